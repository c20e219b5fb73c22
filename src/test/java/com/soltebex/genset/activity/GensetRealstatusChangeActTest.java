package com.soltebex.genset.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetTests;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import server.StubServer;

/** Job 16: a genset's live running data, opened from its hub's monitoring entry. */
@RunWith(RobolectricTestRunner.class)
public class GensetRealstatusChangeActTest {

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
    public void monitoringShowsTheRunningGensetsValues() throws Exception {
        Activity hub = GensetActivityTest.hubOf(R.id.ll_yunxing);
        RecyclerView entries = hub.findViewById(R.id.re_recy);
        // The live pages set their bars' size on every layout pass, which asks for the next pass; the
        // host draws a frame only as its clock moves on (AppHost.run), as a device draws one a vsync.
        ShadowChoreographer.setPaused(true);
        entries.getChildAt(0).findViewById(R.id.item_icon_img).performClick();
        Activity screen = AppHost.run(hub, 1000);
        // The stand-in's answer comes on another thread: run on until it shows, as a user would wait.
        // Dock gate G1's seeded running data: 400 V, oil pressure 420 kPa, coolant 82 degrees. (The
        // engine page's boot count field shows either the live point or the genset's count, whichever
        // comes last, so it is not checked.)
        List<String> values = Arrays.asList("400V", "420kPa", "82℃");
        long deadline = System.currentTimeMillis() + 20000;
        while (!AppHost.texts(screen).containsAll(values) && System.currentTimeMillis() < deadline) {
            screen = AppHost.run(screen, 200);
        }

        assertTrue(screen instanceof GensetRealstatusChangeAct);
        assertTrue(AppHost.texts(screen).containsAll(values));
    }
}
