package com.soltebex.wangka.bean;

/**
 * The reply to a lock or unlock command: the server's message.
 */
public class JiesuoBean {
    private String Message;

    public String getMessage() {
        return Message;
    }
}
