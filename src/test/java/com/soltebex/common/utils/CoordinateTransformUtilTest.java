/*
 * Checks the WGS-84 to BD-09 conversion and its inverse, inside and outside China, and the
 * distance between two LatLng points. The conversions take longitude first, while LatLng takes
 * latitude first.
 */
package com.soltebex.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;

/** GPS (WGS-84) and Baidu (BD-09) coordinates, and distances along a route. */
public class CoordinateTransformUtilTest {

    @Test
    public void wgs84ToBd09InChinaShiftsAndRoundTrips() {
        double[] bd = CoordinateTransformUtil.wgs84tobd09(116.404, 39.915);
        // Beijing moves about 0.0125 east and 0.0074 north on Baidu's map.
        assertEquals(116.4165, bd[0], 0.001);
        assertEquals(39.9224, bd[1], 0.001);
        // Converting back returns the start point within 0.00005 degrees.
        assertArrayEquals(new double[]{116.404, 39.915}, CoordinateTransformUtil.bd09towgs84(bd[0], bd[1]), 0.00005);
    }

    @Test
    public void outsideChinaOnlyBaiduOffsetApplies() {
        double[] bd = CoordinateTransformUtil.wgs84tobd09(2.35, 48.85);
        // Outside China the shift stays under 0.01 degree, and the round trip comes back within
        // 0.00001.
        assertTrue(Math.abs(bd[0] - 2.35) < 0.01 && Math.abs(bd[1] - 48.85) < 0.01);
        assertArrayEquals(new double[]{2.35, 48.85}, CoordinateTransformUtil.bd09towgs84(bd[0], bd[1]), 0.00001);
    }

    @Test
    public void distanceIsInKilometres() {
        double km = CoordinateTransformUtil.caculateDistance(new LatLng(39.915, 116.404), new LatLng(31.230, 121.474));
        // Beijing to Shanghai is about 1068 km, within 10; the same point twice gives 0.
        assertEquals(1068, km, 10);
        assertEquals(0, CoordinateTransformUtil.caculateDistance(new LatLng(30, 120), new LatLng(30, 120)), 1e-9);
    }
}
