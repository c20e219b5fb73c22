// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): a plain view holding its BaiduMap; taps go to the marker under them or to the map click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final View zoomControls;
    private final View scaleControl;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children as the SDK lays them out: the map surface, the logo, the zoom and scale controls.
        addView(new View(context));
        addView(new View(context));
        zoomControls = new View(context);
        addView(zoomControls);
        scaleControl = new View(context);
        addView(scaleControl);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void showScaleControl(boolean show) {
        scaleControl.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            return map.tap((int) event.getX(), (int) event.getY());
        }
        return true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
