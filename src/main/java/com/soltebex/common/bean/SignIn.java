package com.soltebex.common.bean;

/**
 * A sign-in record: where and when.
 */
public class SignIn {
    private String Address;
    private String Time;

    public SignIn() {
    }

    public String getAddress() {
        return Address;
    }

    public String getTime() {
        return Time;
    }

}
