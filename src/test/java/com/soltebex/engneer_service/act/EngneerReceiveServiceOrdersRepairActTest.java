package com.soltebex.engneer_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.common.activity.EngneerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 42: the engineer finds the order dispatched to him, takes it, sets out and arrives; the report asks for its parts. */
@RunWith(RobolectricTestRunner.class)
public class EngneerReceiveServiceOrdersRepairActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        AppHost.grantPermissions();
        // The phone's last position, which the location stand-in reports.
        AppHost.placePhone(121.4737, 31.2304);
        ServiceAreaHost.logIn("engineer", "engineer123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void engineerTakesTheDispatchedOrderAndGoesOnSite() throws Exception {
        // The engineer's order list opens on the orders dispatched to him: order 6 (seeded, dispatched by the manager).
        Activity list = AppHost.run(ServiceAreaHost.start(EngneerActivity.class, new Intent()), 3500);
        RecyclerView orders = list.findViewById(R.id.rlv_service_manager);
        // A head row with the counts, then the one order.
        assertEquals(2, orders.getAdapter().getItemCount());
        orders.scrollToPosition(1);
        AppHost.run(list, 300);
        android.view.View row = orders.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).contains("Dock gate G2"));
        row.performClick();
        Activity order = AppHost.run(list, 2500);
        assertTrue(order instanceof EngneerReceiveServiceOrdersRepairAct);

        order.findViewById(R.id.tv_orders).performClick();
        AppHost.run(order, 1500);
        assertEquals(2, ServiceOrderStore.status(server, 6));
        assertEquals(0, ServiceOrderStore.order(server, 6).get("SubStatus").getAsInt());

        // Back on the order in service: set out, then arrive.
        Intent again = new Intent().putExtra("repairSheetId", 6).putExtra("repairSheetStatus", 2).putExtra("repairSheetSubStatus", 0);
        Activity onSite = AppHost.run(ServiceAreaHost.start(EngneerReceiveServiceOrdersRepairAct.class, again), 2500);
        onSite.findViewById(R.id.tv_btn_engneer_setout).performClick();
        AppHost.run(onSite, 1500);
        assertEquals(1, ServiceOrderStore.order(server, 6).get("SubStatus").getAsInt());
        onSite.findViewById(R.id.tv_btn_engneer_arrive).performClick();
        AppHost.run(onSite, 1500);
        assertEquals(2, ServiceOrderStore.order(server, 6).get("SubStatus").getAsInt());
    }

    @Test
    public void reportWithoutAFaultPartIsNotSent() throws Exception {
        // Order 6, on site: the engineer's list opens the report screen for an order whose engineer has arrived.
        Intent onSite = new Intent().putExtra("repairSheetId", 6).putExtra("repairSheetStatus", 2).putExtra("repairSheetSubStatus", 0);
        Activity order = AppHost.run(ServiceAreaHost.start(EngneerReceiveServiceOrdersRepairAct.class, new Intent(onSite).putExtra("repairSheetStatus", 1)), 2500);
        order.findViewById(R.id.tv_orders).performClick();
        AppHost.run(order, 1000);
        Activity site = AppHost.run(ServiceAreaHost.start(EngneerReceiveServiceOrdersRepairAct.class, onSite), 2500);
        site.findViewById(R.id.tv_btn_engneer_setout).performClick();
        AppHost.run(site, 1200);
        site.findViewById(R.id.tv_btn_engneer_arrive).performClick();
        AppHost.run(site, 1200);
        Intent extras = new Intent().putExtra("repairSheetId", 6).putExtra("repairSheetStatus", 2).putExtra("repairSheetSubStatus", 2);
        Activity report = AppHost.run(ServiceAreaHost.start(EngneerAuditReportServiceOrdersRepairAct.class, extras), 3000);
        report.findViewById(R.id.tv_btn_conplete).performClick();
        AppHost.run(report, 500);

        assertEquals(report.getString(R.string.toast_failed_location_un_select), ShadowToast.getTextOfLatestToast());
        assertEquals(2, ServiceOrderStore.status(server, 6));
    }
}
