/*
 * Robolectric tests that drive the genset maintenance and inspection screens against a stub
 * server. A server is started before each test and stopped after it. Each test edits or reads the
 * server's JSON lists ("maintenanceRecords", "maintenanceItems") through HomeStore, calls
 * HomeFragmentTest.home(), then starts a screen with an intent built the way the genset list
 * builds it. Time is moved forward by AppHost.run, which returns whichever screen is in front
 * afterwards, so one screen leads to the next (hub, then plan, records or inspections, then a
 * detail). The assertions expect the seed to hold two maintenance records, so a newly kept record
 * is read at index 2.
 */
package com.soltebex.usermaintenance.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.AppHost;
import com.soltebex.LedgerHost;
import com.soltebex.genset.activity.GensetActivityTest;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.user.fragment.HomeFragmentTest;
import com.soltebex.usermaintenance.bean.GetFindMaintenanceNewV2RecordBean;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.HomeStore;
import server.StubServer;

/** Job 31: a genset's maintenance summary, plan, records and inspections, as the genset list opens them. */
@RunWith(RobolectricTestRunner.class)
public class UserGensetMaintenanceActTest {

    /**
     * Holds the server of the current test; it is replaced before every test, so nothing carries
     * over between tests.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        HomeStore.stop(server);
    }

    /** As GensetListUserNewFrag starts it for a genset of the list. */
    static Intent maintenanceOf(int id, String name) {
        // The genset is passed both as the "bind_genset_id" and "bind_genset_name" extras and as
        // the serialized "data" entry, so the screen can read it either way.
        Generatorset genset = new Generatorset();
        genset.setID(id);
        genset.setDisplayName(name);
        genset.setInstallationSite("Harbor Road 1");
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", genset);
        return new Intent(RuntimeEnvironment.getApplication(), UserGensetMaintenanceAct.class)
                .putExtra("bind_genset_id", id).putExtra("bind_genset_name", name).putExtras(bundle);
    }

    /**
     * Idles the main looper first so that posted work, such as a dialog closing, finishes before
     * the click. It then returns the screen AppHost.run leaves in front, which is the newly
     * started screen when the click opens one.
     */
    private static Activity tap(Activity screen, int id, long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        return AppHost.run(screen, millis);
    }

