package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Lets the home area's tests read and arrange what the stand-in holds under a seed key. */
public final class HomeStore {

    private HomeStore() {
    }

    /**
     * Stops the stand-in after a test. First the main looper runs what is due: ButterKnife blocks further clicks
     * (a static flag) until a message it posts after a click has run, and a test's last tap would otherwise leave
     * every later test's taps ignored. Then it cancels the app's calls still waiting on it: a call left hanging
     * holds one of OkHttp's five places for 127.0.0.1 until its read timeout, and later tests' calls would queue.
     */
    public static void stop(StubServer server) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        okhttp3.OkHttpClient client = a8.soltebex.com.precommon.net.OkHttpClientManager.getInstance().getmOkHttpClient();
        client.dispatcher().cancelAll();
        client.connectionPool().evictAll();
        server.stop();
    }

    public static JsonArray list(StubServer server, String key) {
        if (!server.store.has(key)) server.store.add(key, new JsonArray());
        return server.store.getAsJsonArray(key);
    }

    /**
     * Moves the seed's reminders of a genset that fall in this month up to today into next month,
     * so a test that adds one for today finds only its own there, whatever today is.
     */
    public static void seedRemindersAfterToday(StubServer server, int gensetId) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar next = Calendar.getInstance();
        String today = day.format(next.getTime());
        next.add(Calendar.MONTH, 1);
        for (JsonElement e : list(server, "maintenanceReminders")) {
            JsonObject r = e.getAsJsonObject();
            String date = r.get("Time").getAsString().substring(0, 10);
            if (r.get("GeneratorSetID").getAsInt() == gensetId && date.substring(0, 7).equals(today.substring(0, 7))
                    && date.compareTo(today) <= 0) {
                r.addProperty("Time", day.format(next.getTime()) + r.get("Time").getAsString().substring(10));
            }
        }
    }
}
