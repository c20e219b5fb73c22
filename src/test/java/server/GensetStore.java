package server;

import com.google.gson.JsonObject;

/** Lets the genset tests read what the stand-in holds (its store is package-visible). */
public final class GensetStore {

    private GensetStore() {
    }

    public static JsonObject of(StubServer server) {
        return server.store;
    }
}
