/*
 * Runs the engineer's completion report for order 6 against a stub server. The test opens the
 * report screen and then its service process record screen. It fakes that screen's result with
 * three photo files and two empty video lists, signs both signature fields and submits. Setup
 * starts the server and logs the engineer in before any screen starts, and teardown stops the
 * server. The checks read the stub's store: the order's status and the fault part on the service
 * log of service 601.
 */
package com.soltebex.order_service.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.common.bean.ImagePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 42: the engineer fills the completion report of his order, as the list's project-completion button opens it. */
@RunWith(RobolectricTestRunner.class)
public class AuditReportActivityTest {

    /**
     * Holds the instance startServer launched, so teardown stops that same server.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        AppHost.grantPermissions();
        ServiceAreaHost.logIn("engineer", "engineer123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aReportWithPhotosAndNoVideoIsPostedWithItsStoredFaultPart() throws Exception {
        // Order 6: its service already names the fault part and phenomenon (Alternator, no output voltage).
        Intent extras = new Intent().putExtra("REPAIR_SHEET_ID", 6).putExtra(AuditReportActivity.IS_FIELD_SERVICE_ORDER, "")
                .putExtra("IS_COMPLETE", "true");
        Activity report = AppHost.run(ServiceAreaHost.start(AuditReportActivity.class, extras), 3000);
        report.findViewById(R.id.ll_service_process_record).performClick();
        AppHost.run(report, 300);
        // Clicking the record row started the record screen for a result; this captured request is
        // what receiveResult answers below.
        ShadowActivity.IntentForResult record = shadowOf(report).getNextStartedActivityForResult();
        // The record screen hands back the three photos and, no video taken, empty video lists.
        File folder = Files.createTempDirectory("record").toFile();
        Intent kept = new Intent();
        for (String key : new String[]{ServiceProcessRecordActivity.PICTURE_PANORAMA, ServiceProcessRecordActivity.PICTURE_BEFORE_REPLACEMENT,
                ServiceProcessRecordActivity.PICTURE_AFTER_REPLACEMENT}) {
            // Three bytes make the file exist on disk; its content is no real image.
            File photo = new File(folder, key + ".png");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            ArrayList<ImagePath> list = new ArrayList<>();
            list.add(new ImagePath(ImagePath.Type.PATH, photo.getPath()));
            kept.putParcelableArrayListExtra(key, list);
        }
        // Both video lists are present but empty, as the record screen returns them when no video
        // was taken.
        kept.putParcelableArrayListExtra(ServiceProcessRecordActivity.VIDEO_BEFORE_REPLACEMENT, new ArrayList<ImagePath>());
        kept.putParcelableArrayListExtra(ServiceProcessRecordActivity.VIDEO_AFTER_REPLACEMENT, new ArrayList<ImagePath>());
        shadowOf(report).receiveResult(record.intent, Activity.RESULT_OK, kept);
        ServiceAreaHost.sign(report, report.findViewById(R.id.ll_engineer_signature));
        ServiceAreaHost.sign(report, report.findViewById(R.id.ll_user_representative_signature));

        report.findViewById(R.id.tv_right).performClick();
        AppHost.run(report, 3000);

        assertEquals(3, ServiceOrderStore.status(server, 6));
        // The serviceLogs entry with RepairServiceId "601" must carry the part the order already
        // held, although this screen never picks one.
        assertEquals("Alternator", ServiceOrderStore.find(server, "serviceLogs", "RepairServiceId", "601").get("BreakDownParts").getAsString());
    }
}
