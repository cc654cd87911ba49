/*
 * Stand-in for the app's own backend server, which can't be had (it is not served): the 28
 * endpoints under mobilebe/v1/ of ApiBESmartLaoTle and mediaupload/v1/mobile/uploadImage of
 * SSLApiBESmartLaoTle, plus a plain stand-in of the web sign-in service (/signin). Written from the
 * app's callers and its Gson models in data/model; every answer is computed from the request and
 * the state in memory, seeded from stubs/backend/seed.json.
 *
 * Start: BackendStandIn.start(0) in-process on a free loopback port (tests), or main(port, seed)
 * for the README's start command. The seed file is read from the file system: by default
 * stubs/backend/seed.json relative to the working directory, which is the project root both under
 * `mvn test` and for the README command; start(port, seedPath) and main's second argument take
 * another path. The app is pointed at baseUrl() with -Dsmartrewards.baseUrl=... (NetworkModule).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class BackendStandIn {

    /** The redirect that LoginActivity's WebViewClient reads the sign-in code from. */
    public static final String REDIRECT_URL = "https://www.redirect.example/";
    private static final String SUCCESS = "20000";
    private static final ZoneId ZONE = ZoneId.of("Asia/Vientiane");
    /** The app parses its dates with "yyyyMMddHHmmssZ", e.g. 20240101120000+0700. */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ");
    /** couponExpiredDate is parsed with "yyyy-MM-dd HH:mm:ss" (PrivilegesDetailActivityLambda1). */
    private static final DateTimeFormatter COUPON_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] PRIVILEGE_KEYS = ("brandNameChn brandNameEng brandNameTha campaignActivationDate "
            + "campaignExpiryDate campaignId campaignPeriod campaignState categoryId codeLifetime conditionDescChn "
            + "conditionDescEng conditionDescTha couponCodeType couponSeqFlag createdBy createdDate duplicateLimitNo "
            + "duplicatePeriodNo duplicatePeriodUnit enterpriseId maxQuantity maxQuota nameChn nameEng nameTha "
            + "nameThumbnailChn nameThumbnailEng nameThumbnailTha nonShopChn nonShopEng nonShopTha otpFlag "
            + "personalizeRuleList point pointId priority privilegeEndDate privilegeId privilegeStartDate "
            + "privilegeState publishEndDate publishFlag publishStartDate qrReaderFlag quantity quota "
            + "redeemCodeFormat redeemCodeLength redeemNo redeemUnit refundQuantity remainingQuantity remainingQuota "
            + "shopId updatedBy updatedDate urlImage urlImageChnList urlImageEnList urlImageThList "
            + "urlImageThumbnailList").split(" ");
    private static final String[] HISTORY_KEYS = ("address campaignId cardNo codeExpiryTime couponCodeType "
            + "couponGeneratedSeqNo couponRef couponUseTime couponUsedSeqNo createdBy createdDate customerId "
            + "enterpriseId hkFlag memberType partnerSpecific pointId privilegeId redeemCode redeemPoint refDocNo "
            + "refTransactionId spendingNO status transactionId").split(" ");
    private static final String[] CUSTOMER_KEYS = ("barFlag birthdate createdDate customerId emailAddress "
            + "enterpriseId firstName gender lastName mobile updatedDate userId userType userVerfication "
            + "profileImageSrc profileImageUrl").split(" ");

    /** en, lao, cn title and description of each error the stand-in answers. */
    private static final Map<String, String[]> MESSAGES = Map.ofEntries(
            Map.entry("badRequest", new String[]{"Invalid request", "Please check the data and try again.",
                    "ຄຳຂໍບໍ່ຖືກຕ້ອງ", "ກະລຸນາກວດສອບຂໍ້ມູນແລ້ວລອງໃໝ່.", "请求无效", "请检查数据后重试。"}),
            Map.entry("notFound", new String[]{"Not found", "The requested item does not exist.",
                    "ບໍ່ພົບຂໍ້ມູນ", "ບໍ່ມີລາຍການທີ່ຮ້ອງຂໍ.", "未找到", "请求的项目不存在。"}),
            Map.entry("session", new String[]{"Session expired", "Please sign in again.",
                    "ໝົດເວລາເຂົ້າໃຊ້", "ກະລຸນາເຂົ້າສູ່ລະບົບໃໝ່.", "会话已过期", "请重新登录。"}),
            Map.entry("signIn", new String[]{"Sign-in failed", "The sign-in code is not valid. Please sign in again.",
                    "ເຂົ້າສູ່ລະບົບບໍ່ສຳເລັດ", "ລະຫັດເຂົ້າສູ່ລະບົບບໍ່ຖືກຕ້ອງ. ກະລຸນາເຂົ້າສູ່ລະບົບໃໝ່.",
                    "登录失败", "登录码无效，请重新登录。"}),
            Map.entry("customer", new String[]{"Member not found", "This member account does not exist.",
                    "ບໍ່ພົບສະມາຊິກ", "ບໍ່ມີບັນຊີສະມາຊິກນີ້.", "未找到会员", "该会员账户不存在。"}),
            Map.entry("registered", new String[]{"Already registered", "This account is already registered.",
                    "ລົງທະບຽນແລ້ວ", "ບັນຊີນີ້ລົງທະບຽນແລ້ວ.", "已注册", "该账户已注册。"}),
            Map.entry("card", new String[]{"Card not found", "Please check the card number.",
                    "ບໍ່ພົບບັດ", "ກະລຸນາກວດສອບເລກບັດ.", "未找到卡", "请检查卡号。"}),
            Map.entry("cardLinked", new String[]{"Card already linked", "This card is linked to another member.",
                    "ບັດຖືກເຊື່ອມແລ້ວ", "ບັດນີ້ເຊື່ອມກັບສະມາຊິກອື່ນແລ້ວ.", "卡已绑定", "该卡已绑定其他会员。"}),
            Map.entry("otpWrong", new String[]{"Incorrect OTP", "The OTP you entered is incorrect.",
                    "OTP ບໍ່ຖືກຕ້ອງ", "ລະຫັດ OTP ທີ່ທ່ານປ້ອນບໍ່ຖືກຕ້ອງ.", "验证码错误", "您输入的验证码不正确。"}),
            Map.entry("otpExpired", new String[]{"OTP expired", "Please request a new OTP.",
                    "OTP ໝົດອາຍຸ", "ກະລຸນາຂໍລະຫັດ OTP ໃໝ່.", "验证码已过期", "请重新获取验证码。"}),
            Map.entry("otpNeeded", new String[]{"OTP required", "Please confirm the OTP first.",
                    "ຕ້ອງການ OTP", "ກະລຸນາຢືນຢັນລະຫັດ OTP ກ່ອນ.", "需要验证码", "请先确认验证码。"}),
            Map.entry("points", new String[]{"Not enough points", "Your card does not have enough points.",
                    "ຄະແນນບໍ່ພຽງພໍ", "ບັດຂອງທ່ານມີຄະແນນບໍ່ພຽງພໍ.", "积分不足", "您的卡积分不足。"}),
            Map.entry("soldOut", new String[]{"Fully redeemed", "This privilege has been fully redeemed.",
                    "ໝົດແລ້ວ", "ສິດທິພິເສດນີ້ຖືກແລກໝົດແລ້ວ.", "已兑完", "此优惠已兑完。"}),
            Map.entry("unavailable", new String[]{"Not available", "This privilege cannot be redeemed now.",
                    "ບໍ່ສາມາດແລກໄດ້", "ສິດທິພິເສດນີ້ບໍ່ສາມາດແລກໄດ້ໃນຕອນນີ້.", "不可兑换", "此优惠当前无法兑换。"}),
            Map.entry("coupon", new String[]{"Coupon not found", "This coupon does not exist.",
                    "ບໍ່ພົບຄູປອງ", "ບໍ່ມີຄູປອງນີ້.", "未找到优惠券", "该优惠券不存在。"}),
            Map.entry("couponUsed", new String[]{"Coupon already used", "This coupon has already been used.",
                    "ຄູປອງຖືກໃຊ້ແລ້ວ", "ຄູປອງນີ້ຖືກໃຊ້ແລ້ວ.", "优惠券已使用", "该优惠券已被使用。"}),
            Map.entry("couponExpired", new String[]{"Coupon expired", "This coupon has expired.",
                    "ຄູປອງໝົດອາຍຸ", "ຄູປອງນີ້ໝົດອາຍຸແລ້ວ.", "优惠券已过期", "该优惠券已过期。"}));

    /** An answer that is not the endpoint's success shape: an HTTP status and an error body. */
    private static final class Failure extends RuntimeException {
        final int status;
        final JsonObject body;

        Failure(int status, JsonObject body) {
            super(body.toString(), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private record Reply(int status, String contentType, byte[] body, String location) {
        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8), null);
        }
    }

    /** One request with its form fields or JSON body merged into `in`. */
    private record Request(String method, String path, Map<String, String> headers, JsonObject in, byte[] raw, String contentType) {
        String field(String name) {
            JsonElement e = in.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    private static final class Otp {
        String msisdn, cardId, code, reference, transactionId;
        Instant expires;
        boolean used;
    }

    private static final class Session {
        final String login;
        final Set<String> accessTokens = new HashSet<>();
        String refreshToken;

        Session(String login) {
            this.login = login;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject seed;
    private final String enterpriseId;
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();
    private final Map<String, JsonObject> privileges = new LinkedHashMap<>();
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private final Map<String, JsonObject> customers = new LinkedHashMap<>();
    private final List<JsonObject> redemptions = new ArrayList<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final Map<String, Instant> verifiedCards = new HashMap<>();
    private final Map<String, String> signInCodes = new HashMap<>();
    private final Map<String, String> userIds = new HashMap<>();
    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, String> mediaTypes = new HashMap<>();
    private int version;
    private boolean forceUpdate;
    private int otpLifeSeconds = 300;
    private long serial = 1000;

    private BackendStandIn(int port, Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        enterpriseId = seed.get("enterpriseId").getAsString();
        reset();
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    // ---- start, stop and the hooks that tests and the host call in-process ----

    /** Starts on the loopback port (0 = a free one) with stubs/backend/seed.json under the working directory. */
    public static BackendStandIn start(int port) throws IOException {
        return start(port, Paths.get("stubs", "backend", "seed.json"));
    }

    public static BackendStandIn start(int port, Path seedFile) throws IOException {
        return new BackendStandIn(port, seedFile);
    }

    /** "http://127.0.0.1:port/": the value for -Dsmartrewards.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Back to the seed: catalogue, cards and version as seeded; no members, tokens, OTPs, coupons or uploads. */
    public synchronized void reset() {
        for (Map<?, ?> m : List.of(privileges, cards, customers, otps, lastOtp, verifiedCards, signInCodes, userIds,
                byAccessToken, byRefreshToken, media, mediaTypes))
            m.clear();
        redemptions.clear();
        otpLifeSeconds = 300;
        JsonObject defaults = seed.getAsJsonObject("privilegeDefaults");
        for (JsonElement e : seed.getAsJsonArray("privileges")) {
            JsonObject p = defaults.deepCopy();
            e.getAsJsonObject().entrySet().forEach(kv -> p.add(kv.getKey(), kv.getValue().deepCopy()));
            p.addProperty("enterpriseId", enterpriseId);
            privileges.put(p.get("privilegeId").getAsString(), p);
        }
        for (JsonElement e : seed.getAsJsonArray("pointCards")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            cards.put(c.get("pointCardId").getAsString(), c);
        }
        JsonObject v = seed.getAsJsonObject("version");
        version = v.get("v").getAsInt();
        forceUpdate = v.get("force").getAsBoolean();
    }

    /** Moves a customer's coupons `days` days into the past, as if redeemed that long ago. */
    public synchronized void ageCoupons(String customerId, int days) {
        for (JsonObject h : redemptions)
            if (str(h, "customerId").equals(customerId))
                for (String k : new String[]{"createdDate", "codeExpiryTime"})
                    h.addProperty(k, stamp(parseStamp(str(h, k)).minusDays(days)));
    }

    /** Publishes a copy of privilege `privilegeId` as `newId` named `nameEng`: a catalogue longer than the seed's. */
    public synchronized void copyPrivilege(String privilegeId, String newId, String nameEng) {
        JsonObject p = privileges.get(privilegeId).deepCopy();
        p.addProperty("privilegeId", newId);
        p.addProperty("nameEng", nameEng);
        privileges.put(newId, p);
    }

    /** Sets the version record that getversion/android answers (seeded 47, equal to the app's). */
    public synchronized void setVersion(int v, boolean force) {
        version = v;
        forceUpdate = force;
    }

    /**
     * The sign-in service's work for a login (an msisdn, or an email when it holds "@"): issues a
     * one-time code and returns the redirect URL the app's WebViewClient reads it from
     * (https://www.redirect.example/?code=...&state=teststate); getTokenB2c exchanges the code.
     */
    public synchronized String issueSignInCode(String login) {
        String code = token(24);
        signInCodes.put(code, login.trim());
        return REDIRECT_URL + "?code=" + code + "&state=teststate";
    }

    /**
     * Adds a registered member whose sign-in login is `login` (userType "email" when it holds "@",
     * else "msisdn"; userId = login), as register would; returns its customerId.
     */
    public synchronized String addCustomer(String login, String firstName, String lastName, String mobile) {
        JsonObject c = newCustomer(loginType(login), login);
        c.addProperty("firstName", firstName);
        c.addProperty("lastName", lastName);
        c.addProperty("mobile", mobile);
        c.addProperty("emailAddress", login.contains("@") ? login : "");
        return c.get("customerId").getAsString();
    }

    /** Links a seeded point card to a customer, as memberLink/create would; returns the memberLinkId. */
    public synchronized String linkCard(String customerId, String pointCardId) {
        JsonObject card = cards.get(pointCardId);
        return createLink(customer(customerId), card == null ? "" : card.get("memberId").getAsString(), pointCardId);
    }

    /** The last OTP sent for a card id or mobile number (the SMS the owner would get), or null. */
    public synchronized String lastOtp(String cardIdOrMsisdn) {
        return lastOtp.get(cardIdOrMsisdn);
    }

    /** How long an OTP (and a card verified with it) stays valid; 300 s unless set. */
    public synchronized void setOtpLifeSeconds(int seconds) {
        otpLifeSeconds = seconds;
    }

    /** A point card's balance, or -1 for an unknown card. */
    public synchronized int points(String pointCardId) {
        JsonObject card = cards.get(pointCardId);
        return card == null ? -1 : card.get("points").getAsInt();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendStandIn server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Backend stand-in at " + server.baseUrl() + " (sign-in page: " + server.baseUrl() + "signin?lang=en)");
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) {
        try (ex) {
            Reply reply;
            try {
                reply = answer(ex);
            } catch (Failure f) {
                reply = Reply.json(f.status, f.body);
            } catch (RuntimeException e) {
                reply = Reply.json(500, error("50000", "50000", String.valueOf(e), "badRequest"));
            }
            if (reply.location() != null) ex.getResponseHeaders().set("Location", reply.location());
            ex.getResponseHeaders().set("Content-Type", reply.contentType());
            ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body());
            }
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private Reply answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = ex.getRequestMethod();
        byte[] raw = ex.getRequestBody().readAllBytes();
        Map<String, String> headers = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String type = headers.getOrDefault("content-type", "");
        JsonObject in = new JsonObject();
        form(ex.getRequestURI().getRawQuery(), in);
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(text, in);
        } else if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(kv -> in.add(kv.getKey(), kv.getValue()));
        }
        Request r = new Request(method, path, headers, in, raw, type);
        synchronized (this) {
            if (path.equals("signin")) return signIn(r);
            if (method.equals("GET") && path.startsWith("media/")) {
                byte[] bytes = media.get(path.substring(6));
                if (bytes == null) throw new Failure(404, error("40400", "40401", "media " + path + " not found", "notFound"));
                return new Reply(200, mediaTypes.get(path.substring(6)), bytes, null);
            }
            Function<Request, JsonObject> route = routes.get(method + " " + path);
            if (route == null) throw new Failure(404, error("40400", "40400", method + " " + path + " not found", "notFound"));
            return Reply.json(200, route.apply(r));
        }
    }

    private static void form(String encoded, JsonObject into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void registerRoutes() {
        String v1 = "mobilebe/v1/";
        routes.put("POST " + v1 + "coverpage/getCoverpage", r -> coverPages());
        routes.put("POST " + v1 + "privilege/policies/read", r -> policies());
        routes.put("POST " + v1 + "privilege/categories/read", r -> categories());
        routes.put("POST " + v1 + "privilege/privileges/read", this::privilegesRead);
        routes.put("POST " + v1 + "privilege/highlight/read", r -> highlights());
        routes.put("POST " + v1 + "privilege/privileges/redeemCoupon", this::redeemCoupon);
        routes.put("POST " + v1 + "privilege/privileges/useCoupon", this::useCoupon);
        routes.put("POST " + v1 + "privilege/history/dynamic", this::history);
        routes.put("POST " + v1 + "admd/oauth/getTokenB2c", this::getToken);
        routes.put("POST " + v1 + "admd/oauth/refreshTokenB2c", this::refreshToken);
        routes.put("POST " + v1 + "admd/oauth/logout", this::logout);
        routes.put("POST " + v1 + "cmf/customers/register", this::register);
        routes.put("POST " + v1 + "cmf/customers/getProfileByCustomerId", this::profileByCustomerId);
        routes.put("POST " + v1 + "cmf/customers/getProfileByUserId", this::profileByUserId);
        routes.put("PUT " + v1 + "cmf/customers/updateProfile", this::updateProfile);
        routes.put("DELETE " + v1 + "cmf/customers/deleteUser", this::deleteUser);
        routes.put("PUT " + v1 + "cmf/address/update", this::updateAddress);
        routes.put("POST " + v1 + "cmf/b2b/guest/create", this::createGuest);
        routes.put("POST " + v1 + "cmf/b2b/guest/get", this::getGuest);
        routes.put("POST " + v1 + "cmf/member/read", r -> masterMembers());
        routes.put("POST " + v1 + "cmf/memberLink/create", this::createMemberLink);
        routes.put("PUT " + v1 + "cmf/memberLink/update", this::updateMemberLink);
        routes.put("POST " + v1 + "pointCard/getPointCard", this::getPointCard);
        routes.put("POST " + v1 + "pointCard/transferPoint", this::transferPoint);
        routes.put("POST " + v1 + "gsso/otp/getOtp", this::getOtp);
        routes.put("POST " + v1 + "gsso/otp/confirmOtp", this::confirmOtp);
        routes.put("POST " + v1 + "getversion/android", r -> version());
        routes.put("POST mediaupload/v1/mobile/uploadImage", this::upload);
    }

    // ---- JSON helpers ----

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            String k = (String) keyValues[i];
            if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    private static JsonObject ok(Object... keyValues) {
        JsonObject o = obj(keyValues);
        o.addProperty("resultCode", SUCCESS);
        if (!o.has("developerMessage")) o.addProperty("developerMessage", "Success");
        if (!o.has("resultDescription")) o.addProperty("resultDescription", "Success");
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject pick(JsonObject from, String[] keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, str(from, k));
        return o;
    }

    private static JsonArray list(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static JsonArray strings(String... items) {
        JsonArray a = new JsonArray();
        for (String item : items) a.add(item);
        return a;
    }

    private static JsonObject texts(String messageKey) {
        String[] m = MESSAGES.get(messageKey);
        return obj("en", obj("title", m[0], "description", m[1]), "lao", obj("title", m[2], "description", m[3]),
                "cn", obj("title", m[4], "description", m[5]));
    }

    /**
     * The error body that ResponseError, ResponseErrorRedeem and ResponseErrorRequestConfirmOtp all
     * parse: resultCode, texts in en/lao/cn and a stackTrace whose ResultCode (ResponseError) and
     * resultCode (ResponseErrorRedeem) carry the detail code, e.g. 50000 with 40103 for an ended
     * session, which the app answers with a sheet that leads to the login.
     */
    private static JsonObject error(String code, String detailCode, String developerMessage, String messageKey) {
        JsonObject t = texts(messageKey);
        return obj("resultCode", code, "resultDescription", developerMessage, "developerMessage", developerMessage,
                "stackTrace", obj("node", "backend-stand-in", "ResultCode", detailCode, "ResultDesc", developerMessage,
                        "resultCode", detailCode, "resultDescription", developerMessage),
                "handleErrorMessage", t, "handleErrorMessageByLang", t.getAsJsonObject("en").deepCopy());
    }

    private static Failure fail(int status, String detailCode, String developerMessage, String messageKey) {
        return new Failure(status, error(status * 100 + "", detailCode, developerMessage, messageKey));
    }

    // ---- time, ids ----

    private static ZonedDateTime now() {
        return ZonedDateTime.now(ZONE);
    }

    private static String stamp(ZonedDateTime t) {
        return STAMP.format(t);
    }

    private static ZonedDateTime parseStamp(String s) {
        return ZonedDateTime.parse(s, STAMP);
    }

    private String token(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(chars.charAt(random.nextInt(chars.length())));
        return b.toString();
    }

    private String nextId(String prefix) {
        return prefix + (++serial);
    }

    private String mediaUrl() {
        return baseUrl() + "media/";
    }

    // ---- catalogue: cover pages, policies, categories, privileges, highlights, version, members ----

    private JsonObject coverPages() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("coverPages")) {
            JsonObject c = e.getAsJsonObject();
            String id = str(c, "_id");
            JsonObject images = obj("en", mediaUrl() + id + "_en.png", "lao", mediaUrl() + id + "_lo.png",
                    "cn", mediaUrl() + id + "_zh.png");
            JsonArray langs = strings("en", "lao", "cn");
            out.add(obj("_id", id, "coverPageName", obj("en", str(c, "en"), "lao", str(c, "lao"), "cn", str(c, "cn")),
                    "relateContent", obj("contentType", c.has("contentType") ? str(c, "contentType") : "privilege", "contentId", str(c, "privilegeId")),
                    "imageCoverPage", images, "publishFlag", true, "langs", langs, "createdBy", "admin",
                    "updatedBy", "admin", "publishStartDate", str(c, "publishStartDate"),
                    "publishEndDate", "20351231235959+0700", "createdDate", str(c, "publishStartDate"),
                    "updatedDate", str(c, "publishStartDate"), "priority", str(c, "priority")));
        }
        out.sort((a, b) -> Integer.compare(Integer.parseInt(str(a, "priority")), Integer.parseInt(str(b, "priority"))));
        return ok("resultData", list(out), "rowCount", out.size());
    }

    private JsonObject policies() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("policies")) {
            JsonObject p = e.getAsJsonObject();
            out.add(obj("createdBy", "admin", "createdDate", "20240101000000+0700", "enterprise_id", enterpriseId,
                    "policy_type_id", str(p, "policy_type_id"), "subType", str(p, "subType"), "type", str(p, "type"),
                    "updateBy", "admin", "updateDate", "20240101000000+0700"));
        }
        return ok("resultData", list(out), "rowCount", out.size());
    }

    private JsonObject categories() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            out.add(obj("categoryId", str(c, "categoryId"), "createdBy", "admin", "createdDate", "20240101000000+0700",
                    "enterpriseId", enterpriseId, "nameChn", str(c, "nameChn"), "nameEng", str(c, "nameEng"),
                    "nameTha", str(c, "nameTha"), "priority", str(c, "priority"),
                    "publishEndDate", "20351231235959+0700", "publishFlag", "1",
                    "publishStartDate", "20240101000000+0700", "updatedBy", "admin", "updatedDate", "20240101000000+0700"));
        }
        return ok("resultData", list(out), "rowCount", out.size());
    }

    /** A privilege in the shape of ApiPrivilegesModel.ResultData (the app fills the ...ByLanguage fields). */
    private JsonObject privilegeOut(JsonObject p, boolean policyObjects) {
        JsonObject o = pick(p, PRIVILEGE_KEYS);
        o.addProperty("urlImage", mediaUrl());
        o.add("langs", strings("en", "th", "lo", "cn"));
        JsonArray policy = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("privPolicy")) {
            if (!policyObjects) {
                policy.add(id.getAsString());
                continue;
            }
            for (JsonElement e : seed.getAsJsonArray("policies")) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "policy_type_id").equals(id.getAsString()))
                    policy.add(obj("policyTypeId", id.getAsString(), "subType", str(s, "subType"), "type", str(s, "type")));
            }
        }
        o.add("privPolicy", policy);
        return o;
    }

    private JsonObject privilegesRead(Request r) {
        String wanted = r.field("privilegeId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : privileges.values()) {
            boolean listed = str(p, "enterpriseId").equals(r.field("enterpriseId")) && str(p, "publishFlag").equals("1");
            if (listed && (wanted.isEmpty() || wanted.equals(str(p, "privilegeId")))) out.add(privilegeOut(p, false));
        }
        if (!wanted.isEmpty() && out.isEmpty())
            throw fail(404, "40401", "privilegeId " + wanted + " not retrieved", "notFound");
        return ok("resultData", list(out), "rowCount", out.size(), "systemTime", stamp(now()));
    }

    private JsonObject highlights() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : privileges.values())
            if (p.has("highlight") && p.get("highlight").getAsBoolean()) out.add(privilegeOut(p, true));
        return ok("resultData", list(out), "rowCount", out.size(), "systemTime", stamp(now()));
    }

    private JsonObject version() {
        JsonObject s = seed.getAsJsonObject("version");
        JsonObject update = new JsonObject();
        for (String k : s.keySet()) if (k.contains("update_msg") || k.equals("link_app")) update.add(k, s.get(k));
        update.addProperty("is_update", s.get("is_update").getAsBoolean());
        JsonObject vc = obj("v", version, "is_update", s.get("is_update").getAsBoolean(), "force", forceUpdate,
                "configs", obj("require_birthdate", s.get("require_birthdate").getAsBoolean()));
        JsonObject open = obj("close_msg_en", str(s, "close_msg_en"), "close_msg_lao", str(s, "close_msg_lao"),
                "close_msg_cn", str(s, "close_msg_cn"));
        return ok("resultData", obj("vc", vc, "open", open, "update", update));
    }

    private JsonObject masterMembers() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("masterMembers")) {
            JsonObject m = e.getAsJsonObject();
            out.add(obj("createdBy", "admin", "createdDate", "20240101000000+0700", "enterpriseId", enterpriseId,
                    "memberDescription", str(m, "memberDescription"), "memberId", str(m, "memberId"),
                    "memberType", str(m, "memberType"), "subMemberType", str(m, "subMemberType"),
                    "updatedBy", "admin", "updatedDate", "20240101000000+0700"));
        }
        return ok("resultData", list(out), "rowCount", String.valueOf(out.size()));
    }

    // ---- sign-in service and tokens ----

    private static String loginType(String login) {
        return login.contains("@") ? "email" : "msisdn";
    }

    /** GET: the sign-in page; POST (form field login): the redirect with a sign-in code. */
    private Reply signIn(Request r) {
        if (r.method().equals("POST")) {
            String login = r.field("login").trim();
            String target = login.isEmpty() ? REDIRECT_URL + "?error=invalid_login&state=teststate" : issueSignInCode(login);
            return new Reply(302, "text/plain", new byte[0], target);
        }
        String lang = r.field("lang");
        String title = lang.equals("lo") ? "ເຂົ້າສູ່ລະບົບ" : lang.equals("zh") ? "登录" : "Sign in";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1><p>Sign-in stand-in: enter a mobile number or an email.</p>"
                + "<form method=\"post\" action=\"signin\"><input type=\"hidden\" name=\"lang\" value=\""
                + URLEncoder.encode(lang, StandardCharsets.UTF_8) + "\"><input name=\"login\" id=\"login\">"
                + "<button type=\"submit\" id=\"submit\">" + title + "</button></form>"
                + "<p><button onclick=\"admdAuth.login('facebook')\">Facebook</button>"
                + "<button onclick=\"admdAuth.login('google')\">Google</button>"
                + "<button onclick=\"admdAuth.login('line')\">LINE</button>"
                + "<button onclick=\"admdAuth.login('skip')\" id=\"skip\">Skip</button></p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
    }

    private JsonObject newSession(Session s) {
        String access = "at-" + token(32);
        s.refreshToken = "rt-" + token(32);
        s.accessTokens.add(access);
        byAccessToken.put(access, s);
        byRefreshToken.put(s.refreshToken, s);
        return obj("accessToken", access, "refreshToken", s.refreshToken, "tokenType", "Bearer", "tokenExpire", 3600);
    }

    private JsonObject getToken(Request r) {
        String login = signInCodes.remove(r.field("code"));
        if (login == null) throw fail(401, "40101", "sign-in code unknown or already used", "signIn");
        String userId = userIds.computeIfAbsent(login, k -> nextId("U"));
        String type = loginType(login);
        String name = "";
        for (JsonObject c : customers.values())
            if (str(c, "userId").equals(login)) name = (str(c, "firstName") + " " + str(c, "lastName")).trim();
        JsonObject data = newSession(new Session(login));
        data.add("tokenAut", obj("action", "login", "type", type));
        data.add("userInfo", obj("email", type.equals("email") ? login : "", "id", userId, "name", name,
                "picture", "", "public_id", login, "public_id_type", type));
        return ok("resultData", data);
    }

    private JsonObject refreshToken(Request r) {
        Session s = byRefreshToken.remove(r.field("refreshToken"));
        if (s == null) throw fail(401, "40102", "refresh token unknown or ended", "session");
        JsonObject data = newSession(s);
        data.add("aut", obj("type", loginType(s.login), "action", "refresh"));
        return ok("resultData", data);
    }

    private void end(Session s) {
        s.accessTokens.forEach(byAccessToken::remove);
        byRefreshToken.remove(s.refreshToken);
    }

    private JsonObject logout(Request r) {
        Session s = byAccessToken.get(r.field("access_token"));
        if (s == null) throw fail(401, "40103", "access token unknown or ended", "session");
        end(s);
        return ok();
    }

    /** CMF calls carry "Authorization: bearer <token>"; a token given but not active ends in 50000/40103. */
    private void checkSession(Request r) {
        String token = r.headers().getOrDefault("authorization", "").replaceFirst("(?i)^bearer\\s*", "").trim();
        if (!token.isEmpty() && !byAccessToken.containsKey(token))
            throw new Failure(500, error("50000", "40103", "access token unknown or ended", "session"));
    }

    // ---- customers, guests, addresses ----

    private JsonObject newCustomer(String userType, String userId) {
        String created = stamp(now());
        JsonObject c = pick(new JsonObject(), CUSTOMER_KEYS);
        c.addProperty("customerId", nextId(""));
        c.addProperty("enterpriseId", enterpriseId);
        c.addProperty("userType", userType);
        c.addProperty("userId", userId);
        c.addProperty("createdDate", created);
        c.addProperty("updatedDate", created);
        c.add("address", new JsonArray());
        c.add("memberLink", new JsonArray());
        customers.put(str(c, "customerId"), c);
        return c;
    }

    private JsonObject customer(String customerId) {
        JsonObject c = customers.get(customerId);
        if (c == null) throw new Failure(500, error("50000", "40401", "customerId " + customerId + " not found", "customer"));
        return c;
    }

    private JsonObject profileAnswer(List<JsonObject> found) {
        return ok("resultData", list(found.stream().map(JsonObject::deepCopy).toList()), "systemTime", stamp(now()));
    }

    private JsonObject profileByCustomerId(Request r) {
        checkSession(r);
        return profileAnswer(List.of(customer(r.field("customerId"))));
    }

    /** A user id not registered yet answers 20000 with no data: the app then starts its registration. */
    private JsonObject profileByUserId(Request r) {
        checkSession(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : customers.values())
            if (str(c, "userType").equals(r.field("userType")) && str(c, "userId").equals(r.field("userId"))) found.add(c);
        return profileAnswer(found);
    }

    private JsonObject putAddress(JsonObject c, JsonObject a) {
        String when = stamp(now());
        JsonArray addresses = c.getAsJsonArray("address");
        JsonObject target = null;
        for (JsonElement e : addresses)
            if (!str(a, "addressId").isEmpty() && str(e.getAsJsonObject(), "addressId").equals(str(a, "addressId")))
                target = e.getAsJsonObject();
        if (target == null) {
            target = obj("addressId", nextId("A"), "createdDate", when);
            addresses.add(target);
        }
        for (String k : new String[]{"addressType", "addressInfo", "postcode", "defaultFlag"})
            if (a.has(k)) target.addProperty(k, str(a, k));
        target.addProperty("updatedDate", when);
        c.addProperty("updatedDate", when);
        return target;
    }

    private JsonObject register(Request r) {
        checkSession(r);
        String userType = r.field("userType"), userId = r.field("userId");
        if (userId.isEmpty()) throw fail(400, "40001", "userId missing", "badRequest");
        for (JsonObject c : customers.values())
            if (str(c, "userType").equals(userType) && str(c, "userId").equals(userId))
                throw new Failure(500, error("50000", "40901", userType + " " + userId + " already registered", "registered"));
        JsonObject c = newCustomer(userType, userId);
        for (String k : CUSTOMER_KEYS)
            if (r.in().has(k) && !k.equals("customerId") && !k.equals("enterpriseId")) c.addProperty(k, r.field(k));
        if (r.in().has("address"))
            for (JsonElement a : r.in().getAsJsonArray("address")) putAddress(c, a.getAsJsonObject());
        return ok("customerId", str(c, "customerId"));
    }

    private JsonObject updateProfile(Request r) {
        checkSession(r);
        JsonObject c = customer(r.field("customerId"));
        for (String k : new String[]{"firstName", "lastName", "mobile", "emailAddress", "gender", "birthdate",
                "profileImageSrc", "profileImageUrl"})
            if (r.in().has(k)) c.addProperty(k, r.field(k));
        if (r.in().has("address"))
            for (JsonElement a : r.in().getAsJsonArray("address")) putAddress(c, a.getAsJsonObject());
        c.addProperty("updatedDate", stamp(now()));
        return ok("systemTime", stamp(now()));
    }

    private JsonObject updateAddress(Request r) {
        checkSession(r);
        JsonObject c = customer(r.field("customerId"));
        JsonObject o = pick(putAddress(c, r.in()), new String[]{"addressId", "addressType", "addressInfo", "postcode", "defaultFlag"});
        o.addProperty("customerId", str(c, "customerId"));
        o.addProperty("resultCode", SUCCESS);
        return o;
    }

    /** Removes the member, frees its cards and ends its sessions. */
    private JsonObject deleteUser(Request r) {
        checkSession(r);
        JsonObject c = customer(r.field("customerId"));
        customers.remove(str(c, "customerId"));
        for (Session s : new ArrayList<>(byRefreshToken.values())) if (s.login.equals(str(c, "userId"))) end(s);
        return ok("rowCount", "1");
    }

    private List<JsonObject> guests(String deviceId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : customers.values())
            if (str(c, "userType").equals("device") && str(c, "userId").equals(deviceId)) found.add(c);
        return found;
    }

    /** A device id seen before gets its guest back; a new one gets a new guest (userType "device"). */
    private JsonObject createGuest(Request r) {
        String deviceId = r.field("userId");
        if (deviceId.isEmpty()) throw fail(400, "40001", "userId missing", "badRequest");
        List<JsonObject> found = guests(deviceId);
        JsonObject g = found.isEmpty() ? newCustomer("device", deviceId) : found.get(0);
        return ok("customerId", str(g, "customerId"));
    }

    private JsonObject getGuest(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : guests(r.field("userId"))) {
            JsonObject o = pick(g, CUSTOMER_KEYS);
            o.remove("profileImageSrc");
            o.remove("profileImageUrl");
            o.add("address", new JsonArray());
            o.add("memberLink", new JsonArray());
            out.add(o);
        }
        return ok("resultData", list(out), "rowCount", String.valueOf(out.size()));
    }

    // ---- member links, point cards, OTP ----

    private JsonObject card(String pointCardId) {
        JsonObject card = cards.get(pointCardId);
        if (card == null) throw fail(404, "40401", "pointCardId " + pointCardId + " not found", "card");
        return card;
    }

    private JsonObject findLink(String memberLinkId) {
        for (JsonObject c : customers.values())
            for (JsonElement l : c.getAsJsonArray("memberLink"))
                if (str(l.getAsJsonObject(), "memberLinkId").equals(memberLinkId)) return l.getAsJsonObject();
        throw new Failure(500, error("50000", "40402", "memberLinkId " + memberLinkId + " not found", "notFound"));
    }

    /** Returns the owner's link to the card if the card is linked already; another member's link is refused. */
    private JsonObject checkLinkable(JsonObject owner, String memberId, String pointCardId, String exceptLinkId) {
        card(pointCardId);
        boolean known = false;
        for (JsonElement m : seed.getAsJsonArray("masterMembers")) known |= str(m.getAsJsonObject(), "memberId").equals(memberId);
        if (!known) throw fail(400, "40002", "memberId " + memberId + " unknown", "badRequest");
        for (JsonObject c : customers.values())
            for (JsonElement l : c.getAsJsonArray("memberLink")) {
                JsonObject link = l.getAsJsonObject();
                if (!str(link, "memberCardId").equals(pointCardId) || str(link, "memberLinkId").equals(exceptLinkId)) continue;
                if (c != owner) throw fail(409, "40901", "pointCardId " + pointCardId + " is linked to another member", "cardLinked");
                return link;
            }
        return null;
    }

    private String createLink(JsonObject c, String memberId, String pointCardId) {
        JsonObject existing = checkLinkable(c, memberId, pointCardId, "");
        if (existing != null) return str(existing, "memberLinkId");
        String when = stamp(now());
        JsonObject link = obj("memberLinkId", nextId("L"), "memberId", memberId, "memberCardId", pointCardId,
                "activeStartDate", when, "activeEndDate", "20991231235959+0700", "createdBy", str(c, "customerId"),
                "updatedBy", str(c, "customerId"), "createdDate", when, "updatedDate", when);
        c.getAsJsonArray("memberLink").add(link);
        return str(link, "memberLinkId");
    }

    private JsonObject createMemberLink(Request r) {
        checkSession(r);
        String id = createLink(customer(r.field("customerId")), r.field("memberId"), r.field("memberCardId"));
        return ok("memberLinkId", id, "rowCount", "1");
    }

    private JsonObject updateMemberLink(Request r) {
        checkSession(r);
        JsonObject link = findLink(r.field("memberLinkId"));
        checkLinkable(customers.get(str(link, "createdBy")), r.field("memberId"), r.field("memberCardId"), r.field("memberLinkId"));
        link.addProperty("memberId", r.field("memberId"));
        link.addProperty("memberCardId", r.field("memberCardId"));
        link.addProperty("updatedDate", stamp(now()));
        return ok("rowCount", "1");
    }

    private JsonObject getPointCard(Request r) {
        JsonObject c = card(r.field("pointCardId"));
        JsonObject o = obj("pointAccumulate", String.valueOf(c.get("points").getAsInt()), "pointCardFrom", "MicroPoint",
                "pointCardId", str(c, "pointCardId"), "pointCardType", str(c, "pointCardType"),
                "pointsExpiredDate", str(c, "pointsExpiredDate"), "registerDate", str(c, "registerDate"));
        return ok("resultData", list(List.of(o)), "rowCount", "1");
    }

    /** Moves `point` points from card pointCardId to the card named in pointCardType (the repository's destination). */
    private JsonObject transferPoint(Request r) {
        JsonObject from = card(r.field("pointCardId")), to = card(r.field("pointCardType"));
        int amount;
        try {
            amount = Integer.parseInt(r.field("point").trim());
        } catch (NumberFormatException e) {
            throw fail(400, "40003", "point must be a whole number", "badRequest");
        }
        if (amount < 0) throw fail(400, "40003", "point must not be negative", "badRequest");
        if (from.get("points").getAsInt() < amount) throw fail(400, "40004", "not enough points", "points");
        from.addProperty("points", from.get("points").getAsInt() - amount);
        to.addProperty("points", to.get("points").getAsInt() + amount);
        return ok("resultDescription", "Transferred " + amount + " points");
    }

    /** The app sends the point card id as msisdn; the card owner's mobile number is accepted too. */
    private JsonObject cardFor(String msisdn) {
        for (JsonObject c : cards.values())
            if (str(c, "pointCardId").equals(msisdn) || str(c, "mobile").equals(msisdn)) return c;
        throw fail(404, "40401", "pointCardId " + msisdn + " not found", "card");
    }

    private JsonObject getOtp(Request r) {
        String msisdn = r.field("msisdn");
        JsonObject card = cardFor(msisdn);
        Otp o = new Otp();
        o.msisdn = msisdn;
        o.cardId = str(card, "pointCardId");
        o.code = String.format("%06d", random.nextInt(1_000_000));
        o.reference = token(4).toUpperCase();
        o.transactionId = nextId("T");
        o.expires = Instant.now().plusSeconds(otpLifeSeconds);
        otps.put(o.transactionId, o);
        lastOtp.put(msisdn, o.code);
        lastOtp.put(o.cardId, o.code);
        lastOtp.put(str(card, "mobile"), o.code);
        System.out.println("[backend stand-in] OTP for card " + o.cardId + " (SMS to " + str(card, "mobile") + "): "
                + o.code + " ref " + o.reference);
        String minutes = String.valueOf(Math.max(1, otpLifeSeconds / 60));
        return ok("resultData", obj("code", "0", "description", "OTP sent", "expirePassword", minutes, "isSuccess", "true",
                "lifeTimeoutMins", minutes, "oneTimePassword", "", "operName", "backend-stand-in",
                "orderRef", o.reference, "referenceNumber", o.reference, "transactionID", o.transactionId));
    }

    private Failure otpFailure(String detail, String message, String messageKey, String transactionId) {
        JsonObject body = error("40000", detail, message, messageKey);
        body.getAsJsonObject("stackTrace").add("confirmOneTimePWResponse", obj("code", detail, "description", message,
                "isSuccess", "false", "orderRef", "", "transactionID", transactionId));
        return new Failure(400, body);
    }

    /** A wrong, used or unknown OTP gives 400 with the ResponseErrorRequestConfirmOtp body; so does an expired one. */
    private JsonObject confirmOtp(Request r) {
        Otp o = otps.get(r.field("transactionID"));
        String msisdn = r.field("msisdn");
        boolean sameCard = o != null && (msisdn.equals(o.msisdn) || msisdn.equals(o.cardId)
                || msisdn.equals(str(cards.get(o.cardId), "mobile")));
        if (!sameCard || o.used || !o.code.equals(r.field("otp").trim()))
            throw otpFailure("40011", "OTP incorrect", "otpWrong", r.field("transactionID"));
        if (Instant.now().isAfter(o.expires))
            throw otpFailure("40012", "OTP expired", "otpExpired", o.transactionId);
        o.used = true;
        verifiedCards.put(o.cardId, Instant.now().plusSeconds(otpLifeSeconds));
        return ok();
    }

    // ---- redeem, use, history ----

    private JsonObject redeemCoupon(Request r) {
        JsonObject p = privileges.get(r.field("privilegeId"));
        if (p == null) throw redeemFailure(404, "40401", "privilegeId " + r.field("privilegeId") + " not retrieved", "notFound");
        JsonObject c = customers.get(r.field("customerId"));
        if (c == null) throw redeemFailure(400, "40401", "customerId " + r.field("customerId") + " not found", "customer");
        ZonedDateTime now = now();
        if (!str(p, "privilegeState").equals("1") || now.isBefore(parseStamp(str(p, "privilegeStartDate")))
                || now.isAfter(parseStamp(str(p, "privilegeEndDate"))))
            throw redeemFailure(400, "40005", "privilege not in its redeem period", "unavailable");
        if (p.get("remainingQuantity").getAsInt() <= 0 || p.get("remainingQuota").getAsInt() <= 0)
            throw redeemFailure(400, "40006", "privilege fully redeemed", "soldOut");
        int price = p.get("point").getAsInt();
        String cardId = r.field("pointCardId");
        JsonObject card = null;
        if (price > 0) {
            card = cards.get(cardId);
            if (card == null) throw redeemFailure(404, "40401", "pointCardId " + cardId + " not found", "card");
            boolean linked = false;
            for (JsonElement l : c.getAsJsonArray("memberLink"))
                linked |= str(l.getAsJsonObject(), "memberCardId").equals(cardId);
            if (!linked) throw redeemFailure(400, "40007", "pointCardId " + cardId + " not linked to the customer", "card");
            if (card.get("points").getAsInt() < price) throw redeemFailure(400, "40004", "not enough points", "points");
        }
        if (str(p, "otpFlag").equals("1")) {
            Instant verified = verifiedCards.remove(cardId);
            if (verified == null || Instant.now().isAfter(verified))
                throw redeemFailure(400, "40008", "OTP not confirmed for pointCardId " + cardId, "otpNeeded");
        }
        if (card != null) card.addProperty("points", card.get("points").getAsInt() - price);
        p.addProperty("remainingQuantity", String.valueOf(p.get("remainingQuantity").getAsInt() - 1));
        p.addProperty("remainingQuota", String.valueOf(p.get("remainingQuota").getAsInt() - 1));
        String length = str(p, "redeemCodeLength");
        String code = token(length.isEmpty() ? 8 : Integer.parseInt(length)).toUpperCase();
        ZonedDateTime expiry = now.plusDays(Long.parseLong(str(p, "codeLifetime").isEmpty() ? "30" : str(p, "codeLifetime")));
        JsonObject h = pick(new JsonObject(), HISTORY_KEYS);
        for (String k : new String[]{"campaignId", "couponCodeType", "enterpriseId", "pointId", "privilegeId"})
            h.addProperty(k, str(p, k));
        String refDocNo = nextId("R");
        h.addProperty("cardNo", cardId);
        h.addProperty("customerId", str(c, "customerId"));
        h.addProperty("memberType", r.field("memberType"));
        h.addProperty("redeemCode", code);
        h.addProperty("redeemPoint", String.valueOf(price));
        h.addProperty("refDocNo", refDocNo);
        h.addProperty("transactionId", nextId("H"));
        h.addProperty("createdBy", str(c, "customerId"));
        h.addProperty("createdDate", stamp(now));
        h.addProperty("codeExpiryTime", stamp(expiry));
        h.addProperty("status", "0");
        redemptions.add(h);
        return ok("redeemCode", code, "couponExpiredDate", COUPON_DATE.format(expiry), "refDocNo", refDocNo,
                "systemTime", stamp(now), "qrReaderFlag", str(p, "qrReaderFlag"));
    }

    private Failure redeemFailure(int status, String detail, String message, String messageKey) {
        return new Failure(status, error(status * 100 + "", detail, message, messageKey));
    }

    /** Status as the app reads it: "0" redeemed, "1" used, "3" expired unused. */
    private static String status(JsonObject h) {
        if (str(h, "status").equals("0") && now().isAfter(parseStamp(str(h, "codeExpiryTime")))) return "3";
        return str(h, "status");
    }

    /** Answered with 200 and a non-20000 resultCode plus texts: the app checks resultCode in onNext. */
    private JsonObject useCoupon(Request r) {
        JsonObject found = null;
        for (JsonObject h : redemptions)
            if (str(h, "redeemCode").equals(r.field("redeemCode")) && str(h, "customerId").equals(r.field("customerId"))
                    && str(h, "privilegeId").equals(r.field("privilegeId"))) found = h;
        String code = found == null ? "40401" : status(found).equals("1") ? "40902" : status(found).equals("3") ? "40009" : "";
        if (!code.isEmpty()) {
            String key = code.equals("40401") ? "coupon" : code.equals("40902") ? "couponUsed" : "couponExpired";
            JsonObject e = error(code, code, key, key);
            return obj("couponUseTime", "", "developerMessage", key, "resultCode", code, "systemTime", stamp(now()),
                    "handleErrorMessage", e.get("handleErrorMessage"), "handleErrorMessageByLang",
                    e.get("handleErrorMessageByLang"), "resultDescription", key);
        }
        String when = stamp(now());
        found.addProperty("status", "1");
        found.addProperty("couponUseTime", when);
        found.addProperty("couponUsedSeqNo", found.get("transactionId").getAsString());
        return ok("couponUseTime", when, "systemTime", when);
    }

    private JsonObject history(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : redemptions) {
            if (!str(h, "customerId").equals(r.field("customerId"))) continue;
            JsonObject o = h.deepCopy();
            o.addProperty("status", status(h));
            out.add(0, o);
        }
        return ok("resultData", list(out), "systemTime", stamp(now()));
    }

    // ---- upload ----

    /** Keeps the bytes of the one multipart part and answers the URL this server serves them at. */
    private JsonObject upload(Request r) {
        int b = r.contentType().indexOf("boundary=");
        if (b < 0) throw fail(400, "40010", "multipart body expected", "badRequest");
        String boundary = "--" + r.contentType().substring(b + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.raw(), StandardCharsets.ISO_8859_1);
        int start = body.indexOf(boundary);
        int headersEnd = body.indexOf("\r\n\r\n", start);
        int end = body.indexOf("\r\n" + boundary, headersEnd);
        if (start < 0 || headersEnd < 0 || end < 0) throw fail(400, "40010", "no multipart part", "badRequest");
        String partHeaders = body.substring(start, headersEnd).toLowerCase();
        String type = "application/octet-stream";
        for (String line : partHeaders.split("\r\n"))
            if (line.startsWith("content-type:")) type = line.substring(13).trim();
        String id = token(16) + (type.contains("png") ? ".png" : type.contains("jp") ? ".jpg" : "");
        media.put(id, body.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1));
        mediaTypes.put(id, type);
        return obj("resultCode", SUCCESS, "statusMessage", "Success", "data", obj("imageUrl", mediaUrl() + id));
    }
}
