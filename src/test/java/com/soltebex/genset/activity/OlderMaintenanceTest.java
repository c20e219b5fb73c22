/*
 * Robolectric tests that drive the older maintenance flow against a stub server, which is started
 * before each test and stopped after it. An entry is made on MaintenanceActivity's pages or on
 * WeihuluruActivity, and the record the server stores is checked. It is then approved through
 * Shenpicontent and UpRemark and read back in AlreadyApprove. Other tests check the refusals and a
 * retried upload. The find, sign and pick helpers reach views inside MaintenanceActivity's pager
 * pages, while signAndUpload works on a standalone WeihuluruActivity. Setup and teardown share the
 * server and the saved sdk-sandbox flags object, and teardown must put those flags back.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.Thistory;
import com.soltebex.user.fragment.HomeFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.HomeStore;
import server.StubServer;

/**
 * Job 33: a maintenance entered on MaintenanceActivity's entry page (Weihuluru) waits for approval in its history page,
 * is approved on Shenpicontent / UpRemark and then shows under AlreadyApprove's approved tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderMaintenanceTest {

    /**
     * Started in startServer by AppHost.startServer and handed to HomeStore.stop in stopServer;
     * tests read its stored collections through HomeStore.list.
     */
    private StubServer server;
    /**
     * The FEATURE_FLAGS static as it was before startServer replaced it, kept only so stopServer
     * can put it back.
     */
    private Object flags;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        // Robolectric's ActivityThread has no system context, which Android 15 asks for when LocalActivityManager
        // (MaintenanceActivity's pages) starts an activity and the SDK-sandbox check is on; the check is turned off here.
        flags = ReflectionHelpers.getStaticField(com.android.sdksandbox.flags.Flags.class, "FEATURE_FLAGS");
        // The replacement is read after the original is saved in flags; reversing the order would
        // save the fake and leave nothing real to restore.
        com.android.sdksandbox.flags.FakeFeatureFlagsImpl off =
                new com.android.sdksandbox.flags.FakeFeatureFlagsImpl(new com.android.sdksandbox.flags.FeatureFlagsImpl());
        off.setFlag(com.android.sdksandbox.flags.Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        // The fake stays installed for the whole test, so every activity the test starts
        // afterwards sees the flag off.
        ReflectionHelpers.setStaticField(com.android.sdksandbox.flags.Flags.class, "FEATURE_FLAGS", off);
    }

    @After
    public void stopServer() {
        // The flags are restored before the server is stopped, so they are back in place even if
        // HomeStore.stop throws.
        ReflectionHelpers.setStaticField(com.android.sdksandbox.flags.Flags.class, "FEATURE_FLAGS", flags);
        HomeStore.stop(server);
    }

    /** MaintenanceActivity for the seeded genset, with the extras it reads. */
    private static Activity maintenance() throws Exception {
        // Genset 101 is the id the screen is opened for; recordIsFiledUnderTheScannedGenset relies
        // on a scan replacing it with 102.
        Generatorset genset = new Generatorset();
        genset.setID(101);
        genset.setDisplayName("Dock gate G1");
        // The display name goes in twice, inside the genset and again under DISPLAYNAMEKEY,
        // because both extras are put on the intent the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceActivity.class)
                .putExtra(MaintenanceActivity.GENSETNAME, genset).putExtra(MaintenanceActivity.DISPLAYNAMEKEY, "Dock gate G1");
        // The started screen is run with a 2000 budget before it is returned, so its pages are in
        // place when a test looks inside them.
        return AppHost.run(AppHost.start(intent), 2000);
    }

    /**
     * A view of one of MaintenanceActivity's pages: each page is its activity's own window root, which a lookup from
     * the outer window does not enter (as on a device), so the pager's pages are searched.
     */
    private static <T extends android.view.View> T find(Activity screen, int id) {
        // Each page in the pager is searched in child order, and the first page holding the id
        // wins.
        android.view.ViewGroup pager = screen.findViewById(R.id.vp_maintenance);
        for (int i = 0; i < pager.getChildCount(); i++) {
            T view = pager.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        // If no page has the id, the result is null, and a caller that clicks or casts it then
        // throws a NullPointerException.
        return null;
    }

    /** Signs in the signature dialog that a tap on the given group opens. */
    private static void sign(Activity screen, int group) {
        find(screen, group).performClick();
        // The main looper is idled so the dialog opened by the tap is showing before
        // getLatestDialog is read; otherwise the previous dialog, or none, could be returned.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_savepicture).performClick();
        // This idle lets whatever the save queued on the main looper run before the caller taps
        // the next signature group or upload.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Activity screen, int position) {
        ListView contents = find(screen, R.id.mlistView);
        // The row is built fresh from the adapter with no recycled view, and position is passed as
        // both the position and the id, so the list's item-click listener sees row n as item n.
        contents.performItemClick(contents.getAdapter().getView(position, null, contents), position, position);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the signatures decoded as a device does
    public void enteredMaintenanceIsApprovedAndListedAsApproved() throws Exception {
        // home() runs before any screen is started, as it does at the start of every test here.
        HomeFragmentTest.home();
        Activity entry = maintenance();

        // Enter: a content, the run hours, both signatures, upload.
        pick(entry, 0);
        ((EditText) find(entry, R.id.LastHour)).setText("812");
        ((EditText) find(entry, R.id.Remark)).setText("Filter changed");
        // Both signature groups are signed, the operator's and the customer's;
        // uploadWithoutSignaturesAsksForThem shows that an upload with neither is refused.
        sign(entry, R.id.llayout_qianming);
        sign(entry, R.id.lin_add_client);
        find(entry, R.id.upload).performClick();
        // Running the entry lets the upload's response arrive before the toast and the finishing
        // state are checked.
        AppHost.run(entry, 2000);
        assertEquals("Upload success", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        // The new record is taken as the last one in the store's list, since the upload adds one
        // record.
        JsonArray records = HomeStore.list(server, "maintenanceRecords");
        // The same JsonObject is read again after approval and is then expected to hold Status 1,
        // so the test relies on the store changing this record in place.
        JsonObject kept = records.get(records.size() - 1).getAsJsonObject();
        assertEquals("Replace oil filter", kept.get("TypeContent").getAsString());
        // Row 0 of the content list is expected to store "Replace oil filter" with a day interval
        // of 180, and Status 0 is the state that the history page then shows as waiting.
        assertEquals(180, kept.get("DayInterval").getAsInt());
        assertEquals(0, kept.get("Status").getAsInt());

        // It waits for approval in the history page, newest first.
        Activity again = maintenance();
        ListView history = find(again, R.id.lv_mainthistory);
        Thistory record = (Thistory) history.getAdapter().getItem(0);
        assertEquals("Waiting for approval", record.getStatusName());
        assertTrue(AppHost.texts(again).contains("Waiting for approval"));

        // Approve it, as the approval list opens a record.
        Activity approval = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Shenpicontent.class).putExtra("shenpi", record));
        assertTrue(AppHost.texts(approval).contains("Never examine"));
        // Both signatures show, loaded from the addresses the record names (the app deletes its own copies).
        AppHost.run(approval, 1000);
        assertNotNull(((ImageView) approval.findViewById(R.id.iv_maingesturename)).getDrawable());
        assertNotNull(((ImageView) approval.findViewById(R.id.iv_maingesturename_client)).getDrawable());
        approval.findViewById(R.id.shenpi_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.toyshenpi).performClick();
        // AppHost.run returns the activity the choice leads to, which must be UpRemark for the
        // remark to be entered.
        Activity remark = AppHost.run(approval, 500);
        assertTrue(remark instanceof UpRemark);
        ((EditText) remark.findViewById(R.id.remark)).setText("Checked on site");
        remark.findViewById(R.id.submit).performClick();
        AppHost.run(remark, 1500);
        // Status changes from 0 to 1 and Suggest holds the remark text, both read on the record
        // object kept from the upload.
        assertEquals(1, kept.get("Status").getAsInt());
        assertEquals("Checked on site", kept.get("Suggest").getAsString());

        // It shows under AlreadyApprove's approved tab, not under the not approved one.
        Activity approved = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AlreadyApprove.class)), 2000);
        android.support.v4.view.ViewPager pager = approved.findViewById(R.id.id_viewpager);
        // Child 0 of the pager is the approved tab and child 1 the not-approved tab, matching the
        // counts 1 and 0 asserted for them.
        ListView through = pager.getChildAt(0).findViewById(R.id.lv);
        ListView notThrough = pager.getChildAt(1).findViewById(R.id.lv);
        assertEquals(1, through.getAdapter().getCount());
        assertEquals(0, notThrough.getAdapter().getCount());
        assertEquals("Approved", ((Thistory) through.getAdapter().getItem(0)).getStatusName());
        // The collected texts are passed as the assertion message, so a failure shows what the
        // screen did display.
        assertTrue(AppHost.texts(approved).toString(), AppHost.texts(approved).contains("Replace oil filter"));
    }

    @Test
    public void recordIsFiledUnderTheScannedGenset() throws Exception {
        HomeFragmentTest.home();
        Activity entry = maintenance();
        // Dock gate G2's code scanned on the screen opened for Dock gate G1.
        find(entry, R.id.Sweep).performClick();
        // Robolectric records the scanner intent without starting it, and the scan result is then
        // delivered by hand against that intent.
        Intent scan = shadowOf(entry).getNextStartedActivity();
        // The result, with result code 2, carries genset G2's name and 102, so the stored record
        // must carry GeneratorSetId 102 rather than the 101 the screen was opened with.
        shadowOf(entry).receiveResult(scan, 2, new Intent().putExtra("result", "机组序列号:Dock gate G2;唯一标识:102"));
        pick(entry, 0);
        sign(entry, R.id.llayout_qianming);
        sign(entry, R.id.lin_add_client);
        find(entry, R.id.upload).performClick();
        AppHost.run(entry, 2000);

        JsonArray records = HomeStore.list(server, "maintenanceRecords");
        assertEquals(102, records.get(records.size() - 1).getAsJsonObject().get("GeneratorSetId").getAsInt());
    }

    @Test
    public void uploadRetriedAfterANetworkFailureIsKept() throws Exception {
        HomeFragmentTest.home();
        Activity entry = maintenance();
        pick(entry, 0);
        sign(entry, R.id.llayout_qianming);
        sign(entry, R.id.lin_add_client);
        // The first upload finds no server answering.
        AppHost.whileTheServerIsSilent(server, () -> {
            find(entry, R.id.upload).performClick();
            AppHost.run(entry, 500);
        });
        // The run after the silent block lets the failed request finish, so the failure toast can
        // be read.
        AppHost.run(entry, 1500);
        assertEquals("Upload failed", ShadowToast.getTextOfLatestToast());
        // The server is started again on BaseApi.PORT, parsed from its string form, so that the
        // retry reaches the address the app uses.
        server.start(Integer.parseInt(com.soltebex.common.common.BaseApi.PORT));
        // The count is taken after the failure, so anything the failed attempt left behind is
        // already included, and the +1 checked later is the retry alone.
        int before = HomeStore.list(server, "maintenanceRecords").size();

        // The same entry is reused, keeping the content and signatures from the failed attempt.
        find(entry, R.id.upload).performClick();
        AppHost.run(entry, 2000);

        assertEquals("Upload success", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, HomeStore.list(server, "maintenanceRecords").size());
    }

    @Test
    public void uploadWithoutContentAsksForIt() throws Exception {
        HomeFragmentTest.home();
        Activity entry = maintenance();
        // No content is picked and nothing is signed, so the content check is the first one the
        // upload can fail.
        int before = HomeStore.list(server, "maintenanceRecords").size();

        find(entry, R.id.upload).performClick();
        AppHost.run(entry, 500);

        assertEquals("Content is required", ShadowToast.getTextOfLatestToast());
        // The entry stays open and the record count is unchanged, so nothing was sent.
        assertFalse(entry.isFinishing());
        assertEquals(before, HomeStore.list(server, "maintenanceRecords").size());
    }

    @Test
    public void uploadWithoutSignaturesAsksForThem() throws Exception {
        HomeFragmentTest.home();
        Activity entry = maintenance();
        int before = HomeStore.list(server, "maintenanceRecords").size();

        // A content is picked but nothing is signed, so the signature check is the one that
        // refuses the upload.
        pick(entry, 1);
        find(entry, R.id.upload).performClick();
        AppHost.run(entry, 500);

        assertEquals("Please add autograph", ShadowToast.getTextOfLatestToast());
        assertEquals(before, HomeStore.list(server, "maintenanceRecords").size());
    }

    @Test
    public void searchWithTheStartAfterTheEndShowsTheDateOrderError() throws Exception {
        HomeFragmentTest.home();
        Activity approved = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AlreadyApprove.class)), 1500);
        // Child 0 of AlreadyApprove's pager is the page whose date fields and search button are
        // used.
        android.view.View page = ((android.support.v4.view.ViewPager) approved.findViewById(R.id.id_viewpager)).getChildAt(0);

        ((android.widget.TextView) page.findViewById(R.id.tv_start_time)).setText("2026-12-31");
        ((android.widget.TextView) page.findViewById(R.id.tv_end_time)).setText("2026-01-01");
        // The dates are set as text directly, with the start later than the end: 31 December
        // against 1 January of the same year.
        page.findViewById(R.id.btn_search).performClick();

        // The toast is read right after the click with no looper run, so the date-order check
        // happens inside the click handler itself.
        assertEquals("Date order error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void entryFromAGensetRowIsKeptWaitingForApproval() throws Exception {
        HomeFragmentTest.home();
        // As a genset row's maintenance button starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeihuluruActivity.class)
                .putExtra("WeihuluruActivity.gensetdispalyname", "Dock gate G1").putExtra("genset_id", 101);
        Activity entry = AppHost.run(AppHost.start(intent), 2000);

        // WeihuluruActivity is a window of its own, so its views are found directly rather than
        // through find.
        ListView contents = entry.findViewById(R.id.mlistView);
        // Row 1 is picked, which is expected to store "Replace air filter".
        contents.performItemClick(contents.getAdapter().getView(1, null, contents), 1, 1);
        signAndUpload(entry);
        AppHost.run(entry, 2000);

        assertEquals("Upload success", ShadowToast.getTextOfLatestToast());
        JsonArray records = HomeStore.list(server, "maintenanceRecords");
        JsonObject kept = records.get(records.size() - 1).getAsJsonObject();
        assertEquals("Replace air filter", kept.get("TypeContent").getAsString());
        assertEquals(101, kept.get("GeneratorSetId").getAsInt());
        assertEquals(0, kept.get("Status").getAsInt());
    }

    @Test
    public void entryWithoutTheHourIntervalAsksForIt() throws Exception {
        HomeFragmentTest.home();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeihuluruActivity.class)
                .putExtra("WeihuluruActivity.gensetdispalyname", "Dock gate G1").putExtra("genset_id", 101);
        Activity entry = AppHost.run(AppHost.start(intent), 2000);
        int before = HomeStore.list(server, "maintenanceRecords").size();

        ListView contents = entry.findViewById(R.id.mlistView);
        contents.performItemClick(contents.getAdapter().getView(1, null, contents), 1, 1);
        ((EditText) entry.findViewById(R.id.hourSetting)).setText("");
        signAndUpload(entry);
        AppHost.run(entry, 1000);

        // The refusal toast is compared against the app's exact message, and the unchanged count
        // confirms that no record was stored.
        assertEquals("请填写维保间隔或维保运行间隔", ShadowToast.getTextOfLatestToast());
        assertEquals(before, HomeStore.list(server, "maintenanceRecords").size());
    }

    /** The operator and the customer sign on their pads, then the entry is uploaded. */
    private static void signAndUpload(Activity entry) {
        // Views are looked up on entry directly, unlike sign, because this screen is not inside
        // MaintenanceActivity's pager.
        entry.findViewById(R.id.llayout_qianming).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_savepicture).performClick();
        entry.findViewById(R.id.lin_add_client).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_savepicture).performClick();
        // The looper is idled after the second save so it is handled before upload is tapped; the
        // caller then runs the entry to see the result.
        shadowOf(Looper.getMainLooper()).idle();
        entry.findViewById(R.id.upload).performClick();
    }
}
