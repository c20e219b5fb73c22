package com.soltebex.common.help;

import android.content.Context;

import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.LogUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * Binds this device's push channel to the logged-in user: the JPush alias becomes
 * customer id + "_" + user id, so the server's pushes for that user reach it. Logging out sets a
 * fixed alias again.
 */
public class JpushHelp {

    private static final String TAG = "JpushHelp";

    public static void initJpush(Context context) {
        String alias = AppGlobal.CUSTOMERID + "_" + AppGlobal.USERID;
        JPushInterface.setAlias(context, alias, (code, resultAlias, tags) ->
                LogUtils.i(TAG, "setAlias " + resultAlias + " code " + code));
    }
}
