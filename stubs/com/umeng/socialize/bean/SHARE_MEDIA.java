// Stand-in for the Umeng social SDK (com.umeng.socialize, 6.x API): the sign-in/share platforms.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    GENERIC, WEIXIN, QQ, SINA;

    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mPlatform = this;
        return platform;
    }
}
