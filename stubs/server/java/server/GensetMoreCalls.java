// Stand-in calls of gensets part 2 (jobs 20-29): SIM cards and renewals, statistics and history, the ledger,
// remote lock, cloud push, remote parameters, map and fence. State in StubServer's store, seeded from seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

public final class GensetMoreCalls {

    private final StubServer server;

    private GensetMoreCalls(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        GensetMoreCalls c = new GensetMoreCalls(server);
        // SIM cards (wangka.common.URL): the SIM-card service answers in ListData.
        c.list("api/iot/findsimprice", c::simPrices);
        c.list("api/iot/getgeneratorwithoverduesim", c::overdueSims);
        c.list("api/iot/findsimusage", c::simUsage);
        server.calls.put("api/iot/findsimusageline", c::simUsageLine);
        c.list("api/iot/renewwithsim2", c::renew);
        c.list("api/iot/renewpay", c::renewPay);
        c.list("api/iot/findrenewlist", c::renewList);
        c.list("api/iot/findrenewdetail", c::renewDetail);
        c.list("api/iot/simcartlist", c::cartList);
        server.calls.put("api/iotcard/getiotcardbytoken", c::iotCardByToken);
        server.calls.put("api/iotcard/addiotcardrenewal", c::renewalRequest);
        // Statistics and history (GeneratorsetNet.postHistoryData).
        server.calls.put("api/generatorset/findgeneratorsethistorydata", c::historyData);
        // A genset's ledger (user GensetAccountAct): running and operation records, energy.
        server.calls.put("api/generatorset/getgeneratorstartstoprecordsbypage", p -> c.ledgerPage(p, "ledgerRunning", "StartTime"));
        server.calls.put("api/generatorset/getoperaterecords", p -> c.ledgerPage(p, "ledgerOperations", "Creare_Time"));
        server.calls.put("generatorset/gettotalgenerationenergy", c::energy);
        // Remote lock and unlock (SuojiActivity, SuojiDialog).
        server.calls.put("generatorset/getlockgensetstatus", c::lockStatus);
        server.calls.put("generatorset/remotelockgenset", c::remoteLock);
        server.calls.put("generatorset/getlockrecords", c::lockRecords);
        // Cloud message push to a genset's controller (XiaoxituisongActivity, TuisongAdapter).
        server.calls.put("generatorset/addmessagepush", c::addPush);
        server.calls.put("generatorset/getmessagelist", c::pushList);
        server.calls.put("generatorset/deletemessagepush", c::deletePush);
        // Electronic fence (ElectronicFenceActivity through GensetInfoRepository).
        server.calls.put("api/generatorset/getgensetfencesetting", c::fence);
        server.calls.put("api/generatorset/gensetfencesetting", c::setFence);
        // The genset's track on the map (JizuguijiActivity through ManagerGensetRepository).
        server.calls.put("api/generatorset/getorbits", c::track);
        // Remote parameter change (UserRemoteChangeParamsWebAct, RemoteChangeParamsRecordWebAct): web pages.
        server.pages.put("intelligent/remoteparamsadd", c::remoteParamsPage);
        server.pages.put("services/remoteparamssheets", c::remoteParamSheetsPage);
        // Statistics (common.activity.Statistics): the running report page.
        server.pages.put("report/rundata", c::runDataPage);
    }

    /** What the stand-in holds under this seed key (tests read what the app posted). */
    public static JsonArray stored(StubServer server, String key) {
        synchronized (server) {
            return server.store.getAsJsonArray(key);
        }
    }

    private void list(String path, java.util.function.Function<Map<String, String>, JsonElement> call) {
        server.calls.put(path, call);
        server.listData.add(path);
    }

    // ---- helpers ----

    private JsonArray array(String key) {
        if (!server.store.has(key)) server.store.add(key, new JsonArray());
        return server.store.getAsJsonArray(key);
    }

    /** The session user's company's genset of this id, or a Failure the app shows. */
    private JsonObject genset(JsonObject user, String id) {
        if (id == null || id.isEmpty() || "null".equals(id)) throw new StubServer.Failure(203, "机组ID不能为空");
        JsonObject genset = server.find("gensets", "GensetID", id);
        if (genset == null || !genset.get("CustomerKeyID").getAsString().equals(user.get("CustomerKeyID").getAsString())) {
            throw new StubServer.Failure(203, "机组不存在");
        }
        return genset;
    }

    /** The session user, the sign checked over the query only: the form fields named here are left out of it. */
    private JsonObject user(Map<String, String> p, String... form) {
        Map<String, String> query = new java.util.LinkedHashMap<>(p);
        for (String key : form) query.remove(key);
        return server.sessionUser(query);
    }

