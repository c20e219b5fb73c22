/*
 * Full-screen player for one video whose URL and optional poster bitmap arrive as the intent
 * extras "video_url" and "bitmap". Playback runs through the application's shared
 * HttpProxyCacheServer, which hands the player a local proxy URL and caches the stream as it
 * plays. The cache listener registered in onCreate is removed again in onDestroy.
 */
package com.soltebex;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.a8.bone.user.R;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;

import java.io.File;

public class VideoPlayerAct extends AutoLoginAppCompatAty {

    private HttpProxyCacheServer proxy;
    private CacheListener cacheListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.video_palyer_act);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String mp4 = getIntent().getStringExtra("video_url");
        Bitmap bitmap = getIntent().getParcelableExtra("bitmap");
        Log.e("===============", "mp4:" + mp4);
        proxy = myApplication.getProxy(this);
        cacheListener = new CacheListener() {
            @Override
            public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

            }
        };
        // The listener body is empty; it is unregistered in onDestroy so the long-lived shared
        // server keeps no reference to this activity.
        proxy.registerCacheListener(cacheListener, mp4);
        String proxyUrl = proxy.getProxyUrl(mp4);
        JzvdStd jzvdStd = (JzvdStd) findViewById(R.id.videoplayer);
        jzvdStd.setUp(
                proxyUrl, "");
        if (bitmap != null) {
            jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            jzvdStd.posterImageView.setImageBitmap(bitmap);
        }
        jzvdStd.startVideo();


    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player used the press itself, such as leaving full
        // screen; only otherwise does the activity close.
        if (!JzvdStd.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees playback each time the screen leaves the foreground, so sound does not
        // carry on behind other screens.
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // Both null checks cover an onCreate that ended before the fields were set.
        if (proxy != null && cacheListener != null) {
            proxy.unregisterCacheListener(cacheListener);
        }
        super.onDestroy();
    }


}
