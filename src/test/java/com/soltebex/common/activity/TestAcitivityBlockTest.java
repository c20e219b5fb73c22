package com.soltebex.common.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.soltebex.AppHost;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.ControllerDevice;
import server.StubServer;

/** Job 29, the rules the WiFi chart rests on: a block whose checksum is not the sum of its readings is dropped; a sound one is charted on its own. */
@RunWith(RobolectricTestRunner.class)
public class TestAcitivityBlockTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        ControllerPort.free();
        server = AppHost.startServer();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // TestAcitivity never stops its listener: free the port for the next test.
        ControllerPort.free();
    }

    private static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean charted(LineChart chart, float from, float to) {
        for (ILineDataSet set : chart.getData().getDataSets()) {
            for (Entry entry : ((LineDataSet) set).getValues()) {
                if (entry.getY() >= from && entry.getY() <= to) return true;
            }
        }
        return false;
    }

    @Test
    public void aBlockWithAWrongChecksumIsDropped() throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tv_wifi).performClick();
        Activity chartScreen = AppHost.run(login, 1000);
        LineChart chart = chartScreen.findViewById(R.id.mLineChart);

        String good = new String(ControllerDevice.block(2205, 2210, 2198), StandardCharsets.US_ASCII);
        // The readings sum to 6613 (0x19D5); the block says one more.
        String bad = good.substring(0, good.indexOf('>') + 1) + Integer.toHexString(6614).toUpperCase();
        try (ControllerDevice device = ControllerPort.connect()) {
            ControllerPort.afterTick(chart);
            device.sendBytes(bad.getBytes(StandardCharsets.US_ASCII));
            runFor(300);
            assertFalse(charted(chart, 219.5f, 221.5f));

            // The next sound block is charted.
            ControllerPort.afterTick(chart);
            device.send(2205, 2210, 2198);
            runFor(300);
        }
        assertTrue(charted(chart, 219.5f, 221.5f));
    }

    @Test
    public void aBlockWaitingWhileASimulatedTickIsMadeIsCharted() throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tv_wifi).performClick();
        LineChart chart = AppHost.run(login, 1000).findViewById(R.id.mLineChart);

        try (ControllerDevice device = ControllerPort.connect()) {
            ControllerPort.afterTick(chart);
            device.send(2205, 2210, 2198);
            // The main thread gets to the block only after the next simulated tick is made.
            Thread.sleep(1500);
            runFor(300);
        }
        assertTrue(charted(chart, 219.5f, 221.5f));
    }
}
