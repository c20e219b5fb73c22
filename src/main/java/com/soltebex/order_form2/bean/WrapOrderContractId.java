/*
 * Holds one int, OrderContractId, with accessors; it is 0 until setOrderContractId is called.
 */
package com.soltebex.order_form2.bean;

public class WrapOrderContractId {
    private int OrderContractId;

    public int getOrderContractId() {
        return OrderContractId;
    }

    public void setOrderContractId(int orderContractId) {
        OrderContractId = orderContractId;
    }
}
