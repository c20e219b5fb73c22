/*
 * Checks the dispatch of order 5 from the owner's dispatch screen against a server started for
 * each test, with the owner logged in first. A helper opens the screen with the extras the order
 * centre passes. One test picks the second engineer and reads the order back from the store. The
 * other taps dispatch with no engineer chosen and expects only a toast, with the status left at 0.
 */
package com.soltebex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 36: from the order centre the owner dispatches an accepted order to an engineer himself; the dispatch is kept. */
@RunWith(RobolectricTestRunner.class)
public class UserInternalDispatchActivityTest {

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

    /** As the order centre opens it for order 5, accepted and waiting for dispatch. */
    private Activity dispatchScreen() throws Exception {
        Intent extras = new Intent().putExtra("REPAIR_SHEET_ID", 5).putExtra("STATUS", 0).putExtra("SUBSTATUS", 0);
        return AppHost.run(ServiceAreaHost.start(UserInternalDispatchActivity.class, extras), 2500);
    }

    @Test
    public void chosenEngineerIsDispatched() throws Exception {
        Activity dispatch = dispatchScreen();
        RecyclerView engineers = dispatch.findViewById(R.id.rv_internal_dispatch);
        // Two engineers are listed, and the row at index 1 is the one the store must record below.
        assertEquals(2, engineers.getAdapter().getItemCount());
        engineers.getChildAt(1).performClick();
        // A short run lets the row selection take effect before the dispatch tap sends it.
        AppHost.run(dispatch, 300);
        dispatch.findViewById(R.id.tv_right).performClick();
        AppHost.run(dispatch, 2000);

        JsonObject order = ServiceOrderStore.order(server, 5);
        // The dispatch moves the status from 0 to 1 and records the chosen engineer's id and name.
        assertEquals(1, order.get("Status").getAsInt());
        assertEquals(4, order.get("LastEngineerId").getAsInt());
        assertEquals("Wang Qiang", order.get("LastEngineerName").getAsString());
    }

    @Test
    public void dispatchWithoutAnEngineerSaysSo() throws Exception {
        Activity dispatch = dispatchScreen();
        dispatch.findViewById(R.id.tv_right).performClick();
        // A short wait is enough here, since only a toast is expected and no request.
        AppHost.run(dispatch, 500);

        assertEquals("当前未选择", ShadowToast.getTextOfLatestToast());
        // Status still 0, so nothing in the order changed.
        assertEquals(0, ServiceOrderStore.status(server, 5));
    }
}
