/*
 * Holds one mutable flag, false until set, read by isShowRefreshTime and written by
 * setShowRefreshTime.
 */
package com.soltebex.manager_service.bean;

public class TimeJiangeBean {
    private boolean isShowRefreshTime;

    public boolean isShowRefreshTime() {
        return isShowRefreshTime;
    }

    public void setShowRefreshTime(boolean showRefreshTime) {
        isShowRefreshTime = showRefreshTime;
    }
}
