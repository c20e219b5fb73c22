package com.soltebex.engneer_service.bean;

/**
 * Carries one flag telling listeners whether the engineer's service order lists should be
 * refreshed, and the tab the refresh is for (no sender sets one, so 0, the first tab).
 */
public class EngneerServiceOrdersRefreshBean {
    private boolean notifyRefresh;
    private int tabIndex;

    public boolean isNotifyRefresh() {
        return notifyRefresh;
    }

    public void setNotifyRefresh(boolean notifyRefresh) {
        this.notifyRefresh = notifyRefresh;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
