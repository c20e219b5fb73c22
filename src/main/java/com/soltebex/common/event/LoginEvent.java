/*
 * Event carrying a single public, immutable-by-convention login status flag.
 */
package com.soltebex.common.event;

public class LoginEvent {

    public boolean status;

    public LoginEvent(boolean status) {
        this.status = status;
    }
}
