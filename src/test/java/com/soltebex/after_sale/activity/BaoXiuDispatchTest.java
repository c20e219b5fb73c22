/*
 * Walks repair sheets through the after-sales flow against a StubServer. The flow covers listing,
 * opening a row's detail, dispatching to a worker from a member picker, accepting with a planned
 * arrival and route, setting off and arriving with the phone's position, saving and completing the
 * repair service, and editing a sheet to delete a device. The tests read the JsonObjects the
 * server holds and assert on them after the app acts, so those objects reflect the app's changes.
 * Each test logs in its own account after the server starts. One test turns the isKetai flag on
 * and resets it in finally.
 */
package com.soltebex.after_sale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.VersionController;
import com.soltebex.after_sale.AfterSaleHost;
import com.soltebex.common.activity.ChoseMemberInMyDepartmentActivity;
import com.soltebex.common.bean.UserInfo;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * Job 45: the repair sheet list shows the company's sheets; a sheet opened from it is dispatched to a worker, accepted by
 * him, who marks his arrival and fills in his repair service; a sheet is edited (a device deleted).
 */
@RunWith(RobolectricTestRunner.class)
public class BaoXiuDispatchTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** BaoXiuDetailActivity as BaoXiuListActivity opens a row: the sheet id under "baoxiu_id". */
    private static Activity detail(int sheetId) throws Exception {
        return AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), BaoXiuDetailActivity.class)
                .putExtra("baoxiu_id", sheetId)), 2000);
    }

    /**
     * Reads a TextView's current text as a String, for the many field checks below.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void newSheetFromTheListIsDispatchedToTheChosenWorker() throws Exception {
        AfterSaleHost.logInOwner();
        // A new sheet waiting for dispatch, filed on the add screen the list opens.
        JsonObject sheet = AfterSaleHost.fileSheet(server);
        String number = sheet.get("RepairSheetNumber").getAsString();

        // The list is started after the new sheet was filed, so its first load includes that
        // sheet.
        Activity list = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), BaoXiuListActivity.class)), 2000);
        ArrayList<String> numbers = AfterSaleHost.listed(list, R.id.tv_baoxiu_number);
        // The sheet filed just now is expected at index 0, while a seeded sheet number must still
        // be listed further down.
        assertEquals(number, numbers.get(0));
        assertTrue(numbers.contains("BX202612010001"));

        // A tap on the row opens its detail.
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.lv_form);
        // measure(0, 0) passes UNSPECIFIED specs. Laying out in a phone-sized frame then makes the
        // RecyclerView create its row views, so getChildAt(0) is the first row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        // The row's click starts the detail, and the screen returned after the run is taken to be
        // that detail.
        Activity detail = AppHost.run(list, 2000);
        assertTrue(detail instanceof BaoXiuDetailActivity);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_paigong).getVisibility());

        // Dispatch: the picker of the department's members hands back the chosen worker as "choselist".
        detail.findViewById(R.id.btn_paigong).performClick();
        // The picker itself is never run. The intent it was started with is only checked and then
        // used to deliver the result.
        Intent picker = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChoseMemberInMyDepartmentActivity.class.getName(), picker.getComponent().getClassName());
        // A worker with id 11 is built and returned as RESULT_OK under "choselist". The detail
        // then shows a dialog whose note field is filled before confirming.
        UserInfo worker = new UserInfo();
        worker.setID(11L);
        worker.setDisplayName("Wang Fang");
        ArrayList<UserInfo> chosen = new ArrayList<>();
        chosen.add(worker);
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("choselist", chosen));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_content)).setText("Bring seals");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(detail, 2000);

        // sheet is the object the server holds, so after dispatch its Status reads 1 and its
        // AppointName lists the worker. The newest service links the sheet id to worker 11.
        assertEquals(1, sheet.get("Status").getAsInt());
        assertEquals("Wang Fang", sheet.getAsJsonArray("AppointName").get(0).getAsString());
        JsonArray services = AfterSaleHost.held(server, "repairServices");
        JsonObject service = services.get(services.size() - 1).getAsJsonObject();
        assertEquals(sheet.get("RepairSheetId").getAsInt(), service.get("RepairSheetId").getAsInt());
        assertEquals(11, service.get("RepairServiceUserId").getAsInt());
        // The status label is compared against the literal text the app shows for a dispatched
        // sheet.
        assertEquals("已派工", ((TextView) detail.findViewById(R.id.tv_status_name)).getText().toString());
    }

    @Test
    public void repairWorkerFillsInTheServiceAndItIsKept() throws Exception {
        AfterSaleHost.logInOwner();
        // The seed's sheet 1 is done; its service 1 is Li Ming's (the owner), who edits it from the sheet.
        Activity detail = detail(1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_weixiu_edit).getVisibility());
        detail.findViewById(R.id.btn_weixiu_edit).performClick();
        // The edit button opens AddWeiXiuActivity, which is loaded with the seeded arrival route
        // and handling detail.
        Activity service = AppHost.run(detail, 2000);
        assertTrue(service instanceof AddWeiXiuActivity);
        assertEquals("Harbor road", text(service, R.id.et_weixiu_arrive_road));
        assertEquals("Seal replaced", text(service, R.id.et_weixiu_arrive_handle_detail));

        ((TextView) service.findViewById(R.id.et_weixiu_arrive_handle_detail)).setText("Seal and gasket replaced");
        ((TextView) service.findViewById(R.id.et_weixiu_remark)).setText("Check again in a month");
        // On AddWeiXiuActivity the same button id saves the service; the run lets the save request
        // finish.
        service.findViewById(R.id.btn_weixiu_edit).performClick();
        AppHost.run(service, 2000);

        assertTrue(service.isFinishing());
        // Element 0 is the seed's service 1, which the save must have changed in place.
        JsonObject kept = AfterSaleHost.held(server, "repairServices").get(0).getAsJsonObject();
        assertEquals("Seal and gasket replaced", kept.get("Processing").getAsString());
        assertEquals("Check again in a month", kept.get("ServiceRemark").getAsString());
        // Opening the service again by id, passed as the string "1", shows the saved handling
        // detail reloaded.
        Activity again = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AddWeiXiuActivity.class)
                .putExtra("weixiu_id", "1")), 2000);
        assertEquals("Seal and gasket replaced", text(again, R.id.et_weixiu_arrive_handle_detail));
    }

    @Test
    public void ketaiWorkerCompletesHisServiceWithTheFormItOffers() throws Exception {
        AfterSaleHost.logInOwner();
        // The seeded service is first marked incomplete, so the final assertion proves that the
        // completion call set the flag.
        JsonObject service = AfterSaleHost.held(server, "repairServices").get(0).getAsJsonObject();
        service.addProperty("IsCompleteed", false);
        // isKetai is a static flag, so it is reset in finally; otherwise later tests in the same
        // JVM would see the alternative form.
        VersionController.isKetai = true;
        try {
            // BaoXiuDetailActivity opens a started service (status 2) for editing.
            Activity record = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AddWeiXiuActivity.class)
                    .putExtra("weixiu_id", "1").putExtra("can_edit", true).putExtra("status", 2)), 2000);
            ((TextView) record.findViewById(R.id.et_weixiu_repair_evaluate)).setText("Runs smoothly");
            ((TextView) record.findViewById(R.id.et_weixiu_customer_phone)).setText("13812345678");
            ((TextView) record.findViewById(R.id.et_weixiu_abnormality_reason)).setText("None");
            // Only the maintainer's signature is given: the pad is idled so its queued work runs,
            // then saved, and btn_wangcheng completes the service.
            record.findViewById(R.id.ll_weixiu_weibaoren).performClick();
            AlertDialog pad = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            pad.findViewById(R.id.btn_savepicture).performClick();
            record.findViewById(R.id.btn_wangcheng).performClick();
            AppHost.run(record, 2000);

            assertTrue(record.isFinishing());
            assertTrue(service.get("IsCompleteed").getAsBoolean());
        } finally {
            VersionController.isKetai = false;
        }
    }

    @Test
    public void dispatchedWorkerAcceptsTheSheetFromTheListArrivesAndFillsInHisService() throws Exception {
        // The phone's last position, which the location stand-in reports.
        AppHost.grantPermissions();
        // The first argument comes back later as StartLongitude, so it is the longitude and the
        // second is the latitude.
        AppHost.placePhone(121.4737, 31.2304);
        // The seed's sheet 2 is dispatched by Li Ming to Wang Fang; it is the newest in his list. His distance is
        // accounted from where he sets out (DistanceAccountMethod 1).
        AfterSaleHost.account(server, "wang").addProperty("DistanceAccountMethod", 1);
        AfterSaleHost.logIn("wang", "wang123");
        Activity list = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), BaoXiuListActivity.class)), 2000);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.lv_form);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The same manual layout as in the first test makes the first row exist so it can be
        // tapped.
        rows.getChildAt(0).performClick();
        Activity detail = AppHost.run(list, 2000);
        assertEquals("BX202612030002", text(detail, R.id.tv_sheet_number));
        assertEquals("Harbor Power Co.-Operations", text(detail, R.id.tv_top_accept_company));

        // Accept: the planned arrival day from the picker and the route, confirmed.
        detail.findViewById(R.id.btn_jiedan).performClick();
        AlertDialog accept = (AlertDialog) ShadowDialog.getLatestDialog();
        accept.findViewById(R.id.et_weixiu_arrive_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 selects the twelfth month; the service's
        // ArrivalTime is then expected in year-month-day form.
        picker.updateDate(2026, 11, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((TextView) accept.findViewById(R.id.et_weixiu_arrive_road)).setText("Ring road");
        accept.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(detail, 2000);

        // After acceptance the detail's status label switches to the accepted text, and the newest
        // service records the sheet, worker, arrival day and route.
        assertEquals("已接单", text(detail, R.id.tv_status_name));
        JsonArray services = AfterSaleHost.held(server, "repairServices");
        JsonObject service = services.get(services.size() - 1).getAsJsonObject();
        assertEquals(2, service.get("RepairSheetId").getAsInt());
        assertEquals(11, service.get("RepairServiceUserId").getAsInt());
        assertEquals("2026-12-04", service.get("ArrivalTime").getAsString());
        assertEquals("Ring road", service.get("ArrivalRoute").getAsString());
        ListView serviceRows = (ListView) detail.findViewById(R.id.lv_weixiu);
        // The detail's service list shows exactly one service, the one just created for the
        // accepting worker.
        assertEquals(1, serviceRows.getAdapter().getCount());

        // He sets out first, from the phone's position; then Arrived is offered.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_arrive).getVisibility());
        submitPosition(detail, R.id.btn_start_off, "Service yard");
        // The set-off dialog submits the phone's longitude with the typed address. Set off is
        // hidden afterwards and Arrived is offered.
        assertEquals("Service yard", service.get("StartAddress").getAsString());
        assertEquals("121.4737", service.get("StartLongitude").getAsString());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_start_off).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_arrive).getVisibility());

        // On site he taps Arrived and submits the phone's position.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_weixiu_edit).getVisibility());
        AlertDialog arrival = submitPosition(detail, R.id.btn_arrive, "Pump house 2");
        // The arrival dialog's longitude field shows the same position the phone reported.
        assertEquals("121.4737", ((TextView) arrival.findViewById(R.id.tv_lo)).getText().toString());
        assertEquals("Pump house 2", service.get("RepairAddress").getAsString());
        // RealityTime is only required to be non-empty, since its value depends on the clock at
        // arrival.
        assertFalse(service.get("RealityTime").getAsString().isEmpty());

        // His service's arrival offers its edit: he writes what he did and saves it.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_weixiu_edit).getVisibility());
        detail.findViewById(R.id.btn_weixiu_edit).performClick();
        Activity record = AppHost.run(detail, 2000);
        assertTrue(record instanceof AddWeiXiuActivity);
        // The service form carries the arrival address submitted in the dialog.
        assertEquals("Pump house 2", text(record, R.id.et_weixiu_real_arrive_address));
        ((TextView) record.findViewById(R.id.et_weixiu_arrive_handle_detail)).setText("Starter relay replaced");
        record.findViewById(R.id.btn_weixiu_edit).performClick();
        AppHost.run(record, 2000);
        assertTrue(record.isFinishing());
        // Saving the handling detail updates Processing on the same held service object.
        assertEquals("Starter relay replaced", service.get("Processing").getAsString());

        // The list, opened again, shows it accepted.
        list = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), BaoXiuListActivity.class)), 2000);
        assertEquals("BX202612030002", AfterSaleHost.listed(list, R.id.tv_baoxiu_number).get(0));
        assertEquals("已接单", AfterSaleHost.listed(list, R.id.tv_baoxiu_status).get(0));
        // The state filters: "started" (Status 2) lists it, "dispatched" (Status 1) no longer does.
        list.findViewById(R.id.rd_start).performClick();
        AppHost.run(list, 1500);
        assertEquals("BX202612030002", AfterSaleHost.listed(list, R.id.tv_baoxiu_number).get(0));
        list.findViewById(R.id.rd_sending).performClick();
        AppHost.run(list, 1500);
        assertFalse(AfterSaleHost.listed(list, R.id.tv_baoxiu_number).contains("BX202612030002"));
    }

    @Test
    public void newSheetIsEditedFromItsDetailAndADeviceDeleted() throws Exception {
        AfterSaleHost.logInOwner();
        JsonObject sheet = AfterSaleHost.fileSheet(server);
        // The second device's id is remembered before editing. The check at the end can then show
        // that the first device was the one removed.
        int second = sheet.getAsJsonArray("Equipments").get(1).getAsJsonObject().get("RepairEquipmentId").getAsInt();
        Activity detail = detail(sheet.get("RepairSheetId").getAsInt());
        // For a new sheet the title button reads Edit and opens Add_BaoXiuActivity with the
        // sheet's current fields.
        assertEquals("Edit", text(detail, R.id.tv_right));
        detail.findViewById(R.id.tv_right).performClick();
        Activity edit = AppHost.run(detail, 1500);
        assertTrue(edit instanceof Add_BaoXiuActivity);
        assertEquals("Oil leak;", text(edit, R.id.et_fault_description));
        ((TextView) edit.findViewById(R.id.et_fault_description)).setText("Oil leak at the sump;");
        // The first device's delete, confirmed.
        edit.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Submitting sends the changed description and the remaining device; the run lets the
        // request finish before the screen is checked.
        edit.findViewById(R.id.tv_right).performClick();
        AppHost.run(edit, 2500);

        assertTrue(edit.isFinishing());
        assertEquals("Oil leak at the sump;", sheet.get("DetailDescribe").getAsString());
        // The address typed when the sheet was filed is unchanged, so the edit keeps fields it did
        // not touch.
        assertEquals("Pump house", sheet.get("Address").getAsString());
        JsonArray devices = sheet.getAsJsonArray("Equipments");
        assertEquals(1, devices.size());
        // Only the second device is left, so the delete removed the first and kept the other's id.
        assertEquals(second, devices.get(0).getAsJsonObject().get("RepairEquipmentId").getAsInt());
    }

    /**
     * Taps a step that posts the phone's position (set off, arrived), writes into its dialog the address the map SDK
     * would have given (its stand-in finds none), submits it and returns the dialog.
     */
    private static AlertDialog submitPosition(Activity detail, int button, String address) throws Exception {
        // The short run lets the dialog open. The address is then written by hand, since no
        // address is filled in for the position, and the dialog is returned so callers can read
        // its other fields.
        detail.findViewById(button).performClick();
        AppHost.run(detail, 300);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_address)).setText(address);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(detail, 2000);
        return dialog;
    }
}
