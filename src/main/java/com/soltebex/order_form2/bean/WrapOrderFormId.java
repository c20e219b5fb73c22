/*
 * Holds one int, OrderFormId, with accessors; it is 0 until setOrderFormId is called.
 */
package com.soltebex.order_form2.bean;

public class WrapOrderFormId {
    private int OrderFormId;

    public int getOrderFormId() {
        return OrderFormId;
    }

    public void setOrderFormId(int orderFormId) {
        OrderFormId = orderFormId;
    }
}
