// Stand-in for the Umeng social SDK (com.umeng.socialize, 6.x API): a platform entry of the share board.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;
}
