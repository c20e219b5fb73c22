/*
 * Holds a cancel request, an order number and an action code, and serializes it to JSON through
 * toJsonBean.
 */
package com.soltebex.user.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 工程师取消服务订单   [请求类]
 * Data {"No":"B201804151514340000001","Action":"0"}
 */
public class ShopCancelBean {
    private String No;
    private String Action;

    public ShopCancelBean(String no, String action) {
        No = no;
        Action = action;
    }


    /**
     * Field names stay as written, and Action is a String, so ("B1", "0") yields
     * {"No":"B1","Action":"0"} with the code quoted.
     */
    public static String toJsonBean(ShopCancelBean loginUserBean) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(loginUserBean);
    }
}
