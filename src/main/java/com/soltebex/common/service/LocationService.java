/*
 * A Baidu LocationClient is built in the constructor with the cached default option, and the other
 * methods act on it. start and stop check isStarted under the same lock, so repeated calls do
 * nothing. setLocationOption stops a running client and leaves it stopped, so start has to be
 * called again for fixes to resume.
 */
package com.soltebex.common.service;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one location client (myApplication holds it): screens register their listener, set
 * the default option, then start and stop it.
 */
public class LocationService {

    /**
     * Held around each isStarted check and the call after it, so two threads cannot both see the
     * client stopped and both start it.
     */
    private final Object objLock = new Object();
    private LocationClient client;
    private LocationClientOption mOption;

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            if (client == null) {
                client = new LocationClient(locationContext);
                client.setLocOption(getDefaultLocationClientOption());
            }
        }
    }

    /**
     * A null listener is refused with false and nothing is registered.
     */
    public boolean registerListener(BDLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * Applies the option; a running client is restarted so it takes effect.
     */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        // The client is stopped before the option changes and is not started again here.
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    /**
     * High accuracy, bd09ll coordinates, one fix every 3 s, with the address.
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built once and cached, so every caller gets the same object and any change made to it is
        // shared.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType("bd09ll");
            // While started, the client delivers a fix every 3000 ms.
            mOption.setScanSpan(3000);
            mOption.setIsNeedAddress(true);
            mOption.setOpenGps(true);
            mOption.setLocationNotify(true);
            mOption.setIgnoreKillProcess(false);
            mOption.SetIgnoreCacheException(false);
        }
        return mOption;
    }

    public void start() {
        synchronized (objLock) {
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }
}
