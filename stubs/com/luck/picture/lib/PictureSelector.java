// Stand-in for the PictureSelector library (com.luck.picture.lib 2.x API): picks through the system gallery or camera, started for the app's request code;
// obtainMultipleResult copies the returned files into the app's cache and lists them after the files
// picked before. externalPictureVideo plays a video in a dialog.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.VideoView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The last started selection is held in static fields, so obtainMultipleResult reads the request
 * started most recently, and without one it returns an empty list. Files come from ClipData, else
 * the single data Uri, else a Bitmap in the "data" extra, and each is copied to a temp file in the
 * cache. A Uri with no type counts as the requested kind. maxSelectNum caps only the new Uris, not
 * the earlier picks. The first IOException ends all copying, and items added before it stay in the
 * list. Compression halves the sample size until the longer side fits 1280: 4000 px needs 4,
 * giving 1000 px.
 */
public final class PictureSelector {
    private static PictureSelectionModel pending;
    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    void startForResult(PictureSelectionModel model, Intent intent, int requestCode) {
        pending = model;
        appContext = activity.getApplicationContext();
        activity.startActivityForResult(intent, requestCode);
    }

    /** Plays a local or remote video in a dialog. */
    public void externalPictureVideo(String path) {
        VideoView videoView = new VideoView(activity);
        videoView.setVideoPath(path);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(videoView);
        dialog.setOnDismissListener(d -> videoView.stopPlayback());
        dialog.show();
        videoView.start();
    }

    /** The files picked before, then the files the gallery or camera returned (up to maxSelectNum). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (pending == null) {
            return result;
        }
        result.addAll(pending.selectionMedia);
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data.getData() != null) {
            uris.add(data.getData());
        }
        int added = 0;
        try {
            Object bitmap = data.getExtras() == null ? null : data.getExtras().get("data");
            if (uris.isEmpty() && bitmap instanceof Bitmap) {
                File file = newFile(".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                result.add(media(file, "image/jpeg"));
            }
            for (Uri uri : uris) {
                if (added++ >= pending.maxSelectNum) {
                    break;
                }
                ContentResolver resolver = appContext.getContentResolver();
                String type = resolver.getType(uri);
                if (type == null) {
                    type = pending.mimeType == PictureMimeType.ofVideo() ? "video/mp4" : "image/jpeg";
                }
                File file = newFile(type.startsWith("video") ? ".mp4" : ".jpg");
                try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                result.add(media(file, type));
            }
        } catch (IOException e) {
            // a file that cannot be read is left out
        }
        return result;
    }

    private static File newFile(String suffix) throws IOException {
        return File.createTempFile("picture_", suffix, appContext.getCacheDir());
    }

    private static LocalMedia media(File file, String type) throws IOException {
        boolean video = type.startsWith("video");
        LocalMedia media = new LocalMedia(file.getPath(), video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage(), type);
        if (video) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(file.getPath());
            media.setDuration(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
            media.setSize((int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                    (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            retriever.release();
            return media;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        media.setSize(options.outWidth, options.outHeight);
        if (pending.compress && options.outWidth > 0) {
            // the longer side is brought down to at most 1280 pixels, saved as JPEG at quality 80
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            File compressed = newFile(".jpg");
            try (OutputStream out = new FileOutputStream(compressed)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            media.setCompressPath(compressed.getPath());
            media.setCompressed(true);
        }
        return media;
    }

    private static long parse(String value) {
        return value == null ? 0 : Long.parseLong(value);
    }
}
