package com.soltebex.genset;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.soltebex.AppHost;
import com.soltebex.common.activity.LoginActivity;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import server.GensetStore;
import server.StubServer;

/** Helpers of the genset tests (jobs 12-19): the owner logged in on the main screen. */
public final class GensetTests {

    private GensetTests() {
    }

    /**
     * Runs what the main looper holds, as the app would before the next test: ButterKnife takes
     * clicks again only once its posted re-enable has run, and that flag outlives a test.
     */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the stand-in holds now. */
    public static JsonObject store(StubServer server) {
        return GensetStore.of(server);
    }

    /** Logs the seeded owner in from the login screen and returns the main screen reached. */
    public static Activity mainScreen() throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        return AppHost.run(AppHost.logIn(login, "owner", "owner123"), 5000);
    }
}
