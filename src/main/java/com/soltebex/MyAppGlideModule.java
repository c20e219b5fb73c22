/*
 * Glide setup module: turns off manifest-based module lookup and sets a 20 MiB (20 × 1024 × 1024
 * bytes) memory cache and a 50 MiB disk cache.
 */
package com.soltebex;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //最大缓存为20M
        builder.setMemoryCache(new LruResourceCache(20971520));
        //最大缓存为50M
        builder.setDiskCache(new DiskLruCacheFactory(myApplication.getInstance().getPhotoDir(), 50 * 1024 * 1024));
        builder.setDefaultRequestOptions(new RequestOptions());
    }
}
