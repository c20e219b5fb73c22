// Stand-in for the okhttputils library (com.zhy.http.okhttp 2.6.x API) over okhttp3: runs a built request on the client and hands the outcome to the callback on the main thread; an unsuccessful HTTP code is an error.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        // The id is always 0 here; okhttputils passes the id set on the request builder, and also
        // calls onBefore and onAfter around onResponse and onError, which this stub never does.
        final int id = 0;
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e, callback, id);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(call, new IOException("request failed, response code: " + response.code()), callback, id);
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    fail(call, e, callback, id);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void fail(final Call call, final Exception e, final Callback<T> callback, final int id) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }
}
