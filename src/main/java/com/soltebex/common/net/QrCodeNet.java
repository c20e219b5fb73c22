/*
 * Fetches the company QR code JSON through OkHttpClientManager.getAsString on the raw endpoint
 * URL, returning "" if an IOException occurs.
 */
package com.soltebex.common.net;

import a8.soltebex.com.precommon.net.OkHttpClientManager;

import com.soltebex.common.common.InterfaceDate;

import java.io.IOException;

public class QrCodeNet {

    /**
     * 获取公司二维码
     *
     * @return 二维码Json
     */
    public static String getCustomerQrCode() {
        String result = "";
        try {
            result = OkHttpClientManager.getAsString(InterfaceDate.getGetCustomerQrCode());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
