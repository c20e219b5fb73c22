package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetTests;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Job 12: Home's status counts open the gensets of that status (stubs/server/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class MainV3ActivityTest {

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
    public void alarmCountOpensTheAlarmingGensets() throws Exception {
        Activity home = GensetTests.mainScreen();
        home.findViewById(R.id.ll_baojin).performClick();
        Activity screen = AppHost.run(home, 4000);

        assertTrue(screen instanceof MainV3Activity);
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.contains("Warehouse G3"));
        assertFalse(texts.contains("Dock gate G1"));
    }

    @Test
    public void searchByNameFindsThoseGensets() throws Exception {
        Activity home = GensetTests.mainScreen();
        home.findViewById(R.id.ll_quanbu).performClick();
        Activity screen = AppHost.run(home, 3000);

        ((EditText) screen.findViewById(R.id.et_search_custom)).setText("dock");
        screen.findViewById(R.id.iv_btn_search).performClick();
        screen = AppHost.run(screen, 3000);

        // Both docks' gensets, and no other: the first row shows, the list holds two.
        RecyclerView rows = screen.findViewById(R.id.rv_genset);
        assertEquals(2, rows.getAdapter().getItemCount());
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.contains("Dock gate G1"));
        assertFalse(texts.contains("Warehouse G3"));
    }
}
