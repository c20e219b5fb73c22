/*
 * Tests the add screen for repair sheets. The seed's repair projects are offered as tags, and a
 * typed sheet sent to a department chosen in SelectCompanyActivity is kept by the StubServer and
 * named on its detail screen. A tag whose phrase is already typed is selected without changing the
 * text. An empty fault description is refused with a toast and nothing is sent. Each test starts a
 * server and logs the owner in first; the department choice reaches the add screen by feeding the
 * picker's result back by hand.
 */
package com.soltebex.after_sale.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.after_sale.AfterSaleHost;
import com.soltebex.common.activity.SelectCompanyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 45: a repair sheet is filed on the add screen that the repair sheet list opens (Add_BaoXiuActivity), for the department picked. */
@RunWith(RobolectricTestRunner.class)
public class Add_BaoXiuActivityTest {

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

    private Activity addScreen() throws Exception {
        // As BaoXiuListActivity starts it for a new sheet: no extras.
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Add_BaoXiuActivity.class));
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void filedSheetIsKeptWithItsDeviceAndTheScreenCloses() throws Exception {
        // Running the screen first lets it load the tag data before its texts are read.
        Activity screen = AppHost.run(addScreen(), 1500);
        // The repair projects of the seed are offered as tags.
        assertTrue(AppHost.texts(screen).contains("Oil leak"));
        type(screen, R.id.et_baoxiuren, "Zhou Min");
        type(screen, R.id.et_baoxiuren_phone, "13800000021");
        type(screen, R.id.et_xianchangren, "Wu Gang");
        type(screen, R.id.et_fault_description, "Overheating;");
        type(screen, R.id.et_address, "Warehouse 3");
        // The department it goes to, picked among the company's departments.
        screen.findViewById(R.id.cv_department).performClick();
        // Under Robolectric a click records the started intent instead of launching it. The intent
        // is therefore taken from the shadow and started by hand, so the picker's result can be
        // returned afterwards.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectCompanyActivity.class.getName(), started.getComponent().getClassName());
        Activity picker = AppHost.run(AppHost.start(started), 1500);
        ListView departments = picker.findViewById(R.id.lv_department);
        // getView builds the adapter's row at position 1 directly, so it can be checked and
        // clicked without laying out the list.
        View maintenance = departments.getAdapter().getView(1, null, departments);
        assertEquals("Maintenance", ((TextView) maintenance.findViewById(R.id.tv_name)).getText().toString());
        maintenance.performClick();
        // Hands the picker's result code and intent to the add screen as an activity result; this
        // is the only way the chosen department reaches it in this test.
        shadowOf(screen).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        screen.findViewById(R.id.tv_right).performClick();
        AppHost.run(screen, 3000);

        // The newest sheet is the last element of the held array.
        JsonArray sheets = AfterSaleHost.held(server, "repairSheets");
        JsonObject sheet = sheets.get(sheets.size() - 1).getAsJsonObject();
        assertEquals("Zhou Min", sheet.get("RepairPersonName").getAsString());
        assertEquals("Overheating;", sheet.get("DetailDescribe").getAsString());
        assertEquals("Warehouse 3", sheet.get("Address").getAsString());
        assertEquals(1, sheet.getAsJsonArray("Equipments").size());
        assertTrue(screen.isFinishing());
        // Its detail names the department picked.
        Activity detail = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), BaoXiuDetailActivity.class)
                .putExtra("baoxiu_id", sheet.get("RepairSheetId").getAsInt())), 2000);
        // The detail joins company and department with a hyphen. The department picked therefore
        // appears in both the submitting and the accepting company fields.
        assertEquals("Harbor Power Co.-Maintenance", ((TextView) detail.findViewById(R.id.tv_top_company)).getText().toString());
        assertEquals("Harbor Power Co.-Maintenance", ((TextView) detail.findViewById(R.id.tv_top_accept_company)).getText().toString());
    }

    @Test
    public void tagOfAFaultAlreadyTypedIsSelectedAndTheTextKept() throws Exception {
        Activity screen = AppHost.run(addScreen(), 1500);
        type(screen, R.id.et_fault_description, "Oil leak;");
        // Child 1 of the tag layout is expected to be the Oil leak tag, in the order the seed's
        // projects are offered.
        ViewGroup tags = screen.findViewById(R.id.fl_content);
        View oilLeak = tags.getChildAt(1);
        assertEquals("Oil leak", ((TextView) oilLeak).getText().toString());
        oilLeak.performClick();

        assertTrue(oilLeak.isSelected());
        // The typed text already holds the tag's phrase and its semicolon, so selecting the tag
        // must not append the phrase a second time.
        assertEquals("Oil leak;", ((TextView) screen.findViewById(R.id.et_fault_description)).getText().toString());
    }

    @Test
    public void emptyFaultDescriptionShowsTheAppsMessageAndSendsNothing() throws Exception {
        Activity screen = AppHost.run(addScreen(), 1000);
        // The count is taken before submitting, so the final comparison shows that nothing was
        // sent.
        int before = AfterSaleHost.held(server, "repairSheets").size();
        type(screen, R.id.et_baoxiuren, "Zhou Min");
        type(screen, R.id.et_address, "Warehouse 3");
        screen.findViewById(R.id.tv_right).performClick();
        AppHost.run(screen, 1000);

        // Only the name and the address were filled, so the missing fault description is the check
        // expected to refuse the sheet.
        assertEquals(screen.getString(R.string.fault_description_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(before, AfterSaleHost.held(server, "repairSheets").size());
    }
}
