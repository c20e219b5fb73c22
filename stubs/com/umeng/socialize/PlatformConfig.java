// Stand-in for the Umeng social SDK (com.umeng.socialize, 6.x API): platform keys, accepted and not used.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
