/*
 * Drives the manager's acceptance screen against a stub server, logged in as the manager. Each
 * test opens the screen for order 4 as the incoming list's accept button would, works its views,
 * then reads the order back from the server's store to see what the screen sent. The first test
 * chains two screens: acceptance with a responsible manager picked, then the internal dispatch
 * screen. The dispatch screen is started with the status that acceptance left on the order.
 */
package com.soltebex.manager_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.order_service.activity.InternalDispatchNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 38: the manager accepts a new order for a responsible manager, then dispatches it to an engineer. */
@RunWith(RobolectricTestRunner.class)
public class ManagerAuditServiceOrdersActTest {

    /**
     * Set in startServer and stopped in stopServer, so every test body runs with a live server.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        // Runs after the server is up, so every screen a test opens acts as the manager account.
        ServiceAreaHost.logIn("manager", "manager123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** As the incoming list's accept button opens it for order 4 (a new repair order). */
    private Activity acceptScreen() throws Exception {
        // Order 4 here is the same order the tests later read back through ServiceOrderStore.
        Intent extras = new Intent().putExtra("repairSheetId", 4).putExtra("service_orders_type", 0)
                .putExtra("action", "Accept").putExtra("isOnlyShowServiceOrders", false);
        // Lets the started screen run so its loads can come back before the test touches its
        // views.
        return AppHost.run(ServiceAreaHost.start(ManagerAuditServiceOrdersAct.class, extras), 2500);
    }

    private static void confirmAccept(Activity screen) {
        // Acceptance takes two taps: the acceptance button opens a confirmation dialog, and only
        // the dialog's confirm button goes on with the accept.
        screen.findViewById(R.id.tv_order_acceptance).performClick();
        // getLatestDialog finds the confirmation because it is the last dialog shown.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void acceptedOrderIsDispatchedToAnEngineer() throws Exception {
        Activity screen = acceptScreen();
        Spinner managers = screen.findViewById(R.id.mag_manager_sp);
        // Position 1 is the first real manager. The second test accepts with the default selection
        // and is asked to pick one, so position 0 counts as no manager.
        assertEquals("Chen Gang", managers.getAdapter().getItem(1));
        managers.setSelection(1);
        // A short run lets the spinner's selection reach the screen before the confirm.
        AppHost.run(screen, 300);
        confirmAccept(screen);
        AppHost.run(screen, 2000);

        assertTrue(screen.isFinishing());
        JsonObject order = ServiceOrderStore.order(server, 4);
        // Acceptance moves Status from the seeded 7, as read in the second test, to 0, and
        // ServiceManageId becomes 2, the id behind the manager at position 1.
        assertEquals(0, order.get("Status").getAsInt());
        assertEquals(2, order.get("ServiceManageId").getAsInt());

        // The dispatch button of the accepted order opens the engineer list.
        Activity dispatch = AppHost.run(ServiceAreaHost.start(InternalDispatchNewActivity.class,
                new Intent().putExtra("REPAIR_SHEET_ID", 4).putExtra("STATUS", 0).putExtra("SUBSTATUS", 0)), 2500);
        // getChildAt(0) is the first engineer row the dispatch screen shows.
        RecyclerView engineers = dispatch.findViewById(R.id.rv_service_status);
        assertEquals("Zhang Wei", ((TextView) engineers.getChildAt(0).findViewById(R.id.tv_engineer_name)).getText().toString());
        engineers.getChildAt(0).findViewById(R.id.tv_btn_dispatch).performClick();
        AppHost.run(dispatch, 2000);

        assertTrue(dispatch.isFinishing());
        order = ServiceOrderStore.order(server, 4);
        // Dispatch moves Status from 0 to 1 and records engineer id 3, with that engineer's name,
        // as the last engineer.
        assertEquals(1, order.get("Status").getAsInt());
        assertEquals(3, order.get("LastEngineerId").getAsInt());
        assertEquals("Zhang Wei", order.get("LastEngineerName").getAsString());
    }

    @Test
    public void acceptWithoutAResponsibleManagerAsksForOne() throws Exception {
        Activity screen = acceptScreen();
        confirmAccept(screen);
        AppHost.run(screen, 1000);

        // Without a picked manager the screen stays open, shows its prompt toast and leaves Status
        // at 7, the value it had before acceptance.
        assertFalse(screen.isFinishing());
        assertEquals("请先选择负责人", ShadowToast.getTextOfLatestToast());
        assertEquals(7, ServiceOrderStore.status(server, 4));
    }

    @Test
    public void generatorAndControllerBrandsShowWithoutAnEngineBrand() throws Exception {
        // The brands are set in the server's store before the screen opens, so they reach the
        // screen through its own load. No engine brand is set on the order.
        JsonObject order = ServiceOrderStore.order(server, 4);
        order.addProperty("GeneratorBrand", "Stamford");
        order.addProperty("ControllerBrand", "DSE");
        Activity screen = acceptScreen();

        assertEquals("Stamford", ((TextView) screen.findViewById(R.id.et_generator_brand)).getText().toString());
        assertEquals("DSE", ((TextView) screen.findViewById(R.id.et_controller_brand)).getText().toString());
    }
}
