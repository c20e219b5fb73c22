// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): initialisation keeps the application context for the other stand-in classes.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
