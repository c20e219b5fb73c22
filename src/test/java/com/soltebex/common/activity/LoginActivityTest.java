package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.user.activity.SituationAcitivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Job 2: logging in with a password on the login screen, against the backend stand-in (stubs/server/seed.json),
 * and the WeChat/QQ sign-in through the social stand-in (stubs/com/umeng/socialize), which cancels every sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity loginScreen() throws Exception {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    @Test
    public void seededAccountOpensMainScreenWithHomeCounts() throws Exception {
        Activity login = loginScreen();
        // The sentence the disclaimer tick agrees to.
        assertEquals("I have read and agree to the disclaimer", ((TextView) login.findViewById(R.id.tv_mzxy)).getText().toString());
        Activity screen = AppHost.run(AppHost.logIn(login, "owner", "owner123"), 6000);

        assertTrue(screen instanceof SituationAcitivity);
        // Six gensets in the seed: two running, one each alarm, warning, stopped and offline.
        assertEquals("6", ((TextView) screen.findViewById(R.id.tv_all)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_running)).getText().toString());
    }

    @Test
    public void weChatSignInCancelledTakesDownItsProgressAndStaysOnLogin() throws Exception {
        Activity login = loginScreen();
        assertTrue(AppHost.texts(login).containsAll(Arrays.asList("WeChat", "QQ")));
        login.findViewById(R.id.ll_wx_login).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The screen's listener was told the sign-in started: its progress shows.
        assertTrue(progress instanceof ProgressHUD && progress.isShowing());

        Activity screen = AppHost.run(login, 1000);

        // It took the stand-in's cancel: the progress is gone and the login screen stays.
        assertFalse(progress.isShowing());
        assertTrue(screen == login);
    }

    @Test
    public void wrongPasswordStaysOnLoginWithServersMessage() throws Exception {
        Activity login = loginScreen();
        Activity screen = AppHost.run(AppHost.logIn(login, "owner", "wrong1"), 3000);

        assertTrue(screen == login);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
