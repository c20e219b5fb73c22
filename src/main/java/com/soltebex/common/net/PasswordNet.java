/*
 * Posts a password-change form built by the caller asynchronously, then reports the outcome to a
 * Handler as an empty message whose what is SUCCESS or FAIl.
 */
package com.soltebex.common.net;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Handler;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;

import java.util.Map;

import okhttp3.Request;

public class PasswordNet {
    public static final String TAG = "PasswordNet";
    /**
     * 修改密码  成功
     */
    public static final int SUCCESS = 0;

    /**
     * 修改密码  失败
     */
    public static final int FAIl = 1;

    /**
     * 设置新密码
     */
    public static void setNewPassword(Map<String, String> params, final Handler handler) {
        // The form fields come entirely from params, so their keys must match what the
        // change-password endpoint expects.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiChangepassword());
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(FAIl);
                LogUtils.i(TAG, TAG + e.getMessage());
            }

            @Override
            public void onResponse(String response) {

                // Data is parsed as a plain Object because only Code is inspected. Code 1 means
                // success; any other value is reported as FAIl, the same as a network error.
                Result result = GsonUtils.parseGsonData(response, Object.class);
                if (result.Code == 1) {
                    handler.sendEmptyMessage(SUCCESS);
                } else {
                    handler.sendEmptyMessage(FAIl);
                }

            }
        }, params);
    }
}
