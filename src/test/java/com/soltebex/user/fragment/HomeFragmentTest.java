/*
 * Drives the home dashboard reached by logging in as the seeded owner, checking its counts, badges
 * and banner against the data the test server holds, and where each entry leads. home() is the
 * shared way in, also used by the discover and message tests, and needs the server already
 * started. Tests that change seeded data through HomeStore do it before home(), so the first load
 * sees the change, or afterwards followed by a refresh. tap() does not open the next screen; it
 * reads the intent Robolectric recorded, so each check is on the intent's target and extras.
 */
package com.soltebex.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonElement;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.AppHost;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.activity.SetUpActivity;
import com.soltebex.genset.bean.GeneratorBaoYang;
import com.soltebex.repair.activity.MaintenanceMsgListActivity;
import com.soltebex.user.activity.SituationAcitivity;
import com.soltebex.wangka.activity.FaxianWebAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.HomeStore;
import server.StubServer;

/** Job 9: the home dashboard after logging in, its counts, reminders, service counts and banner from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Set in startServer before each test, and read by tests that change the seeded lists through
     * HomeStore.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        HomeStore.stop(server);
    }

    /** Start, log in with the seeded owner, and wait on the main screen until the home calls have answered. */
    public static Activity home() throws Exception {
        AppHost.grantPermissions();
        Activity screen = AppHost.run(AppHost.launch(), 1500);
        // Six seconds covers the login and the dashboard's calls; any screen other than
        // SituationAcitivity fails here, in every caller of home().
        screen = AppHost.run(AppHost.logIn(screen, "owner", "owner123"), 6000);
        assertTrue(screen instanceof SituationAcitivity);
        return screen;
    }

    private static Intent tap(Activity screen, int id) {
        // ButterKnife lets one click through a frame: the looper runs before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        // Robolectric keeps started intents in a queue and this takes the next one, or null if the
        // click started nothing, so each tap reads only its own intent.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void dashboardShowsRemindersServiceCountsAndBanner() throws Exception {
        Activity screen = home();

        // Open reminders for two gensets (101 and 103); the one done on 104 is not counted.
        TextView reminders = screen.findViewById(R.id.red_point);
        assertEquals(View.VISIBLE, reminders.getVisibility());
        assertEquals("2", reminders.getText().toString());
        // One order waits for the user, two for the service provider.
        TextView services = screen.findViewById(R.id.rep_redport);
        assertEquals("3", services.getText().toString());
        // The two seeded banner ads.
        RecyclerView banner = screen.findViewById(R.id.lv_add);
        assertEquals(2, banner.getAdapter().getItemCount());
        // The first ad's row is created and bound by hand, so its title can be checked without
        // laying the banner out.
        RecyclerView.ViewHolder first = banner.getAdapter().createViewHolder(banner, banner.getAdapter().getItemViewType(0));
        banner.getAdapter().bindViewHolder(first, 0);
        assertEquals("Annual service at a fixed price", ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString());

        // The maintenance entry hands the reminders to its list.
        Intent maintain = tap(screen, R.id.rv_maintain);
        assertEquals(MaintenanceMsgListActivity.class.getName(), maintain.getComponent().getClassName());
        // The reminders reach the list screen as one serialized GeneratorBaoYang under the
        // "baoyanglist" extra; the first entry checked is genset 101, Dock gate G1.
        GeneratorBaoYang list = (GeneratorBaoYang) maintain.getSerializableExtra("baoyanglist");
        assertEquals("Dock gate G1", list.getListData().get(0).getGensetName());
        assertEquals("Replace oil filter,Replace air filter", list.getListData().get(0).getContent());
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        Activity screen = home();

        Intent all = tap(screen, R.id.ll_quanbu);
        assertEquals(MainV3Activity.class.getName(), all.getComponent().getClassName());
        // m_state is the list's filter: 0 for the all entry and 2 for alarms, as the chart test
        // below also shows; the -1 default makes a missing extra fail the check.
        assertEquals(0, all.getIntExtra("m_state", -1));
        assertEquals(2, tap(screen, R.id.ll_baojin).getIntExtra("m_state", -1));
        assertEquals(4, tap(screen, R.id.ll_yunxing).getIntExtra("m_state", -1));
        assertEquals(6, tap(screen, R.id.ll_lixian).getIntExtra("m_state", -1));
        assertEquals(MainV3Activity.class.getName(), tap(screen, R.id.rv_jiankong).getComponent().getClassName());
        assertEquals(SetUpActivity.class.getName(), tap(screen, R.id.iv_setup).getComponent().getClassName());
        assertEquals(FaxianWebAct.class.getName(), tap(screen, R.id.rv_baoxiu).getComponent().getClassName());
        // The binding entry starts its screen for a result, which Robolectric records in a
        // separate queue, so it is clicked directly here and read with
        // getNextStartedActivityForResult instead of tap().
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.iv_bangding).performClick();
        assertEquals(MipcaActivityCapture.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void noRemindersHidesTheBadge() throws Exception {
        // Every reminder is marked Done before home(), so the first load already finds none open.
        for (com.google.gson.JsonElement e : HomeStore.list(server, "maintenanceReminders")) {
            e.getAsJsonObject().addProperty("Done", true);
        }
        Activity screen = home();

        assertEquals(View.GONE, screen.findViewById(R.id.red_point).getVisibility());
    }

    @Test
    public void refreshHidesTheServiceBadgeOnceNoOrderWaits() throws Exception {
        Activity screen = home();
        TextView services = screen.findViewById(R.id.rep_redport);
        assertEquals("3", services.getText().toString());

        // Orders are finished only after the first load showed 3, so the badge can change only
        // through the refresh below.
        for (JsonElement e : HomeStore.list(server, "roleServiceOrders")) {
            e.getAsJsonObject().addProperty("Step", "Done");
        }
        ((SmartRefreshLayout) screen.findViewById(R.id.refresh_data)).autoRefresh();
        // autoRefresh starts the layout's refresh as a pull would; 2.5 s lets the reload answer.
        AppHost.run(screen, 2500);

        assertEquals(View.GONE, services.getVisibility());
    }

    @Test
    public void tappingAChartSliceOpensOnlyItsList() throws Exception {
        Activity screen = home();
        PieChart chart = screen.findViewById(R.id.mp_chart);
        // The chart places its slices when drawn, as on screen.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        // The seed's gensets: 2 running, 1 each in alarm, warning, stopped and offline. The slices run clockwise
        // from 0 degrees: running to 120, alarm to 180; the tap is at 150, in the ring.
        double angle = Math.toRadians(150);
        // The tap radius is 0.75 of half the chart's smaller side. With 6 gensets, running takes
        // 2/6 of 360, 0 to 120 degrees, and alarm 1/6, 120 to 180, so 150 degrees falls in the
        // alarm slice.
        float ring = Math.min(chart.getWidth(), chart.getHeight()) / 2f * 0.75f;
        float x = chart.getWidth() / 2f + (float) (ring * Math.cos(angle));
        // Screen y grows downward, so adding the sine turns clockwise from the right-hand side,
        // the way the slices run; at 150 degrees the point is left of and below the centre.
        float y = chart.getHeight() / 2f + (float) (ring * Math.sin(angle));
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up 50 ms apart at one point read as a tap, not a drag.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainV3Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("m_state", -1));
        // A second queued intent would mean the tap had opened another list as well.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
