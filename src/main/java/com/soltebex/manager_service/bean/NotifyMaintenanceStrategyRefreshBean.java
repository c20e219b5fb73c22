/*
 * Holds one mutable flag, false until set, read through isShowRefresh and written through
 * setShowRefresh.
 */
package com.soltebex.manager_service.bean;

public class NotifyMaintenanceStrategyRefreshBean {
    boolean isShowRefresh;

    public boolean isShowRefresh() {
        return isShowRefresh;
    }

    public void setShowRefresh(boolean showRefresh) {
        isShowRefresh = showRefresh;
    }
}
