/*
 * Launches the app as Android does, through AppHost.launch, with a fresh StubServer and all
 * permissions granted before each test. It checks the screen the launch settles on: LoginActivity
 * for a fresh start, also when the camera permission is denied afterwards, and SituationAcitivity
 * when the saved login preferences turn auto login on.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.soltebex.AppHost;
import com.soltebex.common.spf.LoginSpf;
import com.soltebex.user.activity.SituationAcitivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Job 1: the launcher screen, from the manifest, as Android starts the app. */
@RunWith(RobolectricTestRunner.class)
public class StartA8Test {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        // Granted before each test. startWithTheCameraDeniedStillShowsLogin then revokes only the
        // camera permission.
        AppHost.grantPermissions();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void freshStartShowsLogin() throws Exception {
        Activity screen = AppHost.run(AppHost.launch(), 3000);

        assertTrue(screen instanceof LoginActivity);
    }

    @Test
    public void startWithTheCameraDeniedStillShowsLogin() throws Exception {
        // Denied after the grant in setup, so only the camera permission is missing when the app
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);

        Activity screen = AppHost.run(AppHost.launch(), 3000);

        assertTrue(screen instanceof LoginActivity);
    }

    @Test
    public void savedLoginLogsInByItself() throws Exception {
        // What LoginActivity keeps after a successful login.
        RuntimeEnvironment.getApplication().getSharedPreferences(LoginSpf.FILE_LOGIN, Context.MODE_PRIVATE).edit()
                .putBoolean(LoginSpf.USER_ISAUTO_LOGIN, true).putString(LoginSpf.USER_ID, "owner")
                .putString(LoginSpf.PASSWORD, "owner123").putString(LoginSpf.CUSTOMER_ID, "").apply();

        // Waits longer than the 3000 used above, because this launch also logs in with the saved
        // owner credentials and an empty customer id.
        Activity screen = AppHost.run(AppHost.launch(), 6000);

        assertTrue(screen instanceof SituationAcitivity);
    }
}
