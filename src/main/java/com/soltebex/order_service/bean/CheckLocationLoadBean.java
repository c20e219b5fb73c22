/*
 * Carries one flag saying whether a location is needed, read and written through a getter and
 * setter.
 */
package com.soltebex.order_service.bean;

public class CheckLocationLoadBean {
    private boolean IsNeedLocation;

    public void setIsNeedLocation(boolean IsNeedLocation) {
        this.IsNeedLocation = IsNeedLocation;
    }

    public boolean getIsNeedLocation() {
        return this.IsNeedLocation;
    }


}
