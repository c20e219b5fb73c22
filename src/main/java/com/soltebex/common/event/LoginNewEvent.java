/*
 * Event with a mutable login-finished flag, false until setLoginFinish sets it.
 */
package com.soltebex.common.event;

public class LoginNewEvent {

    public LoginNewEvent() {
    }

    private boolean isLoginFinish;

    public boolean isLoginFinish() {
        return isLoginFinish;
    }

    public void setLoginFinish(boolean loginFinish) {
        isLoginFinish = loginFinish;
    }
}
