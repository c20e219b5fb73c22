package com.soltebex.wangka.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetMoreHost;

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
        // As GensetActivity starts it (its menu entry 12).
        Intent intent = new Intent(GensetMoreHost.mainScreen(), XiaoxituisongActivity.class);
        intent.putExtra("token", "TK101");
        intent.putExtra("st", 1);
        intent.putExtra("GeneratorSetId", "101");
        return AppHost.run(AppHost.start(intent), 2000);
    }

    @Test
    public void messageIsPushedAndShowsInTheList() throws Exception {
        Activity screen = pushScreen();
        RecyclerView list = screen.findViewById(R.id.rv_rec);
        assertEquals(1, list.getAdapter().getItemCount());

        ((TextView) screen.findViewById(R.id.et_nr)).setText("Fuel delivery at 3 pm");
        ((TextView) screen.findViewById(R.id.et_h)).setText("1");
        ((TextView) screen.findViewById(R.id.et_m)).setText("30");
        screen.findViewById(R.id.tv_tuisong).performClick();
        AppHost.run(screen, 1500);
        assertEquals(screen.getString(R.string.string_tscg), ShadowToast.getTextOfLatestToast());

        ((SmartRefreshLayout) screen.findViewById(R.id.refresh_layout)).autoRefresh();
        AppHost.run(screen, 1500);
        assertEquals(2, list.getAdapter().getItemCount());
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
}
