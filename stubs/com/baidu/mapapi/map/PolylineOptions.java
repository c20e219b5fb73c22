// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): builds a Polyline.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private int color = 0xff000000;
    private int width = 5;
    private boolean dottedLine;

    public PolylineOptions points(List<LatLng> points) {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("points count can not less than 2");
        }
        this.points = points;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    @Override
    Overlay create() {
        Polyline line = new Polyline();
        line.points = points;
        line.color = color;
        line.width = width;
        line.dottedLine = dottedLine;
        return line;
    }
}
