// Stand-in for the after-sales calls (jobs 45-47): repair sheets, supplementary sheets, return visits, electricity service
// approvals, the inspection/repair cards uploaded from the device, and repair services (GetRepairService, EditRepairService, AddRepairService).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Written from the app's after_sale net classes (BaoXiuNet, SolidNet, InspectionNet); the paths are
 * InterfaceDate's, in lower case. Seed keys: repairSheetProjects, repairSheets, repairServices,
 * solidRequests, inspectionCards.
 */
final class AfterSaleCalls {

    static final String SHEETS = "repairSheets";
    static final String SERVICES = "repairServices";
    static final String SOLIDS = "solidRequests";
    static final String CARDS = "inspectionCards";

    private AfterSaleCalls() {
    }

    static void register(StubServer server) {
        Map<String, Function<Map<String, String>, JsonElement>> calls = server.calls;
        calls.put("api/services/getrepairsheetprojects", p -> projects(server, p));
        // ApplyForService is shared with the service orders (BaoXiuNet.postService): the repair sheet
        // form (postAddBaoXiuDan) sends RepairSheetNumber and no RepairSheetType; anything else goes on
        // to the call registered before this one.
        Function<Map<String, String>, JsonElement> apply = calls.get("api/services/applyforservice");
        calls.put("api/services/applyforservice", p -> p.containsKey("RepairSheetNumber") && !p.containsKey("RepairSheetType")
                || apply == null ? addSheet(server, p, 0) : apply.apply(p));
        calls.put("api/services/addsupplementarysheet", p -> addSupplementary(server, p));
        calls.put("api/services/addrepairequipment", p -> addEquipment(server, p));
        calls.put("api/services/editrepairequipment", p -> editEquipment(server, p));
        calls.put("api/services/deleterepairequipment", p -> deleteEquipment(server, p));
        calls.put("api/services/editrepairsheet", p -> editSheet(server, p));
        calls.put("api/services/getallrepairsheets/v2", p -> sheets(server, p));
        calls.put("api/services/getrepairsheet", p -> sheet(server, p));
        calls.put("api/services/addrepairprocess", p -> sheetProcess(server, p));
        calls.put("api/services/getrepairreview", p -> review(server, p));
        // GetRepairService is shared with the service orders (ServiceOrderCalls.serviceLog): an id that is no service
        // log is an after-sales repair service (AddWeiXiuActivity).
        Function<Map<String, String>, JsonElement> serviceLog = calls.get("api/services/getrepairservice");
        calls.put("api/services/getrepairservice", p -> server.find("serviceLogs", "RepairServiceId", text(p, "id")) != null
                && serviceLog != null ? serviceLog.apply(p) : repairService(server, p));
        calls.put("api/services/editrepairservice", p -> editRepairService(server, p));
        calls.put("api/services/addrepairservice", p -> acceptSheet(server, p));
        calls.put("api/services/updaterepairservice", p -> keepPosition(server, p, "RealityTime", "IsArrival", "Longitude", "Latitude", "RepairAddress"));
        calls.put("api/services/startrepairservice", p -> keepPosition(server, p, "StartTime", "IsStart", "StartLongitude", "StartLatitude", "StartAddress"));
        calls.put("api/services/editrepairreview", p -> editReview(server, p));
        calls.put("api/services/addelectricityapprovalsheet", p -> addSolid(server, p));
        calls.put("api/services/editelectricityapprovalsheet", p -> editSolid(server, p));
        calls.put("api/services/getelectricityapprovalsheets", p -> solids(server, p));
        calls.put("api/services/getelectricityapprovalsheet", p -> solid(server, p));
        calls.put("api/services/addelectricityprocess", p -> solidProcess(server, p));
        calls.put("api/generatorset/addinspectionreportpost", p -> addRepairCard(server, p));
        calls.put("api/generatorset/addinspectioncardreplacementpartlistpost", p -> addRepairParts(server, p));
        calls.put("api/generatorset/addinspectioncarddataforoffline", p -> addInspection(server, p));
        calls.put("api/generatorset/findinspectioncardcontents", p -> cards(server, p));
        calls.put("api/generatorset/findinspectionreportcontentforid", p -> card(server, p));
    }

    // ---- helpers ----

    /** The session user: the sign covers the query (sessionId ... sign), not the form fields after it. */
    static JsonObject user(StubServer server, Map<String, String> p) {
        p.remove("@body");
        Map<String, String> query = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            query.put(e.getKey(), e.getValue());
            if ("sign".equals(e.getKey())) break;
        }
        return server.sessionUser(query);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonArray list(StubServer server, String key) {
        if (!server.store.has(key)) server.store.add(key, new JsonArray());
        return server.store.getAsJsonArray(key);
    }

