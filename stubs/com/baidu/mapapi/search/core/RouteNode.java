// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): a point of a route.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {
    private LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
