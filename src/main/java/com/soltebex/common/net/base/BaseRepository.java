/*
 * Static HTTP helpers built on OkHttpClientManager, with form posts, file posts, GETs and JSON
 * posts. Every method blocks the caller until a body arrives and returns that body as a string. On
 * IOException it returns "" instead. Form posts also log timeouts and show a toast when the
 * connection fails, which needs the Context stored by init. JSON posts serialize objects with Gson
 * and then rewrite any /Date(n)/ tokens through DateUtils before sending.
 */
package com.soltebex.common.net.base;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BaseRepository {
    private static final String TAG = "BaseRepository";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * This is read only when postAsString shows its connection-failure toast, so init must run
     * before that toast can have a context.
     */
    private static Context context;

    public static void init(Context _context) {
        context = _context;
    }

    public static String postAsString(Map<String, String> params, String url) {
        // Starting from "" means any IOException leaves the caller with an empty string, never
        // null.
        String result = "";
        try {

            // With null params the URL-only post is used, so postAsString(url) and a null map
            // behave the same.
            if (params == null) {
                result = OkHttpClientManager.postAsString(url);
            } else {
                result = OkHttpClientManager.postAsString(url, params);
            }
        } catch (IOException e) {
            // A timeout is only logged. A ConnectException is also shown to the user as a short
            // toast. Both cases print the stack trace and then fall through to return "".
            if (e instanceof SocketTimeoutException) {
                LogUtils.i("=============", "------------网络连接超时");
            }
            if (e instanceof ConnectException) {
                LogUtils.i("=============", "------------网络连接失败");
                ToastUtils.showToastByRunnable(context, "网络连接失败", Toast.LENGTH_SHORT);
            }
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same request as the (params, url) overload, with the arguments in the other order.
     */
    public static String postAsString(String url, Map<String, String> params) {
        return postAsString(params, url);
    }

    public static String postAsString(String url) {
        return postAsString(null, url);
    }

    /**
     * Unlike postAsString, a failed GET shows no toast. It only prints the stack trace and returns
     * "".
     */
    public static String getAsString(String url) {
        String result = "";
        try {

            result = OkHttpClientManager.getAsString(url);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String postFileAsString(Map<String, String> map, String url, List<File> files) {
        String result = "";
        try {
            result = OkHttpClientManager.postFileAsString(url, files, map);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * params 在文件前面
     */
    public static String postFileAsString(String url, Map<String, String> map, List<File> files) {
        // Delegates to the map-first overload, which calls OkHttpClientManager with url, files and
        // then map.
        return postFileAsString(map, url, files);
    }


    public static String postJson(String url, String jsonStr) {
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance();
        // The body is sent as-is with the utf-8 JSON media type. Unlike the object overload, no
        // /Date(n)/ rewriting is done.
        RequestBody body = RequestBody.create(JSON, jsonStr);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        Call call = okHttpClientManager.getmOkHttpClient().newCall(request);
        String result = "";
        try {
            // execute() blocks the current thread until the server replies, and then the whole
            // body is read into a string.
            result = call.execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static <T> String postJson(String url, T obj) {
        OkHttpClientManager okHttpClientManager = OkHttpClientManager.getInstance();
        // Going through buildJsonStr means any /Date(n)/ token in the serialized object is
        // reformatted before sending.
        RequestBody body = RequestBody.create(JSON, buildJsonStr(obj));
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        Call call = okHttpClientManager.getmOkHttpClient().newCall(request);
        String result = "";
        try {
            result = call.execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }


    public static <T> String buildJsonStr(T obj) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(obj);
        return getValidDateJsonString(jsonStr);
    }

    private static String getValidDateJsonString(String jsonStr) {
        // Matches a literal such as /Date(1700)/, which is digits only inside the parentheses,
        // with no sign and no offset.
        String regex = "/Date\\(\\d+\\)/";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(jsonStr);
        // The matcher scans the original string, while replace swaps every copy of the matched
        // text in the working copy. A duplicate token is therefore fully replaced on its first
        // find, and later finds of it change nothing.
        while (matcher.find()) {
            String dateStr = matcher.group();
            jsonStr = jsonStr.replace(dateStr, DateUtils.getFormatSecond(dateStr));
        }
        return jsonStr;
    }


}
