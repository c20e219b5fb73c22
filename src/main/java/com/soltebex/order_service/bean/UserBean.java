/*
 * Carries a name, password and phone number and turns them into a JSON string with Gson.
 */
package com.soltebex.order_service.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class UserBean {
    private  String Name;
    private  String Password;
    private  String Phone;

    public UserBean(String name, String password, String phone) {
        Name = name;
        Password = password;
        Phone = phone;
    }
    public static   String toJsonBean(UserBean accountBean){
        // Every non-null field, Password included, is written as given under the keys Name,
        // Password and Phone.
        final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(accountBean);
    }
}
