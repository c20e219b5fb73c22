// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): turns map points into screen points and back, around the map's centre at its zoom level.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, map.status.zoom) / 360;
    }

    public Point toScreenLocation(LatLng latLng) {
        LatLng center = map.center();
        double ppd = pixelsPerDegree();
        return new Point((int) Math.round(map.view.getWidth() / 2.0 + (latLng.longitude - center.longitude) * ppd),
                (int) Math.round(map.view.getHeight() / 2.0 - (latLng.latitude - center.latitude) * ppd));
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng center = map.center();
        double ppd = pixelsPerDegree();
        return new LatLng(center.latitude - (point.y - map.view.getHeight() / 2.0) / ppd,
                center.longitude + (point.x - map.view.getWidth() / 2.0) / ppd);
    }
}
