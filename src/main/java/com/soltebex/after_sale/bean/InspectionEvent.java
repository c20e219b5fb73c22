/*
 * Carries one public flag saying whether an inspection add succeeded.
 */
package com.soltebex.after_sale.bean;

public class InspectionEvent {
    public boolean addSuccess;

    public InspectionEvent(boolean addSuccess) {
        this.addSuccess = addSuccess;
    }
}
