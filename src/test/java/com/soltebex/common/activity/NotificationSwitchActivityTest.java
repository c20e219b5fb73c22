/*
 * Toggles the notification switches and commits them with the title bar's right button. It then
 * checks the user record that AccountStore holds on the stub server, and the switches shown after
 * a fresh login. The second test stops the server before committing to check the failure path.
 * Each test logs in as the seeded owner before it opens the screen.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.a8.bone.user.R;
import com.soltebex.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AccountStore;
import server.StubServer;

/** Job 8: the notification switches, saved on the stand-in and read back with the user info at the next login. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSwitchActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity switches() throws Exception {
        // No screen of this flavor shows its card: it is started as SetUpActivity starts it.
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NotificationSwitchActivity.class));
    }

    private boolean checked(Activity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    @Test
    public void switchesAreSavedAndReadBackAfterTheNextLogin() throws Exception {
        AccountSteps.logIn("owner", "owner123");
        Activity screen = switches();
        // Both switches start on, following the owner's seeded user info.
        assertTrue(checked(screen, R.id.sw_sign));
        assertTrue(checked(screen, R.id.sw_diary));

        ((CompoundButton) screen.findViewById(R.id.sw_sign)).setChecked(false);
        ((CompoundButton) screen.findViewById(R.id.sw_diary)).setChecked(false);
        // The tv_right tap commits the switches, and the 1.5 s run lets the request finish.
        AccountSteps.tap(screen, R.id.tv_right, 1500);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // A switch turned off is stored as its IsNotOpen flag set to true; the work flag, which
        // was not touched, stays false.
        assertTrue(AccountStore.user(server, "owner").get("IsNotOpenSigninPush").getAsBoolean());
        assertFalse(AccountStore.user(server, "owner").get("IsNotOpenWorkPush").getAsBoolean());
        assertTrue(AccountStore.user(server, "owner").get("IsNotOpenDiaryPush").getAsBoolean());

        // A second login reads the user info again, so the switches below reflect the saved flags
        // and not the state of the first screen.
        AccountSteps.logIn("owner", "owner123");
        Activity again = switches();
        assertFalse(checked(again, R.id.sw_sign));
        assertTrue(checked(again, R.id.sw_task));
        assertTrue(checked(again, R.id.sw_approval));
        assertFalse(checked(again, R.id.sw_diary));
    }

    @Test
    public void commitWithTheServerUnreachableClosesTheDialogAndSaysSo() throws Exception {
        AccountSteps.logIn("owner", "owner123");
        Activity screen = switches();
        server.stop();
        try {
            AccountSteps.tap(screen, R.id.tv_right, 1500);

            // The latest dialog is the commit's loading dialog, which must be closed again after
            // the failure.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(screen.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        } finally {
            // The server is restarted in finally, so the @After stop always has a running server
            // to stop, even when an assertion fails.
            server = AppHost.startServer();
        }
    }
}
