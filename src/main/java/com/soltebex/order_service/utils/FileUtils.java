package com.soltebex.order_service.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the order forms: read a JSON asset, copy a picked video to the app's folder.
 */
public class FileUtils {

    /**
     * The asset's text in UTF-8, or null when the asset cannot be read.
     */
    public static String getFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies oldPath to newPath, replacing it; a failure is only logged, the target then stays as
     * it was written so far.
     */
    public static void copyFile(String oldPath, String newPath) {
        try (InputStream in = new FileInputStream(oldPath); OutputStream out = new FileOutputStream(newPath)) {
            copy(in, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
