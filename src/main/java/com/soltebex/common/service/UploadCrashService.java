/*
 * Started service that uploads a saved crash log once. It reads the crash flag and file path from
 * the crash preference file and stops at once when no crash is flagged. Otherwise it posts the
 * file asynchronously to the UploadDiaryError endpoint. On success it clears the flag and path so
 * the same log is not sent again; on error it keeps them, so a later start tries again. Either
 * callback stops the service.
 */
package com.soltebex.common.service;

import a8.soltebex.com.precommon.net.OkHttpClientManager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.a8.bone.user.R;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.spf.CrashSpf;
import com.soltebex.common.spf.SpfHelp;
import com.soltebex.common.utils.LogUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;

/**
 * 上传崩溃日志
 */

public class UploadCrashService extends Service {

    private Context mContext;
    private static final String TAG = "UploadCrashService";

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An IOException from uploadCrash is only logged here, using a localized message.
        try {
            uploadCrash();
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.e(TAG, getString(R.string.file_input_failure));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public void uploadCrash() throws IOException {
        boolean hasCrash = SpfHelp.getBooleanFormSpf(CrashSpf.FILE_CRASH, CrashSpf.HAS_CRASH);
        String filePath = SpfHelp.getStringFormSpf(CrashSpf.FILE_CRASH, CrashSpf.CRASH_FILE_PATH);
        // The File is built before the flag check, from the stored path, or from an empty string
        // when no path is saved.
        File file = new File(filePath);
        if (!hasCrash) {
            this.stopSelf();
            return;
        }
        OkHttpClientManager.postAsyn(BaseApi.ROOT_URL + "Api/Account/UploadDiaryError", new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                LogUtils.e(TAG, request.url().toString());
                e.printStackTrace();
                UploadCrashService.this.stopSelf();
            }

            @Override
            public void onResponse(String response) {
                // The flag and path are cleared only after a response arrives, so an error leaves
                // both in place for the next run.
                SpfHelp.putBoolean2Spf(CrashSpf.FILE_CRASH, CrashSpf.HAS_CRASH, false);
                SpfHelp.putString2Spf(CrashSpf.FILE_CRASH, CrashSpf.CRASH_FILE_PATH, "");
                LogUtils.i(TAG, response);
                UploadCrashService.this.stopSelf();
            }
        }, file, filePath);
    }
}
