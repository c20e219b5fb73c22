// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): navigation hands over to the Baidu Map app, which is never installed here.
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {
    public static void setSupportWebNavi(boolean support) {
    }

    public static void openBaiduMapNavi(NaviParaOption option, Context context) {
        throw new BaiduMapAppNotSupportNaviException("Baidu Map app not installed");
    }

    public static void openBaiduMapWalkNavi(NaviParaOption option, Context context) {
        throw new BaiduMapAppNotSupportNaviException("Baidu Map app not installed");
    }
}
