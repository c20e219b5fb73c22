package com.soltebex.common.bean.base;

/**
 * Envelope whose Data is a plain string (raw Result, so callers can cast a parsed Result to it).
 */
public class ResultString extends Result {

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public String getData() {
        return Data == null ? null : String.valueOf(Data);
    }
}
