package com.soltebex.user.activity;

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

/** Job 35: the owner tracks an order in service: its number, its engineer and where he is. */
@RunWith(RobolectricTestRunner.class)
public class UserOrderTrackingActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("owner", "owner123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void orderInServiceShowsItsEngineerOnTheWay() throws Exception {
        // Order 2, as the order centre's in-service tab opens it: Zhang Wei has set out.
        Intent extras = new Intent().putExtra("REPAIR_SHEET_ID", 2).putExtra("STATUS", 2).putExtra("SUBSTATUS", 1);
        Activity tracking = AppHost.run(ServiceAreaHost.start(UserOrderTrackingActivity.class, extras), 3500);

        assertEquals("FW202601100002", ((TextView) tracking.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("Zhang Wei", ((TextView) tracking.findViewById(R.id.tv_engineer_name)).getText().toString());
        assertEquals("工程师正在途中", ((TextView) tracking.findViewById(R.id.tv_order_tracking)).getText().toString());
    }
}
