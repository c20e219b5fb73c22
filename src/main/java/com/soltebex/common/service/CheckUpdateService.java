/*
 * Started service that asks the server for the latest app version on a background AsyncTask and
 * parses the reply on the main thread. When VersionCheckTool reports a newer version it sends a
 * local broadcast; otherwise it can show a no-new-version toast. The caller chooses the toast
 * through the isShowToast extra. The service stops itself once the reply is handled, whether or
 * not the reply parsed.
 */
package com.soltebex.common.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.common.bean.Appversionbean;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.AppNet;
import com.soltebex.common.utils.VersionCheckTool;

import java.lang.reflect.Type;

/**
 * 检查更新
 */

public class CheckUpdateService extends Service {

    /**
     * Holds the service itself, set in onCreate, for the broadcast manager and the toast.
     */
    private Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as false, so no toast is shown.
        boolean isShowToast = intent != null && intent.getBooleanExtra("isShowToast", false);
        checkUpdate(isShowToast);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Each call starts a new task; several calls can overlap, and each ends by calling stopSelf.
     */
    @SuppressLint("StaticFieldLeak")
    public void checkUpdate(final boolean isShowToast) {
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return AppNet.getLatestVersion();
            }

            @Override
            protected void onPostExecute(String json) {
                Gson gson = new Gson();
                Type dataListType = new TypeToken<Result<Appversionbean>>() {
                }.getType();
                Result<Appversionbean> dataResult = null;
                try {
                    // A parse failure is printed and leaves dataResult null, which falls through
                    // to the stop branch.
                    dataResult = gson.fromJson(json, dataListType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // All three checks must pass before the version string is handed to
                // VersionCheckTool.
                if (dataResult != null && dataResult.Data != null && dataResult.Data.getAppVersion() != null) {
                    boolean isNew = VersionCheckTool.checkUpdate(dataResult.Data.getAppVersion());
                    if (isNew) {
                        //有新版本时发送本地广播
                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(mContext);
                        // Receivers must register for this exact action string through
                        // LocalBroadcastManager to be told about the update.
                        Intent intent = new Intent("com.soltebex.dherss.activity.base.update_version");
                        localBroadcastManager.sendBroadcast(intent);
                    } else {
                        if (isShowToast) {
                            Toast.makeText(mContext, "暂无新版", Toast.LENGTH_SHORT).show();
                        }
                    }
                    CheckUpdateService.this.stopSelf();
                } else {
                    CheckUpdateService.this.stopSelf();
                }
            }
        };
        task.execute();
    }

}
