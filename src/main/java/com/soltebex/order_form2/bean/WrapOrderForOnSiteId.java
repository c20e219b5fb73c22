/*
 * Holds one int, OrderForOnSiteId, behind a getter and setter; it reads 0 until set.
 */
package com.soltebex.order_form2.bean;

public class WrapOrderForOnSiteId {
    private int OrderForOnSiteId;

    public int getOrderForOnSiteId() {
        return OrderForOnSiteId;
    }

    public void setOrderForOnSiteId(int orderForOnSiteId) {
        OrderForOnSiteId = orderForOnSiteId;
    }
}
