package com.soltebex.order_service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.a8.bone.user.R;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.engneer_service.act.EngneerAuditReportServiceOrdersMaintenanceAct;
import com.soltebex.engneer_service.act.EngneerReceiveServiceOrdersMaintenanceAct;
import com.soltebex.manager_service.act.ManagerCheckCompletedReportAct;
import com.soltebex.repair.activity.AppointmentBookingActivtyTest;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import server.ServiceOrderStore;
import server.StubServer;

/**
 * Job 39: on the check of a completion report the manager follows the way the engineer went to the order, on the map: where
 * he took it, set out, arrived and reported.
 */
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
        AppHost.placePhone(longitude, latitude);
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
        // The owner's maintenance request for the dock gate's genset, dispatched to Zhang Wei (engineer).
        int id = AppointmentBookingActivtyTest.maintenanceRequestDispatched(server);
        ServiceAreaHost.logIn("engineer", "engineer123");
        // He takes it and sets out from the service station ...
        Intent order = new Intent().putExtra("repairSheetId", id).putExtra("repairSheetStatus", 1).putExtra("repairSheetSubStatus", 0);
        Activity take = AppHost.run(ServiceAreaHost.start(EngneerReceiveServiceOrdersMaintenanceAct.class, order), 2500);
        take.findViewById(R.id.tv_orders).performClick();
        AppHost.run(take, 1500);
        Activity onSite = AppHost.run(ServiceAreaHost.start(EngneerReceiveServiceOrdersMaintenanceAct.class, new Intent(order).putExtra("repairSheetStatus", 2)), 2500);
        onSite.findViewById(R.id.tv_btn_engneer_setout).performClick();
        AppHost.run(onSite, 1500);
        // ... arrives at the dock gate ...
        standAt(121.49, 31.245);
        onSite.findViewById(R.id.tv_btn_engneer_arrive).performClick();
        AppHost.run(onSite, 1500);
        // ... and back at the station files his signed report.
        standAt(121.4737, 31.2304);
        Intent arrived = new Intent(order).putExtra("repairSheetStatus", 2).putExtra("repairSheetSubStatus", 2);
        Activity report = AppHost.run(ServiceAreaHost.start(EngneerAuditReportServiceOrdersMaintenanceAct.class, arrived), 3000);
        report.findViewById(R.id.tv_btn_conplete).performClick();
        AppHost.run(report, 300);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Dialog signatures = ShadowDialog.getLatestDialog();
        ServiceAreaHost.sign(report, signatures.findViewById(R.id.rl_engineer_signature));
        ServiceAreaHost.sign(report, signatures.findViewById(R.id.rl_user_representative_signature));
        signatures.findViewById(R.id.tv_confirm).performClick();
        AppHost.run(report, 3000);
        assertEquals(3, ServiceOrderStore.status(server, id));

        // As his report screen opens it, with the order's LastServiceLogId: out to the dock gate and back, one line.
        String service = ServiceOrderStore.order(server, id).get("LastServiceLogId").getAsString();
        Activity path = AppHost.run(ServiceAreaHost.start(ServicePathActivity.class, new Intent().putExtra("LAST_SERVICE_LOG_ID", service)), 2000);
        assertNotNull(line(path));
        List<LatLng> points = line(path).getPoints();
        assertEquals(3, points.size());
        assertEquals(121.4737, points.get(0).longitude, 1e-9);
        assertEquals(121.49, points.get(1).longitude, 1e-9);
        assertEquals(31.245, points.get(1).latitude, 1e-9);
        assertEquals(121.4737, points.get(2).longitude, 1e-9);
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
