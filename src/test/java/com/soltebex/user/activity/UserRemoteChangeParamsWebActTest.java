/*
 * Opens the remote parameter change page for genset 101 from the main screen and checks its title
 * and the URL its WebView loaded. It then follows the record button to the record page and checks
 * that page's URL. Both URLs are built from BaseApi.ROOT_URL, so they follow the root the app's
 * server setting gives.
 */
package com.soltebex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.common.common.BaseApi;
import com.soltebex.genset.GensetMoreHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Job 24: the remote parameter pages of a genset, reached through the app's server setting, and their record. */
@RunWith(RobolectricTestRunner.class)
public class UserRemoteChangeParamsWebActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The server here comes from GensetMoreHost, the host that also gives the main screen
        // below.
        server = GensetMoreHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void changePageOpensAndLeadsToTheRecord() throws Exception {
        Activity main = GensetMoreHost.mainScreen();
        // As GensetActivity opens it (its menu entry 13).
        UserRemoteChangeParamsWebAct.actStart(main, 101, "Dock gate G1");
        // run returns the activity that actStart started from the main screen.
        Activity change = AppHost.run(main, 1500);
        assertTrue(change instanceof UserRemoteChangeParamsWebAct);
        assertEquals("Dock gate G1-" + change.getString(R.string.string_genset_detail_remote_change_params),
                ((TextView) change.findViewById(R.id.tv_name)).getText().toString());
        String page = shadowOf((WebView) change.findViewById(R.id.web_view_remote_change_params)).getLastLoadedUrl();
        // Only the prefix is checked, so whatever lang value follows it is left open.
        assertTrue(page, page.startsWith(BaseApi.ROOT_URL + "Intelligent/RemoteParamsAdd?gid=101&add=0&lang="));

        change.findViewById(R.id.tv_btn_change_params_record).performClick();
        Activity record = AppHost.run(change, 1500);

        assertTrue(record instanceof RemoteChangeParamsRecordWebAct);
        // The record page's URL carries only gid, with no add or lang.
        assertEquals(BaseApi.ROOT_URL + "Services/RemoteParamsSheets?gid=101",
                shadowOf((WebView) record.findViewById(R.id.web_view_remote_change_params)).getLastLoadedUrl());
    }
}
