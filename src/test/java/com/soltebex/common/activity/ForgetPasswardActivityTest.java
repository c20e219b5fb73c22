/*
 * Walks the forgotten-password flow from the login screen: sending a code to a phone, checking it,
 * and setting a new password. Each step reads what the stub server stored through AccountStore.
 * The server is started before and stopped after each test, so codes and passwords never carry
 * over between tests. The failure paths check the toast each case shows and that the stored
 * password stays "owner123".
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.user.activity.SituationAcitivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AccountStore;
import server.StubServer;

/** Job 4: a forgotten password, reset with the code sent to the account's phone. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswardActivityTest {

    /**
     * The owner account's phone number, as the reset test shows by checking the owner's password
     * afterwards.
     */
    private static final String PHONE = "13800000001";

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity forgetScreen() throws Exception {
        // The forgotten-password link on the login screen must open ForgetPasswardActivity within
        // 300 ms.
        Activity screen = AccountSteps.tap(AccountSteps.loginScreen(), R.id.tv_bt_forget_passward_user, 300);
        assertTrue(screen instanceof ForgetPasswardActivity);
        return screen;
    }

    private Activity sendCode(Activity screen, String phone) throws Exception {
        AccountSteps.type(screen, R.id.et_find_passward_phone, phone);
        // Types the phone number and taps send, allowing 1500 ms for the server's reply.
        return AccountSteps.tap(screen, R.id.tv_find_passward_send_code, 1500);
    }

    @Test
    public void codeFromTheSmsResetsThePasswordAndTheNewOneLogsIn() throws Exception {
        Activity screen = sendCode(forgetScreen(), PHONE);
        // The code the server issued for this number; it is null when none was sent.
        String code = AccountStore.phoneCode(server, PHONE);
        assertNotNull(code);
        AccountSteps.type(screen, R.id.et_find_passward_code, code);

        Activity reset = AccountSteps.tap(screen, R.id.tv_bt_find_passward_next, 1500);
        // A correct code moves on to the reset screen, which shows the same phone number.
        assertTrue(reset instanceof ResertPasswardActivity);
        assertEquals(PHONE, AccountSteps.text(reset, R.id.et_find_passward_phone));
        AccountSteps.type(reset, R.id.et_resert_passward, "renew888");
        AccountSteps.type(reset, R.id.et_resert_passward_certern, "renew888");
        AccountSteps.tap(reset, R.id.tv_bt_certern_resert_passward, 1500);

        // A successful reset closes both the reset screen and the code screen.
        assertTrue(reset.isFinishing());
        assertTrue(screen.isFinishing());
        assertEquals("renew888", AccountStore.password(server, "owner"));
        // Logging in with the old password now stays on the login screen, and logging in with the
        // new one reaches the home screen.
        assertTrue(AccountSteps.logIn("owner", "owner123") instanceof LoginActivity);
        assertTrue(AccountSteps.logIn("owner", "renew888") instanceof SituationAcitivity);
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStays() throws Exception {
        Activity screen = sendCode(forgetScreen(), PHONE);
        String code = AccountStore.phoneCode(server, PHONE);
        // Uses "000000" unless that is the real code, in which case "111111" is used, so the code
        // entered never matches.
        AccountSteps.type(screen, R.id.et_find_passward_code, code.equals("000000") ? "111111" : "000000");

        Activity next = AccountSteps.tap(screen, R.id.tv_bt_find_passward_next, 1500);

        // No new screen is started on a wrong code; the server's message is shown as a toast.
        assertTrue(next == screen);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("owner123", AccountStore.password(server, "owner"));
    }

    @Test
    public void phoneWithNoAccountGetsNoCode() throws Exception {
        sendCode(forgetScreen(), "13900000009");

        // An unregistered number gets the server's message, and no code is stored for it.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertNull(AccountStore.phoneCode(server, "13900000009"));
    }

    @Test
    public void emptyPhoneAsksForIt() throws Exception {
        Activity screen = forgetScreen();
        // With the phone field empty, tapping next warns from a local string.
        AccountSteps.tap(screen, R.id.tv_bt_find_passward_next, 300);

        assertEquals(screen.getString(R.string.please_input_phone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mismatchedNewPasswordsAreNotSent() throws Exception {
        Activity screen = sendCode(forgetScreen(), PHONE);
        AccountSteps.type(screen, R.id.et_find_passward_code, AccountStore.phoneCode(server, PHONE));
        Activity reset = AccountSteps.tap(screen, R.id.tv_bt_find_passward_next, 1500);
        AccountSteps.type(reset, R.id.et_resert_passward, "renew888");
        AccountSteps.type(reset, R.id.et_resert_passward_certern, "renew889");
        AccountSteps.tap(reset, R.id.tv_bt_certern_resert_passward, 1000);

        // The mismatch is caught on the screen with a local string, and the stored password is
        // unchanged.
        assertEquals(reset.getString(R.string.string_tv_regist_toast_password_difference), ShadowToast.getTextOfLatestToast());
        assertEquals("owner123", AccountStore.password(server, "owner"));
    }

    @Test
    public void codeCheckThatCannotReachTheServerSaysSo() throws Exception {
        Activity screen = sendCode(forgetScreen(), PHONE);
        AccountSteps.type(screen, R.id.et_find_passward_code, AccountStore.phoneCode(server, PHONE));
        // The server is stopped after the code is typed, so only the code check fails to connect.
        server.stop();

        Activity next = AccountSteps.tap(screen, R.id.tv_bt_find_passward_next, 1500);

        assertTrue(next == screen);
        // The screen stays open and shows the app's network-error string.
        assertEquals(screen.getString(R.string.intenet_error), ShadowToast.getTextOfLatestToast());
    }
}
