/*
 * Robolectric tests, each with a stub server started before and stopped after, covering several
 * screens. They check which contents WeihuluruActivity offers, that UpRemark's submit is stored or
 * refused by the server, that Mainthistory lists the seeded records, and that ThistoryAdapter
 * clears fields on a recycled row. The server-backed tests seed and read the "maintenanceRecords"
 * collection through HomeStore.list.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.genset.adapter.ThistoryAdapter;
import com.soltebex.genset.bean.Thistory;
import com.soltebex.user.fragment.HomeFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.HomeStore;
import server.StubServer;

/** Job 33: the older maintenance entry and its history, started as the genset lists start them. */
@RunWith(RobolectricTestRunner.class)
public class WeihuluruActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        HomeStore.stop(server);
    }

    @Test
    public void entryOffersTheMaintenanceContentsInUse() throws Exception {
        HomeFragmentTest.home();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeihuluruActivity.class)
                .putExtra("WeihuluruActivity.gensetdispalyname", "Dock gate G1").putExtra("id", "101");

        Activity entry = AppHost.run(AppHost.start(intent), 2000);

        ListView contents = entry.findViewById(R.id.mlistView);
        // Two of the three seeded contents are in use.
        assertEquals(2, contents.getAdapter().getCount());
    }

    @Test
    public void approvalWithRemarkIsKept() throws Exception {
        HomeFragmentTest.home();
        // As Shenpicontent starts it when the approver agrees.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpRemark.class)
                .putExtra("shenpi", "Agree").putExtra("MaintenanceRecordId", "1").putExtra("State", "1");
        Activity remark = AppHost.start(intent);

        ((EditText) remark.findViewById(R.id.remark)).setText("Filter part number checked");
        remark.findViewById(R.id.submit).performClick();
        AppHost.run(remark, 1500);

        // The first stored record is the one checked, as the record that MaintenanceRecordId "1"
        // is expected to name.
        JsonObject record = HomeStore.list(server, "maintenanceRecords").get(0).getAsJsonObject();
        assertEquals(1, record.get("Status").getAsInt());
        assertEquals("Filter part number checked", record.get("Suggest").getAsString());
        // UpRemark ends with RESULT_OK, which its starter, Shenpicontent, receives.
        assertEquals(Activity.RESULT_OK, shadowOf(remark).getResultCode());
    }

    @Test
    public void approvingARecordTwiceShowsTheServersMessage() throws Exception {
        // The record is seeded with Status 2 before any screen starts, so the submit meets a
        // record that is already decided.
        HomeStore.list(server, "maintenanceRecords").get(0).getAsJsonObject().addProperty("Status", 2);
        HomeFragmentTest.home();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpRemark.class)
                .putExtra("shenpi", "Agree").putExtra("MaintenanceRecordId", "1").putExtra("State", "1");
        Activity remark = AppHost.start(intent);

        remark.findViewById(R.id.submit).performClick();
        AppHost.run(remark, 1500);

        assertEquals("该记录已审批", ShadowToast.getTextOfLatestToast());
        // Status stays 2, so the refused submit with State "1" did not overwrite it.
        assertEquals(2, HomeStore.list(server, "maintenanceRecords").get(0).getAsJsonObject().get("Status").getAsInt());
    }

    @Test
    public void historyListsTheGensetsRecords() throws Exception {
        HomeFragmentTest.home();

        // Mainthistory is started with no genset extra at all.
        Activity history = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Mainthistory.class)), 1500);

        // Company-wide: the two seeded records, newest first.
        assertEquals(2, ((ListView) history.findViewById(R.id.lv_mainthistory)).getAdapter().getCount());
        assertTrue(AppHost.texts(history).toString(), AppHost.texts(history).toString().contains("Replace oil filter"));
    }

    @Test
    public void recycledHistoryRowShowsNoStatusOrTypeOfTheEarlierRecord() {
        Thistory inspection = new Thistory();
        inspection.setStatusName("Approved");
        inspection.setTypeName("Inspection");
        inspection.setType(4);
        inspection.setContents(new String[]{"Check belts"});
        Thistory plain = new Thistory();
        plain.setContents(new String[]{"Replace oil filter"});
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        ThistoryAdapter adapter = new ThistoryAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(inspection, plain));

        // The row built for position 0 is passed back as the recycled view for position 1. The
        // plain record sets no status name, type name or type, so all three fields must be cleared
        // instead of still showing "Approved", "Inspection" or the earlier content. The content
        // field is expected empty even though plain has a contents array.
        View row = adapter.getView(1, adapter.getView(0, null, list), list);

        assertEquals("", ((TextView) row.findViewById(R.id.whdtroy_State)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
    }
}
