/*
 * Drives the engineer's report screens as a user would, against a StubServer. onSiteReport takes
 * seeded order 6 through take, set out and arrive. Helpers pick the fault part from its dialog,
 * fill the service process record with three gallery photos, and submitSigned confirms the
 * complete prompt and draws both signatures. The tests read what the server kept through
 * ServiceOrderStore, compare each uploaded file byte for byte with what get() fetches back, and
 * log in as the manager to check the completion screens. Other tests check that missing photos, a
 * missing signature or a missing maintenance item stop the post, each with its toast.
 */
package com.soltebex.engneer_service.act;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.common.common.BaseApi;
import a8.soltebex.com.precommon.utils.CommonUtil;
import com.soltebex.manager_service.act.ManagerCheckCompletedReportAct;
import com.soltebex.manager_service.act.ManagerCheckCompletedReportMaintenanceAct;
import com.soltebex.order_service.activity.ServiceProcessRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import server.ServiceOrderStore;
import server.StubServer;

/**
 * Job 42 to 39: the engineer writes the repair report of the order he is on (its fault part, its content, the three photos
 * picked from the gallery on the service process record, the engineer's and the customer's signatures) and submits it;
 * the stand-in keeps the report and serves its images, which the manager's completion check opens. The maintenance report
 * posts its ticked self-check and its maintenance item, picked from the items in use, with its photos after the report;
 * the manager's check reads both.
 */
@RunWith(RobolectricTestRunner.class)
public class EngneerReportSubmitTest {

