// Stand-in for the app's backend server: its HTTP calls answered in the app's envelope (Code, Message, Data, IsSuccess), state in memory seeded from stubs/server/seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

/**
 * Start with {@code start(port)} (0 picks a free port) or {@code main(port)}. The seed file is
 * stubs/server/seed.json under the working directory, or the path in -Dstubserver.seed.
 */
public class StubServer {

    // Package-visible: each area's calls (server/*Calls.java, registered in the constructor) share the store and session.
    final JsonObject store;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, Function<Map<String, String>, JsonElement>> calls = new HashMap<>();
    // Paths whose envelope carries the answer as ListData (the SIM-card service's WKResult), not Data.
    final Set<String> listData = new HashSet<>();
    // Paths answered with a web page (text/html) instead of the envelope: the pages the app's WebView screens load.
    final Map<String, Function<Map<String, String>, String>> pages = new HashMap<>();
    // Paths answered with a file's bytes (the service report PDF), not the envelope; null is a 404.
    final Map<String, Function<Map<String, String>, byte[]>> files = new HashMap<>();
    // The files of the multipart call being answered (by file name), and the files kept by the calls, served back by path.
    Map<String, byte[]> uploaded = new HashMap<>();
    final Map<String, byte[]> served = new HashMap<>();
    private HttpServer http;

    public StubServer() throws IOException {
        String seed = System.getProperty("stubserver.seed", "stubs/server/seed.json");
        store = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        // Paths in lower case: the app writes them in mixed case (InterfaceDate).
        calls.put("api/account/login", this::login);
        calls.put("api/account/getuserinfo", this::userInfo);
        calls.put("api/oa/getcustomerqrcode", this::customerQrCode);
        calls.put("api/oa/getlastappstartad", this::startAd);
        calls.put("api/oa/getlastappbannerad", p -> store.getAsJsonArray("bannerAds"));
        calls.put("api/oa/addappbanneradclick", this::bannerAdClick);
        calls.put("service/api_getandroidlastversion", this::latestVersion);
        calls.put("api/generatorset/findgensetstatusandservicecount", this::gensetStatusCount);
        PickerCalls.register(this);
        AccountCalls.register(this);
        HomeCalls.register(this);
        GensetCalls.register(this);
        GensetMoreCalls.register(this);
        ServiceOrderCalls.register(this);
        AfterSaleCalls.register(this);
        ProductionOrderCalls.register(this);
    }

