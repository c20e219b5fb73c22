package com.soltebex.genset;

import android.app.Activity;
import android.content.Intent;

import com.soltebex.AppHost;
import com.soltebex.common.activity.LoginActivity;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the genset tests (jobs 12-19): the owner logged in on the main screen. */
public final class GensetTests {

    private GensetTests() {
    }

    /** Logs the seeded owner in from the login screen and returns the main screen reached. */
    public static Activity mainScreen() throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        return AppHost.run(AppHost.logIn(login, "owner", "owner123"), 5000);
    }
}
