/*
 * Decides whether a server-reported app version should be offered and starts its download.
 * checkUpdate copies the server's version, URL and description into the static DownAppVersion
 * fields, and startDownApp reads the URL from there, so checkUpdate must run first. The last
 * version already offered is kept in a private preferences file, which clearKnowVersion empties.
 */
package com.soltebex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.caldroid.R;
import com.soltebex.common.bean.Appversionbean;
import com.soltebex.common.bean.DownAppVersion;
import com.soltebex.common.common.BaseApi;
import com.soltebex.myApplication;

/**
 * 管理版本检查和更新
 *
 */
public class VersionCheckTool {

    public static class VersionSpf {
        public static String KNOW_VERSION_FILE = "alreadyknowversionname";
        /**
         * The file name and this key share the same string.
         */
        public static String KEY_KNOW_NAME = "alreadyknowversionname";
        public static String KEY_KNOW_DESCRITION = "alreadyknowversiondescrition";
        public static String KEY_THIS_DESCRITION = "thisversiondescrition";

        public static SharedPreferences getInstance(Context c) {
            return c.getSharedPreferences(KNOW_VERSION_FILE
                    , Context.MODE_PRIVATE);
        }
    }


    public static boolean checkUpdate(Appversionbean.AppVersionBean appversionbean) {

        Context c = myApplication.getAppContext();
        SharedPreferences spf = VersionSpf.getInstance(c);

        String version;
        // A null from getVersion becomes "", so the comparison below never gets a null installed
        // version.
        if (null != VersionInfoUtils.getVersion()) {
            version = VersionInfoUtils.getVersion();
        } else {
            version = "";
        }

        DownAppVersion.dversion = (appversionbean.getVersion());
        DownAppVersion.durl = (appversionbean.getDownloadUrl());
        DownAppVersion.ddescrition = (appversionbean.getDescribe());


        // Before any version has been recorded, the installed version serves as the known one.
        String alreadyKnowVersionName =
                spf.getString(VersionSpf.KEY_KNOW_NAME, version);

        spf.edit().putString(VersionSpf.KEY_KNOW_DESCRITION,
                appversionbean.getDescribe()).apply();

        if (MyUtils.hasNewVersion(
                alreadyKnowVersionName,
                DownAppVersion.dversion, version)) {
            //(已知tag和能下载的tag做比较)
            spf.edit().putString(VersionSpf.KEY_KNOW_NAME, DownAppVersion.dversion).apply();
            return true;
        } else {
            // 用于在下载完成后,获取下载版本描述
            spf.edit().putString(VersionSpf.KEY_THIS_DESCRITION,
                    appversionbean.getDescribe()).apply();
            return false;
        }

    }

    /**
     * 下载
     */
    public static void startDownApp(Context c, String dwVersion) {
        String title = c.getResources().getString(R.string.app_name) + dwVersion;
        // durl is the value checkUpdate stored, appended to the API root.
        String durl = BaseApi.ROOT_URL + DownAppVersion.durl;
        DownLoadApk.download(c, durl, title, dwVersion + ".apk");

    }

    public static void clearKnowVersion(Context c) {
        SharedPreferences.Editor editor = VersionSpf.getInstance(c).edit();
        // clear removes every key in the file, so the next checkUpdate falls back to the installed
        // version.
        editor.clear();
        editor.apply();
    }

}
