package com.soltebex.common.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.a8.bone.user.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soltebex.common.common.BaseApi;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Image loading (Glide) of server images, whose paths come relative to the server root, often
 * with leading "../"; and the paths of photos picked from the gallery.
 */
public class ImageViewUtils {

    /** A server path as a full URL: "http..." as is, else the root plus the path without "../". */
    static String toUrl(String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String p = path;
        while (p.startsWith("../") || p.startsWith("/")) {
            p = p.startsWith("../") ? p.substring(3) : p.substring(1);
        }
        return BaseApi.ROOT_URL + p;
    }

    private static void load(Object model, ImageView imageView, RequestOptions options) {
        Glide.with(imageView.getContext()).load(model).apply(options).into(imageView);
    }

    /** A server image. */
    public static void setUrl(String url, ImageView imageView) {
        load(toUrl(url), imageView, new RequestOptions());
    }

    /** A server image, with the placeholder until it loads or when it fails. */
    public static void setUrl(String url, ImageView imageView, int placeholder) {
        setImage(url, imageView, placeholder);
    }

    /** A local file when one exists at path (a signature not yet uploaded), else a server image. */
    public static void setFileImage(String path, ImageView imageView) {
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            load(new File(path), imageView, new RequestOptions());
        } else {
            setUrl(path, imageView);
        }
    }

    /** A user's head image, round, with the person icon until it loads. */
    public static void setHead(String url, ImageView imageView) {
        setCircleImage(url, imageView, R.drawable.ic_person_black_24dp);
    }

    public static void setCircleImage(String url, ImageView imageView, int placeholder) {
        load(toUrl(url), imageView, RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder));
    }

    public static void setImage(String url, ImageView imageView, int placeholder) {
        load(toUrl(url), imageView, new RequestOptions().placeholder(placeholder).error(placeholder));
    }

    /** A genset (or article) picture, with the default unit picture until it loads. */
    public static void setGenset(String url, ImageView imageView) {
        setImage(url, imageView, R.drawable.default_unit);
    }

    /** A signature thumbnail. */
    public static void setSmallImage(String url, ImageView imageView) {
        load(toUrl(url), imageView, new RequestOptions().override(200, 100).fitCenter());
    }

    /** A new photo file name, unique per millisecond: IMG_yyyyMMdd_HHmmssSSS.jpg. */
    public static String getPhotoFileName() {
        return new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmssSSS'.jpg'", Locale.US).format(new Date());
    }

    /** The file path of the image picked by a gallery intent. */
    public static String getPath(Context context, Intent data) {
        return data == null ? null : getPathKitkat(context, data.getData());
    }

    /** The file path behind a content or file Uri (media documents and the media store). */
    public static String getPathKitkat(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            String id = DocumentsContract.getDocumentId(uri).split(":")[1];
            return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?", new String[]{id});
        }
        return query(context, uri, null, null);
    }

    private static String query(Context context, Uri uri, String selection, String[] args) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
