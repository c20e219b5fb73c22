package com.soltebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.common.BaseApi;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Runs the app under Robolectric as Android does: the activities it starts are started in turn. */
public final class AppHost {

    private static int port;
    private static StubServer running;

    private AppHost() {
    }

    /** Starts the backend stand-in on a free port and points the app's server setting at it, as DevSettingAty does. */
    public static StubServer startServer() throws Exception {
        // ButterKnife ignores clicks until its ENABLE_AGAIN runs on the main looper; a test that ends
        // right after a click leaves that runnable behind in the looper Robolectric resets, and the
        // next test's first click would be dropped. On a device the looper always runs it.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        if (running != null) {
            try {
                running.stop(); // a test that ended without stopping it would hold the port
            } catch (IllegalStateException alreadyStopped) {
                // stopped by its test
            }
        }
        StubServer server = new StubServer();
        running = server;
        // One port for the whole run: the app builds some addresses once, when their class loads
        // (wangka.common.URL), as it would when pointed at its server once.
        port = server.start(port);
        BaseApi.HOST = "127.0.0.1";
        BaseApi.PORT = String.valueOf(port);
        BaseApi.ROOT_URL = "http://" + BaseApi.HOST + ":" + BaseApi.PORT + "/";
        return server;
    }

    /** The permissions StartA8 asks for, granted as the user would on the system dialog. */
    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
    }

    /** The phone's last known position (GPS), which the location stand-in reports. */
    public static void placePhone(double longitude, double latitude) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(longitude);
        here.setLatitude(latitude);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The manifest's launcher activity, created as the launcher starts it. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Lets the app run for up to {@code millis}: the main looper is idled while the background
     * threads answer, and each activity that the current one starts is started in its turn.
     * Returns the activity in front when nothing more happens.
     */
    public static Activity run(Activity current, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // The app's clock moves with the real one, so its delayed messages come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
                continue;
            }
            Thread.sleep(50);
        }
        return current;
    }

    /** Steps of a test that may throw. */
    public interface Steps {
        void run() throws Exception;
    }

    /**
     * Takes the steps and returns what the main thread left uncaught in them: on a device, each
     * would end the app's process.
     */
    public static List<Throwable> crashesDuring(Steps steps) throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            steps.run();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        return crashes;
    }

    /**
     * Takes the steps with the stand-in stopped and a silent socket in its place: it takes each call
     * and answers none, so the calls made meanwhile fail once the steps are over.
     */
    public static void whileTheServerIsSilent(StubServer server, Steps steps) throws Exception {
        server.stop();
        try (ServerSocket silent = new ServerSocket(Integer.parseInt(BaseApi.PORT))) {
            steps.run();
        }
    }

    /** Ends every session the stand-in holds, as a server does when they expire: its next answers refuse. */
    public static void endSessions(StubServer server) throws Exception {
        Field sessions = StubServer.class.getDeclaredField("sessions");
        sessions.setAccessible(true);
        ((Map<?, ?>) sessions.get(server)).clear();
    }

    /** A drag up on a refresh layout, as the user pulls for more. */
    public static void dragUp(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Types the account into LoginActivity's personal login, accepts the agreement and taps log in. */
    public static Activity logIn(Activity login, String user, String password) {
        ((TextView) login.findViewById(R.id.et_login_user_names)).setText(user);
        ((TextView) login.findViewById(R.id.et_login_user_passwards)).setText(password);
        ((CompoundButton) login.findViewById(R.id.cb_mianze)).setChecked(true);
        login.findViewById(R.id.tv_bt_login_user_new).performClick();
        return login;
    }

    /** The texts of the shown text views of a screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
