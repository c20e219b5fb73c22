/*
 * Holds a number and an array of certificate objects, and a static helper turns an instance into a
 * JSON string through Gson.
 */
package com.soltebex.order_service.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ShopAppealBean {

   private String  No;
   private ServiceCerificate[] ServiceCerificate;

    public ShopAppealBean(String no, ServiceCerificate[] serviceCerificate) {
        No = no;
        ServiceCerificate = serviceCerificate;
    }
    public static   String toJsonBean(ShopAppealBean accountBean){
        // UPPER_CAMEL_CASE only capitalizes the first letter of each field name, so the keys stay
        // No and ServiceCerificate; a new Gson is built on every call and null fields are left
        // out.
        final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(accountBean);
    }
}
