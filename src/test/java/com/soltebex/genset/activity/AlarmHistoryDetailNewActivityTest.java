/*
 * Robolectric tests that start two alarm-curve activities directly with the intent extras the
 * history list would pass, after the main screen is up and a StubServer is running. Each test
 * checks that the fetched values end up in the screen's chart.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.LineChart;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetTests;

import java.util.List;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.view.LineChartView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Job 17: the curve of a history alarm, started with the extras the history list gives. */
@RunWith(RobolectricTestRunner.class)
public class AlarmHistoryDetailNewActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        GensetTests.settle();
        server.stop();
    }

    @Test
    public void curveOfTheAlarmIsDrawn() throws Exception {
        GensetTests.mainScreen();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmHistoryDetailNewActivity.class);
        // Times use the /Date(millis)/ form. The end is 3,600,000 ms, one hour, after the start.
        intent.putExtra("startTime", "/Date(1765526400000)/");
        intent.putExtra("endTime", "/Date(1765530000000)/");
        intent.putExtra("alarmDescribe", "Low battery voltage");
        intent.putExtra("name", "Dock gate G1");
        intent.putExtra("genset_id", 101);
        intent.putExtra("alarmDetailType", 2);
        Activity screen = AppHost.run(AppHost.start(intent), 3000);

        LineChart chart = screen.findViewById(R.id.lc_alarm_histoty_detail);
        // Passing needs chart data with at least one data set, not only an empty chart.
        assertTrue(chart.getData() != null && chart.getData().getDataSetCount() > 0);
    }

    @Test
    public void olderScreenDrawsTheFetchedValues() throws Exception {
        GensetTests.mainScreen();
        // The older screen is given only the times and the genset id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmHistoryDetailActivity.class);
        intent.putExtra("startTime", "/Date(1765526400000)/");
        intent.putExtra("endTime", "/Date(1765530000000)/");
        intent.putExtra("genset_id", 101);
        Activity screen = AppHost.run(AppHost.start(intent), 3000);

        // Besides the two one-point anchor lines, the fetched values are drawn.
        List<Line> lines = ((LineChartView) screen.findViewById(R.id.chart)).getLineChartData().getLines();
        assertTrue(lines.size() > 2 && lines.get(1).getValues().size() == 2);
    }
}
