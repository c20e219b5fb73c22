// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): a view shown above a point of the map.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    final View view;
    final LatLng position;
    final int yOffset;
    final OnInfoWindowClickListener listener;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this(view, position, yOffset, null);
    }

    public InfoWindow(BitmapDescriptor icon, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this(icon.view, position, yOffset, listener);
    }

    private InfoWindow(View view, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
