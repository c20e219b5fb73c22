package com.soltebex;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * The README's start command: starts the backend stand-in, then the app under Robolectric from its
 * launcher, pointed at the stand-in, and prints the screen it reached and that screen's texts.
 * With -Duser and -Dpassword it logs in on the login screen as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = AppHost.startServer();
        try {
            AppHost.grantPermissions();
            Activity screen = AppHost.run(AppHost.launch(), 4000);
            String user = System.getProperty("user");
            if (user != null && !user.isEmpty()) {
                screen = AppHost.run(AppHost.logIn(screen, user, System.getProperty("password", "")), 6000);
            }
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : AppHost.texts(screen)) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }
}