    /**
     * Measures the view at exactly 1080 by 4000 and lays it out, so that a list or grid creates
     * its child rows and they can be found or clicked.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Counts the adapter's items rather than laid-out children, so it works without layOut.
     */
    private static int rows(Activity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void summaryPlanAndRecordsOfAGenset() throws Exception {
        // Minute precision matches the "MaintenanceTime" format, and the detail screen must later
        // show this exact string.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        // deepCopy leaves seed record 0 unchanged. The copy keeps its items and run time from the
        // seed, while its id, time and summary text are replaced.
        JsonObject recent = HomeStore.list(server, "maintenanceRecords").get(0).deepCopy().getAsJsonObject();
        recent.addProperty("MaintenanceNewRecordId", 40);
        recent.addProperty("MaintenanceTime", now);
        recent.addProperty("TypeContent", "Replace air filter");
        HomeStore.list(server, "maintenanceRecords").add(recent);
        HomeFragmentTest.home();

        Activity hub = AppHost.run(AppHost.start(maintenanceOf(101, "Dock gate G1")), 1500);
        assertEquals("Dock gate G1", ((TextView) hub.findViewById(R.id.tv_genset_name)).getText().toString());
        assertEquals("1312h0m", ((TextView) hub.findViewById(R.id.tv_running_time)).getText().toString());
        // Zero days since the last maintenance, because the record just added carries the current
        // time.
        assertEquals("0", ((TextView) hub.findViewById(R.id.tv_last_maintanance_days)).getText().toString());
        // The two open reminders of the genset.
        assertEquals(2, rows(hub, R.id.rlv_wait_to_maintance_programs));

        // The wait is longer than for other taps; the plan screen must be in front before its rows
        // are counted.
        Activity plan = tap(hub, R.id.ll_pup_btn_genset_maintanance_methord, 2500);
        assertTrue(plan instanceof UserGensetMaintenancePlan);
        assertEquals(2, rows(plan, R.id.rlv_genset_inspectione_record));
        // Finishing the plan brings the hub back to the front, so the next tap finds its buttons.
        plan.finish();

        Activity records = tap(hub, R.id.ll_pup_btn_genset_maintanance_record, 2000);
        assertTrue(records instanceof UserGensetMaintenanceRecordAct);
        // This month's and last month's maintenance: the one just made, not June's.
        assertEquals(1, rows(records, R.id.rlv_genset_maintanance_record));
        // The summary shows the overwritten "TypeContent" and not the seed's text.
        assertTrue(AppHost.texts(records).toString(), AppHost.texts(records).toString().contains("Replace air filter"));

        // Its detail: the time, the run time and the maintained item with its part model.
        Activity detail = LedgerHost.tap(records, records.findViewById(R.id.rlv_genset_maintanance_record), 0);
        assertTrue(detail instanceof UserGensetMaintenanceRecordDetailAct);
        List<String> texts = AppHost.texts(detail);
        // "812h0m" and the item lines below come from the copied seed record; only the time was
        // set by this test.
        assertTrue(texts.toString(), texts.contains(now) && texts.contains("812h0m"));
        assertTrue(texts.toString(), texts.contains("Replace oil filter") && texts.contains("OF-200"));
    }

    /** The user opens a signed record and leaves before its detail comes back. */
    @Test
    public void leavingARecordBeforeItsDetailComesBackDoesNotCrash() throws Exception {
        JsonObject recent = HomeStore.list(server, "maintenanceRecords").get(0).deepCopy().getAsJsonObject();
        // A separate id keeps this record apart from the ones other tests add.
        recent.addProperty("MaintenanceNewRecordId", 45);
        recent.addProperty("MaintenanceTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        HomeStore.list(server, "maintenanceRecords").add(recent);
        HomeFragmentTest.home();
        Activity hub = AppHost.run(AppHost.start(maintenanceOf(101, "Dock gate G1")), 1500);
        Activity records = tap(hub, R.id.ll_pup_btn_genset_maintanance_record, 2000);
        View list = records.findViewById(R.id.rlv_genset_maintanance_record);
        // Without a layout, findViewHolderForAdapterPosition(0) would find no holder to click.
        layOut(list);
        ((RecyclerView) list).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Built from the intent that the row click started, but not created yet, so the test
        // decides when setup and leave run.
        ActivityController<UserGensetMaintenanceRecordDetailAct> detail =
                Robolectric.buildActivity(UserGensetMaintenanceRecordDetailAct.class, shadowOf(records).getNextStartedActivity());

        // crashesDuring collects whatever is thrown while the block runs, so a crash fails the
        // assertion instead of ending the test early.
        List<Throwable> crashes = AppHost.crashesDuring(() -> {
            // While this test holds the server's monitor, setup sends the detail request and the
            // screen is left. The reply is handled only in the later run, on a screen already
            // gone.
            synchronized (server) { // the server answers once the user has left
                detail.setup();
                LedgerHost.leave(detail);
            }
            AppHost.run(detail.get(), 2000);
        });
        // Any collected throwable is printed in the failure message.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void aRecordsPhotoOpensLargeAtTheOneTapped() throws Exception {
        JsonObject recent = HomeStore.list(server, "maintenanceRecords").get(0).deepCopy().getAsJsonObject();
        recent.addProperty("MaintenanceNewRecordId", 42);
        recent.addProperty("MaintenanceTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        JsonArray photos = new JsonArray();
        // Two "before" photos on the first item, so the tap at index 1 can be told apart from the
        // default index 0.
        photos.add("Upload/Maintenance/42/before1.jpg");
        photos.add("Upload/Maintenance/42/before2.jpg");
        recent.getAsJsonArray("Items").get(0).getAsJsonObject().add("BeforePartImageURLArrays", photos);
        HomeStore.list(server, "maintenanceRecords").add(recent);
        HomeFragmentTest.home();
        Activity hub = AppHost.run(AppHost.start(maintenanceOf(101, "Dock gate G1")), 1500);
        Activity records = tap(hub, R.id.ll_pup_btn_genset_maintanance_record, 2000);
        Activity detail = LedgerHost.tap(records, records.findViewById(R.id.rlv_genset_maintanance_record), 0);

        // The second photo taken before the part was changed.
        ListView items = detail.findViewById(R.id.lv_record);
        // A busy machine answers later: wait for the items as a user would.
        for (int i = 0; i < 20 && (items.getAdapter() == null || items.getAdapter().isEmpty()); i++) AppHost.run(detail, 500);
        // Laid out at a phone's size, as LedgerHost lays out its lists: the host lays the window
        // out only now and then, so the rows and their photos are not always there.
        layOut(items);
        // The photo grid of the first item row must be laid out as well; otherwise getChildAt(1)
        // has nothing to return.
        GridView before = items.getChildAt(0).findViewById(R.id.gv_image);
        layOut(before);
        // Position 1 is the second photo; the id is read from the adapter, as a real tap would
        // pass it.
        before.performItemClick(before.getChildAt(1), 1, before.getItemIdAtPosition(1));

        Dialog large = ShadowDialog.getLatestDialog();
        // The large view is taken as the first child of the dialog's content view, cast to a
        // ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) large.findViewById(android.R.id.content)).getChildAt(0);
        // The pager opens at index 1, the photo that was tapped, not at the first one.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void unsignedInspectionShowsItsItems() throws Exception {
        // Seed record 1 without its signature, and with its first item's Status set to 0.
        JsonObject unsigned = HomeStore.list(server, "maintenanceRecords").get(1).deepCopy().getAsJsonObject();
        unsigned.addProperty("MaintenanceNewRecordId", 43);
        unsigned.remove("SignatureURL");
        unsigned.getAsJsonArray("Items").get(0).getAsJsonObject().addProperty("Status", 0);
        HomeStore.list(server, "maintenanceRecords").add(unsigned);
        HomeFragmentTest.home();
        // As UserGensetInspectionRecordAct opens a record of its list.
        GetFindMaintenanceNewV2RecordBean.DataBean record = new GetFindMaintenanceNewV2RecordBean.DataBean();
        // One failed and one successful item, matching the two tabs checked below.
        record.setMaintenanceNewRecordId(43);
        record.setTypeFail(1);
        record.setTypeSuccess(1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", record);
        Activity detail = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UserGensetInspectionRecordDetailAct.class)
                .putExtra("bind_genset_id", 101).putExtra("gensetName", "Dock gate G1").putExtras(bundle)), 1500);

        // The abnormal item first, then the normal one.
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("Engine oil level check"));
        // The "normal" tab swaps the list to the item that passed.
        tap(detail, R.id.rl_btn_maintance_nomal_programs, 500);
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("Battery voltage check"));
    }

    @Test
    public void dueItemsReadAsTheirKindsAndATickShowsTheItemsPhotos() throws Exception {
        // Opens the genset hub from the "ll_quanbu" tab, as GensetActivityTest sets it up.
        Activity genset = GensetActivityTest.hubOf(R.id.ll_quanbu);
        // The hub's "Inspection and maintenance".
        ((RecyclerView) genset.findViewById(R.id.re_recy)).getChildAt(3).findViewById(R.id.item_icon_img).performClick();
        // The icon click starts the maintenance screen; running the hub returns it.
        Activity hub = AppHost.run(genset, 2000);
        assertTrue(hub instanceof UserGensetMaintenanceAct);
        // The first of the genset's open reminders, of kind 3 (seed.json's maintenanceReminders).
        List<String> due = AppHost.texts(hub);
        assertTrue(due.toString(), due.contains("Change oil filter"));

        // The same id is the add-maintenance button on the hub but the submit button on the add
        // screens.
        Activity add = tap(hub, R.id.tv_btn_maintanance, 2000);
        assertTrue(add instanceof UserAddGensetMaintenanceAct);
        View item = ((android.view.ViewGroup) add.findViewById(R.id.ll_view_add_genset_insite_maintanance)).getChildAt(0);
        View photos = item.findViewById(R.id.ll_checked_view_show_layout);
        // The photo panel stays hidden until the item is ticked.
        assertEquals(View.GONE, photos.getVisibility());
        CompoundButton tick = item.findViewById(R.id.cb_insite_select);
        tick.performClick();
        assertEquals(View.VISIBLE, photos.getVisibility());
        // The "before" grid sits directly inside the panel that the tick shows and hides.
        assertEquals(photos, item.findViewById(R.id.mgv_before_picture).getParent());
        tick.performClick();
        // A second tick hides the panel again.
        assertEquals(View.GONE, photos.getVisibility());
    }

    @Test
    public void signedInspectionIsKeptAndListed() throws Exception {
        HomeFragmentTest.home();
        Activity hub = AppHost.run(AppHost.start(maintenanceOf(101, "Dock gate G1")), 1500);

        Activity add = tap(hub, R.id.tv_btn_inspection, 2000);
        assertTrue(add instanceof UserAddGensetInspectionAct);
        // The first item ticked and found abnormal.
        View item = ((android.view.ViewGroup) add.findViewById(R.id.ll_view_add_genset_insite_maintanance)).getChildAt(0);
        // Ticking an inspection item opens a dialog that asks for its state; its negative button
        // marks the item abnormal.
        item.findViewById(R.id.cb_insite_select).performClick();
        android.support.v7.app.AlertDialog state = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        state.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the dialog's close and the row update finish before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Abnormal", ((TextView) item.findViewById(R.id.tv_zt)).getText().toString());
        // The customer signs on the pad and saves it.
        add.findViewById(R.id.ll_btn_add_insite_maintenance_create_user_signature).performClick();
        // Gives the signature pad time to open as a dialog.
        AppHost.run(add, 1000);
        android.app.Dialog pad = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        pad.findViewById(R.id.btn_savepicture).performClick();
        // Submits the inspection and waits for the reply.
        tap(add, R.id.tv_btn_maintanance, 2500);

        assertTrue(add.isFinishing());
        // Index 2 is the first record after the two seed records.
        JsonObject kept = HomeStore.list(server, "maintenanceRecords").get(2).getAsJsonObject();
        // Type 1 is an inspection; the maintenance test expects Type 2.
        assertEquals(1, kept.get("Type").getAsInt());
        // The three inspection items: one abnormal, two not ticked.
        assertEquals(1, kept.get("TypeFail").getAsInt());
        // 1 abnormal plus 2 ignored accounts for all three items.
        assertEquals(2, kept.get("TypeIgnore").getAsInt());

        Activity inspections = tap(hub, R.id.ll_pup_btn_genset_inspection_record, 2000);
        assertTrue(inspections instanceof UserGensetInspectionRecordAct);
        assertEquals(1, rows(inspections, R.id.rlv_genset_inspectione_record));
        // The row shows the label and the count together, with no space between them.
        assertTrue(AppHost.texts(inspections).toString(), AppHost.texts(inspections).contains("Abnormal1"));

        // Its detail lists the items not ticked under "ignored".
        Activity detail = LedgerHost.tap(inspections, inspections.findViewById(R.id.rlv_genset_inspectione_record), 0);
        assertTrue(detail instanceof UserGensetInspectionRecordDetailAct);
        // The "rl_hulue" tab lists the items that were not ticked.
        tap(detail, R.id.rl_hulue, 500);
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("Battery voltage check"));
    }

    @Test
    public void aPullShowsAnInspectionKeptMeanwhile() throws Exception {
        HomeFragmentTest.home();
        Activity hub = AppHost.run(AppHost.start(maintenanceOf(101, "Dock gate G1")), 1500);
        Activity inspections = tap(hub, R.id.ll_pup_btn_genset_inspection_record, 2000);
        // The seed records do not appear in this list, so it starts empty.
        assertEquals(0, rows(inspections, R.id.rlv_genset_inspectione_record));

        // Another member inspects the genset today; the user pulls the list to refresh.
        JsonObject today = HomeStore.list(server, "maintenanceRecords").get(1).deepCopy().getAsJsonObject();
        today.addProperty("MaintenanceNewRecordId", 44);
        today.addProperty("MaintenanceTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        HomeStore.list(server, "maintenanceRecords").add(today);
        ((SmartRefreshLayout) inspections.findViewById(R.id.srf_inspection_record)).autoRefresh();
        AppHost.run(inspections, 2500);

        assertEquals(1, rows(inspections, R.id.rlv_genset_inspectione_record));
    }

    @Test
    public void inspectionWithoutSignatureAsksForIt() throws Exception {
        HomeFragmentTest.home();
        Activity add = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UserAddGensetInspectionAct.class)
                .putExtra("bind_genset_id", 101)), 1500);

        // Submitting with no signature is refused before anything is sent.
        tap(add, R.id.tv_btn_maintanance, 1000);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_add_signature), ShadowToast.getTextOfLatestToast());
        // Still only the two seed records: nothing was kept.
        assertEquals(2, HomeStore.list(server, "maintenanceRecords").size());
    }

    @Test
    public void signedMaintenanceWithNoItemTickedIsKeptAndCloses() throws Exception {
        HomeFragmentTest.home();
        Activity add = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UserAddGensetMaintenanceAct.class)
                .putExtra("bind_genset_id", 101)), 2000);
        // This screen's signature button is the "iv_" view; the inspection screen uses the "ll_"
        // one.
        add.findViewById(R.id.iv_add_insite_maintenance_create_user_signature).performClick();
        AppHost.run(add, 1000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_savepicture).performClick();

        tap(add, R.id.tv_btn_maintanance, 2500);

        assertTrue(add.isFinishing());
        // Kept with no item ticked, as maintenance Type 2.
        assertEquals(2, HomeStore.list(server, "maintenanceRecords").get(2).getAsJsonObject().get("Type").getAsInt());
    }

    @Test
    public void photoPickedAfterASubmitWithoutSignatureIsShown() throws Exception {
        HomeFragmentTest.home();
        Activity add = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UserAddGensetMaintenanceAct.class)
                .putExtra("bind_genset_id", 101)), 2000);
        // A first submit without a signature, to check that the screen still takes photos
        // afterwards.
        tap(add, R.id.tv_btn_maintanance, 500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_add_signature), ShadowToast.getTextOfLatestToast());

        // Then the first item is ticked and a photo picked for its "before" grid.
        View item = ((ViewGroup) add.findViewById(R.id.ll_view_add_genset_insite_maintanance)).getChildAt(0);
        item.findViewById(R.id.cb_insite_select).performClick();
        GridView before = item.findViewById(R.id.mgv_before_picture);
        // The last tile of the grid adds a photo; clicking its view starts the picker for a
        // result.
        before.getAdapter().getView(before.getAdapter().getCount() - 1, null, before).performClick();
        // A real 64 by 48 PNG in the cache directory, so the screen can read the file that the
        // returned Uri points to.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        File file = new File(add.getCacheDir(), "filter.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // Hands the picked file to the screen as the picker's result, with RESULT_OK.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // The photo and the tile that adds one.
        assertEquals(2, before.getAdapter().getCount());
    }

    @Test
    public void inspectionItemsShowWhenTheServerHasOneGroup() throws Exception {
        HomeFragmentTest.home();
        // Leaves the server with a single item group.
        HomeStore.list(server, "maintenanceItems").remove(1);

        Activity add = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UserAddGensetInspectionAct.class)
                .putExtra("bind_genset_id", 101)), 1500);

        // The three rows of the remaining group are all shown.
        assertEquals(3, ((ViewGroup) add.findViewById(R.id.ll_view_add_genset_insite_maintanance)).getChildCount());
    }

    @Test
    public void aGensetOfNoOneShowsTheError() throws Exception {
        HomeFragmentTest.home();

        // No genset has id 999, so the hub cannot load its detail.
        AppHost.run(AppHost.start(maintenanceOf(999, "Nowhere")), 1500);

        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.string_genset_detail_toast_require_error)));
    }
}
