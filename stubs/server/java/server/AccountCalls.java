// Account and settings calls of the backend stand-in: phone codes, registration, password reset and change, profile, avatar, notification switches.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Phone codes are kept in the store under "phoneCodes" (phone or account: Code, Checked), as the SMS
 * gateway would send them; a user reads them there. Users and companies made here go into "users" and
 * "companies", so login and getuserinfo find them.
 */
final class AccountCalls {

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();

    private AccountCalls(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        AccountCalls a = new AccountCalls(server);
        if (!server.store.has("phoneCodes")) server.store.add("phoneCodes", new JsonObject());
        // PhoneCheckRepository: registration and reset codes, code check, phone check.
        server.calls.put("api/account/phonevalidatecodeweb", a::sendRegisterCode);
        server.calls.put("api/account/phonevalidatecode", a::sendResetCode);
        server.calls.put("api/account/validatephonecode", a::checkCode);
        server.calls.put("api/account/findphone", a::findPhone);
        // LoginNet: registration and reset.
        server.calls.put("api/account/registeruserprofile", a::registerUser);
        server.calls.put("api/account/registeruserandcustomer", a::registerCompany);
        server.calls.put("api/account/registeruserorcustomer", a::registerUserOrCustomer);
        server.calls.put("api/account/resetpassword", a::resetPassword);
        // RegistActivityND: code to an account (phone or e-mail), then register or reset with it.
        server.calls.put("api/account/registercodesendv2", a::sendAccountCode);
        server.calls.put("api/account/accountcoderegisterandlogin", a::registerWithCode);
        server.calls.put("api/account/accountcoderesetandlogin", a::resetWithCode);
        // Signed-in user: password, profile, avatar, notification switches.
        server.calls.put("api/account/changepassword", a::changePassword);
        server.calls.put("api/account/changedisplayname", a::changeDisplayName);
        server.calls.put("api/account/changedetail", a::changeDetail);
        server.calls.put("api/account/bindphone", a::bindPhone);
        server.calls.put("api/account/bindemail", a::bindEmail);
        server.calls.put("api/account/updateuserheaderurl", a::updateHead);
        server.calls.put("api/account/changenotify", a::changeNotify);
        // PersonalAdRepository (PersonalAdManamerActivity): a company's platform configuration and its banners.
        if (!server.store.has("platformConfigs")) server.store.add("platformConfigs", new JsonArray());
        if (!server.store.has("personalAds")) server.store.add("personalAds", new JsonArray());
        server.calls.put("api/account/getplatformconfigure", a::platformConfig);
        server.calls.put("api/account/getplatformbannerlist", a::personalAds);
        server.calls.put("api/account/addplatformconfigure", a::addPlatformConfig);
        server.calls.put("api/account/editplatformconfigure", a::editPlatformConfig);
        server.calls.put("api/account/enableordisablebanner", a::enableAd);
        server.calls.put("api/account/deletebanner", a::deleteAd);
        // DevSettingAty: the servers the app may be pointed at.
        server.calls.put("api/organization/getallappconfig", p -> server.store.getAsJsonArray("appServers"));
    }

    // ---- helpers ----

