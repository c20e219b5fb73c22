/*
 * Robolectric tests of a genset's electronic-fence screen and of the map screen it uses to pick a
 * place. The fence screen is started with a Generatorset extra, as the hub would start it. Its
 * radius is edited through the change button, and the result is read back from the first stored
 * fence on the server that GensetMoreHost starts. One test calls the map screen directly and reads
 * the place it returns.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetMoreHost;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.GensetFenceSettingMsg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.GensetMoreCalls;
import server.StubServer;

/** Job 21: a genset's electronic fence: its radius changed, saved on the stand-in and read back. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicFenceActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = GensetMoreHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The genset is built here rather than loaded, and 2000 ms lets the screen fetch its fence.
     */
    private Activity fenceScreen() throws Exception {
        Generatorset genset = new Generatorset();
        genset.setID(101);
        genset.setDisplayName("Dock gate G1");
        genset.setLongitude(121.4737);
        genset.setLatitude(31.2304);
        // As GensetActivity starts it.
        Intent intent = new Intent(GensetMoreHost.mainScreen(), ElectronicFenceActivity.class);
        intent.putExtra("tempGensetInfo", genset);
        return AppHost.run(AppHost.start(intent), 2000);
    }

    /**
     * Every test reads and edits this first stored fence, treating it as the fence of genset 101.
     */
    private JsonObject fence() {
        return GensetMoreCalls.stored(server, "fences").get(0).getAsJsonObject();
    }

    @Test
    public void newRadiusIsSavedAndReadBack() throws Exception {
        Activity screen = fenceScreen();
        TextView radius = screen.findViewById(R.id.tv_radius);
        // The stored radius of 800 is shown with an m suffix.
        assertEquals("800m", radius.getText().toString());

        // The first tap makes the radius editable and the second saves it, so the text is set
        // between the two taps.
        screen.findViewById(R.id.tv_change_radius).performClick();
        radius.setText("1200");
        screen.findViewById(R.id.tv_change_radius).performClick();
        AppHost.run(screen, 1500);

        assertEquals(1200, fence().get("Range").getAsInt());
        assertEquals("1200m", radius.getText().toString());
    }

    @Test
    public void newRadiusKeepsTheFencesOwnCenter() throws Exception {
        // A fence around a place beside the genset, not at it.
        fence().addProperty("Longitude", 121.4800);
        // The fence is moved before the screen opens, so the screen loads a center that differs
        // from the genset's position.
        fence().addProperty("Latitude", 31.2400);
        Activity screen = fenceScreen();
        screen.findViewById(R.id.tv_change_radius).performClick();
        ((TextView) screen.findViewById(R.id.tv_radius)).setText("1200");
        screen.findViewById(R.id.tv_change_radius).performClick();
        AppHost.run(screen, 1500);

        assertEquals(1200, fence().get("Range").getAsInt());
        // A save that sent the genset's coordinates instead of the fence's would fail these
        // checks.
        assertEquals(121.4800, fence().get("Longitude").getAsDouble(), 1e-9);
        assertEquals(31.2400, fence().get("Latitude").getAsDouble(), 1e-9);
    }

    @Test
    public void mapOnAFenceWithoutAPlaceGivesThePointMovedTo() throws Exception {
        GensetFenceSettingMsg fence = new GensetFenceSettingMsg();
        fence.setLongitude(121.4737);
        fence.setLatitude(31.2304);
        fence.setRange(800);
        Intent intent = new Intent(GensetMoreHost.mainScreen(), BaiduLocationActivity.class);
        intent.putExtra("gensetFenceMsg", fence);
        Activity map = AppHost.start(intent);
        ((MapView) map.findViewById(R.id.map)).getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(31.25, 121.49)));
        map.findViewById(R.id.enter).performClick();

        PoiInfo picked = shadowOf(map).getResultIntent().getParcelableExtra(BaiduLocationActivity.BAIDU_POI);
        assertEquals(31.25, picked.getLocation().latitude, 1e-9);
    }

    @Test
    public void radiusBelowTheMinimumIsRefused() throws Exception {
        Activity screen = fenceScreen();
        screen.findViewById(R.id.tv_change_radius).performClick();
        ((TextView) screen.findViewById(R.id.tv_radius)).setText("400");
        screen.findViewById(R.id.tv_change_radius).performClick();
        AppHost.run(screen, 500);

        assertEquals(screen.getString(R.string.string_xgsb), ShadowToast.getTextOfLatestToast());
        assertEquals(800, fence().get("Range").getAsInt());
    }
}
