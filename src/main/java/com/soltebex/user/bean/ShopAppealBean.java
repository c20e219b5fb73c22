/*
 * Holds an appeal request, an order number plus an array of certificate entries, and serializes it
 * to JSON through toJsonBean.
 */
package com.soltebex.user.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 工程师取消服务订单   [申诉的请求类]
 * Data {"No":"B201804151514340000001","ServiceCerificate": [{"No":"1111111110"},{"No":"1111111110"}]}
 */
public class ShopAppealBean {
    private String No;
    private ServiceCerificate[] ServiceCerificate;


    public ShopAppealBean(String no, ServiceCerificate[] serviceCerificate) {
        No = no;
        ServiceCerificate = serviceCerificate;
    }

    /**
     * Builds a new Gson on each call. UPPER_CAMEL_CASE keeps the already capitalised field names,
     * so ("B1", [cert "7"]) gives {"No":"B1","ServiceCerificate":[{"No":"7"}]}. A null field is
     * left out, because Gson skips nulls by default.
     */
    public static String toJsonBean(ShopAppealBean loginUserBean) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(loginUserBean);
    }
}
