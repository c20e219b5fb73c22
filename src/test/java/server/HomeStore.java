package server;

import com.google.gson.JsonArray;

/** Lets the home area's tests read and arrange what the stand-in holds under a seed key. */
public final class HomeStore {

    private HomeStore() {
    }

    public static JsonArray list(StubServer server, String key) {
        if (!server.store.has(key)) server.store.add(key, new JsonArray());
        return server.store.getAsJsonArray(key);
    }
}
