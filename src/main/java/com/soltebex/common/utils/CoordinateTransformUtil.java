/*
 * Every public conversion passes through GCJ-02: BD-09 input first loses Baidu's shift in
 * bd09togcj02 and then the China offset in gcj02towgs84, while WGS-84 input gains them in reverse
 * order. The China offset comes from delta, which evaluates two polynomial-and-sine series at the
 * point's distance from 105°E, 35°N and scales them to degrees.
 */
package com.soltebex.common.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * Transforms between WGS-84 (GPS, what the server stores), GCJ-02 (China's offset datum) and
 * BD-09 (Baidu's, what the map and the location client use), and the great-circle distance.
 * Arrays are {longitude, latitude}. Points outside China are not offset.
 */
public class CoordinateTransformUtil {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    /**
     * A and EE act in delta as the ellipsoid's semi-major axis in metres and its eccentricity
     * squared.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final double EARTH_RADIUS_KM = 6378.137;

    public static double[] bd09towgs84(double lng, double lat) {
        double[] gcj = bd09togcj02(lng, lat);
        return gcj02towgs84(gcj[0], gcj[1]);
    }

    public static double[] wgs84tobd09(double lng, double lat) {
        double[] gcj = wgs84togcj02(lng, lat);
        return gcj02tobd09(gcj[0], gcj[1]);
    }

    private static double[] gcj02tobd09(double lng, double lat) {
        // Adds a radius wobble of at most 0.00002 and an angle wobble of at most 0.000003 rad,
        // then shifts by 0.0065 east and 0.006 north.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    private static double[] bd09togcj02(double lng, double lat) {
        // Removes the fixed shift first, then subtracts wobbles computed at the shifted point, so
        // a round trip is close but not exact.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    private static double[] wgs84togcj02(double lng, double lat) {
        // Outside the box the point comes back unchanged, so WGS-84 and GCJ-02 coincide there.
        if (outOfChina(lng, lat)) {
            return new double[]{lng, lat};
        }
        double[] d = delta(lng, lat);
        return new double[]{lng + d[0], lat + d[1]};
    }

    /** Inverse of wgs84togcj02 by one step of the offset (error under a metre). */
    private static double[] gcj02towgs84(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new double[]{lng, lat};
        }
        // delta is taken at the GCJ-02 point rather than at the WGS-84 point it came from, which
        // is why the result only approximates the inverse.
        double[] d = delta(lng, lat);
        return new double[]{lng - d[0], lat - d[1]};
    }

    /** Distance between two points in kilometres (haversine on the Krasovsky radius). */
    public static double caculateDistance(LatLng start, LatLng end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        // h is the haversine of the central angle; for two points 1° of latitude apart on one
        // meridian, h = sin²(0.5°) and the result is about 111.3 km.
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(h));
    }

    private static double[] delta(double lng, double lat) {
        // For 116°E, 40°N the series get x = 11 and y = 5.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Divides by the meridian radius A(1-EE)/(1-EE·sin²φ)^1.5 and the parallel radius
        // A·cosφ/√(1-EE·sin²φ), each times π/180, turning the offsets into degrees.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        // Returned as {longitude, latitude}, the same order as the public arrays.
        return new double[]{dLng, dLat};
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    private static boolean outOfChina(double lng, double lat) {
        // A plain bounding rectangle, so any point inside it gets the offset whether or not it
        // lies in China.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }
}