    /** The session user: the sign covers the query up to "sign"; posted form fields come after it. */
    private JsonObject user(Map<String, String> p) {
        Map<String, String> signed = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            signed.put(e.getKey(), e.getValue());
            if ("sign".equals(e.getKey())) break;
        }
        return server.sessionUser(signed);
    }

    private static String required(Map<String, String> p, String key, String message) {
        String value = p.get(key);
        if (value == null || value.trim().isEmpty()) throw new StubServer.Failure(0, message);
        return value.trim();
    }

    private JsonObject userByPhone(String phone) {
        JsonObject user = server.find("users", "Phone", phone);
        return user != null ? user : server.find("users", "UserID", phone);
    }

    private JsonObject codes() {
        return server.store.getAsJsonObject("phoneCodes");
    }

    private JsonElement sendCode(String to) {
        JsonObject entry = new JsonObject();
        entry.addProperty("Code", String.format("%06d", random.nextInt(1000000)));
        entry.addProperty("Checked", false);
        codes().add(to, entry);
        return null;
    }

    /** The code sent to this phone, checked now (checkCode) or before; it is used up by the caller. */
    private void useCheckedCode(String phone) {
        JsonObject entry = codes().getAsJsonObject(phone);
        if (entry == null || !entry.get("Checked").getAsBoolean()) throw new StubServer.Failure(0, "请先验证手机验证码");
        codes().remove(phone);
    }

    private static void checkPasswords(String password, String confirm) {
        if (!password.matches("^([a-zA-Z0-9]|\\s){6,18}$")) throw new StubServer.Failure(0, "密码为6-18位字母或数字");
        if (!password.equals(confirm)) throw new StubServer.Failure(0, "两次输入的密码不一致");
    }

    private int nextId(String list, String key) {
        int max = 0;
        for (JsonElement e : server.store.getAsJsonArray(list)) {
            max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        }
        return max + 1;
    }

    private JsonObject newCompany(String companyNo, String name) {
        JsonObject company = new JsonObject();
        company.addProperty("CustomerKeyID", nextId("companies", "CustomerKeyID"));
        company.addProperty("CompanyNo", companyNo);
        company.addProperty("CompanyName", name);
        server.store.getAsJsonArray("companies").add(company);
        return company;
    }

    /** A new account; a person gets a customer record of their own, named after them. */
    private JsonObject newUser(String userId, String displayName, String phone, String password, JsonObject company, boolean admin) {
        if (server.find("users", "UserID", userId) != null || phone != null && userByPhone(phone) != null) {
            throw new StubServer.Failure(0, "该账号已注册");
        }
        if (company == null) company = newCompany(userId, displayName);
        JsonObject user = new JsonObject();
        user.addProperty("ID", nextId("users", "ID"));
        user.addProperty("UserID", userId);
        user.addProperty("Password", password);
        user.addProperty("CustomerKeyID", company.get("CustomerKeyID").getAsInt());
        user.addProperty("DisplayName", displayName);
        user.addProperty("Phone", phone == null ? "" : phone);
        user.addProperty("Email", userId.contains("@") ? userId : "");
        user.addProperty("HeadImgUrl", "");
        user.addProperty("IsAccept", true);
        user.addProperty("IsAgree", true);
        user.addProperty("IsManager", admin);
        user.addProperty("IsAdminRole", admin);
        user.addProperty("IsAppGenset", true);
        server.store.getAsJsonArray("users").add(user);
        return user;
    }

    private JsonElement customerId(JsonObject user) {
        JsonObject wrap = new JsonObject();
        wrap.add("CustomerID", server.company(user).get("CompanyNo"));
        return wrap;
    }

    // ---- phone codes ----

    /** PhoneCheckRepository.getRegistChedkPhone: Code 1 when the phone may still register. */
    private JsonElement findPhone(Map<String, String> p) {
        String phone = required(p, "phone", "请输入手机号");
        if (userByPhone(phone) != null) throw new StubServer.Failure(0, "该手机号已注册");
        return null;
    }

    /** getSendCodeRegistObservable: a code to a phone not yet registered. */
    private JsonElement sendRegisterCode(Map<String, String> p) {
        String phone = required(p, "phone", "请输入手机号");
        if (userByPhone(phone) != null) throw new StubServer.Failure(0, "该手机号已注册");
        return sendCode(phone);
    }

    /** getSendCodeObservable (forgotten password): a code to a registered phone. */
    private JsonElement sendResetCode(Map<String, String> p) {
        String phone = required(p, "phone", "请输入手机号");
        if (userByPhone(phone) == null) throw new StubServer.Failure(0, "该手机号未注册");
        return sendCode(phone);
    }

    /** getRegistChedkCode: phone and code; a right code is marked checked for the next step. */
    private JsonElement checkCode(Map<String, String> p) {
        String phone = required(p, "phone", "请输入手机号");
        String code = required(p, "code", "请输入验证码");
        JsonObject entry = codes().getAsJsonObject(phone);
        if (entry == null) throw new StubServer.Failure(0, "请先获取验证码");
        if (!code.equals(entry.get("Code").getAsString())) throw new StubServer.Failure(0, "验证码错误");
        entry.addProperty("Checked", true);
        return null;
    }

    // ---- registration and reset ----

    /** LoginNet.registerUser (Phone, checked code) or registerUserProfile (UserID, DisplayName): a person. */
    private JsonElement registerUser(Map<String, String> p) {
        String password = required(p, "Password", "请输入密码");
        checkPasswords(password, p.getOrDefault("ConfirmPassword", ""));
        JsonObject user;
        if (p.containsKey("Phone")) {
            String phone = required(p, "Phone", "请输入手机号");
            useCheckedCode(phone);
            user = newUser(phone, phone, phone, password, null, false);
        } else {
            String userId = required(p, "UserID", "请输入账号");
            user = newUser(userId, p.getOrDefault("DisplayName", userId), null, password, null, false);
        }
        return customerId(user);
    }

    /** LoginNet.registerCompany: a new company with its first user, who has checked a phone code. */
    private JsonElement registerCompany(Map<String, String> p) {
        String companyNo = required(p, "CustomerID", "请输入公司编号");
        String companyName = required(p, "CompanyName", "请输入公司名称");
        String phone = required(p, "Phone", "请输入手机号");
        String password = required(p, "Password", "请输入密码");
        checkPasswords(password, p.getOrDefault("ConfirmPassword", ""));
        if (server.find("companies", "CompanyNo", companyNo) != null) throw new StubServer.Failure(0, "该公司编号已存在");
        if (userByPhone(phone) != null) throw new StubServer.Failure(0, "该手机号已注册");
        useCheckedCode(phone);
        JsonObject user = newUser(phone, companyName, phone, password, newCompany(companyNo, companyName), true);
        return customerId(user);
    }

    /** LoginNet.registerUserAndCustomer (SignUpActivity): a user, in a company when CustomerID is sent. */
    private JsonElement registerUserOrCustomer(Map<String, String> p) {
        String userId = required(p, "UserID", "请输入账号");
        String password = required(p, "Password", "请输入密码");
        checkPasswords(password, p.getOrDefault("ConfirmPassword", ""));
        JsonObject company = null;
        if (p.containsKey("CustomerID")) {
            String companyNo = required(p, "CustomerID", "请输入公司编号");
            company = server.find("companies", "CompanyNo", companyNo);
            if (company == null) company = newCompany(companyNo, p.getOrDefault("CompanyName", companyNo));
        }
        JsonObject user = newUser(userId, p.getOrDefault("DisplayName", userId), p.get("Phone"), password, company, false);
        return customerId(user);
    }

    /** LoginNet.resertPassward: after the code check of ForgetPasswardActivity. */
    private JsonElement resetPassword(Map<String, String> p) {
        String phone = required(p, "Phone", "请输入手机号");
        String password = required(p, "Password", "请输入密码");
        checkPasswords(password, p.getOrDefault("ConfirmPassword", ""));
        JsonObject user = userByPhone(phone);
        if (user == null) throw new StubServer.Failure(0, "该手机号未注册");
        useCheckedCode(phone);
        user.addProperty("Password", password);
        return customerId(user);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** RegistActivityND.getECode: Account, sign = MD5("Account" + account + salt). */
    private JsonElement sendAccountCode(Map<String, String> p) {
        String account = required(p, "Account", "请输入邮箱或电话");
        if (!md5("Account" + account + "YOUR_SIGN_SALT").equalsIgnoreCase(p.get("sign"))) {
            throw new StubServer.Failure(202, "签名错误");
        }
        sendCode(account);
        return new JsonPrimitive(account);
    }

    private void useAccountCode(Map<String, String> p, String account) {
        JsonObject entry = codes().getAsJsonObject(account);
        if (entry == null) throw new StubServer.Failure(0, "请先获取验证码");
        if (!entry.get("Code").getAsString().equals(p.get("Code"))) throw new StubServer.Failure(0, "验证码错误");
        codes().remove(account);
    }

    /** RegistActivityND (register): Account, Code, Password; Data is the customer number to log in with. */
    private JsonElement registerWithCode(Map<String, String> p) {
        String account = required(p, "Account", "请输入邮箱或电话");
        String password = required(p, "Password", "请输入密码");
        if (server.find("users", "UserID", account) != null || userByPhone(account) != null) {
            throw new StubServer.Failure(0, "该账号已注册");
        }
        useAccountCode(p, account);
        JsonObject user = newUser(account, account, account.contains("@") ? null : account, password, null, false);
        return server.company(user).get("CompanyNo");
    }

    /** RegistActivityND (forgotten password): Account, Code, Password. */
    private JsonElement resetWithCode(Map<String, String> p) {
        String account = required(p, "Account", "请输入邮箱或电话");
        String password = required(p, "Password", "请输入密码");
        JsonObject user = userByPhone(account);
        if (user == null) user = server.find("users", "Email", account);
        if (user == null) throw new StubServer.Failure(0, "该账号未注册");
        useAccountCode(p, account);
        user.addProperty("Password", password);
        return server.company(user).get("CompanyNo");
    }

    // ---- the signed-in user ----

    /** PasswordNet.setNewPassword: OldPassword must match. */
    private JsonElement changePassword(Map<String, String> p) {
        JsonObject user = user(p);
        if (!p.getOrDefault("OldPassword", "").equals(user.get("Password").getAsString())) {
            throw new StubServer.Failure(0, "原密码错误");
        }
        String password = required(p, "NewPassword", "请输入新密码");
        checkPasswords(password, p.getOrDefault("ConfirmNewPassword", ""));
        user.addProperty("Password", password);
        return null;
    }

    /** InformationNet.setName. */
    private JsonElement changeDisplayName(Map<String, String> p) {
        JsonObject user = user(p);
        user.addProperty("DisplayName", required(p, "DisplayName", "请输入名称"));
        return null;
    }

    /** UserInfoActivity.changeDetail: sex and birthday kept, the other fields as sent. */
    private JsonElement changeDetail(Map<String, String> p) {
        JsonObject user = user(p);
        for (String key : new String[]{"Birthday", "Sex", "Country", "State", "Address", "ZIP", "APN", "ReMark"}) {
            if (p.containsKey(key)) user.addProperty(key, p.get(key));
        }
        return null;
    }

    /** InformationNet.setPhone. */
    private JsonElement bindPhone(Map<String, String> p) {
        JsonObject user = user(p);
        String phone = required(p, "Phone", "请输入手机号");
        JsonObject other = server.find("users", "Phone", phone);
        if (other != null && other != user) throw new StubServer.Failure(0, "该手机号已被绑定");
        user.addProperty("Phone", phone);
        return null;
    }

    /** InformationNet.setEmail. */
    private JsonElement bindEmail(Map<String, String> p) {
        JsonObject user = user(p);
        user.addProperty("Email", required(p, "Email", "请输入邮箱"));
        return null;
    }

    /**
     * InformationNet.uploadImage: the picture is posted as a file, kept byte for byte and served at the user's new
     * head image address; a post with no file is refused.
     */
    private JsonElement updateHead(Map<String, String> p) {
        JsonObject user = user(p);
        if (server.uploaded.isEmpty()) throw new StubServer.Failure(0, "请选择头像图片");
        int n = user.has("HeadImgVersion") ? user.get("HeadImgVersion").getAsInt() + 1 : 1;
        user.addProperty("HeadImgVersion", n);
        user.addProperty("HeadImgUrl", "Upload/Head/" + user.get("UserID").getAsString() + "-" + n + ".png");
        server.keep(user.get("HeadImgUrl").getAsString(), server.uploaded.values().iterator().next());
        JsonObject data = new JsonObject();
        data.add("HeadImgUrl", user.get("HeadImgUrl"));
        return data;
    }

    /** NotificationSetNet.setNotifyType: the four "not open" flags, read back in getuserinfo. */
    private JsonElement changeNotify(Map<String, String> p) {
        JsonObject user = user(p);
        for (String key : new String[]{"IsNotOpenSigninPush", "IsNotOpenWorkPush", "IsNotOpenApprovalPush", "IsNotOpenDiaryPush"}) {
            if (p.containsKey(key)) user.addProperty(key, Boolean.parseBoolean(p.get(key)));
        }
        return null;
    }

    // ---- personal ads of a company ----

    /** The company number asked for must be the session user's own. */
    private JsonObject ownCompany(Map<String, String> p, String key) {
        JsonObject company = server.company(user(p));
        String asked = p.getOrDefault(key, "");
        if (!company.get("CompanyNo").getAsString().equalsIgnoreCase(asked)) throw new StubServer.Failure(0, "无权操作该公司的广告");
        return company;
    }

    /** getPersonalAdNetObservable: customerNo; the configuration, or none yet. */
    private JsonElement platformConfig(Map<String, String> p) {
        JsonObject company = ownCompany(p, "customerNo");
        return server.find("platformConfigs", "CustomerNo", company.get("CompanyNo").getAsString());
    }

    /** getPersonalAdObservable: customerNo; the company's banners. */
    private JsonElement personalAds(Map<String, String> p) {
        JsonObject company = ownCompany(p, "customerNo");
        JsonArray list = new JsonArray();
        for (JsonElement e : server.store.getAsJsonArray("personalAds")) {
            if (company.get("CompanyNo").getAsString().equalsIgnoreCase(e.getAsJsonObject().get("CustomerNo").getAsString())) list.add(e);
        }
        return list;
    }

    /** getAddConfigNoPicObservable: CustomerNo, PlatformName, Remark. */
    private JsonElement addPlatformConfig(Map<String, String> p) {
        JsonObject company = ownCompany(p, "CustomerNo");
        String companyNo = company.get("CompanyNo").getAsString();
        if (server.find("platformConfigs", "CustomerNo", companyNo) != null) throw new StubServer.Failure(0, "该公司已有平台配置");
        JsonObject config = new JsonObject();
        config.addProperty("ConfigureId", nextId("platformConfigs", "ConfigureId"));
        config.addProperty("CustomerId", company.get("CustomerKeyID").getAsInt());
        config.addProperty("CustomerNo", companyNo);
        config.addProperty("PlatformName", required(p, "PlatformName", "请输入平台名称"));
        config.addProperty("Remark", p.getOrDefault("Remark", ""));
        config.addProperty("PlatformLogo", "");
        config.addProperty("Time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        server.store.getAsJsonArray("platformConfigs").add(config);
        return null;
    }

    /** getEditConfigNoPicObservable: id, CustomerNo, PlatformName, Remark. */
    private JsonElement editPlatformConfig(Map<String, String> p) {
        ownCompany(p, "CustomerNo");
        JsonObject config = server.find("platformConfigs", "ConfigureId", p.getOrDefault("id", ""));
        if (config == null || !config.get("CustomerNo").getAsString().equalsIgnoreCase(p.get("CustomerNo"))) {
            throw new StubServer.Failure(0, "平台配置不存在");
        }
        config.addProperty("PlatformName", required(p, "PlatformName", "请输入平台名称"));
        config.addProperty("Remark", p.getOrDefault("Remark", ""));
        return null;
    }

    private JsonObject ownAd(Map<String, String> p) {
        String companyNo = server.company(user(p)).get("CompanyNo").getAsString();
        JsonObject ad = server.find("personalAds", "BannerId", p.getOrDefault("id", ""));
        if (ad == null || !companyNo.equalsIgnoreCase(ad.get("CustomerNo").getAsString())) throw new StubServer.Failure(0, "广告不存在");
        return ad;
    }

    /** getSelectObservable: isUsing, id. */
    private JsonElement enableAd(Map<String, String> p) {
        ownAd(p).addProperty("IsUsing", Boolean.parseBoolean(p.get("isUsing")));
        return null;
    }

    /** getDeleteAdObservable: id. */
    private JsonElement deleteAd(Map<String, String> p) {
        server.store.getAsJsonArray("personalAds").remove(ownAd(p));
        return null;
    }
}
