package a8.soltebex.com.precommon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Storage root and photo compression shared by the screens that take pictures.
 */
public class CommonUtil {
    /** Longest side, in pixels, of a compressed photo. */
    private static final int MAX_SIDE = 1280;

    /**
     * The external storage root when it is mounted, else the app's private files folder.
     */
    public static String getSDPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && Environment.getExternalStorageDirectory() != null) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Decodes the image at srcPath scaled down so its longest side is at most MAX_SIDE and writes
     * it to targetPath as JPEG (quality 80). Returns false when the source can't be decoded or the
     * target can't be written.
     */
    public static boolean dealImage(String srcPath, String targetPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        while (side > MAX_SIDE * sample) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return false;
        }
        File target = new File(targetPath);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
