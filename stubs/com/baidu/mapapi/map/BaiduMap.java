// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): the map of a MapView: keeps its overlays, info window, status and listeners, and calls the listeners back.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private InfoWindow infoWindow;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapStatusChangeListener onMapStatusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    LatLng center() {
        return status.target != null ? status.target : new LatLng(0, 0);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
        infoWindow = null;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /**
     * The change applies at once and fires start, change and finish in the same call, while the
     * real SDK animates and reports changes as the map moves.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    private void changeStatus(MapStatusUpdate update) {
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeStart(status);
        }
        status = update.applyTo(status);
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChange(status);
            onMapStatusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    /** A tap at the screen point (x, y): the marker drawn nearest to it, if close enough, else the map itself. */
    boolean tap(int x, int y) {
        Projection projection = getProjection();
        float slop = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && ((Marker) overlay).position != null) {
                android.graphics.Point p = projection.toScreenLocation(((Marker) overlay).position);
                if (Math.abs(p.x - x) <= slop && Math.abs(p.y - y) <= slop) {
                    return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick((Marker) overlay);
                }
            }
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(new android.graphics.Point(x, y)));
        }
        return true;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        /**
         * This stub never calls it, because taps always go to onMapClick; the real map calls it
         * when a labelled place is tapped.
         */
        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
