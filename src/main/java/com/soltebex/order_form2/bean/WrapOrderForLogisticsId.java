/*
 * Holds one int, OrderForLogisticsId, with a getter and setter; it is 0 before it is set.
 */
package com.soltebex.order_form2.bean;

public class WrapOrderForLogisticsId {
    private int OrderForLogisticsId;

    public int getOrderForLogisticsId() {
        return OrderForLogisticsId;
    }

    public void setOrderForLogisticsId(int orderForLogisticsId) {
        OrderForLogisticsId = orderForLogisticsId;
    }
}
