/*
 * Holds one distance in two forms: a String and a double. Each setter writes only its own field
 * and neither updates the other, so callers must set both to keep them matching.
 */
package com.soltebex.manager_service.bean;

public class EngneerDistanceBean {

    private String PathDistanceKm;
    private double PathDistance;

    public String getPathDistanceKm() {
        return PathDistanceKm;
    }

    public void setPathDistanceKm(String PathDistanceKm) {
        this.PathDistanceKm = PathDistanceKm;
    }

    public double getPathDistance() {
        return PathDistance;
    }

    public void setPathDistance(double PathDistance) {
        this.PathDistance = PathDistance;
    }
}
