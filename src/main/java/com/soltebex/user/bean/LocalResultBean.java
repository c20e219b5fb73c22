package com.soltebex.user.bean;

/**
 * A reply built on the phone in the server's envelope (Code, Message, Data, IsSuccess), so that a
 * locally computed result goes through the same parsing as a server one.
 */
public class LocalResultBean<T> {
    private int Code;
    private String Message;
    private T Data;
    private boolean IsSuccess;

    public void setCode(int code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setData(T data) {
        Data = data;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }
}
