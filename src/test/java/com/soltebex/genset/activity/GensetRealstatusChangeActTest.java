package com.soltebex.genset.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetTests;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.RunningData;
import com.soltebex.genset.fragment.GensetOverViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;

import server.StubServer;

/** Job 16: a genset's live running data, opened from its hub's monitoring entry. */
@RunWith(RobolectricTestRunner.class)
public class GensetRealstatusChangeActTest {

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

    private static String text(GensetRealstatusChangeAct screen, int page, int id) {
        return ((TextView) screen.pages.get(page).getView().findViewById(id)).getText().toString();
    }

    @Test
    public void monitoringShowsTheRunningGensetsValues() throws Exception {
        Activity hub = GensetActivityTest.hubOf(R.id.ll_yunxing);
        RecyclerView entries = hub.findViewById(R.id.re_recy);
        // The live pages set their bars' size on every layout pass, which asks for the next pass; the
        // host draws a frame only as its clock moves on (AppHost.run), as a device draws one a vsync.
        ShadowChoreographer.setPaused(true);
        entries.getChildAt(0).findViewById(R.id.item_icon_img).performClick();
        Activity screen = AppHost.run(hub, 1000);
        assertTrue(screen instanceof GensetRealstatusChangeAct);
        GensetRealstatusChangeAct live = (GensetRealstatusChangeAct) screen;
        // The alternator's page is made when the user swipes near it.
        ((ViewPager) screen.findViewById(R.id.vp_realstatus)).setCurrentItem(2);
        // The stand-in's answer comes on another thread: run on until it shows, as a user would wait.
        long deadline = System.currentTimeMillis() + 20000;
        while (!"82℃".equals(text(live, 0, R.id.tv_temperature)) && System.currentTimeMillis() < deadline) {
            screen = AppHost.run(screen, 200);
        }
        AppHost.run(screen, 500);

        // Dock gate G1's seeded running data, each in its field: coolant 82 degrees, oil pressure 420 kPa,
        // battery 26.8 V, 400 V between the lines at 50 Hz, 1312 hours run.
        assertEquals("82℃", text(live, 0, R.id.tv_temperature));
        assertEquals("420kPa", text(live, 0, R.id.tv_oil_pressure));
        assertEquals("26.8V", text(live, 0, R.id.tv_battery_voltage));
        assertEquals("400V", text(live, 0, R.id.tv_L1_L2));
        assertEquals("1312 h 0 min", text(live, 1, R.id.tv_running_time));
        assertEquals("50.0" + screen.getString(R.string.Hz), text(live, 2, R.id.tv_frequency));
    }

    /** The running genset's live screen, opened from its hub's monitoring entry, frames drawn as the clock moves. */
    private static GensetRealstatusChangeAct liveScreen() throws Exception {
        Activity hub = GensetActivityTest.hubOf(R.id.ll_yunxing);
        RecyclerView entries = hub.findViewById(R.id.re_recy);
        ShadowChoreographer.setPaused(true);
        entries.getChildAt(0).findViewById(R.id.item_icon_img).performClick();
        return (GensetRealstatusChangeAct) AppHost.run(hub, 1000);
    }

    @Test
    public void aBatteryReadingThatGoesMissingEmptiesItsGauge() throws Exception {
        GensetRealstatusChangeAct live = liveScreen();
        long deadline = System.currentTimeMillis() + 20000;
        while (!"26.8V".equals(text(live, 0, R.id.tv_battery_voltage)) && System.currentTimeMillis() < deadline) {
            AppHost.run(live, 200);
        }
        AppHost.run(live, 500);
        View page = live.pages.get(0).getView();
        int full = page.findViewById(R.id.lin_battery_voltage).getWidth();
        assertTrue(page.findViewById(R.id.img_battery_voltage).getLayoutParams().height < full);

        // The next reading comes without a battery voltage: the page shows "--" and its gauge empties.
        GeneratorData next = new GeneratorData();
        next.setNowData(new RunningData());
        ((GensetOverViewFragment) live.pages.get(0)).refreshView(next);
        AppHost.run(live, 500);

        assertEquals("--", text(live, 0, R.id.tv_battery_voltage));
        assertEquals(full, page.findViewById(R.id.img_battery_voltage).getLayoutParams().height);
    }

    @Test
    public void theLoadNeedlePointsAtTheActivePower() throws Exception {
        GensetRealstatusChangeAct live = liveScreen();
        ((ViewPager) live.findViewById(R.id.vp_realstatus)).setCurrentItem(3);
        long deadline = System.currentTimeMillis() + 20000;
        while (live.pages.get(3).getView().findViewById(R.id.needle).getAnimation() == null
                && System.currentTimeMillis() < deadline) {
            AppHost.run(live, 200);
        }

        // The dial's range (0~maxPower) spans 271 degrees; the needle turns to the power shown.
        String range = text(live, 3, R.id.tv_appare);
        int maxPower = (int) Float.parseFloat(range.substring(range.indexOf('~') + 1, range.length() - 1));
        int power = (int) Double.parseDouble(live.getGensetData().getNowData().getR_032().getValue());
        Animation turn = live.pages.get(3).getView().findViewById(R.id.needle).getAnimation();
        Field to = RotateAnimation.class.getDeclaredField("mToDegrees");
        to.setAccessible(true);
        assertEquals(Math.min(power * 271 / maxPower, 271), to.getFloat(turn), 0f);
    }
}
