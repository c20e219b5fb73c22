package com.soltebex.common.utils;

import com.google.gson.Gson;

/**
 * JSON to and from beans with a default Gson.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String objTojson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
