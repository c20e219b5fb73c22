/*
 * Wraps a single boolean, notifyRefresh, which starts false and changes only through its setter.
 */
package com.soltebex.manager_service.bean;

public class ManagerServiceOrdersMessagesRefreshBean {
    private boolean notifyRefresh;

    public boolean isNotifyRefresh() {
        return notifyRefresh;
    }

    public void setNotifyRefresh(boolean notifyRefresh) {
        this.notifyRefresh = notifyRefresh;
    }
}
