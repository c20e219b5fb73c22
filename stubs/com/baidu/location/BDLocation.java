// Stand-in for the Baidu Location SDK (com.baidu.location, v7 API): a location fix, or the criteria error (type 62) when there is none.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;

    private int locType = TypeCriteriaException;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private float direction;

    public BDLocation() {
    }

    BDLocation(android.location.Location location) {
        locType = TypeGpsLocation;
        // The coordinates are Android's own and are not converted to the coordinate type set on
        // the option.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        radius = location.getAccuracy();
        direction = location.getBearing();
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    /**
     * The address fields are always null here, even after setIsNeedAddress(true), where the real
     * SDK fills them.
     */
    public String getAddrStr() {
        return null;
    }

    public String getAddress() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getCity() {
        return null;
    }
}
