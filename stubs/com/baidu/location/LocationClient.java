// Stand-in for the Baidu Location SDK (com.baidu.location, v7 API): each start() reports one location to the registered listeners, on the main thread: Android's last known location if there is one, else the criteria error.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The option is stored but never read, so the mode, coordinate type and GPS setting don't
     * change the fix.
     */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void removeNotifyEvent(BDNotifyListener listener) {
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Each start() gives one fix whatever scanSpan says, while the real SDK repeats every scanSpan
     * milliseconds when it is 1000 or more.
     */
    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = locate();
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            try {
                for (String provider : manager.getProviders(true)) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null) {
                        return new BDLocation(last);
                    }
                }
            } catch (SecurityException e) {
                // No location permission: no fix.
            }
        }
        return new BDLocation();
    }
}
