/*
 * Opens the manager's PDF screen on the report link of an order number the stub server has no
 * report for, and checks that it fails with no side effects. The title still shows the name passed
 * in, a download-failed toast appears, no page views are added, and no file is left in the
 * download folder. Each test gets its own server and a manager session, set up before the test and
 * torn down after it.
 */
package com.soltebex.manager_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.common.common.BaseApi;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 40: the manager's PDF screen, given the report link of an order that does not exist. */
@RunWith(RobolectricTestRunner.class)
public class ManagerPDFShowActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("manager", "manager123");
    }

    @After
    public void stopServer() {
        // Teardown tolerates a server that is already stopped, so an IllegalStateException from a
        // second stop does not fail the test.
        try {
            server.stop();
        } catch (IllegalStateException alreadyStopped) {
            // stopped by its test
        }
    }

    /** The report link the evaluation screen builds for an order (ManagerEvaluationAct: RepairReport). */
    private static String reportUrl(String repairSheetNumber) {
        // For example, the number FW000000000000 gives ROOT_URL followed by
        // Excel/InspectionServiceReportExport?no=FW000000000000.
        return BaseApi.ROOT_URL + "Excel/InspectionServiceReportExport?no=" + repairSheetNumber;
    }

    private static Activity open(String url, String name) throws Exception {
        Intent extras = new Intent().putExtra("pdf_url", url).putExtra("pdf_name", name);
        // The 1500 ms run gives the screen time to try the download before the checks read its
        // views and the latest toast.
        return AppHost.run(ServiceAreaHost.start(ManagerPDFShowAct.class, extras), 1500);
    }

    @Test
    public void reportOfNoOrderShowsDownloadFailed() throws Exception {
        Activity pdf = open(reportUrl("FW000000000000"), "FW000000000000");

        assertEquals("FW000000000000", ((TextView) pdf.findViewById(R.id.tv_title_bar)).getText().toString());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((LinearLayout) pdf.findViewById(R.id.ll_pdf_pages)).getChildCount());
        // The path checked is the screen's pdf folder plus the link's last segment, query
        // included, so a failed download must leave no file there.
        assertFalse(new File(Environment.getExternalStorageDirectory(),
                "com.fu.bone.manager/pdf/InspectionServiceReportExport?no=FW000000000000").exists());
    }
}
