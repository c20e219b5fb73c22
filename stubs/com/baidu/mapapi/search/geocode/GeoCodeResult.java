// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): the point found for an address (none here).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private String address;
    private LatLng location;

    GeoCodeResult(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
