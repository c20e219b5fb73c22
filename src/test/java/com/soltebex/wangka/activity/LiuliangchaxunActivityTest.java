/*
 * A Robolectric test of a genset's SIM usage screen, opened from the genset hub. The test first
 * writes this month's usage into seed card 1 on the server. It then checks the package size,
 * ICCID, remaining data and the last point of the usage chart, all derived from that card. Finally
 * it confirms a renewal and checks that the request is stored for card 1.
 */
package com.soltebex.wangka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetMoreHost;
import com.soltebex.genset.activity.GensetActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.GensetMoreCalls;
import server.StubServer;

/** Job 26: a genset's SIM data usage, opened from its hub with its collector token. */
@RunWith(RobolectricTestRunner.class)
public class LiuliangchaxunActivityTest {

    /**
     * Holds the server of the current test, replaced before each test.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = GensetMoreHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void usageOfTheGensetsCardShows() throws Exception {
        // Seed card 1 used 200000 KB this month.
        Calendar now = Calendar.getInstance();
        JsonObject month = new JsonObject();
        // The month key is the year followed by the month, padded to two digits. Calendar months
        // start at 0, so index 10 becomes "11" and index 0 becomes "01".
        month.addProperty("Month", String.format("%d%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1));
        month.addProperty("Flowusage", 200000);
        JsonArray line = new JsonArray();
        line.add(month);
        // The edit is made while holding the server's monitor, so it does not interleave with
        // other code that synchronizes on the server.
        synchronized (server) {
            GensetMoreCalls.stored(server, "simCards").get(0).getAsJsonObject().add("Usage", line);
        }
        // Dock gate G1's hub: its collector's token names seed card 1.
        Activity usage = GensetActivityTest.open(GensetActivityTest.hubOf(R.id.ll_yunxing), R.string.string_wangkaguanli);
        assertTrue(usage instanceof LiuliangchaxunActivity);

        // Seed card 1: 512000 KB in the package, 131072 KB used.
        assertEquals("500M", ((TextView) usage.findViewById(R.id.tv_zonggongliuliang)).getText().toString());
        assertEquals("ICCID：89860400000000000101", ((TextView) usage.findViewById(R.id.tv_iccid)).getText().toString());
        // (512000 − 131072) KB = 380928 KB, divided by 1024 gives 372, shown after the "remaining"
        // label.
        assertEquals(usage.getString(R.string.string_shengyuliuliang) + "372M",
                ((TextView) usage.findViewById(R.id.tv_shengyuliuliang)).getText().toString());
        // The traffic line of the last six months ends at this month's 200 (KB / 1000).
        LineChart chart = usage.findViewById(R.id.lineChart);
        // Waits up to 20 runs of 500 ms for the chart's data to arrive.
        for (int i = 0; i < 20 && chart.getData() == null; i++) AppHost.run(usage, 500);
        LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);
        // The last entry is this month: 200000 KB divided by 1000 gives 200.
        assertEquals(200f, set.getEntryForIndex(set.getEntryCount() - 1).getY(), 0.01f);

        // Renew, confirmed: the request is kept against card 1.
        usage.findViewById(R.id.tv_xufei).performClick();
        // The renewal asks for confirmation first; the positive button sends it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.run(usage, 2000);
        assertEquals(usage.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
        // The first stored renewal request points at card 1.
        assertEquals(1, GensetMoreCalls.stored(server, "simRenewalRequests").get(0).getAsJsonObject().get("IOTSIMCardId").getAsInt());
    }
}
