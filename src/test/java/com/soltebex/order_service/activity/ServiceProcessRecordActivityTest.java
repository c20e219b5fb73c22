/*
 * Tests the service process record screen in two modes. For a manager opening seeded order 1 from
 * the completed-report check, it is read-only: it shows the description and the formatted creation
 * time, hides the add buttons and the submit action, and sends a tapped photo to
 * ImagePathActivity. For the engineer, started directly with the extras his report screen passes,
 * it is editable. Submitting with all three photos finishes with RESULT_OK and hands the paths
 * back as ImagePath lists. Submitting with none shows a toast and keeps the screen open. Each test
 * starts its own server and logs in; the shared teardown stops it.
 */
package com.soltebex.order_service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.manager_service.act.ManagerCheckCompletedReportAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import server.ServiceOrderStore;
import server.StubServer;

/** Job 39: on the check of a completion report the manager looks through the record the engineer kept of his service. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProcessRecordActivityTest {

    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theManagerSeesTheRecordOfTheReportedService() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("manager", "manager123");
        // Order 1 is reported (seeded): Zhang Wei's report has the photos of the genset and of the part before and after.
        Activity check = AppHost.run(ServiceAreaHost.start(ManagerCheckCompletedReportAct.class, new Intent().putExtra("repairSheetId", 1)), 3000);
        check.findViewById(R.id.ll_service_process_record).performClick();
        // AppHost.run hands back the activity now in front, here the record screen that the click
        // started, not the check screen passed in.
        Activity record = AppHost.run(check, 1500);

        assertTrue(record instanceof ServiceProcessRecordActivity);
        assertEquals("Oil pressure alarm after one hour of running", ((TextView) record.findViewById(R.id.et_detail_describe)).getText().toString());
        // CreateTime is stored as "/Date(N)/"; stripping the wrapper leaves N epoch milliseconds.
        // These are formatted as yyyy-MM-dd HH:mm in the default time zone, the form the screen
        // must show.
        String created = ServiceOrderStore.order(server, 1).get("CreateTime").getAsString().replace("/Date(", "").replace(")/", "");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(created))),
                ((TextView) record.findViewById(R.id.et_create_time)).getText().toString());
        // Only to look at: nothing to add, nothing to save.
        assertEquals(View.GONE, record.findViewById(R.id.iv_add_fault_crew_panorama_photo).getVisibility());
        assertEquals(View.VISIBLE, record.findViewById(R.id.iv_fault_crew_panorama_photo).getVisibility());
        // INVISIBLE rather than GONE: the submit action keeps its place in the header but cannot
        // be seen.
        assertEquals(View.INVISIBLE, record.findViewById(R.id.tv_right).getVisibility());

        record.findViewById(R.id.iv_fault_before_replacement).performClick();
        // The viewer is started as a plain activity, not for a result, and receives the photo list
        // under ImagePathActivity.PATHS.
        Intent viewer = shadowOf(record).getNextStartedActivity();
        assertEquals(ImagePathActivity.class.getName(), viewer.getComponent().getClassName());
        ArrayList<ImagePath> shown = viewer.getParcelableArrayListExtra(ImagePathActivity.PATHS);
        // The path is the server-side one stored for service 1, not a local file.
        assertEquals("Upload/Service/1/BEFORE_REPLACE_PART.png", shown.get(0).getImagePath());
    }

    @Test
    public void theEngineersPhotosGoBackToHisReport() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("engineer", "engineer123");
        // The three photos he took for order 6, as his report screen passes them in.
        File folder = Files.createTempDirectory("record").toFile();
        String[] photos = new String[3];
        String[] names = {ServiceProcessRecordActivity.PICTURE_TYPE_PANORAMA_NAME, ServiceProcessRecordActivity.PICTURE_TYPE_BEFORE_REPLACEMENT_NAME,
                ServiceProcessRecordActivity.PICTURE_TYPE_AFTER_REPLACEMENT_NAME};
        for (int i = 0; i < 3; i++) {
            // Each file is named after the screen's own photo-type constant, as the report screen
            // would save it.
            File photo = new File(folder, names[i]);
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            photos[i] = photo.getPath();
        }
        // Photos come in as plain path strings under the TEMP_ keys and videos as empty strings.
        // The screen must return them under its PICTURE_ and VIDEO_ keys as ImagePath lists.
        Intent extras = new Intent()
                .putExtra("IS_EDIT", "true")
                .putExtra("DETAIL_DESCRIBE", "No output voltage after start")
                .putExtra("CREATE_TIME", "/Date(1765000000000)/")
                .putExtra("REPAIR_SHEET_NUMBER", "FW202601150006")
                .putExtra("TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL", photos[0])
                .putExtra("TEMP_BEFORE_REPLACE_BREAK_DOWN_PART", photos[1])
                .putExtra("TEMP_AFTER_REPLACE_BREAK_DOWN_PART", photos[2])
                .putExtra("TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", "")
                .putExtra("TEMP_AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", "");
        Activity record = AppHost.run(ServiceAreaHost.start(ServiceProcessRecordActivity.class, extras), 500);
        // A visible delete button shows edit mode took the passed photo as an existing picture.
        assertEquals(View.VISIBLE, record.findViewById(R.id.iv_delete_before_replacement).getVisibility());

        record.findViewById(R.id.tv_right).performClick();
        AppHost.run(record, 300);

        assertTrue(record.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
        Intent result = shadowOf(record).getResultIntent();
        ArrayList<ImagePath> before = result.getParcelableArrayListExtra(ServiceProcessRecordActivity.PICTURE_BEFORE_REPLACEMENT);
        // The path comes back unchanged, the same string that went in.
        assertEquals(photos[1], before.get(0).getImagePath());
        // An empty video string must still yield a list: a missing extra gives null here, and
        // isEmpty would then throw instead of passing.
        assertTrue(result.getParcelableArrayListExtra(ServiceProcessRecordActivity.VIDEO_BEFORE_REPLACEMENT).isEmpty());
    }

    @Test
    public void theEngineerCannotKeepARecordWithoutItsPhotos() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("engineer", "engineer123");
        // As the engineer's report screen opens it for order 6 before any photo is taken.
        Intent extras = new Intent()
                .putExtra("IS_EDIT", "true")
                .putExtra("DETAIL_DESCRIBE", "No output voltage after start")
                .putExtra("CREATE_TIME", "/Date(1765000000000)/")
                .putExtra("REPAIR_SHEET_NUMBER", "FW202601150006")
                .putExtra("TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_PANORAMIC_PHOTO_URL", "")
                .putExtra("TEMP_BEFORE_REPLACE_BREAK_DOWN_PART", "")
                .putExtra("TEMP_AFTER_REPLACE_BREAK_DOWN_PART", "")
                .putExtra("TEMP_BEFOR_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", "")
                .putExtra("TEMP_AFTER_REPAIR_BREAK_DOWN_GENSET_RUN_VIDEO_URL", "");
        Activity record = AppHost.run(ServiceAreaHost.start(ServiceProcessRecordActivity.class, extras), 500);
        // With empty photo extras the add buttons show, so no photo counts as taken.
        assertEquals(View.VISIBLE, record.findViewById(R.id.iv_add_fault_crew_panorama_photo).getVisibility());

        record.findViewById(R.id.tv_right).performClick();
        AppHost.run(record, 300);

        // The toast comes from the app's string resource. The screen stays open and sets no
        // result.
        assertEquals(record.getString(R.string.toast_fault_genset_all_pic_un_load), ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());
    }
}
