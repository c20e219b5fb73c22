package com.soltebex.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts that may be asked for from any thread: shown through the main looper.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToastByRunnable(final Context context, final CharSequence text, final int duration) {
        MAIN.post(() -> Toast.makeText(context, text, duration).show());
    }

    public static void showToastByRunnable(final Context context, final int resId, final int duration) {
        MAIN.post(() -> Toast.makeText(context, resId, duration).show());
    }
}
