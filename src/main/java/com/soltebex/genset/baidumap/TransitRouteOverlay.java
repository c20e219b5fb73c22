package com.soltebex.genset.baidumap;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.route.TransitRouteLine;

import java.util.List;

/**
 * Draws a transit route: its start and terminal markers and one marker at each step's entrance,
 * which carries the step index so a click on it reaches onRouteNodeClick.
 */
public class TransitRouteOverlay extends OverlayManager {

    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(TransitRouteLine line) {
        mRouteLine = line;
    }

    @Override
    public void addToMap() {
        super.addToMap();
        if (mRouteLine == null) {
            return;
        }
        List<TransitRouteLine.TransitStep> steps = ((TransitRouteLine) mRouteLine).getAllStep();
        for (int i = 0; i < steps.size(); i++) {
            RouteNode entrance = steps.get(i).getEntrance();
            if (entrance == null || entrance.getLocation() == null) {
                continue;
            }
            Bundle extra = new Bundle();
            extra.putInt("index", i);
            Overlay marker = mBaiduMap.addOverlay(new MarkerOptions().position(entrance.getLocation()));
            marker.setExtraInfo(extra);
            mOverlayList.add(marker);
        }
    }

    /** A click on the marker of step i; true when handled. */
    public boolean onRouteNodeClick(int i) {
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (!mOverlayList.contains(marker) || marker.getExtraInfo() == null
                || !marker.getExtraInfo().containsKey("index")) {
            return false;
        }
        return onRouteNodeClick(marker.getExtraInfo().getInt("index"));
    }
}
