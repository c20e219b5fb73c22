/*
 * Static helpers that read and write single values in named private SharedPreferences files
 * through the application context. Readers return a fixed default when the key is missing: an
 * empty string, 0 or false, unless a boolean default is passed. Writers log the key and value,
 * then save with apply, which updates memory at once and writes to disk in the background.
 */
package com.soltebex.common.spf;

import android.content.Context;
import android.content.SharedPreferences;

import com.soltebex.common.utils.LogUtils;
import com.soltebex.myApplication;

public class SpfHelp {
    private static final String TAG = "SpfHelp";
    /**
     * Captured when the class is first loaded, so myApplication must have its instance set before
     * any helper here runs.
     */
    private static final Context context = myApplication.getInstance();

    public static String getStringFormSpf(String fileName, String key) {
        SharedPreferences spf = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return spf.getString(key, "");
    }

    public static int getIntFormSpf(String fileName, String key) {
        SharedPreferences spf = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return spf.getInt(key, 0);
    }

    public static boolean getBooleanFormSpf(String fileName, String key) {
        SharedPreferences spf = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return spf.getBoolean(key, false);
    }

    public static boolean getBooleanFormSpf(String fileName, String key, boolean def) {
        SharedPreferences spf = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return spf.getBoolean(key, def);
    }

    public static void putString2Spf(String fileName, String key, String value) {
        SharedPreferences spf = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        LogUtils.v(TAG, "key--putString2Spf-->" + key);
        LogUtils.v(TAG, "value-putString2Spf-->" + value);
        // apply returns before the disk write, but reads in this process see the new value at
        // once.
        spf.edit().putString(key, value).apply();
    }

    public static void putInt2Spf(String fileName, String key, int value) {
        SharedPreferences spf = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        LogUtils.v(TAG, "key--putInt2Spf-->" + key);
        LogUtils.v(TAG, "value-putInt2Spf-->" + value);
        spf.edit().putInt(key, value).apply();
    }

    public static void putBoolean2Spf(String fileName, String key, boolean value) {
        SharedPreferences spf = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        LogUtils.v(TAG, "key--putBoolean2Spf-->" + key);
        LogUtils.v(TAG, "value-putBoolean2Spf-->" + value);
        spf.edit().putBoolean(key, value).apply();
    }
}
