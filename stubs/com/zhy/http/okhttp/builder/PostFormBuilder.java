// Stand-in for the okhttputils library (com.zhy.http.okhttp 2.6.x API) over okhttp3: builds a form POST request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder {
    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestCall build() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Null values become empty fields here; okhttputils hands null to FormBody, which
            // throws.
            body.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        return new RequestCall(new Request.Builder().url(url).post(body.build()).build());
    }
}
