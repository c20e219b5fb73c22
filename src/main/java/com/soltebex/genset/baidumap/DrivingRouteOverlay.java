package com.soltebex.genset.baidumap;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.DrivingRouteLine;

/**
 * Draws a driving route's start and terminal markers.
 */
public class DrivingRouteOverlay extends OverlayManager {

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine line) {
        mRouteLine = line;
    }
}
