/*
 * Tests the settings reached from Home's settings icon and from the main screen's Me tab, each
 * against a fresh StubServer. The gesture tests open SettingGestrueActivity from the gesture
 * switch and draw a pattern twice with draw. They then confirm the dialog and deliver the result
 * back to the opening screen with receiveResult before checking the switch and the stored
 * preferences. One of them leaves with the Home key and relaunches the app to reach
 * OpenLockActivity. The other tests cover the refresh-interval dialog, logout, pointing the app at
 * a second server, and the about screen's update check run through CheckUpdateService.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.widget.CompoundButton;
import android.widget.TextView;

import a8.soltebex.com.precommon.net.Constant;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.service.CheckUpdateService;
import com.soltebex.common.spf.SpfHelp;
import com.soltebex.common.view.gesture.GestureLock;
import com.soltebex.user.activity.SituationAcitivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AccountStore;
import server.StubServer;

/** Job 7: settings from Home's settings icon and the Me tab: gesture lock, logout, server setting, update check. */
@RunWith(RobolectricTestRunner.class)
public class SetUpActivityTest {

    /**
     * serverSettingPointsTheAppAtAnotherHostAndPort stops this server mid-test and assigns a new
     * one in its finally block, so stopServer stops whichever server is current.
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

    /** Draws through the pad's points (1-9, three a row) on a pad laid out 300 x 300. */
    private static void draw(GestureLock lock, int... points) {
        // Gives the pad a size, so the coordinates below land on its points.
        lock.layout(0, 0, 300, 300);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            // Point n sits in column (n - 1) % 3 and row (n - 1) / 3, each cell 100 pixels square,
            // and is touched at the cell's middle. For example, point 8 gives column 1 and row 2,
            // so it is touched at (150, 250).
            float x = 50 + 100 * ((points[i] - 1) % 3), y = 50 + 100 * ((points[i] - 1) / 3);
            // The first point starts the stroke with ACTION_DOWN, and each later point continues
            // it with ACTION_MOVE.
            lock.onTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == points.length - 1) {
                // ACTION_UP at the last point ends the stroke. A single point would get DOWN
                // followed by UP.
                lock.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /**
     * Logs in as owner and taps Home's settings icon. It fails at once if anything other than
     * SetUpActivity opens.
     */
    private Activity settingsFromHome() throws Exception {
        Activity main = AccountSteps.logIn("owner", "owner123");
        Activity settings = AccountSteps.tap(main, R.id.iv_setup, 500);
        assertTrue(settings instanceof SetUpActivity);
        return settings;
    }

    @Test
    public void gestureSetInSettingsIsAskedWhenTheAppComesBack() throws Exception {
        Activity settings = settingsFromHome();
        Activity setGesture = AccountSteps.tap(settings, R.id.sw_gesture, 300);
        assertTrue(setGesture instanceof SettingGestrueActivity);
        GestureLock pad = (GestureLock) setGesture.findViewById(R.id.gesturelock_sz);
        draw(pad, 1, 4, 7, 8);
        // The same pattern is drawn a second time to confirm it, after which the confirmation
        // dialog is shown.
        draw(pad, 1, 4, 7, 8);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so that work posted by the button click runs before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(setGesture.isFinishing());
        // Robolectric does not pass a finished activity's result back to its caller, so the result
        // code and data the gesture screen set are delivered to settings by hand.
        shadowOf(settings).receiveResult(setGesture.getIntent(), shadowOf(setGesture).getResultCode(), shadowOf(setGesture).getResultIntent());

        assertTrue(((CompoundButton) settings.findViewById(R.id.sw_gesture)).isChecked());
        // The lock is switched on by the flag isopengrestrue in the preference file password.
        assertTrue(settings.getSharedPreferences("password", Context.MODE_PRIVATE).getBoolean("isopengrestrue", false));

        // The user leaves with the Home key and starts the app again: the lock asks for the gesture.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        // Granted here, as StartA8Test does before each launch, ahead of starting the launcher
        // screen.
        AppHost.grantPermissions();
        Activity lock = AppHost.run(AppHost.launch(), 6000);
        assertTrue(lock instanceof OpenLockActivity);

        GestureLock lockPad = (GestureLock) lock.findViewById(R.id.gestruelock_js);
        // A different pattern must fail and leave the lock open. The saved pattern then unlocks
        // it.
        draw(lockPad, 1, 2, 3);
        assertFalse(lock.isFinishing());
        assertEquals(lock.getString(R.string.unlockfailed), ShadowToast.getTextOfLatestToast());
        draw(lockPad, 1, 4, 7, 8);
        assertTrue(lock.isFinishing());
        assertEquals(lock.getString(R.string.unlocksuccess), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gestureOfThreePointsOrFewerIsRefused() throws Exception {
        Activity setGesture = AccountSteps.tap(settingsFromHome(), R.id.sw_gesture, 300);
        // A three-point pattern is refused on the first drawing, before any confirmation, and the
        // screen stays open.
        draw((GestureLock) setGesture.findViewById(R.id.gesturelock_sz), 1, 2, 3);

        assertEquals(setGesture.getString(R.string.password_cannot_less_three_point), ShadowToast.getTextOfLatestToast());
        assertFalse(setGesture.isFinishing());
    }

    @Test
    public void gestureSwitchOnTheMeTabTurnsTheLockOn() throws Exception {
        Activity main = AccountSteps.meTab(AccountSteps.logIn("owner", "owner123"));
        Activity setGesture = AccountSteps.tap(main, R.id.sw_gesture, 300);
        assertTrue(setGesture instanceof SettingGestrueActivity);
        GestureLock pad = (GestureLock) setGesture.findViewById(R.id.gesturelock_sz);
        draw(pad, 3, 5, 7, 8);
        draw(pad, 3, 5, 7, 8);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).receiveResult(setGesture.getIntent(), shadowOf(setGesture).getResultCode(), shadowOf(setGesture).getResultIntent());
        // Idled again so that what the main screen posts while handling the result runs before its
        // switch is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((CompoundButton) main.findViewById(R.id.sw_gesture)).isChecked());
        assertTrue(main.getSharedPreferences("password", Context.MODE_PRIVATE).getBoolean("isopengrestrue", false));
        // The pattern is stored as its point numbers joined in drawing order. Points 3, 5, 7, 8
        // give 3578, stored under key password.
        assertEquals("3578", main.getSharedPreferences("password", Context.MODE_PRIVATE).getString("password", ""));
    }

    @Test
    public void refreshIntervalOfNoNumberOrTooManySecondsIsRefused() throws Exception {
        Activity main = AccountSteps.logIn("owner", "owner123");
        Activity settings = AccountSteps.tap(main, R.id.iv_setup, 500);
        // Both screens carry the same refresh-interval card. Each gets a value containing a letter
        // and one with too many seconds.
        for (Activity screen : new Activity[]{settings, AccountSteps.meTab(main)}) {
            for (String seconds : new String[]{"5s", "9999999"}) {
                screen.findViewById(R.id.cv_refresh_interval).performClick();
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                ((TextView) dialog.findViewById(R.id.et_refresh_interval)).setText(seconds);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();

                assertEquals(screen.getString(R.string.data_valid), ShadowToast.getTextOfLatestToast());
                // 3000 is also the default passed to getInt, so this holds whether nothing was
                // written or 3000 was kept.
                assertEquals(3000, screen.getSharedPreferences("shijianjiange", Context.MODE_PRIVATE).getInt("jiange", 3000));
            }
        }
    }

    @Test
    public void meTabOpensBeforeTheUserInfoIsLoaded() throws Exception {
        // Logged in, but the user's info has not loaded (its request failed) when a push opens the main screen.
        AccountSteps.logIn("owner", "owner123");
        // Clearing the global user info mimics a failed user-info request. The Me tab must still
        // open and show an empty display name.
        AppGlobal.userInfo = null;
        Activity main = AccountSteps.meTab(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SituationAcitivity.class)));

        assertTrue(main.findViewById(R.id.tv_tab_me).isSelected());
        assertEquals("", AccountSteps.text(main, R.id.tv_display_name));
    }

