/*
 * Logs in as the seeded owner, opens the change-password form from the Me tab through AccountSteps
 * and types into its three fields. Each test checks both the screen's reaction and the password
 * that AccountStore holds on the stub server. The server is started before and stopped after each
 * test, so each one begins with the owner's password at owner123.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Job 6: changing the password from the Me tab; the old one must match, the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Shared entry for every test: the 300 ms run lets the tap start the form, and the instanceof
     * check fails early if the form did not open.
     */
    private Activity modifyPasswordScreen() throws Exception {
        Activity main = AccountSteps.meTab(AccountSteps.logIn("owner", "owner123"));
        Activity screen = AccountSteps.tap(main, R.id.cv_modify_password, 300);
        assertTrue(screen instanceof ModifyPasswordActivity);
        return screen;
    }

    private String ownerPassword() {
        // Reads the password straight from the server's store, so the tests check what was saved
        // rather than what the screen shows.
        return AccountStore.password(server, "owner");
    }

    @Test
    public void newPasswordLogsInAndOldOneFails() throws Exception {
        Activity screen = modifyPasswordScreen();
        AccountSteps.type(screen, R.id.et_old, "owner123");
        AccountSteps.type(screen, R.id.et_new, "fresh2024");
        AccountSteps.type(screen, R.id.et_confirm_password, "fresh2024");
        // With all three fields filled and the confirmation matching, the button is enabled.
        assertTrue(screen.findViewById(R.id.btn_reset_password).isEnabled());

        Activity next = AccountSteps.tap(screen, R.id.btn_reset_password, 3000);

        // A successful change sends the user back to the login screen.
        assertTrue(next instanceof LoginActivity);
        assertEquals("fresh2024", ownerPassword());
        // The old password now fails, so the login screen stays in front, while the new one
        // reaches the main screen.
        assertTrue(AppHost.run(AppHost.logIn(next, "owner", "owner123"), 3000) instanceof LoginActivity);
        assertTrue(AccountSteps.logIn("owner", "fresh2024") instanceof SituationAcitivity);
    }

    @Test
    public void wrongOldPasswordKeepsTheFormAndThePassword() throws Exception {
        Activity screen = modifyPasswordScreen();
        AccountSteps.type(screen, R.id.et_old, "guess123");
        AccountSteps.type(screen, R.id.et_new, "fresh2024");
        AccountSteps.type(screen, R.id.et_confirm_password, "fresh2024");

        Activity next = AccountSteps.tap(screen, R.id.btn_reset_password, 3000);

        // A wrong old password leaves the form open and the stored password unchanged.
        assertTrue(next == screen);
        assertFalse(screen.isFinishing());
        assertEquals("owner123", ownerPassword());
    }

    @Test
    public void confirmationThatDiffersShowsTheMismatchAndKeepsTheButtonOff() throws Exception {
        Activity screen = modifyPasswordScreen();
        AccountSteps.type(screen, R.id.et_old, "owner123");
        AccountSteps.type(screen, R.id.et_new, "fresh2024");
        AccountSteps.type(screen, R.id.et_confirm_password, "fresh2025");

        // The mismatch is caught on the form itself: the button stays disabled, the confirmation
        // field shows the error and the stored password is unchanged.
        assertFalse(screen.findViewById(R.id.btn_reset_password).isEnabled());
        assertEquals(screen.getString(R.string.passwords_do_not_match),
                ((android.support.design.widget.TextInputLayout) screen.findViewById(R.id.til_confirm_password)).getError().toString());
        assertEquals("owner123", ownerPassword());
    }
}
