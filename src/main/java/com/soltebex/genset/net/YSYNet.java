/*
 * Clears AppGlobal.EZACCESSTOKEN on every call, then logs the AppKey and Phone only when AppKey
 * differs from AppGlobal.LASTINITAPPKEY.
 */
package com.soltebex.genset.net;

import android.os.Handler;

import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.LogUtils;

public class YSYNet {
    public static String TAG = "YSYNet";

    public static void initYSYAPPKEY(final String AppKey, String Secret, String Phone, final Handler handler) {

        AppGlobal.EZACCESSTOKEN = "";

        if (!AppKey.equals(AppGlobal.LASTINITAPPKEY)) {

            LogUtils.i(TAG, "切换账号aapkey:" + AppKey + ",phone:" + Phone);
        }

    }


}
