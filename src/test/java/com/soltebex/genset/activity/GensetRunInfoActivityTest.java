/*
 * Tests the run info screen, which is opened from the hub's third entry (index 2). For a running
 * genset it checks the traffic figures and the address the traffic page loads. For an offline
 * genset it checks that the server's message appears as a toast. A StubServer is started before
 * each test and stopped after it.
 */
package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.common.common.BaseApi;
import com.soltebex.genset.GensetTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 18: a genset's run info with its cloud data traffic, from its hub's running data entry. */
@RunWith(RobolectricTestRunner.class)
public class GensetRunInfoActivityTest {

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

    /**
     * countId picks which hub count is tapped first, so the same path reaches a running genset or
     * an offline one.
     */
    private static Activity runInfoOf(int countId) throws Exception {
        Activity hub = GensetActivityTest.hubOf(countId);
        RecyclerView entries = hub.findViewById(R.id.re_recy);
        entries.getChildAt(2).findViewById(R.id.item_icon_img).performClick();
        return AppHost.run(hub, 3000);
    }

    @Test
    public void runInfoShowsTheMonthsDataTraffic() throws Exception {
        Activity screen = runInfoOf(R.id.ll_yunxing);

        assertTrue(screen instanceof GensetRunInfoActivity);
        assertEquals("1024" + screen.getString(R.string.MB), ((TextView) screen.findViewById(R.id.tv_cloud_all_flow)).getText().toString());
        // Built with the same String.format in the default locale, so 312.46 is expected as 312.5,
        // with that locale's decimal mark.
        assertEquals(String.format("%.1f", 312.46) + screen.getString(R.string.MB),
                ((TextView) screen.findViewById(R.id.tv_cloud_used_flow)).getText().toString());
    }

    @Test
    public void trafficPageLoadsTheGensetsTrafficAddress() throws Exception {
        Activity screen = runInfoOf(R.id.ll_yunxing);
        screen.findViewById(R.id.ll_btn_cloud_flow_statistic).performClick();
        Activity traffic = AppHost.run(screen, 1000);

        assertTrue(traffic instanceof GensetCloudFlowStatisticWebAct);
        // The last URL loaded into the WebView, read from its Robolectric shadow.
        String url = shadowOf((WebView) traffic.findViewById(R.id.web_view_remote_change_params)).getLastLoadedUrl();
        // One "/" after ROOT_URL: the stand-in's HTTP server refuses a second.
        assertTrue(url, url.startsWith(BaseApi.ROOT_URL + "Genset/GensetAppFlow?generatorId=101&lang="));
    }

    @Test
    public void gensetWithoutSimShowsTheServersMessage() throws Exception {
        // Reached through the ll_lixian count, whose genset the server reports as having no
        // traffic card.
        Activity screen = runInfoOf(R.id.ll_lixian);

        assertTrue(screen instanceof GensetRunInfoActivity);
        // Compared with the server's exact message text, not with an app string resource.
        assertEquals("该机组未配置流量卡", ShadowToast.getTextOfLatestToast());
    }
}
