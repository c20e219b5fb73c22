package com.soltebex.genset.baidumap;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.List;

/**
 * Draws a walking route's start and terminal markers.
 */
public class WalkingRouteOverlay extends OverlayManager {

    private WalkingRouteLine mRouteLine;

    public WalkingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(WalkingRouteLine line) {
        mRouteLine = line;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        return endOptions(mRouteLine, getStartMarker(), getTerminalMarker());
    }

    /** The start icon; null uses the default. */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /** The terminal icon; null uses the default. */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
