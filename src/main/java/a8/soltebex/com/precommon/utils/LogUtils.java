package a8.soltebex.com.precommon.utils;

import android.util.Log;

/**
 * Log wrapper; logging can be switched off in one place.
 */
public class LogUtils {
    public static boolean isDebug = true;

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }
}
