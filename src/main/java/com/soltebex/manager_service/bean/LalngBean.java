/*
 * Pairs a list of Baidu map LatLng points with a starting distance. Both values are stored and
 * returned as given, and the list reference is shared with the caller rather than copied.
 */
package com.soltebex.manager_service.bean;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class LalngBean {
    private double startDistance;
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
