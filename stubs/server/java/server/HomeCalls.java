// Stand-in calls of the home area: the home dashboard (maintenance reminders, service counts), discover news and push messages,
// maintenance records and their details, the older and in-plant records, and placeholders for the images the seed names.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Seed keys: "maintenanceReminders", "roleServiceOrders", "productNews", "maintenancePlans" (a genset's maintenance
 * programme), "maintenanceItems" (the inspection and maintenance items to tick), "maintenanceRecords", "insiteParts" (the parts and
 * consumables to pick in the plant), "insiteMaintenances" (in-plant maintenance records), "maintenanceContents" (the older
 * maintenance entry's items), "pushMessages" (the pushes the
 * backend sent each user, as the push service delivered them).
 */
final class HomeCalls {

    private HomeCalls() {
    }

    static void register(StubServer server) {
        HomeCalls calls = new HomeCalls();
        calls.server = server;
        server.calls.put("api/generatorset/findgeneratorsetradiolist2", calls::reminderList);
        server.listData.add("api/generatorset/findgeneratorsetradiolist2");
        server.calls.put("api/generatorset/findgeneratorsetradiodetail2", calls::reminderDetail);
        server.listData.add("api/generatorset/findgeneratorsetradiodetail2");
        server.calls.put("api/services/findroleservicecount", calls::roleServiceCount);
        server.calls.put("api/services/findgensetmaintenancelastlist", calls::notifyLastList);
        server.calls.put("api/home/getpushhistorydata", calls::pushHistory);
        server.calls.put("api/gensetpush/getpushuserpushtypecount", calls::pushTypeCount);
        server.calls.put("api/gensetpush/getpushuserpushrecorduserpage", calls::pushPage);
        server.calls.put("api/gensetpush/getpushuserpushrecorduser", calls::pushRead);
        server.calls.put("api/maintenance/findmaintenancenewv2index", calls::maintenanceIndex);
        server.calls.put("api/maintenance/findmaintenancecontents", calls::maintenanceContents);
        server.calls.put("api/maintenance/getmaintenanceparttype", calls::insiteParts);
        server.calls.put("api/maintenance/addmaintenancenewrecordpost", calls::addInsiteRecord);
        server.calls.put("api/maintenance/addmaintenancenewalldata", calls::addInsiteData);
        server.calls.put("api/maintenance/findmaintenancenewrecord", calls::insiteRecords);
        server.calls.put("api/maintenance/getmaintenancenewdetail", calls::insiteDetail);
        server.calls.put("api/maintenance/findmaintenancerecords", calls::maintenanceHistory);
        server.calls.put("api/maintenance/approvalsuccess", p -> calls.approve(p, 1));
        server.calls.put("api/maintenance/approvalfail", p -> calls.approve(p, 2));
        server.calls.put("api/maintenance/findmaintenanceprogram", calls::maintenanceProgram);
        server.calls.put("api/maintenance/getallmaintenancetype", calls::maintenanceTypes);
        server.calls.put("api/maintenance/findmaintenancenewv2record", calls::maintenanceRecords);
        server.calls.put("api/maintenance/addmaintenancenewv2record", calls::addMaintenanceRecord);
        server.calls.put("api/maintenance/addmaintenancenewv2inspection", calls::addInspectionItems);
        server.calls.put("api/maintenance/addmaintenancenewv2maintenance", calls::addMaintenanceItem);
        server.calls.put("api/maintenance/getmaintenancenewv2maintenancedetail", calls::recordDetail);
        server.calls.put("api/maintenance/getmaintenancenewv2inspectiondetail", calls::recordDetail);
        server.calls.put("api/services/findgensetmaintenancelist", calls::notifyList);
        server.calls.put("api/maintenance/addmaintenancerecord", calls::addOlderRecord);
        server.calls.put("api/gensetpush/getproductappnewsbypage", calls::productNewsPage);
        server.pages.put("gensetpush/productappnewsdetail", calls::productNewsDetail);
        // The images the seed names (news covers, ads, QR codes, signatures, service photos): a plain placeholder of one
        // colour a kind, at the address the app loads (without its "../"). A file the app uploads there later replaces it.
        keepPlaceholders(server, server.store);
    }

