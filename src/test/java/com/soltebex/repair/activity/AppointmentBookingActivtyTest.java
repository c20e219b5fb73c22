/*
 * Covers the owner's repair and maintenance requests against the stub server. form() reaches the
 * repair form through a genset hub's entry grid, and pick() answers the list dialogs the
 * fault-source button opens. The tests check four things: a repair request filed and listed under
 * its genset, a request with no fault part refused, a maintenance request shown in the engineer's
 * list, and the maintenance form filling when the genset archive lacks coordinates.
 * maintenanceRequestDispatched is public and static so other tests, such as the service path test,
 * can reuse the whole flow. In it the owner submits, then the manager accepts and dispatches.
 */
package com.soltebex.repair.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import com.a8.bone.user.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.common.activity.EngneerActivity;
import com.soltebex.engneer_service.act.EngneerReceiveServiceOrdersMaintenanceAct;
import com.soltebex.genset.GensetTests;
import com.soltebex.genset.activity.GensetActivityTest;
import com.soltebex.manager_service.act.ManagerAuditServiceOrdersAct;
import com.soltebex.order_service.activity.InternalDispatchNewActivity;
import com.soltebex.user.activity.FillOutMaintenanceFormChangeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.HomeStore;
import server.ServiceOrderStore;
import server.StubServer;

