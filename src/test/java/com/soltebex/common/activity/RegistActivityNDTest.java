/*
 * Exercises RegistActivityND, opened from the login screen's register and forgot-password buttons,
 * against a fresh StubServer for each test. askForCode types the account and the current picture
 * code, then taps send-code. After that the server holds an SMS code, which AccountStore.phoneCode
 * reads back. submit types that code and the password twice, ticks the agreement box and taps
 * submit. If the form finishes, submit passes the form's result extras into the login screen and
 * logs in with them, so a successful registration ends on the screen that login leads to.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.common.help.CodeUtils;
import com.soltebex.user.activity.SituationAcitivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.AccountStore;
import server.StubServer;

/** Job 3 (and 4) on the login screen's short form: a code sent to the account, then register (or reset) and log in. */
@RunWith(RobolectricTestRunner.class)
public class RegistActivityNDTest {

    /**
     * This account is registered in the tests. wrongCodeShowsTheServersMessage asserts that no
     * user with it exists after a refused submission.
     */
    private static final String PHONE = "13922223333";

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Types the account and the picture's code, and asks for the SMS code. */
    private void askForCode(Activity form, String account) throws Exception {
        AccountSteps.type(form, R.id.et_regsit_uname, account);
        // The code is read from the CodeUtils singleton rather than typed as a literal, so it is
        // the current one. wrongPictureCodeSendsNoSms puts "zz" in front of it to make it wrong.
        AccountSteps.type(form, R.id.et_login_ecodeimg, CodeUtils.getInstance().getCode());
        AccountSteps.tap(form, R.id.tv_login_ecode, 1000);
    }

    private Activity submit(Activity login, Activity form, String code, String password) throws Exception {
        AccountSteps.type(form, R.id.et_login_ecode, code);
        AccountSteps.type(form, R.id.et_regist_upwd, password);
        AccountSteps.type(form, R.id.et_regist_reUpwd, password);
        ((CompoundButton) form.findViewById(R.id.checkbox_but)).setChecked(true);
        AccountSteps.tap(form, R.id.tv_bt_regist, 1500);
        // A form that is still open means the submission was refused. It is returned unchanged so
        // the caller can compare it with form and read the toast.
        if (!form.isFinishing()) return form;
        // The form hands the login screen the customer number, account and password, which it
        // logs in with (LoginActivity.onActivityResult, request 1001); typed here as it fills them in.
        Intent result = shadowOf(form).getResultIntent();
        // The extras below are used only after checking that the form ended with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        AccountSteps.type(login, R.id.et_login_company_names, result.getStringExtra("CustomerId"));
        return AppHost.run(AppHost.logIn(login, result.getStringExtra("Account"), result.getStringExtra("Password")), 5000);
    }

    @Test
    public void registerWithTheSmsCodeLogsTheNewAccountIn() throws Exception {
        Activity login = AccountSteps.loginScreen();
        Activity form = AccountSteps.tap(login, R.id.regist_but, 300);
        assertTrue(form instanceof RegistActivityND);
        askForCode(form, PHONE);
        // Reads back the code the server generated for this phone, as the user would read it from
        // the SMS. Null would mean no SMS was requested.
        String code = AccountStore.phoneCode(server, PHONE);
        assertNotNull(code);

        Activity next = submit(login, form, code, "nd2024x");

        assertTrue(next instanceof SituationAcitivity);
        assertEquals("nd2024x", AccountStore.password(server, PHONE));
    }

    @Test
    public void forgottenPasswordWithTheSmsCodeIsReplaced() throws Exception {
        Activity login = AccountSteps.loginScreen();
        Activity form = AccountSteps.tap(login, R.id.forget_pwd_but, 300);
        askForCode(form, "13800000001");
        AccountSteps.type(form, R.id.et_login_ecode, AccountStore.phoneCode(server, "13800000001"));
        AccountSteps.type(form, R.id.et_regist_upwd, "again77");
        AccountSteps.type(form, R.id.et_regist_reUpwd, "again77");
        ((CompoundButton) form.findViewById(R.id.checkbox_but)).setChecked(true);
        AccountSteps.tap(form, R.id.tv_bt_regist, 1500);

        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The code requested for 13800000001 changes the owner account's password. The two logins
        // below check that the old password now fails and the new one succeeds.
        assertEquals("again77", AccountStore.password(server, "owner"));
        assertTrue(AccountSteps.logIn("owner", "owner123") instanceof LoginActivity);
        assertTrue(AccountSteps.logIn("owner", "again77") instanceof SituationAcitivity);
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        Activity login = AccountSteps.loginScreen();
        Activity form = AccountSteps.tap(login, R.id.regist_but, 300);
        askForCode(form, PHONE);
        String code = AccountStore.phoneCode(server, PHONE);

        // Picks a code that is sure to differ from the real one: 000000, or 111111 when the real
        // code happens to be 000000.
        Activity next = submit(login, form, code.equals("000000") ? "111111" : "000000", "nd2024x");

        assertTrue(next == form);
        assertFalse(form.isFinishing());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code must not create the account on the server.
        assertNull(AccountStore.user(server, PHONE));
    }

    @Test
    public void wrongPictureCodeSendsNoSms() throws Exception {
        Activity form = AccountSteps.tap(AccountSteps.loginScreen(), R.id.regist_but, 300);
        AccountSteps.type(form, R.id.et_regsit_uname, PHONE);
        AccountSteps.type(form, R.id.et_login_ecodeimg, "zz" + CodeUtils.getInstance().getCode());
        AccountSteps.tap(form, R.id.tv_login_ecode, 500);

        assertEquals("图形码错误", ShadowToast.getTextOfLatestToast());
        // Nothing is stored for the phone, which shows that the wrong picture code stopped the SMS
        // request before it reached the server.
        assertNull(AccountStore.phoneCode(server, PHONE));
    }
}
