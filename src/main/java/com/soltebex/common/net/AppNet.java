package com.soltebex.common.net;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseNet;

/**
 * Requests about the app itself.
 */
public class AppNet extends BaseNet {

    /**
     * The latest Android version the server offers, as the server's JSON (synchronous; "" when the
     * request fails).
     */
    public static String getLatestVersion() {
        return sendSyncGet(NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiVersion()));
    }
}
