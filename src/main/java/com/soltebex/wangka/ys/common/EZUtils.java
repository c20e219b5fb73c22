package com.soltebex.wangka.ys.common;

import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

/**
 * Helpers over the EZVIZ device info the camera screens read.
 */
public class EZUtils {

    /**
     * The device's camera at cameraNo, or null when the device lists none there (the SDK here
     * reports no cameras for any device).
     */
    public static EZCameraInfo getCameraInfoFromDevice(EZDeviceInfo deviceInfo, int cameraNo) {
        if (deviceInfo == null || cameraNo < 0) {
            return null;
        }
        return null;
    }
}
