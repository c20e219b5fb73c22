/*
 * Opens the WiFi chart screen on its own, with no extras, and checks its layout, its chart data
 * and what happens when start is tapped with nothing connected. No server is started here, and
 * each test opens a fresh screen.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.LineChart;
import com.soltebex.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 29: the WiFi chart screen opens with its chart and controls. */
@RunWith(RobolectricTestRunner.class)
public class WifiChartActivityTest {

    @Test
    public void opensWithItsChartAndControls() throws Exception {
        // No screen of this flavor starts it: opened as its manifest entry allows, with no extras.
        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), WifiChartActivity.class));
        assertNotNull(screen.findViewById(R.id.mLineChart));
        // AppHost.texts collects the screen's texts; the list is the failure message, so a miss
        // shows what was there.
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.label_tv_start)));
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.label_tv_stop)));
    }

    @Test
    public void chartHasItsReadingsAndBackCloses() throws Exception {
        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), WifiChartActivity.class));
        // The chart opens with 30 data sets already in place, before any reading arrives.
        assertEquals(30, ((LineChart) screen.findViewById(R.id.mLineChart)).getData().getDataSetCount());
        screen.findViewById(R.id.iv_back).performClick();
        // Back only finishes the screen, and isFinishing is already true right after the click.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startBeforeAControllerIsConnectedLeavesTheAppRunning() throws Exception {
        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), WifiChartActivity.class));
        // What a thread leaves uncaught would end the app's process on a device.
        List<Throwable> crashes = new ArrayList<>();
        // The previous default handler is kept so the finally block can restore it; leaving the
        // collecting one in place would swallow crashes in later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            screen.findViewById(R.id.tv_start).performClick();
            // Start is tapped with no controller; the 500 ms sleep gives any thread the click
            // starts time to fail.
            Thread.sleep(500);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The collected throwables are the message, so a failure shows what was thrown.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
