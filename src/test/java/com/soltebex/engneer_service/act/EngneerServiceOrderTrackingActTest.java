package com.soltebex.engneer_service.act;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.RobolectricTestRunner;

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
}
