package com.soltebex.order_service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.a8.bone.user.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.manager_service.act.ManagerCheckCompletedReportAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import server.StubServer;

/** Job 39: on the check of a completion report the manager follows the way the engineer went to the order, on the map. */
@RunWith(RobolectricTestRunner.class)
public class ServicePathActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("manager", "manager123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> overlays(Activity screen) throws Exception {
        BaiduMap map = ((MapView) screen.findViewById(R.id.map_view)).getMap();
        Field field = BaiduMap.class.getDeclaredField("overlays");
        field.setAccessible(true);
        return (List<Object>) field.get(map);
    }

    @Test
    public void theEngineersWayIsDrawnFromHisStart() throws Exception {
        // Order 1 is reported (seeded): Zhang Wei's way from the service station ends where he reported, at the dock gate.
        Activity check = AppHost.run(ServiceAreaHost.start(ManagerCheckCompletedReportAct.class, new Intent().putExtra("repairSheetId", 1)), 3000);
        check.findViewById(R.id.ll_service_path).performClick();
        Activity path = AppHost.run(check, 2500);

        assertTrue(path instanceof ServicePathActivity);
        Marker start = null;
        Polyline line = null;
        for (Object overlay : overlays(path)) {
            if (overlay instanceof Marker) start = (Marker) overlay;
            if (overlay instanceof Polyline) line = (Polyline) overlay;
        }
        assertNotNull(start);
        assertNotNull(line);
        List<LatLng> points = line.getPoints();
        assertEquals(2, points.size());
        assertEquals(121.4737, points.get(0).longitude, 1e-9);
        assertEquals(31.2304, points.get(0).latitude, 1e-9);
        assertEquals(121.48, points.get(1).longitude, 1e-9);
        assertEquals(31.24, points.get(1).latitude, 1e-9);
    }

    @Test
    public void anOrderNotYetServedDrawsNothing() throws Exception {
        // Order 4 is new: it has no service yet, and its caller passes its LastServiceLogId, 0.
        Activity path = AppHost.run(ServiceAreaHost.start(ServicePathActivity.class, new Intent().putExtra("LAST_SERVICE_LOG_ID", "0")), 2000);

        assertTrue(overlays(path).isEmpty());
        assertTrue(!path.isFinishing());
    }
}