    /**
     * Started in startServer and stopped in stopServer around each test.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        AppHost.grantPermissions();
        AppHost.placePhone(121.4737, 31.2304);
        ServiceAreaHost.logIn("engineer", "engineer123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void repairReportIsPostedWithItsPhotosAndSignaturesAndShownToTheManager() throws Exception {
        // Returns the repair report screen for order 6 with SubStatus 2, the engineer on site.
        Activity report = onSiteReport();
        pickFaultPart(report);
        ((TextView) report.findViewById(R.id.et_repair_content)).setText("Replaced the starter relay");
        // true also makes recordPhotos require the record screen to finish with RESULT_OK.
        recordPhotos(report, true);

        submitSigned(report);

        assertTrue(report.isFinishing());
        JsonObject order = ServiceOrderStore.order(server, 6);
        // Status moves from 2 to 3 once the report is accepted; the failing tests below check it
        // stays at 2.
        assertEquals(3, order.get("Status").getAsInt());
        assertEquals("Replaced the starter relay", order.get("RepairContent").getAsString());
        // Order 6's service entry has RepairServiceId 601. The picked part comes back as Engine
        // with fault id 1.
        JsonObject service = ServiceOrderStore.find(server, "serviceLogs", "RepairServiceId", "601");
        assertEquals("Engine", service.get("BreakDownParts").getAsString());
        assertEquals("1", service.get("PartFaultNameIds").getAsString());
        // Each image the app uploaded is kept and served back byte for byte at the URL the report names.
        String number = order.get("RepairSheetNumber").getAsString();
        // Gallery photos are kept under Images/<sheet number> on the app's storage path, and
        // signatures under picture on external storage. The last URL segment names the file in
        // either folder.
        File photos = new File(CommonUtil.getSDPath(report) + File.separator + "Images" + File.separator + number);
        File signed = new File(Environment.getExternalStorageDirectory(), "picture");
        // Five uploads: three photos and two signatures. Fields ending in SignatureUrl are looked
        // for in the signature folder.
        for (String field : new String[]{"BeforRepairBreakDownGenSetPanoramicPhotoUrl", "BeforeReplaceBreakDownPart",
                "AfterReplaceBreakDownPart", "RepairServiceSignatureUrl", "CustomerSignatureUrl"}) {
            assertTrue(field, service.has(field));
            String url = service.get(field).getAsString();
            String name = url.substring(url.lastIndexOf('/') + 1);
            File sent = new File(field.endsWith("SignatureUrl") ? signed : photos, name);
            // A non-empty local file keeps the test from passing when both sides are empty.
            assertTrue(sent.getPath(), sent.length() > 0);
            // get() fetches from the server root, so each upload is checked by what is actually
            // served back.
            assertArrayEquals(field, Files.readAllBytes(sent.toPath()), get(BaseApi.ROOT_URL + url));
        }
        // The names in the URLs show each signature went to its own field and the two were not
        // swapped.
        assertTrue(service.get("RepairServiceSignatureUrl").getAsString().contains("engineer"));
        assertTrue(service.get("CustomerSignatureUrl").getAsString().contains("customer"));

        // The manager's completion check shows the report and opens its service process record on the served photos.
        ServiceAreaHost.logIn("manager", "manager123");
        // As the manager, the completion check for order 6 loads the report kept above.
        Activity check = AppHost.run(ServiceAreaHost.start(ManagerCheckCompletedReportAct.class, new Intent().putExtra("repairSheetId", 6)), 3000);
        assertEquals("Replaced the starter relay", ((TextView) check.findViewById(R.id.et_repair_content)).getText().toString());
        check.findViewById(R.id.ll_service_process_record).performClick();
        // Idled so the record screen started by the click is queued before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent record = shadowOf(check).getNextStartedActivity();
        assertEquals(ServiceProcessRecordActivity.class.getName(), record.getComponent().getClassName());
        // The record screen gets the panorama URL as an extra; it must equal the stored field and
        // be served.
        String panorama = record.getStringExtra("BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL");
        assertEquals(service.get("BeforRepairBreakDownGenSetPanoramicPhotoUrl").getAsString(), panorama);
        assertTrue(get(BaseApi.ROOT_URL + panorama).length > 0);
    }

    @Test
    public void installReportIsPostedWithItsSignaturesAndItsSitePhoto() throws Exception {
        // Order 7 (seeded): an install order whose engineer has arrived; his list opens its report screen.
        Intent arrived = new Intent().putExtra("repairSheetId", 7).putExtra("repairSheetStatus", 2).putExtra("repairSheetSubStatus", 2);
        // Install report for order 7. Only the site photo from before installation is picked.
        Activity report = AppHost.run(ServiceAreaHost.start(EngneerAuditReportServiceOrdersInstallDebugAct.class, arrived), 3000);
        pickFromGallery(report, report.findViewById(R.id.iv_btn_add_install_place_pic_before), Color.YELLOW);

        submitSigned(report);

        assertTrue(report.isFinishing());
        assertEquals(3, ServiceOrderStore.status(server, 7));
        // Order 7's service entry has RepairServiceId 701.
        JsonObject service = ServiceOrderStore.find(server, "serviceLogs", "RepairServiceId", "701");
        File signed = new File(Environment.getExternalStorageDirectory(), "picture");
        for (String field : new String[]{"RepairServiceSignatureUrl", "CustomerSignatureUrl"}) {
            String url = service.get(field).getAsString();
            File sent = new File(signed, url.substring(url.lastIndexOf('/') + 1));
            assertArrayEquals(field, Files.readAllBytes(sent.toPath()), get(BaseApi.ROOT_URL + url));
        }
        // The site photo is posted in RepairServiceInstallation.SiteUrlArrays, and its file name
        // ends with the site type name.
        String site = service.getAsJsonObject("RepairServiceInstallation").getAsJsonArray("SiteUrlArrays").get(0).getAsString();
        assertTrue(site, site.endsWith("SITE_TYPE_INSTALL_PALCE_BEFORE.png"));
        // Found by walking the Images tree for that name; the first match is compared with what is
        // served.
        File photo = Files.walk(new File(CommonUtil.getSDPath(report), "Images").toPath())
                .filter(f -> f.endsWith("SITE_TYPE_INSTALL_PALCE_BEFORE.png")).findFirst().get().toFile();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), get(BaseApi.ROOT_URL + site));
    }

    @Test
    public void maintenanceReportKeepsItsSelfCheckAndItsMaintenanceItemAndTheManagerReadsThem() throws Exception {
        // Order 7 (seeded, its engineer has arrived) as a maintenance order: the seed has none on site, and one more order would
        // change the lists other tests count. The maintenance list opens this report screen for it.
        ServiceOrderStore.order(server, 7).addProperty("RepairSheetType", 1);
        Intent arrived = new Intent().putExtra("repairSheetId", 7).putExtra("repairSheetStatus", 2).putExtra("repairSheetSubStatus", 2);
        // The screen loads order 7 after its RepairSheetType was set to 1, so it reads as a
        // maintenance order.
        Activity report = AppHost.run(ServiceAreaHost.start(EngneerAuditReportServiceOrdersMaintenanceAct.class, arrived), 3000);
        ViewGroup checks = report.findViewById(R.id.ll_view_engneer_inspection_record);
        // The seed gives three self-check items; row 1 is the one marked not done.
        assertEquals(3, checks.getChildCount());
        // Every self-check item starts as done; the engineer ticks the coolant check as not done and says why.
        click(checks.getChildAt(1).findViewById(R.id.rb_engneer_ckeck_inspection_incompleted));
        ((TextView) checks.getChildAt(1).findViewById(R.id.et_engneer_ckeck_inspection_problem)).setText("Coolant low");

        // Adds one empty maintenance row. Tapping its item name opens a popup listing the items in
        // use.
        report.findViewById(R.id.tv_btn_add_maintenance_record).performClick();
        AppHost.run(report, 300);
        View row = ((ViewGroup) report.findViewById(R.id.ll_view_engneer_maintenance_record)).getChildAt(0);
        row.findViewById(R.id.tv_btn_maintenance_programs_name).performClick();
        AppHost.run(report, 300);
        // Picked by its shown text; the post is expected to carry MaintenanceItemId 21 for it.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Replace oil filter");
        int[] adds = {R.id.iv_btn_add_maintenance_pic_before, R.id.iv_btn_add_maintenance_pic_after};
        // Before and after photos of the row. Here the add button starts the gallery pick
        // directly, answered with a magenta or a cyan picture, and no choice dialog is handled as
        // in pickFromGallery.
        for (int i = 0; i < adds.length; i++) {
            row.findViewById(adds[i]).performClick();
            AppHost.run(report, 200);
            ShadowActivity.IntentForResult gallery = shadowOf(report).getNextStartedActivityForResult();
            Intent picked = new Intent().setData(Uri.fromFile(photo(report, "filter" + i + ".png", i == 0 ? Color.MAGENTA : Color.CYAN)));
            shadowOf(report).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
            AppHost.run(report, 200);
        }

        submitSigned(report);

        assertTrue(report.isFinishing());
        JsonObject service = ServiceOrderStore.find(server, "serviceLogs", "RepairServiceId", "701");
        JsonArray checked = service.getAsJsonArray("RepairServiceInspectionLists");
        // All three items are posted. Item 0 keeps Status 1 as done; item 1, MaintenanceItemId 12,
        // has Status 2 and the typed remark.
        assertEquals(3, checked.size());
        assertEquals(1, checked.get(0).getAsJsonObject().get("Status").getAsInt());
        assertEquals(12, checked.get(1).getAsJsonObject().get("MaintenanceItemId").getAsInt());
        assertEquals(2, checked.get(1).getAsJsonObject().get("Status").getAsInt());
        assertEquals("Coolant low", checked.get(1).getAsJsonObject().get("StatusRemark").getAsString());
        // One replacement row, carrying its item id, its text and both photo URLs.
        JsonArray items = service.getAsJsonArray("RepairServiceReplaceLists");
        assertEquals(1, items.size());
        JsonObject replaced = items.get(0).getAsJsonObject();
        assertEquals(21, replaced.get("MaintenanceItemId").getAsInt());
        assertEquals("Replace oil filter", replaced.get("ItemContent").getAsString());
        for (String field : new String[]{"PartBeforeImageUrl", "PartAfterImageUrl"}) {
            String url = replaced.get(field).getAsString();
            // The URL ends with the name given in photo(), so the file compared is the picked
            // picture in the cache folder.
            File sent = new File(report.getCacheDir(), url.substring(url.lastIndexOf('/') + 1));
            assertTrue(sent.getPath(), sent.length() > 0);
            assertArrayEquals(field, Files.readAllBytes(sent.toPath()), get(BaseApi.ROOT_URL + url));
        }

        // The manager's check of the completed maintenance report shows the self-check as ticked and the maintenance item.
        ServiceAreaHost.logIn("manager", "manager123");
        // The manager's maintenance check for order 7 must show row 0 as done and row 1 as not
        // done, as posted.
        Activity check = AppHost.run(ServiceAreaHost.start(ManagerCheckCompletedReportMaintenanceAct.class, new Intent().putExtra("repairSheetId", 7)), 3000);
        ViewGroup shown = check.findViewById(R.id.ll_view_engneer_inspection_record);
        assertEquals(3, shown.getChildCount());
        assertTrue(((RadioButton) shown.getChildAt(0).findViewById(R.id.rb_engneer_ckeck_inspection_completed)).isChecked());
        assertTrue(((RadioButton) shown.getChildAt(1).findViewById(R.id.rb_engneer_ckeck_inspection_incompleted)).isChecked());
        View item = ((ViewGroup) check.findViewById(R.id.ll_view_engneer_maintenance_record)).getChildAt(0);
        assertEquals("Replace oil filter", ((TextView) item.findViewById(R.id.tv_btn_maintenance_programs_name)).getText().toString());
    }

    @Test
    public void reportWithoutThePhotosIsNotPosted() throws Exception {
        Activity report = onSiteReport();
        pickFaultPart(report);
        // The fault part is picked but the service process record has no photos. The
        // missing-record toast shows, and the status stays 2.
        report.findViewById(R.id.tv_btn_conplete).performClick();
        AppHost.run(report, 300);

        assertEquals(report.getString(R.string.toast_service_record_no_data), ShadowToast.getTextOfLatestToast());
        assertEquals(2, ServiceOrderStore.status(server, 6));
    }

    @Test
    public void recordWithoutThePanoramaIsNotSaved() throws Exception {
        Activity report = onSiteReport();
        // Started from the intent the report asked for; it is saved with no photos picked.
        Activity record = openRecord(report);
        record.findViewById(R.id.tv_right).performClick();
        AppHost.run(record, 300);

        assertEquals(record.getString(R.string.toast_fault_genset_all_pic_un_load), ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());
    }

    @Test
    public void reportWithOneSignatureIsNotPosted() throws Exception {
        Activity report = onSiteReport();
        pickFaultPart(report);
        // false skips only the RESULT_OK check; the photos are still handed back to the report.
        recordPhotos(report, false);
        report.findViewById(R.id.tv_btn_conplete).performClick();
        AppHost.run(report, 300);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Dialog signatures = ShadowDialog.getLatestDialog();
        // Only the engineer signs. Confirming must give the sign toast, keep status 2 and store no
        // customer signature.
        ServiceAreaHost.sign(report, signatures.findViewById(R.id.rl_engineer_signature));
        click(signatures.findViewById(R.id.tv_confirm));
        AppHost.run(report, 1000);

        assertEquals(report.getString(R.string.toast_please_confirm_sign), ShadowToast.getTextOfLatestToast());
        assertEquals(2, ServiceOrderStore.status(server, 6));
        assertFalse(ServiceOrderStore.find(server, "serviceLogs", "RepairServiceId", "601").has("CustomerSignatureUrl"));
    }

    @Test
    public void aMaintenanceRowLeftAfterADeleteKeepsTheItemPickedForIt() throws Exception {
        ServiceOrderStore.order(server, 7).addProperty("RepairSheetType", 1);
        Intent arrived = new Intent().putExtra("repairSheetId", 7).putExtra("repairSheetStatus", 2).putExtra("repairSheetSubStatus", 2);
        Activity report = AppHost.run(ServiceAreaHost.start(EngneerAuditReportServiceOrdersMaintenanceAct.class, arrived), 3000);
        ViewGroup rows = report.findViewById(R.id.ll_view_engneer_maintenance_record);
        // Two rows are added, so after the delete the single row left at index 0 is the one made
        // second.
        for (int i = 0; i < 2; i++) {
            report.findViewById(R.id.tv_btn_add_maintenance_record).performClick();
            AppHost.run(report, 1100);
        }
        // The engineer deletes the first row and picks the item of the one left.
        click(rows.getChildAt(0).findViewById(R.id.ib_delete));
        rows.getChildAt(0).findViewById(R.id.tv_btn_maintenance_programs_name).performClick();
        AppHost.run(report, 300);
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Replace oil filter");
        report.findViewById(R.id.tv_btn_conplete).performClick();
        AppHost.run(report, 300);

        // Passing means the missing-item toast is not shown and the prompt to confirm finishing
        // opens instead.
        assertNotEquals(report.getString(R.string.toast_please_select_maintenance_programs), ShadowToast.getTextOfLatestToast());
        assertEquals(report.getString(R.string.is_confirm_program_finish),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
    }

    /** Order 1's report (seeded, sent) as the app sends it while the phone has no position fix: no service coordinates. */
    @Test
    public void aReportSentWithoutAPositionShowsItsEstimate() throws Exception {
        // With both service coordinates removed from order 1's seeded entry, the report screen
        // opens as for a report sent with no position.
        JsonObject service = ServiceOrderStore.find(server, "serviceLogs", "RepairServiceId", "101");
        service.remove("ServiceLongitude");
        service.remove("ServiceLatitude");
        Intent reported = new Intent().putExtra("repairSheetId", 1).putExtra("repairSheetStatus", 3).putExtra("repairSheetSubStatus", 0);
        Activity report = AppHost.run(ServiceAreaHost.start(EngneerAuditReportServiceOrdersRepairAct.class, reported), 3000);

        // The price field shows the amount with the currency sign after it.
        assertEquals("260¥", ((TextView) report.findViewById(R.id.et_service_price)).getText().toString());
    }

