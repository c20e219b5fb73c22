/*
 * Tests SignUpActivity, started directly by intent, against a fresh StubServer for each test. fill
 * types the same user name, nickname and phone every time, and only the two passwords vary. A
 * valid sign-up finishes the form and creates user tech01 on the server, tied to company C1001,
 * who can then log in. Passwords that differ show a toast and create no user.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.user.activity.SituationAcitivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AccountStore;
import server.StubServer;

/** Job 3, the sign-up form (no code of this flavor starts it): a user joins a company by its number. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity form() throws Exception {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class));
    }

    /**
     * password goes into the first password field and confirm into the second. Passing different
     * values exercises the form's mismatch check.
     */
    private void fill(Activity form, String password, String confirm) {
        AccountSteps.type(form, R.id.et_user_name, "tech01");
        AccountSteps.type(form, R.id.et_user_nick_name, "Wang Tao");
        AccountSteps.type(form, R.id.et_phone, "13933334444");
        AccountSteps.type(form, R.id.et_password, password);
        AccountSteps.type(form, R.id.et_ensure_password, confirm);
    }

    @Test
    public void userJoinsTheCompanyAndLogsIn() throws Exception {
        Activity form = form();
        // Switches the sign-up mode so that the company number typed next is used to join that
        // company.
        AccountSteps.tap(form, R.id.iv_check_sign_mode, 100);
        AccountSteps.type(form, R.id.et_company, "C1001");
        fill(form, "tech0101", "tech0101");
        AccountSteps.tap(form, R.id.btn_sign_up, 1500);

        assertTrue(form.isFinishing());
        // The new user's CustomerKeyID must equal the company's. That shared key is what ties the
        // user to C1001 on the server.
        assertEquals(AccountStore.company(server, "C1001").get("CustomerKeyID"), AccountStore.user(server, "tech01").get("CustomerKeyID"));
        assertEquals("Wang Tao", AccountStore.user(server, "tech01").get("DisplayName").getAsString());
        assertTrue(AccountSteps.logIn("tech01", "tech0101") instanceof SituationAcitivity);
    }

    @Test
    public void passwordsThatDifferAreRefused() throws Exception {
        Activity form = form();
        fill(form, "tech0101", "tech0102");
        AccountSteps.tap(form, R.id.btn_sign_up, 500);

        assertEquals(form.getString(R.string.please_confirm_identity_of_two_password), ShadowToast.getTextOfLatestToast());
        // The mismatch is caught before any request reaches the server, so no user is created.
        assertNull(AccountStore.user(server, "tech01"));
    }
}
