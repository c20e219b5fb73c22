package com.soltebex.common.bean;

/**
 * The login answer: the session id later requests carry.
 */
public class AppToken {
    private String SessionId;

    public AppToken() {
    }

    public String getSessionId() {
        return SessionId;
    }

}
