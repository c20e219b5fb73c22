// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): a change of the map's centre and/or zoom level.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    private final LatLng target;
    private final Float zoom;
    private final float zoomBy;

    MapStatusUpdate(LatLng target, Float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    MapStatus applyTo(MapStatus status) {
        LatLng newTarget = target != null ? target : status.target;
        float newZoom = (zoom != null ? zoom : status.zoom) + zoomBy;
        return new MapStatus(newTarget, Math.max(3f, Math.min(21f, newZoom)));
    }
}
