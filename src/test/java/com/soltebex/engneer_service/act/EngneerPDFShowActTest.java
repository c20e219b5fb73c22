package com.soltebex.engneer_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.common.common.BaseApi;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 40: the engineer opens a finished order's service report, a PDF the stand-in makes, in the app's PDF screen. */
@RunWith(RobolectricTestRunner.class)
public class EngneerPDFShowActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        ServiceAreaHost.logIn("engineer", "engineer123");
    }

    @After
    public void stopServer() {
        try {
            server.stop();
        } catch (IllegalStateException alreadyStopped) {
            // stopped by its test
        }
    }

    /** The report link the evaluation screen builds for an order (EngneerEvaluationAct: RepairReport). */
    private static String reportUrl(String repairSheetNumber) {
        return BaseApi.ROOT_URL + "Excel/InspectionServiceReportExport?no=" + repairSheetNumber;
    }

    private static Activity open(String url, String name) throws Exception {
        Intent extras = new Intent().putExtra("pdf_url", url).putExtra("pdf_name", name);
        return AppHost.run(ServiceAreaHost.start(EngneerPDFShowAct.class, extras), 1500);
    }

    @Test
    public void reportIsDownloadedKeptAndShown() throws Exception {
        Activity pdf = open(reportUrl("FW202512200003"), "FW202512200003");

        assertEquals("FW202512200003", ((TextView) pdf.findViewById(R.id.tv_title_bar)).getText().toString());
        File kept = new File(Environment.getExternalStorageDirectory(),
                "com.fu.bone.engneer/pdf/InspectionServiceReportExport?no=FW202512200003");
        String report = new String(Files.readAllBytes(kept.toPath()), StandardCharsets.US_ASCII);
        assertTrue(report.startsWith("%PDF-"));
        assertTrue(report.contains("Service report FW202512200003"));
        assertTrue(report.contains("Office G4"));
        // No failure is told (the host's PdfRenderer lacks its native part and throws, only logged here, so its pages are not counted).
        assertNull(ShadowToast.getTextOfLatestToast());
    }

}
