package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.soltebex.AppHost;
import com.soltebex.common.activity.LoginActivity;
import com.soltebex.user.activity.SituationAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Job 20: the map of the gensets around the user's place (500 m by default), from the seed's archives. */
@RunWith(RobolectricTestRunner.class)
public class A8BaiduMapTest {

    @Test
    public void gensetsWithinTheRadiusShow() throws Exception {
        StubServer server = AppHost.startServer();
        try {
            AppHost.grantPermissions();
            Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
            assertTrue(AppHost.run(AppHost.logIn(login, "owner", "owner123"), 6000) instanceof SituationAcitivity);
            // The phone stands beside Dock gate G1; Dock gate G2 is about 1.4 km away.
            LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(31.2201);
            here.setLongitude(121.4801);
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

            AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), A8BaiduMap.class)), 4000);

            assertEquals(1, A8BaiduMap.infos.size());
            assertEquals("Dock gate G1", A8BaiduMap.infos.get(0).getDisplayName());
        } finally {
            server.stop();
        }
    }
}
