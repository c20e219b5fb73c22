// Stand-in for the AndroidVideoCache library (com.danikula.videocache 2.7.x API): told how much of a url is cached.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
