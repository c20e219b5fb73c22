/*
 * Starts the manager's remote parameter screen for genset 101 through its actStart helper, then
 * checks what it shows and that its back button works. The title joins the genset name with a
 * fixed suffix, and the web view loads the alarm history curve page for that genset. A tap on the
 * text back button finishes the screen.
 */
package com.soltebex.manager_service.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.ServiceAreaHost;
import com.soltebex.common.common.BaseApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The manager's remote parameter screen: the shared layout gives it the text back button it binds. */
@RunWith(RobolectricTestRunner.class)
public class ManagerRemoteChangeParamsWebActTest {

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
    public void opensForTheGensetAndBackCloses() throws Exception {
        Activity main = ServiceAreaHost.logIn("manager", "manager123");
        ManagerRemoteChangeParamsWebAct.actStart(main, 101, "Dock gate G1");
        // actStart launches from the main screen, and the activity that the run returns is checked
        // below to be the new screen.
        Activity screen = AppHost.run(main, 1500);

        assertTrue(screen instanceof ManagerRemoteChangeParamsWebAct);
        assertEquals("Dock gate G1-远程调参", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        String url = shadowOf((WebView) screen.findViewById(R.id.web_view_remote_change_params)).getLastLoadedUrl();
        // Only the prefix is compared, because the value after lang= is not fixed by this test.
        assertTrue(url, url.startsWith(BaseApi.ROOT_URL + "GeneratorSet/AlarmHistoryCurve?gid=101&lang="));

        screen.findViewById(R.id.tv_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
