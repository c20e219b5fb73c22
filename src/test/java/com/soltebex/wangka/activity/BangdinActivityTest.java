/*
 * Robolectric tests of binding a genset to a customer. The first test opens the token page and
 * checks its URL. Both tests then open the binding form directly with a hand-built BangdingBean,
 * as a scan would give it. After submitting, they look up genset 107 in the server's stored
 * "gensets" and check whether it now belongs to a company and under which name. The server is
 * started before each test and stopped after it.
 */
package com.soltebex.wangka.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.a8.bone.user.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.common.common.BaseApi;
import com.soltebex.genset.GensetMoreHost;
import com.soltebex.genset.GensetTests;
import com.soltebex.wangka.bean.BangdingBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 14: a genset bound by its collector's token: the token's page, then the binding form for that genset. */
@RunWith(RobolectricTestRunner.class)
public class BangdinActivityTest {

    /**
     * Holds the server of the current test; it is replaced before every test.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = GensetMoreHost.startServer();
    }

    @After
    public void stopServer() {
        // Lets pending work finish before the server goes away, so late calls do not reach a
        // stopped server.
        GensetTests.settle();
        server.stop();
    }

    @Test
    public void gensetOfTheTokenShownIsBoundToTheOwner() throws Exception {
        Activity main = GensetMoreHost.mainScreen();
        // The token's page of Crane yard G7, a genset of no company yet.
        Intent page = new Intent(main, BangdingWebActivity.class);
        // The id is passed as a String and ends up as the page URL's "gid" parameter.
        page.putExtra("id", "107");
        WebView token = AppHost.start(page).findViewById(R.id.web_view_statistic);
        // Only the URL given to the WebView is checked; the page itself is never loaded.
        assertEquals(BaseApi.ROOT_URL + "Genset/GensetTokenQrCode?gid=107", shadowOf(token).getLastLoadedUrl());

        // That token, scanned, names the genset: the binding form opens with it (no code of this flavor looks it up).
        BangdingBean.DataBean.GensetBean genset = new BangdingBean.DataBean.GensetBean();
        // Only the genset fields the form needs are set. The genset id and the data id are both
        // 107, the genset being bound.
        genset.setGeneratorSetId(107);
        genset.setDisplayName("Crane yard G7");
        genset.setBrand("Yuchai");
        BangdingBean.DataBean data = new BangdingBean.DataBean();
        data.setId(107);
        data.setIsCustomer(true);
        data.setGenset(genset);
        BangdingBean bean = new BangdingBean();
        bean.setData(data);
        Intent form = new Intent(main, BangdinActivity.class);
        // The whole bean is passed under "genset"; the form reads the genset from it.
        form.putExtra("genset", bean);
        Activity screen = AppHost.start(form);
        ((EditText) screen.findViewById(R.id.DisplayName)).setText("Quay crane G7");
        // The submit button sends the form with the name typed above.
        screen.findViewById(R.id.tv_tijiao).performClick();
        AppHost.run(screen, 1500);

        assertEquals(screen.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
        JsonObject kept = null;
        // Keeps the last stored genset with id 107; "kept" stays null if there is none.
        for (JsonElement e : GensetTests.store(server).getAsJsonArray("gensets")) {
            if (e.getAsJsonObject().get("GensetID").getAsInt() == 107) kept = e.getAsJsonObject();
        }
        // The owner's company holds it now, under the name typed.
        assertEquals(1, kept.get("CustomerKeyID").getAsInt());
        assertEquals("Quay crane G7", kept.get("GensetName").getAsString());
    }

    @Test
    public void clearedRatedValueAsksForANumberAndSendsNothing() throws Exception {
        BangdingBean.DataBean.GensetBean genset = new BangdingBean.DataBean.GensetBean();
        genset.setGeneratorSetId(107);
        genset.setDisplayName("Crane yard G7");
        BangdingBean.DataBean data = new BangdingBean.DataBean();
        data.setId(107);
        data.setIsCustomer(true);
        data.setGenset(genset);
        BangdingBean bean = new BangdingBean();
        bean.setData(data);
        Intent form = new Intent(GensetMoreHost.mainScreen(), BangdinActivity.class);
        form.putExtra("genset", bean);
        Activity screen = AppHost.start(form);
        // The customer wipes the rated power and submits.
        ((EditText) screen.findViewById(R.id.RatedPower)).setText("");
        screen.findViewById(R.id.tv_tijiao).performClick();
        AppHost.run(screen, 1000);

        assertEquals(screen.getString(R.string.please_enter_number), ShadowToast.getTextOfLatestToast());
        for (JsonElement e : GensetTests.store(server).getAsJsonArray("gensets")) {
            // Checks every stored entry with id 107, so nothing was bound to any copy.
            if (e.getAsJsonObject().get("GensetID").getAsInt() == 107) {
                // Still of no company: nothing was bound.
                assertEquals(0, e.getAsJsonObject().get("CustomerKeyID").getAsInt());
            }
        }
    }
}
