package com.soltebex.genset;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.soltebex.AppHost;
import com.soltebex.common.common.BaseApi;
import com.soltebex.wangka.common.URL;
import com.soltebex.common.activity.LoginActivity;
import com.soltebex.user.activity.SituationAcitivity;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import server.StubServer;

/** Gensets part 2 (jobs 20-29): the seeded owner logged in, on the main screen. */
public final class GensetMoreHost {

    private GensetMoreHost() {
    }

    /**
     * AppHost.startServer, and the SIM-card and lock addresses (wangka.common.URL, built from BaseApi.ROOT_URL
     * when first loaded, kept across the tests of a JVM) pointed at this server too.
     */
    public static StubServer startServer() throws Exception {
        String before = BaseApi.ROOT_URL;
        StubServer server = AppHost.startServer();
        for (Field field : URL.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && field.getType() == String.class) {
                String value = (String) field.get(null);
                if (value != null && value.startsWith(before)) {
                    field.set(null, BaseApi.ROOT_URL + value.substring(before.length()));
                }
            }
        }
        return server;
    }

    public static Activity mainScreen() throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        Activity screen = AppHost.run(AppHost.logIn(login, "owner", "owner123"), 3000);
        // The first start in a test JVM is slow: wait up to 20 s more for the main screen.
        for (int i = 0; i < 20 && !(screen instanceof SituationAcitivity); i++) {
            screen = AppHost.run(screen, 1000);
        }
        assertTrue(screen instanceof SituationAcitivity);
        return screen;
    }
}
