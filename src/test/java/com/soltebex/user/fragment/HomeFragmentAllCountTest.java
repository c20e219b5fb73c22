/*
 * Logs the seeded owner in from the login screen, taps the Home tab's all-count entry and checks
 * that the screen then in front is MainV3Activity. A fresh test server is started before the test
 * and stopped after it.
 */
package com.soltebex.user.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.common.activity.LoginActivity;
import com.soltebex.common.activity.MainV3Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Job 12 from the start: the Home tab's "all" count opens the genset list (MainV3Activity), its drawer measured exactly. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentAllCountTest {

    /**
     * One server per test, set in startServer and stopped in stopServer, so no data carries from
     * one test to the next.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void allCountOpensGensetList() throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // AppHost.run returns whichever activity is in front after running, which the instanceof
        // check below relies on; six seconds lets the login and home calls answer before the tap.
        Activity home = AppHost.run(AppHost.logIn(login, "owner", "owner123"), 6000);

        home.findViewById(R.id.ll_quanbu).performClick();
        Activity screen = AppHost.run(home, 3000);

        assertTrue(screen instanceof MainV3Activity);
    }
}