    // ---- the engineer's steps ----

    /** Order 6 (seeded, dispatched to the engineer): taken, set out, arrived; the report screen its list opens then. */
    private Activity onSiteReport() throws Exception {
        // Each step opens the screen with the status its list would pass: 1 when dispatched, 2
        // once taken, then SubStatus 2 after arriving.
        Intent dispatched = new Intent().putExtra("repairSheetId", 6).putExtra("repairSheetStatus", 1).putExtra("repairSheetSubStatus", 0);
        Activity order = AppHost.run(ServiceAreaHost.start(EngneerReceiveServiceOrdersRepairAct.class, dispatched), 2500);
        // tv_orders takes the order, which the server moves to status 2.
        order.findViewById(R.id.tv_orders).performClick();
        AppHost.run(order, 1000);
        Intent taken = new Intent(dispatched).putExtra("repairSheetStatus", 2);
        Activity site = AppHost.run(ServiceAreaHost.start(EngneerReceiveServiceOrdersRepairAct.class, taken), 2500);
        // Set out, then arrive, each given time for its request. The assert below checks SubStatus
        // 2 before the report opens.
        site.findViewById(R.id.tv_btn_engneer_setout).performClick();
        AppHost.run(site, 1200);
        site.findViewById(R.id.tv_btn_engneer_arrive).performClick();
        AppHost.run(site, 1200);
        assertEquals(2, ServiceOrderStore.order(server, 6).get("SubStatus").getAsInt());
        Intent arrived = new Intent(taken).putExtra("repairSheetSubStatus", 2);
        return AppHost.run(ServiceAreaHost.start(EngneerAuditReportServiceOrdersRepairAct.class, arrived), 3000);
    }

