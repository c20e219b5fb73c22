/*
 * Holds one path distance in two forms, a text value and a double, and each form has its own
 * get/set pair.
 */
package com.soltebex.engneer_service.bean;

public class EngneerDistanceBean {
    /**
     * Nothing keeps the text and the double in step, so setting one leaves the other unchanged.
     * PathDistance reads 0.0 until it is set.
     */
    private String PathDistanceKm;
    private double PathDistance;

    public String getPathDistanceKm() {
        return PathDistanceKm;
    }

    public void setPathDistanceKm(String pathDistanceKm) {
        PathDistanceKm = pathDistanceKm;
    }

    public double getPathDistance() {
        return PathDistance;
    }

    public void setPathDistance(double pathDistance) {
        PathDistance = pathDistance;
    }
}
