package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.common.common.BaseApi;
import com.soltebex.genset.GensetMoreHost;
import com.soltebex.genset.GensetTests;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Job 27: the running statistics page, the seeded running records summed per genset. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = GensetMoreHost.startServer();
    }

    @After
    public void stopServer() {
        GensetTests.settle();
        server.stop();
    }

    @Test
    public void runningReportOfTheSeededRecordsLoadsAndBackCloses() throws Exception {
        // No screen of this flavor starts it: started plainly from the main screen.
        Activity screen = AppHost.run(AppHost.start(new Intent(GensetMoreHost.mainScreen(), Statistics.class)), 500);

        String url = shadowOf((WebView) screen.findViewById(R.id.two_webView)).getLastLoadedUrl();
        // ROOT_URL ends in "/": the address had a second one, which the server refuses (HTTP 400).
        assertEquals(BaseApi.ROOT_URL + "Report/RunData", url);
        // The page as the WebView gets it: genset 101 ran three times, 7.5 hours, 1010 kWh.
        try (Scanner page = new Scanner(new URL(url).openStream(), StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            String html = page.next();
            assertTrue(html, html.contains("<tr><td>Dock gate G1</td><td>3</td><td>7.5</td><td>1010</td><td>2026-11-12 09:00:00</td></tr>"));
            assertTrue(html, html.contains("<tr><td>Yard G6</td><td>0</td><td>0.0</td><td>0</td><td>-</td></tr>"));
        }

        screen.findViewById(R.id.list_back_btn).performClick();
        assertTrue(screen.isFinishing());
    }
}
