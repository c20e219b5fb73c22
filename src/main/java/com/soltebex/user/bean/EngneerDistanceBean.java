/*
 * Carries a path distance in two forms, PathDistanceKm as text and PathDistance as a double, as in
 * the sample JSON.
 */
package com.soltebex.user.bean;

public class EngneerDistanceBean {

    /**
     * PathDistanceKm : string
     * PathDistance : 0
     */

    private String PathDistanceKm;
    /**
     * Reads 0.0 until set. Nothing links it to PathDistanceKm, so set both fields together.
     */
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