    @Test
    public void logoutFromTheMeTabReturnsToLoginWithoutAutoLogin() throws Exception {
        Activity main = AccountSteps.meTab(AccountSteps.logIn("owner", "owner123"));
        Activity next = AccountSteps.tap(main, R.id.tv_log_out, 500);

        assertTrue(next instanceof LoginActivity);
        assertEquals("", Constant.SESSIONID);
        // The default true makes this pass only if false was actually written.
        assertFalse(SpfHelp.getBooleanFormSpf("user", "user_isauto_login", true));
        // The closed main screen's name field has been switched to the not-logged text.
        assertEquals(main.getString(R.string.not_logged), AccountSteps.text(main, R.id.tv_display_name));
    }

    @Test
    public void serverSettingPointsTheAppAtAnotherHostAndPort() throws Exception {
        StubServer other = new StubServer();
        // start(0) lets the system choose a free port, which start returns.
        int port = other.start(0);
        try {
            Activity dev = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), DevSettingAty.class));
            AppHost.run(dev, 1000);
            // The server list comes from the stand-in; picking one fills host and port.
            dev.findViewById(R.id.et_server).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("8080", AccountSteps.text(dev, R.id.et_port));

            AccountSteps.type(dev, R.id.et_host, "127.0.0.1");
            AccountSteps.type(dev, R.id.et_port, String.valueOf(port));
            Activity login = AccountSteps.tap(dev, R.id.tv_right, 300);

            assertTrue(login instanceof LoginActivity);
            // The host and port typed here become the new root address, ending in a slash.
            assertEquals("http://127.0.0.1:" + port + "/", BaseApi.ROOT_URL);
            // Stopping the first server means the login can succeed only through the newly set
            // host and port.
            server.stop();
            assertTrue(AppHost.run(AppHost.logIn(login, "owner", "owner123"), 5000) instanceof SituationAcitivity);
        } finally {
            other.stop();
            // A server is started again so that stopServer has one to stop.
            server = AppHost.startServer();
        }
    }

    @Test
    public void updateCheckFromAboutFindsTheStandInsNewerVersion() throws Exception {
        Activity main = AccountSteps.meTab(AccountSteps.logIn("owner", "owner123"));
        Activity about = AccountSteps.tap(main, R.id.cv_about2, 300);
        assertTrue(about instanceof ActivityAboutApp);

        // The stand-in holds the version installed: no update.
        about.findViewById(R.id.btn_checkforupdate).performClick();
        // The tap only records a service start, which Robolectric does not run. The service is
        // therefore built from the recorded intent and started by hand, here with start id 1 and
        // with 2 for the second check.
        Intent check = shadowOf(about).getNextStartedService();
        Robolectric.buildService(CheckUpdateService.class, check).create().startCommand(0, 1);
        AppHost.run(about, 1500);
        assertEquals("暂无新版", ShadowToast.getTextOfLatestToast());

        // A newer version published on the stand-in is offered.
        AccountStore.publishVersion(server, 2, "2.5.0", "Faster alarms");
        about.findViewById(R.id.btn_checkforupdate).performClick();
        Robolectric.buildService(CheckUpdateService.class, shadowOf(about).getNextStartedService()).create().startCommand(0, 2);
        AppHost.run(about, 1500);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