/**
 * Job 34: the owner files a repair request from a genset's hub and finds it in the genset's orders; a maintenance
 * request, which has no fault part, reaches the engineer as a maintenance order.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentBookingActivtyTest {

    /**
     * Replaced for each test by startServer, so every test begins from the stub's seeded data.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        // settle runs while the stub is still up; stopping the server first would reverse that
        // order.
        GensetTests.settle();
        server.stop();
    }

    /** Home's "all" count, the first genset listed (Dock gate G1), then its hub's repair entry. */
    private static Activity form() throws Exception {
        Activity hub = GensetActivityTest.hubOf(R.id.ll_quanbu);
        RecyclerView entries = hub.findViewById(R.id.re_recy);
        // Only rows currently laid out are children of the RecyclerView, so an entry scrolled out
        // of view is not found. If no label matches, nothing is clicked and run returns the hub
        // itself.
        for (int i = 0; i < entries.getChildCount(); i++) {
            TextView label = entries.getChildAt(i).findViewById(R.id.item_text);
            if (label.getText().toString().equals(hub.getString(R.string.repaire_problem_repaire))) {
                entries.getChildAt(i).findViewById(R.id.item_icon_img).performClick();
            }
        }
        // Returns whatever activity is in front after the run; callers assert its type.
        return AppHost.run(hub, 2500);
    }

    /** Taps the entry of the picker's list that reads {@code text}. */
    private static void pick(String text) {
        // The picker is the most recent dialog, an AppCompat AlertDialog whose entries are
        // compared as strings.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (text.equals(items.getItemAtPosition(i))) {
                // No matching entry means no click, and the next pick finds the same dialog.
                items.performItemClick(null, i, i);
            }
        }
        // Draining the main looper lets the click's handler run and show the next level's dialog
        // before the next pick.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void faultPickedFromTheListIsFiledAndShowsInTheGensetsOrders() throws Exception {
        Activity form = form();
        assertTrue(form instanceof AppointmentBookingActivty);
        // The genset's record and the owner's name fill the form.
        assertEquals("Dock gate G1", ((TextView) form.findViewById(R.id.tv_genset_name)).getText().toString());
        assertEquals("Li Ming", ((TextView) form.findViewById(R.id.tv_repair_person_name)).getText().toString());
        ((TextView) form.findViewById(R.id.tv_phone_num)).setText("13800000001");
        // The fault source opens two picks in turn, part and then phenomenon. The phenomenon
        // picked lands in tv_fault_description.
        form.findViewById(R.id.tv_fault_source).performClick();
        pick("发动机");
        pick("机油压力低");
        assertEquals("机油压力低", ((TextView) form.findViewById(R.id.tv_fault_description)).getText().toString());
        ((TextView) form.findViewById(R.id.et_fault_description_detail)).setText("Oil pressure alarm at full load");
        // Counted before submitting, so the later check demands exactly one new order.
        int before = ServiceOrderStore.orders(server).size();

        form.findViewById(R.id.tv_commit).performClick();
        AppHost.run(form, 3000);

        assertTrue(form.isFinishing());
        assertEquals(before + 1, ServiceOrderStore.orders(server).size());
        JsonObject order = ServiceOrderStore.newest(server);
        // 101 is the hub's genset, the same id the maintenance form is started with.
        assertEquals(101, order.get("BindGenSetId").getAsInt());
        assertEquals("发动机", order.get("BreakDownParts").getAsString());
        assertEquals("机油压力低", order.get("BreakDownPhenomenon").getAsString());
        // Status 7 is what the stub stores for a new request; the genset's list shows it as "To be
        // accepted".
        assertEquals(7, order.get("Status").getAsInt());

        // The hub's service tracking entry lists the genset's orders: the new one comes first, waiting to be accepted.
        Activity orders = AppHost.run(ServiceAreaHost.start(OrderListByGensetIdActivity.class, new Intent().putExtra("gensetId", 101)), 3000);
        List<String> texts = AppHost.texts(orders);
        int row = texts.indexOf("Dock gate G1");
        // The genset name must not be the first text, and its status text must follow it directly.
        // The whole text list is the failure message.
        assertTrue(texts.toString(), row > 0);
        assertEquals("To be accepted", texts.get(row + 1));
    }

    @Test
    public void requestWithoutFaultPartIsRefusedWithTheServersMessage() throws Exception {
        Activity form = form();
        ((TextView) form.findViewById(R.id.tv_phone_num)).setText("13800000001");
        int before = ServiceOrderStore.orders(server).size();

        form.findViewById(R.id.tv_commit).performClick();
        AppHost.run(form, 3000);

        assertFalse(form.isFinishing());
        // The toast carries the server's refusal text, and the order count is unchanged, so
        // nothing was stored.
        assertEquals("请选择故障部件", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ServiceOrderStore.orders(server).size());
    }

    @Test
    public void maintenanceRequestIsFiledAndReachesTheEngineerAsAMaintenanceOrder() throws Exception {
        int id = maintenanceRequestDispatched(server);

        JsonObject order = ServiceOrderStore.order(server, id);
        // Type 1 marks a maintenance order, and its BreakDownParts is stored as an empty string
        // rather than left out.
        assertEquals(1, order.get("RepairSheetType").getAsInt());
        assertEquals(101, order.get("BindGenSetId").getAsInt());
        assertEquals("", order.get("BreakDownParts").getAsString());
        // The engineer's list shows it as a maintenance order, and its row opens the maintenance order's screen.
        ServiceAreaHost.logIn("engineer", "engineer123");
        Activity list = AppHost.run(ServiceAreaHost.start(EngneerActivity.class, new Intent()), 3500);
        RecyclerView orders = list.findViewById(R.id.rlv_service_manager);
        // Scrolling and running first makes position 1 bound; findViewHolderForAdapterPosition
        // returns null for a row not laid out.
        orders.scrollToPosition(1);
        AppHost.run(list, 300);
        android.view.View row = orders.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(order.get("RepairSheetNumber").getAsString(), ((TextView) row.findViewById(R.id.tv_repair_number)).getText().toString());
        assertEquals(list.getString(R.string.repaire_service_type_maintenance), ((TextView) row.findViewById(R.id.tv_repair_type)).getText().toString());
        row.performClick();
        assertTrue(AppHost.run(list, 2500) instanceof EngneerReceiveServiceOrdersMaintenanceAct);
    }

    @Test
    public void maintenanceFormOfAGensetWithoutCoordinatesIsStillFilled() throws Exception {
        // The stub's archive objects are changed in place, so the form loads genset 101 without
        // Latitude or Longitude.
        for (JsonElement archive : HomeStore.list(server, "gensetArchives")) {
            if (archive.getAsJsonObject().get("GensetID").getAsInt() == 101) {
                archive.getAsJsonObject().remove("Latitude");
                archive.getAsJsonObject().remove("Longitude");
            }
        }
        ServiceAreaHost.logIn("owner", "owner123");
        Activity form = AppHost.run(ServiceAreaHost.start(FillOutMaintenanceFormChangeActivity.class, new Intent().putExtra("genset_id", 101)), 3000);
        // Brand and factory number still fill, so missing coordinates do not stop the form's
        // loading.
        assertEquals("Cummins", ((TextView) form.findViewById(R.id.et_unit_brand)).getText().toString());
        assertEquals("GS-101", ((TextView) form.findViewById(R.id.et_factory_number)).getText().toString());
    }

    /**
     * The owner files a maintenance request from FillOutMaintenanceFormChangeActivity, started as its caller starts it
     * (genset_id 101): the form is filled from the genset and the owner, he picks the production date and the generator's
     * nameplate photo and submits. The manager accepts it for Chen Gang and dispatches it to Zhang Wei (engineer).
     * Returns the order's id.
     */
    public static int maintenanceRequestDispatched(StubServer server) throws Exception {
        ServiceAreaHost.logIn("owner", "owner123");
        Activity form = AppHost.run(ServiceAreaHost.start(FillOutMaintenanceFormChangeActivity.class, new Intent().putExtra("genset_id", 101)), 3000);
        form.findViewById(R.id.tv_production_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month index passed to updateDate is zero-based, as DatePicker takes it.
        date.updateDate(2024, 2, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.iv_add_generator_motto_license).performClick();
        AppHost.run(form, 200);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item view comes from the adapter, so the click listener gets a real row.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1); // from the gallery
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        // A small grey bitmap written as a PNG into the cache dir, so the returned Uri points at a
        // decodable image.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        File nameplate = new File(RuntimeEnvironment.getApplication().getCacheDir(), "nameplate.png");
        try (FileOutputStream out = new FileOutputStream(nameplate)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(nameplate)));
        AppHost.run(form, 500);
        int before = ServiceOrderStore.orders(server).size();
        form.findViewById(R.id.tv_commit).performClick();
        AppHost.run(form, 3000);
        // On failure the message is the latest toast, which shows why the submit was refused.
        assertEquals(ShadowToast.getTextOfLatestToast(), before + 1, ServiceOrderStore.orders(server).size());
        // Read from the newest order, which is the one just filed since the count rose by one.
        int id = ServiceOrderStore.newest(server).get("RepairSheetId").getAsInt();

        ServiceAreaHost.logIn("manager", "manager123");
        Intent accept = new Intent().putExtra("repairSheetId", id).putExtra("service_orders_type", 1)
                .putExtra("action", "Accept").putExtra("isOnlyShowServiceOrders", false);
        Activity audit = AppHost.run(ServiceAreaHost.start(ManagerAuditServiceOrdersAct.class, accept), 2500);
        ((Spinner) audit.findViewById(R.id.mag_manager_sp)).setSelection(1);
        AppHost.run(audit, 300);
        audit.findViewById(R.id.tv_order_acceptance).performClick();
        // Acceptance asks for confirmation in a dialog; the order is accepted only after its
        // confirm is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppHost.run(audit, 2000);
        Activity dispatch = AppHost.run(ServiceAreaHost.start(InternalDispatchNewActivity.class,
                new Intent().putExtra("REPAIR_SHEET_ID", id).putExtra("STATUS", 0).putExtra("SUBSTATUS", 0)), 2500);
        ((RecyclerView) dispatch.findViewById(R.id.rv_service_status)).getChildAt(0).findViewById(R.id.tv_btn_dispatch).performClick();
        AppHost.run(dispatch, 2000);
        // Status 1 is the dispatched state; the service path test starts its take-order screen
        // with repairSheetStatus 1 from here.
        assertEquals(1, ServiceOrderStore.status(server, id));
        return id;
    }
}
