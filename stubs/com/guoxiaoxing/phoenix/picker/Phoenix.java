// Stand-in for the Phoenix media picker (com.guoxiaoxing.phoenix API): the entry point; result copies the files the gallery returned into the app's cache
// (compressing pictures above the size limit) and lists them after the media picked before.
package com.guoxiaoxing.phoenix.picker;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.guoxiaoxing.phoenix.compress.picture.internal.PictureCompressor;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.listener.ImageLoader;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Phoenix {
    private static final Phoenix INSTANCE = new Phoenix();
    private static PhoenixOption pendingOption;
    private static Context appContext;
    private ImageLoader imageLoader;

    private Phoenix() {
    }

    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    public static Phoenix config() {
        return INSTANCE;
    }

    public Phoenix imageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** Kept by PhoenixOption.start for the result of the pick it starts. */
    public static void pending(PhoenixOption option, Context context) {
        pendingOption = option;
        appContext = context;
    }

    /**
     * Builds the list from the URIs the system picker returned, using the option kept by the last
     * start call, so it gives an empty list if start was never called. The library instead reads
     * the list its own picker screen puts into the intent.
     */
    public static List<MediaEntity> result(Intent data) {
        List<MediaEntity> result = new ArrayList<>();
        if (pendingOption == null) {
            return result;
        }
        result.addAll(pendingOption.pickedMediaList);
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ContentResolver resolver = appContext.getContentResolver();
        for (int i = 0; i < uris.size() && i < pendingOption.maxPickNumber; i++) {
            try {
                File file = File.createTempFile("phoenix_", ".jpg", appContext.getCacheDir());
                try (InputStream in = resolver.openInputStream(uris.get(i)); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                MediaEntity media = new MediaEntity();
                media.setLocalPath(file.getPath());
                media.setMimeType(resolver.getType(uris.get(i)));
                media.setFileType(MimeType.ofImage());
                media.setChecked(true);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);
                media.setWidth(options.outWidth);
                media.setHeight(options.outHeight);
                if (pendingOption.enableCompress && file.length() > pendingOption.compressPictureFilterSize * 1024L) {
                    media.setCompressPath(PictureCompressor.with(appContext).load(file).get().getPath());
                    media.setCompressed(true);
                }
                result.add(media);
            } catch (IOException e) {
                // a file that cannot be read or compressed is left out
            }
        }
        return result;
    }
}
