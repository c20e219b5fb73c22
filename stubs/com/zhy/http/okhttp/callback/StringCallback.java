// Stand-in for the okhttputils library (com.zhy.http.okhttp 2.6.x API) over okhttp3: a Callback that gets the response body as a string.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
