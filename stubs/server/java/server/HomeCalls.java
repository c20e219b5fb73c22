// Stand-in calls of the home area: the home dashboard (maintenance reminders, service counts), discover news and push messages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Seed keys: "maintenanceReminders", "roleServiceOrders", "productNews". */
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
        server.calls.put("api/services/findgensetmaintenancelist", calls::notifyList);
        server.calls.put("api/gensetpush/getproductappnewsbypage", calls::productNewsPage);
        server.calls.put("gensetpush/productappnewsdetail", calls::productNewsDetail);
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

    /** FaxianWebAct: GensetPush/ProductAppNewsDetail?newsId=, the article. */
    private JsonElement productNewsDetail(Map<String, String> p) {
        JsonObject news = server.find("productNews", "NewsId", p.getOrDefault("newsId", ""));
        if (news == null) throw new StubServer.Failure(203, "资讯不存在");
        return news;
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
        m.addProperty("IsMaintenanceRemindDate", true);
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
}
