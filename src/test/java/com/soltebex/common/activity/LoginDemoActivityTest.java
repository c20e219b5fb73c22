/*
 * Starts the stub server, opens the company login form directly by intent, and fills in the
 * company, user and password of the seeded company account. It then taps sign-in, runs the looper
 * for up to six seconds and expects the genset main screen in front.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a8.bone.user.R;

import com.soltebex.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** LoginDemoActivity, the company login form (no caller in this flavor): the seeded company account logs in and reaches the genset screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginDemoActivityTest {

    @Test
    public void seededAccountReachesMainScreen() throws Exception {
        StubServer server = AppHost.startServer();
        // The server is started inside the test rather than in a @Before, so the finally block
        // below is what stops it, even when an assertion fails.
        try {
            Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginDemoActivity.class));
            ((TextView) login.findViewById(R.id.et_login_companyname)).setText("C1001");
            ((TextView) login.findViewById(R.id.et_login_username)).setText("owner");
            ((TextView) login.findViewById(R.id.et_login_password)).setText("owner123");
            login.findViewById(R.id.btn_sign_in).performClick();
            assertTrue(AppHost.run(login, 6000) instanceof MainV3Activity);
        } finally {
            server.stop();
        }
    }
}
