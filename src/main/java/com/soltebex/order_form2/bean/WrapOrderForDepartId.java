/*
 * Holds one int, OrderForDepartId, behind a getter and setter; a new instance reads 0.
 */
package com.soltebex.order_form2.bean;

public class WrapOrderForDepartId {
    private int OrderForDepartId;

    public int getOrderForDepartId() {
        return OrderForDepartId;
    }

    public void setOrderForDepartId(int orderForDepartId) {
        OrderForDepartId = orderForDepartId;
    }
}
