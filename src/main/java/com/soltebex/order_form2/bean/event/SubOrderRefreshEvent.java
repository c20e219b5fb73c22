/*
 * Carries a refresh flag and a now flag; the one-argument constructor leaves now at false, while
 * the two-argument constructor takes now first and refresh second, so swapped arguments swap their
 * meanings.
 */
package com.soltebex.order_form2.bean.event;

public class SubOrderRefreshEvent {
    private boolean isRefresh;
    private boolean isNow;

    public SubOrderRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public SubOrderRefreshEvent(boolean now, boolean isRefresh){
        this.isRefresh = isRefresh;
        this.isNow = now;
    }

    public boolean isNow() {
        return isNow;
    }

    public void setNow(boolean now) {
        isNow = now;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