    private static int nextId(JsonArray list, String idKey) {
        int id = 1;
        for (JsonElement e : list) id = Math.max(id, e.getAsJsonObject().get(idKey).getAsInt() + 1);
        return id;
    }

    private static String text(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value.trim();
    }

    private static void required(Map<String, String> p, String key, String message) {
        if (text(p, key).isEmpty() || "null".equals(text(p, key))) throw new StubServer.Failure(204, message);
    }

    private static JsonObject byId(StubServer server, String key, String idKey, String id) {
        JsonObject found = id == null ? null : server.find(key, idKey, id);
        if (found == null) throw new StubServer.Failure(203, "数据不存在");
        return found;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- job 45: repair sheets ----

    /** BaoXiuNet.getRepairItem: the repair projects offered as tags (RepairSheetItem). */
    private static JsonElement projects(StubServer server, Map<String, String> p) {
        user(server, p);
        return list(server, "repairSheetProjects");
    }

    /** BaoXiuNet.postAddBaoXiuDan (type 0) and postAddBuDan (type 1): the sheet is kept, its id answered (RepairSheetModelData). */
    private static JsonElement addSheet(StubServer server, Map<String, String> p, int type) {
        JsonObject user = user(server, p);
        required(p, "RepairPersonName", "请填写报修人");
        required(p, "DetailDescribe", "请填写故障描述");
        JsonArray sheets = list(server, SHEETS);
        int id = nextId(sheets, "RepairSheetId");
        JsonObject sheet = new JsonObject();
        sheet.addProperty("RepairSheetId", id);
        sheet.addProperty("RepairSheetNumber", (type == 1 ? "BD" : "BX") + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%04d", id));
        sheet.addProperty("CustomerKeyID", user.get("CustomerKeyID").getAsInt());
        sheet.addProperty("CreatePersonId", user.get("ID").getAsInt());
        sheet.addProperty("CreateName", str(user, "DisplayName"));
        sheet.addProperty("CreateHeaderUrl", str(user, "HeadImgUrl"));
        sheet.addProperty("CreateTime", now());
        for (String key : new String[]{"RepairPersonName", "RepairPersonPhone", "FieldPersonName", "FieldPersonPhone",
                "DetailDescribe", "Remark", "Address", "GenDisplayName", "Serial", "ModelNumber", "Brand", "Standard"}) {
            sheet.addProperty(key, text(p, key));
        }
        sheet.addProperty("Type", type);
        sheet.addProperty("TypeName", type == 1 ? "补单" : "报修");
        // A supplementary sheet records a repair that is already done.
        sheet.addProperty("Status", type == 1 ? 3 : 0);
        sheet.addProperty("StatusName", type == 1 ? "已完成" : "待派工");
        JsonObject company = server.company(user);
        sheet.addProperty("CurrentCompanyName", company == null ? "" : str(company, "CompanyName"));
        sheet.addProperty("AcceptCompanyName", company == null ? "" : str(company, "CompanyName"));
        sheet.addProperty("CurrentCompanyId", user.get("CustomerKeyID").getAsInt());
        JsonObject department = server.find("departments", "ID", text(p, "CurrentDepartmentId"));
        sheet.addProperty("CurrentDepartmentName", department == null ? "" : str(department, "Name"));
        sheet.addProperty("CurrentDepartmentId", text(p, "CurrentDepartmentId"));
        // The department it is filed to accepts it.
        sheet.addProperty("AcceptDepartmentName", department == null ? "" : str(department, "Name"));
        sheet.addProperty("AcceptDepartmentId", text(p, "CurrentDepartmentId"));
        JsonArray pictures = new JsonArray();
        for (String file : text(p, "files").split(",")) {
            if (!file.isEmpty()) pictures.add("Upload/RepairSheet/" + id + "/" + file);
        }
        sheet.add("ImageUrls", pictures);
        sheet.add("AppointName", new JsonArray());
        sheet.add("Equipments", new JsonArray());
        sheet.add("RepairProcesss", new JsonArray());
        sheetStep(sheet, user, type == 1 ? 5 : 0, 0, text(p, "DetailDescribe"));
        sheets.add(sheet);
        JsonObject model = new JsonObject();
        JsonObject saved = new JsonObject();
        saved.addProperty("RepairSheetId", id);
        model.add("RepairSheetModel", saved);
        return model;
    }

    /** BaoXiuNet.postAddBuDan: a sheet of a repair already done, with its repair service record. */
    private static JsonElement addSupplementary(StubServer server, Map<String, String> p) {
        required(p, "ArrivalTime", "请填写到达时间");
        JsonObject model = addSheet(server, p, 1).getAsJsonObject();
        int sheetId = model.getAsJsonObject("RepairSheetModel").get("RepairSheetId").getAsInt();
        JsonObject user = user(server, p);
        JsonArray services = list(server, SERVICES);
        JsonObject service = new JsonObject();
        service.addProperty("RepairServiceId", nextId(services, "RepairServiceId"));
        service.addProperty("RepairSheetId", sheetId);
        service.addProperty("RepairServiceUserId", user.get("ID").getAsInt());
        service.addProperty("RepairServiceUserName", str(user, "DisplayName"));
        service.addProperty("CreateTime", now());
        for (String key : new String[]{"ArrivalTime", "ArrivalRoute", "Processing", "RepairSituation", "EvaluationContent",
                "ServiceRemark", "CustomerTelPhone", "RepairAddress", "Latitude", "Longitude"}) {
            service.addProperty(key, text(p, key));
        }
        service.addProperty("RepairSituationState", text(p, "RepairSituationState").isEmpty() ? 0 : Integer.parseInt(text(p, "RepairSituationState")));
        service.addProperty("EvaluationState", text(p, "EvaluationState").isEmpty() ? 0 : Integer.parseInt(text(p, "EvaluationState")));
        service.addProperty("IsCompleteed", true);
        services.add(service);
        return model;
    }

    /** BaoXiuNet.postAddRepairEquipment: a device of a sheet. */
    private static JsonElement addEquipment(StubServer server, Map<String, String> p) {
        user(server, p);
        JsonObject sheet = byId(server, SHEETS, "RepairSheetId", p.get("RepairSheetId"));
        JsonArray all = new JsonArray();
        for (JsonElement e : list(server, SHEETS)) all.addAll(e.getAsJsonObject().getAsJsonArray("Equipments"));
        JsonObject equipment = new JsonObject();
        equipment.addProperty("RepairEquipmentId", nextId(all, "RepairEquipmentId"));
        equipmentFields(p, equipment);
        sheet.getAsJsonArray("Equipments").add(equipment);
        return null;
    }

    private static void equipmentFields(Map<String, String> p, JsonObject equipment) {
        for (String key : new String[]{"Name", "RepairEquipmentName", "RepairEquipmentNumber", "RepairEquipmentManufactureDate",
                "RepairEquipmentModel"}) {
            equipment.addProperty(key, text(p, key));
        }
    }

    /** BaoXiuNet.postEditRepairEquipment (?RepairEquipmentId=): a device of the sheet RepairSheetId, changed. */
    private static JsonElement editEquipment(StubServer server, Map<String, String> p) {
        user(server, p);
        JsonObject sheet = byId(server, SHEETS, "RepairSheetId", p.get("RepairSheetId"));
        for (JsonElement e : sheet.getAsJsonArray("Equipments")) {
            if (str(e.getAsJsonObject(), "RepairEquipmentId").equals(text(p, "RepairEquipmentId"))) {
                equipmentFields(p, e.getAsJsonObject());
                return null;
            }
        }
        throw new StubServer.Failure(203, "数据不存在");
    }

    /** BaoXiuNet.delRepairEquipment (?RepairEquipmentId=): the device is taken off its sheet (one of the user's company). */
    private static JsonElement deleteEquipment(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        for (JsonElement e : list(server, SHEETS)) {
            if (!str(e.getAsJsonObject(), "CustomerKeyID").equals(str(user, "CustomerKeyID"))) continue;
            JsonArray equipments = e.getAsJsonObject().getAsJsonArray("Equipments");
            for (int i = 0; i < equipments.size(); i++) {
                if (str(equipments.get(i).getAsJsonObject(), "RepairEquipmentId").equals(text(p, "RepairEquipmentId"))) {
                    equipments.remove(i);
                    return null;
                }
            }
        }
        throw new StubServer.Failure(203, "数据不存在");
    }

    /**
     * BaoXiuNet.postEditBaoXiuDan (?repairSheetId=): the sheet's people, fault, remark and address, and its pictures
     * (ImageUrls, ";" between them: those kept and the new files, which are kept at their ../../Images/RepairSheet/ address).
     */
    private static JsonElement editSheet(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        JsonObject sheet = byId(server, SHEETS, "RepairSheetId", p.get("repairSheetId"));
        if (!str(sheet, "CustomerKeyID").equals(str(user, "CustomerKeyID"))) throw new StubServer.Failure(203, "数据不存在");
        required(p, "RepairPersonName", "请填写报修人");
        required(p, "DetailDescribe", "请填写故障描述");
        for (String key : new String[]{"RepairPersonName", "RepairPersonPhone", "FieldPersonName", "FieldPersonPhone",
                "DetailDescribe", "Remark", "Address"}) {
            sheet.addProperty(key, text(p, key));
        }
        keepUploads(server, "Images/RepairSheet/");
        sheet.add("ImageUrls", urls(text(p, "ImageUrls")));
        sheet.addProperty("UpdateTime", now());
        JsonObject model = new JsonObject();
        JsonObject saved = new JsonObject();
        saved.addProperty("RepairSheetId", sheet.get("RepairSheetId").getAsInt());
        model.add("RepairSheetModel", saved);
        return model;
    }

    /** Keeps the files uploaded with the call at folder + their name, where the addresses the app sent point. */
    private static void keepUploads(StubServer server, String folder) {
        server.uploaded.forEach((name, bytes) -> server.keep(folder + name, bytes));
    }

    /** The addresses of a ";" list, as a list. */
    private static JsonArray urls(String urls) {
        JsonArray list = new JsonArray();
        for (String url : urls.split(";")) {
            if (!url.trim().isEmpty()) list.add(url.trim());
        }
        return list;
    }

    /**
     * BaoXiuNet.getSyncBaoXiuListStr (paged): the sheets the company filed or now handles, newest first, filtered by
     * Status, Type, number and DealCompany (1 those it handles, 2 those another company handles).
     */
    private static JsonElement sheets(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        String status = text(p, "Status");
        String type = text(p, "Type");
        String number = text(p, "RepairShetNo");
        String dealCompany = text(p, "DealCompany");
        JsonArray found = new JsonArray();
        JsonArray sheets = list(server, SHEETS);
        for (int i = sheets.size() - 1; i >= 0; i--) {
            JsonObject sheet = sheets.get(i).getAsJsonObject();
            if (!visible(sheet, user)) continue;
            boolean handled = str(sheet, "CurrentCompanyId").equals(str(user, "CustomerKeyID"));
            if ("1".equals(dealCompany) && !handled || "2".equals(dealCompany) && handled) continue;
            if (!status.isEmpty() && !"-1".equals(status) && !status.equals(str(sheet, "Status"))) continue;
            if (!type.isEmpty() && !"-1".equals(type) && !type.equals(str(sheet, "Type"))) continue;
            if (!number.isEmpty() && !str(sheet, "RepairSheetNumber").contains(number)) continue;
            found.add(sheet);
        }
        int page = text(p, "page").isEmpty() ? 1 : Integer.parseInt(text(p, "page"));
        int size = text(p, "pageSize").isEmpty() ? found.size() : Integer.parseInt(text(p, "pageSize"));
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) pageItems.add(found.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("TotalItemCount", found.size());
        data.add("Data", pageItems);
        return data;
    }

    /**
     * A step of a sheet (RepairProcesssBean), made by user (its person); its submitter is the one the app posted as
     * SubmitterId (the worker a dispatch goes to, who then may accept it), else the user.
     */
    private static void sheetStep(JsonObject sheet, JsonObject user, int status, int submitter, String content) {
        JsonArray steps = sheet.getAsJsonArray("RepairProcesss");
        JsonObject step = new JsonObject();
        step.addProperty("RepairProcessId", steps.size() + 1);
        step.addProperty("RepairSheetId", sheet.get("RepairSheetId").getAsInt());
        step.addProperty("Status", status);
        step.addProperty("SubmitterId", submitter == 0 ? user.get("ID").getAsInt() : submitter);
        step.addProperty("PersonId", user.get("ID").getAsInt());
        step.addProperty("PersonName", str(user, "DisplayName"));
        step.addProperty("SubmitTime", now());
        step.addProperty("Content", content);
        step.addProperty("StatusName", str(sheet, "StatusName"));
        steps.add(step);
    }

    /** A sheet is seen by the company that filed it and the one it is assigned to. */
    private static boolean visible(JsonObject sheet, JsonObject user) {
        return str(sheet, "CustomerKeyID").equals(str(user, "CustomerKeyID")) || str(sheet, "CurrentCompanyId").equals(str(user, "CustomerKeyID"));
    }

    /** BaoXiuNet.getSyncBaoXiuDetailStr (the sheet id as "id"): the sheet with its steps, repair services and devices (BaoXiuDetail). */
    private static JsonElement sheet(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        JsonObject sheet = byId(server, SHEETS, "RepairSheetId", p.get("id"));
        if (!visible(sheet, user)) throw new StubServer.Failure(203, "数据不存在");
        JsonObject detail = sheet.deepCopy();
        detail.add("ImageUrlArrays", detail.remove("ImageUrls"));
        detail.add("RepairEquipments", detail.remove("Equipments"));
        if (!detail.has("RepairProcesss")) detail.add("RepairProcesss", new JsonArray());
        JsonArray services = new JsonArray();
        for (JsonElement e : list(server, SERVICES)) {
            if (str(e.getAsJsonObject(), "RepairSheetId").equals(str(sheet, "RepairSheetId"))) services.add(e);
        }
        detail.add("RepairServices", services);
        // The user is of the department that now handles the sheet (else only its filing company's close or void).
        detail.addProperty("IsCurrentUserDepart", str(sheet, "CurrentCompanyId").equals(str(user, "CustomerKeyID"))
                && str(sheet, "CurrentDepartmentId").equals(str(user, "DepartmentID")));
        detail.addProperty("SourceCompanyId", sheet.get("CustomerKeyID").getAsInt());
        detail.addProperty("AcceptCompanyId", sheet.get("CustomerKeyID").getAsInt());
        return detail;
    }

    /**
     * BaoXiuNet.postAddRepairProcess: Status 3 dispatches a new sheet to the worker SubmitterId, who gets a repair service;
     * Type 1 (the external dispatch) assigns it to the department DepartmentId, whose company now handles it.
     */
    private static JsonElement sheetProcess(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        JsonObject sheet = byId(server, SHEETS, "RepairSheetId", p.get("RepairSheetId"));
        required(p, "Status", "参数错误");
        int status = Integer.parseInt(text(p, "Status"));
        if (status == 3) {
            if (sheet.get("Status").getAsInt() != 0) throw new StubServer.Failure(205, "该报修单已派工");
            JsonObject worker = server.find("users", "ID", text(p, "SubmitterId"));
            if (worker == null) throw new StubServer.Failure(204, "请选择维修人员");
            sheet.addProperty("Status", 1);
            sheet.addProperty("StatusName", "已派工");
            JsonArray appointed = new JsonArray();
            appointed.add(str(worker, "DisplayName"));
            sheet.add("AppointName", appointed);
            openService(list(server, SERVICES), sheet, worker);
            sheetStep(sheet, user, status, worker.get("ID").getAsInt(), text(p, "Content"));
        } else {
            if ("1".equals(text(p, "Type"))) {
                JsonObject department = server.find("departments", "ID", text(p, "DepartmentId"));
                if (department == null) throw new StubServer.Failure(204, "请选择部门");
                sheet.add("CurrentCompanyId", department.get("CustomerId"));
                sheet.add("CurrentCompanyName", department.get("CompanyName"));
                sheet.add("CurrentDepartmentId", department.get("ID"));
                sheet.add("CurrentDepartmentName", department.get("Name"));
            }
            sheetStep(sheet, user, status, 0, text(p, "Content"));
        }
        return null;
    }

    /** A new open repair service of the sheet for the worker. */
    private static JsonObject openService(JsonArray services, JsonObject sheet, JsonObject worker) {
        JsonObject service = new JsonObject();
        service.addProperty("RepairServiceId", nextId(services, "RepairServiceId"));
        service.addProperty("RepairSheetId", sheet.get("RepairSheetId").getAsInt());
        service.addProperty("RepairServiceUserId", worker.get("ID").getAsInt());
        service.addProperty("RepairServiceUserName", str(worker, "DisplayName"));
        service.addProperty("CreateTime", now());
        service.addProperty("IsCompleteed", false);
        services.add(service);
        return service;
    }

    /**
     * BaoXiuNet.sendSyncJieDanStr: the worker a sheet is dispatched to accepts it (Status 2, as the lists' "started"
     * filter asks for it) with his planned arrival time and route, kept on his repair service of the sheet (the one
     * the dispatch opened, else a new one).
     */
    private static JsonElement acceptSheet(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        JsonObject sheet = byId(server, SHEETS, "RepairSheetId", p.get("RepairSheetId"));
        if (sheet.get("Status").getAsInt() != 1) throw new StubServer.Failure(205, "该报修单不在待接单状态");
        required(p, "ArrivalTime", "请填写到达时间");
        JsonArray services = list(server, SERVICES);
        JsonObject service = null;
        for (JsonElement e : services) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "RepairSheetId").equals(str(sheet, "RepairSheetId")) && str(s, "RepairServiceUserId").equals(str(user, "ID"))
                    && str(s, "ArrivalTime").isEmpty()) service = s;
        }
        if (service == null) service = openService(services, sheet, user);
        service.addProperty("ArrivalTime", text(p, "ArrivalTime"));
        service.addProperty("ArrivalRoute", text(p, "ArrivalRoute"));
        sheet.addProperty("Status", 2);
        sheet.addProperty("StatusName", "已接单");
        sheetStep(sheet, user, 4, 0, text(p, "ArrivalRoute"));
        return null;
    }

    /**
     * BaoXiuNet.startOffLocation and arrideLocation (?RepairServiceId=): the worker sets out (a user whose
     * DistanceAccountMethod is 1, before his arrival), then arrives; the position and address he posted, and the time
     * (StartTime, or RealityTime as the detail reads it before it offers the service's edit), are kept on the repair
     * service, which is then started (IsStart) or arrived (IsArrival).
     */
    private static JsonElement keepPosition(StubServer server, Map<String, String> p, String time, String flag, String... keys) {
        user(server, p);
        JsonObject service = byId(server, SERVICES, "RepairServiceId", p.get("RepairServiceId"));
        required(p, keys[2], "请重新获取位置");
        for (String key : keys) service.addProperty(key, text(p, key));
        service.addProperty(time, now());
        service.addProperty(flag, true);
        return null;
    }

    /**
     * BaoXiuNet.postGetRepairservice (?id=), for AddWeiXiuActivity: the after-sales repair service (WeiXiuDan), its
     * pictures as RepairSituationImageUrlsArrays (the parts' pictures are sent in the same list, so PartsUrls stays empty).
     */
    private static JsonElement repairService(StubServer server, Map<String, String> p) {
        user(server, p);
        JsonObject service = server.find(SERVICES, "RepairServiceId", text(p, "id"));
        if (service == null) throw new StubServer.Failure(203, "服务记录不存在");
        JsonObject data = service.deepCopy();
        data.add("RepairSituationImageUrlsArrays", urls(str(service, "RepairSituationImageUrls")));
        data.add("PartsUrls", new JsonArray());
        return data;
    }

    /**
     * BaoXiuNet.postEditWeixiu (?RepairServiceId=): the repair worker's record of the service: arrival, handling,
     * situation, evaluation, remark, the customer's phone, pictures and signatures (the files kept at their
     * ../../Images/RepairService/ address); IsComplete "true" completes it.
     */
    private static JsonElement editRepairService(StubServer server, Map<String, String> p) {
        user(server, p);
        JsonObject service = byId(server, SERVICES, "RepairServiceId", p.get("RepairServiceId"));
        for (String key : new String[]{"ArrivalTime", "ArrivalRoute", "Processing", "RepairSituation", "EvaluationContent",
                "ServiceRemark", "CustomerTelPhone", "RepairServiceSignatureUrl", "CustomerSignatureUrl", "RepairSituationImageUrls",
                "FailReason"}) {
            if (p.containsKey(key)) service.addProperty(key, text(p, key));
        }
        for (String key : new String[]{"RepairSituationState", "EvaluationState"}) {
            if (!text(p, key).isEmpty()) service.addProperty(key, Integer.parseInt(text(p, key)));
        }
        keepUploads(server, "Images/RepairService/");
        if (Boolean.parseBoolean(text(p, "IsComplete")) && !"true".equals(str(service, "IsCompleteed"))) {
            service.addProperty("IsCompleteed", true);
            service.addProperty("CompleteTime", now());
        }
        return null;
    }

    /** BaoXiuNet.getGetRepairReview: the return visit of a repair service (HuiFangBean), empty before one is made. */
    private static JsonElement review(StubServer server, Map<String, String> p) {
        user(server, p);
        JsonObject service = byId(server, SERVICES, "RepairServiceId", p.get("RepairServiceId"));
        return service.has("Review") ? service.get("Review") : new JsonObject();
    }

    /** BaoXiuNet.postEditRepairView: the telephone return visit of a repair service is kept on it. */
    private static JsonElement editReview(StubServer server, Map<String, String> p) {
        user(server, p);
        JsonObject service = byId(server, SERVICES, "RepairServiceId", p.get("RepairServiceId"));
        JsonObject review = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!"sessionId".equals(e.getKey()) && !"sign".equals(e.getKey())) review.addProperty(e.getKey(), e.getValue());
        }
        review.addProperty("ReviewTime", now());
        service.add("Review", review);
        return null;
    }

    // ---- job 46: electricity service approval ----

    // By the codes SolidDetailActivity sends: 0 waiting, 1 approved, 6 sent back, 7 void, 8 refused.
    private static final String[] SOLID_STATUS = {"待审批", "审批通过", "已派工", "已接单", "服务中", "已完成", "已退单", "已作废", "已驳回"};

    private static void solidStatus(JsonObject request, int status) {
        request.addProperty("Status", status);
        request.addProperty("StatusName", status < SOLID_STATUS.length ? SOLID_STATUS[status] : String.valueOf(status));
                request.addProperty("UpdateTime", now());
    }

    private static void solidFields(Map<String, String> p, JsonObject request) {
        required(p, "GeneratorSetNumber", "请填写机组编号");
        required(p, "CollectorNumber", "请填写采集器编号");
        for (String key : new String[]{"SubordinateRegionArea", "CollectorNumber", "GeneratorSetNumber", "BaseStationName",
                "BaseStationNumber", "Remark"}) {
            request.addProperty(key, text(p, key));
        }
        request.addProperty("DepartmentId", text(p, "DepartmentId").isEmpty() ? 0 : Integer.parseInt(text(p, "DepartmentId")));
    }

    /** SolidNet.addElectricityApprovalSheet: a request waiting for approval. */
    private static JsonElement addSolid(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        JsonObject request = new JsonObject();
        solidFields(p, request);
        JsonArray requests = list(server, SOLIDS);
        request.addProperty("ApprovalSheetId", nextId(requests, "ApprovalSheetId"));
        request.addProperty("CustomerKeyID", user.get("CustomerKeyID").getAsInt());
        request.addProperty("CreateUserId", user.get("ID").getAsInt());
        request.addProperty("CreateName", str(user, "DisplayName"));
        request.addProperty("CreateHeaderUrl", str(user, "HeadImgUrl"));
        request.addProperty("DepartmentName", str(user, "DepartmentName"));
        JsonObject company = server.company(user);
        request.addProperty("CompanyName", company == null ? "" : str(company, "CompanyName"));
        request.addProperty("CreateTime", now());
        request.add("ElectricityProcessList", new JsonArray());
        request.add("ElectricityServiceSheetList", new JsonArray());
        solidStatus(request, 0);
        solidStep(request, user, 0, text(p, "Remark"));
        requests.add(request);
        return null;
    }

    /** SolidNet.editElectricityApprovalSheet: only a request still waiting can change. */
    private static JsonElement editSolid(StubServer server, Map<String, String> p) {
        user(server, p);
        JsonObject request = byId(server, SOLIDS, "ApprovalSheetId", p.get("ApprovalSheetId"));
        if (request.get("Status").getAsInt() != 0) throw new StubServer.Failure(205, "已审批的申请不能修改");
        solidFields(p, request);
        request.addProperty("UpdateTime", now());
        return null;
    }

    /** SolidNet.getElectricityApprovalSheets: the company's requests (SolidData), filtered by Status and the dates. */
    private static JsonElement solids(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        String status = text(p, "Status");
        String start = text(p, "StartTime");
        String end = text(p, "EndTime");
        JsonArray found = new JsonArray();
        for (JsonElement e : list(server, SOLIDS)) {
            JsonObject request = e.getAsJsonObject();
            if (!str(request, "CustomerKeyID").equals(str(user, "CustomerKeyID"))) continue;
            if (!status.isEmpty() && !"-1".equals(status) && !status.equals(str(request, "Status"))) continue;
            String created = str(request, "CreateTime");
            if (!start.isEmpty() && created.compareTo(start) < 0) continue;
            if (!end.isEmpty() && created.substring(0, Math.min(created.length(), end.length())).compareTo(end) > 0) continue;
            JsonObject row = request.deepCopy();
            row.remove("ElectricityProcessList");
            row.remove("ElectricityServiceSheetList");
            found.add(row);
        }
        return found;
    }

    /** An approval step (ElectricityProcessListBean) added to a request. */
    private static void solidStep(JsonObject request, JsonObject user, int status, String content) {
        JsonArray steps = request.getAsJsonArray("ElectricityProcessList");
        JsonObject step = new JsonObject();
        step.addProperty("ElectricityProcessId", steps.size() + 1);
        step.addProperty("ApprovalSheetId", request.get("ApprovalSheetId").getAsInt());
        step.addProperty("PersonId", user.get("ID").getAsInt());
        step.addProperty("PersonName", str(user, "DisplayName"));
        step.addProperty("SubmitUserId", user.get("ID").getAsInt());
        step.addProperty("SubmitUserName", str(user, "DisplayName"));
        step.addProperty("Content", content);
        step.addProperty("Status", status);
        step.addProperty("StatusName", status == 0 ? "提交申请" : status < SOLID_STATUS.length ? SOLID_STATUS[status] : String.valueOf(status));
        step.addProperty("Time", now());
        steps.add(step);
    }

    /** SolidNet.getElectricityApprovalSheet: the request with its steps (SolidDetail); a manager approves a waiting request, its maker edits it. */
    private static JsonElement solid(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        JsonObject detail = byId(server, SOLIDS, "ApprovalSheetId", p.get("ApprovalSheetId")).deepCopy();
        boolean waiting = detail.get("Status").getAsInt() == 0;
        boolean manager = user.has("IsManager") && user.get("IsManager").getAsBoolean();
        detail.addProperty("IsApproval", waiting && manager);
        detail.addProperty("IsEditElectricityApprovalSheet", waiting && str(detail, "CreateUserId").equals(str(user, "ID")));
        return detail;
    }

    /** SolidNet.addElectricityProcess: an approval step; Status 1 approves, 8 refuses (with a reason) a waiting request. */
    private static JsonElement solidProcess(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        JsonObject request = byId(server, SOLIDS, "ApprovalSheetId", p.get("ApprovalSheetId"));
        required(p, "Status", "请选择审批结果");
        int status = Integer.parseInt(text(p, "Status"));
        if (request.get("Status").getAsInt() != 0 && (status == 1 || status == 8)) {
            throw new StubServer.Failure(205, "该申请已审批");
        }
        if (status == 8 && text(p, "Content").isEmpty()) throw new StubServer.Failure(204, "请填写驳回原因");
        solidStatus(request, status);
        solidStep(request, user, status, text(p, "Content"));
        return null;
    }

    // ---- job 47: cards uploaded from the device ----

    /** InspectionNet.addRepair: a repair card kept on the device, uploaded with its signature and pictures. */
    private static JsonElement addRepairCard(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        required(p, "GeneratorSetId", "请选择机组");
        if (server.find("gensets", "GensetID", text(p, "GeneratorSetId")) == null) throw new StubServer.Failure(203, "机组不存在");
        JsonArray cards = list(server, CARDS);
        JsonObject card = new JsonObject();
        int id = nextId(cards, "InspectionCardId");
        card.addProperty("InspectionCardId", id);
        card.addProperty("Type", 2); // as the card lists ask for them: 1 inspection, 2 repair
        card.addProperty("CreateUserName", str(user, "DisplayName"));
        card.addProperty("CreateTime", now());
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!"sessionId".equals(e.getKey()) && !"sign".equals(e.getKey())) card.addProperty(e.getKey(), e.getValue());
        }
        // The customer's signature comes first (RepairUploadIntentService), then the pictures.
        JsonArray pictures = new JsonArray();
        for (String file : text(p, "files").split(",")) {
            if (!file.isEmpty()) pictures.add(server.keepUploaded("Upload/InspectionCard/" + id + "/" + file, file));
        }
        if (pictures.size() > 0) card.add("CustomerSignature", pictures.remove(0));
        card.add("InspectionCardImageUrlArrays", pictures);
        cards.add(card);
        JsonObject wrap = new JsonObject();
        wrap.add("inspectionCardId", new JsonPrimitive(id));
        return wrap;
    }

    /** InspectionNet.addRepairSparePartList: {'ReplacementPartList': [...]}, each part kept on the card of its InspectionCardId. */
    private static JsonElement addRepairParts(StubServer server, Map<String, String> p) {
        String body = p.get("@body");
        user(server, p);
        if (body == null) throw new StubServer.Failure(204, "参数错误");
        JsonArray parts = new com.google.gson.JsonParser().parse(body).getAsJsonObject().getAsJsonArray("ReplacementPartList");
        for (JsonElement e : parts) {
            JsonObject part = e.getAsJsonObject();
            JsonObject card = byId(server, CARDS, "InspectionCardId", str(part, "InspectionCardId"));
            if (!card.has("ReplacementParts")) card.add("ReplacementParts", new JsonArray());
            card.getAsJsonArray("ReplacementParts").add(part);
        }
        return null;
    }

    /** InspectionNet.addInspectionCardTimes (offline, no test id yet): an inspection record kept on the device, uploaded with its signature. */
    private static JsonElement addInspection(StubServer server, Map<String, String> p) {
        JsonObject user = user(server, p);
        required(p, "InspectionNumber", "请输入巡检卡号");
        JsonArray cards = list(server, CARDS);
        JsonObject card = new JsonObject();
        int id = nextId(cards, "InspectionCardId");
        card.addProperty("InspectionCardId", id);
        card.addProperty("Type", 1);
        card.addProperty("InspectionCardTestId", "T" + id);
        card.addProperty("CreateUserName", str(user, "DisplayName"));
        card.addProperty("CreateTime", now());
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!"sessionId".equals(e.getKey()) && !"sign".equals(e.getKey())) card.addProperty(e.getKey(), e.getValue());
        }
        cards.add(card);
        JsonObject wrap = new JsonObject();
        wrap.addProperty("InspectionCardTestId", "T" + id);
        return wrap;
    }

    /**
     * GeneratorsetlistNet.findInspertion (?id=), for ShowRepairContentActivity: the kept card (RepairCard), its replaced
     * parts as MInspectionCardReplacementParts.
     */
    private static JsonElement card(StubServer server, Map<String, String> p) {
        user(server, p);
        JsonObject card = byId(server, CARDS, "InspectionCardId", p.get("id")).deepCopy();
        JsonElement parts = card.remove("ReplacementParts");
        card.add("MInspectionCardReplacementParts", parts == null ? new JsonArray() : parts);
        return card;
    }

    /**
     * InspectionNet.findInspectionCard (?generatorSetId=, Type in the form: 1 the inspection cards, 2 the repair cards),
     * as RepaireCardActivity's list opens: the genset's cards of that type, newest first (InspectionCard).
     */
    private static JsonElement cards(StubServer server, Map<String, String> p) {
        user(server, p);
        String genset = text(p, "generatorSetId");
        if (server.find("gensets", "GensetID", genset) == null) throw new StubServer.Failure(203, "机组不存在");
        String type = text(p, "Type");
        JsonArray found = new JsonArray();
        JsonArray cards = list(server, CARDS);
        for (int i = cards.size() - 1; i >= 0; i--) {
            JsonObject card = cards.get(i).getAsJsonObject();
            if (genset.equals(str(card, "GeneratorSetId")) && (type.isEmpty() || type.equals(str(card, "Type")))) found.add(card);
        }
        return found;
    }
}
