/*
 * Pairs a list of map coordinates with a starting distance; both are only stored and returned as
 * given.
 */
package com.soltebex.engneer_service.bean;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class LalngBean {
    /**
     * startDistance is a double that defaults to 0.0 until set; no unit is fixed here.
     */
    private double startDistance;
    /**
     * pointsList keeps the caller's list object and is null until set.
     */
    private List<LatLng> pointsList;

    public double getStartDistance() {
        return startDistance;
    }

    public void setStartDistance(double startDistance) {
        this.startDistance = startDistance;
    }

    public List<LatLng> getPointsList() {
        return pointsList;
    }

    public void setPointsList(List<LatLng> pointsList) {
        this.pointsList = pointsList;
    }
}
