/*
 * Holds one int, OrderForDepartForQualityId, read and written only through its getter and setter;
 * it starts at 0.
 */
package com.soltebex.order_form2.bean;

public class WrapOrderForDepartForQualityId {
    private int OrderForDepartForQualityId;

    public int getOrderForDepartForQualityId() {
        return OrderForDepartForQualityId;
    }

    public void setOrderForDepartForQualityId(int orderForDepartForQualityId) {
        OrderForDepartForQualityId = orderForDepartForQualityId;
    }
}
