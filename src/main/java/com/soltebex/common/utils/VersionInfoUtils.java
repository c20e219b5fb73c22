/*
 * Reads the installed app's version name and derives a key string from the API port and host.
 */
package com.soltebex.common.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.util.Log;

import com.soltebex.common.common.BaseApi;
import com.soltebex.myApplication;

public class VersionInfoUtils {

    /**
     * 获取版本名称
     */
    public static String getVersion() {
        try {
            PackageManager manager =
                    myApplication
                            .getAppContext()
                            .getPackageManager();
            PackageInfo info =
                    manager.getPackageInfo(
                            myApplication.getAppContext().getPackageName(), 0);

            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure yields null, which callers must handle.
            return null;
        }
    }


    /**
     * PORT加上反转的小写HOST(含www时只取第二段)
     */
    @NonNull
    public static String getA8Key() {

        String rootUrl = BaseApi.ROOT_URL;
        Log.e("==============", "================rootUrl:" + rootUrl);


        if (rootUrl.contains("www")) {
            return BaseApi.PORT +
                    new StringBuilder(BaseApi.HOST.split("\\.")[1].toLowerCase()).reverse().toString();
        } else {
            return BaseApi.PORT +
                    new StringBuilder(BaseApi.HOST.replace(".", "").toLowerCase()).reverse().toString();

        }

    }


    public static String keepint(String doublestr) {
        // Returns its input unchanged.
        return doublestr;
    }
}
