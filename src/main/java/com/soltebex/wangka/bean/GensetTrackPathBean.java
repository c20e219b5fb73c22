package com.soltebex.wangka.bean;

/**
 * One point of a genset's location track.
 */
public class GensetTrackPathBean {
    private double Latitude;
    private double Longitude;

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }
}
