/*
 * Gson-based result wrapper that adds one ListData payload to the inherited Code, Message and
 * IsSuccess fields and parses JSON text into Result objects.
 */
package com.soltebex.wangka.bean.base;

import com.google.gson.Gson;
import com.soltebex.common.bean.base.Result;

import java.lang.reflect.Type;

public class WKResult<T> extends WKBaseResult {
    public T ListData;

    /**
     * Builds a Type from Result and clazz with the inherited type helper, then has Gson parse json
     * into it.
     */
    public static Result fromJson(String json, Class clazz) {
        Gson gson = new Gson();
        Type type = type(Result.class, clazz);
        return gson.fromJson(json, type);
    }

    /**
     * Parses the given JSON text into the caller's Type.
     */
    public static Result toJson(String jsonDefaultResType, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(jsonDefaultResType, type);
    }

    @Override
    public String toString() {
        return "Result{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", ListData=" + ListData +
                ", IsSuccess=" + IsSuccess +
                '}';
    }
}
