// The backend stand-in's genset calls (jobs 12-19): the list and search, a genset's hub and remote commands,
// live data, alarms, run info and archive, binding by token, and their web pages (alarm curve, data traffic, token),
// on the "gensets", "alarms", "gensetArchives" and "gensetCloudFlows" of stubs/server/seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GensetCalls {

    private final StubServer server;

    private GensetCalls(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        GensetCalls g = new GensetCalls(server);
        server.calls.put("api/generatorset/findgeneratorsets/fpss", g::gensetList);
        server.calls.put("api/generatorset/findgeneratorset", g::gensetInfo);
        server.calls.put("api/generatorset/getaroundgeneratorsets", g::around);
        server.calls.put("api/generatorset/findgeneratorsetnowdata", g::nowData);
        server.calls.put("api/generatorset/control", g::control);
        server.calls.put("api/generatorset/findgeneratorsethistoryalarmbypage", g::alarmHistory);
        server.calls.put("api/generatorset/editgeneratorsetpost", g::editGenset);
        server.calls.put("api/generatorset/addgeneratorsetpost", g::addGenset);
        server.calls.put("generatorset/getsimpleflowstatistics", g::cloudFlow);
        server.calls.put("api/generatorset/findgeneratorsetstatisitcsitems", g::statisticItems);
        server.calls.put("api/generatorset/bindgeneratorsetforappqrcode", g::bind);
        server.calls.put("api/generatorset/editgeneratorsetimageurl", g::editImages);
        server.pages.put("genset/gensettokenqrcode", g::tokenPage);
        server.pages.put("genset/alarmhistorycurve", g::alarmCurvePage);
        server.pages.put("genset/gensetapphistorycurve", g::historyCurvePage);
        server.pages.put("genset/gensetappflow", g::appFlowPage);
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

    /** The genset's archive (gensetArchives of the seed), made when a genset has none yet. */
    JsonObject archive(JsonObject genset) {
        JsonObject archive = server.find("gensetArchives", "GensetID", genset.get("GensetID").getAsString());
        if (archive == null) {
            archive = new JsonObject();
            archive.addProperty("GensetID", genset.get("GensetID").getAsInt());
            server.store.getAsJsonArray("gensetArchives").add(archive);
        }
        return archive;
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
        JsonObject archive = archive(genset);
        for (Map.Entry<String, JsonElement> e : archive.entrySet()) {
            if (!"GensetID".equals(e.getKey())) bean.add(e.getKey(), e.getValue());
        }
        bean.remove("RunData");
        bean.remove("GensetID");
        bean.remove("GensetName");
        bean.remove("Status");
        bean.addProperty("ID", genset.get("GensetID").getAsInt());
        bean.addProperty("DisplayName", genset.get("GensetName").getAsString());
        bean.addProperty("Status", statusCode(genset.get("Status").getAsString()));
        bean.addProperty("StatusName", genset.get("Status").getAsString());
        // The hub's remote lock and cloud push entries: for the gensets that have a lock state or pushes.
        bean.addProperty("IsGenLock", holds("locks", genset));
        bean.addProperty("IsGenMsgPush", holds("cloudPush", genset));
        JsonObject values = readings(genset);
        if (values.has("RunHours")) {
            bean.addProperty("TotalRunTime", values.get("RunHours").getAsLong() + " h " + values.get("RunMinutes").getAsLong() + " min");
        }
        // The maintenance banner of the list: the items of the genset's reminders not done (HomeCalls' store).
        List<String> due = HomeCalls.openReminders(server, genset.get("GensetID").getAsInt());
        bean.addProperty("IsMaintenanceRemind", !due.isEmpty());
        JsonArray dueItems = new JsonArray();
        due.forEach(dueItems::add);
        bean.add("MaintenanceRemindList", dueItems);
        return bean;
    }

    /** Whether a list of the store (GensetMoreCalls' locks, cloudPush) holds an entry of the genset. */
    private boolean holds(String key, JsonObject genset) {
        return server.store.has(key) && server.find(key, "GeneratorSetId", genset.get("GensetID").getAsString()) != null;
    }

    // ---- job 20: the gensets around a place ----

    /** A8BaiduMap.Covering: the company's gensets whose archive places them within Round metres of Longitude, Latitude. */
    private JsonElement around(Map<String, String> p) {
        String company = user(p).get("CustomerKeyID").getAsString();
        double longitude = Double.parseDouble(p.getOrDefault("Longitude", "0"));
        double latitude = Double.parseDouble(p.getOrDefault("Latitude", "0"));
        double round = Double.parseDouble(p.getOrDefault("Round", "0"));
        JsonArray result = new JsonArray();
        for (JsonElement e : server.store.getAsJsonArray("gensets")) {
            JsonObject genset = e.getAsJsonObject();
            JsonObject archive = archive(genset);
            if (company.equals(genset.get("CustomerKeyID").getAsString()) && archive.has("Latitude") && archive.has("Longitude")
                    && metres(latitude, longitude, archive.get("Latitude").getAsDouble(), archive.get("Longitude").getAsDouble()) <= round) {
                result.add(bean(genset));
            }
        }
        return result;
    }

    /** The distance between two places on the earth, in metres (haversine). */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    // ---- job 12: list and search ----

    /** MoreSearchActivity's conditions on the archive's texts: part of the field's text, in any case. */
    private static final String[] SEARCH_TEXTS = {"Serial", "Brand", "Manufacturer", "InstallationSite", "ControllerSerial",
            "ControllerBrand", "ControllerManufacturer", "GeneratorSerial", "GeneratorBrand", "GeneratorManufacturer",
            "EngineSerial", "EngineBrand", "EngineManufacturer", "CollectorSerial", "CollectorToken", "CollectorBrand",
            "CollectorManufacturer"};
    /** Its manufacture date spans ((part)ManufactureDateStart and End, "yyyy-MM-dd", both days included). */
    private static final String[] SEARCH_DATES = {"", "Controller", "Generator", "Engine", "Collector"};

    /** Whether the archive meets each condition the form sends (a blank one is no condition). */
    private static boolean meets(JsonObject archive, Map<String, String> p) {
        for (String key : SEARCH_TEXTS) {
            String wanted = p.getOrDefault(key, "").trim().toLowerCase();
            if (!wanted.isEmpty() && !text(archive, key).toLowerCase().contains(wanted)) return false;
        }
        for (String part : SEARCH_DATES) {
            String date = text(archive, part + "ManufactureDate");
            date = date.substring(0, Math.min(10, date.length()));
            String from = p.getOrDefault(part + "ManufactureDateStart", "").trim();
            String to = p.getOrDefault(part + "ManufactureDateEnd", "").trim();
            if (!from.isEmpty() && (date.isEmpty() || date.compareTo(from) < 0)) return false;
            if (!to.isEmpty() && (date.isEmpty() || date.compareTo(to) > 0)) return false;
        }
        return true;
    }

    private static String text(JsonObject archive, String key) {
        return archive.has(key) && archive.get(key).isJsonPrimitive() ? archive.get(key).getAsString() : "";
    }

    /**
     * GeneratorsetlistNet.getGeneratorList: page and pagesize in the query; StatusMode, DisplayName
     * (part of the name), IsAlarm and IsMaintenance in the form, and MoreSearchActivity's archive
     * conditions. A PageData of Generatorset.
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
            if (!meets(archive(g), p)) continue;
            if (alarmOnly && !"Alarm".equals(g.get("Status").getAsString())) continue;
            if ("true".equalsIgnoreCase(p.get("IsMaintenance"))
                    && HomeCalls.openReminders(server, g.get("GensetID").getAsInt()).isEmpty()) continue;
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

    // ---- job 15: the hub and its remote commands ----

    /** GensetInfoRepository.getGensetInfo: generatorSetId; the genset as GensetInfo reads it. */
    private JsonElement gensetInfo(Map<String, String> p) {
        return bean(genset(user(p), p.get("generatorSetId")));
    }

    /**
     * The live readings under the registers the screens read them from (GensetOverViewFragment, GensetEngineFragment,
     * GensetAlternatorFragment, LoadFragment, the hub, GensetRunInfoActivity): register, description, unit, and the
     * quantity of readings() it shows.
     */
    private static final String[][] POINTS = {
            {"r_047", "Engine speed", "rpm", "Speed"},
            {"r_019", "Frequency", "Hz", "Frequency"},
            {"r_010", "Voltage L1-L2", "V", "Voltage"},
            {"r_011", "Voltage L2-L3", "V", "Voltage"},
            {"r_012", "Voltage L3-L1", "V", "Voltage"},
            {"r_013", "Voltage L1-N", "V", "PhaseVoltage"},
            {"r_014", "Voltage L2-N", "V", "PhaseVoltage"},
            {"r_015", "Voltage L3-N", "V", "PhaseVoltage"},
            {"r_025", "Current L1", "A", "Current"},
            {"r_026", "Current L2", "A", "Current"},
            {"r_027", "Current L3", "A", "Current"},
            {"r_032", "Active power", "kW", "ActivePower"},
            {"r_036", "Reactive power", "kvar", "ReactivePower"},
            {"r_040", "Apparent power", "kVA", "ApparentPower"},
            {"r_044", "Power factor", "", "PowerFactor"},
            {"r_050", "Coolant temperature", "℃", "WaterTemperature"},
            {"r_051", "Oil pressure", "kPa", "OilPressure"},
            {"r_048", "Battery voltage", "V", "BatteryVoltage"},
            {"r_052", "Fuel level", "%", "FuelLevel"},
            {"r_073", "Running hours", "h", "RunHours"},
            {"r_074", "Running minutes", "min", "RunMinutes"},
            {"r_075", "Starts", "", "BootTimes"},
    };

    /**
     * The genset's quantities: its RunData (line voltage, current of each phase, power factor ...), what follows from
     * them (phase voltage, apparent, active and reactive power of the three phases), its running time split into hours
     * and minutes, and the starts its archive counts.
     */
    private JsonObject readings(JsonObject genset) {
        JsonObject values = genset.getAsJsonObject("RunData").deepCopy();
        if (values.has("Voltage") && values.has("Current") && values.has("PowerFactor")) {
            double voltage = values.get("Voltage").getAsDouble();
            double apparent = Math.sqrt(3) * voltage * values.get("Current").getAsDouble() / 1000;
            double active = apparent * values.get("PowerFactor").getAsDouble();
            values.addProperty("PhaseVoltage", Math.round(voltage / Math.sqrt(3)));
            values.addProperty("ApparentPower", String.format(java.util.Locale.ROOT, "%.1f", apparent));
            values.addProperty("ActivePower", String.format(java.util.Locale.ROOT, "%.1f", active));
            values.addProperty("ReactivePower", String.format(java.util.Locale.ROOT, "%.1f", Math.sqrt(apparent * apparent - active * active)));
        }
        if (values.has("RunHours")) {
            double hours = values.get("RunHours").getAsDouble();
            values.addProperty("RunHours", (long) hours);
            values.addProperty("RunMinutes", Math.round((hours - (long) hours) * 60));
        }
        JsonObject archive = archive(genset);
        if (archive.has("BootTimes") && !values.entrySet().isEmpty()) values.add("BootTimes", archive.get("BootTimes"));
        return values;
    }

    private static JsonObject point(String no, String describe, String unit, String value, String time) {
        JsonObject point = new JsonObject();
        point.addProperty("No", no);
        point.addProperty("Describe", describe);
        point.addProperty("Unit", unit);
        point.addProperty("Value", value);
        point.addProperty("ServerTime", time);
        point.addProperty("Type", "0");
        point.addProperty("TypeName", "");
        return point;
    }

    static String now() {
        return "/Date(" + System.currentTimeMillis() + ")/";
    }

    /**
     * GensetActivity.getGenerator and setPoint, the live screens: generatorSetId; GeneratorData with
     * NowData (RunData's values as points, the control mode as a_00_09 auto, a_00_10 manual, a_00_11
     * stopped) and the genset's active alarms as shutdown or warning alarms. An offline genset has no
     * data.
     */
    private JsonElement nowData(Map<String, String> p) {
        JsonObject g = genset(user(p), p.get("generatorSetId"));
        String time = now();
        JsonObject data = new JsonObject();
        data.addProperty("GeneratorSetID", g.get("GensetID").getAsInt());
        data.addProperty("ServerTime", time);
        data.addProperty("CollectorTime", time);
        data.addProperty("Interval", 10);
        String status = g.get("Status").getAsString();
        data.addProperty("ControllerStatus", "Run".equals(status) || "Warn".equals(status) ? "Run" : "Stopped");
        JsonObject points = new JsonObject();
        JsonObject values = readings(g);
        for (String[] point : POINTS) {
            if (values.has(point[3])) {
                points.add(point[0], point(point[0], point[1], point[2], values.get(point[3]).getAsString(), time));
            }
        }
        String mode = g.has("Mode") ? g.get("Mode").getAsString() : "Auto";
        if (!"Offline".equals(status)) {
            String no = "Auto".equals(mode) ? "a_00_09" : "Manual".equals(mode) ? "a_00_10" : "a_00_11";
            points.add(no, point(no, mode, "", "1", time));
        }
        data.add("NowData", points);
        JsonArray shutDown = new JsonArray();
        JsonArray warn = new JsonArray();
        for (JsonElement e : server.store.getAsJsonArray("alarms")) {
            JsonObject alarm = e.getAsJsonObject();
            if (alarm.get("GensetID").getAsInt() != g.get("GensetID").getAsInt() || !alarm.get("Active").getAsBoolean()) continue;
            JsonObject a = new JsonObject();
            a.add("ServerTime", alarm.get("StartTime"));
            a.add("No", alarm.get("No"));
            a.add("NoKey", alarm.get("Describe"));
            a.add("Describe", alarm.get("Describe"));
            a.add("Unit", alarm.get("Unit"));
            a.add("Value", alarm.get("Value"));
            a.addProperty("Type", "Warn".equals(alarm.get("Level").getAsString()) ? 1 : 0);
            a.addProperty("TypeName", "Warn".equals(alarm.get("Level").getAsString()) ? "警告类型" : "停机类型");
            ("Warn".equals(alarm.get("Level").getAsString()) ? warn : shutDown).add(a);
        }
        data.add("WarnAlarms", warn);
        data.add("ShutDownAlarms", shutDown);
        return data;
    }

    /**
     * GensetActivity.postControlGenset: generatorSetId and key (1 stop, 2 manual, 4 auto, 6 start,
     * 9 alarm reset, 20 fuel/gas switch). The genset's state changes as its controller would: an
     * offline genset can't be reached, one with a shutdown alarm starts only after a reset. Each command but the
     * fuel switch (no kind of the ledger's) is kept as an operate record of the genset's ledger.
     */
    private JsonElement control(Map<String, String> p) {
        JsonObject user = user(p);
        JsonObject g = genset(user, p.get("generatorSetId"));
        String status = g.get("Status").getAsString();
        if ("Offline".equals(status)) throw new StubServer.Failure(302, "机组离线，无法控制");
        JsonObject run = g.getAsJsonObject("RunData");
        String operation = null;
        switch (intParam(p, "key", -1)) {
            case 1:
                operation = "停止";
                g.addProperty("Status", "Stop");
                g.addProperty("Mode", "Stop");
                for (String key : new String[]{"Speed", "Frequency", "Voltage", "Current", "OilPressure"}) run.addProperty(key, 0);
                break;
            case 2:
                operation = "手动";
                g.addProperty("Mode", "Manual");
                break;
            case 4:
                operation = "自动";
                g.addProperty("Mode", "Auto");
                break;
            case 6:
                if ("Alarm".equals(status)) throw new StubServer.Failure(303, "机组存在停机报警，请先复位");
                operation = "开机";
                g.addProperty("Status", "Run");
                run.addProperty("Speed", 1500);
                run.addProperty("Frequency", 50.0);
                run.addProperty("Voltage", 400);
                run.addProperty("OilPressure", 400);
                if (!run.has("Current")) run.addProperty("Current", 0);
                break;
            case 9:
                operation = "报警复位";
                for (JsonElement e : server.store.getAsJsonArray("alarms")) {
                    JsonObject alarm = e.getAsJsonObject();
                    if (alarm.get("GensetID").getAsInt() == g.get("GensetID").getAsInt() && alarm.get("Active").getAsBoolean()) {
                        alarm.addProperty("Active", false);
                        alarm.addProperty("EndTime", now());
                    }
                }
                if ("Alarm".equals(status) || "Warn".equals(status)) g.addProperty("Status", run.has("Speed") && run.get("Speed").getAsInt() > 0 ? "Run" : "Stop");
                break;
            case 20:
                g.addProperty("Fuel", g.has("Fuel") && "Gas".equals(g.get("Fuel").getAsString()) ? "Oil" : "Gas");
                break;
            default:
                throw new StubServer.Failure(304, "未知的控制命令");
        }
        if (operation != null) GensetMoreCalls.operation(server, g, user, operation, "");
        return null;
    }

    // ---- job 17: alarms ----

    /** The milliseconds of a date as the server writes it ("/Date(ms)/"). */
    static long millis(String date) {
        return Long.parseLong(date.replaceAll("[^0-9]", ""));
    }

    /** A day "yyyy-MM-dd" as milliseconds at its start (UTC+8, the server's zone), or the fallback when empty. */
    private static long day(String text, long otherwise) {
        if (text == null || text.trim().isEmpty()) return otherwise;
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
            format.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
            return format.parse(text.trim()).getTime();
        } catch (java.text.ParseException e) {
            throw new StubServer.Failure(305, "日期格式错误");
        }
    }

    /**
     * AlarmHistoryFragment via AlarmNet.findHistoryalarmByPage: generatorSetId, page, pageSize in the
     * query; TimeStart and TimeEnd (days, both included) in the form. The genset's alarms that began
     * in those days, newest first, as Alarms of a PageData of Alarm.
     */
    private JsonElement alarmHistory(Map<String, String> p) {
        JsonObject g = genset(user(p), p.get("generatorSetId"));
        long from = day(p.get("TimeStart"), 0);
        long to = day(p.get("TimeEnd"), Long.MAX_VALUE - 86400000L) + 86400000L;
        if (to <= from) throw new StubServer.Failure(305, "结束时间不能早于开始时间");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : server.store.getAsJsonArray("alarms")) {
            JsonObject alarm = e.getAsJsonObject();
            long start = millis(alarm.get("StartTime").getAsString());
            if (alarm.get("GensetID").getAsInt() == g.get("GensetID").getAsInt() && start >= from && start < to) {
                JsonObject a = new JsonObject();
                a.add("StartTime", alarm.get("StartTime"));
                a.add("EndTime", alarm.get("EndTime"));
                a.addProperty("TypeName", "Warn".equals(alarm.get("Level").getAsString()) ? "警告类型" : "停机类型");
                a.add("Describe", alarm.get("Describe"));
                a.add("NoKey", alarm.get("Describe"));
                found.add(a);
            }
        }
        found.sort((a, b) -> Long.compare(millis(b.get("StartTime").getAsString()), millis(a.get("StartTime").getAsString())));
        int page = Math.max(1, intParam(p, "page", 1));
        int size = Math.max(1, intParam(p, "pageSize", 20));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) rows.add(found.get(i));
        JsonObject pageData = new JsonObject();
        pageData.addProperty("TotalItemCount", found.size());
        pageData.add("Data", rows);
        JsonObject result = new JsonObject();
        result.addProperty("GeneratorSetID", g.get("GensetID").getAsInt());
        result.addProperty("StartTime", p.getOrDefault("TimeStart", ""));
        result.addProperty("EndTime", p.getOrDefault("TimeEnd", ""));
        result.add("Alarms", pageData);
        return result;
    }

    // ---- jobs 14 and 19: add a genset, edit its archive ----

    /** Fields of GensetInfo that are the stand-in's own state, not the archive's. */
    private static final java.util.Set<String> NOT_ARCHIVE = new java.util.HashSet<>(java.util.Arrays.asList(
            "ID", "Status", "StatusName", "CustomerKeyID", "RunData", "localFiles", "ImagesUrls"));

    /** The "model" of GensetInfoRepository's JSON body ({'model': GensetInfo}), or the app's refusal. */
    private static JsonObject model(Map<String, String> p) {
        try {
            com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new java.io.StringReader(p.get("@body")));
            reader.setLenient(true);
            JsonObject model = new com.google.gson.JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("model");
            if (model != null) return model;
        } catch (RuntimeException e) {
            // falls through to the refusal
        }
        throw new StubServer.Failure(306, "参数错误");
    }

    /** Keeps the model's archive fields (nulls ignored); a display name renames the genset. */
    private void keep(JsonObject genset, JsonObject model) {
        JsonObject archive = archive(genset);
        for (Map.Entry<String, JsonElement> e : model.entrySet()) {
            if (e.getValue().isJsonNull() || NOT_ARCHIVE.contains(e.getKey())) continue;
            if ("DisplayName".equals(e.getKey())) {
                genset.addProperty("GensetName", e.getValue().getAsString());
            } else {
                archive.add(e.getKey(), e.getValue());
            }
        }
    }

    /** GensetInfoRepository.editGenset: GeneratorSetId in the query, the edited GensetInfo in the body. */
    private JsonElement editGenset(Map<String, String> p) {
        JsonObject g = genset(user(p), p.get("GeneratorSetId"));
        JsonObject model = model(p);
        named(model);
        keep(g, model);
        return null;
    }

    /** A display name sent blank is refused. */
    private static void named(JsonObject model) {
        if (model.has("DisplayName") && !model.get("DisplayName").isJsonNull() && model.get("DisplayName").getAsString().trim().isEmpty()) {
            throw new StubServer.Failure(307, "机组名称不能为空");
        }
    }

    /**
     * GensetInfoRepository.addGenset: a new genset of the user's company from the GensetInfo posted.
     * It needs a name and its collector's token, which no other genset may hold; it is offline until
     * its collector reports. IDWarp with the new id.
     */
    private JsonElement addGenset(Map<String, String> p) {
        JsonObject user = user(p);
        JsonObject model = model(p);
        String name = model.has("DisplayName") && !model.get("DisplayName").isJsonNull() ? model.get("DisplayName").getAsString().trim() : "";
        String token = model.has("CollectorToken") && !model.get("CollectorToken").isJsonNull() ? model.get("CollectorToken").getAsString().trim() : "";
        if (name.isEmpty() || token.isEmpty()) throw new StubServer.Failure(307, "机组名称和采集器Token不能为空");
        if (server.find("gensetArchives", "CollectorToken", token) != null) throw new StubServer.Failure(308, "该采集器已绑定其它机组");
        int id = 100;
        for (JsonElement e : server.store.getAsJsonArray("gensets")) id = Math.max(id, e.getAsJsonObject().get("GensetID").getAsInt());
        JsonObject genset = new JsonObject();
        genset.addProperty("GensetID", id + 1);
        genset.addProperty("GensetName", name);
        genset.add("CustomerKeyID", user.get("CustomerKeyID"));
        genset.addProperty("Status", "Offline");
        genset.add("RunData", new JsonObject());
        server.store.getAsJsonArray("gensets").add(genset);
        keep(genset, model);
        JsonObject result = new JsonObject();
        result.addProperty("Id", id + 1);
        return result;
    }

    // ---- job 18: run info and cloud data traffic ----

    /**
     * GensetInfoRepository.getCloudFlowStatistic: generatorId; this month's data used by the genset's
     * SIM (Values, MB) with its plan (FlowCollocation.MealValues, MB). A genset without a SIM has none.
     */
    private JsonElement cloudFlow(Map<String, String> p) {
        JsonObject g = genset(user(p), p.get("generatorId"));
        JsonObject flow = server.find("gensetCloudFlows", "GensetID", g.get("GensetID").getAsString());
        if (flow == null) throw new StubServer.Failure(309, "该机组未配置流量卡");
        JsonObject plan = new JsonObject();
        plan.addProperty("GeneratorSetId", g.get("GensetID").getAsInt());
        plan.add("MealValues", flow.get("MealValues"));
        plan.add("WarnRange", flow.get("WarnRange"));
        plan.add("SimNo", flow.get("SimNo"));
        plan.addProperty("Status", 1);
        JsonObject result = new JsonObject();
        result.addProperty("GeneratorSetId", g.get("GensetID").getAsInt());
        result.add("YearMonth", flow.get("YearMonth"));
        result.add("Values", flow.get("Values"));
        result.addProperty("UpdateDate", now());
        result.add("FlowCollocation", plan);
        return result;
    }

    // ---- job 17: the curve around an alarm ----

    /** GeneratorsetNet.getAlarmAndStatisticType: the quantities a curve can show, AlarmHistoryValueBean. */
    private JsonElement statisticItems(Map<String, String> p) {
        user(p);
        JsonArray items = new JsonArray();
        for (String[] point : POINTS) {
            JsonObject item = new JsonObject();
            item.addProperty("Key", point[3]);
            item.addProperty("Describe", point[1]);
            item.addProperty("Nos", point[0]);
            items.add(item);
        }
        return items;
    }

    /**
     * AlarmHistoryDetailWebAct's page, Genset/AlarmHistoryCurve?gid=&Time=&lang= (Time: the alarm's start as the app
     * shows it, "yyyy-MM-dd HH:mm:ss"; no session): the genset's alarm that began then, and each quantity of the
     * genset's history (the seed's day profiles) every 10 minutes from half an hour before the alarm to half an hour
     * after its end.
     */
    private String alarmCurvePage(Map<String, String> p) {
        String gid = p.getOrDefault("gid", "");
        JsonObject genset = server.find("gensets", "GensetID", gid);
        if (genset == null) return GensetMoreCalls.page("no-genset.html", "gid", gid);
        java.text.SimpleDateFormat second = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = p.getOrDefault("Time", "").trim();
        JsonObject alarm = null;
        for (JsonElement e : server.store.getAsJsonArray("alarms")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("GensetID").getAsString().equals(gid) && second.format(new java.util.Date(millis(a.get("StartTime").getAsString()))).equals(time)) {
                alarm = a;
            }
        }
        String name = genset.get("GensetName").getAsString();
        if (alarm == null) return GensetMoreCalls.page("alarm-curve.html", "genset", name, "alarm", "No alarm of this genset began at " + time + ".", "rows", "");
        long start = millis(alarm.get("StartTime").getAsString());
        long end = alarm.get("EndTime").isJsonNull() ? start : millis(alarm.get("EndTime").getAsString());
        String what = alarm.get("Describe").getAsString() + ": " + alarm.get("Value").getAsString() + " " + alarm.get("Unit").getAsString()
                + ", " + alarm.get("Level").getAsString() + ", from " + time + " to "
                + (alarm.get("EndTime").isJsonNull() ? "now" : second.format(new java.util.Date(end)));
        return GensetMoreCalls.page("alarm-curve.html", "genset", name, "alarm", what, "rows", curveRows(gid, start, end));
    }

    /**
     * AlarmHistoryDetailWebAct's page from the hub's history curve entry, Genset/GensetAppHistoryCurve?gid=&Time=&lang=
     * (Time: the moment the date and time bar shows, "yyyy-MM-dd HH:mm:ss", a picked month, day or hour not padded; no
     * session): the genset's history every 10 minutes from half an hour before Time to half an hour after.
     */
    private String historyCurvePage(Map<String, String> p) {
        String gid = p.getOrDefault("gid", "");
        JsonObject genset = server.find("gensets", "GensetID", gid);
        if (genset == null) return GensetMoreCalls.page("no-genset.html", "gid", gid);
        String time = p.getOrDefault("Time", "").trim();
        java.util.Date at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time, new java.text.ParsePosition(0));
        String rows = at == null ? NO_HISTORY : curveRows(gid, at.getTime(), at.getTime());
        return GensetMoreCalls.page("alarm-curve.html", "genset", genset.get("GensetName").getAsString(), "alarm", "Recorded values around " + time, "rows", rows);
    }

    private static final String NO_HISTORY = "<tr><td>No history is recorded for this genset at that time.</td></tr>";

    /**
     * A curve page's table: each quantity of the genset's history (the seed's day profiles) every 10 minutes from half
     * an hour before start to half an hour after end, none later than now; a row that says so where none is recorded.
     */
    private String curveRows(String gid, long start, long end) {
        JsonObject profiles = server.store.getAsJsonObject("history").getAsJsonObject(gid);
        long step = 10 * 60 * 1000L;
        long last = Math.min(end + 3 * step, System.currentTimeMillis());
        if (profiles == null || (start - 3 * step) / step * step > last) return NO_HISTORY;
        StringBuilder rows = new StringBuilder("<tr><th>Time</th>");
        for (Map.Entry<String, JsonElement> profile : profiles.entrySet()) {
            JsonObject quantity = profile.getValue().getAsJsonObject();
            rows.append("<th>").append(GensetMoreCalls.html(quantity.get("Describe").getAsString() + " (" + quantity.get("Unit").getAsString() + ")")).append("</th>");
        }
        rows.append("</tr>\n");
        java.text.SimpleDateFormat minute = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (long t = (start - 3 * step) / step * step; t <= last; t += step) {
            rows.append("<tr><td>").append(minute.format(new java.util.Date(t))).append("</td>");
            for (Map.Entry<String, JsonElement> profile : profiles.entrySet()) {
                double value = GensetMoreCalls.valueAt(profile.getValue().getAsJsonObject().getAsJsonArray("Hourly"), t);
                rows.append("<td>").append(String.format(java.util.Locale.ROOT, "%.1f", value)).append("</td>");
            }
            rows.append("</tr>\n");
        }
        return rows.toString();
    }

    // ---- job 18: the cloud data traffic page ----

    /**
     * GensetCloudFlowStatisticWebAct's page, Genset/GensetAppFlow?generatorId=&lang= (no session): this month's data
     * traffic of the genset's SIM (gensetCloudFlows), used against its plan, with a warning past the plan's warning share.
     */
    private String appFlowPage(Map<String, String> p) {
        String gid = p.getOrDefault("generatorId", "");
        JsonObject genset = server.find("gensets", "GensetID", gid);
        if (genset == null) return GensetMoreCalls.page("no-genset.html", "gid", gid);
        JsonObject flow = server.find("gensetCloudFlows", "GensetID", gid);
        String rows;
        if (flow == null) {
            rows = "<tr><td colspan=\"2\">No SIM card is set up for this genset.</td></tr>";
        } else {
            double used = flow.get("Values").getAsDouble();
            double plan = flow.get("MealValues").getAsDouble();
            rows = flowRow("SIM card", flow.get("SimNo").getAsString()) + flowRow("Month", flow.get("YearMonth").getAsString())
                    + flowRow("Used", String.format(java.util.Locale.ROOT, "%.2f MB", used))
                    + flowRow("Plan", String.format(java.util.Locale.ROOT, "%.0f MB", plan))
                    + flowRow("Left", String.format(java.util.Locale.ROOT, "%.2f MB", Math.max(0, plan - used)))
                    + flowRow("Used share", String.format(java.util.Locale.ROOT, "%.1f %%", 100 * used / plan))
                    + (used >= plan * flow.get("WarnRange").getAsDouble() ? flowRow("Warning", "The plan is nearly used up.") : "");
        }
        return GensetMoreCalls.page("app-flow.html", "genset", genset.get("GensetName").getAsString(), "rows", rows);
    }

    private static String flowRow(String name, String value) {
        return "<tr><th>" + name + "</th><td>" + GensetMoreCalls.html(value) + "</td></tr>\n";
    }

    // ---- job 14: binding by the collector's token, the archive's photos ----

    /** BangdingWebActivity's page, Genset/GensetTokenQrCode?gid= (no session): the genset's collector token. */
    private String tokenPage(Map<String, String> p) {
        String gid = p.getOrDefault("gid", "");
        JsonObject genset = server.find("gensets", "GensetID", gid);
        if (genset == null) return GensetMoreCalls.page("no-genset.html", "gid", gid);
        JsonObject archive = archive(genset);
        String token = archive.has("CollectorToken") ? archive.get("CollectorToken").getAsString() : "";
        return GensetMoreCalls.page("token-qr-code.html", "genset", genset.get("GensetName").getAsString(),
                "token", token.isEmpty() ? "No collector is bound to this genset." : token);
    }

    /**
     * BangdinActivity.getData: the id of the genset its token named after the sign, the genset's archive fields in the
     * form. A genset of no company, or of the user's, is bound to the user's company and keeps the values posted (a
     * display name renames it); one of another company is refused.
     */
    private JsonElement bind(Map<String, String> p) {
        JsonObject user = user(p);
        JsonObject genset = p.get("id") == null ? null : server.find("gensets", "GensetID", p.get("id").trim());
        if (genset == null) throw new StubServer.Failure(301, "机组不存在");
        String owner = genset.get("CustomerKeyID").getAsString();
        if (!"0".equals(owner) && !owner.equals(user.get("CustomerKeyID").getAsString())) {
            throw new StubServer.Failure(311, "该机组已绑定其它客户");
        }
        JsonObject model = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!java.util.Arrays.asList("sessionId", "sign", "id", "GeneratorSetId").contains(e.getKey()) && !"null".equals(e.getValue())) {
                model.addProperty(e.getKey(), e.getValue().trim());
            }
        }
        named(model);
        genset.add("CustomerKeyID", user.get("CustomerKeyID"));
        keep(genset, model);
        return null;
    }

    /**
     * GensetInfoRepository.editImage (the archive's photos): generatorSetId in the query; in the form ImagePhotoUrl (the
     * photos kept, ";" between them), the photos added as files, and Latitude and Longitude when the app has a fix.
     * Each file is kept byte for byte and served at Upload/Genset/(id)/(file); the archive's ImagesUrls then name the
     * photos kept and added, as GensetImages.
     */
    private JsonElement editImages(Map<String, String> p) {
        JsonObject g = genset(user(p), p.get("generatorSetId"));
        JsonObject archive = archive(g);
        java.util.List<String> urls = new java.util.ArrayList<>();
        for (String url : p.getOrDefault("ImagePhotoUrl", "").split(";")) {
            if (!url.trim().isEmpty()) urls.add(url.trim());
        }
        for (String file : p.getOrDefault("files", "").split(",")) {
            if (file.isEmpty()) continue;
            urls.add("../" + server.keepUploaded("Upload/Genset/" + g.get("GensetID").getAsInt() + "/" + file, file));
        }
        JsonArray images = new JsonArray();
        urls.forEach(images::add);
        archive.add("ImagesUrls", images);
        if (p.containsKey("Latitude") && p.containsKey("Longitude")) {
            archive.addProperty("Latitude", Double.parseDouble(p.get("Latitude")));
            archive.addProperty("Longitude", Double.parseDouble(p.get("Longitude")));
        }
        JsonObject result = new JsonObject();
        result.add("id", g.get("GensetID"));
        result.addProperty("GensetImageUrls", String.join(";", urls));
        return result;
    }
}
