package com.soltebex.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.soltebex.common.common.AppGlobal;

/**
 * Hears the system-dialogs-closed broadcast; when its reason is the Home key it marks
 * AppGlobal.isHomeClick, so the next activity start asks for the gesture lock.
 */
public class HomeWatcherReceiver extends BroadcastReceiver {

    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                && SYSTEM_DIALOG_REASON_HOME_KEY.equals(intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY))) {
            AppGlobal.isHomeClick = true;
        }
    }
}
