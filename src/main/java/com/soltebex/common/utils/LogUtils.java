package com.soltebex.common.utils;

import android.util.Log;

/**
 * Log wrapper; logging can be switched off in one place. The one-argument forms log under "A8".
 */
public class LogUtils {
    private static final String TAG = "A8";
    public static boolean isDebug = true;

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        if (isDebug) Log.v(tag, String.valueOf(msg));
    }
}
