// Stand-in calls of the manager's and engineer's genset screens (jobs 43, 44): a genset's ledger of services
// (from the service orders and the in-plant maintenance records) and of its production records ("gensetLedgers"), the
// cloud messages pushed to a genset's controller ("gensetPushMessages") and its maintenance strategy
// ("maintenanceStrategies").
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ServiceLedgerCalls {

    private ServiceLedgerCalls() {
    }

    static void register(StubServer server) {
        if (!server.store.has("gensetPushMessages")) server.store.add("gensetPushMessages", new JsonArray());
        server.calls.put("api/generatorset/addmessagepush", p -> addPush(server, p));
        server.calls.put("api/generatorset/getmessagelist", p -> pushes(server, p));
        // The genset area may answer this path for the owner's ledger too; its service records come from the orders here.
        server.calls.putIfAbsent("api/generatorset/getgensetledgerlistbypage", p -> ledger(server, p));
        // The owner's whole ledger and its production records; seeded records carry DaysAgo, their dates move with the clock.
        if (!server.store.has("gensetLedgers")) server.store.add("gensetLedgers", new JsonArray());
        for (JsonElement e : server.store.getAsJsonArray("gensetLedgers")) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("DaysAgo")) {
                long at = System.currentTimeMillis() - r.get("DaysAgo").getAsLong() * 86400000L;
                r.addProperty("CreateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(at)));
                r.remove("DaysAgo");
            }
        }
        server.calls.put("api/generatorset/findgensetledgerlist", p -> ledgerList(server, p));
        server.calls.put("api/generatorset/findgensetledgerdetail", p -> ledgerDetail(server, p));
        server.calls.put("api/generatorset/getgensetledgerorderpart", p -> production(server, p, "PartKeyPartList"));
        server.calls.put("api/generatorset/getgensetledgerorderreport", p -> production(server, p, "OrderQuality", "OrderOnSite"));
        if (!server.store.has("maintenanceStrategies")) server.store.add("maintenanceStrategies", new JsonArray());
        server.calls.put("api/maintenance/getallmaintenancedefaultstrategy", p -> strategies(server, p, "0"));
        server.calls.put("api/maintenance/findmaintenancestrategy", p -> strategies(server, p, p.getOrDefault("GeneratorSetId", "")));
        server.calls.put("api/maintenance/editmaintenancestrategy", p -> editStrategy(server, p));
        server.calls.put("api/maintenance/addmaintenancestrategylist", p -> addStrategy(server, p));
    }

    /**
     * GensetPushMessageRepository.getStratery* / getStrategyMaintenanceAndInspectionDetailRepository: the maintenance
     * strategy items of a genset (GeneratorSetId), or the default ones (GeneratorSetId 0).
     */
    static JsonElement strategies(StubServer server, Map<String, String> p, String genset) {
        ServiceOrderCalls.user(server, p);
        JsonArray found = new JsonArray();
        for (JsonElement e : server.store.getAsJsonArray("maintenanceStrategies")) {
            if (e.getAsJsonObject().get("GeneratorSetId").getAsString().equals(genset.trim())) found.add(e);
        }
        return found;
    }

    /**
     * GensetPushMessageRepository.getAddMaintenanceStrategyRepository, a JSON AddMaintenanceStrategySubmitBean: the
     * strategy of a genset (GeneratorSetId), its items as the edit screen sent them, kept as the genset's own in place of
     * any it had.
     */
    static JsonElement addStrategy(StubServer server, Map<String, String> p) {
        ServiceOrderCalls.user(server, p);
        JsonObject bean = new JsonParser().parse(p.getOrDefault("@body", "{}")).getAsJsonObject();
        JsonObject genset = genset(server, ServiceOrderCalls.text(bean, "GeneratorSetId"));
        JsonArray items = bean.has("MaintenanceStrategyList") ? bean.getAsJsonArray("MaintenanceStrategyList") : new JsonArray();
        if (items.size() == 0) throw new StubServer.Failure(204, "请设置保养策略");
        JsonArray kept = server.store.getAsJsonArray("maintenanceStrategies");
        int id = 0;
        for (int i = kept.size() - 1; i >= 0; i--) {
            JsonObject item = kept.get(i).getAsJsonObject();
            id = Math.max(id, item.get("MaintenanceStrategyId").getAsInt());
            if (item.get("GeneratorSetId").getAsString().equals(genset.get("GensetID").getAsString())) kept.remove(i);
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("MaintenanceStrategyId", ++id);
            item.add("GeneratorSetId", genset.get("GensetID"));
            kept.add(item);
        }
        return JsonNull.INSTANCE;
    }

    /** GensetPushMessageRepository.getEditMaintenanceStrategyRepository (?MaintenanceStrategyId=): the item's new intervals. */
    static JsonElement editStrategy(StubServer server, Map<String, String> p) {
        ServiceOrderCalls.user(server, p);
        JsonObject item = server.find("maintenanceStrategies", "MaintenanceStrategyId", p.getOrDefault("MaintenanceStrategyId", "").trim());
        if (item == null) throw new StubServer.Failure(203, "保养策略不存在");
        for (String key : new String[]{"FactoryHourSetting", "FactoryDaySetting", "DefaultHourSetting", "DefaultDaySetting"}) {
            if (!p.getOrDefault(key, "").trim().matches("\\d+")) throw new StubServer.Failure(204, "请填写保养间隔");
        }
        for (String key : new String[]{"FactoryHourSetting", "FactoryDaySetting", "Interval", "DefaultHourSetting", "DefaultDaySetting"}) {
            item.addProperty(key, ServiceOrderCalls.intOf(p, key, 0));
        }
        item.addProperty("IsImportant", "true".equals(p.get("IsImportant")));
        item.addProperty("Remark", p.getOrDefault("Remark", ""));
        return JsonNull.INSTANCE;
    }

    /**
     * GeneratorsetAccountRepository.getLedger*RecordpageListObservable (page in the query): a genset's ledger of
     * services between DateStart and DateEnd, by Type: 1 repairs, 2 maintenance, 3 installation and debugging
     * (the reported services of its orders of RepairSheetType 0, 1, 2), newest first.
     */
    static JsonElement ledger(StubServer server, Map<String, String> p) {
        ServiceOrderCalls.user(server, p);
        String genset = p.getOrDefault("GeneratorSetId", "").trim();
        int type = ServiceOrderCalls.intOf(p, "Type", 1);
        String start = p.getOrDefault("DateStart", "").trim();
        String end = p.getOrDefault("DateEnd", "").trim();
        List<JsonObject> found = services(server, genset, type, start, end);
        if (type == 2) found.addAll(insiteLedger(server, genset, start, end));
        found.sort((a, b) -> Long.compare(ServiceOrderCalls.millis(b), ServiceOrderCalls.millis(a)));
        return ServiceOrderCalls.page(found, ServiceOrderCalls.intOf(p, "page", 1), ServiceOrderCalls.intOf(p, "pageSize", 10));
    }

    /** The reported services of a genset's orders of a ledger Type (1 repairs, 2 maintenance, 3 installation) between two days. */
    static List<JsonObject> services(StubServer server, String genset, int type, String start, String end) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.store.getAsJsonArray("serviceLogs")) {
            JsonObject log = e.getAsJsonObject();
            JsonObject order = server.find("serviceOrders", "RepairSheetId", log.get("RepairSheetId").getAsString());
            if (order == null || !log.has("RepairContent") || order.get("RepairSheetType").getAsInt() != type - 1
                    || !genset.isEmpty() && !genset.equals(order.get("BindGenSetId").getAsString())) {
                continue;
            }
            String time = log.has("CompleteTime") ? log.get("CompleteTime").getAsString() : order.get("CreateTime").getAsString();
            if (!within(time, start, end)) continue;
            JsonObject engineer = server.find("engineers", "ID", log.get("RepairServiceUserId").getAsString());
            JsonObject service = new JsonObject();
            service.add("RepairServiceUserId", log.get("RepairServiceUserId"));
            service.add("RepairSheetId", log.get("RepairSheetId"));
            service.add("RepairServiceId", log.get("RepairServiceId"));
            service.add("RepairServiceUserName", log.get("RepairServiceUserName"));
            service.add("RepairServiceUserPhone", engineer == null ? JsonNull.INSTANCE : engineer.get("Phone"));
            service.add("ServiceAddress", log.has("ServiceAddress") ? log.get("ServiceAddress") : order.get("Address"));
            JsonArray parts = new JsonArray();
            String[] names = ServiceOrderCalls.text(log, "PartFaultNameIds").split(";");
            String[] projects = ServiceOrderCalls.text(log, "PartFaultProjectIds").split(";");
            for (int i = 0; i < names.length; i++) {
                JsonObject part = server.find("faultParts", "OrderPartNameId", names[i]);
                if (part == null) continue;
                JsonObject row = new JsonObject();
                row.add("OrderPartNameById", part.get("OrderPartNameContent"));
                StringBuilder faults = new StringBuilder();
                for (String id : i < projects.length ? projects[i].split(",") : new String[0]) {
                    for (JsonElement f : part.getAsJsonArray("OrderPartFaultProjectList")) {
                        if (f.getAsJsonObject().get("OrderPartFaultProjectId").getAsString().equals(id)) {
                            faults.append(faults.length() == 0 ? "" : ",").append(f.getAsJsonObject().get("Content").getAsString());
                        }
                    }
                }
                row.addProperty("OrderPartFaultProjectById", faults.toString());
                parts.add(row);
            }
            service.add("RepairPartLists", parts);
            service.add("RepairServiceReplaceLists", new JsonArray());
            JsonObject entry = new JsonObject();
            entry.add("GensetLedgerId", log.get("RepairServiceId"));
            entry.add("GeneratorSetId", order.get("BindGenSetId"));
            entry.add("GeneratorSetName", order.get("BindGenSetName"));
            entry.add("CreateUserId", log.get("RepairServiceUserId"));
            entry.addProperty("CreateTime", time);
            // The record's kind as the ledger adapters and their taps read it: 3 repair, 4 maintenance, 5 install and debug.
            entry.addProperty("Type", type + 2);
            entry.add("TypeId", order.get("RepairSheetId"));
            entry.add("RepairService", service);
            entry.addProperty("TypeName", KINDS[type + 2]);
            found.add(entry);
        }
        return found;
    }

    /** The names of the ledger's kinds of record, by Type. */
    static final String[] KINDS = {"Key parts list", "Quality check", "On-site acceptance", "Repair", "Maintenance",
            "Installation and debugging", "In-plant maintenance"};

    /**
     * GeneratorsetlistNet.getGensetLedgerListObservable: all of a genset's ledger (GeneratorSetId, which must be a
     * genset of the user's company) between DateStart and DateEnd, newest first: its key parts list, quality check and
     * on-site acceptance from production ("gensetLedgers", kinds 0-2), the services of its orders (3-5) and its
     * in-plant maintenance (6).
     */
    static JsonElement ledgerList(StubServer server, Map<String, String> p) {
        JsonObject user = ServiceOrderCalls.user(server, p);
        JsonObject genset = server.find("gensets", "GensetID", p.getOrDefault("GeneratorSetId", "").trim());
        if (genset == null || !genset.get("CustomerKeyID").getAsString().equals(user.get("CustomerKeyID").getAsString())) {
            throw new StubServer.Failure(203, "机组不存在");
        }
        String id = genset.get("GensetID").getAsString();
        String start = p.getOrDefault("DateStart", "").trim();
        String end = p.getOrDefault("DateEnd", "").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.store.getAsJsonArray("gensetLedgers")) {
            JsonObject r = e.getAsJsonObject();
            if (!id.equals(ServiceOrderCalls.text(r, "GeneratorSetId")) || !within(r.get("CreateTime").getAsString(), start, end)) continue;
            JsonObject entry = new JsonObject();
            for (String key : new String[]{"GensetLedgerId", "GeneratorSetId", "GeneratorSetName", "Type", "TypeId", "CreateTime"}) {
                entry.add(key, r.get(key));
            }
            entry.addProperty("TypeName", KINDS[r.get("Type").getAsInt()]);
            found.add(entry);
        }
        for (int type = 1; type <= 3; type++) found.addAll(services(server, id, type, start, end));
        for (JsonObject entry : insiteLedger(server, id, start, end)) {
            entry.addProperty("TypeName", KINDS[6]);
            found.add(entry);
        }
        found.sort((a, b) -> Long.compare(millisOf(ServiceOrderCalls.text(b, "CreateTime")), millisOf(ServiceOrderCalls.text(a, "CreateTime"))));
        JsonArray rows = new JsonArray();
        for (JsonObject entry : found) rows.add(entry);
        return rows;
    }

    /**
     * GeneratorsetlistNet.getGensetLedgerDetailObservable (?GensetLedgerId=): a production record of the ledger with
     * what its kind shows: the key parts (PartKeyPartList), the quality check (OrderQuality) or the on-site
     * acceptance (OrderOnSite).
     */
    static JsonElement ledgerDetail(StubServer server, Map<String, String> p) {
        ServiceOrderCalls.user(server, p);
        JsonObject r = server.find("gensetLedgers", "GensetLedgerId", p.getOrDefault("GensetLedgerId", "").trim());
        if (r == null) throw new StubServer.Failure(203, "台账记录不存在");
        JsonObject detail = new JsonObject();
        detail.add("GeneratorSetName", r.get("GeneratorSetName"));
        detail.add("CreateTime", r.get("CreateTime"));
        for (String key : new String[]{"PartKeyPartList", "OrderQuality", "OrderOnSite"}) {
            if (r.has(key)) detail.add(key, r.get(key));
        }
        JsonObject data = new JsonObject();
        data.add("GensetLedgerTypeDetail", detail);
        return data;
    }

    /**
     * GeneratorsetAccountRepository.getGensetAccountImportantPartRepository / getGensetAccountTestReportRepository: the
     * production records of a genset (GeneratorSetId) that hold these parts (its key parts list; its quality check and
     * on-site acceptance), in one record with the time and kind of the first; no Data when it has none.
     */
    static JsonElement production(StubServer server, Map<String, String> p, String... parts) {
        ServiceOrderCalls.user(server, p);
        JsonObject genset = genset(server, p.get("GeneratorSetId"));
        JsonObject found = null;
        for (JsonElement e : server.store.getAsJsonArray("gensetLedgers")) {
            JsonObject r = e.getAsJsonObject();
            if (!genset.get("GensetID").getAsString().equals(ServiceOrderCalls.text(r, "GeneratorSetId"))) continue;
            for (String part : parts) {
                if (!r.has(part)) continue;
                if (found == null) {
                    found = new JsonObject();
                    for (String key : new String[]{"CreateTime", "Type", "TypeId"}) found.add(key, r.get(key));
                }
                found.add(part, r.get(part));
            }
        }
        return found == null ? JsonNull.INSTANCE : found;
    }

    /** Whether the day of a time lies between two days (either may be empty). */
    static boolean within(String time, String start, String end) {
        String day = ServiceOrderCalls.day(time);
        return (start.isEmpty() || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    /**
     * The in-plant maintenance records ("insiteMaintenances") of a genset between two days, as ledger entries of
     * kind 6 (TypeId the MaintenanceNewRecordId that the in-plant maintenance detail asks for).
     */
    static List<JsonObject> insiteLedger(StubServer server, String genset, String start, String end) {
        List<JsonObject> found = new ArrayList<>();
        if (!server.store.has("insiteMaintenances")) return found;
        for (JsonElement e : server.store.getAsJsonArray("insiteMaintenances")) {
            JsonObject r = e.getAsJsonObject();
            if (!genset.isEmpty() && !genset.equals(ServiceOrderCalls.text(r, "GeneratorSetId"))) continue;
            String time = ServiceOrderCalls.text(r, "MaintenanceTime");
            if (!within(time, start, end)) continue;
            JsonObject maker = server.find("users", "ID", ServiceOrderCalls.text(r, "CreateUserId"));
            JsonObject record = new JsonObject();
            record.add("MaintenanceNewRecordId", r.get("MaintenanceNewRecordId"));
            record.addProperty("MaintenanceTime", time);
            record.add("Address", r.get("Address"));
            record.add("CreateUserId", r.get("CreateUserId"));
            record.add("CreateUserName", r.get("CreateUserName"));
            record.add("CreateUserPhone", maker == null ? JsonNull.INSTANCE : maker.get("Phone"));
            record.add("GeneratorSetId", r.get("GeneratorSetId"));
            JsonArray items = new JsonArray();
            if (r.has("Items")) {
                for (JsonElement i : r.getAsJsonArray("Items")) items.add(ServiceOrderCalls.text(i.getAsJsonObject(), "ItemContent"));
            }
            record.add("MaintenanceItemList", items);
            JsonObject entry = new JsonObject();
            entry.add("GensetLedgerId", r.get("MaintenanceNewRecordId"));
            entry.add("GeneratorSetId", r.get("GeneratorSetId"));
            entry.add("GeneratorSetName", r.get("GensetName"));
            entry.add("CreateUserId", r.get("CreateUserId"));
            entry.addProperty("CreateTime", "/Date(" + millisOf(time) + ")/");
            entry.addProperty("Type", 6);
            entry.add("TypeId", r.get("MaintenanceNewRecordId"));
            entry.add("MaintenanceRecord", record);
            found.add(entry);
        }
        return found;
    }

    /** The milliseconds of a "/Date(ms)/" or "yyyy-MM-dd HH:mm" time (0 when it is neither). */
    static long millisOf(String time) {
        try {
            return Long.parseLong(time.replace("/Date(", "").replace(")/", ""));
        } catch (NumberFormatException e) {
            try {
                return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
            } catch (java.text.ParseException notATime) {
                return 0;
            }
        }
    }

    /** The genset, which must be one of the user's company's or, for a service user, any. */
    static JsonObject genset(StubServer server, String id) {
        JsonObject genset = server.find("gensets", "GensetID", id == null ? "" : id.trim());
        if (genset == null) throw new StubServer.Failure(203, "机组不存在");
        return genset;
    }

    /**
     * GensetPushMessageRepository.getAddMessagePushRepository: a message for the genset's screen; Type 0 clears the
     * screen, 1 shows Values for SaveTimes seconds (it needs a text).
     */
    static JsonElement addPush(StubServer server, Map<String, String> p) {
        JsonObject user = ServiceOrderCalls.user(server, p);
        JsonObject genset = genset(server, p.get("GeneratorSetId"));
        int type = ServiceOrderCalls.intOf(p, "Type", -1);
        if (type != 0 && type != 1) throw new StubServer.Failure(204, "消息类型错误");
        if (type == 1 && p.getOrDefault("Values", "").trim().isEmpty()) throw new StubServer.Failure(204, "请输入推送内容");
        JsonArray messages = server.store.getAsJsonArray("gensetPushMessages");
        JsonObject message = new JsonObject();
        message.addProperty("Id", messages.size() + 1);
        message.add("GeneratorSetId", genset.get("GensetID"));
        message.add("GenDisplayName", genset.get("GensetName"));
        message.addProperty("Type", type);
        message.addProperty("SaveTimes", ServiceOrderCalls.intOf(p, "SaveTimes", 0));
        message.addProperty("Values", p.getOrDefault("Values", ""));
        message.addProperty("Status", 0);
        message.addProperty("Create_date", ServiceOrderCalls.now());
        message.add("CreateUserId", user.get("ID"));
        messages.add(message);
        return JsonNull.INSTANCE;
    }

    /** GensetPushMessageRepository.getGensetCloudMessageListRepository: a page of a genset's messages, newest first, by Type and Status (-1 any). */
    static JsonElement pushes(StubServer server, Map<String, String> p) {
        ServiceOrderCalls.user(server, p);
        String genset = p.getOrDefault("GeneratorSetId", "").trim();
        int type = ServiceOrderCalls.intOf(p, "Type", -1);
        int status = ServiceOrderCalls.intOf(p, "Status", -1);
        List<JsonObject> found = new ArrayList<>();
        JsonArray messages = server.store.getAsJsonArray("gensetPushMessages");
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i).getAsJsonObject();
            if ((genset.isEmpty() || genset.equals(m.get("GeneratorSetId").getAsString()))
                    && (type < 0 || m.get("Type").getAsInt() == type) && (status < 0 || m.get("Status").getAsInt() == status)) {
                found.add(m);
            }
        }
        return ServiceOrderCalls.page(found, ServiceOrderCalls.intOf(p, "page", 1), ServiceOrderCalls.intOf(p, "pageSize", 10));
    }
}
