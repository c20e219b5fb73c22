/*
 * Empty marker object: it carries no data, only its type.
 */
package com.soltebex.order_form2.bean;

/**
 * 采购部分通知
 */
public class PurchaseEvent {
    public PurchaseEvent() {
    }
}
