/*
 * Adds a typed Data payload to BaseResult and offers two static helpers that turn a JSON string
 * into a Result with Gson.
 */
package com.soltebex.common.bean.base;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class Result<T> extends BaseResult {

    public T Data;

    /**
     * Passes Result.class and clazz to type(...) and gives the resulting Type to Gson, which
     * deserializes the JSON into a Result.
     */
    public static Result fromJson(String json, Class clazz) {
        Gson gson = new Gson();
        Type objectType = type(Result.class, clazz);
        return gson.fromJson(json, objectType);
    }

    /**
     * Despite its name, this method parses rather than writes: the caller supplies the full Type,
     * and each call builds a new Gson.
     */
    public static Result toJson(String json, Type type) {
        Gson gson = new Gson();
        Result departmentBeens = gson.fromJson(json, type);
        return departmentBeens;
    }

    @Override
    public String toString() {
        return "Result{" +
                "Code=" + Code +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                ", IsSuccess=" + IsSuccess +
                '}';
    }
}
