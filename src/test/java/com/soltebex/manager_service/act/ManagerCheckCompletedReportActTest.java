package com.soltebex.manager_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 39: the manager reads the engineer's completion report of an order and checks it, which closes his part. */
@RunWith(RobolectricTestRunner.class)
public class ManagerCheckCompletedReportActTest {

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
    public void reportIsShownAndTheCheckIsKept() throws Exception {
        // Order 1 is reported (seeded): the incoming list opens the check screen for it.
        Activity check = AppHost.run(ServiceAreaHost.start(ManagerCheckCompletedReportAct.class, new Intent().putExtra("repairSheetId", 1)), 3000);
        assertEquals("Replaced the oil pressure sender and the oil filter",
                ((TextView) check.findViewById(R.id.et_repair_content)).getText().toString());

        ((TextView) check.findViewById(R.id.et_service_pick_number)).setText("2");
        ((TextView) check.findViewById(R.id.et_service_error_parts_return_number)).setText("1");
        ((TextView) check.findViewById(R.id.et_completed_check_remark)).setText("Old sender returned");
        check.findViewById(R.id.tv_btn_check).performClick();
        AppHost.run(check, 1500);

        assertTrue(check.isFinishing());
        JsonObject order = ServiceOrderStore.order(server, 1);
        assertEquals(3, order.get("Status").getAsInt());
        assertEquals(1, order.get("SubStatus").getAsInt());
        assertEquals("2", order.get("ReceiveNumber").getAsString());
        assertEquals("Old sender returned", order.get("AduditReportRemark").getAsString());
    }

    /** An outsourced maintenance order already closed: the check the server refuses shows its message and closes the dialog. */
    @Test
    public void aRefusedCheckOfAnOutsourcedOrderShowsTheServersMessage() throws Exception {
        ServiceOrderStore.order(server, 3).addProperty("IsOutsourceToShop", true);
        Activity check = AppHost.run(ServiceAreaHost.start(ManagerCheckCompletedReportMaintenanceAct.class, new Intent().putExtra("repairSheetId", 3)), 3000);
        check.findViewById(R.id.tv_btn_check).performClick();
        AppHost.run(check, 1500);

        assertEquals("工单状态已变更", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The same on the repair check: an outsourced order closed while the manager reads its report. */
    @Test
    public void aRefusedCheckOfAnOutsourcedRepairShowsTheServersMessage() throws Exception {
        ServiceOrderStore.order(server, 1).addProperty("IsOutsourceToShop", true);
        Activity check = AppHost.run(ServiceAreaHost.start(ManagerCheckCompletedReportAct.class, new Intent().putExtra("repairSheetId", 1)), 3000);
        ServiceOrderStore.order(server, 1).addProperty("Status", 4);
        check.findViewById(R.id.tv_btn_check).performClick();
        AppHost.run(check, 1500);

        assertEquals("工单状态已变更", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The report could not be loaded (the server gone): a tap on check does nothing instead of crashing. */
    @Test
    public void aCheckTappedWhenTheReportDidNotLoadDoesNothing() throws Exception {
        server.stop();
        Activity check = AppHost.run(ServiceAreaHost.start(ManagerCheckCompletedReportAct.class, new Intent().putExtra("repairSheetId", 1)), 2000);
        check.findViewById(R.id.tv_btn_check).performClick();
        AppHost.run(check, 500);

        assertFalse(check.isFinishing());
    }

    /** The same on the maintenance check. */
    @Test
    public void aMaintenanceCheckTappedWhenTheReportDidNotLoadDoesNothing() throws Exception {
        server.stop();
        Activity check = AppHost.run(ServiceAreaHost.start(ManagerCheckCompletedReportMaintenanceAct.class, new Intent().putExtra("repairSheetId", 3)), 2000);
        check.findViewById(R.id.tv_btn_check).performClick();
        AppHost.run(check, 500);

        assertFalse(check.isFinishing());
    }
}
