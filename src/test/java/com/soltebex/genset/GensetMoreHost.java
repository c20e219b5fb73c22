package com.soltebex.genset;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.soltebex.AppHost;
import com.soltebex.common.activity.LoginActivity;
import com.soltebex.user.activity.SituationAcitivity;

import org.robolectric.RuntimeEnvironment;

/** Gensets part 2 (jobs 20-29): the seeded owner logged in, on the main screen. */
public final class GensetMoreHost {

    private GensetMoreHost() {
    }

    public static Activity mainScreen() throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Activity screen = AppHost.run(AppHost.logIn(login, "owner", "owner123"), 6000);
        assertTrue(screen instanceof SituationAcitivity);
        return screen;
    }
}
