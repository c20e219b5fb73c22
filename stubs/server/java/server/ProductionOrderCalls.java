// Stand-in calls of the production orders (order_form2): contracts with their sub-orders and approval, the stages of a sub-order (design, purchase, manufacture, quality, logistics, on-site) and an equipment's life cycle.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * State lives in the shared store under its own keys: "contracts", "subOrders", their parts
 * ("orderFormDesignParts"), "fundings", "designContents", "designParts", "purchases",
 * "manufactures", "qualities", "logistics", "onSites", "warrantyBacks", and the seeded pickers
 * "partNames", "partBrands", "partModels", "logisticCompanies".
 *
 * Contract status: 0 draft, 1 waiting for the reviewers' check, 2 waiting for the approver,
 * 3 approved (its sub-orders are in production), 4 refused. An equipment's status is the stage it
 * has reached: 1 manufacture, 2 quality, 3 logistics, 4 on-site.
 */
final class ProductionOrderCalls {
    private static final String[] CONTRACT_STATUS = {"待提交", "待审核", "待批准", "已批准", "已驳回"};
    private static final String[] EQUIPMENT_STATUS = {"", "生产阶段", "品质阶段", "物流阶段", "现场阶段"};
    private static final int PAGE_SIZE = 10;

    private final StubServer s;

    private ProductionOrderCalls(StubServer server) {
        this.s = server;
    }

    static void register(StubServer server) {
        ProductionOrderCalls c = new ProductionOrderCalls(server);
        Map<String, Function<Map<String, String>, JsonElement>> m = server.calls;
        // contracts and approval
        m.put("api/order/addordercontract", c::addContract);
        m.put("api/order/editordercontract", c::editContract);
        m.put("api/order/getordercontract", c::getContract);
        m.put("api/order/getordercontractmanage", c::contractList);
        m.put("api/order/getallapprovaluserbydepart", c::approvalUsers);
        m.put("api/order/addordercontractapprovaluseridpost", c::appointApproval);
        m.put("api/order/addordercontractapprovalcontentpost", c::approve);
        m.put("api/order/changeordercontractstatus", c::changeContractStatus);
        m.put("api/order/deleteordercontractandorderformpost", c::deleteContract);
        m.put("api/order/getordercontractapprovallistbyid", c::approvalSteps);
        m.put("api/order/getordercontractprocesslistbyid", c::processList);
        // sub-orders, their parts list (BOM) and money plan
        m.put("api/order/getorderform", c::getSubOrder);
        m.put("api/order/addorderformforcontract", c::addSubOrder);
        m.put("api/order/editorderformforcontract", c::editSubOrder);
        m.put("api/order/deleteorderformforcontract", c::deleteSubOrder);
        m.put("api/order/changeorderformstatus", c::changeSubOrderStatus);
        m.put("api/order/getorderformmanage", c::subOrderList);
        m.put("api/order/getorderformprocesslist", c::processStatusList);
        m.put("api/order/addorderformfordesignpost", c::addOrderFormPart);
        m.put("api/order/editorderformfordesignpost", c::editOrderFormPart);
        m.put("api/order/addorderformfundingpost", c::addFunding);
        m.put("api/order/editorderformfundingpost", c::editFunding);
        m.put("api/order/getorderformfundingforidlist", c::fundingList);
        m.put("api/order/orderformwarrantyback", c::warrantyBack);
        m.put("api/order/changeorderfordepartmentstatus", c::completeDepartment);
        // design
        m.put("api/order/addorderfordepartmentfordesigncontentpost", c::addDesign);
        m.put("api/order/editorderfordepartmentfordesigncontent", c::editDesign);
        m.put("api/order/getorderfordepartmentfordesigncontent", c::getDesign);
        m.put("api/order/addorderfordepartmentfordesignpost", c::addDesignPart);
        m.put("api/order/editorderfordepartmentfordesign", c::editDesignPart);
        m.put("api/order/deleteorderfordepartmentfordesign", c::deleteDesignPart);
        // purchase
        m.put("api/order/addorderfordepartment", c::addPurchase);
        m.put("api/order/editorderfordepartment", c::editPurchase);
        m.put("api/order/getorderfordepartment", c::getPurchase);
        m.put("api/order/getorderfordepartmentforpurchaseanddedignlistbyorderid", c::purchaseItems);
        m.put("api/order/addorderfordepartmentpurchasearrivalpost", c::addArrival);
        m.put("api/order/addorderfordepartmentpurchaseriskpost", c::addRisk);
        // manufacture
        m.put("api/order/addorderfordepartmentformanufacturepost", c::addManufacture);
        m.put("api/order/editorderfordepartmentformanufacturepost", c::editManufacture);
        m.put("api/order/getorderfordepartmentformanufacturebyorderid", p -> c.equipment(p, 0));
        m.put("api/order/getorderfordepartmentformanufacturebyorderidbypage", c::manufacturePage);
        m.put("api/order/getorderauthorityformanufacture", c::authority);
        m.put("api/order/changeorderforequipmentstatusformanufacture", p -> c.completeStage(p, "Manufacture"));
        m.put("api/order/deleteorderfordepartmentformanufacture", c::deleteManufacture);
        m.put("api/order/getorderforequipmentlifedetail", c::lifeCycle);
        // quality
        m.put("api/order/addorderfordepartmentforqualitypost", c::addQuality);
        m.put("api/order/editorderfordepartmentforqualitypost", c::editQuality);
        m.put("api/order/getorderfordepartmentforquality", c::getQuality);
        m.put("api/order/getorderfordepartmentforqualitybyorderid", p -> c.stageList(p, "qualities"));
        m.put("api/order/getorderfordepartmentforqualitybyorderidbypage", p -> c.stagePage(p, "qualities"));
        m.put("api/order/getorderforequipmentbyorderidcanaddqualitylist", p -> c.equipment(p, 1));
        m.put("api/order/getorderauthorityforquality", c::authority);
        m.put("api/order/changeorderforequipmentstatusforquality", p -> c.completeStage(p, "Quality"));
        m.put("api/order/deleteorderfordepartmentforquality", p -> c.delete(p, "qualities", "OrderForDepartForQualityId"));
        // logistics
        m.put("api/order/addorderforlogistics", c::addLogistic);
        m.put("api/order/editorderforlogistics", c::editLogistic);
        m.put("api/order/getorderforlogistics", c::getLogistic);
        m.put("api/order/getorderforlogisticsbyorderid", p -> c.stageList(p, "logistics"));
        m.put("api/order/getorderforlogisticsbyorderidbypage", p -> c.stagePage(p, "logistics"));
        m.put("api/order/getorderforequipmentbyorderidcanaddlogisticslist", p -> c.equipment(p, 2));
        m.put("api/order/getorderauthorityforlogistics", c::authority);
        m.put("api/order/changeorderforequipmentstatusforlogistics", p -> c.completeStage(p, "Logistics"));
        m.put("api/order/getallorderlogisticscompanyinusing", p -> {
            c.me(p);
            return c.list("logisticCompanies");
        });
        m.put("api/order/addorderforlogisticsreceiptpost", c::logisticReceipt);
        m.put("api/order/deleteorderforlogistics", p -> c.delete(p, "logistics", "OrderForLogisticsId"));
        // on-site
        m.put("api/order/addorderforonsite", c::addOnSite);
        m.put("api/order/editorderforonsite", c::editOnSite);
        m.put("api/order/getorderforonsite", c::getOnSite);
        m.put("api/order/getorderforonsitesbyorderid", p -> c.stageList(p, "onSites"));
        m.put("api/order/getorderforonsitesbyorderidbypage", p -> c.stagePage(p, "onSites"));
        m.put("api/order/getorderforequipmentbyorderidcanaddonsitelist", p -> c.equipment(p, 3));
        m.put("api/order/getorderauthorityforonsites", c::authority);
        m.put("api/order/changeorderforequipmentstatusforonsite", p -> c.completeStage(p, "OnSite"));
        m.put("api/order/changeorderforequipmentstatusforwarranty", c::startWarranty);
        m.put("api/order/deleteorderforonsite", p -> c.delete(p, "onSites", "OrderForOnSiteId"));
        // part name, brand and model pickers
        m.put("api/order/getallorderpartnamelist", p -> {
            c.me(p);
            return c.list("partNames");
        });
        m.put("api/order/getallorderpartnameinusinganddefault", p -> {
            c.me(p);
            return c.filter("partNames", o -> o.has("IsDefault") && o.get("IsDefault").getAsBoolean());
        });
        m.put("api/order/getorderpartbrandbyidlist", p -> {
            c.me(p);
            String id = c.required(p, "OrderPartNameId");
            return c.filter("partBrands", o -> o.get("OrderPartNameId").getAsString().equals(id));
        });
        m.put("api/order/getorderpartmodelandnormbyidlist", p -> {
            c.me(p);
            String id = c.required(p, "OrderPartBrandId");
            return c.filter("partModels", o -> o.get("OrderPartBrandId").getAsString().equals(id));
        });
    }

