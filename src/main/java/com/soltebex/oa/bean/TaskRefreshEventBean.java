/*
 * Carries one refresh flag; its explicit false matches the boolean default.
 */
package com.soltebex.oa.bean;

public class TaskRefreshEventBean {
    private boolean isRefreshTask =false;

    public boolean isRefreshTask() {
        return isRefreshTask;
    }

    public void setRefreshTask(boolean refreshTask) {
        isRefreshTask = refreshTask;
    }
}
