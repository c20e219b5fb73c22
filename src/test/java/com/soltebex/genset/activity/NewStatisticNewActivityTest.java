/*
 * Tests the multi-curve history chart, started with a Generatorset under "genset" against the
 * GensetMoreHost server. With the default quantities it draws nine curves around the current time.
 * Narrowing the window asks the server again and keeps all nine. The screen still opens with no
 * extra at all, and a genset without history gets the no-data toast.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.soltebex.AppHost;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.GensetMoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 27: a genset's history curves around a time, from the seeded day profiles. */
@RunWith(RobolectricTestRunner.class)
public class NewStatisticNewActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = GensetMoreHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * gensetId picks which history the server returns; 106 has none.
     */
    private Activity statistics(int gensetId, String name) throws Exception {
        Generatorset genset = new Generatorset();
        genset.setID(gensetId);
        genset.setDisplayName(name);
        Intent intent = new Intent(GensetMoreHost.mainScreen(), NewStatisticNewActivity.class);
        intent.putExtra("genset", genset);
        return AppHost.run(AppHost.start(intent), 3000);
    }

    @Test
    public void defaultItemsShowAsCurvesOfTheHourAroundNow() throws Exception {
        Activity screen = statistics(101, "Dock gate G1");

        // The title joins the display name and a fixed suffix with "-".
        assertEquals("Dock gate G1-统计", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        LineChart chart = screen.findViewById(R.id.lc_alarm_histoty_detail);
        // Nine quantities are chosen at first (mains voltages and frequency, currents, power, oil pressure).
        assertEquals(9, chart.getData().getDataSetCount());
        // Oil pressure of genset 101 stays between 400 and 415 kPa all day; the window is one hour.
        Entry first = ((LineDataSet) chart.getData().getDataSetByIndex(8)).getEntryForIndex(0);
        assertTrue(first.getY() >= 400 && first.getY() <= 415);
        assertEquals("Oil pressure", ((LineDataSet) chart.getData().getDataSetByIndex(8)).getLabel());

        // A narrower window asks again: 29 minutes each side (30 is the widest).
        screen.findViewById(R.id.ll_time_reduce).performClick();
        AppHost.run(screen, 2000);
        assertEquals("29", ((TextView) screen.findViewById(R.id.tv_distance_time)).getText().toString());
        // The answer to the narrower request still yields nine curves.
        assertEquals(9, chart.getData().getDataSetCount());
    }

    @Test
    public void screenWithoutAGensetOpens() throws Exception {
        // Started with no "genset" extra at all.
        Activity screen = AppHost.run(AppHost.start(new Intent(GensetMoreHost.mainScreen(), NewStatisticNewActivity.class)), 1000);

        assertTrue(screen instanceof NewStatisticNewActivity);
    }

    @Test
    public void gensetWithoutHistorySaysThereIsNoData() throws Exception {
        // Genset 106 has no seeded history.
        Activity screen = statistics(106, "Yard G6");

        // The empty answer is reported with the app's no-data string.
        assertEquals(screen.getString(R.string.have_no_more_data), ShadowToast.getTextOfLatestToast());
    }
}
