/*
 * Carries a close flag and an integer close type, each with a plain getter and setter.
 */
package com.soltebex.common.bean;

public class ActivityCloseBean {

    private boolean isClose;

    private int closeType;


    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public int getCloseType() {
        return closeType;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }
}
