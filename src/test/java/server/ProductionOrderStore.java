package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Reads what the stand-in server holds for the production-order tests (its store is package-visible). */
public final class ProductionOrderStore {

    private ProductionOrderStore() {
    }

    /** The record of the list whose idField is id, or null. */
    public static JsonObject find(StubServer server, String list, String idField, int id) {
        for (JsonObject o : all(server, list)) {
            if (o.has(idField) && o.get(idField).getAsInt() == id) return o;
        }
        return null;
    }

    public static List<JsonObject> all(StubServer server, String list) {
        List<JsonObject> out = new ArrayList<>();
        if (server.store.has(list)) {
            for (JsonElement e : server.store.getAsJsonArray(list)) out.add(e.getAsJsonObject());
        }
        return out;
    }
}
