package com.soltebex.common.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.soltebex.hotport.ListenerThread;

import java.io.IOException;
import java.net.ServerSocket;

import device.ControllerDevice;

/**
 * The port the WiFi chart screens listen on (hotport ListenerThread, 8899) for the controller stand-in. A screen a
 * test left open keeps listening, as it would on a device (TestAcitivity never stops its listener): a test frees
 * the port first, so the controller reaches the screen under test.
 */
final class ControllerPort {

    static final int PORT = 8899;

    private ControllerPort() {
    }

    /** Stops the listeners of screens left open in this JVM and waits until no one holds the port. */
    static void free() throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof ListenerThread) {
                ((ListenerThread) thread).setCanExit(false);
            }
        }
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            try (ServerSocket probe = new ServerSocket(PORT)) {
                return;
            } catch (IOException taken) {
                if (System.currentTimeMillis() > end) throw taken;
                Thread.sleep(200);
            }
        }
    }

    /** The controller connects once the screen's listener is up. */
    static ControllerDevice connect() throws Exception {
        long end = System.currentTimeMillis() + 5_000;
        while (true) {
            try {
                return new ControllerDevice("127.0.0.1", PORT);
            } catch (IOException notYet) {
                if (System.currentTimeMillis() > end) throw notYet;
                Thread.sleep(50);
            }
        }
    }

    private static int entries(LineChart chart) {
        int count = 0;
        for (ILineDataSet set : chart.getData().getDataSets()) {
            count += ((LineDataSet) set).getValues().size();
        }
        return count;
    }

    /**
     * TestAcitivity's simulated feed draws a tick every second: the controller sends right after one is drawn, and
     * the main looper runs without pause, as on a device.
     */
    static void afterTick(LineChart chart) {
        int before = entries(chart);
        long end = System.currentTimeMillis() + 3000;
        while (entries(chart) == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
