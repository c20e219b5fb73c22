/*
 * Static session-navigation helpers that only write an info log under tag yyyyy;
 * handleSessionException forwards to goToLoginAgain.
 */
package com.soltebex.wangka.ys.common;

import android.app.Activity;
import android.util.Log;

public class ActivityUtils {

    public static void handleSessionException(Activity activity){
        goToLoginAgain(activity);
    }

    public static void goToLoginAgain(Activity activity){
        Log.i("yyyyy", "goToLoginAgain");
    }

    public static void goToMainPage(Activity activity){
        Log.i("yyyyy", "goToLoginAgain");
    }
}
