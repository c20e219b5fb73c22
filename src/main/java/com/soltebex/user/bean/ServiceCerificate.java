/*
 * Holds one certificate number, fixed by the constructor and without a getter; ShopAppealBean
 * serializes arrays of these with Gson, which reads the private field directly.
 */
package com.soltebex.user.bean;

/**
 * Data {"No":"B201804151514340000001","ServiceCerificate": [{"No":"1111111110"},{"No":"1111111110"}]}
 *
 */
public class ServiceCerificate {
    private String No;

    public ServiceCerificate(String no) {
        No = no;
    }
}
