package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.manager_service.act.ManagerAuditServiceOrdersAct;
import com.soltebex.manager_service.act.ManagerServiceAuditSearchNewAct;
import com.soltebex.manager_service.act.ManagerServiceMessagesSearchNewAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 37: the service manager works the incoming orders from Home's repair entry, and searches them. */
@RunWith(RobolectricTestRunner.class)
public class ManagerActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void repairEntryListsTheNewOrdersAndOpensTheAcceptScreen() throws Exception {
        Activity main = ServiceAreaHost.logIn("manager", "manager123");
        main.findViewById(R.id.rv_repair).performClick();
        Activity screen = AppHost.run(main, 4000);

        assertTrue(screen instanceof ManagerActivity);
        // The manager accepts orders (IsAccept): the list opens on the new orders, the one the owner filed last.
        RecyclerView list = screen.findViewById(R.id.rlv_service_manager);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        String shown = String.join(" ", AppHost.texts(screen));
        assertTrue(shown, shown.contains("Pump house G5"));
        assertFalse(shown, shown.contains("Warehouse G3"));

        row.findViewById(R.id.tv_btn_manager_audit_service_order).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ManagerAuditServiceOrdersAct.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("repairSheetId", 0));
        assertEquals("Accept", next.getStringExtra("action"));
    }

    @Test
    public void searchFindsTheOrdersOfAGenset() throws Exception {
        ServiceAreaHost.logIn("manager", "manager123");
        // The list's search item opens the search on the tab shown: on the first, every order.
        Activity search = ServiceAreaHost.start(ManagerServiceMessagesSearchNewAct.class, new Intent().putExtra("SERVICE_STATUS_TYPE", 0));
        // The screen opens on a load of every order and takes no search while it runs: wait for it as a user would.
        RecyclerView rows = search.findViewById(R.id.rv_genset);
        for (int i = 0; i < 20 && rows.getAdapter().getItemCount() == 0; i++) AppHost.run(search, 500);
        TextView box = search.findViewById(R.id.et_search);
        box.setText("Yard");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(search, 3000);

        String shown = String.join(" ", AppHost.texts(search));
        assertTrue(shown, shown.contains("Yard G6"));
        assertFalse(shown, shown.contains("Pump house G5"));
    }

    /** An order filed for equipment bound to no genset, as the stand-in keeps it (no product type), is listed with its serial. */
    @Test
    public void anOrderForEquipmentWithoutAGensetIsListed() throws Exception {
        JsonObject order = ServiceOrderStore.order(server, 4).deepCopy();
        order.addProperty("RepairSheetId", 40);
        order.addProperty("RepairSheetNumber", "FW202601120040");
        order.addProperty("BindGenSetId", 0);
        order.addProperty("BindGenSetName", "");
        order.addProperty("GenDisplayName", "");
        order.addProperty("Serial", "SN-2026-77");
        ServiceOrderStore.orders(server).add(order);
        Activity main = ServiceAreaHost.logIn("manager", "manager123");
        main.findViewById(R.id.rv_repair).performClick();
        Activity screen = AppHost.run(main, 4000);

        RecyclerView list = screen.findViewById(R.id.rlv_service_manager);
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = String.join(" ", AppHost.texts(screen));
        assertTrue(shown, shown.contains("SN-2026-77"));
    }

    /** Opened from the messages tab, the search keeps to the dates its filter panel shows (this month): an older order is left out. */
    @Test
    public void searchKeepsToTheDatesThePanelShows() throws Exception {
        JsonObject old = ServiceOrderStore.order(server, 5).deepCopy();
        old.addProperty("RepairSheetId", 41);
        old.addProperty("RepairSheetNumber", "FW202510010041");
        old.addProperty("CreateTime", "/Date(" + (System.currentTimeMillis() - 60 * 86400000L) + ")/");
        ServiceOrderStore.orders(server).add(old);
        ServiceAreaHost.logIn("manager", "manager123");
        Activity search = ServiceAreaHost.start(ManagerServiceMessagesSearchNewAct.class, new Intent().putExtra("SERVICE_STATUS_TYPE", 4));
        TextView box = search.findViewById(R.id.et_search);
        box.setText("Yard");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(search, 3000);

        RecyclerView list = search.findViewById(R.id.rv_genset);
        assertEquals(1, list.getAdapter().getItemCount());
        String shown = String.join(" ", AppHost.texts(search));
        assertTrue(shown, shown.contains("FW202601130005"));
    }

    /** A refresh while the server can't be reached closes its loading dialog again, so the list can be used. */
    @Test
    public void aRefreshWithTheServerDownClosesItsLoadingDialog() throws Exception {
        Activity main = ServiceAreaHost.logIn("manager", "manager123");
        main.findViewById(R.id.rv_repair).performClick();
        Activity screen = AppHost.run(main, 4000);
        server.stop();

        shadowOf(screen).clickMenuItem(R.id.action_refresh);
        AppHost.run(screen, 2000);

        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressHUD);
        assertFalse(loading.isShowing());
    }

    /** A load-more of the audit search that finds the server gone, then one that reaches it, lists the next page: none is skipped. */
    @Test
    public void aFailedLoadMoreOfTheAuditSearchSkipsNoPage() throws Exception {
        loadMoreAfterAFailedOneSkipsNoPage(ManagerServiceAuditSearchNewAct.class, new Intent(), 20);
    }

    /** The same on the messages search, ten a page. */
    @Test
    public void aFailedLoadMoreOfTheMessagesSearchSkipsNoPage() throws Exception {
        loadMoreAfterAFailedOneSkipsNoPage(ManagerServiceMessagesSearchNewAct.class, new Intent().putExtra("SERVICE_STATUS_TYPE", 0), 10);
    }

    private void loadMoreAfterAFailedOneSkipsNoPage(Class<? extends Activity> screen, Intent intent, int pageSize) throws Exception {
        for (int i = 0; i < pageSize; i++) {
            JsonObject order = ServiceOrderStore.order(server, 5).deepCopy();
            order.addProperty("RepairSheetId", 50 + i);
            order.addProperty("RepairSheetNumber", "FW2026011300" + (50 + i));
            ServiceOrderStore.orders(server).add(order);
        }
        ServiceAreaHost.logIn("manager", "manager123");
        Activity search = AppHost.run(ServiceAreaHost.start(screen, intent), 3000);
        RecyclerView rows = search.findViewById(R.id.rv_genset);
        assertEquals(pageSize, rows.getAdapter().getItemCount());
        rows.scrollToPosition(pageSize - 1);
        AppHost.run(search, 200);

        server.stop();
        AppHost.dragUp(search.findViewById(R.id.swipe_genset));
        AppHost.run(search, 2000);
        server.start(Integer.parseInt(BaseApi.PORT));
        AppHost.dragUp(search.findViewById(R.id.swipe_genset));
        AppHost.run(search, 3000);

        assertEquals(ServiceOrderStore.orders(server).size(), rows.getAdapter().getItemCount());
    }
}
