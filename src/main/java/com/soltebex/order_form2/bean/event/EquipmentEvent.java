/*
 * Holds a single refresh flag, given at construction and readable or replaceable afterwards
 * through the getter and setter.
 */
package com.soltebex.order_form2.bean.event;

public class EquipmentEvent {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public EquipmentEvent(boolean isRefresh){
        this.isRefresh = isRefresh;
    }
}