    /** The app's relaxed JSON body {model: {...}} (keys unquoted). */
    private static JsonObject model(String body) {
        try {
            com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new java.io.StringReader(body));
            reader.setLenient(true);
            JsonObject model = new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("model");
            if (model == null) throw new IllegalStateException();
            return model;
        } catch (RuntimeException e) {
            throw new StubServer.Failure(203, "参数错误");
        }
    }

    private boolean ownGenset(JsonObject user, int gensetId) {
        JsonObject genset = server.find("gensets", "GensetID", String.valueOf(gensetId));
        return genset != null && genset.get("CustomerKeyID").getAsString().equals(user.get("CustomerKeyID").getAsString());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    private static int nextId(JsonArray list, String key) {
        int max = 0;
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        return max + 1;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- SIM cards (job 26) ----

    /** WangkaguanliActivity.getData: the renewal prices (PriceBean). */
    private JsonElement simPrices(Map<String, String> p) {
        server.sessionUser(p);
        return array("simPrices");
    }

    /** The card of the company's genset as the list beans read it (WKXingxiBean, DangqianliuliangBean). */
    private JsonObject simView(JsonObject card) {
        JsonObject view = card.deepCopy();
        view.remove("Token");
        view.remove("Usage");
        JsonObject genset = server.find("gensets", "GensetID", card.get("GeneratorSetId").getAsString());
        view.add("GeneratorSetName", genset.get("GensetName"));
        return view;
    }

    /**
     * DaoqishebeiFragment.getData: pageIndex, pageSize; the company's cards whose customer period ends within
     * 30 days or has ended.
     */
    private JsonElement overdueSims(Map<String, String> p) {
        JsonObject user = server.sessionUser(p);
        int pageIndex = Integer.parseInt(p.getOrDefault("pageIndex", "1"));
        int pageSize = Integer.parseInt(p.getOrDefault("pageSize", "20"));
        String limit = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(System.currentTimeMillis() + 30L * 86400000L));
        JsonArray due = new JsonArray();
        for (JsonElement e : array("simCards")) {
            JsonObject card = e.getAsJsonObject();
            if (ownGenset(user, card.get("GeneratorSetId").getAsInt())
                    && card.get("CustomerEndDate").getAsString().compareTo(limit) < 0) {
                due.add(simView(card));
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i >= 0 && i < due.size() && i < pageIndex * pageSize; i++) page.add(due.get(i));
        return page;
    }

    private JsonObject cardByToken(String token) {
        if (token == null || token.isEmpty() || "null".equals(token)) return null;
        return server.find("simCards", "Token", token);
    }

    /** LiuliangchaxunActivity.getData / GensetActivity: token, the collector's card. */
    private JsonElement simUsage(Map<String, String> p) {
        JsonObject user = server.sessionUser(p);
        JsonArray result = new JsonArray();
        JsonObject card = cardByToken(p.get("token"));
        if (card != null && ownGenset(user, card.get("GeneratorSetId").getAsInt())) result.add(simView(card));
        return result;
    }

    /**
     * LiuliangchaxunActivity.getLineData: token, startTime and endTime (yyyyMM); the card's traffic of each
     * month in that range (LiuliangBean, in Data).
     */
    private JsonElement simUsageLine(Map<String, String> p) {
        JsonObject user = server.sessionUser(p);
        JsonArray months = new JsonArray();
        JsonObject card = cardByToken(p.get("token"));
        if (card == null || !ownGenset(user, card.get("GeneratorSetId").getAsInt()) || !card.has("Usage")) return months;
        for (JsonElement e : card.getAsJsonArray("Usage")) {
            String month = e.getAsJsonObject().get("Month").getAsString();
            if (month.compareTo(p.getOrDefault("startTime", "")) >= 0 && month.compareTo(p.getOrDefault("endTime", "")) <= 0) {
                months.add(e);
            }
        }
        return months;
    }

    /**
     * LiuliangchaxunActivity.getnewData: Token and sign = MD5("Token" + token + salt), the card service's
     * WknewBean (dates as /Date(ms)/, traffic in MB as text).
     */
    private JsonElement iotCardByToken(Map<String, String> p) {
        String token = p.getOrDefault("Token", "");
        if (!md5("Token" + token + "YOUR_SIGN_SALT").equalsIgnoreCase(p.get("sign"))) {
            throw new StubServer.Failure(202, "签名错误");
        }
        JsonObject card = cardByToken(token);
        if (card == null) throw new StubServer.Failure(203, "未绑定网卡");
        JsonObject data = new JsonObject();
        data.add("IOTCardId", card.get("IOTSIMCardId"));
        data.add("Msisdn", card.get("Msisdn"));
        data.add("Iccid", card.get("Iccid"));
        data.addProperty("Token", token);
        data.addProperty("PkgTotalStr", String.valueOf(Math.round(card.get("Pkgtotalflow").getAsDouble() / 1024)));
        data.addProperty("PkgUsedStr", String.format("%.2f", card.get("Pkgusedflow").getAsDouble() / 1024));
        data.addProperty("CustomerStartDate", msDate(card.get("CustomerDate").getAsString()));
        data.addProperty("CustomerEndDate", msDate(card.get("CustomerEndDate").getAsString()));
        return data;
    }

    /**
     * LiuliangchaxunActivity.xufei: the fixed sign YOUR_RENEWAL_SIGN, form Token, Iccid, UserName, UserPhone,
     * CustomerName (CloudPlatform, CloudIP); the renewal request is kept against the card both name.
     */
    private JsonElement renewalRequest(Map<String, String> p) {
        if (!"YOUR_RENEWAL_SIGN".equals(p.get("sign"))) throw new StubServer.Failure(202, "签名错误");
        JsonObject card = cardByToken(p.get("Token"));
        if (card == null || !card.get("Iccid").getAsString().equals(p.get("Iccid"))) throw new StubServer.Failure(203, "未绑定网卡");
        JsonObject request = new JsonObject();
        p.forEach((key, value) -> {
            if (!"sign".equals(key)) request.addProperty(key, value);
        });
        request.add("IOTSIMCardId", card.get("IOTSIMCardId"));
        request.addProperty("CreateTime", now());
        array("simRenewalRequests").add(request);
        return request;
    }

    /** A time the store keeps ("yyyy-MM-dd HH:mm:ss", or with a 'T') as the app's adapters read it, "/Date(ms)/". */
    private static String msDate(String time) {
        try {
            return "/Date(" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time.replace('T', ' ')).getTime() + ")/";
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * JiesuanActivity.xufei: the chosen cards as a JSON body (each with its price index "position"); makes an
     * unpaid renewal order and answers its lines (XufeicaozuoBean).
     */
    private JsonElement renew(Map<String, String> p) {
        String body = p.remove("@body");
        JsonObject user = server.sessionUser(p);
        JsonArray chosen = body == null ? new JsonArray() : new JsonParser().parse(body).getAsJsonArray();
        if (chosen.size() == 0) throw new StubServer.Failure(203, "请选择要续费的网卡");
        JsonArray prices = array("simPrices");
        JsonArray orders = array("simRenewals");
        int orderId = nextId(orders, "IOTSIMCardRechargeId");
        JsonArray details = new JsonArray();
        double total = 0;
        int detailId = orderId * 100;
        for (JsonElement e : chosen) {
            JsonObject pick = e.getAsJsonObject();
            JsonObject card = pick.has("IOTSIMCardId")
                    ? server.find("simCards", "IOTSIMCardId", pick.get("IOTSIMCardId").getAsString()) : null;
            if (card == null || !ownGenset(user, card.get("GeneratorSetId").getAsInt())) {
                throw new StubServer.Failure(203, "网卡不存在");
            }
            int position = pick.has("position") ? pick.get("position").getAsInt() : 0;
            if (position < 0 || position >= prices.size()) throw new StubServer.Failure(203, "套餐不存在");
            JsonObject price = prices.get(position).getAsJsonObject();
            JsonObject line = cardLine(card, price, ++detailId, orderId);
            line.addProperty("PkgStartEndTime", card.get("CustomerEndDate").getAsString().substring(0, 10) + " +"
                    + price.get("PriceBuycycle").getAsInt() + "M");
            total += price.get("PriceAmount").getAsDouble();
            details.add(line);
        }
        JsonObject order = new JsonObject();
        order.addProperty("IOTSIMCardRechargeId", orderId);
        order.add("CustomerKeyID", user.get("CustomerKeyID"));
        order.addProperty("Amount", total);
        order.addProperty("CreateTime", now());
        order.addProperty("RechargeNo", String.format("R%06d", orderId));
        order.addProperty("Count", details.size());
        order.addProperty("Status", 0); // unpaid until the payment service confirms, which it never does here
        order.add("Details", details);
        orders.add(order);
        return details;
    }

    /** A renewal line of a card and its package (XufeicaozuoBean, XufeidindanDetailBean, XufeiListBean). */
    private JsonObject cardLine(JsonObject card, JsonObject price, int detailId, int orderId) {
        JsonObject line = new JsonObject();
        line.addProperty("IOTSIMCardRechargeDetailId", detailId);
        line.addProperty("IOTSIMCardRechargeId", orderId);
        line.add("IOTSIMCardId", card.get("IOTSIMCardId"));
        line.add("Buycycle", price.get("PriceBuycycle"));
        line.add("Pkgcode", price.get("IOTSIMCardPriceId"));
        line.add("Pkgname", price.get("PriceName"));
        line.add("Msisdn", card.get("Msisdn"));
        line.add("Iccid", card.get("Iccid"));
        line.add("GeneratorSetName", server.find("gensets", "GensetID", card.get("GeneratorSetId").getAsString()).get("GensetName"));
        line.add("Amount", price.get("PriceAmount"));
        return line;
    }

    private JsonObject order(JsonObject user, String id) {
        JsonObject order = id == null ? null : server.find("simRenewals", "IOTSIMCardRechargeId", id);
        if (order == null || !order.get("CustomerKeyID").getAsString().equals(user.get("CustomerKeyID").getAsString())) {
            throw new StubServer.Failure(203, "订单不存在");
        }
        return order;
    }

    /**
     * JiesuanActivity.pay: id of the order; the payment parameters the app hands to the WeChat SDK. The order
     * stays unpaid: no payment service confirms it here.
     */
    private JsonElement renewPay(Map<String, String> p) {
        JsonObject order = order(server.sessionUser(p), p.get("id"));
        if (order.get("Status").getAsInt() == 1) throw new StubServer.Failure(203, "订单已支付");
        String prepay = "prepay" + order.get("IOTSIMCardRechargeId").getAsInt();
        order.addProperty("PrepayId", prepay);
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "YOUR_APP_ID");
        pay.addProperty("partnerid", "YOUR_MCH_ID");
        pay.addProperty("prepayid", prepay);
        pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("package", "Sign=WXPay");
        // This stub signs only prepayid and the key. WeChat Pay's app payment sign, unlike this,
        // is an uppercase MD5 over all of appid, noncestr, package, partnerid, prepayid and
        // timestamp, sorted by name and followed by the key.
        pay.addProperty("sign", md5("prepayid=" + prepay + "&key=YOUR_API_KEY").toUpperCase());
        return pay;
    }

    /** DingdanFragment: the company's renewal orders (XufeidindanBean), newest first. */
    private JsonElement renewList(Map<String, String> p) {
        JsonObject user = server.sessionUser(p);
        JsonArray result = new JsonArray();
        JsonArray orders = array("simRenewals");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (order.get("CustomerKeyID").getAsString().equals(user.get("CustomerKeyID").getAsString())) {
                JsonObject view = order.deepCopy();
                view.remove("Details");
                result.add(view);
            }
        }
        return result;
    }

    /** DindanxiangqingActivity: id, the order's lines (XufeidindanDetailBean). */
    private JsonElement renewDetail(Map<String, String> p) {
        return order(server.sessionUser(p), p.get("id")).getAsJsonArray("Details");
    }

    /**
     * XufeiShanchuActivity, XufeiFragment: the session user's renewal cart (XufeiListBean): each line's card
     * and package, "position" its package's index in the price list, PkgStartEndTime the period it adds after
     * the card's current one ("from;end/cycle", as XufeiAdapter splits it).
     */
    private JsonElement cartList(Map<String, String> p) {
        JsonObject user = server.sessionUser(p);
        JsonArray prices = array("simPrices");
        JsonArray result = new JsonArray();
        for (JsonElement e : array("simCart")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject card = server.find("simCards", "IOTSIMCardId", item.get("IOTSIMCardId").getAsString());
            if (!item.get("UserID").getAsString().equals(user.get("UserID").getAsString())
                    || card == null || !ownGenset(user, card.get("GeneratorSetId").getAsInt())) {
                continue;
            }
            int position = 0;
            while (position < prices.size() && prices.get(position).getAsJsonObject().get("IOTSIMCardPriceId").getAsInt()
                    != item.get("Pkgcode").getAsInt()) {
                position++;
            }
            if (position == prices.size()) continue;
            JsonObject price = prices.get(position).getAsJsonObject();
            String from = card.get("CustomerEndDate").getAsString().substring(0, 10);
            String end = java.time.LocalDate.parse(from).plusMonths(price.get("PriceBuycycle").getAsInt()).toString();
            JsonObject line = cardLine(card, price, item.get("IOTSIMCardRechargeDetailId").getAsInt(), 0);
            line.addProperty("PkgStartEndTime", from + ";" + end + "/" + price.get("PriceBuycycle").getAsInt() + "M");
            line.addProperty("position", position);
            result.add(line);
        }
        return result;
    }

    // ---- statistics and history (job 27) ----

    private static final String MINUTE = "yyyy-MM-dd HH:mm";

    /**
     * GeneratorsetNet.postHistoryData: generatorSetId; form TimeStart, TimeEnd ("yyyy-MM-dd HH:mm") and Items
     * (keys, comma separated). The seed keeps each genset's day profile of each quantity ("history": hourly
     * values); a sample every 10 minutes of the range, the value moving from hour to hour.
     */
    private JsonElement historyData(Map<String, String> p) {
        JsonObject user = user(p, "TimeStart", "TimeEnd", "Items");
        JsonObject genset = genset(user, p.get("generatorSetId"));
        long start;
        long end;
        try {
            start = new SimpleDateFormat(MINUTE).parse(p.getOrDefault("TimeStart", "")).getTime();
            end = new SimpleDateFormat(MINUTE).parse(p.getOrDefault("TimeEnd", "")).getTime();
        } catch (java.text.ParseException e) {
            throw new StubServer.Failure(203, "时间格式不正确");
        }
        if (end <= start) throw new StubServer.Failure(203, "结束时间须晚于开始时间");
        String items = p.getOrDefault("Items", "");
        if (items.isEmpty()) throw new StubServer.Failure(203, "请选择属性");
        JsonObject profiles = server.store.getAsJsonObject("history").getAsJsonObject(genset.get("GensetID").getAsString());
        JsonArray datas = new JsonArray();
        long step = 10 * 60 * 1000L;
        for (String key : items.split(",")) {
            if (profiles == null || !profiles.has(key)) continue;
            JsonObject profile = profiles.getAsJsonObject(key);
            JsonArray hourly = profile.getAsJsonArray("Hourly");
            JsonArray data = new JsonArray();
            for (long t = start - start % step; t < end; t += step) {
                JsonObject sample = new JsonObject();
                sample.addProperty("Value", String.format(java.util.Locale.ROOT, "%.1f", valueAt(hourly, t)));
                sample.add("Unit", profile.get("Unit"));
                sample.addProperty("StartTimeLong", Math.max(t, start));
                sample.addProperty("EndTimeLong", Math.min(t + step, end));
                sample.add("Describe", profile.get("Describe"));
                sample.addProperty("StartTime", "/Date(" + Math.max(t, start) + ")/");
                data.add(sample);
            }
            JsonObject series = new JsonObject();
            series.addProperty("No", key);
            series.add("Describe", profile.get("Describe"));
            series.add("Data", data);
            datas.add(series);
        }
        JsonObject result = new JsonObject();
        result.addProperty("StartTime", "/Date(" + start + ")/");
        result.add("Datas", datas);
        return result;
    }

    /** A quantity's value at a moment from its day profile: its hourly values, the value moving from hour to hour. */
    static double valueAt(JsonArray hourly, long t) {
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(t);
        int hour = at.get(java.util.Calendar.HOUR_OF_DAY);
        double from = hourly.get(hour).getAsDouble();
        double to = hourly.get((hour + 1) % 24).getAsDouble();
        return from + (to - from) * at.get(java.util.Calendar.MINUTE) / 60.0;
    }

    // ---- the ledger (job 25) ----

    private static final int LEDGER_PAGE_SIZE = 10;

    /**
     * GeneratorsetAccountRepository: page in the signed query; form GeneratorSetId, DateStart, DateEnd
     * ("yyyy-MM-dd", both days included). The genset's records of that span, newest first (PageData), their times as
     * the adapters read them (/Date(ms)/).
     */
    private JsonElement ledgerPage(Map<String, String> p, String key, String timeField) {
        JsonObject user = user(p, "GeneratorSetId", "DateStart", "DateEnd");
        JsonObject genset = genset(user, p.get("GeneratorSetId"));
        String from = p.getOrDefault("DateStart", "");
        String to = p.getOrDefault("DateEnd", "");
        if (!from.matches("\\d{4}-\\d{2}-\\d{2}") || !to.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new StubServer.Failure(203, "时间格式不正确");
        }
        if (from.compareTo(to) > 0) throw new StubServer.Failure(203, "开始时间不能晚于结束时间");
        JsonArray found = new JsonArray();
        JsonArray records = array(key);
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject record = records.get(i).getAsJsonObject();
            String day = record.get(timeField).getAsString().substring(0, 10);
            if (record.get("GeneratorSetId").getAsInt() == genset.get("GensetID").getAsInt()
                    && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                JsonObject view = record.deepCopy();
                view.add("GeneratorSetDisplayName", genset.get("GensetName"));
                view.add("GeneratorName", genset.get("GensetName"));
                for (String time : new String[]{"StartTime", "EndTime", "Creare_Time"}) {
                    if (view.has(time)) view.addProperty(time, msDate(view.get(time).getAsString()));
                }
                found.add(view);
            }
        }
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * LEDGER_PAGE_SIZE; i >= 0 && i < found.size() && i < page * LEDGER_PAGE_SIZE; i++) {
            data.add(found.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("TotalItemCount", found.size());
        result.add("Data", data);
        return result;
    }

    /**
     * DianliangtongjiFrag.getData: generatorId after the sign; body {model: {Type, StartTime, EndTime, Title}}
     * ("yyyy-MM-dd"). Each day's energy meter reading from the genset's running records (DianliangBean), with
     * the year's total energy and running time.
     */
    private JsonElement energy(Map<String, String> p) {
        String body = p.remove("@body");
        JsonObject user = user(p, "generatorId");
        JsonObject genset = genset(user, p.get("generatorId"));
        JsonObject model = model(body);
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date from;
        Date to;
        try {
            from = dayFormat.parse(model.get("StartTime").getAsString());
            to = dayFormat.parse(model.get("EndTime").getAsString());
        } catch (Exception e) {
            throw new StubServer.Failure(203, "时间格式不正确");
        }
        JsonArray runs = new JsonArray();
        for (JsonElement e : array("ledgerRunning")) {
            if (e.getAsJsonObject().get("GeneratorSetId").getAsInt() == genset.get("GensetID").getAsInt()) runs.add(e);
        }
        JsonArray dates = new JsonArray();
        JsonArray energy = new JsonArray();
        JsonArray hours = new JsonArray();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTime(from);
        while (!day.getTime().after(to)) {
            String date = dayFormat.format(day.getTime());
            double reading = 0;
            double runHours = 0;
            for (JsonElement e : runs) {
                JsonObject run = e.getAsJsonObject();
                if (run.get("EndTime").getAsString().substring(0, 10).compareTo(date) <= 0) {
                    reading = Math.max(reading, Double.parseDouble(run.get("EndKwh").getAsString()));
                }
                if (run.get("StartTime").getAsString().startsWith(date)) runHours += hoursOf(run);
            }
            dates.add(date);
            energy.add(reading);
            hours.add(runHours);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        String year = new SimpleDateFormat("yyyy").format(to);
        double yearEnergy = 0;
        double yearHours = 0;
        for (JsonElement e : runs) {
            JsonObject run = e.getAsJsonObject();
            if (run.get("StartTime").getAsString().startsWith(year)) {
                yearEnergy += Double.parseDouble(run.get("EndKwh").getAsString()) - Double.parseDouble(run.get("StartKwh").getAsString());
                yearHours += hoursOf(run);
            }
        }
        int minutes = (int) Math.round(yearHours * 60);
        JsonObject data = new JsonObject();
        data.addProperty("TotalYearEnergy", yearEnergy);
        data.addProperty("TotalYearAllMinute", minutes);
        data.addProperty("TotalYearHour", minutes / 60);
        data.addProperty("TotalYearMinute", minutes % 60);
        data.add("DateStrs", dates);
        data.add("TotalEnergy", energy);
        data.add("Hours", hours);
        return data;
    }

    private static double hoursOf(JsonObject run) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return (f.parse(run.get("EndTime").getAsString()).getTime() - f.parse(run.get("StartTime").getAsString()).getTime()) / 3600000.0;
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- remote lock (job 22) ----

    /** The time the controller takes to carry out a lock or unlock command. */
    static final long LOCK_DELAY_MS = 2000;

    /** The genset's lock state (Type 1 locked side, 0 unlocked; Status 1 reached, 0 on its way). */
    private JsonObject lock(JsonObject genset) {
        JsonObject lock = server.find("locks", "GeneratorSetId", genset.get("GensetID").getAsString());
        if (lock == null) {
            lock = new JsonObject();
            lock.add("GeneratorSetId", genset.get("GensetID"));
            lock.addProperty("Type", 0);
            lock.addProperty("Status", 1);
            array("locks").add(lock);
        }
        if (lock.get("Status").getAsInt() == 0 && lock.has("IssuedAt")
                && System.currentTimeMillis() - lock.get("IssuedAt").getAsLong() >= LOCK_DELAY_MS) {
            lock.addProperty("Status", 1); // the controller has carried out the command
        }
        return lock;
    }

    /** SuojiActivity.getData: generatorId after the sign (SuojizhuangtaiBean). */
    private JsonElement lockStatus(Map<String, String> p) {
        JsonObject lock = lock(genset(user(p, "generatorId"), p.get("generatorId")));
        JsonObject data = new JsonObject();
        data.add("Type", lock.get("Type"));
        data.add("Status", lock.get("Status"));
        return data;
    }

    /** SuojiDialog: body {model: {Type, GeneratorSetId, Remark}}; the command goes to the controller and is recorded. */
    private JsonElement remoteLock(Map<String, String> p) {
        String body = p.remove("@body");
        JsonObject user = user(p);
        JsonObject model = model(body);
        JsonObject genset = genset(user, model.has("GeneratorSetId") ? model.get("GeneratorSetId").getAsString() : null);
        int type = model.has("Type") ? model.get("Type").getAsInt() : -1;
        if (type != 0 && type != 1) throw new StubServer.Failure(203, "参数错误");
        JsonObject lock = lock(genset);
        if (lock.get("Type").getAsInt() == type) {
            throw new StubServer.Failure(203, type == 1 ? "机组已锁定" : "机组已解锁");
        }
        lock.addProperty("Type", type);
        lock.addProperty("Status", 0);
        lock.addProperty("IssuedAt", System.currentTimeMillis());
        operation(server, genset, user, type == 1 ? "远程锁机" : "远程解锁", model.has("Remark") ? model.get("Remark").getAsString() : "")
                .addProperty("Type", type);
        return JsonNull.INSTANCE;
    }

    /**
     * Keeps what the user did to the genset as an operate record of its ledger (GensetAccountOperareRecordBean:
     * TypeName the kind RlvGensetOperateRecordAdapter names, UserName, Creare_Time, Content the remark).
     */
    static JsonObject operation(StubServer server, JsonObject genset, JsonObject user, String kind, String remark) {
        JsonObject record = new JsonObject();
        record.add("GeneratorSetId", genset.get("GensetID"));
        record.addProperty("TypeName", kind);
        record.addProperty("Content", remark);
        record.add("UserName", user.get("DisplayName"));
        record.addProperty("Creare_Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        server.store.getAsJsonArray("ledgerOperations").add(record);
        return record;
    }

    /**
     * SuojiActivity.getList: page after the sign; body {model: {DateStart, DateEnd, Type (-1 all), GeneratorSetId}}.
     * The ledger's operate records of a lock or unlock (those with a Type), newest first, the time as SuojiAdapter
     * reads it (/Date(ms)/).
     */
    private JsonElement lockRecords(Map<String, String> p) {
        String body = p.remove("@body");
        JsonObject user = user(p, "page");
        JsonObject model = model(body);
        JsonObject genset = genset(user, model.has("GeneratorSetId") ? model.get("GeneratorSetId").getAsString() : null);
        int type = model.has("Type") ? model.get("Type").getAsInt() : -1;
        JsonArray found = new JsonArray();
        JsonArray records = array("ledgerOperations");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject record = records.get(i).getAsJsonObject();
            if (record.get("GeneratorSetId").getAsInt() == genset.get("GensetID").getAsInt() && record.has("Type")
                    && (type == -1 || record.get("Type").getAsInt() == type)) {
                JsonObject view = record.deepCopy();
                view.addProperty("Creare_Time", msDate(record.get("Creare_Time").getAsString()));
                found.add(view);
            }
        }
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * LEDGER_PAGE_SIZE; i >= 0 && i < found.size() && i < page * LEDGER_PAGE_SIZE; i++) {
            data.add(found.get(i));
        }
        JsonArray pages = new JsonArray();
        for (int i = 1; i == 1 || (i - 1) * LEDGER_PAGE_SIZE < found.size(); i++) pages.add(i);
        JsonObject result = new JsonObject();
        result.add("Pages", pages);
        result.add("Data", data);
        return result;
    }

    // ---- cloud message push (job 23) ----

    /**
     * XiaoxituisongActivity.tuisong / xiaotishanchu: body {model: {Type ("1" show the message, "0" clear the
     * screen), GeneratorSetId, Title, Values, SaveTimes (seconds shown)}}; kept as the genset's push record.
     */
    private JsonElement addPush(Map<String, String> p) {
        String body = p.remove("@body");
        JsonObject user = user(p);
        JsonObject model = model(body);
        JsonObject genset = genset(user, model.has("GeneratorSetId") ? model.get("GeneratorSetId").getAsString() : null);
        String type = model.has("Type") ? model.get("Type").getAsString() : "";
        String values = model.has("Values") ? model.get("Values").getAsString() : "";
        int saveTimes = model.has("SaveTimes") ? model.get("SaveTimes").getAsInt() : 0;
        if (!"0".equals(type) && !"1".equals(type)) throw new StubServer.Failure(203, "参数错误");
        if ("1".equals(type) && values.trim().isEmpty()) throw new StubServer.Failure(203, "请输入内容");
        if (saveTimes < 0) throw new StubServer.Failure(203, "显示时长不正确");
        JsonArray pushes = array("cloudPush");
        JsonObject push = new JsonObject();
        push.addProperty("id", nextId(pushes, "id"));
        push.add("GeneratorSetId", genset.get("GensetID"));
        push.addProperty("type", type);
        push.addProperty("values", values);
        push.addProperty("saveTimes", saveTimes);
        push.addProperty("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        push.addProperty("Status", 0);
        push.add("UserName", user.get("DisplayName"));
        pushes.add(push);
        return JsonNull.INSTANCE;
    }

    /**
     * XiaoxituisongActivity.getData: body {model: {GeneratorSetId, Type (-1 all), Status (0 kept)}, page}; newest first,
     * the time as TuisongAdapter reads it (/Date(ms)/).
     */
    private JsonElement pushList(Map<String, String> p) {
        String body = p.remove("@body");
        JsonObject user = user(p);
        JsonObject model = model(body);
        JsonObject genset = genset(user, model.has("GeneratorSetId") ? model.get("GeneratorSetId").getAsString() : null);
        String type = model.has("Type") ? model.get("Type").getAsString() : "-1";
        int status = model.has("Status") ? model.get("Status").getAsInt() : 0;
        int page;
        try {
            com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new java.io.StringReader(body));
            reader.setLenient(true);
            JsonObject all = new JsonParser().parse(reader).getAsJsonObject();
            page = all.has("page") ? all.get("page").getAsInt() : 1;
        } catch (RuntimeException e) {
            throw new StubServer.Failure(203, "参数错误");
        }
        JsonArray found = new JsonArray();
        JsonArray pushes = array("cloudPush");
        for (int i = pushes.size() - 1; i >= 0; i--) {
            JsonObject push = pushes.get(i).getAsJsonObject();
            if (push.get("GeneratorSetId").getAsInt() == genset.get("GensetID").getAsInt()
                    && ("-1".equals(type) || type.equals(push.get("type").getAsString()))
                    && push.get("Status").getAsInt() == status) {
                JsonObject view = push.deepCopy();
                view.addProperty("create_date", msDate(push.get("create_date").getAsString()));
                found.add(view);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * LEDGER_PAGE_SIZE; i >= 0 && i < found.size() && i < page * LEDGER_PAGE_SIZE; i++) {
            data.add(found.get(i));
        }
        JsonArray pages = new JsonArray();
        for (int i = 1; i == 1 || (i - 1) * LEDGER_PAGE_SIZE < found.size(); i++) pages.add(i);
        JsonObject result = new JsonObject();
        result.add("Pages", pages);
        result.add("Data", data);
        return result;
    }

    /** TuisongAdapter: id after the sign; the record leaves the list. */
    private JsonElement deletePush(Map<String, String> p) {
        JsonObject user = user(p, "id");
        JsonObject push = p.get("id") == null ? null : server.find("cloudPush", "id", p.get("id"));
        if (push == null || !ownGenset(user, push.get("GeneratorSetId").getAsInt())) throw new StubServer.Failure(203, "记录不存在");
        push.addProperty("Status", 1);
        return JsonNull.INSTANCE;
    }

    // ---- electronic fence (job 21) ----

    /** The genset's fence (GensetFenceSettingMsg); a genset without one has it off, range 0, at its place. */
    private JsonObject fenceOf(JsonObject genset) {
        JsonObject fence = server.find("fences", "GeneratorSetId", genset.get("GensetID").getAsString());
        if (fence == null) {
            fence = new JsonObject();
            JsonArray fences = array("fences");
            fence.addProperty("LeaseGensetFenceId", nextId(fences, "LeaseGensetFenceId"));
            fence.add("GeneratorSetId", genset.get("GensetID"));
            fence.addProperty("IsOpen", false);
            fence.addProperty("Range", 0);
            fence.addProperty("Longitude", genset.has("Longitude") ? genset.get("Longitude").getAsDouble() : 0);
            fence.addProperty("Latitude", genset.has("Latitude") ? genset.get("Latitude").getAsDouble() : 0);
            fences.add(fence);
        }
        return fence;
    }

    /** GensetInfoRepository.getGensetFenceSetting: generatorId. */
    private JsonElement fence(Map<String, String> p) {
        return fenceOf(genset(server.sessionUser(p), p.get("generatorId")));
    }

    /** GensetInfoRepository.postGensetFenceSetting: GeneratorSetId; body {IsOpen, Range, Longitude, Latitude}. */
    private JsonElement setFence(Map<String, String> p) {
        String body = p.remove("@body");
        JsonObject genset = genset(server.sessionUser(p), p.get("GeneratorSetId"));
        JsonObject posted;
        try {
            posted = new JsonParser().parse(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StubServer.Failure(203, "参数错误");
        }
        boolean open = posted.has("IsOpen") && posted.get("IsOpen").getAsBoolean();
        int range = posted.has("Range") ? posted.get("Range").getAsInt() : 0;
        if (open && (range < 500 || range > 10000)) throw new StubServer.Failure(203, "围栏半径须在500到10000米之间");
        JsonObject fence = fenceOf(genset);
        fence.addProperty("IsOpen", open);
        fence.addProperty("Range", range);
        if (posted.has("Longitude")) fence.add("Longitude", posted.get("Longitude"));
        if (posted.has("Latitude")) fence.add("Latitude", posted.get("Latitude"));
        return fence;
    }

    // ---- map and track (job 20) ----

    /**
     * ManagerGensetRepository.getGensetLocationTrackRepository: generatorId; form StartTime, EndTime
     * ("yyyy-MM-dd", the end day left out). The genset's recorded positions of that span, oldest first.
     */
    private JsonElement track(Map<String, String> p) {
        JsonObject user = user(p, "StartTime", "EndTime");
        JsonObject genset = genset(user, p.get("generatorId"));
        String from = p.getOrDefault("StartTime", "");
        String to = p.getOrDefault("EndTime", "");
        if (!from.matches("\\d{4}-\\d{2}-\\d{2}") || !to.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new StubServer.Failure(203, "时间格式不正确");
        }
        JsonArray points = new JsonArray();
        for (JsonElement e : array("tracks")) {
            JsonObject point = e.getAsJsonObject();
            String day = point.get("Time").getAsString().substring(0, 10);
            if (point.get("GeneratorSetId").getAsInt() == genset.get("GensetID").getAsInt()
                    && day.compareTo(from) >= 0 && day.compareTo(to) < 0) {
                points.add(point);
            }
        }
        return points;
    }

    // ---- remote parameter change (job 24): web pages ----

    /**
     * UserRemoteChangeParamsWebAct's page, Intelligent/RemoteParamsAdd?gid=&add=0&lang=: the genset's controller
     * parameters (remoteParams) and a form; add=1 is the form posted (ParamNo, Value, Remark). A change within the
     * parameter's range is sent to the controller (its value changes) and kept in remoteParamSheets, which the record
     * page lists; a missing parameter, a value out of range or an offline genset is refused, with the reason, and
     * nothing is kept. The app passes no session (gid and lang only).
     */
    private String remoteParamsPage(Map<String, String> p) {
        String gid = p.getOrDefault("gid", "");
        JsonObject genset = server.find("gensets", "GensetID", gid);
        if (genset == null) return page("no-genset.html", "gid", gid);
        JsonArray params = paramsOf(genset);
        String message = "";
        if ("1".equals(p.get("add"))) {
            JsonObject param = null;
            for (JsonElement e : params) {
                if (e.getAsJsonObject().get("ParamNo").getAsString().equals(p.getOrDefault("ParamNo", ""))) param = e.getAsJsonObject();
            }
            java.math.BigDecimal value = null;
            try {
                value = new java.math.BigDecimal(p.getOrDefault("Value", "").trim());
            } catch (NumberFormatException e) {
                // refused below
            }
            if ("Offline".equals(genset.get("Status").getAsString())) {
                message = "The genset is offline: the change was not sent.";
            } else if (param == null) {
                message = "Choose a parameter to change.";
            } else if (value == null || value.compareTo(param.get("Min").getAsBigDecimal()) < 0
                    || value.compareTo(param.get("Max").getAsBigDecimal()) > 0) {
                message = param.get("Name").getAsString() + " takes a number from " + number(param.get("Min"))
                        + " to " + number(param.get("Max")) + ".";
            } else {
                JsonArray sheets = array("remoteParamSheets");
                JsonObject sheet = new JsonObject();
                sheet.addProperty("SheetId", nextId(sheets, "SheetId"));
                sheet.add("GensetID", genset.get("GensetID"));
                sheet.add("ParamNo", param.get("ParamNo"));
                sheet.add("ParamName", param.get("Name"));
                sheet.add("Unit", param.get("Unit"));
                sheet.add("OldValue", param.get("Value"));
                sheet.addProperty("NewValue", value);
                sheet.addProperty("Remark", p.getOrDefault("Remark", "").trim());
                sheet.addProperty("Time", now().replace('T', ' '));
                sheet.addProperty("Status", "Sent");
                sheets.add(sheet);
                param.addProperty("Value", value);
                message = "Sent: " + param.get("Name").getAsString() + " " + number(sheet.get("OldValue")) + " to "
                        + (number(sheet.get("NewValue")) + " " + param.get("Unit").getAsString()).trim() + ".";
            }
        }
        StringBuilder rows = new StringBuilder();
        StringBuilder options = new StringBuilder();
        for (JsonElement e : params) {
            JsonObject param = e.getAsJsonObject();
            String unit = param.get("Unit").getAsString();
            rows.append("<tr><td>").append(html(param.get("Name").getAsString())).append("</td><td>")
                    .append(html((number(param.get("Value")) + " " + unit).trim())).append("</td><td>")
                    .append(html((number(param.get("Min")) + " - " + number(param.get("Max")) + " " + unit).trim())).append("</td></tr>\n");
            options.append("<option value=\"").append(html(param.get("ParamNo").getAsString())).append("\">")
                    .append(html(param.get("Name").getAsString())).append("</option>");
        }
        if (params.size() == 0) rows.append("<tr><td colspan=\"3\">The controller reports no parameters.</td></tr>\n");
        return page("remote-params-add.html", "genset", genset.get("GensetName").getAsString(), "message", message,
                "rows", rows.toString(), "options", options.toString(), "gid", gid, "lang", p.getOrDefault("lang", "0"));
    }

    /** RemoteChangeParamsRecordWebAct's page, Services/RemoteParamsSheets?gid=: the genset's changes, newest first. */
    private String remoteParamSheetsPage(Map<String, String> p) {
        String gid = p.getOrDefault("gid", "");
        JsonObject genset = server.find("gensets", "GensetID", gid);
        if (genset == null) return page("no-genset.html", "gid", gid);
        StringBuilder rows = new StringBuilder();
        JsonArray sheets = array("remoteParamSheets");
        for (int i = sheets.size() - 1; i >= 0; i--) {
            JsonObject sheet = sheets.get(i).getAsJsonObject();
            if (sheet.get("GensetID").getAsInt() != genset.get("GensetID").getAsInt()) continue;
            String unit = " " + sheet.get("Unit").getAsString();
            rows.append("<tr><td>").append(html(sheet.get("Time").getAsString()))
                    .append("</td><td>").append(html(sheet.get("ParamName").getAsString()))
                    .append("</td><td>").append(html((number(sheet.get("OldValue")) + unit).trim()))
                    .append("</td><td>").append(html((number(sheet.get("NewValue")) + unit).trim()))
                    .append("</td><td>").append(html(sheet.get("Status").getAsString()))
                    .append("</td><td>").append(html(sheet.get("Remark").getAsString())).append("</td></tr>\n");
        }
        if (rows.length() == 0) rows.append("<tr><td colspan=\"6\">No parameter changes yet.</td></tr>\n");
        return page("remote-params-sheets.html", "genset", genset.get("GensetName").getAsString(), "rows", rows.toString());
    }

    /** The genset's controller parameters (remoteParams), none when the seed holds none. */
    private JsonArray paramsOf(JsonObject genset) {
        JsonObject params = server.find("remoteParams", "GensetID", genset.get("GensetID").getAsString());
        return params == null ? new JsonArray() : params.getAsJsonArray("Params");
    }

    /**
     * Statistics loads Report/RunData with no session: every genset's running records (ledgerRunning) summed,
     * the number of runs, hours, energy and the last run's start.
     */
    private String runDataPage(Map<String, String> p) {
        StringBuilder rows = new StringBuilder();
        for (JsonElement g : array("gensets")) {
            JsonObject genset = g.getAsJsonObject();
            int runs = 0;
            double hours = 0;
            double energy = 0;
            String last = "-";
            for (JsonElement e : array("ledgerRunning")) {
                JsonObject run = e.getAsJsonObject();
                if (run.get("GeneratorSetId").getAsInt() != genset.get("GensetID").getAsInt()) continue;
                runs++;
                hours += hoursOf(run);
                energy += Double.parseDouble(run.get("EndKwh").getAsString()) - Double.parseDouble(run.get("StartKwh").getAsString());
                if ("-".equals(last) || run.get("StartTime").getAsString().compareTo(last) > 0) last = run.get("StartTime").getAsString();
            }
            rows.append("<tr><td>").append(html(genset.get("GensetName").getAsString()))
                    .append("</td><td>").append(runs)
                    .append("</td><td>").append(String.format(java.util.Locale.ROOT, "%.1f", hours))
                    .append("</td><td>").append(String.format(java.util.Locale.ROOT, "%.0f", energy))
                    .append("</td><td>").append(html(last)).append("</td></tr>\n");
        }
        return page("run-data.html", "rows", rows.toString());
    }

    /** A page of stubs/server/pages (beside the seed) with its {{name}} places filled: name, value, name, value... */
    static String page(String name, String... values) {
        java.nio.file.Path seed = java.nio.file.Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        java.nio.file.Path dir = seed.getParent() == null ? java.nio.file.Paths.get("pages") : seed.getParent().resolve("pages");
        try {
            String page = new String(java.nio.file.Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8);
            for (int i = 0; i + 1 < values.length; i += 2) {
                String value = "rows".equals(values[i]) || "options".equals(values[i]) ? values[i + 1] : html(values[i + 1]);
                page = page.replace("{{" + values[i] + "}}", value);
            }
            return page;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String number(JsonElement value) {
        return value.getAsBigDecimal().stripTrailingZeros().toPlainString();
    }
}
