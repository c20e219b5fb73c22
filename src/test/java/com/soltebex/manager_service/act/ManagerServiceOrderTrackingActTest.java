package com.soltebex.manager_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Job 41: following the engineer on his way to an order: who he is and how far he has come, from his seeded route. */
@RunWith(RobolectricTestRunner.class)
public class ManagerServiceOrderTrackingActTest {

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

    @Test
    public void showsTheEngineerAndTheLengthOfHisRoute() throws Exception {
        // Order 2: Zhang Wei has set out; his route has three points, 4.77 km long.
        Intent extras = new Intent().putExtra("repairSheetId", 2).putExtra("service_is_shop_show", false);
        Activity tracking = AppHost.run(ServiceAreaHost.start(ManagerServiceOrderTrackingAct.class, extras), 3500);

        assertEquals("Zhang Wei", ((TextView) tracking.findViewById(R.id.tv_track_engeneer_name)).getText().toString());
        assertEquals("4.77km", ((TextView) tracking.findViewById(R.id.tv_start_distance)).getText().toString());
    }

    @Test
    public void anOrderWithoutARouteShowsNoDistance() throws Exception {
        // Order 6 is dispatched but its engineer has not set out: no route, no length.
        Intent extras = new Intent().putExtra("repairSheetId", 6).putExtra("service_is_shop_show", false);
        Activity tracking = AppHost.run(ServiceAreaHost.start(ManagerServiceOrderTrackingAct.class, extras), 3500);

        assertEquals("Zhang Wei", ((TextView) tracking.findViewById(R.id.tv_track_engeneer_name)).getText().toString());
        assertTrue(((TextView) tracking.findViewById(R.id.tv_start_distance)).getText().toString().startsWith("0.0"));
    }

    @Test
    public void leavingBeforeTheInShopPromptShowsNoPrompt() throws Exception {
        // The in-shop prompt comes two seconds after the screen opens; the manager leaves at once.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerServiceOrderTrackingAct.class)
                .putExtra("repairSheetId", 2).putExtra("service_is_shop_show", true);
        ActivityController<ManagerServiceOrderTrackingAct> screen = Robolectric.buildActivity(ManagerServiceOrderTrackingAct.class, intent).setup();
        AppHost.run(screen.get(), 500);
        screen.get().finish();
        screen.pause().stop().destroy();
        ShadowDialog.reset();
        AppHost.run(screen.get(), 2500);

        assertNull(ShadowDialog.getLatestDialog());
    }
}
