package com.soltebex.common.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.AppHost;

import org.robolectric.RuntimeEnvironment;

/** Steps a user takes in the account area (jobs 3-8): the login screen, the main screen's Me tab. */
final class AccountSteps {

    private AccountSteps() {
    }

    static Activity loginScreen() throws Exception {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** Logs in on the login screen and returns the screen reached. */
    static Activity logIn(String user, String password) throws Exception {
        return AppHost.run(AppHost.logIn(loginScreen(), user, password), 5000);
    }

    /** Taps the main screen's Me tab. */
    static Activity meTab(Activity main) throws Exception {
        main.findViewById(R.id.tv_tab_me).performClick();
        return AppHost.run(main, 300);
    }

    /** Taps a view and returns the activity it starts (or the same one when none is started). */
    static Activity tap(Activity screen, int id, long millis) throws Exception {
        screen.findViewById(id).performClick();
        return AppHost.run(screen, millis);
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The activity a screen started last, without starting it. */
    static Intent started(Activity screen) {
        return shadowOf(screen).peekNextStartedActivity();
    }
}
