/*
 * Holds an address, country and city as strings and serialises them to JSON with Gson, keyed by
 * the capitalised field names.
 */
package com.soltebex.order_service.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class DestinationBean {
    /**
     * Address
     * Country  国家
     * City  城市
     */
    private String Address;
    private String Country;
    private String City;

    public DestinationBean(String address, String country, String city) {
        Address = address;
        Country = country;
        City = city;
    }

    /**
     * Null fields are omitted, so a destination with only an address gives {"Address":"..."}.
     */
    public static String toJsonBean(DestinationBean bean) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(bean);
    }

}