    /**
     * The body of a multipart form (the app's postFileAsString): its text fields go into the
     * params after the signed query; file parts are kept by name, as the server keeps the upload.
     */
    // ---- helpers ----

    /** The signed part of the params: the query up to its sign (the form follows it). */
    private static Map<String, String> query(Map<String, String> p) {
        Map<String, String> q = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            q.put(e.getKey(), e.getValue());
            if ("sign".equals(e.getKey())) break;
        }
        return q;
    }

    /** The posted fields: what follows the sign, without the stand-in's own keys. */
    private static Map<String, String> form(Map<String, String> p) {
        Map<String, String> f = new LinkedHashMap<>();
        boolean after = false;
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (after && !e.getKey().startsWith("@") && !"files".equals(e.getKey())) f.put(e.getKey(), e.getValue());
            if ("sign".equals(e.getKey())) after = true;
        }
        return f;
    }

    private JsonObject me(Map<String, String> p) {
        return s.sessionUser(query(p));
    }

    JsonArray list(String key) {
        if (!s.store.has(key)) s.store.add(key, new JsonArray());
        return s.store.getAsJsonArray(key);
    }

    JsonArray filter(String key, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(key)) {
            if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject().deepCopy());
        }
        return out;
    }

    private List<JsonObject> where(String key, String field, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsInt() == value) out.add(o);
        }
        return out;
    }

    private JsonObject byId(String key, String idField, int id, String missing) {
        List<JsonObject> found = where(key, idField, id);
        if (found.isEmpty()) throw new StubServer.Failure(203, missing);
        return found.get(0);
    }

    private static int nextId(JsonArray a, String idField) {
        int max = 0;
        for (JsonElement e : a) max = Math.max(max, e.getAsJsonObject().get(idField).getAsInt());
        return max + 1;
    }

    String required(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty() || "null".equals(v)) throw new StubServer.Failure(203, "缺少参数" + key);
        return v;
    }

    private int intParam(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(required(p, key));
        } catch (NumberFormatException e) {
            throw new StubServer.Failure(203, "参数错误" + key);
        }
    }

    /** A posted text as the JSON value the beans read: numbers and booleans typed, the rest text. */
    private static JsonElement value(String v) {
        if (v == null || "null".equals(v)) return JsonNull.INSTANCE;
        if (v.matches("-?(0|[1-9]\\d{0,9})")) return new JsonPrimitive(Long.parseLong(v));
        if (v.matches("-?(0|[1-9]\\d*)\\.\\d+")) return new JsonPrimitive(Double.parseDouble(v));
        if ("true".equals(v) || "false".equals(v)) return new JsonPrimitive(Boolean.parseBoolean(v));
        return new JsonPrimitive(v);
    }

    private static void copy(JsonObject o, Map<String, String> fields) {
        fields.forEach((k, v) -> o.add(k, value(v)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private void stamp(JsonObject o, JsonObject user) {
        o.add("CreateUserId", user.get("ID"));
        o.add("CreateName", user.get("DisplayName"));
        o.add("CreateHeaderUrl", user.get("HeadImgUrl"));
        o.addProperty("CreateTime", now());
        o.add("DepartmentId", user.get("DepartmentID"));
        o.add("DepartmentName", user.get("DepartmentName"));
        o.add("CustomerKeyID", user.get("CustomerKeyID"));
    }

    private JsonObject add(String key, String idField, JsonObject user, Map<String, String> fields) {
        JsonArray a = list(key);
        JsonObject o = new JsonObject();
        copy(o, fields);
        o.addProperty(idField, nextId(a, idField));
        stamp(o, user);
        a.add(o);
        return o;
    }

    private static JsonObject wrap(String idField, JsonObject o) {
        JsonObject w = new JsonObject();
        w.add(idField, o.get(idField));
        return w;
    }

    private static JsonArray images(JsonObject o, String field) {
        JsonArray urls = new JsonArray();
        if (o.has(field) && o.get(field).isJsonPrimitive()) {
            for (String name : o.get(field).getAsString().split(";")) {
                if (!name.isEmpty()) urls.add(name);
            }
        }
        return urls;
    }

    private void keepFiles(JsonObject o, Map<String, String> p, String field) {
        String files = p.get("files");
        if (files == null) return;
        files = files.replace(',', ';');
        String old = o.has(field) && o.get(field).isJsonPrimitive() ? o.get(field).getAsString() : "";
        o.addProperty(field, old.isEmpty() ? files : old + ";" + files);
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static boolean same(JsonObject a, JsonObject b, String field) {
        return a.has(field) && b.has(field) && a.get(field).getAsString().equals(b.get(field).getAsString());
    }

    private JsonObject userById(int id) {
        return s.find("users", "ID", String.valueOf(id));
    }

    private JsonObject userInfo(JsonObject user) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"ID", "UserID", "DisplayName", "DepartmentID", "DepartmentName", "HeadImgUrl", "Phone"}) {
            u.add(k, user.get(k));
        }
        return u;
    }

    private JsonArray page(List<JsonObject> items, int page) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < items.size() && i < page * PAGE_SIZE; i++) out.add(items.get(i));
        return out;
    }

    private static JsonObject pageData(JsonArray data, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("TotalItemCount", total);
        o.add("Data", data);
        return o;
    }

    private static String day(JsonObject o) {
        String t = text(o, "CreateTime");
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    private static boolean inDates(JsonObject o, String start, String end) {
        String d = day(o);
        return (start == null || start.isEmpty() || d.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end == null || end.isEmpty() || d.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    // ---- contracts ----

    private JsonObject contract(int id) {
        return byId("contracts", "OrderContractId", id, "合同不存在");
    }

    private JsonObject ownContract(Map<String, String> p, JsonObject user) {
        JsonObject c = contract(intParam(p, "OrderContractId"));
        if (!same(c, user, "CustomerKeyID")) throw new StubServer.Failure(203, "合同不存在");
        return c;
    }

    private void log(JsonObject c, JsonObject user, String what, String remark) {
        if (!c.has("Process")) c.add("Process", new JsonArray());
        JsonObject step = new JsonObject();
        step.add("OrderContractId", c.get("OrderContractId"));
        step.addProperty("ProcessName", what);
        step.addProperty("ProcessTime", now());
        step.add("UserName", user.get("DisplayName"));
        step.addProperty("Remark", remark);
        c.getAsJsonArray("Process").add(step);
    }

    /** The company's default reviewers (its order department managers) and approver (its order admin). */
    private JsonObject defaultApprovers(JsonObject user) {
        JsonArray reviewers = new JsonArray();
        JsonObject admin = null;
        for (JsonElement e : s.store.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!same(u, user, "CustomerKeyID")) continue;
            if (u.has("IsOrderDepartmentManager") && u.get("IsOrderDepartmentManager").getAsBoolean()) reviewers.add(userInfo(u));
            if (admin == null && u.has("IsOrderAdmin") && u.get("IsOrderAdmin").getAsBoolean()) admin = userInfo(u);
        }
        JsonObject o = new JsonObject();
        o.add("ApprovalUserList", reviewers);
        o.add("ApprovalAdminUser", admin);
        return o;
    }

    /** Puts the contract to its reviewers (a check each) and its approver, and waits for the checks. */
    private void submitForApproval(JsonObject c, JsonArray reviewerIds, int adminId, JsonObject user) {
        JsonObject defaults = defaultApprovers(user);
        if (reviewerIds.size() == 0) {
            for (JsonElement e : defaults.getAsJsonArray("ApprovalUserList")) reviewerIds.add(e.getAsJsonObject().get("ID"));
        }
        if (adminId == 0 && defaults.get("ApprovalAdminUser").isJsonObject()) {
            adminId = defaults.getAsJsonObject("ApprovalAdminUser").get("ID").getAsInt();
        }
        if (adminId == 0) throw new StubServer.Failure(203, "请选择批准人");
        JsonArray steps = new JsonArray();
        for (JsonElement id : reviewerIds) steps.add(step(c, id.getAsInt(), 1, steps.size() + 1));
        steps.add(step(c, adminId, 2, steps.size() + 1));
        c.add("Approvals", steps);
        c.addProperty("Status", reviewerIds.size() == 0 ? 2 : 1);
        log(c, user, "提交审批", "");
    }

    private JsonObject step(JsonObject c, int userId, int type, int id) {
        JsonObject u = userById(userId);
        if (u == null) throw new StubServer.Failure(203, "审批人不存在");
        JsonObject st = new JsonObject();
        st.addProperty("OrderContractApprovalId", id);
        st.add("OrderContractId", c.get("OrderContractId"));
        st.addProperty("ApprovalUserId", userId);
        st.add("ApprovalUserName", u.get("DisplayName"));
        st.add("DepartmentId", u.get("DepartmentID"));
        st.addProperty("Type", type);
        st.addProperty("IsApproval", false);
        st.addProperty("IsAgree", false);
        st.addProperty("Status", 0);
        return st;
    }

    private JsonObject pendingStep(JsonObject c, JsonObject user, int type) {
        if (!c.has("Approvals")) return null;
        for (JsonElement e : c.getAsJsonArray("Approvals")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("Type").getAsInt() == type && !st.get("IsApproval").getAsBoolean()
                    && st.get("ApprovalUserId").getAsInt() == user.get("ID").getAsInt()) return st;
        }
        return null;
    }

    private JsonObject contractView(JsonObject c, JsonObject user) {
        JsonObject v = c.deepCopy();
        v.remove("Process");
        v.remove("Approvals");
        int status = c.get("Status").getAsInt();
        boolean creator = c.get("CreateUserId").getAsInt() == user.get("ID").getAsInt();
        v.addProperty("StatusName", CONTRACT_STATUS[status]);
        v.addProperty("IsCanEditOrderContract", creator && (status == 0 || status == 4));
        v.addProperty("IsCanSubmitApprovalOrderContract", creator && (status == 0 || status == 4));
        v.addProperty("IsCanCheckContract", status == 1 && pendingStep(c, user, 1) != null);
        v.addProperty("IsCanApprovalContract", status == 2 && pendingStep(c, user, 2) != null);
        v.addProperty("IsCanApprovalOrderContract", v.get("IsCanCheckContract").getAsBoolean() || v.get("IsCanApprovalContract").getAsBoolean());
        v.addProperty("IsCanShowOrderFormDetail", status == 3);
        v.add("AttachedImagesUrlsArrays", images(c, "AttachedImages"));
        // The client picked from the directory (ClientUserId), else the typed client only.
        JsonArray clients = new JsonArray();
        JsonObject client = text(c, "ClientUserId").isEmpty() ? null : userById(c.get("ClientUserId").getAsInt());
        if (client != null) {
            JsonObject u = userInfo(client);
            JsonObject company = s.company(client);
            u.add("CompanyName", company == null ? null : company.get("CompanyName"));
            clients.add(u);
        }
        v.add("ClientUserList", clients);
        JsonArray subs = new JsonArray();
        for (JsonObject so : where("subOrders", "OrderContractId", c.get("OrderContractId").getAsInt())) subs.add(subOrderView(so, user));
        v.add("OrderFormLists", subs);
        return v;
    }

    /** ContractRepository.submitContract: the contract's form; Status 1 submits it to the default approvers at once. */
    private JsonElement addContract(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        required(f, "DueTime");
        JsonObject c = add("contracts", "OrderContractId", user, f);
        if (text(c, "OrderContractCustomNumber").isEmpty()) c.addProperty("OrderContractCustomNumber", newNumber("HT"));
        keepFiles(c, p, "AttachedImages");
        c.addProperty("Status", 0);
        log(c, user, "创建合同", text(c, "OrderContractContent"));
        if ("1".equals(f.get("Status"))) submitForApproval(c, new JsonArray(), 0, user);
        return wrap("OrderContractId", c);
    }

    private String newNumber(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%03d", list("contracts").size() + list("subOrders").size() + 1);
    }

    /** ContractRepository.editContract: only its creator, while it is a draft or refused. */
    private JsonElement editContract(Map<String, String> p) {
        JsonObject user = me(p);
        JsonObject c = ownContract(p, user);
        int status = c.get("Status").getAsInt();
        if (c.get("CreateUserId").getAsInt() != user.get("ID").getAsInt() || status != 0 && status != 4) {
            throw new StubServer.Failure(203, "合同审批中，不能编辑");
        }
        Map<String, String> f = form(p);
        String submit = f.remove("Status");
        copy(c, f);
        keepFiles(c, p, "AttachedImages");
        c.addProperty("Status", 0);
        log(c, user, "编辑合同", "");
        if ("1".equals(submit)) submitForApproval(c, new JsonArray(), 0, user);
        return null;
    }

    private JsonElement getContract(Map<String, String> p) {
        JsonObject user = me(p);
        return contractView(ownContract(p, user), user);
    }

    /** OrderListFragment: Type 1 the contracts waiting for this user's check or approval, 2 those the user made, else all. */
    private JsonElement contractList(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        int type = Integer.parseInt(f.getOrDefault("Type", "0"));
        int status = Integer.parseInt(f.getOrDefault("Status", "-1"));
        String number = f.getOrDefault("OrderContractCustomNumber", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("contracts")) {
            JsonObject c = e.getAsJsonObject();
            int st = c.get("Status").getAsInt();
            if (!same(c, user, "CustomerKeyID")) continue;
            if (type == 1 && !(st == 1 && pendingStep(c, user, 1) != null || st == 2 && pendingStep(c, user, 2) != null)) continue;
            if (type == 2 && c.get("CreateUserId").getAsInt() != user.get("ID").getAsInt()) continue;
            if (status != -1 && st != status) continue;
            if (number != null && !number.isEmpty() && !text(c, "OrderContractCustomNumber").contains(number)) continue;
            if (!inDates(c, f.get("DateStart"), f.get("DateEnd"))) continue;
            found.add(contractView(c, user));
        }
        boolean asc = f.getOrDefault("Order", "timedesc").endsWith("asc");
        found.sort((a, b) -> asc ? text(a, "CreateTime").compareTo(text(b, "CreateTime")) * 1000 + a.get("OrderContractId").getAsInt() - b.get("OrderContractId").getAsInt()
                : text(b, "CreateTime").compareTo(text(a, "CreateTime")) * 1000 + b.get("OrderContractId").getAsInt() - a.get("OrderContractId").getAsInt());
        return pageData(page(found, Integer.parseInt(p.getOrDefault("page", "1"))), found.size());
    }

    private JsonElement approvalUsers(Map<String, String> p) {
        return defaultApprovers(me(p));
    }

    /** ContractRepository.changeOrderStatusAndAppointApproval: a JSON body {ApprovalUserIdList:[{ID}], ApprovalAdminId, OrderContractId}. */
    private JsonElement appointApproval(Map<String, String> p) {
        String body = p.get("@body");
        JsonObject user = me(p);
        if (body == null) throw new StubServer.Failure(203, "缺少审批人");
        JsonReader reader = new JsonReader(new StringReader(body));
        reader.setLenient(true);
        JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
        JsonObject c = contract(json.get("OrderContractId").getAsInt());
        int status = c.get("Status").getAsInt();
        if (!same(c, user, "CustomerKeyID") || c.get("CreateUserId").getAsInt() != user.get("ID").getAsInt()) {
            throw new StubServer.Failure(203, "只有合同创建人可以提交审批");
        }
        if (status != 0 && status != 4) throw new StubServer.Failure(203, "合同已在审批中");
        JsonArray ids = new JsonArray();
        for (JsonElement e : json.getAsJsonArray("ApprovalUserIdList")) ids.add(e.getAsJsonObject().get("ID"));
        submitForApproval(c, ids, json.get("ApprovalAdminId").getAsInt(), user);
        return null;
    }

    /** ContractRepository.approvalOrder: Type 1 a reviewer's check, 2 the approver's; a refusal sends it back to its creator. */
    private JsonElement approve(Map<String, String> p) {
        JsonObject user = me(p);
        JsonObject c = ownContract(p, user);
        Map<String, String> f = form(p);
        int type = Integer.parseInt(required(f, "Type"));
        boolean agree = Boolean.parseBoolean(f.get("IsAgree"));
        int status = c.get("Status").getAsInt();
        JsonObject st = pendingStep(c, user, type);
        if (st == null || status != type) throw new StubServer.Failure(203, "您没有该合同的审批权限");
        st.addProperty("IsApproval", true);
        st.addProperty("IsAgree", agree);
        st.addProperty("Status", 1);
        st.addProperty("Suggestion", f.getOrDefault("Content", ""));
        st.addProperty("ApprovalTime", now());
        log(c, user, (type == 1 ? "审核" : "批准") + (agree ? "同意" : "不同意"), f.getOrDefault("Content", ""));
        if (!agree) {
            c.addProperty("Status", 4);
        } else if (type == 2) {
            c.addProperty("Status", 3);
            for (JsonObject so : where("subOrders", "OrderContractId", c.get("OrderContractId").getAsInt())) so.addProperty("Status", 1);
        } else if (pendingSteps(c, 1) == 0) {
            c.addProperty("Status", 2);
        }
        return null;
    }

    private int pendingSteps(JsonObject c, int type) {
        int n = 0;
        for (JsonElement e : c.getAsJsonArray("Approvals")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("Type").getAsInt() == type && !st.get("IsApproval").getAsBoolean()) n++;
        }
        return n;
    }

    /** ContractRepository.changeOrderContractStatus (GET): its creator withdraws it (0) while it waits. */
    private JsonElement changeContractStatus(Map<String, String> p) {
        JsonObject user = me(p);
        JsonObject c = ownContract(p, user);
        int status = intParam(p, "Status");
        if (c.get("CreateUserId").getAsInt() != user.get("ID").getAsInt() || status < 0 || status >= CONTRACT_STATUS.length) {
            throw new StubServer.Failure(203, "不能更改合同状态");
        }
        c.addProperty("Status", status);
        log(c, user, CONTRACT_STATUS[status], p.getOrDefault("Content", ""));
        return null;
    }

    private JsonElement deleteContract(Map<String, String> p) {
        JsonObject user = me(p);
        JsonObject c = ownContract(p, user);
        if (c.get("CreateUserId").getAsInt() != user.get("ID").getAsInt() || c.get("Status").getAsInt() == 3) {
            throw new StubServer.Failure(203, "不能删除该合同");
        }
        int id = c.get("OrderContractId").getAsInt();
        list("contracts").remove(c);
        for (JsonObject so : where("subOrders", "OrderContractId", id)) list("subOrders").remove(so);
        return null;
    }

    /** The contract's approval steps as ApprovalProgress reads them (1 wait, 2 agreed, 3 refused; 4-6 for the approver). */
    private JsonElement approvalSteps(Map<String, String> p) {
        JsonObject user = me(p);
        JsonObject c = ownContract(p, user);
        JsonArray out = new JsonArray();
        if (!c.has("Approvals")) return out;
        String[] names = {"待审核", "审核同意", "审核不同意", "待批准", "批准同意", "批准不同意"};
        for (JsonElement e : c.getAsJsonArray("Approvals")) {
            JsonObject st = e.getAsJsonObject().deepCopy();
            int now = (st.get("Type").getAsInt() == 1 ? 1 : 4)
                    + (st.get("IsApproval").getAsBoolean() ? (st.get("IsAgree").getAsBoolean() ? 1 : 2) : 0);
            st.addProperty("ApprovalNowStatus", now);
            st.addProperty("ApprovalNowStatusName", names[now - 1]);
            st.addProperty("IsCanOperate", !st.get("IsApproval").getAsBoolean() && st.get("ApprovalUserId").getAsInt() == user.get("ID").getAsInt());
            out.add(st);
        }
        return out;
    }

    private JsonElement processList(Map<String, String> p) {
        JsonObject c = ownContract(p, me(p));
        return c.has("Process") ? c.getAsJsonArray("Process") : new JsonArray();
    }

    // ---- sub-orders ----

    private JsonObject subOrder(int id) {
        return byId("subOrders", "OrderFormId", id, "子订单不存在");
    }

    /** SubOrderRepository.getSubOrderById: 0 gives a new order number; else the sub-order with its stages. */
    private JsonElement getSubOrder(Map<String, String> p) {
        JsonObject user = me(p);
        int id = intParam(p, "OrderFormId");
        if (id == 0) {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("OrderFormCustomNumber", newNumber("HT"));
            return fresh;
        }
        return subOrderView(subOrder(id), user);
    }

    private JsonElement addSubOrder(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        JsonObject c = contract(intParam(f, "OrderContractId"));
        if (!same(c, user, "CustomerKeyID")) throw new StubServer.Failure(203, "合同不存在");
        required(f, "OrderFormProduct");
        JsonObject so = add("subOrders", "OrderFormId", user, f);
        so.addProperty("OrderFormNumber", c.get("OrderContractCustomNumber").getAsString() + "-" + where("subOrders", "OrderContractId", c.get("OrderContractId").getAsInt()).size());
        so.add("OrderFormCustomNumber", so.get("OrderFormNumber"));
        so.addProperty("Status", c.get("Status").getAsInt() == 3 ? 1 : 0);
        keepFiles(so, p, "AttachedImages");
        return wrap("OrderFormId", so);
    }

    private JsonElement editSubOrder(Map<String, String> p) {
        me(p);
        JsonObject so = subOrder(intParam(p, "OrderFormId"));
        Map<String, String> f = form(p);
        f.remove("url");
        copy(so, f);
        keepFiles(so, p, "AttachedImages");
        return wrap("OrderFormId", so);
    }

    private JsonElement deleteSubOrder(Map<String, String> p) {
        me(p);
        JsonObject so = subOrder(intParam(p, "OrderFormId"));
        if (so.get("Status").getAsInt() != 0) throw new StubServer.Failure(203, "子订单已在生产中，不能删除");
        list("subOrders").remove(so);
        return null;
    }

    private JsonElement changeSubOrderStatus(Map<String, String> p) {
        me(p);
        subOrder(intParam(p, "OrderFormId")).addProperty("Status", intParam(p, "Status"));
        return null;
    }

    /** 0 until its contract is approved, 1 in production from the approval on, 2 closed (Close on its detail). */
    private static final String[] SUB_STATUS = {"待审批", "生产中", "已关闭"};

    private JsonObject subOrderView(JsonObject so, JsonObject user) {
        int id = so.get("OrderFormId").getAsInt();
        JsonObject v = so.deepCopy();
        JsonObject c = contract(so.get("OrderContractId").getAsInt());
        int status = so.get("Status").getAsInt();
        v.addProperty("StatusName", SUB_STATUS[Math.max(0, Math.min(status, SUB_STATUS.length - 1))]);
        v.addProperty("Client", text(c, "Client"));
        v.add("AttachedImagesUrlsArrays", images(so, "AttachedImages"));
        v.add("OrderFormForDesignLists", copies(where("orderFormDesignParts", "OrderFormId", id)));
        v.add("OrderFormForFundingLists", copies(where("fundings", "OrderFormId", id)));
        v.add("OrderFormWarrantyBackList", copies(where("warrantyBacks", "OrderFormId", id)));
        JsonArray depart = new JsonArray();
        JsonObject d = new JsonObject();
        d.add("ID", user.get("DepartmentID"));
        d.add("Name", user.get("DepartmentName"));
        depart.add(d);
        for (String k : new String[]{"JoinDepartListForDepartmentForDesign", "JoinDepartListForDepartmentForPurchase",
                "JoinDepartListForDepartmentForManufacture", "JoinDepartListForDepartmentForQuality",
                "JoinDepartListForLogistics", "JoinDepartListForOnSite"}) {
            v.add(k, depart);
        }
        List<JsonObject> designs = where("designContents", "OrderFormId", id);
        if (!designs.isEmpty()) v.add("OrderForDepartmentForDesignContent", designView(designs.get(designs.size() - 1)));
        List<JsonObject> purchases = where("purchases", "OrderFormId", id);
        if (!purchases.isEmpty()) v.add("OrderForDepartmentPurchase", purchaseView(purchases.get(purchases.size() - 1)));
        v.add("OrderForDepartmentForDesignLists", designs.isEmpty() ? new JsonArray()
                : copies(where("designParts", "OrderForDepartmentForDesignContentId", designs.get(designs.size() - 1).get("OrderForDepartmentForDesignContentId").getAsInt())));
        v.add("OrderForManufactureList", last3(equipmentOf(id, 0)));
        v.add("OrderForDepartmentQualityThreeList", last3(stageViews("qualities", id)));
        v.add("OrderForDepartmentLogisticsThreeList", last3(stageViews("logistics", id)));
        v.add("OrderForOnSiteThreeList", last3(stageViews("onSites", id)));
        JsonObject a = counts(so);
        a.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        return v;
    }

    private static JsonArray copies(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) out.add(o.deepCopy());
        return out;
    }

    private static JsonArray last3(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, a.size() - 3); i < a.size(); i++) out.add(a.get(i));
        return out;
    }

    /**
     * What each stage holds and may still take, as the sub-order and the stage authorities read it:
     * stages open once the contract is approved; an equipment moves on stage by stage.
     */
    private JsonObject counts(JsonObject so) {
        int id = so.get("OrderFormId").getAsInt();
        boolean open = so.get("Status").getAsInt() >= 1;
        int quantity = so.has("OrderFormQuantity") ? so.get("OrderFormQuantity").getAsInt() : 0;
        List<JsonObject> equipment = where("manufactures", "OrderFormId", id);
        int[] reached = new int[5];
        for (JsonObject e : equipment) {
            for (int st = 1; st <= e.get("EquipmentStatus").getAsInt(); st++) reached[st]++;
        }
        JsonObject a = new JsonObject();
        a.addProperty("OrderFormId", id);
        a.add("Status", so.get("Status"));
        a.addProperty("OrderFormQuantity", quantity);
        boolean design = !where("designContents", "OrderFormId", id).isEmpty();
        boolean purchase = !where("purchases", "OrderFormId", id).isEmpty();
        a.addProperty("IsHaveOrderForDepartForDesignContent", design);
        a.addProperty("IsCanAddOrderForDepartForDesignContent", open && !design);
        a.addProperty("IsCanCompleteOrderForDepartForDesignContent", open && design && !done(so, "Design"));
        a.addProperty("IsOrderForDepartForDesignContentOk", done(so, "Design"));
        a.addProperty("IsHaveOrderForDepartPurchase", purchase);
        a.addProperty("IsCanAddOrderForDepartPurchase", open && !purchase);
        a.addProperty("IsCanCompleteOrderForDepartPurchase", open && purchase && !done(so, "Purchase"));
        a.addProperty("IsOrderForDepartPurchaseOk", done(so, "Purchase"));
        // manufacture: the equipment made against the ordered quantity
        a.addProperty("IsHaveOrderForDepartManufacture", !equipment.isEmpty());
        a.addProperty("IsCanAddOrderForDepartManufacture", open && equipment.size() < Math.max(quantity, 1) && !done(so, "Manufacture"));
        a.addProperty("IsCanCompleteOrderForDepartManufacture", open && !equipment.isEmpty() && !done(so, "Manufacture"));
        a.addProperty("IsCanChangeOrderForDepartManufactureEquipmentStatus", open && !equipment.isEmpty() && !done(so, "Manufacture"));
        a.addProperty("IsOrderForDepartManufactureOk", done(so, "Manufacture"));
        a.addProperty("IsDepartmentUserHasEditOrDeleteManufactureAuthority", open);
        a.addProperty("OrderForDepartmentManufactureForManufactureCount", equipment.size());
        a.addProperty("FinishedOrderForDepartmentManufactureForManufactureCount", done(so, "Manufacture") ? equipment.size() : 0);
        a.addProperty("UnFinishedOrderForDepartmentManufactureForManufactureCount", done(so, "Manufacture") ? 0 : equipment.size());
        a.addProperty("UnOrderForDepartmentManufactureForManufactureCount", Math.max(0, quantity - equipment.size()));
        stageCounts(a, so, "Quality", "Quality", "DepartQuality", reached[1], reached[2], equipment.size());
        stageCounts(a, so, "Logistics", "Logistics", "Logistics", reached[2], reached[3], equipment.size());
        stageCounts(a, so, "OnSite", "OnSite", "OnSite", reached[3], reached[4], equipment.size());
        a.addProperty("IsDepartmentUserHasEditQualityAuthority", open);
        a.addProperty("IsDepartmentUserHasEditLogisticsAuthority", open);
        a.addProperty("IsDepartmentUserHasEditOnSiteAuthority", open);
        a.addProperty("IsCanChangeOrderForDepartQualityEquipmentStatus", open && reached[2] > 0 && !done(so, "Quality"));
        int warranty = 0;
        for (JsonObject o : where("onSites", "OrderFormId", id)) if (o.has("WarrantyStarted")) warranty++;
        a.addProperty("OrderForDepartmentManufactureForOnSiteInWarrantyCount", warranty);
        a.addProperty("OrderForDepartmentManufactureForOnSiteYesWarrantyCount", 0);
        a.addProperty("IsCanAddOrderForWarranty", open);
        a.addProperty("IsCanCompleteOrderForm", open && done(so, "OnSite"));
        // Closing (status 2) while in production; a warranty payback once equipment is on site, its warranty running,
        // against a money plan item not paid back yet.
        a.addProperty("IsCanCloseOrderForm", so.get("Status").getAsInt() == 1);
        boolean unpaid = false;
        for (JsonObject f : where("fundings", "OrderFormId", id)) {
            unpaid |= !(f.has("IsWarrantyBack") && f.get("IsWarrantyBack").getAsBoolean());
        }
        a.addProperty("IsCanBackOrderForm", open && reached[4] > 0 && unpaid);
        return a;
    }

    private void stageCounts(JsonObject a, JsonObject so, String key, String suffix, String have, int ready, int added, int total) {
        boolean open = so.get("Status").getAsInt() >= 1;
        a.addProperty("OrderForDepartmentManufactureFor" + key + "Count", total);
        a.addProperty("OrderForDepartmentManufactureFor" + key + "CanAddCount", ready - added);
        a.addProperty("OrderForDepartmentManufactureFor" + key + "HasAddCount", added);
        a.addProperty("UnOrderForDepartmentManufactureFor" + key + "Count", total - added);
        a.addProperty("FinishedOrderForDepartmentManufactureFor" + key + "Count", done(so, key) ? added : 0);
        a.addProperty("UnFinishedOrderForDepartmentManufactureFor" + key + "Count", done(so, key) ? 0 : added);
        // The stage's card (and its add button) shows once equipment has reached the stage before it: made for the
        // quality check, checked for logistics, shipped for on-site.
        a.addProperty("IsHaveOrderFor" + have, ready > 0);
        a.addProperty("IsCanAddOrderFor" + have, open && ready > added);
        a.addProperty("IsCanCompleteOrderFor" + suffix, open && added > 0 && !done(so, key));
        a.addProperty("IsCanChangeOrderFor" + suffix + "EquipmentStatus", open && added > 0 && !done(so, key));
    }

    private static boolean done(JsonObject so, String stage) {
        return so.has("Done" + stage) && so.get("Done" + stage).getAsBoolean();
    }

    private JsonElement authority(Map<String, String> p) {
        me(p);
        return counts(subOrder(intParam(p, "OrderFormId")));
    }

    /** Marks a stage of the sub-order done (ChangeOrderForEquipmentStatusFor...). */
    private JsonElement completeStage(Map<String, String> p, String stage) {
        me(p);
        JsonObject so = subOrder(intParam(p, "OrderFormId"));
        if (so.get("Status").getAsInt() < 1) throw new StubServer.Failure(203, "子订单未开始生产");
        if (!"Manufacture".equals(stage) && where(stageList(stage), "OrderFormId", so.get("OrderFormId").getAsInt()).isEmpty()
                || "Manufacture".equals(stage) && where("manufactures", "OrderFormId", so.get("OrderFormId").getAsInt()).isEmpty()) {
            throw new StubServer.Failure(203, "还没有记录，不能完成");
        }
        so.addProperty("Done" + stage, true);
        return null;
    }

    private static String stageList(String stage) {
        switch (stage) {
            case "Quality":
                return "qualities";
            case "Logistics":
                return "logistics";
            default:
                return "onSites";
        }
    }

    /** SubOrderRepository.changeOrderForDepartmentStatusObservable: Type 1 design, 2 purchase done. */
    private JsonElement completeDepartment(Map<String, String> p) {
        me(p);
        JsonObject so = subOrder(intParam(p, "OrderFormId"));
        int type = intParam(p, "Type");
        so.addProperty(type == 2 ? "DonePurchase" : "DoneDesign", true);
        return null;
    }

    /** SubOrderBriefListFragment: the sub-orders of the company, filtered as posted. */
    private JsonElement subOrderList(Map<String, String> p) {
        JsonObject user = me(p);
        List<JsonObject> found = filterSubOrders(form(p), user);
        JsonArray views = new JsonArray();
        for (JsonObject so : found) views.add(subOrderView(so, user));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : views) all.add(e.getAsJsonObject());
        return pageData(page(all, Integer.parseInt(p.getOrDefault("page", "1"))), all.size());
    }

    private List<JsonObject> filterSubOrders(Map<String, String> f, JsonObject user) {
        int status = Integer.parseInt(f.getOrDefault("Status", "-1"));
        String number = f.getOrDefault("OrderFormCustomNumber", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("subOrders")) {
            JsonObject so = e.getAsJsonObject();
            if (!same(so, user, "CustomerKeyID")) continue;
            if (status != -1 && so.get("Status").getAsInt() != status) continue;
            if (number != null && !number.isEmpty() && !text(so, "OrderFormCustomNumber").contains(number)) continue;
            if (!inDates(so, f.get("DateStart"), f.get("DateEnd"))) continue;
            found.add(so);
        }
        found.sort((a, b) -> b.get("OrderFormId").getAsInt() - a.get("OrderFormId").getAsInt());
        return found;
    }

    /** MainOrderActivity: each sub-order's progress through its stages (ProcessStatusAndQuantity). */
    private JsonElement processStatusList(Map<String, String> p) {
        JsonObject user = me(p);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject so : filterSubOrders(form(p), user)) {
            JsonObject v = so.deepCopy();
            v.addProperty("StatusName", SUB_STATUS[Math.max(0, Math.min(so.get("Status").getAsInt(), SUB_STATUS.length - 1))]);
            JsonObject a = counts(so);
            v.addProperty("StatusForDesign", stageState(so, "Design", a.get("IsHaveOrderForDepartForDesignContent").getAsBoolean()));
            v.addProperty("StatusForPurchase", stageState(so, "Purchase", a.get("IsHaveOrderForDepartPurchase").getAsBoolean()));
            v.addProperty("StatusForManufacture", stageState(so, "Manufacture", a.get("IsHaveOrderForDepartManufacture").getAsBoolean()));
            v.addProperty("StatusForQuality", stageState(so, "Quality", a.get("OrderForDepartmentManufactureForQualityHasAddCount").getAsInt() > 0));
            v.addProperty("StatusForLogistics", stageState(so, "Logistics", a.get("OrderForDepartmentManufactureForLogisticsHasAddCount").getAsInt() > 0));
            v.addProperty("StatusForOnSite", stageState(so, "OnSite", a.get("OrderForDepartmentManufactureForOnSiteHasAddCount").getAsInt() > 0));
            all.add(v);
        }
        return pageData(page(all, Integer.parseInt(p.getOrDefault("page", "1"))), all.size());
    }

    /** 1 waiting, 2 under way, 4 done. */
    private static int stageState(JsonObject so, String stage, boolean has) {
        return done(so, stage) ? 4 : has ? 2 : 1;
    }

    /** The parts list (BOM) of a sub-order: the picked part, brand and model by id, named from the pickers' lists. */
    private JsonElement addOrderFormPart(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        subOrder(intParam(f, "OrderFormId"));
        JsonObject part = add("orderFormDesignParts", "OrderForDepartForDesignId", user, f);
        name(part);
        return null;
    }

    private JsonElement editOrderFormPart(Map<String, String> p) {
        me(p);
        JsonObject part = byId("orderFormDesignParts", "OrderForDepartForDesignId", intParam(p, "OrderForDepartForDesignId"), "部件不存在");
        copy(part, form(p));
        name(part);
        return null;
    }

    private void name(JsonObject part) {
        JsonObject n = pick("partNames", "OrderPartNameId", part, "OrderForDesignPartId");
        JsonObject b = pick("partBrands", "OrderPartBrandId", part, "OrderForDesignBrandId");
        JsonObject m = pick("partModels", "OrderPartModelAndNormId", part, "OrderForDesignModelAndNormId");
        if (n != null) part.add("OrderForDesignPartName", n.get("OrderPartNameContent"));
        if (b != null) part.add("OrderForDesignPartBrand", b.get("OrderPartBrandContent"));
        if (m != null) {
            part.add("OrderForDesignPartModelAndNorm", m.get("OrderPartModelAndNormContent"));
            part.add("OrderForDesignPartModelAndNormRecommendCost", m.get("OrderPartModelAndNormRecommendCost"));
        }
    }

    private JsonObject pick(String list, String idField, JsonObject part, String field) {
        if (!part.has(field) || part.get(field).isJsonNull()) return null;
        List<JsonObject> found = where(list, idField, part.get(field).getAsInt());
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonElement addFunding(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        subOrder(intParam(f, "OrderFormId"));
        required(f, "Money");
        add("fundings", "OrderFormFundingId", user, f);
        return null;
    }

    private JsonElement editFunding(Map<String, String> p) {
        me(p);
        copy(byId("fundings", "OrderFormFundingId", intParam(p, "OrderFormFundingId"), "资金计划不存在"), form(p));
        return null;
    }

    /** A money plan item's kind by its Type (AddMoneyPlanActivity's rows), as the warranty payback's picker names it. */
    private static final String[] FUNDING_TYPES = {"", "Deposit", "Before deliver money", "After deliver money", "On-site money", "After-sales money"};

    private JsonElement fundingList(Map<String, String> p) {
        me(p);
        JsonArray out = copies(where("fundings", "OrderFormId", intParam(p, "OrderFormId")));
        for (JsonElement e : out) {
            int type = e.getAsJsonObject().get("Type").getAsInt();
            e.getAsJsonObject().addProperty("TypeName", FUNDING_TYPES[Math.max(0, Math.min(type, FUNDING_TYPES.length - 1))]);
        }
        return out;
    }

    /** A warranty money paid back: kept with the sub-order and marks its funding paid back. */
    private JsonElement warrantyBack(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        subOrder(intParam(f, "OrderFormId"));
        required(f, "WarrantyBackMoney");
        add("warrantyBacks", "OrderFormWarrantyBackId", user, f);
        List<JsonObject> funding = where("fundings", "OrderFormFundingId", Integer.parseInt(f.getOrDefault("OrderFormFundingId", "0")));
        if (!funding.isEmpty()) funding.get(0).addProperty("IsWarrantyBack", true);
        return null;
    }

    // ---- design ----

    private JsonObject designView(JsonObject d) {
        JsonObject v = d.deepCopy();
        v.add("DesignImagesUrlsArrays", images(d, "DesignImages"));
        v.add("DesignForClientImagesUrlsArrays", images(d, "DesignForClientImages"));
        v.add("OrderForDepartmentForDesignLists", copies(where("designParts", "OrderForDepartmentForDesignContentId",
                d.get("OrderForDepartmentForDesignContentId").getAsInt())));
        return v;
    }

    private JsonElement addDesign(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        JsonObject so = subOrder(intParam(f, "OrderFormId"));
        if (so.get("Status").getAsInt() < 1) throw new StubServer.Failure(203, "子订单未开始生产");
        required(f, "OrderForDesignContentDetail");
        JsonObject d = add("designContents", "OrderForDepartmentForDesignContentId", user, f);
        keepFiles(d, p, "DesignImages");
        return wrap("OrderForDepartmentForDesignContentId", d);
    }

    private JsonElement editDesign(Map<String, String> p) {
        me(p);
        JsonObject d = byId("designContents", "OrderForDepartmentForDesignContentId", intParam(p, "OrderForDepartmentForDesignContentId"), "设计不存在");
        copy(d, form(p));
        keepFiles(d, p, "DesignImages");
        return wrap("OrderForDepartmentForDesignContentId", d);
    }

    private JsonElement getDesign(Map<String, String> p) {
        me(p);
        return designView(byId("designContents", "OrderForDepartmentForDesignContentId", intParam(p, "OrderForDepartmentForDesignContentId"), "设计不存在"));
    }

    private JsonElement addDesignPart(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        subOrder(intParam(f, "OrderFormId"));
        JsonObject part = add("designParts", "OrderForDepartForDesignId", user, f);
        if (text(part, "OrderForDesignPartName").isEmpty()) name(part);
        return null;
    }

    private JsonElement editDesignPart(Map<String, String> p) {
        me(p);
        int id = intParam(p, "OrderForDepartForDesignId");
        Map<String, String> f = form(p);
        f.remove("OrderForDepartmentForDesignContentId");
        copy(byId("designParts", "OrderForDepartForDesignId", id, "部件不存在"), f);
        return null;
    }

    private JsonElement deleteDesignPart(Map<String, String> p) {
        return delete(p, "designParts", "OrderForDepartForDesignId");
    }

    // ---- purchase ----

    private JsonObject purchaseView(JsonObject pu) {
        JsonObject v = pu.deepCopy();
        int id = pu.get("OrderForDepartId").getAsInt();
        v.add("PurchaseArrivalList", copies(where("purchaseArrivals", "OrderForDepartId", id)));
        v.add("PurchaseRiskList", copies(where("purchaseRisks", "OrderForDepartId", id)));
        v.add("OrderForDepartImagesUrlsArrays", images(pu, "OrderForDepartImages"));
        v.add("OrderForDepartForClientImagesUrlsArrays", images(pu, "OrderForDepartForClientImages"));
        return v;
    }

    private JsonElement addPurchase(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        subOrder(intParam(f, "OrderFormId"));
        JsonObject pu = add("purchases", "OrderForDepartId", user, f);
        keepFiles(pu, p, "OrderForDepartImages");
        return wrap("OrderForDepartId", pu);
    }

    private JsonElement editPurchase(Map<String, String> p) {
        me(p);
        JsonObject pu = byId("purchases", "OrderForDepartId", intParam(p, "OrderForDepartId"), "采购不存在");
        copy(pu, form(p));
        keepFiles(pu, p, "OrderForDepartImages");
        return wrap("OrderForDepartId", pu);
    }

    private JsonElement getPurchase(Map<String, String> p) {
        me(p);
        return purchaseView(byId("purchases", "OrderForDepartId", intParam(p, "OrderForDepartId"), "采购不存在"));
    }

    /** The sub-order's designed parts, each with the purchase made for it (PurchaseItem). */
    private JsonElement purchaseItems(Map<String, String> p) {
        me(p);
        int id = intParam(p, "OrderFormId");
        JsonArray out = new JsonArray();
        for (JsonObject part : where("orderFormDesignParts", "OrderFormId", id)) {
            JsonObject item = part.deepCopy();
            item.add("Id", part.get("OrderForDepartForDesignId"));
            for (JsonObject pu : where("purchases", "OrderFormId", id)) {
                if (pu.has("OrderForDepartForDesignId") && pu.get("OrderForDepartForDesignId").getAsInt() == part.get("OrderForDepartForDesignId").getAsInt()) {
                    item.add("OrderForPurchase", purchaseView(pu));
                }
            }
            out.add(item);
        }
        return out;
    }

    private JsonElement addArrival(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        byId("purchases", "OrderForDepartId", intParam(f, "OrderForDepartId"), "采购不存在");
        add("purchaseArrivals", "OrderForDepartPurchaseArrivalId", user, f);
        return null;
    }

    private JsonElement addRisk(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = new LinkedHashMap<>(query(p));
        f.putAll(form(p));
        f.remove("sessionId");
        f.remove("sign");
        byId("purchases", "OrderForDepartId", intParam(f, "OrderForDepartId"), "采购不存在");
        required(f, "OrderForDepartRiskContent");
        add("purchaseRisks", "OrderForDepartPurchaseRiskId", user, f);
        return null;
    }

    // ---- manufacture and equipment ----

    private JsonObject equipmentView(JsonObject e) {
        JsonObject v = e.deepCopy();
        int st = e.get("EquipmentStatus").getAsInt();
        v.addProperty("EquipmentStatusName", EQUIPMENT_STATUS[Math.max(0, Math.min(st, 4))]);
        return v;
    }

    /** The equipment of a sub-order that has reached at least the given stage and not gone past it (0: all). */
    private JsonArray equipmentOf(int orderFormId, int stage) {
        JsonArray out = new JsonArray();
        for (JsonObject e : where("manufactures", "OrderFormId", orderFormId)) {
            if (stage == 0 || e.get("EquipmentStatus").getAsInt() == stage) out.add(equipmentView(e));
        }
        return out;
    }

    private JsonElement equipment(Map<String, String> p, int stage) {
        me(p);
        return equipmentOf(intParam(p, "OrderFormId"), stage);
    }

    private JsonElement addManufacture(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        JsonObject so = subOrder(intParam(f, "OrderFormId"));
        if (so.get("Status").getAsInt() < 1) throw new StubServer.Failure(203, "子订单未开始生产");
        String number = required(f, "OrderForManufacturePartFactoryNumber");
        if (where("manufactures", "OrderFormId", so.get("OrderFormId").getAsInt()).size() >= Math.max(1, so.get("OrderFormQuantity").getAsInt())) {
            throw new StubServer.Failure(203, "本订单的设备已全部录入");
        }
        for (JsonObject e : list2("manufactures")) {
            if (number.equals(text(e, "OrderForManufacturePartFactoryNumber"))) throw new StubServer.Failure(203, "出厂编号已存在");
        }
        JsonObject e = add("manufactures", "OrderForDepartForManufactureId", user, f);
        e.addProperty("EquipmentStatus", 1);
        return wrap("OrderForDepartForManufactureId", e);
    }

    private List<JsonObject> list2(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonElement editManufacture(Map<String, String> p) {
        me(p);
        JsonObject e = byId("manufactures", "OrderForDepartForManufactureId", intParam(p, "OrderForDepartForManufactureId"), "设备不存在");
        copy(e, form(p));
        return null;
    }

    private JsonElement deleteManufacture(Map<String, String> p) {
        me(p);
        JsonObject e = byId("manufactures", "OrderForDepartForManufactureId", intParam(p, "OrderForDepartForManufactureId"), "设备不存在");
        if (e.get("EquipmentStatus").getAsInt() > 1) throw new StubServer.Failure(203, "设备已进入下一阶段，不能删除");
        list("manufactures").remove(e);
        return null;
    }

    /** ManufactureRepository.getManufacturePageListObservable: EquipmentStatus (-1 all) and a factory number filter. */
    private JsonElement manufacturePage(Map<String, String> p) {
        me(p);
        Map<String, String> f = form(p);
        int status = Integer.parseInt(f.getOrDefault("EquipmentStatus", "-1").isEmpty() ? "-1" : f.getOrDefault("EquipmentStatus", "-1"));
        String number = f.getOrDefault("OrderForManufacturePartFactoryNumber", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : equipmentOf(intParam(p, "OrderFormId"), 0)) {
            JsonObject o = e.getAsJsonObject();
            if (status > 0 && o.get("EquipmentStatus").getAsInt() != status) continue;
            if (number != null && !number.isEmpty() && !text(o, "OrderForManufacturePartFactoryNumber").contains(number)) continue;
            found.add(o);
        }
        return pageData(page(found, Integer.parseInt(p.getOrDefault("page", "1"))), found.size());
    }

    /** The life cycle of one equipment: its record at each stage it reached, in stage order. */
    private JsonElement lifeCycle(Map<String, String> p) {
        me(p);
        int id = intParam(p, "OrderForDepartForManufactureId");
        JsonObject e = byId("manufactures", "OrderForDepartForManufactureId", id, "设备不存在");
        JsonObject life = new JsonObject();
        life.addProperty("OrderForDepartForManufactureId", id);
        life.add("EquipmentStatus", e.get("EquipmentStatus"));
        life.add("OrderForManufacture", equipmentView(e));
        for (JsonObject q : where("qualities", "OrderForDepartForManufactureId", id)) life.add("OrderForQuality", stageView("qualities", q));
        for (JsonObject l : list2("logistics")) if (carries(l, "CopyForOrderForLogisticsJoinEquipmentStrings", id)) life.add("OrderForLogistics", stageView("logistics", l));
        for (JsonObject o : list2("onSites")) if (carries(o, "CopyForOrderForOnSiteJoinEquipmentStrings", id)) life.add("OrderForOnSite", stageView("onSites", o));
        life.addProperty("IsHaveQuality", false);
        life.addProperty("IsHaveLogistics", false);
        life.addProperty("IsHaveOnSite", false);
        return life;
    }

    private static boolean carries(JsonObject record, String field, int equipmentId) {
        for (String s : text(record, field).split("[;,]")) {
            if (s.trim().equals(String.valueOf(equipmentId))) return true;
        }
        return false;
    }

    /** Moves each listed equipment on to the stage, not back. */
    private void advance(String ids, int stage) {
        for (String s : ids.split("[;,]")) {
            if (s.trim().isEmpty()) continue;
            JsonObject e = byId("manufactures", "OrderForDepartForManufactureId", Integer.parseInt(s.trim()), "设备不存在");
            if (e.get("EquipmentStatus").getAsInt() < stage) e.addProperty("EquipmentStatus", stage);
        }
    }

    // ---- quality, logistics, on-site records ----

    private JsonObject stageView(String key, JsonObject o) {
        JsonObject v = o.deepCopy();
        switch (key) {
            case "qualities":
                List<JsonObject> e = where("manufactures", "OrderForDepartForManufactureId", o.get("OrderForDepartForManufactureId").getAsInt());
                if (!e.isEmpty()) v.add("OrderForDepartmentForManufacture", equipmentView(e.get(0)));
                for (String f : new String[]{"OrderForQualityProductImages", "OrderForQualityCheckImages", "OrderForQualityFactoryImages", "OrderForQualityFactoryImagesForClient"}) {
                    v.add(f + "Arrays", images(o, f));
                }
                break;
            case "logistics":
                v.add("JoinEquipmentList", joined(o, "CopyForOrderForLogisticsJoinEquipmentStrings"));
                v.add("OrderForLogisticsImagesUrlsArrays", images(o, "OrderForLogisticsImages"));
                v.add("LogisticsReceiptImagesUrlsArrays", images(o, "LogisticsReceiptImages"));
                List<JsonObject> company = where("logisticCompanies", "LogisticsCompanyId", o.has("LogisticsCompanyId") ? o.get("LogisticsCompanyId").getAsInt() : 0);
                if (!company.isEmpty()) v.add("LogisticsCompanyNameById", company.get(0).get("LogisticsCompanyName"));
                v.addProperty("StatusName", o.has("LogisticsRealArrivalTime") ? "已签收" : "运输中");
                v.addProperty("IsCanEditLogistics", true);
                v.addProperty("IsCanAddLogisticsReceipt", !o.has("LogisticsRealArrivalTime"));
                break;
            default:
                v.add("JoinEquipmentList", joined(o, "CopyForOrderForOnSiteJoinEquipmentStrings"));
                v.add("OrderForOnSiteImagesUrlsArrays", images(o, "OrderForOnSiteImages"));
                v.add("OrderForOnSiteAttachedImagesUrlsArrays", images(o, "OrderForOnSiteAttachedImages"));
                JsonArray customer = new JsonArray();
                JsonArray engineer = new JsonArray();
                for (JsonElement sign : images(o, "OrderForOnSiteSigns")) {
                    (sign.getAsString().toLowerCase().contains("customer") ? customer : engineer).add(sign);
                }
                v.add("OrderForOnSiteCustomerSignsUrlsArrays", customer);
                v.add("OrderForOnSiteEngineerSignsUrlsArrays", engineer);
                v.addProperty("WarrantyReminderTime", reminder(text(o, "WarrantyDueTime"), text(o, "WarrantyReminderDays")));
                break;
        }
        return v;
    }

    /** The day the warranty reminder comes: its due day less the reminder days. */
    private static String reminder(String due, String days) {
        try {
            java.time.LocalDate day = java.time.LocalDate.parse(due.length() > 10 ? due.substring(0, 10) : due);
            return day.minusDays(days.isEmpty() ? 0 : Long.parseLong(days)).toString();
        } catch (RuntimeException e) {
            return due;
        }
    }

    private JsonArray joined(JsonObject o, String field) {
        JsonArray out = new JsonArray();
        for (String s : text(o, field).split("[;,]")) {
            if (s.trim().isEmpty()) continue;
            List<JsonObject> e = where("manufactures", "OrderForDepartForManufactureId", Integer.parseInt(s.trim()));
            if (!e.isEmpty()) out.add(equipmentView(e.get(0)));
        }
        return out;
    }

    private JsonArray stageViews(String key, int orderFormId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : where(key, "OrderFormId", orderFormId)) out.add(stageView(key, o));
        return out;
    }

    private JsonElement stageList(Map<String, String> p, String key) {
        me(p);
        return stageViews(key, intParam(p, "OrderFormId"));
    }

    private JsonElement stagePage(Map<String, String> p, String key) {
        me(p);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : stageViews(key, intParam(p, "OrderFormId"))) all.add(e.getAsJsonObject());
        return pageData(page(all, Integer.parseInt(p.getOrDefault("page", "1"))), all.size());
    }

    private JsonElement delete(Map<String, String> p, String key, String idField) {
        me(p);
        list(key).remove(byId(key, idField, intParam(p, idField), "记录不存在"));
        return null;
    }

    private JsonElement addQuality(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        subOrder(intParam(f, "OrderFormId"));
        int equipment = intParam(f, "OrderForDepartForManufactureId");
        JsonObject e = byId("manufactures", "OrderForDepartForManufactureId", equipment, "请选择设备");
        if (e.get("EquipmentStatus").getAsInt() != 1) throw new StubServer.Failure(203, "该设备已质检");
        JsonObject q = add("qualities", "OrderForDepartForQualityId", user, f);
        keepFiles(q, p, "OrderForQualityCheckImages");
        advance(String.valueOf(equipment), 2);
        return wrap("OrderForDepartForQualityId", q);
    }

    private JsonElement editQuality(Map<String, String> p) {
        me(p);
        JsonObject q = byId("qualities", "OrderForDepartForQualityId", intParam(p, "OrderForDepartForQualityId"), "质检记录不存在");
        copy(q, form(p));
        keepFiles(q, p, "OrderForQualityCheckImages");
        return wrap("OrderForDepartForQualityId", q);
    }

    private JsonElement getQuality(Map<String, String> p) {
        me(p);
        return stageView("qualities", byId("qualities", "OrderForDepartForQualityId", intParam(p, "OrderForDepartForQualityId"), "质检记录不存在"));
    }

    private JsonElement addLogistic(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        subOrder(intParam(f, "OrderFormId"));
        required(f, "OrderForLogisticsNumber");
        String ids = required(f, "CopyForOrderForLogisticsJoinEquipmentStrings");
        JsonObject l = add("logistics", "OrderForLogisticsId", user, f);
        keepFiles(l, p, "OrderForLogisticsImages");
        advance(ids, 3);
        return wrap("OrderForLogisticsId", l);
    }

    private JsonElement editLogistic(Map<String, String> p) {
        me(p);
        JsonObject l = byId("logistics", "OrderForLogisticsId", intParam(p, "OrderForLogisticsId"), "物流记录不存在");
        copy(l, form(p));
        keepFiles(l, p, "OrderForLogisticsImages");
        advance(text(l, "CopyForOrderForLogisticsJoinEquipmentStrings"), 3);
        return wrap("OrderForLogisticsId", l);
    }

    private JsonElement getLogistic(Map<String, String> p) {
        me(p);
        return stageView("logistics", byId("logistics", "OrderForLogisticsId", intParam(p, "OrderForLogisticsId"), "物流记录不存在"));
    }

    /** The receipt of a delivery: its real arrival time, who signed, the receipt photos. */
    private JsonElement logisticReceipt(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = new LinkedHashMap<>(query(p));
        f.putAll(form(p));
        JsonObject l = byId("logistics", "OrderForLogisticsId", intParam(f, "OrderForLogisticsId"), "物流记录不存在");
        l.addProperty("LogisticsRealArrivalTime", f.getOrDefault("LogisticsRealArrivalTime", now()));
        l.add("LogisticsReceiptUserId", user.get("ID"));
        l.add("LogisticsReceiptUserNameById", user.get("DisplayName"));
        keepFiles(l, p, "LogisticsReceiptImages");
        return null;
    }

    private JsonElement addOnSite(Map<String, String> p) {
        JsonObject user = me(p);
        Map<String, String> f = form(p);
        subOrder(intParam(f, "OrderFormId"));
        required(f, "OrderForOnSiteContent");
        String ids = required(f, "CopyForOrderForOnSiteJoinEquipmentStrings");
        JsonObject o = add("onSites", "OrderForOnSiteId", user, f);
        keepFiles(o, p, "OrderForOnSiteImages");
        advance(ids, 4);
        return wrap("OrderForOnSiteId", o);
    }

    private JsonElement editOnSite(Map<String, String> p) {
        me(p);
        JsonObject o = byId("onSites", "OrderForOnSiteId", intParam(p, "OrderForOnSiteId"), "现场记录不存在");
        copy(o, form(p));
        keepFiles(o, p, "OrderForOnSiteImages");
        advance(text(o, "CopyForOrderForOnSiteJoinEquipmentStrings"), 4);
        return wrap("OrderForOnSiteId", o);
    }

    private JsonElement getOnSite(Map<String, String> p) {
        me(p);
        return stageView("onSites", byId("onSites", "OrderForOnSiteId", intParam(p, "OrderForOnSiteId"), "现场记录不存在"));
    }

    /** The warranty of the equipment installed on site starts now. */
    private JsonElement startWarranty(Map<String, String> p) {
        me(p);
        JsonObject o = byId("onSites", "OrderForOnSiteId", intParam(p, "OrderForOnSiteId"), "现场记录不存在");
        if (o.has("WarrantyStarted")) throw new StubServer.Failure(203, "质保已开始");
        o.addProperty("WarrantyStarted", now());
        return null;
    }
}