    /** The fault part chooser: the part, then its fault, then OK. */
    private void pickFaultPart(Activity report) throws Exception {
        // Opens the chooser dialog. The clicks then pick the part and its fault by their texts,
        // then confirm.
        report.findViewById(R.id.tv_break_down_parts).performClick();
        AppHost.run(report, 1500);
        Dialog chooser = ShadowDialog.getLatestDialog();
        clickText(chooser.getWindow().getDecorView(), "Engine");
        AppHost.run(report, 500);
        clickText(chooser.getWindow().getDecorView(), "Does not start");
        AppHost.run(report, 300);
        click(chooser.findViewById(R.id.tv_btn_fault_parts_ok));
        AppHost.run(report, 300);
    }

    private Activity openRecord(Activity report) throws Exception {
        report.findViewById(R.id.ll_service_process_record).performClick();
        AppHost.run(report, 300);
        // peek leaves the request queued, so recordPhotos can still take it with
        // getNextStartedActivityForResult and answer it.
        ShadowActivity.IntentForResult request = shadowOf(report).peekNextStartedActivityForResult();
        assertEquals(ServiceProcessRecordActivity.class.getName(), request.intent.getComponent().getClassName());
        // The record activity is built from the very intent the report made, extras included.
        return AppHost.start(request.intent);
    }

