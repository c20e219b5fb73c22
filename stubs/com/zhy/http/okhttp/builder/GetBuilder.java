// Stand-in for the okhttputils library (com.zhy.http.okhttp 2.6.x API) over okhttp3: builds a GET request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder {
    private String url;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).get().build());
    }
}
