/*
 * Holds a number and an action string and serializes an instance to JSON with Gson.
 */
package com.soltebex.order_service.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ShopCancelBean {
    private   String  No;
    private   String  Action;

    public ShopCancelBean(String no, String action) {
        No = no;
        Action = action;
    }
    public static   String toJsonBean(ShopCancelBean accountBean){
        // A bean built with ("A1", "cancel") gives {"No":"A1","Action":"cancel"}; a null field is
        // dropped from the output rather than written as null.
        final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(accountBean);
    }
}
