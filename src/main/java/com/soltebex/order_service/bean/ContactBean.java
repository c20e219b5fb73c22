/*
 * Holds contact name, phone, company, the engineer-signature field and an on-site phone, and
 * serialises them to JSON with Gson using the field names as keys.
 */
package com.soltebex.order_service.bean;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class ContactBean {
    /**
     * Name  联系人姓名
     * Phone  联系人电话
     * Company  联系单位
     * FieldName  工程师签字
     * FieldPhone  现场联系方式
     */
    private String Name;
    private String Phone;
    private String Company;
    private String FieldName;
    private String FieldPhone;

    public ContactBean(String name, String phone, String company, String fieldName, String fieldPhone) {
        Name = name;
        Phone = phone;
        Company = company;
        FieldName = fieldName;
        FieldPhone =fieldPhone;
    }

    /**
     * A fresh Gson is built on each call, and the UPPER_CAMEL_CASE policy leaves the already
     * capitalised names such as "FieldPhone" unchanged.
     */
    public static String toJsonBean(ContactBean bean) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        return gson.toJson(bean);
    }

}
