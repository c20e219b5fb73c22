// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): something drawn on the map, kept by BaiduMap until removed.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    Bundle extraInfo;
    int zIndex;

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
