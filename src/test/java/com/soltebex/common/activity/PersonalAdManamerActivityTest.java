/*
 * Drives the personal-ad screen against a StubServer that is started before each test and stopped
 * after it. The test logs in for company C1001 and opens PersonalAdManamerActivity directly. It
 * reads the titles of the list's first two rows, then taps delete on the first row. It then checks
 * that the server no longer holds ad 1 and that the former second row has moved up. The item
 * helper lays the list out by hand so that its rows exist to be looked up.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AccountStore;
import server.StubServer;

/** Job 8: a company's personal ads, read from and deleted on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalAdManamerActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static View item(Activity screen, int position) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rlv_personal_ad_made);
        // A RecyclerView creates rows only during layout, so the list is measured and laid out at
        // 480 x 2000 pixels by hand. findViewByPosition returns null for a row that did not fit.
        // Calling item again after the delete lays the list out anew, so the rows reflect the
        // adapter's current contents.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void companysAdsAreListedAndOneIsDeleted() throws Exception {
        // The company's number typed on the login screen is what the ad screen works for.
        Activity login = AccountSteps.loginScreen();
        AccountSteps.type(login, R.id.et_login_company_names, "C1001");
        AppHost.run(AppHost.logIn(login, "owner", "owner123"), 5000);

        // No screen of this flavor shows its card (public builds only): started as SetUpActivity starts it.
        Activity screen = AppHost.run(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), PersonalAdManamerActivity.class)), 2000);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_personal_config_add).getVisibility());
        assertEquals("Spring service check", ((TextView) item(screen, 0).findViewById(R.id.tv_personal_ad_title)).getText().toString());
        assertEquals("Spare parts week", ((TextView) item(screen, 1).findViewById(R.id.tv_personal_ad_title)).getText().toString());

        // Checked before the tap, so the assertNull after it shows that the tap removed the ad
        // rather than that ad 1 never existed.
        assertNotNull(AccountStore.personalAd(server, 1));
        item(screen, 0).findViewById(R.id.iv_ad_delete).performClick();
        // Gives the delete request and the list refresh time to complete before the server and the
        // rows are checked again.
        AppHost.run(screen, 2000);

        assertNull(AccountStore.personalAd(server, 1));
        assertEquals("Spare parts week", ((TextView) item(screen, 0).findViewById(R.id.tv_personal_ad_title)).getText().toString());
    }
}
