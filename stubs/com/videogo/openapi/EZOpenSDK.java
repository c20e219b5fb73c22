// Stand-in for the EZVIZ open SDK (com.videogo, 4.x API): no camera service behind it: set-up calls are accepted and no device is found.
package com.videogo.openapi;

import android.app.Application;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;

public class EZOpenSDK {
    private static final int ERROR_DEVICE_NOT_EXIST = 120002;
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public static boolean initLib(Application application, String appKey) {
        return true;
    }

    public static void showSDKLog(boolean show) {
    }

    public static void enableP2P(boolean enable) {
    }

    public void setAccessToken(String accessToken) {
    }

    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        throw new BaseException("device " + deviceSerial + " not found", ERROR_DEVICE_NOT_EXIST);
    }
}
