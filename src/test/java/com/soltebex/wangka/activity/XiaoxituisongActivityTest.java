package com.soltebex.wangka.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetMoreHost;
import com.soltebex.genset.GensetTests;
import com.soltebex.genset.activity.GensetActivityTest;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.GensetMoreCalls;
import server.StubServer;

/** Job 23: a message pushed to a genset's controller through the cloud, kept and read back. */
@RunWith(RobolectricTestRunner.class)
public class XiaoxituisongActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The screen's spinners select again from their listener: Android's Spinner calls back only when the
        // selection changes, the host's shadow on every setSelection unless it runs the real one.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = GensetMoreHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private Activity pushScreen() throws Exception {
        // Dock gate G1, which has a push in the seed: its hub offers the cloud push.
        return GensetActivityTest.open(GensetActivityTest.hubOf(R.id.ll_yunxing), R.string.string_xxts);
    }

    @Test
    public void messageIsPushedAndShowsInTheList() throws Exception {
        Activity screen = pushScreen();
        assertTrue(screen instanceof XiaoxituisongActivity);
        RecyclerView list = screen.findViewById(R.id.rv_rec);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("2026-11-28 10:00:00", GensetTests.text(list, 0, R.id.tv_shijian));

        ((TextView) screen.findViewById(R.id.et_nr)).setText("Fuel delivery at 3 pm");
        ((TextView) screen.findViewById(R.id.et_h)).setText("1");
        ((TextView) screen.findViewById(R.id.et_m)).setText("30");
        screen.findViewById(R.id.tv_tuisong).performClick();
        AppHost.run(screen, 1500);
        assertEquals(screen.getString(R.string.string_tscg), ShadowToast.getTextOfLatestToast());

        ((SmartRefreshLayout) screen.findViewById(R.id.refresh_layout)).autoRefresh();
        AppHost.run(screen, 1500);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first, listed with the time it was pushed.
        assertEquals("Fuel delivery at 3 pm", GensetTests.text(list, 0, R.id.tv_neirong));
        assertTrue(GensetTests.text(list, 0, R.id.tv_shijian)
                .startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        JsonArray pushes = GensetMoreCalls.stored(server, "cloudPush");
        JsonObject pushed = pushes.get(1).getAsJsonObject();
        assertEquals("Fuel delivery at 3 pm", pushed.get("values").getAsString());
        assertEquals(5400, pushed.get("saveTimes").getAsInt());
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        Activity screen = pushScreen();
        // The template chosen fills the message; the user wipes it to blanks.
        ((TextView) screen.findViewById(R.id.et_nr)).setText("   ");
        screen.findViewById(R.id.tv_tuisong).performClick();
        AppHost.run(screen, 500);

        assertEquals(screen.getString(R.string.string_srnr), ShadowToast.getTextOfLatestToast());
        assertEquals(1, GensetMoreCalls.stored(server, "cloudPush").size());
    }

    @Test
    public void emptyTimeFieldAsksForInputInsteadOfSending() throws Exception {
        Activity screen = pushScreen();
        ((TextView) screen.findViewById(R.id.et_nr)).setText("Fuel delivery at 3 pm");
        // The user wipes the seconds field and leaves it empty.
        ((TextView) screen.findViewById(R.id.et_s)).setText("");
        screen.findViewById(R.id.tv_tuisong).performClick();
        AppHost.run(screen, 500);

        assertEquals(screen.getString(R.string.string_srnr), ShadowToast.getTextOfLatestToast());
        assertEquals(1, GensetMoreCalls.stored(server, "cloudPush").size());
    }
}
