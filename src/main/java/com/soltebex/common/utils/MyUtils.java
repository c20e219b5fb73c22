/*
 * Groups unrelated helpers: a text validity check, applying the saved app language, comparing
 * version strings, checking that one time is not after another, and a dialog whose button closes
 * the activity. Apart from checkTimeSequence reusing checkStrNotNull, each method stands alone.
 */
package com.soltebex.common.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.soltebex.myApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 我的工具
 */

public class MyUtils {

    private static final String TAG = "MyUtils";


    /**
     * 检查字符串是否有效
     */
    public static boolean checkStrNotNull(String text) {
        // A null argument returns false without an exception, because both equals calls are made
        // on the literals; the literal text "null" is rejected like an empty string.
        return !"".equals(text) && !"null".equals(text) && text != null;
    }


    /**
     * sp文件 language 中 key 为 language 的值表示当前的语言模式
     * ch  中文模式
     * en  英文模式
     */

    public static void initLanguage() {

        Resources resources = myApplication.getInstance().getResources();//获得res资源对象
        Configuration config = resources.getConfiguration();//获得设置对象
        DisplayMetrics dm = resources.getDisplayMetrics();//获得屏幕参数：主要是分辨率，像素等。


        SharedPreferences sp = myApplication.getInstance().getSharedPreferences("language", myApplication.getInstance().MODE_PRIVATE);
        // Reads the "language" key from the private "language" preferences file, defaulting to
        // "ch". Any value other than "ch" or "en" leaves the locale as it is.
        String language = sp.getString("language", "ch");


        LogUtils.i("7878", language);
        if ("ch".equals(language)) {
            config.locale = Locale.SIMPLIFIED_CHINESE; //简体中文
            resources.updateConfiguration(config, dm);
        } else if ("en".equals(language)) {
            config.locale = Locale.US; //英文
            resources.updateConfiguration(config, dm);
        }
    }


    /**
     * @param updatethis 标记是不是当前需要升级的
     * @param version_w  网络版本号
     * @param version_l  本地版本号
     * @return 判断网络版本号是否大于本地版本号，是--true，否--false
     */
    public static boolean hasNewVersion(String updatethis, String version_w, String version_l) {
        boolean hasNewVersion = false;
        Log.e("===============" + updatethis, version_w + "=======updata===========" + version_l);

        // 防止崩溃
        try {
            // Dots are removed and the digits compared as integers: "2.0.1" against "1.9.9" is 201
            // against 199, so the result is true. A null or non-numeric string is caught and gives
            // false.
            int w = Integer.parseInt(version_w.replace(".", ""));
            int l = Integer.parseInt(version_l.replace(".", ""));
            if (w > l) {
                hasNewVersion = true;

            } else {
                hasNewVersion = false;

            }
        } catch (Exception e) {


        }

        return hasNewVersion;
    }

    /**
     * Gives 0 when index is past the end or the part is empty, e.g. {"1","2"} at index 2; a
     * non-numeric part throws NumberFormatException.
     */
    private static int getVersionInt(String[] version_w_s, int index) {
        int version_a;
        if (index < version_w_s.length && !TextUtils.isEmpty(version_w_s[index])) {
            version_a = Integer.parseInt(version_w_s[index]);
        } else {
            version_a = 0;
        }
        return version_a;
    }



    /**
     * 检查传入的两个String时间，starttime 晚于 endtime 时返回false，否则返回true
     */
    public static boolean checkTimeSequence(String starttime, String endtime, SimpleDateFormat sdf) {
        // Missing text or a parse failure also yields true, and equal times count as in order.
        if (checkStrNotNull(starttime) && checkStrNotNull(endtime)) {
            try {
                Date datestart = sdf.parse(starttime);
                Date dateend = sdf.parse(endtime);
                if (datestart.getTime() > dateend.getTime()) {
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return true;
    }


    public static void showFinishDialog(final Activity activity, String title, String message, String cancelstr) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);

        builder.setNegativeButton(cancelstr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }

        });

        AlertDialog dialog = builder.create();
        // Tapping outside does not dismiss the dialog. The back key still cancels it without
        // finishing the activity, since the builder is left cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
