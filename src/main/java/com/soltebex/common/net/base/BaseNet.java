/*
 * Blocking, string-returning request helpers that hand each call straight to the matching
 * BaseRepository method. Because the base class catches IOException, a failed request comes back
 * as an empty string rather than throwing.
 */
package com.soltebex.common.net.base;

import android.support.annotation.Nullable;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 字符串请求方式
 */
public class BaseNet extends BaseRepository {

    public static final String TAG = "BaseNet";

    /**
     * 同步请求 Post
     */
    @Nullable
    public static String sendSyncPost(String webserviceURL, Map<String, String> param) {
        String data = postAsString(webserviceURL, param);
        return data;
    }

    /**
     * 同步请求 Post
     */
    @Nullable
    public static String sendSyncPost(String webserviceURL, Map<String, String> param, List<File> files) {
        // The repository overload takes the form fields before the file list, so this call keeps
        // that argument order.
        String data = postFileAsString(webserviceURL, param, files);
        return data;
    }

    /**
     * 同步请求 Get
     */
    public static String sendSyncGet(String url) {
        String data = getAsString(url);
        return data;
    }

}
