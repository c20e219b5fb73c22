package server;

import com.google.gson.JsonObject;

/** What the account tests read from the stand-in's store: a user as kept, and the phone code "sent" by SMS. */
public final class AccountStore {

    private AccountStore() {
    }

    public static JsonObject user(StubServer server, String userId) {
        return server.find("users", "UserID", userId);
    }

    public static String password(StubServer server, String userId) {
        return user(server, userId).get("Password").getAsString();
    }

    /** The code the stand-in sent to a phone (or account), as the user reads it in the SMS; null when none. */
    public static String phoneCode(StubServer server, String phone) {
        JsonObject entry = server.store.getAsJsonObject("phoneCodes").getAsJsonObject(phone);
        return entry == null ? null : entry.get("Code").getAsString();
    }

    public static JsonObject company(StubServer server, String companyNo) {
        return server.find("companies", "CompanyNo", companyNo);
    }

    /** Publishes a newer android version on the stand-in, as the maker would. */
    public static void publishVersion(StubServer server, int id, String version, String describe) {
        JsonObject v = new JsonObject();
        v.addProperty("Id", id);
        v.addProperty("Platform", "android");
        v.addProperty("Version", version);
        v.addProperty("DownloadUrl", "Upload/App/a8-" + version + ".apk");
        v.addProperty("Describe", describe);
        server.store.getAsJsonArray("appVersions").add(v);
    }

    public static JsonObject personalAd(StubServer server, int bannerId) {
        return server.find("personalAds", "BannerId", String.valueOf(bannerId));
    }
}
