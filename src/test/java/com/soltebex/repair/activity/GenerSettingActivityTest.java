/*
 * Starts the due-items screen for a genset built in the test, taps its confirm control, and checks
 * that the next screen is the settings screen listing one reminder, "Check coolant". AppHost
 * starts a fresh StubServer before each test, and HomeStore stops it after, so seeded data does
 * not carry from one test to the next.
 */
package com.soltebex.repair.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.genset.bean.GeneratorBaoYang;
import com.soltebex.user.fragment.HomeFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.HomeStore;
import server.StubServer;

/** Job 30: a genset's settings screen, opened from its due items, holds that genset's reminders. */
@RunWith(RobolectricTestRunner.class)
public class GenerSettingActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        HomeStore.stop(server);
    }

    @Test
    public void settingsOfAGensetListItsReminders() throws Exception {
        // Home is opened first, as in the app; its returned activity is not needed here.
        HomeFragmentTest.home();
        // As MaintenanceMsgListFrag opens a genset's due items.
        GeneratorBaoYang.ListData genset = new GeneratorBaoYang.ListData();
        genset.setGensetName("Warehouse G3");
        genset.setType(103);
        // The whole ListData goes under the "lGeneratorset" extra, so the due-items screen reads
        // the genset's name and type from it.
        Activity due = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MaintenanceMsgDetListActivity.class)
                .putExtra("lGeneratorset", genset)), 3000);

        due.findViewById(R.id.cancel_ok).performClick();
        Activity settings = AppHost.run(due, 3000);

        assertTrue(settings instanceof GenerSettingActivity);
        RecyclerView items = settings.findViewById(R.id.rv_genset);
        // One item means the settings list holds just this genset's reminder.
        assertEquals(1, items.getAdapter().getItemCount());
        // The screen's texts are the failure message, so a failing run shows what was on screen.
        assertTrue(AppHost.texts(settings).toString(), AppHost.texts(settings).toString().contains("Check coolant"));
    }
}
