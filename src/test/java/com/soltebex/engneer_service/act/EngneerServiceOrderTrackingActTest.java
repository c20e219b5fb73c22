package com.soltebex.engneer_service.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 41: the engineer follows his own way to an order: the length of the route he has come. */
@RunWith(RobolectricTestRunner.class)
public class EngneerServiceOrderTrackingActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("engineer", "engineer123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheLengthOfHisRoute() throws Exception {
        // Order 2: Zhang Wei has set out; his seeded route is 4.77 km long.
        Activity tracking = AppHost.run(ServiceAreaHost.start(EngneerServiceOrderTrackingAct.class, new Intent().putExtra("repairSheetId", 2)), 3500);

        assertEquals("4.77km", ((TextView) tracking.findViewById(R.id.tv_start_distance)).getText().toString());
    }

    @Test
    public void callingTheCustomerDialsTheNumberTheDialogShows() throws Exception {
        // Order 2: the customer's on-site contact can be reached on 13800000012; the engineer's own phone is 13800000003.
        ServiceOrderStore.order(server, 2).addProperty("FieldPersonPhone", "13800000012");
        Activity tracking = AppHost.run(ServiceAreaHost.start(EngneerServiceOrderTrackingAct.class, new Intent().putExtra("repairSheetId", 2)), 3500);

        tracking.findViewById(R.id.tv_btn_track_user_phone).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13800000012", ((TextView) dialog.findViewById(R.id.tv_phone)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();

        Intent dial = shadowOf(tracking).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000012", dial.getDataString());
    }
}
