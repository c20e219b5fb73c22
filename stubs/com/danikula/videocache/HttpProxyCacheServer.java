// Stand-in for the AndroidVideoCache library (com.danikula.videocache 2.7.x API): no caching proxy; urls are played as they are.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public void registerCacheListener(CacheListener listener, String url) {
    }

    public void unregisterCacheListener(CacheListener listener) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
