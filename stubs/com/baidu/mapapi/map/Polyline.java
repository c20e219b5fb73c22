// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): a line through points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polyline extends Overlay {
    List<LatLng> points;
    int color;
    int width;
    boolean dottedLine;

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points;
    }

    public void setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
    }
}