    /** The service process record: the three photos picked from the gallery, saved back to the report. */
    private void recordPhotos(Activity report, boolean check) throws Exception {
        Activity record = openRecord(report);
        ShadowActivity.IntentForResult opened = shadowOf(report).getNextStartedActivityForResult();
        int[] slots = {R.id.iv_add_fault_crew_panorama_photo, R.id.iv_add_fault_before_replacement, R.id.iv_add_fault_after_replacement};
        int[] colors = {Color.BLUE, Color.RED, Color.GREEN};
        for (int i = 0; i < slots.length; i++) {
            pickFromGallery(record, record.findViewById(slots[i]), colors[i]);
        }
        record.findViewById(R.id.tv_right).performClick();
        AppHost.run(record, 300);
        assertTrue(record.isFinishing());
        // The record's result code and intent are handed back to the report, as the system would
        // on finish.
        shadowOf(report).receiveResult(opened.intent, shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());
        if (check) {
            // Checked after the hand-over, so the result still reaches the report when check is
            // false.
            assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
        }
    }

    /** A photo slot's add button: the choice of camera or gallery, the gallery, a picture picked there. */
    private void pickFromGallery(Activity screen, View add, int color) throws Exception {
        add.performClick();
        AppHost.run(screen, 200);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Row 1 of the list dialog; the asserted ACTION_GET_CONTENT intent next shows it opens the
        // gallery.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1); // from the gallery
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // The colour's int value is in the file name, so each pick writes its own file.
        Intent picked = new Intent().setData(Uri.fromFile(photo(screen, "gallery" + color + ".png", color)));
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
        AppHost.run(screen, 200);
    }

