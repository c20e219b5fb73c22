/*
 * Gives a parsed envelope whose list elements have a real class. fromJson builds the type
 * ResultListData<clazz>, so Gson turns each element of Data into a clazz object.
 */
package com.soltebex.common.bean.base;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Envelope whose Data is a list of clazz.
 */
public class ResultListData<T> extends BaseResult {
    public List<T> Data;

    public static <T> ResultListData<T> fromJson(String json, Class<T> clazz) {
        Type type = type(ResultListData.class, clazz);
        return new Gson().fromJson(json, type);
    }
}
