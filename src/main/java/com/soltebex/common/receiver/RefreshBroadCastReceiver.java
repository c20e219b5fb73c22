/*
 * A receiver for app-local refresh broadcasts. Each instance registers itself for ACTION through a
 * shared LocalBroadcastManager, and on each matching broadcast it passes the context and intent to
 * its Refresh callback. Register before unregistering, because unregisterReceiver relies on the
 * manager that registration sets.
 */
package com.soltebex.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * 刷新广播接收器
 * <p>
 * 先注册，再解绑
 */

public class RefreshBroadCastReceiver extends BroadcastReceiver {
    /**
     * Static and created from the first context passed in, then shared by every instance.
     */
    private static LocalBroadcastManager localBroadcastManager;

    public static final String ACTION = "BaseMaintenanceFragment.RefreshBroadCastReceiver.ACTION_LOGIN";

    private Refresh refresh;


    public RefreshBroadCastReceiver(Refresh refresh) {
        this.refresh = refresh;
    }

    /**
     * An instance made here has no callback, so it receives broadcasts but does nothing with them.
     */
    public RefreshBroadCastReceiver() {
    }


    /**
     * 注册
     */
    public void registerBroadCastReceiver(Context mContext) {
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION);
        localBroadcastManager.registerReceiver(this, intentFilter);
    }

    /***
     * 取消注册
     */
    public void unregisterReceiver() {
        // Uses the static manager set by registerBroadCastReceiver, so calling this before any
        // registration finds no manager.
        localBroadcastManager.unregisterReceiver(this);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case ACTION:
                // Each receiver runs only its own callback.
                if (refresh != null) {
                    refresh.onRefresh(context, intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the screen that owns the receiver. It is called on every ACTION broadcast,
     * with the intent passed as received.
     */
    public interface Refresh {
        void onRefresh(Context context, Intent intent);

    }


}
