package com.soltebex.genset.baidumap;

import com.a8.bone.user.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a group of overlays on a BaiduMap and centres the map on their markers. By default it draws
 * the start and terminal markers of the route a subclass is given; subclasses may draw more and
 * say how a click on one of their markers is handled.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {

    protected BaiduMap mBaiduMap;
    protected final List<Overlay> mOverlayList = new ArrayList<>();
    protected RouteLine<?> mRouteLine;

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    public List<OverlayOptions> getOverlayOptions() {
        return endOptions(mRouteLine, getStartMarker(), getTerminalMarker());
    }

    /** The start icon; null uses the default. */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /** The terminal icon; null uses the default. */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    public void addToMap() {
        for (OverlayOptions options : getOverlayOptions()) {
            mOverlayList.add(mBaiduMap.addOverlay(options));
        }
    }

    /** Centres the map on the middle of the markers this manager added. */
    public void zoomToSpan() {
        double lat = 0, lng = 0;
        int n = 0;
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker) {
                lat += ((Marker) overlay).getPosition().latitude;
                lng += ((Marker) overlay).getPosition().longitude;
                n++;
            }
        }
        if (n > 0) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(lat / n, lng / n)));
        }
    }

    /** Start and terminal markers of a route; a null icon falls back to the default one. */
    private static List<OverlayOptions> endOptions(RouteLine<?> line, BitmapDescriptor start, BitmapDescriptor terminal) {
        List<OverlayOptions> options = new ArrayList<>();
        if (line == null) {
            return options;
        }
        addNode(options, line.getStarting(), start != null ? start : BitmapDescriptorFactory.fromResource(R.drawable.icon_st));
        addNode(options, line.getTerminal(), terminal != null ? terminal : BitmapDescriptorFactory.fromResource(R.drawable.icon_en));
        return options;
    }

    private static void addNode(List<OverlayOptions> options, RouteNode node, BitmapDescriptor icon) {
        if (node != null && node.getLocation() != null) {
            options.add(new MarkerOptions().position(node.getLocation()).icon(icon).zIndex(10));
        }
    }
}
