/*
 * Pairs a name with a URL and serializes the pair to JSON through Gson.
 */
package com.soltebex.order_service.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class SourceBean {
    private  String Name;
    private  String URL;
    public SourceBean(String name, String URL) {
        Name = name;
        this.URL = URL;
    }
    public static   String toJsonBean(SourceBean sourceBean){
        // URL already starts upper case, so the naming policy leaves it as URL and Name stays
        // Name.
        final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(sourceBean);
    }
}
