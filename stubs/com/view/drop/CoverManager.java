// Stand-in for the drop view library (com.view.drop API): the drag settings shared by the WaterDrop views of an activity.
package com.view.drop;

import android.app.Activity;

public final class CoverManager {
    private static final CoverManager INSTANCE = new CoverManager();
    private Activity activity;
    private int maxDragDistance = 100;
    private int explosionTime = 150;

    private CoverManager() {
    }

    public static CoverManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void setMaxDragDistance(int distance) {
        maxDragDistance = distance;
    }

    public int getMaxDragDistance() {
        return maxDragDistance;
    }

    public void setExplosionTime(int millis) {
        explosionTime = millis;
    }

    public int getExplosionTime() {
        return explosionTime;
    }
}
