// Stand-in calls of the service orders: one store of orders ("serviceOrders") that the owner files, the
// manager accepts and dispatches, the engineer takes and reports on, the manager checks and the owner evaluates.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Order status as the app reads it (ManagerServiceOrdersMessagesRlvAdapter.setStateStr): 7 new, waiting for the
 * manager to accept; 0 accepted, waiting for dispatch (sub 1: the engineer refused); 1 dispatched, waiting for the
 * engineer; 2 engineer working (sub 0 accepted, 1 set out, 2 arrived); 3 reported, waiting for the user's evaluation
 * (sub 1: report checked by the manager); 4 closed (sub 1 evaluated, else cancelled); 6 sent back.
 */
final class ServiceOrderCalls {

    private static final String ORDERS = "serviceOrders";

    private ServiceOrderCalls() {
    }

    static void register(StubServer server) {
        JsonObject store = server.store;
        for (String key : new String[]{ORDERS, "engineers", "orderTracks", "serviceEvaluations", "faultParts", "serviceLogs"}) {
            if (!store.has(key)) store.add(key, new JsonArray());
        }
        // Seeded orders carry DaysAgo: their dates move with the clock, so the app's default one-month range finds them.
        for (JsonElement e : store.getAsJsonArray(ORDERS)) {
            JsonObject order = e.getAsJsonObject();
            if (order.has("DaysAgo")) {
                String time = "/Date(" + (System.currentTimeMillis() - order.get("DaysAgo").getAsLong() * 86400000L) + ")/";
                order.addProperty("CreateTime", time);
                order.addProperty("UpdateTime", time);
                order.remove("DaysAgo");
            }
            if (!order.has("Process")) order.add("Process", new JsonArray());
            for (JsonElement step : order.getAsJsonArray("Process")) {
                if (text(step.getAsJsonObject(), "SubmitTime").isEmpty()) step.getAsJsonObject().add("SubmitTime", order.get("CreateTime"));
            }
        }
        Map<String, java.util.function.Function<Map<String, String>, JsonElement>> calls = server.calls;
        calls.put("api/order/getallorderpartfaultprojects", p -> faultParts(server, p));
        calls.putIfAbsent("api/generatorset/findgeneratorset", p -> findGenset(server, p));
        calls.put("api/services/applyforservice", p -> apply(server, p));
        calls.put("api/services/findserviceapplications", p -> list(server, p));
        calls.put("api/services/findserviceapplicationstatuscount", p -> counts(server, p));
        calls.put("api/services/getserviceapplication", p -> detail(server, p));
        calls.put("api/services/getserviceapplicationprocess", p -> process(server, p));
        calls.put("api/services/do", p -> flow(server, p));
        calls.put("api/organization/findserviceengineers", p -> engineers(server, p));
        calls.put("api/organization/findengineers", p -> engineers(server, p));
        calls.put("api/services/getserviceapplicationpath", p -> path(server, p));
        calls.put("api/services/getrepairservicepathdistance", p -> distance(server, p));
        calls.put("api/services/getgensetserviceapplication", p -> gensetDoing(server, p));
        calls.put("api/services/searchservicemanage", p -> managers(server, p));
        calls.put("api/services/getrepairservice", p -> serviceLog(server, p));
        ServiceLedgerCalls.register(server);
        server.files.put("excel/inspectionservicereportexport", p -> reportPdf(server, p));
        calls.put("api/services/findrepairevaluate", p -> evaluation(server, p));
        calls.put("api/services/addrepairevaluateuser", p -> evaluate(server, p, "EvaluateUser"));
        calls.put("api/services/addrepairevaluatemanage", p -> evaluate(server, p, "EvaluateManage"));
        calls.put("api/services/addrepairevaluateengineer", p -> evaluate(server, p, "EvaluateEngineer"));
        calls.put("api/services/editservicefinishedreport", p -> report(server, p));
        calls.put("api/services/addrepairserviceinstallation", p -> installation(server, p));
        calls.put("api/maintenance/getallmaintenanceiteminusing", p -> programs(server, p, "Inspection"));
        calls.put("api/maintenance/getallmaintenanceitemreplaceinusing", p -> programs(server, p, "Maintenance"));
        calls.put("api/services/addrepairserviceinspectionlist", p -> inspections(server, p));
        calls.put("api/services/addrepairservicereplace", p -> replacement(server, p));
        for (JsonElement e : store.getAsJsonArray("serviceLogs")) {
            JsonObject log = e.getAsJsonObject();
            for (String key : new String[]{"CreateTime", "CompleteTime", "ServiceCompleteTime"}) {
                if (log.has("DaysAgo")) {
                    log.addProperty(key, "/Date(" + (System.currentTimeMillis() - log.get("DaysAgo").getAsLong() * 86400000L) + ")/");
                }
            }
            log.remove("DaysAgo");
        }
    }

    // ---- helpers ----

