/*
 * Tests the supplementary sheet screen. A form is filled field by field, signed through the
 * signature pad dialog, and submitted with the title bar's right-hand button. Each test starts a
 * StubServer and logs the owner in before opening the screen. Success is read back from what the
 * server holds under "repairSheets" and "repairServices". The failure paths are checked through
 * the latest toast, an unchanged sheet count, and the screen still being open.
 */
package com.soltebex.after_sale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.after_sale.AfterSaleHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 45: a supplementary sheet (a repair already done, with its repair record and both signatures), as the sheet list opens it. */
@RunWith(RobolectricTestRunner.class)
public class AddBuDanActivityTest {

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = AppHost.startServer();
        AfterSaleHost.logInOwner();
    }

    @After
    public void stopServer() {
        // One test stops the server itself to cut it off mid-test. Stopping it again here throws
        // IllegalStateException, which is caught so teardown does not fail that test.
        try {
            server.stop();
        } catch (IllegalStateException alreadyStopped) {
            // stopped by its test
        }
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Tapping the area opens the signature pad. The main looper is idled before Save is pressed,
     * so the dialog's queued tasks have run by then.
     */
    private static void sign(Activity screen, int area) {
        screen.findViewById(area).performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        pad.findViewById(R.id.btn_savepicture).performClick();
    }

    /**
     * Fills every field the tests need, including the arrival and handling details and two radio
     * choices, but neither signs nor submits. Each test then decides on the signatures and the
     * server state itself.
     */
    private Activity filledSheet() throws Exception {
        Activity screen = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AddBuDanActivity.class)), 1000);
        type(screen, R.id.et_baoxiuren, "Zhou Min");
        type(screen, R.id.et_genset_name, "Yard G6");
        type(screen, R.id.et_factory_number, "SN6006");
        type(screen, R.id.et_model, "YC6");
        type(screen, R.id.et_brand, "Yuchai");
        type(screen, R.id.et_specifications, "200kW");
        type(screen, R.id.et_fault_description, "Alternator bearing noise");
        type(screen, R.id.et_address, "Yard");
        type(screen, R.id.et_weixiu_arrive_time, "2026-12-10 09:00");
        type(screen, R.id.et_weixiu_arrive_road, "Harbor road");
        type(screen, R.id.et_weixiu_arrive_handle_detail, "Bearing replaced");
        type(screen, R.id.et_weixiu_handle_detail, "Runs quietly");
        ((RadioButton) screen.findViewById(R.id.rd_weixiu_normal)).setChecked(true);
        ((RadioButton) screen.findViewById(R.id.rd_weixiu_manyi)).setChecked(true);
        type(screen, R.id.et_weixiu_repair_evaluate, "Quick work");
        return screen;
    }

    @Test
    public void supplementarySheetIsKeptWithItsRepairRecord() throws Exception {
        Activity screen = filledSheet();
        sign(screen, R.id.ll_weixiu_weibaoren);
        sign(screen, R.id.ll_weixiu_kehu);
        // tv_right is the submit control in the title bar. The run that follows lets the requests
        // to the server complete.
        screen.findViewById(R.id.tv_right).performClick();
        AppHost.run(screen, 3000);

        // The newest sheet is taken as the last element. The test expects Type 1 for a
        // supplementary sheet, and its repair record must carry the same RepairSheetId, which ties
        // the two records together.
        JsonArray sheets = AfterSaleHost.held(server, "repairSheets");
        JsonObject sheet = sheets.get(sheets.size() - 1).getAsJsonObject();
        assertEquals(1, sheet.get("Type").getAsInt());
        assertEquals("Alternator bearing noise", sheet.get("DetailDescribe").getAsString());
        assertEquals("SN6006", sheet.get("Serial").getAsString());
        JsonArray services = AfterSaleHost.held(server, "repairServices");
        JsonObject record = services.get(services.size() - 1).getAsJsonObject();
        assertEquals(sheet.get("RepairSheetId").getAsInt(), record.get("RepairSheetId").getAsInt());
        assertEquals("Bearing replaced", record.get("Processing").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sheetSentWhileTheServerIsDownSaysTheSubmitFailed() throws Exception {
        Activity screen = filledSheet();
        sign(screen, R.id.ll_weixiu_weibaoren);
        sign(screen, R.id.ll_weixiu_kehu);
        // Stopping the server only after the form is complete and signed makes the submit request
        // the only thing that fails. The screen must then show submit_failed and stay open.
        server.stop();
        screen.findViewById(R.id.tv_right).performClick();
        AppHost.run(screen, 2000);

        assertEquals(screen.getString(R.string.submit_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void unsignedSheetShowsTheAppsMessageAndSendsNothing() throws Exception {
        Activity screen = filledSheet();
        // The count is taken before the tap, so the comparison below proves no sheet was added,
        // whatever the seed already holds.
        int before = AfterSaleHost.held(server, "repairSheets").size();
        screen.findViewById(R.id.tv_right).performClick();
        AppHost.run(screen, 1000);

        // The expected text joins two string resources, so the check follows the app's own wording
        // rather than a fixed literal.
        assertEquals(screen.getString(R.string.please_add) + screen.getString(R.string.add_signatures), ShadowToast.getTextOfLatestToast());
        assertEquals(before, AfterSaleHost.held(server, "repairSheets").size());
        assertFalse(screen.isFinishing());
    }
}
