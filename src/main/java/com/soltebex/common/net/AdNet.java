package com.soltebex.common.net;

import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseNet;

/**
 * Advertising requests.
 */
public class AdNet extends BaseNet {

    /**
     * The start-screen ad now set (synchronous; "" when the request fails).
     */
    public static String getLastAppStartAD() {
        return sendSyncPost(InterfaceDate.getGetLastAppStartAd(), null);
    }
}
