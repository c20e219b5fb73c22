/*
 * Carries refresh flags as public, mutable fields.
 */
package com.soltebex.genset.bean;

/**
 * 类描述：机组刷新标记实体
 */

public class GensetEvent {
    public boolean isRefresh;
    public boolean refreshList;
    /**
     * Leaves refreshList false; the two-argument form sets it.
     */
    public GensetEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public GensetEvent(boolean isRefresh, boolean refreshList) {
        this.isRefresh = isRefresh;
        this.refreshList = refreshList;
    }
}
