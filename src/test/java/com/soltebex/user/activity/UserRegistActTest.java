/*
 * Walks the registration screen reached from the login screen's register button, in both its
 * person and company forms, against a server started for each test. The helpers type into a field
 * or tap a view and then let the app run for a set time, so checks the screen makes while typing
 * are done before the next step. The SMS code is read back from the account store after the send
 * tap and typed in as a user would type it. Success is judged by the intent of the next screen and
 * by the account store. Failure is judged by the latest toast and by what the store lacks.
 */
package com.soltebex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;
import com.soltebex.common.activity.LoginActivity;
import com.soltebex.common.activity.MainV3Activity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AccountStore;
import server.StubServer;

/** Job 3: registering a person or a company from the login screen, with the phone code the stand-in sends. */
@RunWith(RobolectricTestRunner.class)
public class UserRegistActTest {

    /**
     * The phone has no account at first: the person test expects a user for it to be created, and
     * the wrong-code test expects none.
     */
    private static final String PHONE = "13911112222";

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Activity registerScreen() throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tv_bt_user_regist).performClick();
        // 300 ms lets the login screen start the register screen, which run returns.
        Activity screen = AppHost.run(login, 300);
        assertTrue(screen instanceof UserRegistAct);
        return screen;
    }

    private void type(Activity screen, int id, String text) throws Exception {
        ((TextView) screen.findViewById(id)).setText(text);
        // The 800 ms after each text change gives time for checks the screen makes on its own,
        // such as the already-registered toast.
        AppHost.run(screen, 800);
    }

    private Activity tap(Activity screen, int id, long millis) throws Exception {
        screen.findViewById(id).performClick();
        return AppHost.run(screen, millis);
    }

    /** Taps and waits for the screen the app starts next, without starting it (the genset list is another area's). */
    private Intent tapForNext(Activity screen, int id, long millis) throws Exception {
        screen.findViewById(id).performClick();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && shadowOf(screen).peekNextStartedActivity() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The sleep gives background threads real time to work, since idling the looper only
            // moves the main looper's clock.
            Thread.sleep(50);
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void personRegistersWithTheSmsCodeAndCanLogIn() throws Exception {
        Activity screen = registerScreen();
        type(screen, R.id.et_regist_name, PHONE);
        tap(screen, R.id.iv_regist_person_send_code, 1000);
        // The code exists only once the send tap has reached the server.
        String code = AccountStore.phoneCode(server, PHONE);
        assertNotNull(code);
        type(screen, R.id.et_regist_person_code, code);
        type(screen, R.id.et_regist_person_passward, "start123");
        type(screen, R.id.et_regist_certern_passward, "start123");

        // The main screen is checked by class name only and never started.
        Intent next = tapForNext(screen, R.id.tv_bt_regis_person_new, 5000);

        assertEquals(MainV3Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("start123", AccountStore.password(server, PHONE));
        assertEquals(PHONE, AccountStore.user(server, PHONE).get("Phone").getAsString());
        // A login with the new password on a new login screen reaches SituationAcitivity, so the
        // account works beyond the store.
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertTrue(AppHost.run(AppHost.logIn(login, PHONE, "start123"), 5000) instanceof SituationAcitivity);
    }

    @Test
    public void companyRegistersWithItsNumberAndFirstUser() throws Exception {
        Activity screen = registerScreen();
        // The toggle switches to the company form, which has to be visible before its fields can
        // be filled.
        tap(screen, R.id.iv_is_person_company, 200);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_company_regist_new).getVisibility());
        type(screen, R.id.et_regist_company_name, "Quay Energy Ltd");
        type(screen, R.id.et_regist_company_number, "Q2001");
        type(screen, R.id.et_regist_company_phone, PHONE);
        tap(screen, R.id.iv_regist_company_send_code, 1000);
        type(screen, R.id.et_regist_company_code, AccountStore.phoneCode(server, PHONE));
        type(screen, R.id.et_regist_company_passward, "quay1234");
        type(screen, R.id.et_regist_company_certern_passward, "quay1234");

        Intent next = tapForNext(screen, R.id.tv_bt_regist_company_new, 5000);

        assertEquals(MainV3Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Quay Energy Ltd", AccountStore.company(server, "Q2001").get("CompanyName").getAsString());
        // The same CustomerKeyID ties the first user to the new company.
        assertEquals(AccountStore.company(server, "Q2001").get("CustomerKeyID"), AccountStore.user(server, PHONE).get("CustomerKeyID"));
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndRegistersNothing() throws Exception {
        Activity screen = registerScreen();
        type(screen, R.id.et_regist_name, PHONE);
        tap(screen, R.id.iv_regist_person_send_code, 1000);
        String code = AccountStore.phoneCode(server, PHONE);
        // Types whichever of two six-digit values differs from the code sent, so the typed code is
        // always wrong.
        type(screen, R.id.et_regist_person_code, code.equals("000000") ? "111111" : "000000");
        // The wrong code is refused while it is typed, before any register tap.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_regist_person_passward, "start123");
        type(screen, R.id.et_regist_certern_passward, "start123");

        Activity next = tap(screen, R.id.tv_bt_regis_person_new, 1500);

        // run returns the same activity when nothing new started, so the screen stays in front.
        assertTrue(next == screen);
        assertEquals(screen.getString(R.string.string_tv_regist_toast_correct_phone_or_code), ShadowToast.getTextOfLatestToast());
        assertNull(AccountStore.user(server, PHONE));
    }

    @Test
    public void phoneAlreadyRegisteredIsRefused() throws Exception {
        Activity screen = registerScreen();
        // This phone already has an account, and typing it alone brings the refusal.
        type(screen, R.id.et_regist_name, "13800000001");

        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        // The phone's accepted mark stays unselected.
        assertFalse(screen.findViewById(R.id.iv_is_phone_true).isSelected());
    }

    @Test
    public void phoneTheAppRefusesGetsNoCode() throws Exception {
        Activity screen = registerScreen();
        // A five-digit number is refused by the app itself, so no code is ever created for it.
        type(screen, R.id.et_regist_name, "12345");
        tap(screen, R.id.iv_regist_person_send_code, 500);

        assertEquals(screen.getString(R.string.string_tv_regist_toast_please_input_correct_phone), ShadowToast.getTextOfLatestToast());
        assertNull(AccountStore.phoneCode(server, "12345"));
    }
}
