// The backend stand-in's genset calls (jobs 12-19): the list and search, a genset's hub and remote commands,
// live data, alarms, run info and archive, on the "gensets", "alarms" and "gensetArchives" of stubs/server/seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class GensetCalls {

    private final StubServer server;

    private GensetCalls(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        GensetCalls g = new GensetCalls(server);
        server.calls.put("api/generatorset/findgeneratorsets/fpss", g::gensetList);
    }

    // ---- shared ----

    /**
     * The session check of NetworkUtils.urlToolhasSesstionAndSign covers the query only (sessionId
     * ... sign); what the app posts in the form comes after it and is not signed.
     */
    private JsonObject user(Map<String, String> p) {
        Map<String, String> query = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            query.put(e.getKey(), e.getValue());
            if ("sign".equals(e.getKey())) break;
        }
        return server.sessionUser(query);
    }

    private static int intParam(Map<String, String> p, String key, int otherwise) {
        try {
            return Integer.parseInt(p.get(key).trim());
        } catch (NullPointerException | NumberFormatException e) {
            return otherwise;
        }
    }

    /** The user's company's genset of that id, or the app's "no such genset" refusal. */
    private JsonObject genset(JsonObject user, String id) {
        JsonObject genset = id == null ? null : server.find("gensets", "GensetID", id.trim());
        if (genset == null || !genset.get("CustomerKeyID").getAsString().equals(user.get("CustomerKeyID").getAsString())) {
            throw new StubServer.Failure(301, "机组不存在");
        }
        return genset;
    }

    /** Generatorset.Status as the list shows it: 4 running, 1 stopped, 2 warning, 3 alarm, 0 offline. */
    static int statusCode(String status) {
        switch (status) {
            case "Run": return 4;
            case "Stop": return 1;
            case "Warn": return 2;
            case "Alarm": return 3;
            default: return 0;
        }
    }

    /** GensetListUserNewFrag's StatusMode: 2 alarm, 3 warning, 4 running, 5 stopped, 6 offline; others all. */
    private static String statusOfMode(int mode) {
        switch (mode) {
            case 2: return "Alarm";
            case 3: return "Warn";
            case 4: return "Run";
            case 5: return "Stop";
            case 6: return "Offline";
            default: return null;
        }
    }

    /** The genset as the app's Generatorset bean reads it: the seed's own fields with the app's names. */
    private JsonObject bean(JsonObject genset) {
        JsonObject bean = genset.deepCopy();
        bean.remove("RunData");
        bean.remove("GensetID");
        bean.remove("GensetName");
        bean.remove("Status");
        bean.addProperty("ID", genset.get("GensetID").getAsInt());
        bean.addProperty("DisplayName", genset.get("GensetName").getAsString());
        bean.addProperty("Status", statusCode(genset.get("Status").getAsString()));
        bean.addProperty("StatusName", genset.get("Status").getAsString());
        return bean;
    }

    // ---- job 12: list and search ----

    /**
     * GeneratorsetlistNet.getGeneratorList: page and pagesize in the query; StatusMode, DisplayName
     * (part of the name), IsAlarm and IsMaintenance in the form. A PageData of Generatorset.
     */
    private JsonElement gensetList(Map<String, String> p) {
        JsonObject user = user(p);
        String customer = user.get("CustomerKeyID").getAsString();
        String status = statusOfMode(intParam(p, "StatusMode", 0));
        String name = p.getOrDefault("DisplayName", "").trim().toLowerCase();
        boolean alarmOnly = "true".equalsIgnoreCase(p.get("IsAlarm"));
        JsonArray found = new JsonArray();
        for (JsonElement e : server.store.getAsJsonArray("gensets")) {
            JsonObject g = e.getAsJsonObject();
            if (!customer.equals(g.get("CustomerKeyID").getAsString())) continue;
            if (status != null && !status.equals(g.get("Status").getAsString())) continue;
            if (!name.isEmpty() && !g.get("GensetName").getAsString().toLowerCase().contains(name)) continue;
            if (alarmOnly && !"Alarm".equals(g.get("Status").getAsString())) continue;
            if ("true".equalsIgnoreCase(p.get("IsMaintenance"))
                    && !(g.has("IsMaintenanceRemind") && g.get("IsMaintenanceRemind").getAsBoolean())) continue;
            found.add(bean(g));
        }
        int page = Math.max(1, intParam(p, "page", 1));
        int size = Math.max(1, intParam(p, "pagesize", 20));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            rows.add(found.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("TotalItemCount", found.size());
        result.add("Data", rows);
        return result;
    }
}
