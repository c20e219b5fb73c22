/*
 * Exercises electricity service requests end to end under Robolectric. A request is filed on
 * AddSolidActivity, approved or refused on SolidDetailActivity, and its state is read back from
 * the rows of SolidListActivity. Other tests cover a parcel round trip of the detail, the list's
 * date range and a rejected filing. Each test gets its own server and logged-in owner from logIn
 * and stopServer. The helpers share one pattern: detail and stateListed open a fresh screen and
 * let it load before reading, and answer drives the approval dialog so the server's reply, kept
 * record or toast can be checked afterwards.
 */
package com.soltebex.after_sale.activity.solid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.after_sale.AfterSaleHost;
import com.soltebex.after_sale.bean.solid.SolidDetail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Job 46: an electricity service request is filed (AddSolidActivity, as the request list opens it), approved or
 * refused on its detail (SolidDetailActivity, as the list opens it with "baoxiu_id"), and the list shows its state.
 */
@RunWith(RobolectricTestRunner.class)
public class SolidApprovalTest {

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = AppHost.startServer();
        AfterSaleHost.logInOwner();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Opens the detail for a request id, passed as an int extra, and lets the screen load it
     * before returning.
     */
    private Activity detail(int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolidDetailActivity.class);
        intent.putExtra(SolidDetailActivity.BAOXIU_ID, id);
        return AppHost.run(AppHost.start(intent), 1500);
    }

    /** Answers the approval dialog the button opens: the reason typed, then submit. */
    private static void answer(Activity screen, int button, String reason) throws Exception {
        screen.findViewById(button).performClick();
        // The dialog opened by the click is taken as the latest one shown; the reason goes into
        // its et_content field before the positive button submits.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_content)).setText(reason);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(screen, 1500);
    }

    /** The state the request list shows for a genset number (the rows as the list's adapter makes them). */
    private String stateListed(String genset) throws Exception {
        // A new list screen is started on each call, so the state read reflects the server after
        // any earlier approval.
        return stateListed(AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SolidListActivity.class)), 1500), genset);
    }

    private static String stateListed(Activity list, String genset) {
        ListView rows = (ListView) list.findViewById(R.id.list);
        ListAdapter adapter = rows.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows are built through the adapter with no recycled view, so every entry is read
            // whether or not it is laid out on screen. The first row whose genset number matches
            // wins, and null means no row had it.
            View row = adapter.getView(i, null, rows);
            TextView number = (TextView) row.findViewById(R.id.tv_solid_genset);
            if (number != null && genset.equals(number.getText().toString())) {
                return ((TextView) row.findViewById(R.id.tv_solid_status)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void filedRequestIsApprovedAndTheListShowsIt() throws Exception {
        Activity add = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AddSolidActivity.class));
        type(add, R.id.et_area, "South yard");
        type(add, R.id.et_collecter_number, "CJ-0202");
        type(add, R.id.et_generator_number, "G6");
        type(add, R.id.et_station_name, "Yard station");
        add.findViewById(R.id.tv_right).performClick();
        AppHost.run(add, 2000);

        assertTrue(add.isFinishing());
        JsonArray requests = AfterSaleHost.held(server, "solidRequests");
        // The newly filed request is the last entry the server holds.
        JsonObject filed = requests.get(requests.size() - 1).getAsJsonObject();
        assertEquals("CJ-0202", filed.get("CollectorNumber").getAsString());
        assertEquals("待审批", stateListed("G6"));

        // The server's ApprovalSheetId is the id the detail screen is opened with.
        Activity screen = detail(filed.get("ApprovalSheetId").getAsInt());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_shenpi_y).getVisibility());
        answer(screen, R.id.btn_shenpi_y, "Go ahead");

        // Status is read from the record fetched before approval; 1 is what approval is expected
        // to leave there.
        assertEquals(1, filed.get("Status").getAsInt());
        assertEquals("审批通过", ((TextView) screen.findViewById(R.id.tv_status_name)).getText().toString());
        // Once decided, the approval button is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_shenpi_y).getVisibility());
        assertEquals("审批通过", stateListed("G6"));
    }

    @Test
    public void refusalWithoutReasonShowsTheServersMessageAndTheRequestStillWaits() throws Exception {
        // Request 1 is the held request read at index 0 below and listed under genset G1.
        Activity screen = detail(1);
        answer(screen, R.id.btn_shenpi_n, "");

        assertEquals("请填写驳回原因", ShadowToast.getTextOfLatestToast());
        // The refusal with an empty reason leaves the request at status 0.
        assertEquals(0, AfterSaleHost.held(server, "solidRequests").get(0).getAsJsonObject().get("Status").getAsInt());

        answer(screen, R.id.btn_shenpi_n, "Dock closed that week");
        assertEquals("已驳回", stateListed("G1"));
    }

    @Test
    public void requestHandedToItsEditorKeepsItsStepsAcrossAParcel() throws Exception {
        Activity screen = detail(1);
        screen.findViewById(R.id.tv_right).performClick();
        // tv_right on the detail starts the next screen with the request under the "data" extra.
        SolidDetail handed = shadowOf(screen).getNextStartedActivity().getParcelableExtra("data");
        // The system parcels the extras on the way to AddSolidActivity.
        Parcel parcel = Parcel.obtain();
        // Writing and reading back through one parcel, with SolidDetail's own class loader, runs
        // the class's parcel code both ways. Resetting the position to 0 is needed so reading
        // starts at the written data.
        parcel.writeParcelable(handed, 0);
        parcel.setDataPosition(0);
        SolidDetail received = parcel.readParcelable(SolidDetail.class.getClassLoader());
        parcel.recycle();

        // After the round trip the process list keeps its first step, and the service sheet list
        // is present but empty.
        assertEquals("提交申请", received.getElectricityProcessList().get(0).getStatusName());
        assertEquals(0, received.getElectricityServiceSheetList().size());
    }

    /** Picks a date in the date box's picker (month from 0). */
    private static void pickDate(Activity list, int box, int year, int month, int day) throws Exception {
        list.findViewById(box).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 11 is the twelfth month.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(list, 1500);
    }

    @Test
    public void anEndDateBeforeTheStartListsTheRequestsBetweenTheTwo() throws Exception {
        Activity list = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SolidListActivity.class)), 1500);
        // The start is set to day 10 and the end to day 1 of the same month, so the end falls
        // before the start.
        pickDate(list, R.id.cb_start_time, 2026, 11, 10);
        pickDate(list, R.id.cb_end_time, 2026, 11, 1);

        // The dates change places: G1's request, filed on 2026-12-02, lies between them.
        assertEquals("2026-12-01", ((TextView) list.findViewById(R.id.cb_start_time)).getText().toString());
        assertEquals("2026-12-10", ((TextView) list.findViewById(R.id.cb_end_time)).getText().toString());
        // The request still appears with its waiting state inside the swapped range.
        assertEquals("待审批", stateListed(list, "G1"));
    }

    @Test
    public void requestWithoutGensetNumberIsRefusedWithTheServersMessage() throws Exception {
        Activity add = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AddSolidActivity.class));
        // Only the collector number is filled; the genset number is left empty.
        type(add, R.id.et_collecter_number, "CJ-0303");
        add.findViewById(R.id.tv_right).performClick();
        AppHost.run(add, 2000);

        assertEquals("请填写机组编号", ShadowToast.getTextOfLatestToast());
        // One held request means only the seeded one remains and nothing was added.
        assertEquals(1, AfterSaleHost.held(server, "solidRequests").size());
        assertFalse(add.isFinishing());
    }
}
