package com.soltebex;

import android.app.Activity;
import android.content.Intent;

import com.soltebex.common.activity.LoginActivity;

import org.robolectric.RuntimeEnvironment;

/** Logging in as one of the seeded accounts before a service order screen is started, as the app does from its start. */
public final class ServiceAreaHost {

    private ServiceAreaHost() {
    }

    /** Logs in on the login screen and returns the screen reached (the main screen). */
    public static Activity logIn(String user, String password) throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        return AppHost.run(AppHost.logIn(login, user, password), 5000);
    }

    public static Activity start(Class<? extends Activity> type, Intent extras) throws Exception {
        Intent intent = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), type);
        return AppHost.start(intent);
    }
}