    /** Listens on 127.0.0.1 and returns the port bound. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = new StubServer().start(Integer.parseInt(args[0]));
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/");
    }

    /** A call's refusal: its Code and Message go back in the envelope. */
    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").toLowerCase();
        if (files.containsKey(path)) {
            Map<String, String> query = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            byte[] file;
            synchronized (this) {
                file = files.get(path).apply(query);
            }
            send(exchange, file == null ? 404 : 200, file, "application/pdf");
            return;
        }
        Function<Map<String, String>, JsonElement> call = calls.get(path);
        Function<Map<String, String>, String> page = pages.get(path);
        synchronized (this) {
            if (call == null && page == null && served.containsKey(path)) {
                send(exchange, 200, served.get(path), path.endsWith(".mp4") ? "video/mp4" : "image/png");
                return;
            }
        }
        if (call == null && page == null) {
            System.err.println("StubServer: no call " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            reply(exchange, 404, "no call " + path);
            return;
        }
        // Query parameters first, in their order (the session sign covers them in that order), then the form.
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] raw = readAll(exchange.getRequestBody());
        Scanner body = new Scanner(new java.io.ByteArrayInputStream(raw), "UTF-8").useDelimiter("\\A");
        Map<String, byte[]> parts = new HashMap<>();
        if (type != null && type.startsWith("application/x-www-form-urlencoded") && body.hasNext()) {
            parseForm(body.next(), params);
        } else if (type != null && type.startsWith("application/json") && body.hasNext()) {
            params.put("@body", body.next()); // a JSON body; the call takes it out before the sign check
        } else if (type != null && type.startsWith("multipart/form-data") && body.hasNext()) {
            parseMultipart(type, body.next(), params);
            parts = multipartFiles(type, raw);
        }
        if (page != null) {
            String html;
            synchronized (this) {
                html = page.apply(params);
            }
            reply(exchange, 200, html, "text/html; charset=utf-8");
            return;
        }
        JsonObject envelope = new JsonObject();
        synchronized (this) {
            uploaded = parts;
            try {
                JsonElement data = call.apply(params);
                envelope.addProperty("Code", 1);
                envelope.addProperty("Message", "操作成功");
                envelope.add(listData.contains(path) ? "ListData" : "Data", data);
            } catch (Failure f) {
                envelope.addProperty("Code", f.code);
                envelope.addProperty("Message", f.getMessage());
            }
        }
        envelope.addProperty("IsSuccess", envelope.get("Code").getAsInt() == 1);
        reply(exchange, 200, envelope.toString());
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** A multipart form (OkHttpClientManager.postFileAsString): its fields into params, the file names under "files". */
    static void parseMultipart(String contentType, String body, Map<String, String> params) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) return;
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").trim();
        java.util.List<String> files = new java.util.ArrayList<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                files.add(file.group(1));
            } else if (name.find()) {
                params.put(name.group(1), value);
            }
        }
        if (!files.isEmpty()) params.put("files", String.join(",", files));
    }

    private static byte[] readAll(java.io.InputStream in) throws IOException {
        java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) all.write(buffer, 0, n);
        return all.toByteArray();
    }

    /** The files of a multipart body, by file name, byte for byte (ISO-8859-1 maps each byte to one char). */
    static Map<String, byte[]> multipartFiles(String contentType, byte[] raw) {
        Map<String, byte[]> files = new HashMap<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) return files;
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").trim();
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, headerEnd));
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            if (file.find()) files.put(file.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return files;
    }

    /** Keeps a file the app uploaded under the path its URL names (relative to the server root), to serve it back. */
    void keep(String path, byte[] file) {
        served.put(path.replaceFirst("^/+", "").toLowerCase(), file);
    }

    /** Keeps the call's uploaded file of that name (empty when the upload lacked it) at the path, and returns the path. */
    String keepUploaded(String path, String file) {
        keep(path, uploaded.getOrDefault(file, new byte[0]));
        return path;
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        reply(exchange, status, body, "application/json; charset=utf-8");
    }

    private static void reply(HttpExchange exchange, int status, String body, String type) throws IOException {
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8), type);
    }

    /** Answers with the bytes as the given type; null bytes answer with no body. */
    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
    }

    // ---- the app's sign (SignUtil: MD5 of the text with the sign key appended) and session ----

    String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text + store.get("signKey").getAsString()).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * NetworkUtils.urlToolhasSesstionAndSign: sessionId first, then each key and value in order,
     * signed; the session must be one login handed out.
     */
    JsonObject sessionUser(Map<String, String> params) {
        StringBuilder signed = new StringBuilder();
        params.forEach((key, value) -> {
            if (!"sign".equals(key) && !"@body".equals(key)) signed.append(key).append(value);
        });
        if (!sign(signed.toString()).equalsIgnoreCase(params.get("sign"))) {
            throw new Failure(202, "签名错误");
        }
        String sessionId = params.get("sessionId");
        if (sessionId == null || "null".equals(sessionId)) throw new Failure(221, "sessionId未被传入！");
        JsonObject user = sessions.get(sessionId);
        if (user == null) throw new Failure(207, "登录已失效，请重新登录");
        return user;
    }

    JsonObject find(String list, String key, String value) {
        for (JsonElement e : store.getAsJsonArray(list)) {
            JsonElement field = e.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject company(JsonObject user) {
        return find("companies", "CustomerKeyID", user.get("CustomerKeyID").getAsString());
    }

    // ---- the calls ----

    /** LoginObservable.getLoginInObserable: customerid (empty for a person), userid, password, sign. */
    private JsonElement login(Map<String, String> p) {
        String customerId = p.getOrDefault("customerid", "");
        String userId = p.getOrDefault("userid", "");
        String password = p.getOrDefault("password", "");
        if (!sign("customerid" + customerId + "userid" + userId + "password" + password).equalsIgnoreCase(p.get("sign"))) {
            throw new Failure(202, "签名错误");
        }
        JsonObject user = find("users", "UserID", userId);
        if (user == null || !password.equals(user.get("Password").getAsString())
                || !customerId.isEmpty() && !customerId.equalsIgnoreCase(company(user).get("CompanyNo").getAsString())) {
            throw new Failure(201, "用户名或密码错误");
        }
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, user);
        JsonObject token = new JsonObject();
        token.addProperty("SessionId", sessionId);
        return token;
    }

    /** InfoNet.getUserInfo: the user's roles and company as UserInfo reads them. */
    private JsonElement userInfo(Map<String, String> p) {
        JsonObject user = sessionUser(p);
        JsonObject info = user.deepCopy();
        info.remove("Password");
        info.addProperty("ShopMD5", sign(user.get("Password").getAsString()));
        JsonObject company = company(user);
        info.add("CompanyName", company.get("CompanyName"));
        info.add("CompanyNo", company.get("CompanyNo"));
        return info;
    }

    /** QrCodeNet.getCustomerQrCode, before login: the customer company's QR code. */
    private JsonElement customerQrCode(Map<String, String> p) {
        JsonObject qr = new JsonObject();
        qr.add("QrCodeUrl", store.getAsJsonArray("companies").get(0).getAsJsonObject().get("QrCodeUrl"));
        return qr;
    }

    /** StartA8.getStartAD: the newest start ad (ADBean), or none. */
    private JsonElement startAd(Map<String, String> p) {
        JsonArray ads = store.getAsJsonArray("startAds");
        return ads.size() == 0 ? null : ads.get(ads.size() - 1);
    }

    /** LoginActivity.postAdClickTimes: BannerADId, UserId. */
    private JsonElement bannerAdClick(Map<String, String> p) {
        JsonObject ad = find("bannerAds", "BannerADId", p.get("BannerADId"));
        if (ad == null) throw new Failure(203, "广告不存在");
        ad.addProperty("Clicks", ad.get("Clicks").getAsInt() + 1);
        return null;
    }

    /** CheckUpdateService: Appversionbean, the newest android version. */
    private JsonElement latestVersion(Map<String, String> p) {
        JsonObject result = new JsonObject();
        for (JsonElement e : store.getAsJsonArray("appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if ("android".equals(v.get("Platform").getAsString())
                    && (!result.has("appVersion") || v.get("Id").getAsInt() > result.getAsJsonObject("appVersion").get("Id").getAsInt())) {
                result.add("appVersion", v);
            }
        }
        return result;
    }

    /** HomeFragment.getGensetStatusCount: GensetStatusBean, the user's company's gensets by status. */
    private JsonElement gensetStatusCount(Map<String, String> p) {
        String customer = sessionUser(p).get("CustomerKeyID").getAsString();
        JsonObject counts = new JsonObject();
        for (String status : new String[]{"Alarm", "Warn", "Run", "Stop", "Offline"}) {
            counts.addProperty("Genset" + status, 0);
        }
        for (JsonElement e : store.getAsJsonArray("gensets")) {
            JsonObject genset = e.getAsJsonObject();
            if (customer.equals(genset.get("CustomerKeyID").getAsString())) {
                String key = "Genset" + genset.get("Status").getAsString();
                counts.addProperty(key, counts.get(key).getAsInt() + 1);
            }
        }
        return counts;
    }
}
