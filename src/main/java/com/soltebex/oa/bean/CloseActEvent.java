/*
 * Holds a single int, closeType, with no fixed set of values here.
 */
package com.soltebex.oa.bean;

public class CloseActEvent {
    private int closeType;

    public int getCloseType() {
        return closeType;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }
}