    private static void keepPlaceholders(StubServer server, JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) keepPlaceholders(server, field.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) keepPlaceholders(server, item);
        } else if (e.isJsonPrimitive() && e.getAsString().matches("(\\.\\./)*Upload/[^/]+/.+\\.(png|jpg)")) {
            String path = e.getAsString().replaceFirst("^(\\.\\./)+", "");
            server.keep(path, solidPng(IMAGE_COLOURS.getOrDefault(path.split("/")[1], 0x808080)));
        }
    }

    private StubServer server;

    private JsonArray list(String key) {
        if (!server.store.has(key)) server.store.add(key, new JsonArray());
        return server.store.getAsJsonArray(key);
    }

    /** The session's user: the sign covers the query up to "sign"; the form and a JSON body that follow are not signed. */
    private JsonObject user(Map<String, String> p) {
        Map<String, String> query = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            query.put(e.getKey(), e.getValue());
            if ("sign".equals(e.getKey())) break;
        }
        return server.sessionUser(query);
    }

    /** The gensets of the session user's company. */
    private Map<Integer, JsonObject> companyGensets(Map<String, String> p) {
        String customer = user(p).get("CustomerKeyID").getAsString();
        Map<Integer, JsonObject> gensets = new LinkedHashMap<>();
        for (JsonElement e : server.store.getAsJsonArray("gensets")) {
            JsonObject genset = e.getAsJsonObject();
            if (customer.equals(genset.get("CustomerKeyID").getAsString())) {
                gensets.put(genset.get("GensetID").getAsInt(), genset);
            }
        }
        return gensets;
    }

    private static int intParam(Map<String, String> p, String key, int fallback) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * GeneratorsetlistNet.getGeneratorTixingList (GeneratorBaoYang): one row a genset of the user's company with
     * reminders not done: GensetName, Content (the due items, comma separated), Time (the earliest due), Type (the genset id).
     */
    private JsonElement reminderList(Map<String, String> p) {
        Map<Integer, JsonObject> gensets = companyGensets(p);
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : list("maintenanceReminders")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject genset = gensets.get(r.get("GeneratorSetID").getAsInt());
            if (genset == null || r.has("Done") && r.get("Done").getAsBoolean()) continue;
            JsonObject row = rows.get(genset.get("GensetID").getAsInt());
            if (row == null) {
                row = new JsonObject();
                row.add("GensetName", genset.get("GensetName"));
                row.addProperty("Content", r.get("Item").getAsString());
                row.add("Time", r.get("Time"));
                row.add("Type", genset.get("GensetID"));
                rows.put(genset.get("GensetID").getAsInt(), row);
            } else {
                row.addProperty("Content", row.get("Content").getAsString() + "," + r.get("Item").getAsString());
                if (r.get("Time").getAsString().compareTo(row.get("Time").getAsString()) < 0) row.add("Time", r.get("Time"));
            }
        }
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return out;
    }

    /** GeneratorsetlistNet.getGeneratorTixingDetList(generatorId): the genset's open reminders, GensetName holding the item. */
    private JsonElement reminderDetail(Map<String, String> p) {
        Map<Integer, JsonObject> gensets = companyGensets(p);
        int gensetId = intParam(p, "generatorId", 0);
        if (!gensets.containsKey(gensetId)) throw new StubServer.Failure(203, "机组不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("maintenanceReminders")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("GeneratorSetID").getAsInt() != gensetId || r.has("Done") && r.get("Done").getAsBoolean()) continue;
            JsonObject row = new JsonObject();
            row.add("GensetName", r.get("Item"));
            row.add("Content", r.get("Item"));
            row.add("Time", r.get("Time"));
            row.addProperty("Type", gensetId);
            out.add(row);
        }
        return out;
    }

    /**
     * HomeFragment.getDDTiXingData (GeneratorBaoXiuNum.Data): the company's service orders waiting at each step,
     * N1 shipping, M1 the service provider, G1 the user's confirmation.
     */
    private JsonElement roleServiceCount(Map<String, String> p) {
        String customer = user(p).get("CustomerKeyID").getAsString();
        int g1 = 0, m1 = 0, n1 = 0;
        for (JsonElement e : list("roleServiceOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (!customer.equals(order.get("CustomerKeyID").getAsString())) continue;
            switch (order.get("Step").getAsString()) {
                case "G1": g1++; break;
                case "M1": m1++; break;
                case "N1": n1++; break;
                default: break;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("IsG1", g1 > 0);
        data.addProperty("IsM1", m1 > 0);
        data.addProperty("IsN1", n1 > 0);
        data.addProperty("ServiceG1Count", g1);
        data.addProperty("ServiceM1Count", m1);
        data.addProperty("ServiceN1Count", n1);
        return data;
    }

    /**
     * FaxianFragment / FaxianDetailActivity (FaXianBean): page and pagesize in the query, TYPE and SearchContent in the
     * form; the news of that type whose titles hold the text, newest first, one page, with the total.
     */
    private JsonElement productNewsPage(Map<String, String> p) {
        user(p);
        String type = p.get("TYPE");
        if (type == null || type.isEmpty()) throw new StubServer.Failure(203, "TYPE不能为空");
        String search = p.getOrDefault("SearchContent", "").trim();
        int page = Math.max(1, intParam(p, "page", 1));
        int size = Math.max(1, intParam(p, "pagesize", 20));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("productNews")) {
            JsonObject news = e.getAsJsonObject();
            if (!type.equals(news.get("Type").getAsString())) continue;
            if (!search.isEmpty() && !news.get("MainTitle").getAsString().contains(search)
                    && !news.get("SubTitle").getAsString().contains(search)) continue;
            found.add(news);
        }
        found.sort((a, b) -> b.get("NewsId").getAsInt() - a.get("NewsId").getAsInt());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"NewsId", "MainTitle", "SubTitle", "Cover"}) item.add(key, found.get(i).get(key));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("TotalItemCount", found.size());
        data.add("Data", items);
        return data;
    }

    /** FaxianWebAct's page, GensetPush/ProductAppNewsDetail?newsId= (no session on the address): the article's title and text. */
    private String productNewsDetail(Map<String, String> p) {
        String id = p.getOrDefault("newsId", "");
        JsonObject news = server.find("productNews", "NewsId", id);
        if (news == null) {
            return GensetMoreCalls.page("news.html", "title", "No news item", "subtitle", "", "text", "No news item has the id \"" + id + "\".");
        }
        return GensetMoreCalls.page("news.html", "title", news.get("MainTitle").getAsString(),
                "subtitle", news.get("SubTitle").getAsString(), "text", news.get("Content").getAsString());
    }

    /** A placeholder's colour by its kind, the folder under Upload/. */
    private static final Map<String, Integer> IMAGE_COLOURS = new java.util.HashMap<>();

    static {
        IMAGE_COLOURS.put("News", 0x4A7FB5);
        IMAGE_COLOURS.put("Ad", 0xE0A030);
        IMAGE_COLOURS.put("QrCode", 0x303030);
        IMAGE_COLOURS.put("Signature", 0x8A62B0);
        IMAGE_COLOURS.put("Service", 0x5FA55A);
    }

    /** A 16 x 16 PNG of one colour (0xRRGGBB): truecolour, 8 bits, each row a filter byte (0) then its pixels. */
    private static byte[] solidPng(int rgb) {
        int side = 16;
        java.io.ByteArrayOutputStream pixels = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream out = new java.util.zip.DeflaterOutputStream(pixels)) {
            for (int y = 0; y < side; y++) {
                out.write(0);
                for (int x = 0; x < side; x++) out.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        pngChunk(png, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(side).putInt(side).put((byte) 8).put((byte) 2).array());
        pngChunk(png, "IDAT", pixels.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /** A PNG chunk: length, type, data, and the CRC-32 of type and data. */
    private static void pngChunk(java.io.ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(name);
        crc.update(data);
        png.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        png.write(name, 0, 4);
        png.write(data, 0, data.length);
        png.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    /** The items of a genset's reminders not done: the genset lists' maintenance banner (GensetCalls). */
    static List<String> openReminders(StubServer server, int gensetId) {
        List<String> items = new ArrayList<>();
        if (!server.store.has("maintenanceReminders")) return items;
        for (JsonElement e : server.store.getAsJsonArray("maintenanceReminders")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("GeneratorSetID").getAsInt() == gensetId && !(r.has("Done") && r.get("Done").getAsBoolean())) {
                items.add(r.get("Item").getAsString());
            }
        }
        return items;
    }

    /** A reminder as MaintenanceNotifyMessageListBean reads it. */
    private static JsonObject notifyMessage(JsonObject r) {
        JsonObject m = new JsonObject();
        m.add("GensetMaintenanceId", r.get("ReminderID"));
        m.add("ItemContent", r.get("Item"));
        m.add("RemindDate", r.get("Time"));
        for (String key : new String[]{"NextRemindDate", "NextRemindHour", "RemindIntervalDate", "RemindIntervalHour", "RunHour", "RemindHour"}) {
            m.add(key, r.get(key));
        }
        // Due by date once its day has come.
        m.addProperty("IsMaintenanceRemindDate", r.get("Time").getAsString().substring(0, 10).compareTo(java.time.LocalDate.now().toString()) <= 0);
        m.addProperty("IsMaintenanceRemindHour", r.get("RunHour").getAsInt() >= r.get("RemindHour").getAsInt());
        return m;
    }

    /** The reminders of one genset of the user's company (form GeneratorSetId), oldest first. */
    private List<JsonObject> gensetReminders(Map<String, String> p) {
        int gensetId = intParam(p, "GeneratorSetId", 0);
        if (!companyGensets(p).containsKey(gensetId)) throw new StubServer.Failure(203, "机组不存在");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("maintenanceReminders")) {
            if (e.getAsJsonObject().get("GeneratorSetID").getAsInt() == gensetId) found.add(e.getAsJsonObject());
        }
        found.sort((a, b) -> a.get("Time").getAsString().compareTo(b.get("Time").getAsString()));
        return found;
    }

    /** InsiteMaintennaceRepository.getGensetMaintenanceNotifyMessageLastListRepository: each item's latest reminder. */
    private JsonElement notifyLastList(Map<String, String> p) {
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject r : gensetReminders(p)) last.put(r.get("Item").getAsString(), r);
        JsonArray out = new JsonArray();
        last.values().forEach(r -> out.add(notifyMessage(r)));
        return out;
    }

    /**
     * InsiteMaintennaceRepository.getGensetMaintenanceNotifyMessageListRepository: page in the query; GeneratorSetId,
     * DateStart and DateEnd (yyyy-MM-dd, both days included) in the form; ten a page.
     */
    private JsonElement notifyList(Map<String, String> p) {
        String start = p.getOrDefault("DateStart", "");
        String end = p.getOrDefault("DateEnd", "");
        if (start.isEmpty() || end.isEmpty()) throw new StubServer.Failure(203, "请选择时间");
        int page = Math.max(1, intParam(p, "page", 1));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : gensetReminders(p)) {
            String day = r.get("Time").getAsString().substring(0, 10);
            if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) found.add(r);
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) rows.add(notifyMessage(found.get(i)));
        JsonObject data = new JsonObject();
        data.addProperty("TotalItemCount", found.size());
        data.add("Data", rows);
        return data;
    }

    private JsonObject companyGenset(Map<String, String> p, String id) {
        JsonObject genset = null;
        try {
            genset = companyGensets(p).get(Integer.parseInt(id == null ? "" : id.trim()));
        } catch (NumberFormatException e) {
            // no such genset
        }
        if (genset == null) throw new StubServer.Failure(203, "机组不存在");
        return genset;
    }

    private static JsonObject body(Map<String, String> p) {
        String json = p.get("@body");
        if (json == null || json.trim().isEmpty()) return new JsonObject();
        return new JsonParser().parse(json).getAsJsonObject();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** InsiteMaintennaceRepository.FindMaintenanceNewV2Index (GensetMaintenanceDetailBean): the genset's maintenance summary. */
    private JsonElement maintenanceIndex(Map<String, String> p) {
        JsonObject genset = companyGenset(p, p.get("GeneratorSetId"));
        int id = genset.get("GensetID").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("ID", id);
        data.add("DisplayName", genset.get("GensetName"));
        JsonObject run = genset.has("RunData") ? genset.getAsJsonObject("RunData") : new JsonObject();
        int hours = run.has("RunHours") ? run.get("RunHours").getAsInt() : 0;
        data.addProperty("RunHour", hours);
        data.addProperty("RunHourTotal", hours);
        data.addProperty("RunMinuteTotal", 0);
        data.addProperty("InstallationSite", text(genset, "InstallationSite"));
        data.addProperty("CollectorToken", text(genset, "CollectorToken"));
        // Days since the last maintenance record (Type 2), or 0 when there is none.
        String last = "";
        for (JsonElement e : list("maintenanceRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("GeneratorSetId").getAsInt() == id && r.get("Type").getAsInt() == 2
                    && r.get("MaintenanceTime").getAsString().compareTo(last) > 0) last = r.get("MaintenanceTime").getAsString();
        }
        long days = 0;
        if (!last.isEmpty()) {
            days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(last.substring(0, 10)), java.time.LocalDate.now());
        }
        data.addProperty("LastMaintenanceDays", days);
        // The due items: the open reminders' items, by the app's numbering of maintenance kinds (1-10) where named so.
        JsonArray kinds = new JsonArray();
        StringBuilder due = new StringBuilder();
        for (JsonElement e : list("maintenanceReminders")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("GeneratorSetID").getAsInt() != id || r.has("Done") && r.get("Done").getAsBoolean()) continue;
            if (due.length() > 0) due.append(",");
            due.append(r.get("Item").getAsString());
            if (r.has("Kind")) kinds.add(r.get("Kind"));
        }
        data.addProperty("MaintenanceRemindList", due.toString());
        data.add("MaintenanceRemindIntArray", kinds);
        return data;
    }

    /** GeneratorsetlistNet.getGeneratorPlanList (GeneratorsetPlan): the genset's maintenance programme. */
    private JsonElement maintenanceProgram(Map<String, String> p) {
        JsonObject genset = companyGenset(p, p.get("GeneratorSetId"));
        JsonArray program = new JsonArray();
        for (JsonElement e : list("maintenancePlans")) {
            if (e.getAsJsonObject().get("GeneratorSetId").getAsInt() == genset.get("GensetID").getAsInt()) program.add(e);
        }
        JsonObject data = new JsonObject();
        data.addProperty("IsStrategy", program.size() > 0);
        data.add("MaintenanceProgram", program);
        data.add("MaintenanceItemReplace", new JsonArray());
        return data;
    }

    /** GensetInsiteMaintennaceRepository.getInsiteMaintenanceAndInspectionRepository: the items to tick, by kind. */
    private JsonElement maintenanceTypes(Map<String, String> p) {
        user(p);
        return list("maintenanceItems");
    }

    /**
     * FindMaintenanceNewV2Record, a JSON body: GeneratorSetId, DateStart and DateEnd (year-month, the month counted
     * as the app counts it), Type (1 inspection, 2 maintenance). Newest first.
     */
    private JsonElement maintenanceRecords(Map<String, String> p) {
        JsonObject query = body(p);
        JsonObject genset = companyGenset(p, text(query, "GeneratorSetId"));
        int from = month(text(query, "DateStart"));
        int to = month(text(query, "DateEnd"));
        String type = text(query, "Type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("maintenanceRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("GeneratorSetId").getAsInt() != genset.get("GensetID").getAsInt()) continue;
            if (!type.isEmpty() && !type.equals(r.get("Type").getAsString())) continue;
            int m = month(r.get("MaintenanceTime").getAsString().substring(0, 7));
            if (m < from || m > to) continue;
            found.add(r);
        }
        found.sort((a, b) -> b.get("MaintenanceTime").getAsString().compareTo(a.get("MaintenanceTime").getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject r : found) {
            JsonObject row = r.deepCopy();
            row.remove("Items");
            out.add(row);
        }
        return out;
    }

    /** "2026-12" or "2026-0" as a count of months, for comparing. */
    private static int month(String yearMonth) {
        String[] parts = yearMonth.split("-");
        try {
            return Integer.parseInt(parts[0].trim()) * 12 + Integer.parseInt(parts[1].trim());
        } catch (RuntimeException e) {
            throw new StubServer.Failure(203, "日期格式错误");
        }
    }

    /**
     * addMaintenanceNewV2Record, multipart: Type, GeneratorSetId, MaintenanceTime, Address, Longitude, Latitude and the
     * customer's signature file. A new record; its id goes back (AddMaintenanceNewV2RecordBean.DataBean).
     */
    private JsonElement addMaintenanceRecord(Map<String, String> p) {
        JsonObject me = user(p);
        JsonObject genset = companyGenset(p, p.get("GeneratorSetId"));
        String type = p.getOrDefault("Type", "");
        if (!"1".equals(type) && !"2".equals(type)) throw new StubServer.Failure(203, "类型错误");
        if (!p.containsKey("files")) throw new StubServer.Failure(203, "请添加签名");
        int id = 1;
        for (JsonElement e : list("maintenanceRecords")) id = Math.max(id, e.getAsJsonObject().get("MaintenanceNewRecordId").getAsInt() + 1);
        JsonObject r = new JsonObject();
        r.addProperty("MaintenanceNewRecordId", id);
        r.add("CreateUserId", me.get("ID"));
        r.add("CreateUserName", me.get("DisplayName"));
        r.add("GeneratorSetId", genset.get("GensetID"));
        r.addProperty("Type", Integer.parseInt(type));
        r.addProperty("MaintenanceTime", p.getOrDefault("MaintenanceTime", ""));
        r.addProperty("Address", p.getOrDefault("Address", ""));
        r.addProperty("SignatureURL", server.keepUploaded("Upload/Signature/" + p.get("files"), p.get("files")));
        r.addProperty("TypeContent", "");
        r.addProperty("TypeSuccess", 0);
        r.addProperty("TypeFail", 0);
        r.addProperty("TypeIgnore", 0);
        JsonObject run = genset.has("RunData") ? genset.getAsJsonObject("RunData") : new JsonObject();
        r.addProperty("RunHourTotal", run.has("RunHours") ? run.get("RunHours").getAsInt() : 0);
        r.addProperty("RunMinuteTotal", 0);
        r.add("Items", new JsonArray());
        list("maintenanceRecords").add(r);
        JsonObject data = new JsonObject();
        data.addProperty("MaintenanceNewRecordId", id);
        return data;
    }

    private JsonObject record(Map<String, String> p, String id) {
        user(p);
        JsonObject r = server.find("maintenanceRecords", "MaintenanceNewRecordId", id == null ? "" : id.trim());
        if (r == null) throw new StubServer.Failure(203, "记录不存在");
        companyGenset(p, r.get("GeneratorSetId").getAsString());
        return r;
    }

    /** Adds an item to a record and counts it: Status 1 done, 0 found wrong, else ignored; the done items name the record. */
    private static void addItem(JsonObject record, JsonObject item) {
        record.getAsJsonArray("Items").add(item);
        String status = text(item, "Status");
        String counter = "1".equals(status) ? "TypeSuccess" : "0".equals(status) ? "TypeFail" : "TypeIgnore";
        record.addProperty(counter, record.get(counter).getAsInt() + 1);
        if ("1".equals(status)) {
            String content = record.get("TypeContent").getAsString();
            record.addProperty("TypeContent", (content.isEmpty() ? "" : content + ",") + text(item, "ItemContent"));
        }
    }

    /** addMaintenanceNewV2Inspection, a JSON AddInspectionBean: the record's inspected items. */
    private JsonElement addInspectionItems(Map<String, String> p) {
        JsonObject bean = body(p);
        JsonObject r = record(p, text(bean, "MaintenanceNewRecordId"));
        if (!bean.has("MaintenanceItemDataList") || bean.getAsJsonArray("MaintenanceItemDataList").size() == 0) {
            throw new StubServer.Failure(203, "请选择巡检项目");
        }
        for (JsonElement e : bean.getAsJsonArray("MaintenanceItemDataList")) {
            JsonObject item = new JsonObject();
            JsonObject given = e.getAsJsonObject();
            for (String key : new String[]{"MaintenanceItemId", "MaintenanceTypeId", "ItemContent", "Status", "StatusRemark", "PartModel"}) {
                if (given.has(key)) item.add(key, given.get(key));
            }
            addItem(r, item);
        }
        return null;
    }

    /** addMaintenanceNewV2Maintenance, multipart: one maintained item of a record, with its part and photos. */
    private JsonElement addMaintenanceItem(Map<String, String> p) {
        JsonObject r = record(p, p.get("MaintenanceNewRecordId"));
        if (p.getOrDefault("ItemContent", "").isEmpty()) throw new StubServer.Failure(203, "请选择保养项目");
        JsonObject item = new JsonObject();
        for (String key : new String[]{"MaintenanceItemId", "MaintenanceTypeId", "ItemContent", "Status", "StatusRemark", "PartModel",
                "PartContent", "PartAmount", "Unit", "Remark"}) {
            item.addProperty(key, p.getOrDefault(key, ""));
        }
        // The photos, named "before..." and "after..." by the app, kept and served under the record.
        JsonArray before = new JsonArray();
        JsonArray after = new JsonArray();
        for (String file : p.getOrDefault("files", "").split(",")) {
            if (file.isEmpty()) continue;
            (file.startsWith("after") ? after : before).add(server.keepUploaded("Upload/Maintenance/" + r.get("MaintenanceNewRecordId") + "/" + file, file));
        }
        item.add("BeforePartImageURLArrays", before);
        item.add("AfterPartImageURLArrays", after);
        addItem(r, item);
        return null;
    }

    /**
     * GetMaintenanceNewV2MaintenanceDetail (UserGensetMaintenanceRecordDetailAct) and GetMaintenanceNewV2InspectionDetail
     * (the inspection detail's three tabs): MaintenanceNewRecordId in the query; the record with its time, run time and
     * signatures (the customer's; the engineer's where the older entry took one), its items with their status, part
     * model and photos before and after.
     */
    private JsonElement recordDetail(Map<String, String> p) {
        JsonObject r = record(p, p.get("MaintenanceNewRecordId"));
        JsonObject d = r.deepCopy();
        d.remove("Items");
        d.add("CreateTime", r.get("MaintenanceTime"));
        JsonArray customer = new JsonArray();
        if (!text(r, "SignatureURL").isEmpty()) customer.add(r.get("SignatureURL"));
        JsonArray engineer = new JsonArray();
        if (r.has("MainEngineer")) engineer.add(r.get("MainEngineer").getAsString().replace("../../", ""));
        d.add("SignatureURLCustomerArrays", customer);
        d.add("SignatureURLEngineerArrays", engineer);
        JsonArray items = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("Items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonObject part = new JsonObject();
            part.addProperty("PartModel", text(item, "PartModel"));
            item.add("MaintenanceItemPart", part);
            for (String photos : new String[]{"BeforePartImageURLArrays", "AfterPartImageURLArrays"}) {
                if (!item.has(photos)) item.add(photos, new JsonArray());
            }
            items.add(item);
        }
        d.add("MaintenanceItemList", items);
        return d;
    }

    /** The pushes sent to the session's user, newest first. */
    private List<JsonObject> myPushes(Map<String, String> p) {
        String userId = user(p).get("UserID").getAsString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("pushMessages")) {
            if (userId.equals(e.getAsJsonObject().get("UserID").getAsString())) found.add(e.getAsJsonObject());
        }
        found.sort((a, b) -> b.get("CreateTime").getAsString().compareTo(a.get("CreateTime").getAsString()));
        return found;
    }

    /**
     * JpushNet.PostPushHistoryData (ResultIml of JpushThistoryBean): page and pageSize in the query, DateStart and
     * DateEnd (yyyy-MM-dd, both days included) in the form.
     */
    private JsonElement pushHistory(Map<String, String> p) {
        String start = p.getOrDefault("DateStart", "");
        String end = p.getOrDefault("DateEnd", "");
        if (start.isEmpty() || end.isEmpty() || start.compareTo(end) > 0) throw new StubServer.Failure(203, "时间错误");
        int page = Math.max(1, intParam(p, "page", 1));
        int size = Math.max(1, intParam(p, "pageSize", 10));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : myPushes(p)) {
            String day = m.get("CreateTime").getAsString().substring(0, 10);
            if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) found.add(m);
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject m = found.get(i);
            JsonObject row = new JsonObject();
            row.add("Title", m.get("Title"));
            row.add("Content", m.get("PushContent"));
            row.add("TypeName", m.get("TypeName"));
            row.add("GeneratorSetName", m.get("GeneratorSetName"));
            row.add("Time", m.get("CreateTime"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("Data", rows);
        data.addProperty("TotalItemCount", found.size());
        return data;
    }

    /** MsgFragment (MessageType): the user's pushes counted by type. */
    private JsonElement pushTypeCount(Map<String, String> p) {
        Map<Integer, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject m : myPushes(p)) {
            int typeId = m.get("TypeId").getAsInt();
            JsonObject type = types.get(typeId);
            if (type == null) {
                type = new JsonObject();
                type.addProperty("TypeId", typeId);
                type.add("TypeName", m.get("TypeName"));
                type.addProperty("Count", 0);
                types.put(typeId, type);
            }
            type.addProperty("Count", type.get("Count").getAsInt() + 1);
        }
        JsonArray out = new JsonArray();
        types.values().forEach(out::add);
        JsonObject data = new JsonObject();
        data.add("Type", out);
        data.addProperty("IsCount", out.size() > 0);
        data.addProperty("CountStr", "");
        return data;
    }

    /** MsgListFragment (MessageDetBean): page and pageSize in the query; SearchType (0 all) and SearchPushContent in the form. */
    private JsonElement pushPage(Map<String, String> p) {
        int type = intParam(p, "SearchType", 0);
        String search = p.getOrDefault("SearchPushContent", "").trim();
        int page = Math.max(1, intParam(p, "page", 1));
        int size = Math.max(1, intParam(p, "pageSize", 20));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : myPushes(p)) {
            if (type != 0 && m.get("TypeId").getAsInt() != type) continue;
            if (!search.isEmpty() && !m.get("PushContent").getAsString().contains(search)) continue;
            found.add(m);
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject m = found.get(i);
            JsonObject row = new JsonObject();
            for (String key : new String[]{"RecordId", "TypeId", "TypeName", "PushContent", "IsRead"}) row.add(key, m.get(key));
            // MsgAdapter reads the time as the backend's /Date(ms)/.
            long ms = java.time.LocalDateTime.parse(m.get("CreateTime").getAsString().replace(' ', 'T'))
                    .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            row.addProperty("CreateTime", "/Date(" + ms + ")/");
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("CurrentPageIndex", page);
        data.addProperty("PageSize", size);
        data.addProperty("TotalItemCount", found.size());
        data.addProperty("TotalPageCount", (found.size() + size - 1) / size);
        data.add("Data", rows);
        return data;
    }

    /** MsgAdapter.upDataMsgRead: RecordId in the query; the push is read from now on. */
    private JsonElement pushRead(Map<String, String> p) {
        String recordId = p.getOrDefault("RecordId", "");
        for (JsonObject m : myPushes(p)) {
            if (m.get("RecordId").getAsString().equals(recordId)) {
                m.addProperty("IsRead", true);
                return null;
            }
        }
        throw new StubServer.Failure(203, "消息不存在");
    }

    /** WeihuluruActivity / MaintenanceActivity.optionDialogdate: the maintenance contents to choose from (TOption). */
    private JsonElement maintenanceContents(Map<String, String> p) {
        user(p);
        JsonArray out = new JsonArray();
        for (JsonElement e : list("maintenanceContents")) {
            if (e.getAsJsonObject().get("IsUsing").getAsBoolean()) out.add(e);
        }
        return out;
    }

    /**
     * MaintenanceNet.postMaintenanceHistory (Thistory): generatorSetId in the query (0: every genset of the company);
     * the company's maintenance records as the older history reads them, newest first.
     */
    private JsonElement maintenanceHistory(Map<String, String> p) {
        Map<Integer, JsonObject> gensets = companyGensets(p);
        int gensetId = intParam(p, "generatorSetId", 0);
        // Status -1 (or none): every record; 0 waiting, 1 approved, 2 not approved. TimeStart and TimeEnd
        // (yyyy-MM-dd, both days included) when given.
        int status = intParam(p, "Status", -1);
        String from = p.getOrDefault("TimeStart", "").trim();
        String to = p.getOrDefault("TimeEnd", "").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("maintenanceRecords")) {
            JsonObject r = e.getAsJsonObject();
            int id = r.get("GeneratorSetId").getAsInt();
            String day = r.get("MaintenanceTime").getAsString();
            day = day.length() > 10 ? day.substring(0, 10) : day;
            if (status != -1 && status != (r.has("Status") ? r.get("Status").getAsInt() : 0)) continue;
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
            if (gensets.containsKey(id) && (gensetId == 0 || gensetId == id)) found.add(r);
        }
        found.sort((a, b) -> b.get("MaintenanceTime").getAsString().compareTo(a.get("MaintenanceTime").getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject r : found) {
            JsonObject h = new JsonObject();
            h.add("ID", r.get("MaintenanceNewRecordId"));
            h.add("GeneratorSetID", r.get("GeneratorSetId"));
            h.add("GeneratorSetName", gensets.get(r.get("GeneratorSetId").getAsInt()).get("GensetName"));
            JsonArray contents = new JsonArray();
            for (String c : r.get("TypeContent").getAsString().split(",")) if (!c.isEmpty()) contents.add(c);
            h.add("Contents", contents);
            h.add("RunHour", r.get("RunHourTotal"));
            h.add("Date", r.get("MaintenanceTime"));
            if (r.has("OlderType")) {
                // An older entry's own kind (0 first, 1 routine, 2 ad hoc), intervals, remark, photos and signatures.
                int type = r.get("OlderType").getAsInt();
                h.addProperty("Type", type);
                h.addProperty("TypeName", type == 0 ? "First maintenance" : type == 1 ? "Routine maintenance" : "Ad-hoc maintenance");
                for (String key : new String[]{"DayInterval", "HourInterval", "Remark", "ImageUrls", "MainEngineer", "MainCustomer"}) h.add(key, r.get(key));
            } else {
                h.add("Type", r.get("Type"));
                h.addProperty("TypeName", r.get("Type").getAsInt() == 1 ? "Inspection" : "Maintenance");
            }
            h.add("Address", r.get("Address"));
            int state = r.has("Status") ? r.get("Status").getAsInt() : 0;
            h.addProperty("Status", state);
            h.addProperty("StatusName", state == 0 ? "Waiting for approval" : state == 1 ? "Approved" : "Not approved");
            if (r.has("Suggest")) h.add("Suggest", r.get("Suggest"));
            out.add(h);
        }
        return out;
    }

    /** InsiteMaintennaceRepository.getInsiteMaintenancPartsAndEasyRepository: important parts (PartType 1) and consumables (2). */
    private JsonElement insiteParts(Map<String, String> p) {
        user(p);
        JsonArray one = new JsonArray();
        JsonArray two = new JsonArray();
        for (JsonElement e : list("insiteParts")) {
            (e.getAsJsonObject().get("PartType").getAsInt() == 1 ? one : two).add(e);
        }
        JsonObject data = new JsonObject();
        data.add("TypeOne", one);
        data.add("TypeTwo", two);
        return data;
    }

    /**
     * getAddInsiteMaintenancRootRepository, multipart: GeneratorSetId, MaintenanceTime, Address, Longitude, Latitude,
     * the customer's and the operator's signatures and the photos. A new record, its id back.
     */
    private JsonElement addInsiteRecord(Map<String, String> p) {
        JsonObject me = user(p);
        JsonObject genset = companyGenset(p, p.get("GeneratorSetId"));
        String time = p.getOrDefault("MaintenanceTime", "").trim();
        if (time.isEmpty()) throw new StubServer.Failure(203, "请选择维保时间");
        String[] files = p.getOrDefault("files", "").isEmpty() ? new String[0] : p.get("files").split(",");
        if (files.length < 2) throw new StubServer.Failure(203, "请签名");
        int id = 1;
        for (JsonElement e : list("insiteMaintenances")) id = Math.max(id, e.getAsJsonObject().get("MaintenanceNewRecordId").getAsInt() + 1);
        JsonObject r = new JsonObject();
        r.addProperty("MaintenanceNewRecordId", id);
        r.add("CustomerId", me.get("CustomerKeyID"));
        r.add("CreateUserId", me.get("ID"));
        r.add("CreateUserName", me.get("DisplayName"));
        r.addProperty("CreateUserHeaderUrl", "");
        r.add("GeneratorSetId", genset.get("GensetID"));
        r.add("GensetName", genset.get("GensetName"));
        r.addProperty("Type", 0);
        r.addProperty("MaintenanceTime", time);
        r.addProperty("CreateTime", time);
        r.addProperty("Address", p.getOrDefault("Address", ""));
        JsonArray customer = new JsonArray();
        customer.add(server.keepUploaded("Upload/Signature/" + files[0], files[0]));
        JsonArray engineer = new JsonArray();
        engineer.add(server.keepUploaded("Upload/Signature/" + files[1], files[1]));
        r.add("SignatureURLCustomerArrays", customer);
        r.add("SignatureURLEngineerArrays", engineer);
        r.add("Items", new JsonArray());
        r.add("Parts", new JsonArray());
        list("insiteMaintenances").add(r);
        JsonObject data = new JsonObject();
        data.addProperty("MaintenanceNewRecordId", id);
        return data;
    }

    /** getAddInsiteMaintenancSonAllRepository, JSON: the record's maintained items and the parts used. */
    private JsonElement addInsiteData(Map<String, String> p) {
        JsonObject bean = body(p);
        user(p);
        JsonObject r = server.find("insiteMaintenances", "MaintenanceNewRecordId", text(bean, "MaintenanceNewRecordId"));
        if (r == null) throw new StubServer.Failure(203, "记录不存在");
        companyGenset(p, r.get("GeneratorSetId").getAsString());
        if (bean.has("MaintenanceItemDataList")) r.getAsJsonArray("Items").addAll(bean.getAsJsonArray("MaintenanceItemDataList"));
        if (bean.has("MaintenancePartDataList")) r.getAsJsonArray("Parts").addAll(bean.getAsJsonArray("MaintenancePartDataList"));
        return null;
    }

    /** getInsiteMaintenanceListObservable: GeneratorSetId, DateStart and DateEnd (yyyy-MM-dd, both included) in the form. */
    private JsonElement insiteRecords(Map<String, String> p) {
        JsonObject genset = companyGenset(p, p.get("GeneratorSetId"));
        String start = p.getOrDefault("DateStart", "");
        String end = p.getOrDefault("DateEnd", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("insiteMaintenances")) {
            JsonObject r = e.getAsJsonObject();
            String day = r.get("MaintenanceTime").getAsString().substring(0, 10);
            if (r.get("GeneratorSetId").getAsInt() == genset.get("GensetID").getAsInt()
                    && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) found.add(r);
        }
        found.sort((a, b) -> b.get("MaintenanceTime").getAsString().compareTo(a.get("MaintenanceTime").getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject r : found) {
            JsonObject row = r.deepCopy();
            row.remove("Items");
            row.remove("Parts");
            out.add(row);
        }
        return out;
    }

    /** getInsiteMaintenanceLedgerDetailRepository: MaintenanceNewRecordId in the query; the record, items by kind, parts by type. */
    private JsonElement insiteDetail(Map<String, String> p) {
        user(p);
        JsonObject r = server.find("insiteMaintenances", "MaintenanceNewRecordId", p.getOrDefault("MaintenanceNewRecordId", ""));
        if (r == null) throw new StubServer.Failure(203, "记录不存在");
        companyGenset(p, r.get("GeneratorSetId").getAsString());
        JsonObject d = r.deepCopy();
        d.remove("Items");
        d.remove("Parts");
        JsonArray kinds = new JsonArray();
        for (JsonElement k : list("maintenanceItems")) {
            JsonObject kind = k.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement i : r.getAsJsonArray("Items")) {
                if (i.getAsJsonObject().has("MaintenanceTypeId")
                        && i.getAsJsonObject().get("MaintenanceTypeId").getAsInt() == kind.get("MaintenanceTypeId").getAsInt()) items.add(i);
            }
            kind.add("MaintenanceItemList", items);
            kinds.add(kind);
        }
        d.add("MaintenanceTypeList", kinds);
        JsonArray one = new JsonArray();
        JsonArray two = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("Parts")) {
            (e.getAsJsonObject().has("PartType") && e.getAsJsonObject().get("PartType").getAsInt() == 2 ? two : one).add(e);
        }
        d.add("MaintenancePartOneList", one);
        d.add("MaintenancePartTwoList", two);
        return d;
    }

    /** MaintenanceNet.postApprovalSuccess / postApprovalFailed: id in the query, Suggest in the form; the record is approved (1) or not (2). */
    private JsonElement approve(Map<String, String> p, int status) {
        JsonObject r = record(p, p.get("id"));
        if (r.has("Status") && r.get("Status").getAsInt() != 0) throw new StubServer.Failure(203, "该记录已审批");
        r.addProperty("Status", status);
        r.addProperty("Suggest", p.getOrDefault("Suggest", ""));
        return null;
    }

    /**
     * MaintenanceActivity.upload / WeihuluruActivity.upload, multipart: Type (0 first, 1 routine, 2 ad hoc), GeneratorSetID,
     * Date, RunHour, DayInterval, HourInterval, NextRunHour, HourAhead, DayAhead, Content (the chosen items, each ended by
     * ";"), Address, Remark, the photos and then the engineer's and the customer's signatures. A new record waiting
     * for approval (Status 0) in "maintenanceRecords"; the newer screens read it as a maintenance (Type 2).
     */
    private JsonElement addOlderRecord(Map<String, String> p) {
        JsonObject me = user(p);
        JsonObject genset = companyGenset(p, p.get("GeneratorSetID"));
        int type = intParam(p, "Type", -1);
        if (type < 0 || type > 2) throw new StubServer.Failure(203, "类型错误");
        List<String> contents = new ArrayList<>();
        for (String c : p.getOrDefault("Content", "").split(";")) if (!c.trim().isEmpty()) contents.add(c.trim());
        if (contents.isEmpty()) throw new StubServer.Failure(203, "请选择维护内容");
        String date = p.getOrDefault("Date", "").trim();
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) throw new StubServer.Failure(203, "日期格式错误");
        String[] files = p.getOrDefault("files", "").isEmpty() ? new String[0] : p.get("files").split(",");
        if (files.length < 2) throw new StubServer.Failure(203, "请签名");
        int id = 1;
        for (JsonElement e : list("maintenanceRecords")) id = Math.max(id, e.getAsJsonObject().get("MaintenanceNewRecordId").getAsInt() + 1);
        JsonObject r = new JsonObject();
        r.addProperty("MaintenanceNewRecordId", id);
        r.add("CreateUserId", me.get("ID"));
        r.add("CreateUserName", me.get("DisplayName"));
        r.add("GeneratorSetId", genset.get("GensetID"));
        r.addProperty("Type", 2);
        r.addProperty("OlderType", type);
        r.addProperty("MaintenanceTime", date);
        r.addProperty("Address", p.getOrDefault("Address", ""));
        r.addProperty("TypeContent", String.join(",", contents));
        r.addProperty("TypeSuccess", contents.size());
        r.addProperty("TypeFail", 0);
        r.addProperty("TypeIgnore", 0);
        r.addProperty("RunHourTotal", intParam(p, "RunHour", 0));
        r.addProperty("RunMinuteTotal", 0);
        r.addProperty("DayInterval", intParam(p, "DayInterval", 0));
        r.addProperty("HourInterval", intParam(p, "HourInterval", 0));
        r.addProperty("NextRunHour", intParam(p, "NextRunHour", 0));
        r.addProperty("HourAhead", intParam(p, "HourAhead", 0));
        r.addProperty("DayAhead", intParam(p, "DayAhead", 0));
        r.addProperty("Remark", p.getOrDefault("Remark", ""));
        // Kept and served where the app reads them back: ImageUrls relative to the server ("../../" dropped by the app),
        // the two signatures named OperatorImage and CustomerImage.
        JsonArray images = new JsonArray();
        for (int i = 0; i < files.length; i++) {
            String kind = i == files.length - 2 ? "OperatorImage_" : i == files.length - 1 ? "CustomerImage_" : "";
            images.add("../../" + server.keepUploaded("Images/Maintenance/" + kind + files[i], files[i]));
        }
        r.add("ImageUrls", images);
        r.add("MainEngineer", images.get(files.length - 2));
        r.add("MainCustomer", images.get(files.length - 1));
        r.addProperty("SignatureURL", images.get(files.length - 1).getAsString().replace("../../", ""));
        r.addProperty("Status", 0);
        r.add("Items", new JsonArray());
        list("maintenanceRecords").add(r);
        return null;
    }
}