    /** Service ended: the report's complete button, its prompt confirmed, both signatures drawn and confirmed. */
    private void submitSigned(Activity report) throws Exception {
        report.findViewById(R.id.tv_btn_conplete).performClick();
        AppHost.run(report, 300);
        // The first dialog is the complete prompt. Confirming it opens the signature dialog, which
        // is then the latest.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Dialog signatures = ShadowDialog.getLatestDialog();
        ServiceAreaHost.sign(report, signatures.findViewById(R.id.rl_engineer_signature));
        ServiceAreaHost.sign(report, signatures.findViewById(R.id.rl_user_representative_signature));
        click(signatures.findViewById(R.id.tv_confirm));
        // Gives the uploads and the post 3000 ms before the caller checks the result.
        AppHost.run(report, 3000);
    }


    private static File photo(Context context, String name, int color) throws Exception {
        // A 64 x 48 picture of one colour, saved as PNG to the cache folder. PNG is lossless, so
        // the quality value of 100 is ignored.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void click(View view) {
        // A missing view fails here with an assertion instead of a null pointer on the click.
        assertNotNull(view);
        view.performClick();
    }

    /** Clicks the row showing the text: the text view or the nearest parent that takes clicks. */
    private static void clickText(View root, String text) {
        View found = find(root, text);
        assertNotNull(text, found);
        View target = found;
        // Walks up from the text view to the first ancestor with a click listener, since rows
        // often take the click rather than their labels. With no such ancestor, the text view
        // itself is clicked.
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        (target == null ? found : target).performClick();
    }

    private static View find(View view, String text) {
        // Depth-first, first match wins. isShown skips views with the same text that are hidden or
        // inside hidden parents.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the stand-in serves at a URL. */
    private static byte[] get(String url) throws Exception {
        // A plain HTTP request to the URL. Any status other than 200 fails, with the URL as the
        // message.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the body in 8 KB chunks until the stream reports its end.
            for (int n; (n = in.read(buffer)) > 0; ) all.write(buffer, 0, n);
            return all.toByteArray();
        }
    }
}