    /**
     * The session user of a call. The app signs only the query (NetworkUtils.urlToolhasSesstionAndSign: sessionId,
     * the Params, then sign last), so the form fields that follow sign are left out of the check.
     */
    static JsonObject user(StubServer server, Map<String, String> p) {
        Map<String, String> query = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            query.put(e.getKey(), e.getValue());
            if ("sign".equals(e.getKey())) break;
        }
        return server.sessionUser(query);
    }

    /** Times go out as the app's server writes them, "/Date(milliseconds)/" (DateUtils reads them). */
    static String now() {
        return "/Date(" + System.currentTimeMillis() + ")/";
    }

    /** yyyy-MM-dd of a "/Date(ms)/" time. */
    static String day(String time) {
        String ms = time.replace("/Date(", "").replace(")/", "");
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(ms)));
        } catch (NumberFormatException e) {
            return time.length() >= 10 ? time.substring(0, 10) : time;
        }
    }

    static int intOf(Map<String, String> p, String key, int fallback) {
        try {
            return Integer.parseInt(p.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject order(StubServer server, String id) {
        JsonObject order = server.find(ORDERS, "RepairSheetId", id == null ? "" : id.trim());
        if (order == null) throw new StubServer.Failure(203, "服务单不存在");
        return order;
    }

    /** An order as the app parses it: without the kept process records. */
    static JsonObject shown(JsonObject order) {
        JsonObject copy = order.deepCopy();
        copy.remove("Process");
        return copy;
    }

    static void record(JsonObject order, JsonObject user, String statusName, String content) {
        JsonArray process = order.getAsJsonArray("Process");
        JsonObject step = new JsonObject();
        step.addProperty("RepairProcessId", order.get("RepairSheetId").getAsInt() * 100 + process.size() + 1);
        step.addProperty("RepairSheetId", order.get("RepairSheetId").getAsInt());
        step.addProperty("Type", 0);
        step.addProperty("Status", order.get("Status").getAsInt());
        step.addProperty("PersonId", user.get("ID").getAsInt());
        step.addProperty("SubmitterId", user.get("ID").getAsInt());
        step.addProperty("DepartmentId", user.has("DepartmentID") ? user.get("DepartmentID").getAsInt() : 0);
        step.addProperty("SubmitTime", now());
        step.addProperty("Content", content);
        step.addProperty("Remark", "");
        step.addProperty("PersonName", text(user, "DisplayName"));
        step.addProperty("SubmitterName", text(user, "DisplayName"));
        step.addProperty("StatusName", statusName);
        step.addProperty("AssignedLevelType", 0);
        process.add(step);
        order.addProperty("UpdateTime", now());
    }

    static void status(JsonObject order, int status, int subStatus) {
        order.addProperty("Status", status);
        order.addProperty("SubStatus", subStatus);
        order.addProperty("IsCompleted", status == 3 || status == 4 && subStatus == 1);
    }

    static boolean open(JsonObject order) {
        int s = order.get("Status").getAsInt();
        return s == 0 || s == 1 || s == 2 || s == 7;
    }

    static boolean completed(JsonObject order) {
        int s = order.get("Status").getAsInt();
        return s == 3 || s == 4 && order.get("SubStatus").getAsInt() == 1;
    }

    /**
     * Who sees an order, by the AuthorityType the app sends: 2 the customer side (its company's orders), 1 the
     * engineer (the orders dispatched to him), anything else the service manager (every order).
     */
    static Predicate<JsonObject> visible(JsonObject user, String authorityType) {
        if ("2".equals(authorityType)) {
            int company = user.get("CustomerKeyID").getAsInt();
            return o -> o.get("CustomerKeyID").getAsInt() == company;
        }
        if ("1".equals(authorityType)) {
            int id = user.get("ID").getAsInt();
            return o -> o.has("LastEngineerId") && o.get("LastEngineerId").getAsInt() == id;
        }
        return o -> true;
    }

    /**
     * The Status filter the lists send: 10x one status x; 106 every open order; 201 the closed ones, split by
     * IsCompleted (true: reported or evaluated, false: cancelled or sent back); 400 the customer's pending ones, those
     * the order centre's pending tab can cancel (new, accepted, dispatched, on the way, sent back); 200, 202 or empty
     * every order.
     */
    static Predicate<JsonObject> statusFilter(String status, String isCompleted) {
        status = status == null ? "" : status.trim();
        switch (status) {
            case "":
            case "200":
            case "202":
                return o -> true;
            case "106":
                return ServiceOrderCalls::open;
            case "400":
                return o -> {
                    int s = o.get("Status").getAsInt();
                    return s == 7 || s == 0 || s == 1 || s == 2 || s == 6;
                };
            case "201":
                if ("true".equals(isCompleted)) return ServiceOrderCalls::completed;
                if ("false".equals(isCompleted)) return o -> !open(o) && !completed(o);
                return o -> !open(o);
            default:
                if (status.startsWith("10")) {
                    int s = Integer.parseInt(status.substring(2));
                    return o -> o.get("Status").getAsInt() == s;
                }
                return o -> true;
        }
    }

    /** StartTime / EndTime as yyyy-MM-dd, both ends taken in. */
    static Predicate<JsonObject> inRange(String start, String end) {
        return o -> {
            String day = day(text(o, "CreateTime"));
            return (start == null || start.isEmpty() || day.compareTo(start) >= 0)
                    && (end == null || end.isEmpty() || day.compareTo(end) <= 0);
        };
    }

    static JsonObject engineer(StubServer server, int id) {
        return server.find("engineers", "ID", String.valueOf(id));
    }

    // ---- the calls ----

    /**
     * LoginObservable.getManagerListObserable: the service managers who may take an order. The app posts its
     * sessionId in the form, unsigned; the session is checked as a signed one would be.
     */
    static JsonElement managers(StubServer server, Map<String, String> p) {
        Map<String, String> session = new LinkedHashMap<>();
        session.put("sessionId", p.getOrDefault("sessionId", ""));
        session.put("sign", server.sign("sessionId" + p.getOrDefault("sessionId", "")));
        server.sessionUser(session);
        order(server, p.get("RepairSheetId"));
        JsonArray managers = new JsonArray();
        for (JsonElement e : server.store.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("IsManager") && u.get("IsManager").getAsBoolean() && "Service".equals(text(u, "DepartmentName"))) {
                JsonObject manager = new JsonObject();
                manager.add("ID", u.get("ID"));
                manager.add("DisplayName", u.get("DisplayName"));
                manager.addProperty("HeadImgUrl", text(u, "HeadImgUrl"));
                manager.addProperty("IsUsing", true);
                managers.add(manager);
            }
        }
        return managers;
    }

    /** AuditReportRepository.getOrderPartsFaultProjectObserval: the fault parts, each with its fault projects. */
    static JsonElement faultParts(StubServer server, Map<String, String> p) {
        user(server, p);
        return server.store.getAsJsonArray("faultParts");
    }

    /** BaoXiuNet.getSyncInfoDetailStr: a genset of the user's company as FindGeneratorSetBean. */
    static JsonElement findGenset(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        JsonObject genset = server.find("gensets", "GensetID", p.getOrDefault("generatorSetId", ""));
        if (genset == null || genset.get("CustomerKeyID").getAsInt() != user.get("CustomerKeyID").getAsInt()) {
            throw new StubServer.Failure(203, "机组不存在");
        }
        JsonObject bean = new JsonObject();
        bean.add("ID", genset.get("GensetID"));
        bean.add("DisplayName", genset.get("GensetName"));
        for (Map.Entry<String, JsonElement> e : genset.entrySet()) {
            if (!e.getValue().isJsonObject() && !"Status".equals(e.getKey())) bean.add(e.getKey(), e.getValue());
        }
        if (!bean.has("Longitude")) bean.addProperty("Longitude", "0");
        if (!bean.has("Latitude")) bean.addProperty("Latitude", "0");
        if (genset.has("RunData") && !bean.has("TotalRunTime")) {
            bean.addProperty("TotalRunTime", genset.getAsJsonObject("RunData").get("RunHours").getAsString());
        }
        return bean;
    }

    /**
     * BaoXiuNet.postServiceNew (AppointmentBookingActivty) and postService (the FillIn* / FillOut* forms): a new request,
     * with its photos and videos as files named by their kind. RepairSheetType tells the kinds apart: 0 a repair (empty
     * from AppointmentBookingActivty), 1 a maintenance (FillOutMaintenanceFormChangeActivity), 2 an install
     * (FillInstallAndDebugFormChangeActivity). The reporter and the phone are required of every kind, the fault part of
     * a repair only: the maintenance and install forms send none.
     */
    static JsonElement apply(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        String type = p.getOrDefault("RepairSheetType", "");
        if (p.getOrDefault("RepairPersonName", "").trim().isEmpty()) throw new StubServer.Failure(204, "请填写报修人姓名");
        if (p.getOrDefault("RepairPersonPhone", "").trim().isEmpty()) throw new StubServer.Failure(204, "请填写报修人电话");
        if ((type.isEmpty() || "0".equals(type)) && p.getOrDefault("BreakDownParts", "").trim().isEmpty()) {
            throw new StubServer.Failure(204, "请选择故障部件");
        }
        JsonArray orders = server.store.getAsJsonArray(ORDERS);
        int id = 1;
        for (JsonElement e : orders) id = Math.max(id, e.getAsJsonObject().get("RepairSheetId").getAsInt() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("RepairSheetId", id);
        order.addProperty("RepairSheetType", type.isEmpty() ? 0 : Integer.parseInt(type));
        order.addProperty("RepairSheetNumber", "FW" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
        order.addProperty("CustomerKeyID", user.get("CustomerKeyID").getAsInt());
        order.addProperty("CreatePersonId", user.get("ID").getAsInt());
        order.addProperty("CreateName", text(user, "DisplayName"));
        order.addProperty("CreateHeaderUrl", text(user, "HeadImgUrl"));
        order.addProperty("CreateTime", now());
        order.addProperty("UpdateTime", now());
        JsonObject company = server.company(user);
        order.addProperty("User", company == null ? "" : text(company, "CompanyName"));
        for (String key : new String[]{"ExpectedTime", "Address", "Country", "City", "RepairPersonName", "RepairPersonPhone",
                "FieldPersonName", "FieldPersonPhone", "Serial", "Brand", "ModelNumber", "Standard", "EngineBrand", "GeneratorBrand",
                "ControllerBrand", "TotalRunTime", "CollectorToken", "UseDescription", "DetailDescribe", "BreakDownParts",
                "BreakDownPhenomenon", "Content"}) {
            order.addProperty(key, p.getOrDefault(key, ""));
        }
        order.addProperty("ManufactureDate", p.getOrDefault("ManufactureDateString", ""));
        order.addProperty("BreakDwonTime", p.getOrDefault("BreakDownTimeString", ""));
        order.addProperty("Longitude", parseDouble(p.get("Longitude")));
        order.addProperty("Latitude", parseDouble(p.get("Latitude")));
        int genset = intOf(p, "BindGenSetId", 0);
        order.addProperty("BindGenSetId", genset);
        JsonObject bound = server.find("gensets", "GensetID", String.valueOf(genset));
        order.addProperty("BindGenSetName", bound == null ? "" : text(bound, "GensetName"));
        order.addProperty("GenDisplayName", bound == null ? "" : text(bound, "GensetName"));
        // Each file is kept under the field of its kind, by the prefix the app gives its name.
        String[][] kinds = {{"BREAKDOWN_PARTS_NAMEPLATE_PHOTO", "BreakDownPartsNamePlatePhotoUrl"},
                {"BREAKDOWN_PARTS_PHOTO", "BreakDownPartsPhotoUrl"}, {"BREAKDOWN_OTHER_PHOTO", "BreakDownOtherPhotoUrl"},
                {"BREAKDOWN_PHENOMENON_VIDEO", "BreakDownPhenomenonVideoUrl"},
                {"BREAKDOWN_MONITORING_PANEL_VEDIO", "BreakDownMonitoringPanelVideoUrl"}, {"OTHER_VEDIO", "BreakDownOtherVideoUrl"}};
        for (String file : p.getOrDefault("files", "").split(",")) {
            for (String[] kind : kinds) {
                if (!file.isEmpty() && file.startsWith(kind[0])) {
                    order.addProperty(kind[1], "Upload/Service/" + id + "/" + file);
                    break;
                }
            }
        }
        order.addProperty("LastServiceLogId", 0);
        order.addProperty("LastEngineerId", 0);
        order.addProperty("ServiceManageId", 0);
        order.addProperty("ServiceManageName", "");
        order.addProperty("IsOutsourceToShop", false);
        order.add("Process", new JsonArray());
        status(order, 7, 0);
        record(order, user, "提交工单", p.getOrDefault("DetailDescribe", ""));
        orders.add(order);
        JsonObject model = new JsonObject();
        JsonObject sheet = new JsonObject();
        sheet.addProperty("RepairSheetId", id);
        sheet.add("RepairSheetNumber", order.get("RepairSheetNumber"));
        model.add("RepairSheetModel", sheet);
        return model;
    }

    static double parseDouble(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * BaoXiuNet.getSyncOrderMessageListStr / getSyncSearchOrders: a page (page, pageSize in the query) of the orders
     * the user sees, newest first, filtered by Status and IsCompleted, the dates, GensetId, RepairSheetTypeString and the
     * text searched (RepairNumber or SearchMore: in the number, the genset's or the reporter's name).
     */
    static JsonElement list(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        Predicate<JsonObject> match = visible(user, p.get("AuthorityType"))
                .and(statusFilter(p.get("Status"), p.get("IsCompleted")))
                .and(inRange(p.get("StartTime"), p.get("EndTime")));
        int genset = intOf(p, "GensetId", 0);
        if (genset > 0) match = match.and(o -> o.get("BindGenSetId").getAsInt() == genset);
        String number = p.getOrDefault("RepairNumber", p.getOrDefault("SearchMore", "")).trim();
        if (!number.isEmpty()) {
            match = match.and(o -> text(o, "RepairSheetNumber").contains(number) || text(o, "BindGenSetName").contains(number)
                    || text(o, "RepairPersonName").contains(number));
        }
        List<Integer> types = new ArrayList<>();
        for (String t : p.getOrDefault("RepairSheetTypeString", "").split("[,;]")) {
            if (t.trim().matches("\\d+")) types.add(Integer.parseInt(t.trim()));
        }
        if (!types.isEmpty()) match = match.and(o -> types.contains(o.get("RepairSheetType").getAsInt()));
        List<JsonObject> found = new ArrayList<>();
        JsonArray orders = server.store.getAsJsonArray(ORDERS);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (match.test(o)) found.add(o);
        }
        found.sort((a, b) -> Long.compare(millis(b), millis(a)));
        return page(found, intOf(p, "page", 1), intOf(p, "pageSize", 10));
    }

    static long millis(JsonObject order) {
        try {
            return Long.parseLong(text(order, "CreateTime").replace("/Date(", "").replace(")/", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonObject data = new JsonObject();
        data.addProperty("TotalItemCount", all.size());
        JsonArray rows = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < all.size() && i < from + size; i++) rows.add(shown(all.get(i)));
        data.add("Data", rows);
        return data;
    }

    /**
     * The counts of the status tabs (ServiceOrdersCountBean of order_service and of user): Status_x the orders of
     * status x, Status_6 the open ones, Status_3 the completed ones; Type0/ApplicationNews new ones, ...
     */
    static JsonElement counts(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        Predicate<JsonObject> match = visible(user, p.get("AuthorityType")).and(inRange(p.get("StartTime"), p.get("EndTime")));
        int[] byStatus = new int[8];
        int open = 0;
        int done = 0;
        int inService = 0;
        int unCompleted = 0;
        for (JsonElement e : server.store.getAsJsonArray(ORDERS)) {
            JsonObject o = e.getAsJsonObject();
            if (!match.test(o)) continue;
            int s = o.get("Status").getAsInt();
            if (s >= 0 && s < byStatus.length) byStatus[s]++;
            if (open(o)) open++;
            if (completed(o)) done++;
            if (s == 2) inService++;
            if (!open(o) && !completed(o)) unCompleted++;
        }
        JsonObject counts = new JsonObject();
        for (int s : new int[]{0, 1, 2, 7}) counts.addProperty("Status_" + s, byStatus[s]);
        counts.addProperty("Status_6", open);
        counts.addProperty("Status_3", done);
        counts.addProperty("Type0", byStatus[7]);
        counts.addProperty("Type1", unCompleted);
        counts.addProperty("Type2", byStatus[3]);
        counts.addProperty("ApplicationNews", byStatus[7] + byStatus[0] + byStatus[1]);
        counts.addProperty("ApplicationUnCompleted", unCompleted);
        counts.addProperty("ApplicationCompleted", done);
        counts.addProperty("ApplicationInService", inService);
        return counts;
    }

    static JsonObject serviceLog(StubServer server, String id) {
        JsonObject log = server.find("serviceLogs", "RepairServiceId", id == null ? "" : id.trim());
        if (log == null) throw new StubServer.Failure(203, "服务记录不存在");
        return log;
    }

    /** BaoXiuNet.postGetRepairservice: one service of an order (its engineer and report), by id. */
    static JsonElement serviceLog(StubServer server, Map<String, String> p) {
        user(server, p);
        return serviceLog(server, p.get("id"));
    }

    /**
     * BaoXiuNet.postEditServiceCompletionReport (?repairServiceId=): the engineer's report of a service, with its
     * photos, videos and the two signatures as files. IsFinish "true" hands the order over for the check.
     */
    static JsonElement report(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        JsonObject log = serviceLog(server, p.get("repairServiceId"));
        JsonObject order = order(server, log.get("RepairSheetId").getAsString());
        if (log.get("RepairServiceUserId").getAsInt() != user.get("ID").getAsInt()) {
            throw new StubServer.Failure(208, "不是该服务的工程师");
        }
        // Every kind sends its photos (repair: panorama, before, after, the videos if taken) and then the engineer's and the
        // customer's signatures, last; a report without both signatures is refused.
        List<String> files = new ArrayList<>();
        for (String file : p.getOrDefault("files", "").split(",")) {
            if (!file.isEmpty()) files.add(file);
        }
        if (files.size() < 2) throw new StubServer.Failure(204, "请确认签名");
        for (String key : new String[]{"ArrivalTime", "RepairContent", "ServiceLongitude", "ServiceLatitude", "ServiceAddress",
                "ServiceCompleteTime", "BreakDownParts", "BreakDownPhenomenon", "PartFaultNameIds", "PartFaultProjectIds", "Trigger"}) {
            if (p.containsKey(key)) log.addProperty(key, p.get(key));
        }
        log.addProperty("CompleteTime", now());
        // The app sends its clock's "yyyy-MM-dd HH:mm:ss"; times go out as "/Date(ms)/" like the others.
        try {
            long at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(p.getOrDefault("ServiceCompleteTime", "")).getTime();
            log.addProperty("ServiceCompleteTime", "/Date(" + at + ")/");
        } catch (java.text.ParseException e) {
            log.add("ServiceCompleteTime", log.get("CompleteTime"));
        }
        log.addProperty("IsCompleteed", "true".equals(p.get("IsComplete")));
        keepReportFiles(server, log, files);
        if ("true".equals(p.get("IsFinish"))) {
            log.addProperty("Status", 3);
            order.addProperty("RepairContent", p.getOrDefault("RepairContent", ""));
            status(order, 3, 0);
            record(order, user, "服务已完成", p.getOrDefault("RepairContent", ""));
        }
        return JsonNull.INSTANCE;
    }

    /** *EvaluateNet.getServiceOrdersEvaluate: the evaluations of a service by the user, the manager and the engineer. */
    static JsonElement evaluation(StubServer server, Map<String, String> p) {
        user(server, p);
        JsonObject found = server.find("serviceEvaluations", "RepairServiceId", p.getOrDefault("RepairServiceId", "").trim());
        if (found == null) throw new StubServer.Failure(203, "暂无评价");
        return found;
    }

    /**
     * UserEvaluateNet / ManagerEvaluateNet / EngineerEvaluateRepository: one side's evaluation of a finished service
     * (scores, ConfirmStatus, content), kept under its side. The user's evaluation closes the order as evaluated.
     */
    static JsonElement evaluate(StubServer server, Map<String, String> p, String side) {
        JsonObject user = user(server, p);
        JsonObject log = serviceLog(server, p.get("RepairServiceId"));
        JsonObject order = order(server, log.get("RepairSheetId").getAsString());
        if (order.get("Status").getAsInt() != 3 && order.get("Status").getAsInt() != 4) {
            throw new StubServer.Failure(205, "服务未完成，不能评价");
        }
        if (intOf(p, "ServiceAttitudeScore", 0) + intOf(p, "ServiceTimelinessScore", 0) + intOf(p, "ServiceCompletionRateScore", 0) == 0) {
            throw new StubServer.Failure(204, "请先评分");
        }
        JsonObject all = server.find("serviceEvaluations", "RepairServiceId", log.get("RepairServiceId").getAsString());
        if (all == null) {
            all = new JsonObject();
            all.add("RepairServiceId", log.get("RepairServiceId"));
            all.add("RepairSheetId", order.get("RepairSheetId"));
            server.store.getAsJsonArray("serviceEvaluations").add(all);
        }
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("RepairEvaluateUserId", order.get("RepairSheetId").getAsInt() * 10 + all.size());
        evaluation.add("RepairServiceId", log.get("RepairServiceId"));
        for (String key : new String[]{"ServiceAttitudeScore", "ServiceTimelinessScore", "ServiceCompletionRateScore", "ConfirmStatus",
                "ServiceCancelMidway", "ServiceAgreeEvaluate"}) {
            if (p.containsKey(key)) evaluation.addProperty(key, intOf(p, key, 0));
        }
        evaluation.addProperty("ServiceContent", p.getOrDefault("ServiceContent", ""));
        evaluation.addProperty("ServiceRemark", p.getOrDefault("ServiceRemark", ""));
        evaluation.add("CreateUserId", user.get("ID"));
        evaluation.addProperty("CreateTime", now());
        all.add(side, evaluation);
        if ("EvaluateUser".equals(side)) {
            status(order, 4, 1);
            record(order, user, "已评价", p.getOrDefault("ServiceContent", ""));
        }
        return JsonNull.INSTANCE;
    }

    /**
     * BaoXiuNet.getSyncServiceTicketStr / getSyncRepairOrderDetails (Api/Services/GetServiceApplication?id=): one order
     * by its id; the trackers ask the same path with the order's LastServiceLogId for the service itself.
     */
    static JsonElement detail(StubServer server, Map<String, String> p) {
        user(server, p);
        String id = p.get("id") == null ? "" : p.get("id").trim();
        JsonObject log = server.find("serviceLogs", "RepairServiceId", id);
        if (log != null && server.find(ORDERS, "RepairSheetId", id) == null) return log;
        JsonObject shown = shown(order(server, id));
        // The field service order (UserAuditReportActivity) asks this path by the order's id for its report too: the
        // order carries what its current service reported, where the order itself has no such field.
        JsonObject service = server.find("serviceLogs", "RepairServiceId", text(shown, "LastServiceLogId"));
        if (service != null) {
            for (Map.Entry<String, JsonElement> field : service.entrySet()) {
                if (!shown.has(field.getKey())) shown.add(field.getKey(), field.getValue());
            }
        }
        return shown;
    }

    /** BaoXiuNet.getOrderProcess: the steps an order went through, oldest first. */
    static JsonElement process(StubServer server, Map<String, String> p) {
        user(server, p);
        return order(server, p.get("id")).getAsJsonArray("Process");
    }

    /**
     * BaoXiuNet.postServiceOrderFlowOperation (Api/Services/Do?id=): one step of an order, by Action; Data holds the
     * engineer, coordinates and service log as DataBean writes them.
     */
    static JsonElement flow(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        JsonObject order = order(server, p.get("id"));
        String json = p.getOrDefault("Data", "");
        JsonObject data = json.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(json).getAsJsonObject();
        String action = p.getOrDefault("Action", "");
        int status = order.get("Status").getAsInt();
        int sub = order.get("SubStatus").getAsInt();
        String suggestion = p.getOrDefault("Suggestion", "");
        switch (action) {
            case "Accept":
            case "StationAssign":
                if (status != 7 && status != 6) throw new StubServer.Failure(205, "工单状态已变更");
                int manager = data.has("ManageId") ? data.get("ManageId").getAsInt() : 0;
                order.addProperty("ServiceManageId", manager == 0 ? user.get("ID").getAsInt() : manager);
                JsonObject named = server.find("users", "ID", String.valueOf(manager));
                order.addProperty("ServiceManageName", manager == 0 || named == null ? text(user, "DisplayName") : text(named, "DisplayName"));
                order.addProperty("IsOutsourceToShop", data.has("IsShop") && data.get("IsShop").getAsBoolean());
                status(order, 0, 0);
                record(order, user, "已受理", p.getOrDefault("Remark", ""));
                break;
            case "Send back":
            case "AreaRefuse":
                if (status != 7 && status != 0) throw new StubServer.Failure(205, "工单状态已变更");
                status(order, 6, 0);
                order.addProperty("ReviewRemark", suggestion);
                record(order, user, "已退回", suggestion);
                break;
            case "Assign": {
                if (status != 0 && status != 1) throw new StubServer.Failure(205, "工单状态已变更");
                int engineerId = data.has("EngineerID") ? data.get("EngineerID").getAsInt() : 0;
                JsonObject engineer = engineer(server, engineerId);
                if (engineer == null) throw new StubServer.Failure(206, "请选择工程师");
                // Service ids are the order's id times 100 plus its step, apart from the orders' own ids.
                int log = order.get("RepairSheetId").getAsInt() * 100 + order.getAsJsonArray("Process").size();
                order.addProperty("LastEngineerId", engineerId);
                order.add("LastEngineerName", engineer.get("DisplayName"));
                order.add("LastEngineerPhone", engineer.get("Phone"));
                order.addProperty("LastEngineerAvatarUrl", text(engineer, "HeadImgUrl"));
                order.addProperty("LastServiceLogId", log);
                JsonObject service = new JsonObject();
                service.addProperty("RepairServiceId", log);
                service.add("RepairSheetId", order.get("RepairSheetId"));
                service.addProperty("RepairServiceUserId", engineerId);
                service.add("RepairServiceUserName", engineer.get("DisplayName"));
                service.addProperty("CreateTime", now());
                service.addProperty("Status", 0);
                service.add("BreakDownParts", order.get("BreakDownParts"));
                service.add("BreakDownPhenomenon", order.get("BreakDownPhenomenon"));
                server.store.getAsJsonArray("serviceLogs").add(service);
                status(order, 1, 0);
                record(order, user, "已派工", text(engineer, "DisplayName"));
                break;
            }
            case "Agree":
                if (status == 1) {
                    onLog(server, order, log -> {
                        log.addProperty("AgreeTime", now());
                        log.add("AgreeLongitude", data.get("Longitude"));
                        log.add("AgreeLatitude", data.get("Latitude"));
                    });
                    status(order, 2, 0);
                    record(order, user, "工程师已接单", "");
                } else if (status == 3) {
                    // The manager passes the engineer's report.
                    status(order, 3, 1);
                    order.addProperty("AuditStatus", 200);
                    record(order, user, "报告已审核", suggestion);
                } else {
                    throw new StubServer.Failure(205, "工单状态已变更");
                }
                break;
            case "Refuse":
                if (status != 1) throw new StubServer.Failure(205, "工单状态已变更");
                status(order, 0, 1);
                record(order, user, "工程师已拒单", suggestion);
                break;
            case "Set Out":
                if (status != 2) throw new StubServer.Failure(205, "工单状态已变更");
                onLog(server, order, log -> {
                    log.addProperty("IsStart", true);
                    log.addProperty("StartTime", now());
                    log.add("StartLongitude", data.get("Longitude"));
                    log.add("StartLatitude", data.get("Latitude"));
                });
                status(order, 2, 1);
                record(order, user, "工程师已出发", "");
                break;
            case "Arrive":
                if (status != 2) throw new StubServer.Failure(205, "工单状态已变更");
                onLog(server, order, log -> {
                    log.addProperty("IsArrival", true);
                    log.addProperty("RealityTime", now());
                    // Where he arrived, kept apart from where he reports from (the report's ServiceLongitude / ServiceLatitude).
                    log.add("Longitude", data.get("Longitude"));
                    log.add("Latitude", data.get("Latitude"));
                });
                status(order, 2, 2);
                record(order, user, "工程师已到达", "");
                break;
            case "Finish":
                if (status != 2) throw new StubServer.Failure(205, "工单状态已变更");
                status(order, 3, 0);
                record(order, user, "服务已完成", p.getOrDefault("Remark", ""));
                break;
            case "Close":
                if (!open(order) && status != 6) throw new StubServer.Failure(205, "工单状态已变更");
                status(order, 4, 0);
                record(order, user, "已取消", "");
                break;
            case "Audit Report": {
                // The manager checks the engineer's report (ManagerCheckCompletedReportAct): the parts taken and returned.
                if (status != 3) throw new StubServer.Failure(205, "工单状态已变更");
                status(order, 3, 1);
                order.addProperty("AuditStatus", 200);
                order.add("ReceiveNumber", data.get("ReceiveNumber"));
                order.add("ReturnNumber", data.get("ReturnNumber"));
                order.add("AduditReportRemark", data.get("AduditReportRemark"));
                record(order, user, "报告已审核", data.has("AduditReportRemark") ? data.get("AduditReportRemark").getAsString() : "");
                break;
            }
            case "Appeal": {
                // A finished service (reported, or evaluated and closed) is appealed once a side, as the evaluation
                // screens read it back from the service: the engineer of the service, else the manager side.
                if (status != 3 && !(status == 4 && sub == 1)) throw new StubServer.Failure(205, "工单状态已变更");
                JsonObject log = serviceLog(server, text(order, "LastServiceLogId"));
                String side = log.get("RepairServiceUserId").getAsInt() == user.get("ID").getAsInt() ? "IsEngineerAppeal" : "IsManagerAppeal";
                if (log.has(side) && log.get(side).getAsBoolean()) throw new StubServer.Failure(205, "已申诉");
                log.addProperty(side, true);
                log.addProperty("AppealContent", suggestion);
                order.addProperty("Appeal", suggestion);
                record(order, user, "已申诉", suggestion);
                break;
            }
            default:
                throw new StubServer.Failure(207, "未知操作");
        }
        return JsonNull.INSTANCE;
    }

    /** The current service of an order (LastServiceLogId), if it has one. */
    static void onLog(StubServer server, JsonObject order, java.util.function.Consumer<JsonObject> change) {
        JsonObject log = server.find("serviceLogs", "RepairServiceId", text(order, "LastServiceLogId"));
        if (log != null) change.accept(log);
    }

    /**
     * BaoXiuNet.getSyncServiceEngineerListNew / getSyncServiceEngineerList: the engineers (page, pageSize), by Name
     * and by Status (0 free, 1 busy with an order, -1 or none every one).
     */
    static JsonElement engineers(StubServer server, Map<String, String> p) {
        user(server, p);
        String name = p.getOrDefault("Name", "").trim();
        int status = intOf(p, "Status", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.store.getAsJsonArray("engineers")) {
            JsonObject engineer = e.getAsJsonObject();
            boolean busy = false;
            for (JsonElement o : server.store.getAsJsonArray(ORDERS)) {
                JsonObject order = o.getAsJsonObject();
                int s = order.get("Status").getAsInt();
                if ((s == 1 || s == 2) && order.get("LastEngineerId").getAsInt() == engineer.get("ID").getAsInt()) busy = true;
            }
            if (!name.isEmpty() && !text(engineer, "DisplayName").contains(name)) continue;
            if (status >= 0 && (status == 1) != busy) continue;
            found.add(engineer);
        }
        return page(found, intOf(p, "page", 1), intOf(p, "pageSize", 20));
    }

    /** The seeded route of a service (orderTracks, by RepairServiceId). */
    static JsonObject track(StubServer server, String serviceLogId) {
        return server.find("orderTracks", "RepairServiceId", serviceLogId == null ? "" : serviceLogId.trim());
    }

    /**
     * BaoXiuNet.getSyncServiceEngineerPath (ServicePathActivity, the trackers): the engineer and the points of his
     * route for a service (a list of one; none while he has posted no position), oldest first: where he took the order
     * and set out (the positions posted with Agree and Set Out), his recorded way (orderTracks), then where he arrived
     * (Arrive, kept as the service's Longitude / Latitude) and where he reported (the report's ServiceLongitude /
     * ServiceLatitude). A service that does not exist is refused.
     */
    static JsonElement path(StubServer server, Map<String, String> p) {
        user(server, p);
        String id = p.get("serviceLogId");
        JsonObject log = server.find("serviceLogs", "RepairServiceId", id == null ? "" : id.trim());
        JsonObject track = track(server, id);
        if (log == null && track == null) throw new StubServer.Failure(203, "服务记录不存在");
        int engineerId = track != null ? track.get("EngineerId").getAsInt() : log.get("RepairServiceUserId").getAsInt();
        int serviceId = track != null ? track.get("RepairServiceId").getAsInt() : log.get("RepairServiceId").getAsInt();
        List<JsonObject> way = way(log, track);
        JsonArray beans = new JsonArray();
        if (way.isEmpty()) return beans;
        JsonObject engineer = engineer(server, engineerId);
        JsonObject bean = new JsonObject();
        bean.addProperty("EngineerId", engineerId);
        bean.add("EngineerName", engineer == null ? JsonNull.INSTANCE : engineer.get("DisplayName"));
        bean.add("EngineerPhone", engineer == null ? JsonNull.INSTANCE : engineer.get("Phone"));
        bean.addProperty("EngineerAvatar", engineer == null ? "" : text(engineer, "HeadImgUrl"));
        JsonArray points = new JsonArray();
        for (JsonObject point : way) {
            point.addProperty("RepairServiceId", serviceId);
            point.addProperty("EngineerId", engineerId);
            points.add(point);
        }
        bean.add("Paths", points);
        beans.add(bean);
        return beans;
    }

    /** The points of a service's way, oldest first (see path). */
    static List<JsonObject> way(JsonObject log, JsonObject track) {
        List<JsonObject> way = new ArrayList<>();
        if (log != null) {
            pathPoint(way, log, "AgreeLongitude", "AgreeLatitude", "AgreeTime");
            pathPoint(way, log, "StartLongitude", "StartLatitude", "StartTime");
        }
        if (track != null) {
            for (JsonElement e : track.getAsJsonArray("Paths")) pathPoint(way, e.getAsJsonObject().deepCopy());
        }
        if (log != null) {
            pathPoint(way, log, "Longitude", "Latitude", "RealityTime");
            pathPoint(way, log, "ServiceLongitude", "ServiceLatitude", "ServiceCompleteTime");
        }
        return way;
    }

    /** A position the engineer posted with a step of his service, as a point of his way (HH:mm of the step's time). */
    static void pathPoint(List<JsonObject> way, JsonObject log, String longitude, String latitude, String time) {
        double lng = parseDouble(text(log, longitude));
        double lat = parseDouble(text(log, latitude));
        // No fix: nothing, or the location stand-in's Double.MIN_VALUE (4.9E-324) as the SDK sends it.
        if (Math.abs(lng) < 1e-6 && Math.abs(lat) < 1e-6) return;
        JsonObject point = new JsonObject();
        String at = text(log, time).replace("/Date(", "").replace(")/", "");
        try {
            point.addProperty("Time", new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(at))));
        } catch (NumberFormatException e) {
            point.addProperty("Time", "");
        }
        point.addProperty("Longitude", lng);
        point.addProperty("Latitude", lat);
        pathPoint(way, point);
    }

    /** Adds a point to the way unless the engineer stood there already at the last point. */
    static void pathPoint(List<JsonObject> way, JsonObject point) {
        if (!way.isEmpty()) {
            JsonObject last = way.get(way.size() - 1);
            if (last.get("Longitude").getAsDouble() == point.get("Longitude").getAsDouble()
                    && last.get("Latitude").getAsDouble() == point.get("Latitude").getAsDouble()) return;
        }
        way.add(point);
    }

    /** ManagerServiceOrdersRepository.getServiceEngneerDistanceRepository: the length of the way (as path draws it) in km. */
    static JsonElement distance(StubServer server, Map<String, String> p) {
        user(server, p);
        String id = p.get("RepairServiceId");
        List<JsonObject> points = way(server.find("serviceLogs", "RepairServiceId", id == null ? "" : id.trim()), track(server, id));
        double km = 0;
        for (int i = 1; i < points.size(); i++) {
            JsonObject a = points.get(i - 1);
            JsonObject b = points.get(i);
            km += haversine(a.get("Latitude").getAsDouble(), a.get("Longitude").getAsDouble(),
                    b.get("Latitude").getAsDouble(), b.get("Longitude").getAsDouble());
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("PathDistance", Math.round(km * 100) / 100.0);
        bean.addProperty("PathDistanceKm", "km");
        return bean;
    }

    static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** BaoXiuNet.getGenSetDoingServiceOrdersList: the open orders of one genset (gensetId). */
    static JsonElement gensetDoing(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        int genset = intOf(p, "gensetId", 0);
        JsonArray found = new JsonArray();
        for (JsonElement e : server.store.getAsJsonArray(ORDERS)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("BindGenSetId").getAsInt() == genset && open(o)
                    && o.get("CustomerKeyID").getAsInt() == user.get("CustomerKeyID").getAsInt()) {
                found.add(shown(o));
            }
        }
        return found;
    }

    /**
     * The service report the evaluation screens link (BaseApi.ROOT_URL + "Excel/InspectionServiceReportExport?no="
     * + the order's number) and the PDF screens download: a one-page PDF of the order, its service and evaluations;
     * null (404) for a number no order has.
     */
    static byte[] reportPdf(StubServer server, Map<String, String> p) {
        JsonObject order = server.find(ORDERS, "RepairSheetNumber", p.getOrDefault("no", "").trim());
        if (order == null) return null;
        JsonObject log = server.find("serviceLogs", "RepairServiceId", text(order, "LastServiceLogId"));
        List<String> lines = new ArrayList<>();
        lines.add("Service report " + text(order, "RepairSheetNumber"));
        lines.add("Customer: " + text(order, "User") + ", " + text(order, "RepairPersonName") + " " + text(order, "RepairPersonPhone"));
        lines.add("Address: " + text(order, "Address"));
        lines.add("Genset: " + text(order, "GenDisplayName"));
        lines.add("Fault: " + text(order, "BreakDownParts") + " " + text(order, "BreakDownPhenomenon") + " " + text(order, "DetailDescribe"));
        lines.add("Created: " + day(text(order, "CreateTime")));
        lines.add("Manager: " + text(order, "ServiceManageName"));
        lines.add("Engineer: " + text(order, "LastEngineerName") + " " + text(order, "LastEngineerPhone"));
        if (log != null) {
            lines.add("Service: " + text(log, "RepairContent"));
            lines.add("Completed: " + (text(log, "CompleteTime").isEmpty() ? "" : day(text(log, "CompleteTime"))));
        }
        JsonObject evaluations = server.find("serviceEvaluations", "RepairServiceId", text(order, "LastServiceLogId"));
        for (String side : new String[]{"EvaluateUser", "EvaluateManage", "EvaluateEngineer"}) {
            if (evaluations == null || !evaluations.has(side) || evaluations.get(side).isJsonNull()) continue;
            JsonObject e = evaluations.getAsJsonObject(side);
            lines.add(side.substring(8) + " evaluation: attitude " + text(e, "ServiceAttitudeScore") + ", timeliness "
                    + text(e, "ServiceTimelinessScore") + ", completion " + text(e, "ServiceCompletionRateScore"));
        }
        if (log != null && !text(log, "AppealContent").isEmpty()) lines.add("Appeal: " + text(log, "AppealContent"));
        return pdf(lines);
    }

    /** A minimal valid PDF (one A4 page, Helvetica) of the lines; characters outside ASCII are written as '?'. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 18 TL\n");
        for (String line : lines) {
            StringBuilder escaped = new StringBuilder();
            for (char c : line.toCharArray()) {
                if (c == '(' || c == ')' || c == '\\') escaped.append('\\');
                escaped.append(c < 32 || c > 126 ? '?' : c);
            }
            text.append('(').append(escaped).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    /**
     * The report's files, kept on the stand-in and served back at the URL written into the service: the last two are the
     * engineer's and the customer's signatures; before them the repair report's three photos and its videos (before,
     * then after the repair) when taken.
     */
    static void keepReportFiles(StubServer server, JsonObject log, List<String> files) {
        int photos = files.size() - 2;
        String[] fields = {"BeforRepairBreakDownGenSetPanoramicPhotoUrl", "BeforeReplaceBreakDownPart", "AfterReplaceBreakDownPart",
                photos == 4 && files.get(3).startsWith("AFTER") ? "AfterRepairBreakDownGenSetRunVideoUrl" : "BeforRepairBreakDownGenSetRunVideoUrl",
                "AfterRepairBreakDownGenSetRunVideoUrl"};
        for (int i = 0; i < files.size(); i++) {
            String field = i == files.size() - 2 ? "RepairServiceSignatureUrl" : i == files.size() - 1 ? "CustomerSignatureUrl"
                    : i < fields.length ? fields[i] : null;
            if (field == null) continue;
            log.addProperty(field, keepUpload(server, log, files.get(i)));
        }
    }

    /** Keeps an uploaded file of the service (empty when the upload lacked it) and returns the URL it is served at. */
    static String keepUpload(StubServer server, JsonObject log, String file) {
        return server.keepUploaded("Upload/Service/" + log.get("RepairSheetId").getAsInt() + "/" + log.get("RepairServiceId").getAsInt() + "/" + file, file);
    }

    /**
     * EngneerServiceOrdersRepository.getPutInstallDebugRecordRepository (RepairServiceId, RepairSheetId, GenSetId): the
     * install report's photos and videos, kept and served; each file goes to the list its name names (SITE_TYPE_* the site,
     * PANORAMIC_TYPE_* the panorama, IMAGE_TYPE_x and VIDEO_TYPE_x the Image_x / Video_x lists), as the service's
     * RepairServiceInstallation.
     */
    static JsonElement installation(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        JsonObject log = serviceLog(server, p.get("RepairServiceId"));
        if (log.get("RepairServiceUserId").getAsInt() != user.get("ID").getAsInt()) {
            throw new StubServer.Failure(208, "不是该服务的工程师");
        }
        JsonObject record = log.has("RepairServiceInstallation") ? log.getAsJsonObject("RepairServiceInstallation") : new JsonObject();
        record.addProperty("RepairServiceInstallationId", log.get("RepairServiceId").getAsInt());
        record.add("RepairServiceId", log.get("RepairServiceId"));
        record.addProperty("RepairSheetId", intOf(p, "RepairSheetId", log.get("RepairSheetId").getAsInt()));
        record.addProperty("GenSetId", intOf(p, "GenSetId", 0));
        for (String file : p.getOrDefault("files", "").split(",")) {
            if (file.isEmpty()) continue;
            String kind = file.replaceFirst("\\.[^.]*$", "");
            String list = kind.startsWith("SITE_TYPE_") ? "SiteUrlArrays" : kind.startsWith("PANORAMIC_TYPE_") ? "PanoramicUrlArrays"
                    : kind.startsWith("IMAGE_TYPE_") ? "Image_" + kind.substring(11) + "_Arrays"
                    : kind.startsWith("VIDEO_TYPE_") ? "Video_" + kind.substring(11) + "_Arrays"
                    : file.endsWith(".mp4") ? "OtherVideoUrlArrays" : "OtherImageUrlArrays";
            JsonArray urls = new JsonArray();
            urls.add(keepUpload(server, log, file));
            record.add(list, urls);
        }
        log.add("RepairServiceInstallation", record);
        return JsonNull.INSTANCE;
    }

    /**
     * EngneerServiceOrdersRepository.getEngneerInspectionProgramsRepository / getEngneerMaintenanceProgramsRepository: the
     * items in use of one kind (Classification) of the seed's "maintenanceItems", which the maintenance report fetches when
     * it opens: the self-check items ("Inspection") it lists to tick and the maintenance items ("Maintenance") its rows are
     * picked from.
     */
    static JsonElement programs(StubServer server, Map<String, String> p, String kind) {
        user(server, p);
        JsonArray items = new JsonArray();
        for (JsonElement e : server.store.getAsJsonArray("maintenanceItems")) {
            if (!kind.equals(text(e.getAsJsonObject(), "Classification"))) continue;
            for (JsonElement item : e.getAsJsonObject().getAsJsonArray("MaintenanceItemList")) {
                if (item.getAsJsonObject().get("IsUsing").getAsBoolean()) items.add(item.deepCopy());
            }
        }
        return items;
    }

    /**
     * EngneerServiceOrdersRepository.getEngneerInspectionRecordItemsRepository, a JSON body (AddEngneerInspectionItemsBean:
     * RepairServiceId, RepairServiceInspectionList): the maintenance report's self-check, posted after the report, kept as
     * the service's RepairServiceInspectionLists (empty when the list is not sent), in place of one posted before.
     */
    static JsonElement inspections(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        String json = p.getOrDefault("@body", "");
        JsonObject body = json.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(json).getAsJsonObject();
        JsonObject log = serviceLog(server, text(body, "RepairServiceId"));
        if (log.get("RepairServiceUserId").getAsInt() != user.get("ID").getAsInt()) {
            throw new StubServer.Failure(208, "不是该服务的工程师");
        }
        JsonArray items = body.has("RepairServiceInspectionList") && body.get("RepairServiceInspectionList").isJsonArray()
                ? body.getAsJsonArray("RepairServiceInspectionList").deepCopy() : new JsonArray();
        log.add("RepairServiceInspectionLists", items);
        return JsonNull.INSTANCE;
    }

    /**
     * EngneerServiceOrdersRepository.getEngneerMaintenanceOneRepository, a multipart form (RepairServiceId, MaintenanceItemId,
     * MaintenanceTypeId, ItemContent, PartBeforeImageUrl, PartAfterImageUrl, GenSetId, RepairSheetId): one maintenance item of
     * the report, posted after its self-check and added to the service's RepairServiceReplaceLists, which the report screens
     * read from the service; its photos (ImagePath.imagePath2FileList names them "before..." and "after...") are kept and
     * served at the URLs the item names. An item not picked (0) is refused.
     */
    static JsonElement replacement(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        JsonObject log = serviceLog(server, p.get("RepairServiceId"));
        if (log.get("RepairServiceUserId").getAsInt() != user.get("ID").getAsInt()) {
            throw new StubServer.Failure(208, "不是该服务的工程师");
        }
        if (intOf(p, "MaintenanceItemId", 0) <= 0) throw new StubServer.Failure(204, "请选择维保项目");
        JsonObject item = new JsonObject();
        for (String key : new String[]{"MaintenanceItemId", "MaintenanceTypeId", "GenSetId", "RepairSheetId"}) {
            item.addProperty(key, intOf(p, key, 0));
        }
        for (String key : new String[]{"ItemContent", "PartBeforeImageUrl", "PartAfterImageUrl"}) {
            item.addProperty(key, p.getOrDefault(key, ""));
        }
        for (String file : p.getOrDefault("files", "").split(",")) {
            if (file.startsWith("before")) item.addProperty("PartBeforeImageUrl", keepUpload(server, log, file));
            if (file.startsWith("after")) item.addProperty("PartAfterImageUrl", keepUpload(server, log, file));
        }
        if (!log.has("RepairServiceReplaceLists")) log.add("RepairServiceReplaceLists", new JsonArray());
        log.getAsJsonArray("RepairServiceReplaceLists").add(item);
        return JsonNull.INSTANCE;
    }
}
