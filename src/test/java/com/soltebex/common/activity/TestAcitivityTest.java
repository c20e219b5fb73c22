package com.soltebex.common.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.soltebex.AppHost;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import device.ControllerDevice;
import server.StubServer;

/** Job 29: a controller on the local WiFi connects to the port the app listens on; its readings reach the live chart. */
@RunWith(RobolectricTestRunner.class)
public class TestAcitivityTest {

    /** The port TestAcitivity's ListenerThread listens on. */
    private static final int PORT = 8899;

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The login screen's own calls go to the stand-in, not to the address the app ships with.
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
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
    public void readingsSentByTheDeviceShowOnTheChart() throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The WiFi entry of the login screen.
        login.findViewById(R.id.tv_wifi).performClick();
        Activity chartScreen = AppHost.run(login, 1000);
        assertTrue(chartScreen instanceof TestAcitivity);
        LineChart chart = chartScreen.findViewById(R.id.mLineChart);

        // Mains voltages of 220.5, 221.0 and 219.8 V, in tenths; the simulated feed stays under 100.
        try (ControllerDevice device = new ControllerDevice("127.0.0.1", PORT)) {
            ControllerPort.afterTick(chart);
            device.send(2205, 2210, 2198);
            AppHost.run(chartScreen, 500);
        }

        assertTrue(charted(chart, 219.5f, 221.5f));
    }

    @Test
    public void startIsSentToTheControllerOnceWifiConnects() throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tv_wifi).performClick();
        Activity chartScreen = AppHost.run(login, 1000);
        // The controller is the Wi-Fi's DHCP server, here on this machine: the screen's own listener gives way to it.
        ControllerPort.free();
        try (ServerSocket controller = new ServerSocket(PORT)) {
            controller.setSoTimeout(5000);
            DhcpInfo dhcp = new DhcpInfo();
            dhcp.serverAddress = 0x0100007F; // 127.0.0.1, low byte first
            shadowOf((WifiManager) chartScreen.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
            chartScreen.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
            AppHost.run(chartScreen, 300);
            try (Socket app = controller.accept()) {
                chartScreen.findViewById(R.id.tv_start).performClick();
                byte[] received = new byte[TestAcitivity.START.length];
                app.setSoTimeout(5000);
                new DataInputStream(app.getInputStream()).readFully(received);
                assertArrayEquals(TestAcitivity.START, received);
            }
        }
    }
}
