/*
 * Logs the seeded owner into a stub server, places the phone beside one genset and opens the map
 * screen. It checks that only that genset loads, then taps its marker and checks the panel. The
 * marker's screen point comes from converting the genset's GPS place to the map's coordinates and
 * projecting it. The server is stopped in the finally block even if an assertion fails.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.soltebex.AppHost;
import com.soltebex.common.activity.LoginActivity;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.user.activity.SituationAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Job 20: the map of the gensets around the user's place (500 m by default), from the seed's archives; a tapped marker's genset shows in the panel. */
@RunWith(RobolectricTestRunner.class)
public class A8BaiduMapTest {

    @Test
    public void gensetsWithinTheRadiusShowAndATappedMarkerShowsItsGenset() throws Exception {
        StubServer server = AppHost.startServer();
        try {
            AppHost.grantPermissions();
            Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
            // The login must reach the main screen within 6000 ms of run time, or the test stops
            // here before the map opens.
            assertTrue(AppHost.run(AppHost.logIn(login, "owner", "owner123"), 6000) instanceof SituationAcitivity);
            // The phone stands beside Dock gate G1; Dock gate G2 is about 1.4 km away.
            AppHost.placePhone(121.4801, 31.2201);

            // The 4000 ms lets the map screen fetch and filter the seeded gensets from the stub
            // server.
            Activity map = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), A8BaiduMap.class)), 4000);

            // The test reads the static infos list directly, so exactly one entry means only the
            // genset beside the phone was within the radius.
            assertEquals(1, A8BaiduMap.infos.size());
            Generatorset g1 = A8BaiduMap.infos.get(0);
            assertEquals("Dock gate G1", g1.getDisplayName());

            // The marker stands where the map draws the genset's GPS place in its own coordinates.
            MapView mapView = map.findViewById(R.id.id_bmapView);
            // A tap at the raw GPS place could miss the marker, since the map draws it in its own
            // coordinate system.
            LatLng place = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS)
                    .coord(new LatLng(g1.getLatitude(), g1.getLongitude())).convert();
            Point p = mapView.getMap().getProjection().toScreenLocation(place);
            long now = SystemClock.uptimeMillis();
            // Down and up share one time and point, so the map sees a tap rather than a drag.
            mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
            mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p.x, p.y, 0));

            assertEquals(View.VISIBLE, map.findViewById(R.id.id_maker_ly).getVisibility());
            assertEquals("Dock gate G1", ((TextView) map.findViewById(R.id.click_me_btn)).getText().toString());
            // The panel shows the tapped genset's name and the running-status text from the app's
            // own strings.
            assertEquals(map.getString(R.string.list_wh_run), ((TextView) map.findViewById(R.id.staticname_img)).getText().toString());
        } finally {
            server.stop();
        }
    }
}
