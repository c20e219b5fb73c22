/*
 * Fetches the current user's profile asynchronously and reports the outcome to a caller-supplied
 * Handler. It builds a signed request with id "0", parses the response into a Result<UserInfo>,
 * and on success copies many profile fields into static AppGlobal fields. The handler gets only an
 * empty message whose what is SUCCESS or FAILED, so callers read the profile from AppGlobal, not
 * from the message.
 */
package com.soltebex.common.net.base;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Handler;
import android.util.Log;

import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.GsonUtils;

import okhttp3.Request;

/**
 * 获取所有的用户信息
 */

public class InfoNet {

    /**
     * These are Handler message codes, not HTTP statuses. The handler passed in must switch on 17
     * and 18.
     */
    public static final int SUCCESS = 17;
    public static final int FAILED = 18;
    public static final String TAG = "InfoNet";

    public static void getUserInfo(final Handler handler) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGetuserinfo(), new Param("id", "0"));
        Log.e("==================","=======getUserInfo===="+url);
        OkHttpClientManager.getAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                handler.sendEmptyMessage(FAILED);
            }

            @Override
            public void onResponse(String response) {
                Log.e("==================","========getUserInfo====="+response);
                Result<UserInfo> result = GsonUtils.parseGsonData(response, UserInfo.class);
                // Only Code 1 counts as success. Any other code sends FAILED and leaves AppGlobal
                // unchanged.
                if (result.Code == 1) {
                    AppGlobal.userInfo = result.Data;
                    AppGlobal.user = result.Data.getCompanyName();
                    AppGlobal.displayName = result.Data.getDisplayName();
                    AppGlobal.phone = result.Data.getPhone();
                    AppGlobal.customerKeyID = result.Data.getCustomerKeyID();
                    AppGlobal.UserID = result.Data.getUserID();
                    AppGlobal.shopMd5 = result.Data.getShopMD5();
                    AppGlobal.isAccept = result.Data.getIsAccept();  //用户端有无业务接收权限
                    AppGlobal.isAgree = result.Data.getIsAgree();    //用户端对页面中的条款,服务商app 页面中的无电话提交工单人员同意书是否同意
                    AppGlobal.isStationManager = result.Data.isStation();   //服务商app中是否为站点经理
                    AppGlobal.isManager = result.Data.getIsManager();
                    // SUCCESS goes out only after every AppGlobal field is assigned, so the
                    // handler sees the full profile when it reacts.
                    handler.sendEmptyMessage(SUCCESS);
                } else {
                    // A transport error (onError) and a server-side non-success code both produce
                    // the same FAILED message, so the handler cannot tell them apart.
                    handler.sendEmptyMessage(FAILED);
                }
            }
        });
    }


}
