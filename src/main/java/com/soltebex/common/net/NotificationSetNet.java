/*
 * Posts the four push-notification flags through OkHttpClientManager.postAsString to a URL built
 * with NetworkUtils.urlToolhasSesstionAndSign, and returns the response text.
 */
package com.soltebex.common.net;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class NotificationSetNet {
    private final static String TAG = "NotificationSetNet";

    /**
     * 修改推送设置
     */
    public static String setNotifyType(boolean isSign, boolean isTask, boolean isApproval, boolean isDiary) {
        // Stays empty when the post throws IOException, so callers get "" on a network failure.
        String result = "";
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getChangeNotify());
        Map<String, String> param = new HashMap<>();
        // Booleans become "true" or "false" through string concatenation, and each argument is
        // sent as given under the IsNotOpen key beside it.
        param.put("IsNotOpenSigninPush", "" + isSign);
        param.put("IsNotOpenWorkPush", "" + isTask);
        param.put("IsNotOpenApprovalPush", "" + isApproval);
        param.put("IsNotOpenDiaryPush", "" + isDiary);
        try {
            result = OkHttpClientManager.postAsString(url, param);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.i(TAG, "setNotifyType: ");
        }
        return result;
    }
}
