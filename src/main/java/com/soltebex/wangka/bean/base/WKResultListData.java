/*
 * Result wrapper whose ListData is a list; fromJson parses JSON using a Type built from
 * WKResultListData and the element class.
 */
package com.soltebex.wangka.bean.base;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class WKResultListData<T> extends WKBaseResult {
    public List<T> ListData;

    public static <T> WKResultListData<T> fromJson(String json, Class clazz) {
        Gson gson = new Gson();
        Type type = type(WKResultListData.class, clazz);
        return gson.fromJson(json, type);
    }
}
