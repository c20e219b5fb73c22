/*
 * Broadcast receiver whose onReceive takes no action for any intent it receives.
 */
package com.soltebex.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AutoLoginBroadcastreceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
