/*
 * Holds a refresh flag fixed at construction, since no setter exists.
 */
package com.soltebex.order_form2.bean.event;

public class WarrantyEvent {
    private boolean refresh;

    public WarrantyEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
