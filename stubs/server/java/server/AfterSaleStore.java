// What the stand-in holds under the after-sales seed keys, for the after-sales tests (their package can't see the store).
package server;

import com.google.gson.JsonArray;

public final class AfterSaleStore {

    private AfterSaleStore() {
    }

    /** The list kept under key (repairSheets, repairServices, solidRequests, inspectionCards ...). */
    public static JsonArray held(StubServer server, String key) {
        return server.store.has(key) ? server.store.getAsJsonArray(key) : new JsonArray();
    }
}
