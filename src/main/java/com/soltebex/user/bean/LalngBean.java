/*
 * Pairs a list of Baidu map LatLng points with a starting distance, and stores and returns both
 * exactly as given.
 */
package com.soltebex.user.bean;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class LalngBean {
    private List<LatLng> pointsList;

    public double getStartDistance() {
        return startDistance;
    }

    public void setStartDistance(double startDistance) {
        this.startDistance = startDistance;
    }

    /**
     * Declared below its accessors, which Java allows; it holds 0.0 until setStartDistance is
     * called.
     */
    private double startDistance;

    public List<LatLng> getPointsList() {
        return pointsList;
    }

    public void setPointsList(List<LatLng> pointsList) {
        this.pointsList = pointsList;
    }
}
