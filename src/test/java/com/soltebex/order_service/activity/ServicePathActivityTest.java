package com.soltebex.order_service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.a8.bone.user.R;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.engneer_service.act.EngneerReceiveServiceOrdersRepairAct;
import com.soltebex.manager_service.act.ManagerCheckCompletedReportAct;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** The phone is at (longitude, latitude): its last fix, and the one the app keeps as the home screen keeps it. */
    private static void standAt(double longitude, double latitude) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(longitude);
        here.setLatitude(latitude);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        LocationClient client = new LocationClient(RuntimeEnvironment.getApplication());
        client.registerLocationListener(location -> Hawk.put("bdlocation", location));
        client.start();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Polyline line(Activity path) throws Exception {
        Polyline line = null;
        for (Object overlay : overlays(path)) {
            if (overlay instanceof Polyline) line = (Polyline) overlay;
        }
        return line;
    }

    @Test
    public void theEngineersWayIsDrawnFromHisStart() throws Exception {
        ServiceAreaHost.logIn("manager", "manager123");
        // Order 1 is reported (seeded): Zhang Wei's way from the service station ends where he reported, at the dock gate.
        Activity check = AppHost.run(ServiceAreaHost.start(ManagerCheckCompletedReportAct.class, new Intent().putExtra("repairSheetId", 1)), 3000);
        check.findViewById(R.id.ll_service_path).performClick();
        Activity path = AppHost.run(check, 2500);

        assertTrue(path instanceof ServicePathActivity);
        Marker start = null;
        for (Object overlay : overlays(path)) {
            if (overlay instanceof Marker) start = (Marker) overlay;
        }
        assertNotNull(start);
        assertNotNull(line(path));
        List<LatLng> points = line(path).getPoints();
        assertEquals(2, points.size());
        assertEquals(121.4737, points.get(0).longitude, 1e-9);
        assertEquals(31.2304, points.get(0).latitude, 1e-9);
        assertEquals(121.48, points.get(1).longitude, 1e-9);
        assertEquals(31.24, points.get(1).latitude, 1e-9);
    }

    @Test
    public void theWayFollowsTheEngineerAsHeMoves() throws Exception {
        AppHost.grantPermissions();
        standAt(121.4737, 31.2304);
        ServiceAreaHost.logIn("engineer", "engineer123");
        // Order 6 is dispatched to him (seeded, service 601): he takes it and sets out from the service station ...
        Intent order = new Intent().putExtra("repairSheetId", 6).putExtra("repairSheetStatus", 1).putExtra("repairSheetSubStatus", 0);
        Activity take = AppHost.run(ServiceAreaHost.start(EngneerReceiveServiceOrdersRepairAct.class, order), 2500);
        take.findViewById(R.id.tv_orders).performClick();
        AppHost.run(take, 1500);
        Activity onSite = AppHost.run(ServiceAreaHost.start(EngneerReceiveServiceOrdersRepairAct.class, new Intent(order).putExtra("repairSheetStatus", 2)), 2500);
        onSite.findViewById(R.id.tv_btn_engneer_setout).performClick();
        AppHost.run(onSite, 1500);
        // ... and arrives at the dock gate.
        standAt(121.49, 31.245);
        onSite.findViewById(R.id.tv_btn_engneer_arrive).performClick();
        AppHost.run(onSite, 1500);

        // As his report screen opens it, with the order's LastServiceLogId.
        Activity path = AppHost.run(ServiceAreaHost.start(ServicePathActivity.class, new Intent().putExtra("LAST_SERVICE_LOG_ID", "601")), 2000);
        List<LatLng> points = line(path).getPoints();
        assertEquals(2, points.size());
        assertEquals(121.4737, points.get(0).longitude, 1e-9);
        assertEquals(121.49, points.get(1).longitude, 1e-9);
        assertEquals(31.245, points.get(1).latitude, 1e-9);
    }

    @Test
    public void anOrderNotYetServedDrawsNothing() throws Exception {
        ServiceAreaHost.logIn("manager", "manager123");
        // Order 4 is new: it has no service yet, and its caller passes its LastServiceLogId, 0.
        Activity path = AppHost.run(ServiceAreaHost.start(ServicePathActivity.class, new Intent().putExtra("LAST_SERVICE_LOG_ID", "0")), 2000);

        assertTrue(overlays(path).isEmpty());
        assertTrue(!path.isFinishing());
    }
}
