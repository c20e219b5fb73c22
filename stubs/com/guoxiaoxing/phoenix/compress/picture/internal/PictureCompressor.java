// Stand-in for the Phoenix media picker (com.guoxiaoxing.phoenix API): writes a smaller JPEG copy of a picture (longer side at most 1280 pixels, quality 80).
package com.guoxiaoxing.phoenix.compress.picture.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PictureCompressor {
    private String savePath;
    private File file;

    private PictureCompressor(Context context) {
        savePath = context.getCacheDir().getAbsolutePath();
    }

    public static PictureCompressor with(Context context) {
        return new PictureCompressor(context);
    }

    public PictureCompressor savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public PictureCompressor load(File file) {
        this.file = file;
        return this;
    }

    public File get() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth <= 0) {
            throw new IOException("not a picture: " + file);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        File out = new File(savePath, System.currentTimeMillis() + "_" + file.getName());
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        }
        return out;
    }
}
