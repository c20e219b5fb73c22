/*
 * Checks that the engineer's report on order 1 reaches the owner. The tracking screen for the
 * completed order shows its done text, and the report screen opened as a field service order shows
 * the repair content and the failed parts from the server. A second test opens the report for an
 * order the server does not have and checks that tapping the process record starts no screen.
 */
package com.soltebex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Job 42 to 35: what the engineer reported on order 1 shows to the owner, on the field service order his tracking opens. */
@RunWith(RobolectricTestRunner.class)
public class UserReportShownTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        // Both tests run as the owner, logged in right after the server starts.
        ServiceAreaHost.logIn("owner", "owner123");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void engineersReportShowsOnTheFieldServiceOrder() throws Exception {
        // Order 1 as the completed tab opens it: the engineer has reported it.
        Intent extras = new Intent().putExtra("REPAIR_SHEET_ID", 1).putExtra("STATUS", 3).putExtra("SUBSTATUS", 0)
                .putExtra("SERVICE_STATUS_TYPE", "true").putExtra("IS_OVER", "true");
        Activity tracking = AppHost.run(ServiceAreaHost.start(UserOrderTrackingActivity.class, extras), 3500);
        // The status text for STATUS 3 with the over flags set, compared exactly as the screen
        // writes it.
        assertEquals("本次项目已完成", ((TextView) tracking.findViewById(R.id.tv_order_tracking)).getText().toString());

        // The field service order row opens the report with the order's id.
        Activity report = AppHost.run(ServiceAreaHost.start(UserAuditReportActivity.class,
                new Intent().putExtra("REPAIR_SHEET_ID", 1).putExtra("IS_FIELD_SERVICE_ORDER", "isFieldServiceOrder")), 3500);
        assertEquals("Replaced the oil pressure sender and the oil filter",
                ((TextView) report.findViewById(R.id.et_repair_content)).getText().toString());
        assertEquals("EngineLow oil pressure", ((TextView) report.findViewById(R.id.et_break_down_parts)).getText().toString());
    }

    @Test
    public void aReportNoLongerKeptIgnoresTheProcessRecordTap() throws Exception {
        Activity report = AppHost.run(ServiceAreaHost.start(UserAuditReportActivity.class,
                new Intent().putExtra("REPAIR_SHEET_ID", 9999)), 2500);
        report.findViewById(R.id.ll_service_process_record).performClick();
        // getNextStartedActivity gives null when nothing was queued, so the tap started no screen.
        assertNull(shadowOf(report).getNextStartedActivity());
    }
}
