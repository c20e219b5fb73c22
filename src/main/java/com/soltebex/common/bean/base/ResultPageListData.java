package com.soltebex.common.bean.base;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Envelope whose Data is one page (PageData) of clazz rows.
 */
public class ResultPageListData<T> extends BaseResult {
    public PageData<T> Data;

    public static <T> ResultPageListData<T> fromJson(String json, Class<T> clazz) {
        Type type = type(ResultPageListData.class, clazz);
        return new Gson().fromJson(json, type);
    }
}
