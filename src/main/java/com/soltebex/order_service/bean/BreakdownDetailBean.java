/*
 * Holds photo and video arrays and a fault text, and serialises them to JSON with Gson. The
 * UPPER_CAMEL_CASE policy keeps these capitalised field names as the JSON keys.
 */
package com.soltebex.order_service.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class BreakdownDetailBean {
    /**
     * Photos  图片
     * Vedios  视频
     * Describe 故障描述
     */
    private String[] Photos;
    private String[] Vedios;
    private String Describe;

    public BreakdownDetailBean(String[] photos, String[] vedios, String describe) {
        Photos = photos;
        Vedios = vedios;
        Describe =describe;
    }

    /**
     * Builds a new Gson on each call; null fields are left out of the output, which is Gson's
     * default.
     */
    public static String toJsonBean(BreakdownDetailBean bean) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(bean);
    }

}
