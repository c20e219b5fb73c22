package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What the backend stand-in holds of the service orders, for the tests of the service order screens. */
public final class ServiceOrderStore {

    private ServiceOrderStore() {
    }

    public static JsonArray orders(StubServer server) {
        return server.store.getAsJsonArray("serviceOrders");
    }

    public static JsonObject order(StubServer server, int repairSheetId) {
        // The id is passed as a string, the form find takes for its value.
        return server.find("serviceOrders", "RepairSheetId", String.valueOf(repairSheetId));
    }

    /** The order filed last. */
    public static JsonObject newest(StubServer server) {
        JsonArray orders = orders(server);
        // Takes the last element, so on an empty list get(-1) throws.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    public static JsonArray list(StubServer server, String key) {
        return server.store.getAsJsonArray(key);
    }

    public static JsonObject find(StubServer server, String list, String key, String value) {
        return server.find(list, key, value);
    }

    public static int status(StubServer server, int repairSheetId) {
        JsonElement status = order(server, repairSheetId).get("Status");
        // Needs a Status field on the found order; an order without one gives a null element here.
        return status.getAsInt();
    }
}
