/*
 * Wraps a single public boolean, addSuccess, set through the constructor.
 */
package com.soltebex.after_sale.bean;

public class RepairEvent {
    public boolean addSuccess;

    public RepairEvent(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }
}
