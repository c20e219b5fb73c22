/*
 * Carries one flag saying whether the service order list should refresh; it is false until set to
 * true.
 */
package com.soltebex.user.bean;

public class UserServiceOrdersRefreshBean {
    private boolean notifyRefresh;

    public boolean isNotifyRefresh() {
        return notifyRefresh;
    }

    public void setNotifyRefresh(boolean notifyRefresh) {
        this.notifyRefresh = notifyRefresh;
    }
}
