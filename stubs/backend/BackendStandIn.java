/*
 * Stand-in for the app's REST backend (the server behind ApiService, BuildConfig.BASE_URL), which can't be had here.
 *
 * A small working HTTP server (the JDK's com.sun.net.httpserver) that answers only the endpoints the app's
 * ApiService calls, with the envelope {status, error, data}. Business errors are HTTP 200 with status:false;
 * protected endpoints need the header "token" of a login session (else HTTP 401). It keeps state and answers from
 * it: users with roles, status and the password hashes the app sends, the OTPs it issues (read them through
 * latestOtp(..)/otps(), as a phone would get them by SMS), OTP tokens, login tokens, forms by stage and part, media,
 * bug reports, co-observations, form statistics, and reports computed from the submitted forms. The master data
 * (states, the location tree, seasons, roles, departments, crops, state config) comes from backend-seed.json beside
 * this file.
 *
 * Start: new BackendStandIn().start(0) (0 = a free port) on 127.0.0.1; baseUrl() is what cce.baseUrl takes.
 * Command line: java backend.BackendStandIn [port]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendStandIn {

    /** User role status, as the user lists' "active" filter names them. */
    public static final int DEACTIVATED = 0, ACTIVE = 1, PENDING = 2, REJECTED = 3;

    static final long OTP_VALIDITY_MS = 10 * 60 * 1000L;
    static final String API = "api/v1/";

    private final Gson gson = new GsonBuilder().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final long seededAt = System.currentTimeMillis();
    private HttpServer server;
    private ExecutorService executor;

    // ---- kept state ----
    private final Map<String, Location> locations = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Otp> otps = new ArrayList<>();
    private final Map<String, OtpToken> otpTokens = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, Form> forms = new LinkedHashMap<>();
    private final Map<String, Media> media = new LinkedHashMap<>();
    private final List<Bug> bugs = new ArrayList<>();
    private final Map<String, Coobservation> coobservations = new LinkedHashMap<>();
    private final List<FormStat> formStats = new ArrayList<>();
    private final List<Request> requests = new ArrayList<>();
    private long nextBugNo = 1;
    private boolean unavailable;

    // ---- records ----

    /** One node of the location tree (level 2 = state ... level 7 = village). */
    public static final class Location {
        public int level;
        public String id, name, code, parentId;
    }

    public static final class User {
        public String userID, mobile, aadharNumber, email, title, name, designation, departmentId, departmentName;
        /** The password hash exactly as the app sent it; null for a user created by a district user. */
        public String passwordHash;
        public String stateID, createdBy;
        public long createdAt;
        public final List<RoleMapping> roles = new ArrayList<>();
    }

    /** A role of a user with its location mappings and status (ACTIVE, PENDING, REJECTED, DEACTIVATED). */
    public static final class RoleMapping {
        public String mappingID, roleRightsMasterID, roleName, userType;
        public int active;
        /** "level3" .. "level6" */
        public String level;
        public final List<String> levelIds = new ArrayList<>();
        public String level4Id, level5Id;
    }

    /** An OTP sent by "SMS": purpose is login, verify (mobile verification) or forgot (password reset). */
    public static final class Otp {
        public String mobile, purpose, otp;
        public long expiresAt;
        public boolean used;
    }

    public static final class OtpToken {
        public String token, mobile;
        public long expiresAt;
        public boolean used;
    }

    public static final class Session {
        public String token, userID;
        public long issuedAt;
    }

    /** A CCE form: part 1 (cceStage1), the part-2 steps (part2partial) and the final stage 2 (cceStage2). */
    public static final class Form {
        public String stage1ID, userID, sssyID, experimentNumber, userDetails;
        public JsonObject stage1;
        public final Map<Integer, JsonObject> parts = new LinkedHashMap<>();
        public JsonObject stage2;
        public String stage2ID;
        public long createdDate, updatedAt;

        /** part1, partial or submitted */
        public String status() {
            return stage2 != null ? "submitted" : parts.isEmpty() ? "part1" : "partial";
        }

        public int completedStep() {
            int step = 0;
            for (int p : parts.keySet()) step = Math.max(step, p);
            return step;
        }
    }

    public static final class Media {
        public String mediaID, mimeType, fileName, mediaCategory, sssyID, uploadedBy;
        public byte[] bytes;
        /** set by mediaInformation */
        public String surveyID, mediaType;
        public Integer stageNo;
        public JsonObject geoOverview;
        public Long time;
    }

    public static final class Bug {
        public long bugNo;
        public String userID, bugStatus = "open", bugCreatedAt;
        public JsonObject payload;
    }

    public static final class Coobservation {
        public String id, userID;
        public long createdAt, updatedAt;
        public JsonObject data;
    }

    public static final class FormStat {
        public String userID, surveyID;
        public int notificationNumber;
        public long at;
    }

    /** A request as received: method, path (no leading slash), decoded query, headers (lower-case names), body. */
    public static final class Request {
        public String method, path, rawQuery, body;
        public Map<String, String> query = new LinkedHashMap<>();
        public Map<String, String> headers = new LinkedHashMap<>();

        public JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }

        @Override
        public String toString() {
            return method + " " + path + (rawQuery == null ? "" : "?" + rawQuery);
        }
    }

    /** A business error: answered as HTTP 200 with status:false. */
    static final class Fail extends RuntimeException {
        final int httpCode;

        Fail(String message) {
            this(200, message);
        }

        Fail(int httpCode, String message) {
            super(message);
            this.httpCode = httpCode;
        }
    }

    public BackendStandIn() {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("backend-seed.json")) {
            if (in == null) throw new IllegalStateException("backend/backend-seed.json is not on the class path");
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                seed = JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("states")) {
            JsonObject s = e.getAsJsonObject();
            Location l = new Location();
            l.level = 2;
            l.id = str(s, "level2ID");
            l.name = str(s, "level2Name");
            l.code = str(s, "level2Code");
            locations.put(l.id, l);
        }
        for (JsonElement e : seed.getAsJsonArray("locations")) {
            Location l = gson.fromJson(e, Location.class);
            locations.put(l.id, l);
        }
    }

    // =====================================================================================================
    // Life cycle

    /** Starts on 127.0.0.1 at the given port (0 = a free one); returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return port();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL for the app (cce.baseUrl): ends in "/", no path. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn backend = new BackendStandIn();
        int port = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(port);
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
        Thread.currentThread().join();
    }

    // =====================================================================================================
    // Kept state, for tests (copies taken under the lock)

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile != null && u.mobile.equals(mobile)) return u;
        return null;
    }

    public synchronized List<Otp> otps() {
        return new ArrayList<>(otps);
    }

    /** The last OTP sent to this mobile for a purpose (login, verify, forgot), as the SMS would carry it; null if none. */
    public synchronized String latestOtp(String mobile, String purpose) {
        for (int i = otps.size() - 1; i >= 0; i--) {
            Otp o = otps.get(i);
            if (o.mobile.equals(mobile) && o.purpose.equals(purpose)) return o.otp;
        }
        return null;
    }

    public synchronized List<OtpToken> otpTokens() {
        return new ArrayList<>(otpTokens.values());
    }

    public synchronized List<Session> sessions() {
        return new ArrayList<>(sessions.values());
    }

    public synchronized Map<String, JsonObject> devices() {
        return new LinkedHashMap<>(devices);
    }

    public synchronized List<Form> forms() {
        return new ArrayList<>(forms.values());
    }

    public synchronized List<Media> media() {
        return new ArrayList<>(media.values());
    }

    public synchronized List<Bug> bugs() {
        return new ArrayList<>(bugs);
    }

    public synchronized List<Coobservation> coobservations() {
        return new ArrayList<>(coobservations.values());
    }

    public synchronized List<FormStat> formStats() {
        return new ArrayList<>(formStats);
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests received whose path ends with the given text (e.g. "user/user/login"). */
    public synchronized List<Request> requests(String pathEnd) {
        List<Request> list = new ArrayList<>();
        for (Request r : requests) if (r.path.endsWith(pathEnd)) list.add(r);
        return list;
    }

    /** While set, the server is down for maintenance: every request is kept and answered HTTP 503. */
    public synchronized void setUnavailable(boolean unavailable) {
        this.unavailable = unavailable;
    }

    /**
     * Sets the status of every role of the user with this mobile (ACTIVE, REJECTED, ...): what the backend's own
     * administration does for users no district user manages (e.g. the first district user of a district).
     */
    public synchronized void setUserStatus(String mobile, int active) {
        User u = userByMobile(mobile);
        if (u == null) throw new IllegalArgumentException("no user with mobile " + mobile);
        for (RoleMapping r : u.roles) r.active = active;
    }

    // =====================================================================================================
    // HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        Request req = new Request();
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        req.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        req.path = decode(path.startsWith("/") ? path.substring(1) : path);
        req.rawQuery = ex.getRequestURI().getRawQuery();
        if (req.rawQuery != null) {
            for (String pair : req.rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                req.query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) req.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
        }
        String contentType = req.headers.getOrDefault("content-type", "");
        req.body = contentType.startsWith("multipart/") ? "[multipart, " + body.length + " bytes]"
                : new String(body, StandardCharsets.UTF_8);

        int code = 200;
        JsonObject answer;
        synchronized (this) {
            requests.add(req);
            try {
                if (unavailable) throw new Fail(503, "Service unavailable");
                JsonElement data = route(req, body, contentType);
                answer = data instanceof JsonObject && ((JsonObject) data).has("status")
                        ? (JsonObject) data : envelope(true, "", data);
            } catch (Fail f) {
                code = f.httpCode;
                answer = envelope(false, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                answer = envelope(false, "Server error: " + e, null);
            }
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject envelope(boolean status, String error, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("error", error);
        if (data != null) o.add("data", data);
        return o;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private JsonElement route(Request r, byte[] rawBody, String contentType) {
        String p = r.path.startsWith(API) ? r.path.substring(API.length()) : r.path;
        String m = r.method;
        switch (m + " " + p) {
            // users, OTPs, passwords
            case "POST user/user/sendUserOtp": return sendUserOtp(body(r));
            case "POST user/user/login": return login(body(r));
            case "POST user/user/logout": return logout(r);
            case "POST user/user/registration": return register(body(r), null);
            case "POST user/user/user": return register(body(r), auth(r));
            case "GET user/user/user": return userList(r, auth(r));
            case "POST user/user/isMobileExists": return isMobileExists(body(r));
            case "POST user/user/sendMobileVerificationOtp": return sendOtp(str(body(r), "mobile"), "verify");
            case "POST user/user/mobileVerification": return mobileVerification(body(r));
            case "POST user/user/forgotPasswordOtp": return forgotPasswordOtp(body(r));
            case "POST user/user/validateOTP": return validateOtp(body(r));
            case "POST user/user/resetPasswordWithOTP": return resetPasswordWithOtp(r, body(r));
            case "POST user/user/resetPassword": return changePassword(auth(r), body(r));
            case "PUT user/user/manageUser": return manageUser(auth(r), body(r));
            case "POST user/user/assignRole": return assignRole(auth(r), body(r));
            case "GET user/user/stakeholders": return userTypes(r.query.get("stateId"));
            case "GET user/user/userDepartment": return departments(r.query.get("stateId"));
            case "PUT user/user/userDepartment": return updateDepartment(auth(r), body(r));
            case "GET user/user/getInsuranceDIstrictObserverDetails": return otherUsers(auth(r));
            // master data and locations
            case "GET locations/locations/locationHierarchy": return locationHierarchy(r);
            case "GET locations/locations/levelHierarchy": return levelHierarchy(r.query.get("sssyID"));
            case "GET cce/cce/getCCESeasonScheme": return seasonScheme(r);
            case "GET cce/cce/notifiedCropList": return crops(auth(r), r.query.get("sssyID"), r.query.get("districtID"));
            case "GET cce/cce/getIUForCrop": return iuForCrop(auth(r), r.query.get("sssyID"), r.query.get("level3ID"));
            case "GET cce/cce/cceMaster": return master(auth(r), r.query.get("timeStamp"));
            case "GET cce/cce/serverTimeStamp": return serverTime();
            case "POST cce/cce/deviceConfig": return deviceConfig(auth(r), body(r));
            // forms
            case "POST cce/cce/cceStage1": return cceStage1(auth(r), body(r), r.headers.get("userdetails"));
            case "GET cce/cce/cceStage": return cceStageList(auth(r), r);
            case "POST cce/cce/part2partial": return part2partial(auth(r), body(r));
            case "GET cce/cce/part2partial": return part2partialList(auth(r), r.query.get("sssyID"));
            case "POST cce/cce/cceStage2": return cceStage2(auth(r), body(r));
            case "POST cce/cce/part2info": return part2info(auth(r), body(r));
            // media
            case "POST cce/cce/documentUpload": return documentUpload(auth(r), rawBody, contentType);
            case "POST cce/cce/mediaInformation": return mediaInformation(auth(r), body(r));
            case "GET reports/reports/imageStream": return imageStream(r.query.get("mediaID"));
            // reports
            case "GET cce/cce/cceReports": return cceReports(auth(r), r.query);
            case "GET cce/cce/cceUserReports": return cceUserReports(auth(r), r.query);
            case "GET cce/cce/downLoadReport": return downloadReport(auth(r), r.query);
            // bugs
            case "GET reports/reports/bugCategory": return bugCategories(auth(r), r.headers.get("devicetype"));
            case "POST reports/reports/bugReport": return bugReport(auth(r), body(r));
            case "GET reports/reports/bugList": return bugList(auth(r), r.query);
            // co-observation
            case "POST cce/cce/icExpDetails": return coobserve(auth(r), body(r));
            case "GET cce/cce/icExpDetails": return coobserveList(auth(r), r.query);
            default:
                throw new Fail(404, "No such endpoint: " + m + " " + r.path);
        }
    }

    private static JsonObject body(Request r) {
        if (r.body == null || r.body.trim().isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(r.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "Malformed JSON body");
        }
    }

    /** The user of the session named by the "token" header, or HTTP 401. */
    private User auth(Request r) {
        String token = r.headers.get("token");
        Session s = token == null ? null : sessions.get(token);
        User u = s == null ? null : users.get(s.userID);
        if (u == null) throw new Fail(401, "Session expired, please log in again");
        return u;
    }

    // =====================================================================================================
    // Users, OTPs, passwords

    private Otp issueOtp(String mobile, String purpose) {
        Otp o = new Otp();
        o.mobile = mobile;
        o.purpose = purpose;
        o.otp = String.valueOf(100000 + random.nextInt(900000));
        o.expiresAt = System.currentTimeMillis() + OTP_VALIDITY_MS;
        otps.add(o);
        return o;
    }

    /** Checks and uses up the latest OTP of that purpose sent to mobile. */
    private boolean consumeOtp(String mobile, String purpose, String given) {
        for (int i = otps.size() - 1; i >= 0; i--) {
            Otp o = otps.get(i);
            if (!o.mobile.equals(mobile) || !o.purpose.equals(purpose)) continue;
            if (o.used || o.expiresAt < System.currentTimeMillis() || given == null || !o.otp.equals(given)) return false;
            o.used = true;
            return true;
        }
        return false;
    }

    private JsonElement sendOtp(String mobile, String purpose) {
        if (mobile == null || mobile.isEmpty()) throw new Fail("Mobile number is required");
        issueOtp(mobile, purpose);
        return new JsonPrimitive("OTP sent to " + mobile);
    }

    /** Where login is refused for a user whose password is right. */
    private static void checkCanLogIn(User u) {
        boolean pending = false, rejected = false;
        for (RoleMapping r : u.roles) {
            if (r.active == ACTIVE) return;
            pending |= r.active == PENDING;
            rejected |= r.active == REJECTED;
        }
        throw new Fail(pending ? "Your registration is awaiting approval"
                : rejected ? "Your registration was rejected" : "Your account is deactivated");
    }

    private JsonElement sendUserOtp(JsonObject b) {
        User u = userByMobile(str(b, "username"));
        if (u == null || u.passwordHash == null || !u.passwordHash.equals(str(b, "password")))
            throw new Fail("Invalid mobile number or password");
        checkCanLogIn(u);
        JsonObject data = new JsonObject();
        data.addProperty("otp", issueOtp(u.mobile, "login").otp);
        return data;
    }

    private JsonElement login(JsonObject b) {
        String mobile = str(b, "username");
        User u = userByMobile(mobile);
        if (u == null || u.passwordHash == null || !u.passwordHash.equals(str(b, "password")))
            throw new Fail("Invalid mobile number or password");
        checkCanLogIn(u);
        if (!consumeOtp(u.mobile, "login", str(b, "otp"))) throw new Fail("Invalid OTP");
        Session s = new Session();
        s.token = UUID.randomUUID().toString();
        s.userID = u.userID;
        s.issuedAt = System.currentTimeMillis();
        sessions.put(s.token, s);

        JsonObject data = new JsonObject();
        data.addProperty("token", s.token);
        data.add("userData", userData(u));
        JsonArray roles = new JsonArray();
        for (RoleMapping r : u.roles) {
            if (r.active != ACTIVE) continue;
            JsonObject role = new JsonObject();
            role.addProperty("roleName", r.roleName);
            role.addProperty("displayUserType", r.userType);
            role.addProperty("departmentId", u.departmentId);
            role.addProperty("departmentName", u.departmentName);
            JsonArray stateData = new JsonArray();
            for (String id : r.levelIds) stateData.add(stateData(id));
            role.add("stateData", stateData);
            roles.add(role);
        }
        data.add("roles", roles);
        JsonObject config = stateConfig(u.stateID);
        if (config != null) data.add("stateConfig", config);
        return data;
    }

    private JsonObject userData(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userID", u.userID);
        o.addProperty("name", u.name);
        o.addProperty("title", u.title);
        o.addProperty("email", u.email);
        o.addProperty("mobile", u.mobile);
        o.addProperty("aadharNumber", u.aadharNumber);
        o.addProperty("agreementStatus", 1);
        o.addProperty("stateID", u.stateID);
        return o;
    }

    /** StateData of a location: its chain up to the state (levelNID/Name/Code) and levelID = its own id. */
    private JsonObject stateData(String locationId) {
        JsonObject o = new JsonObject();
        o.addProperty("levelID", locationId);
        for (Location l = locations.get(locationId); l != null; l = locations.get(l.parentId)) {
            o.addProperty("level" + l.level + "ID", l.id);
            o.addProperty("level" + l.level + "Name", l.name);
            o.addProperty("level" + l.level + "Code", l.code);
            if (l.parentId == null) break;
        }
        return o;
    }

    private JsonElement logout(Request r) {
        String token = r.headers.get("token");
        if (token == null || sessions.remove(token) == null) throw new Fail(401, "Session expired, please log in again");
        return new JsonPrimitive("Logged out");
    }

    private JsonElement isMobileExists(JsonObject b) {
        String mobile = str(b, "mobile"), aadhar = str(b, "aadharNumber");
        for (User u : users.values()) {
            if (mobile != null && mobile.equals(u.mobile))
                return envelope(true, "", new JsonPrimitive("Mobile number " + mobile + " is already registered"));
            if (aadhar != null && aadhar.equals(u.aadharNumber))
                return envelope(true, "", new JsonPrimitive("Aadhaar number already exists"));
        }
        throw new Fail(mobile != null ? "Mobile number is not registered" : "Aadhaar number is not registered");
    }

    private JsonElement mobileVerification(JsonObject b) {
        JsonObject data = new JsonObject();
        data.addProperty("verified", consumeOtp(str(b, "mobile"), "verify", str(b, "otp")));
        return data;
    }

    private JsonElement forgotPasswordOtp(JsonObject b) {
        String mobile = str(b, "mobile");
        if (userByMobile(mobile) == null) throw new Fail("Mobile number is not registered");
        issueOtp(mobile, "forgot");
        return new JsonPrimitive("OTP sent to " + mobile);
    }

    private JsonElement validateOtp(JsonObject b) {
        String mobile = str(b, "mobile");
        if (!consumeOtp(mobile, "forgot", str(b, "otp"))) throw new Fail("Invalid OTP");
        OtpToken t = new OtpToken();
        t.token = UUID.randomUUID().toString();
        t.mobile = mobile;
        t.expiresAt = System.currentTimeMillis() + OTP_VALIDITY_MS;
        otpTokens.put(t.token, t);
        JsonObject data = new JsonObject();
        data.addProperty("otpToken", t.token);
        return data;
    }

    private JsonElement resetPasswordWithOtp(Request r, JsonObject b) {
        OtpToken t = otpTokens.get(r.headers.get("otptoken"));
        String mobile = str(b, "mobile");
        if (t == null || t.used || t.expiresAt < System.currentTimeMillis() || !t.mobile.equals(mobile))
            throw new Fail("OTP token is invalid or expired");
        String hash = str(b, "newPassword");
        if (hash == null || hash.isEmpty()) throw new Fail("New password is required");
        t.used = true;
        userByMobile(mobile).passwordHash = hash;
        return new JsonPrimitive("Password changed successfully");
    }

    private JsonElement changePassword(User u, JsonObject b) {
        if (u.passwordHash == null || !u.passwordHash.equals(str(b, "oldPassword")))
            throw new Fail("Old password is incorrect");
        String hash = str(b, "newPassword");
        if (hash == null || hash.isEmpty()) throw new Fail("New password is required");
        u.passwordHash = hash;
        return new JsonPrimitive("Password changed successfully");
    }

    /** registration (creator null: self-registration, pending) and createUser (by a district user: active). */
    private JsonElement register(JsonObject b, User creator) {
        if (creator != null) requireRole(creator, "DISTRICT_CCE_USER");
        JsonObject demo = obj(b, "userDemographics");
        String mobile = str(demo, "mobile"), aadhar = str(demo, "aadharNumber");
        if (mobile == null || mobile.isEmpty() || str(demo, "name") == null) throw new Fail("Name and mobile number are required");
        for (User u : users.values()) {
            if (mobile.equals(u.mobile)) throw new Fail("Mobile number " + mobile + " is already registered");
            if (aadhar != null && aadhar.equals(u.aadharNumber)) throw new Fail("Aadhaar number already exists");
        }
        if (creator == null && str(demo, "password") == null) throw new Fail("Password is required");
        JsonObject roleDef = roleDef(str(obj(b, "userRoles"), "roleRightsMasterId"));
        if (roleDef == null) throw new Fail("Unknown user type");

        User u = new User();
        u.userID = UUID.randomUUID().toString();
        u.mobile = mobile;
        u.aadharNumber = aadhar;
        u.email = str(demo, "email");
        u.title = str(demo, "title");
        u.name = str(demo, "name");
        u.designation = str(demo, "designation");
        u.departmentId = str(demo, "departmentId");
        u.departmentName = str(demo, "departmentName");
        u.passwordHash = creator == null ? str(demo, "password") : null;
        u.createdAt = System.currentTimeMillis();
        u.createdBy = creator == null ? null : creator.userID;
        RoleMapping role = newRole(roleDef, b.get("userTableMappings"));
        role.active = creator == null ? PENDING : ACTIVE;
        u.roles.add(role);
        u.stateID = stateOf(role.levelIds.get(0));
        if (creator != null && !creator.stateID.equals(u.stateID)) throw new Fail("Location is outside your state");
        users.put(u.userID, u);
        return new JsonPrimitive(creator == null ? "Registered successfully, wait for approval" : "User created successfully");
    }

    private RoleMapping newRole(JsonObject roleDef, JsonElement mappings) {
        RoleMapping role = new RoleMapping();
        role.mappingID = UUID.randomUUID().toString();
        role.roleRightsMasterID = str(roleDef, "roleRightsMasterID");
        role.roleName = str(roleDef, "roleName");
        role.userType = str(roleDef, "userType");
        setMappings(role, mappings);
        return role;
    }

    private void setMappings(RoleMapping role, JsonElement mappings) {
        if (mappings == null || !mappings.isJsonArray() || mappings.getAsJsonArray().size() == 0)
            throw new Fail("Select at least one location");
        role.levelIds.clear();
        for (JsonElement e : mappings.getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            String id = str(m, "levelId");
            Location l = locations.get(id);
            if (l == null || !("level" + l.level).equals(str(m, "level"))) throw new Fail("Unknown location " + id);
            role.level = str(m, "level");
            role.level4Id = str(m, "level4Id");
            role.level5Id = str(m, "level5Id");
            role.levelIds.add(id);
        }
    }

    private JsonObject roleDef(String roleRightsMasterID) {
        for (JsonElement e : seed.getAsJsonArray("roles")) {
            if (e.getAsJsonObject().get("roleRightsMasterID").getAsString().equals(roleRightsMasterID)) return e.getAsJsonObject();
        }
        return null;
    }

    private static RoleMapping activeRole(User u, String roleName) {
        for (RoleMapping r : u.roles) if (r.active == ACTIVE && r.roleName.equals(roleName)) return r;
        return null;
    }

    private static void requireRole(User u, String roleName) {
        if (activeRole(u, roleName) == null) throw new Fail("Not allowed for your role");
    }

    private String stateOf(String locationId) {
        Location l = locations.get(locationId);
        while (l != null && l.level > 2) l = locations.get(l.parentId);
        return l == null ? null : l.id;
    }

    /** The ancestor of a location at a level, or null. */
    private Location at(String locationId, int level) {
        Location l = locations.get(locationId);
        while (l != null && l.level > level) l = locations.get(l.parentId);
        return l != null && l.level == level ? l : null;
    }

    /** Districts (level 3) the user's active roles cover. */
    private Set<String> districtsOf(User u) {
        Set<String> set = new LinkedHashSet<>();
        for (RoleMapping r : u.roles) {
            if (r.active != ACTIVE) continue;
            for (String id : r.levelIds) {
                Location d = at(id, 3);
                if (d != null) set.add(d.id);
            }
        }
        return set;
    }

    private JsonElement userList(Request r, User caller) {
        requireRole(caller, "DISTRICT_CCE_USER");
        Set<Integer> wanted = new LinkedHashSet<>();
        for (String s : r.query.getOrDefault("active", "").replaceAll("[\\[\\] ]", "").split(",")) {
            if (!s.isEmpty()) wanted.add(Integer.parseInt(s));
        }
        String search = r.query.get("search");
        Set<String> districts = districtsOf(caller);
        List<JsonObject> rows = new ArrayList<>();
        for (User u : users.values()) {
            if (u == caller) continue;
            if (search != null && !search.isEmpty() && !(contains(u.name, search) || contains(u.mobile, search))) continue;
            for (RoleMapping role : u.roles) {
                if (!wanted.contains(role.active)) continue;
                Location district = at(role.levelIds.get(0), 3);
                if (district == null || !districts.contains(district.id)) continue;
                rows.add(userRow(u, role));
            }
        }
        int limit = intParam(r.query, "limit", rows.size()), offset = intParam(r.query, "offset", 0);
        JsonObject data = new JsonObject();
        data.add("listData", page(rows, offset, limit));
        data.addProperty("currentCount", Math.max(0, Math.min(limit, rows.size() - offset)));
        data.addProperty("totalCount", rows.size());
        return data;
    }

    private JsonObject userRow(User u, RoleMapping role) {
        JsonObject o = new JsonObject();
        o.addProperty("userID", u.userID);
        o.addProperty("name", u.name);
        o.addProperty("mobile", u.mobile);
        o.addProperty("email", u.email);
        o.addProperty("aadharNumber", u.aadharNumber);
        o.addProperty("active", role.active);
        o.addProperty("createdAt", iso(u.createdAt));
        o.addProperty("createdBy", u.createdBy);
        o.addProperty("displayUserType", role.userType);
        o.addProperty("roleName", role.roleName);
        o.addProperty("roleRightsMasterID", role.roleRightsMasterID);
        o.addProperty("mappingID", role.mappingID);
        o.addProperty("organization", u.designation);
        o.addProperty("level", role.level);
        Location state = locations.get(u.stateID);
        o.addProperty("stateID", u.stateID);
        o.addProperty("stateName", state == null ? null : state.name);
        String first = role.levelIds.get(0);
        Location district = at(first, 3);
        o.addProperty("districtID", district == null ? null : district.id);
        o.addProperty("districtName", district == null ? null : district.name);
        List<String> names = new ArrayList<>();
        for (String id : role.levelIds) names.add(locations.get(id).name);
        o.addProperty("levelID", String.join(",", role.levelIds));
        o.addProperty("levelName", String.join(", ", names));
        for (int level = 4; level <= 6; level++) {
            Location l = at(first, level);
            if (l == null) continue;
            o.addProperty("level" + level + "ID", l.id);
            o.addProperty("level" + level + "Name", l.name);
        }
        return o;
    }

    private JsonElement manageUser(User caller, JsonObject b) {
        if (b.has("userDeactivation")) {
            requireRole(caller, "DISTRICT_CCE_USER");
            Set<String> districts = districtsOf(caller);
            for (JsonElement e : b.getAsJsonArray("userDeactivation")) {
                JsonObject d = e.getAsJsonObject();
                User u = users.get(str(d, "userID"));
                RoleMapping role = null;
                if (u != null) for (RoleMapping r : u.roles) if (r.mappingID.equals(str(d, "mappingID"))) role = r;
                if (role == null) throw new Fail("User not found");
                Location district = at(role.levelIds.get(0), 3);
                if (district == null || !districts.contains(district.id)) throw new Fail("User is outside your district");
                role.active = d.get("active").getAsInt();
            }
            return new JsonPrimitive("User updated successfully");
        }
        JsonObject demo = obj(b, "userDemographics");
        String mobile = str(demo, "mobile");
        // edit profile: the district a district-level role covers (userTableMappings.districtId)
        String districtId = str(obj(b, "userTableMappings"), "districtId");
        if (districtId != null && (at(districtId, 3) == null || !caller.stateID.equals(stateOf(districtId))))
            throw new Fail("Unknown district " + districtId);
        if (mobile != null && !mobile.equals(caller.mobile)) {
            User other = userByMobile(mobile);
            if (other != null) throw new Fail("Mobile number " + mobile + " is already registered");
            caller.mobile = mobile;
        }
        if (districtId != null) {
            for (RoleMapping r : caller.roles) {
                if (!"level3".equals(r.level)) continue;
                r.levelIds.clear();
                r.levelIds.add(districtId);
            }
        }
        return new JsonPrimitive("Profile updated successfully");
    }

    private JsonElement assignRole(User caller, JsonObject b) {
        requireRole(caller, "DISTRICT_CCE_USER");
        User u = users.get(str(b, "userID"));
        if (u == null) throw new Fail("User not found");
        JsonObject roleDef = roleDef(str(obj(b, "userRoles"), "roleRightsMasterId"));
        if (roleDef == null) throw new Fail("Unknown user type");
        RoleMapping role = null;
        for (RoleMapping r : u.roles) if (r.roleRightsMasterID.equals(str(roleDef, "roleRightsMasterID"))) role = r;
        if (role == null) {
            role = newRole(roleDef, b.get("userTableMappings"));
            role.active = ACTIVE;
            u.roles.add(role);
        } else {
            setMappings(role, b.get("userTableMappings"));
        }
        return new JsonPrimitive("Role assigned successfully");
    }

    private JsonElement userTypes(String stateId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("roles")) {
            JsonObject r = e.getAsJsonObject();
            if (!str(r, "stateID").equals(stateId)) continue;
            JsonObject o = r.deepCopy();
            o.remove("stateID");
            list.add(o);
        }
        return list;
    }

    private JsonElement departments(String stateId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (!str(d, "stateID").equals(stateId)) continue;
            JsonObject o = d.deepCopy();
            o.remove("stateID");
            result.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return data;
    }

    private JsonElement updateDepartment(User u, JsonObject b) {
        String id = str(b, "departmentId");
        for (JsonElement e : seed.getAsJsonArray("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "departmentID").equals(id) && str(d, "stateID").equals(u.stateID)) {
                u.departmentId = id;
                u.departmentName = str(d, "departmentName");
                JsonObject data = new JsonObject();
                data.addProperty("result", "Department updated successfully");
                return data;
            }
        }
        throw new Fail("Unknown department");
    }

    private JsonElement otherUsers(User caller) {
        Set<String> districts = districtsOf(caller);
        JsonArray list = new JsonArray();
        for (User u : users.values()) {
            if (u == caller) continue;
            for (String roleName : new String[]{"DISTRICT_CCE_USER", "CO_OBSERVER"}) {
                RoleMapping r = activeRole(u, roleName);
                if (r == null) continue;
                boolean shared = false;
                for (String id : r.levelIds) {
                    Location d = at(id, 3);
                    shared |= d != null && districts.contains(d.id);
                }
                if (!shared) continue;
                JsonObject o = new JsonObject();
                o.addProperty("name", u.name);
                o.addProperty("mobile", u.mobile);
                o.addProperty("roleName", roleName);
                list.add(o);
            }
        }
        return list;
    }

    // =====================================================================================================
    // Master data and locations

    private List<Location> children(String parentId) {
        List<Location> list = new ArrayList<>();
        for (Location l : locations.values()) if (parentId != null && parentId.equals(l.parentId)) list.add(l);
        return list;
    }

    private JsonElement locationHierarchy(Request r) {
        Map<String, String> q = r.query;
        int level = Integer.parseInt(q.get("level"));
        if (level == 2) {
            JsonArray states = new JsonArray();
            for (Location l : locations.values()) {
                if (l.level != 2) continue;
                JsonObject o = new JsonObject();
                o.addProperty("level2ID", l.id);
                o.addProperty("level2Name", l.name);
                o.addProperty("level2Code", l.code);
                states.add(o);
            }
            JsonObject hierarchy = new JsonObject();
            hierarchy.add("level2", states);
            JsonObject data = new JsonObject();
            data.addProperty("nextIndex", -1);
            data.add("levels", strings("level2"));
            data.addProperty("offset", states.size());
            data.add("hierarchy", hierarchy);
            return data;
        }
        String parentId = q.get("parentLevelID");
        if ("hyphen".equals(q.get("format"))) {
            // the locations at "level" below the parent (which may sit more than one level up)
            JsonArray list = new JsonArray();
            Location parent = locations.get(parentId);
            for (Location l : locations.values()) {
                Location ancestor = parent == null ? null : at(l.id, parent.level);
                if (l.level != level || ancestor == null || !ancestor.id.equals(parentId)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", l.id);
                o.addProperty("labels", l.name);
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("hierarchy", list);
            return data;
        }
        // tree below the parent, starting at level "from", paged over its top entries
        auth(r);
        int from = Integer.parseInt(q.get("from"));
        Location parent = locations.get(parentId);
        if (parent == null) throw new Fail("Unknown location " + parentId);
        List<Location> top = new ArrayList<>();
        for (Location l : locations.values()) {
            Location ancestor = at(l.id, parent.level);
            if (l.level == from && ancestor != null && ancestor.id.equals(parentId)) top.add(l);
        }
        int offset = intParam(q, "offset", 0), limit = intParam(q, "limit", 500);
        JsonArray nodes = new JsonArray();
        for (int i = offset; i < Math.min(top.size(), offset + limit); i++) nodes.add(treeNode(top.get(i)));
        JsonObject hierarchy = new JsonObject();
        hierarchy.add("level" + from, nodes);
        JsonObject data = new JsonObject();
        int next = offset + nodes.size();
        data.addProperty("nextIndex", next < top.size() ? next : -1);
        data.addProperty("offset", next);
        data.addProperty("parentLevelID", parentId);
        data.addProperty("parentLevel", parent.level);
        JsonArray levels = new JsonArray();
        for (int l = from; l <= 7; l++) levels.add("level" + l);
        data.add("levels", levels);
        data.add("hierarchy", hierarchy);
        return data;
    }

    private JsonObject treeNode(Location l) {
        JsonObject o = new JsonObject();
        o.addProperty("level" + l.level + "ID", l.id);
        o.addProperty("level" + l.level + "Name", l.name);
        o.addProperty("level" + l.level, l.code);
        if (l.level < 7) {
            JsonArray kids = new JsonArray();
            for (Location c : children(l.id)) kids.add(treeNode(c));
            o.add("level" + (l.level + 1), kids);
        }
        return o;
    }

    private JsonObject season(String sssyID) {
        for (JsonElement e : seed.getAsJsonArray("seasons")) {
            if (str(e.getAsJsonObject(), "sssyID").equals(sssyID)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonElement levelHierarchy(String sssyID) {
        JsonObject s = season(sssyID);
        if (s == null) throw new Fail("Unknown season " + sssyID);
        JsonObject o = obj(s, "levels").deepCopy();
        o.addProperty("sssyID", sssyID);
        o.addProperty("sssyName", str(s, "sssyName"));
        o.addProperty("stateCode", locations.get(str(s, "stateID")).code);
        o.add("status", s.get("status"));
        JsonArray list = new JsonArray();
        list.add(o);
        return list;
    }

    private JsonArray seasonsOf(String stateID) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("seasons")) {
            JsonObject s = e.getAsJsonObject();
            if (!str(s, "stateID").equals(stateID)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("sssyID", str(s, "sssyID"));
            o.add("currentSeason", s.get("currentSeason"));
            o.add("scheme", s.get("scheme"));
            list.add(o);
        }
        return list;
    }

    private JsonElement seasonScheme(Request r) {
        String stateID = r.query.get("stateID");
        return seasonsOf(stateID != null ? stateID : auth(r).stateID);
    }

    private JsonObject stateConfig(String stateID) {
        JsonObject all = seed.getAsJsonObject("stateConfig");
        return stateID != null && all.has(stateID) ? all.getAsJsonObject(stateID) : null;
    }

    private JsonObject crop(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("level3ID");
        o.remove("iuLevel");
        o.remove("iuNames");
        return o;
    }

    private JsonElement crops(User u, String sssyID, String districtID) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("crops")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "sssyID").equals(sssyID) && str(c, "level3ID").equals(districtID)) list.add(crop(c));
        }
        return list;
    }

    private JsonObject cropDef(String sssyID, String level3ID, String cropID) {
        for (JsonElement e : seed.getAsJsonArray("crops")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "sssyID").equals(sssyID) && str(c, "level3ID").equals(level3ID) && str(c, "cropID").equals(cropID)) return c;
        }
        return null;
    }

    private JsonElement iuForCrop(User u, String sssyID, String level3ID) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("crops")) {
            JsonObject c = e.getAsJsonObject();
            if (!str(c, "sssyID").equals(sssyID) || !str(c, "level3ID").equals(level3ID)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cropID", str(c, "cropID"));
            o.addProperty("cropName", str(c, "cropName"));
            JsonArray ius = new JsonArray();
            for (JsonElement n : c.getAsJsonArray("iuNames")) {
                JsonObject iu = new JsonObject();
                iu.addProperty("iuLevel", str(c, "iuLevel"));
                iu.add("name", n);
                ius.add(iu);
            }
            o.add("iuName", ius);
            list.add(o);
        }
        return list;
    }

    private JsonElement master(User u, String timeStamp) {
        long since = timeStamp == null ? 0 : Long.parseLong(timeStamp);
        boolean changed = since < seededAt;
        JsonObject data = new JsonObject();
        data.addProperty("timeStamp", System.currentTimeMillis());
        JsonObject config = stateConfig(u.stateID);
        if (config != null) data.add("stateConfig", config);
        JsonArray seasons = changed ? seasonsOf(u.stateID) : new JsonArray();
        JsonArray crops = new JsonArray();
        JsonArray flat = new JsonArray();
        Set<String> districts = districtsOf(u);
        if (changed) {
            for (JsonElement s : seasons) {
                for (String d : districts) for (JsonElement c : (JsonArray) crops(u, str(s.getAsJsonObject(), "sssyID"), d)) crops.add(c);
            }
            JsonObject levels = seasons.size() == 0 ? new JsonObject() : obj(season(str(seasons.get(0).getAsJsonObject(), "sssyID")), "levels");
            for (RoleMapping r : u.roles) {
                if (r.active != ACTIVE) continue;
                for (String id : r.levelIds) addFlatRows(flat, locations.get(id), levels);
            }
        }
        data.add("cropList", crops);
        data.add("sssyIDList", seasons);
        data.add("locationList", flat);
        return data;
    }

    /** One FlatLocation row per village below (or at) the location. */
    private void addFlatRows(JsonArray rows, Location l, JsonObject levels) {
        if (l.level < 7) {
            for (Location c : children(l.id)) addFlatRows(rows, c, levels);
            return;
        }
        JsonObject o = new JsonObject();
        for (Location a = l; a != null && a.level >= 3; a = locations.get(a.parentId)) {
            o.addProperty("level" + a.level + "ID", a.id);
            if (a.level == 3) break;
            o.addProperty("level" + a.level + "Name", a.name);
            if (levels.has("level" + a.level)) o.add("level" + a.level, levels.get("level" + a.level));
        }
        rows.add(o);
    }

    private JsonElement serverTime() {
        JsonObject data = new JsonObject();
        data.addProperty("currentTimeStamp", System.currentTimeMillis());
        return data;
    }

    private JsonElement deviceConfig(User u, JsonObject b) {
        JsonObject d = b.deepCopy();
        d.addProperty("userID", u.userID);
        devices.put(u.userID + "/" + str(b, "deviceID"), d);
        return new JsonPrimitive("Device registered");
    }

    // =====================================================================================================
    // Forms

    private Form findForm(String sssyID, String experimentNumber) {
        for (Form f : forms.values()) {
            if (f.sssyID.equals(sssyID) && f.experimentNumber.equalsIgnoreCase(experimentNumber)) return f;
        }
        return null;
    }

    private JsonElement cceStage1(User u, JsonObject b, String userDetails) {
        requireRole(u, "PRIMARY_WORKER");
        String sssyID = str(b, "sssyID"), expNo = str(b, "experimentNumber");
        if (season(sssyID) == null) throw new Fail("Unknown season " + sssyID);
        if (expNo == null || expNo.isEmpty()) throw new Fail("Experiment number is required");
        Form existing = findForm(sssyID, expNo);
        if (existing != null) throw new Fail("CCE already exists: " + existing.stage1ID);
        if (locations.get(str(b, "addressID")) == null) throw new Fail("Unknown village " + str(b, "addressID"));
        Form f = new Form();
        f.stage1ID = UUID.randomUUID().toString();
        f.userID = u.userID;
        f.sssyID = sssyID;
        f.experimentNumber = expNo;
        f.userDetails = userDetails;
        f.stage1 = b.deepCopy();
        f.createdDate = f.updatedAt = System.currentTimeMillis();
        forms.put(f.stage1ID, f);
        JsonObject data = new JsonObject();
        data.addProperty("stageID", f.stage1ID);
        data.addProperty("message", "CCE part 1 saved for experiment " + expNo);
        return data;
    }

    private static final String[][] STAGE1_TO_FORM = {
            {"stage1No", "stage1No"}, {"sssyID", "sssyID"}, {"experimentNumber", "experimentNumber"},
            {"surveyNumber", "surveyNumber"}, {"ccePlotArea", "plotArea"}, {"cceAreaLength", "plotLength"},
            {"cceAreaBreadth", "plotBreadth"}, {"cceAreaUnit", "areaUnit"}, {"plotDimension", "plotDimension"},
            {"plotDimensionLength", "plotDimensionLength"}, {"cceCustomLength", "customLength"},
            {"cceCustomBreadth", "customBreadth"}, {"customLengthUnit", "customLengthUnit"},
            {"customBreadthUnit", "customBreadthUnit"}, {"cropID", "cropID"}, {"hasTrees", "hasTrees"},
            {"driageRatio", "driageRatio"}, {"multiPicking", "multipicking"}, {"cultivatorName", "cultivatorName"},
            {"cultivatorMobile", "cultivatorMobile"}, {"cultivatorAadhar", "cultivatorAadhaar"},
            {"likelyHarvestDate", "dateOfLikelyHarvest"}, {"hasNotifiedICUser", "hasNotifiedICUser"},
            {"cceForSelection", "cceForSelection"}, {"pilotStudySelection", "pilotStudySelection"},
            {"pilotAgencyName", "pilotAgencyName"}, {"pilotAgencyCode", "pilotAgencyCode"},
            {"ccePlotSelectionMethod", "ccePlotSelectionMethod"}, {"cordinates", "geoOverview"}};

    /** The stage-1 record as the app reads it back (Form). */
    private JsonObject formJson(Form f) {
        JsonObject o = new JsonObject();
        o.addProperty("stage1ID", f.stage1ID);
        for (String[] k : STAGE1_TO_FORM) if (f.stage1.has(k[0])) o.add(k[1], f.stage1.get(k[0]));
        if (f.stage1.has("cceAreaUnit")) o.add("plotAreaUnit", f.stage1.get("cceAreaUnit"));
        o.addProperty("createdDate", f.createdDate);
        JsonObject season = season(f.sssyID);
        o.addProperty("season", str(obj(season, "currentSeason"), "seasonName"));
        JsonObject levels = obj(season, "levels");
        for (Map.Entry<String, JsonElement> e : levels.entrySet()) o.add(e.getKey(), e.getValue());
        String village = str(f.stage1, "addressID");
        for (Location l = locations.get(village); l != null; l = locations.get(l.parentId)) {
            o.addProperty("level" + l.level + "ID", l.id);
            o.addProperty("level" + l.level + "Name", l.name);
        }
        Location district = at(village, 3);
        JsonObject crop = cropDef(f.sssyID, district == null ? null : district.id, str(f.stage1, "cropID"));
        if (crop != null) {
            o.addProperty("cropName", str(crop, "cropName"));
            Location iu = at(village, Integer.parseInt(str(crop, "iuLevel").substring(5)));
            if (iu != null) o.addProperty("iuName", iu.name);
        }
        o.add("media", mediaOf(f.stage1ID));
        return o;
    }

    private JsonArray mediaOf(String surveyID) {
        JsonArray list = new JsonArray();
        for (Media m : media.values()) {
            if (!surveyID.equals(m.surveyID)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("mediaID", m.mediaID);
            o.addProperty("mediaType", m.mediaType);
            if (m.geoOverview != null) o.add("geoOverview", m.geoOverview);
            if (m.time != null) o.addProperty("time", m.time);
            list.add(o);
        }
        return list;
    }

    private JsonElement cceStageList(User u, Request r) {
        String stageType = r.query.get("stageType");
        long since = longParam(r.query, "timeStamp", 0);
        int offset = intParam(r.query, "offset", 0), limit = intParam(r.query, "limit", 500);
        List<JsonObject> rows = new ArrayList<>();
        for (Form f : forms.values()) {
            if (!f.userID.equals(u.userID) || f.updatedAt <= since) continue;
            if ("1".equals(stageType) && f.status().equals("part1")) rows.add(formJson(f));
            if ("2".equals(stageType) && f.status().equals("submitted")) rows.add(submittedJson(f));
        }
        JsonObject data = new JsonObject();
        data.addProperty("timeStamp", System.currentTimeMillis());
        int next = offset + Math.max(0, Math.min(limit, rows.size() - offset));
        data.add("cceData", page(rows, offset, limit));
        data.addProperty("nextIndex", next < rows.size() ? next : -1);
        return data;
    }

    private JsonElement part2partial(User u, JsonObject b) {
        Form f = findForm(str(b, "sssyID"), str(b, "surveyID"));
        if (f == null || !f.userID.equals(u.userID)) throw new Fail("CCE not found: " + str(b, "surveyID"));
        if (f.stage2 != null) throw new Fail("CCE already submitted: " + f.stage1ID);
        int part = b.get("partNumber").getAsInt();
        if (part < 1 || part > 5) throw new Fail("Invalid part number " + part);
        JsonObject data = JsonParser.parseString(str(b, "dataJSON")).getAsJsonObject();
        if (part == 1 && data.has("plotAreaUnit")) {
            data.add("cceAreaUnit", data.remove("plotAreaUnit"));
        }
        f.parts.put(part, data);
        f.updatedAt = System.currentTimeMillis();
        return new JsonPrimitive("Part " + part + " saved");
    }

    private JsonElement part2partialList(User u, String sssyID) {
        JsonArray list = new JsonArray();
        for (Form f : forms.values()) {
            if (!f.userID.equals(u.userID) || !f.sssyID.equals(sssyID) || !f.status().equals("partial")) continue;
            JsonObject o = formJson(f);
            for (JsonObject part : f.parts.values()) {
                for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                    if (!e.getKey().equals("stage1ID") && !e.getKey().equals("cordinates")) o.add(e.getKey(), e.getValue());
                }
            }
            o.addProperty("completedStep", f.completedStep());
            list.add(o);
        }
        return list;
    }

    private JsonElement cceStage2(User u, JsonObject b) {
        Form f = forms.get(str(b, "stage1ID"));
        if (f == null || !f.userID.equals(u.userID)) throw new Fail("CCE not found: " + str(b, "stage1ID"));
        if (f.stage2 != null) throw new Fail("CCE already submitted: " + f.stage1ID);
        f.stage2 = b.deepCopy();
        f.stage2ID = UUID.randomUUID().toString();
        f.updatedAt = System.currentTimeMillis();
        return new JsonPrimitive("CCE submitted for experiment " + f.experimentNumber);
    }

    private JsonObject submittedJson(Form f) {
        JsonObject o = formJson(f);
        for (Map.Entry<String, JsonElement> e : f.stage2.entrySet()) {
            String k = e.getKey();
            if (k.equals("cordinates") || k.equals("stage1ID")) continue;
            if (k.equals("cceAreaUnit2")) k = "cceAreaUnit";
            else if (k.equals("manureWeightUnit")) k = "manureUsedUnit";
            else if (k.equals("fertilizerWeightUnit")) k = "chemicalFertilizerUsedUnit";
            o.add(k, e.getValue());
        }
        o.addProperty("stage2ID", f.stage2ID);
        o.addProperty("stage2No", "2");
        return o;
    }

    private JsonElement part2info(User u, JsonObject b) {
        for (JsonElement e : b.getAsJsonArray("notificationArray")) {
            JsonObject n = e.getAsJsonObject();
            FormStat s = new FormStat();
            s.userID = u.userID;
            s.surveyID = str(n, "surveyID");
            s.notificationNumber = n.get("notificationNumber").getAsInt();
            s.at = System.currentTimeMillis();
            formStats.add(s);
        }
        return envelope(true, "", null);
    }

    // =====================================================================================================
    // Media

    private JsonElement documentUpload(User u, byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) throw new Fail(400, "Expected a multipart body");
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        List<Media> files = new ArrayList<>();
        String category = null, sssyID = null;
        for (Part part : parseMultipart(body, boundary)) {
            if (part.fileName != null) {
                Media m = new Media();
                m.mediaID = UUID.randomUUID().toString();
                m.bytes = part.data;
                m.mimeType = part.contentType;
                m.fileName = part.fileName;
                m.uploadedBy = u.userID;
                files.add(m);
            } else if ("mediaCategory".equals(part.name)) {
                category = new String(part.data, StandardCharsets.UTF_8);
            } else if ("sssyID".equals(part.name)) {
                sssyID = new String(part.data, StandardCharsets.UTF_8);
            }
        }
        if (files.isEmpty()) throw new Fail("No file uploaded");
        JsonArray ids = new JsonArray();
        for (Media m : files) {
            m.mediaCategory = category;
            m.sssyID = sssyID;
            media.put(m.mediaID, m);
            ids.add(m.mediaID);
        }
        return ids.size() == 1 ? ids.get(0) : ids;
    }

    private JsonElement mediaInformation(User u, JsonObject b) {
        String surveyID = str(b, "surveyID");
        if (surveyID == null || (!forms.containsKey(surveyID) && !coobservations.containsKey(surveyID)))
            throw new Fail("Survey not found: " + surveyID);
        for (JsonElement e : b.getAsJsonArray("media")) {
            JsonObject mi = e.getAsJsonObject();
            Media m = media.get(str(mi, "mediaID"));
            if (m == null) throw new Fail("Media not found: " + str(mi, "mediaID"));
            m.surveyID = surveyID;
            m.stageNo = b.has("stageNo") ? b.get("stageNo").getAsInt() : null;
            m.mediaType = str(mi, "mediaType");
            m.geoOverview = mi.has("geoOverview") && mi.get("geoOverview").isJsonObject() ? mi.getAsJsonObject("geoOverview") : null;
            m.time = mi.has("time") ? mi.get("time").getAsLong() : null;
        }
        if (forms.containsKey(surveyID)) forms.get(surveyID).updatedAt = System.currentTimeMillis();
        if (coobservations.containsKey(surveyID)) coobservations.get(surveyID).updatedAt = System.currentTimeMillis();
        return new JsonPrimitive("Media information saved");
    }

    private JsonElement imageStream(String mediaID) {
        Media m = mediaID == null ? null : media.get(mediaID);
        if (m == null) throw new Fail("Media not found: " + mediaID);
        JsonObject data = new JsonObject();
        data.addProperty("streamData", Base64.getEncoder().encodeToString(m.bytes));
        return data;
    }

    static final class Part {
        String name, fileName, contentType;
        byte[] data;
    }

    static List<Part> parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            Part part = new Part();
            for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int dataStart = headersEnd + 4, dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            part.data = data;
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(name + "=")) return piece.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // =====================================================================================================
    // Reports (computed from the submitted forms and the co-observations)

    private boolean objected(Form f) {
        for (Coobservation c : coobservations.values()) {
            JsonObject d = c.data;
            if (str(d, "sssyID").equals(f.sssyID) && str(d, "experimentNumber").equalsIgnoreCase(f.experimentNumber)
                    && (bool(d, "hasObjection") || bool(d, "hasObjectionDryWeight"))) return true;
        }
        return false;
    }

    /** counts[0..4] = part1Completed, pendingCce, approvedCce, objectedCce, rejectedCce */
    private long[] count(List<Form> list) {
        long[] c = new long[5];
        for (Form f : list) {
            if (f.stage2 == null) {
                c[0]++;
            } else {
                c[1]++;
                if (objected(f)) c[3]++;
            }
        }
        return c;
    }

    private static void putCounts(JsonObject o, long[] c) {
        o.addProperty("part1Completed", c[0]);
        o.addProperty("pendingCce", c[1]);
        o.addProperty("approvedCce", c[2]);
        o.addProperty("objectedCce", c[3]);
        o.addProperty("rejectedCce", c[4]);
    }

    /** Forms of the season in the caller's districts, optionally of one crop and insurance unit. */
    private List<Form> formsInScope(User caller, String sssyID, String cropID, String iuName) {
        Set<String> districts = districtsOf(caller);
        List<Form> list = new ArrayList<>();
        for (Form f : forms.values()) {
            if (!f.sssyID.equals(sssyID)) continue;
            Location d = at(str(f.stage1, "addressID"), 3);
            if (d == null || !districts.contains(d.id)) continue;
            if (cropID != null && !cropID.isEmpty() && !cropID.equals(str(f.stage1, "cropID"))) continue;
            if (iuName != null && !iuName.isEmpty() && !iuName.equals(str(formJson(f), "iuName"))) continue;
            list.add(f);
        }
        return list;
    }

    private JsonElement cceReports(User caller, Map<String, String> q) {
        requireRole(caller, "DISTRICT_CCE_USER");
        JsonObject o = new JsonObject();
        putCounts(o, count(formsInScope(caller, q.get("sssyID"), q.get("cropID"), q.get("iuName"))));
        JsonArray list = new JsonArray();
        list.add(o);
        return list;
    }

    private List<JsonObject> userReportRows(User caller, String sssyID, String search, String order) {
        Set<String> districts = districtsOf(caller);
        List<JsonObject> rows = new ArrayList<>();
        for (User u : users.values()) {
            RoleMapping pw = activeRole(u, "PRIMARY_WORKER");
            if (pw == null) continue;
            Location d = at(pw.levelIds.get(0), 3);
            if (d == null || !districts.contains(d.id)) continue;
            if (search != null && !search.isEmpty() && !contains(u.name, search)) continue;
            List<Form> own = new ArrayList<>();
            for (Form f : formsInScope(caller, sssyID, null, null)) if (f.userID.equals(u.userID)) own.add(f);
            JsonObject o = new JsonObject();
            o.addProperty("userID", u.userID);
            o.addProperty("userName", u.name);
            o.addProperty("level3Name", d.name);
            o.addProperty("userLevel", pw.level);
            putCounts(o, count(own));
            rows.add(o);
        }
        String key = order == null ? null : order.contains("part_2_completed") ? "pendingCce"
                : order.contains("approved_cce") ? "approvedCce" : order.contains("objected_cce") ? "objectedCce"
                : order.contains("part_1_completed") ? "part1Completed" : null;
        Comparator<JsonObject> byName = Comparator.comparing(o -> str(o, "userName"));
        rows.sort(key == null ? byName : Comparator.<JsonObject>comparingLong(o -> -o.get(key).getAsLong()).thenComparing(byName));
        return rows;
    }

    private static String csv(List<JsonObject> rows, String... keys) {
        StringBuilder sb = new StringBuilder(String.join(",", keys)).append('\n');
        for (JsonObject o : rows) {
            List<String> cells = new ArrayList<>();
            for (String k : keys) cells.add(o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString().replace(",", " ") : "");
            sb.append(String.join(",", cells)).append('\n');
        }
        return sb.toString();
    }

    private static final String[] USER_REPORT_COLUMNS = {"userName", "level3Name", "userLevel", "part1Completed",
            "pendingCce", "approvedCce", "objectedCce", "rejectedCce"};

    private JsonElement cceUserReports(User caller, Map<String, String> q) {
        requireRole(caller, "DISTRICT_CCE_USER");
        // the app sends the search as SearchParams JSON: {"searchType":"userName","searchValue":"..."}
        String search = q.get("search");
        if (search != null && search.startsWith("{")) search = str(JsonParser.parseString(search).getAsJsonObject(), "searchValue");
        List<JsonObject> rows = userReportRows(caller, q.get("sssyID"), search, q.get("order"));
        JsonObject data = new JsonObject();
        data.add("rawData", page(rows, intParam(q, "offset", 0), intParam(q, "limit", rows.size())));
        data.addProperty("streamData", csv(rows, USER_REPORT_COLUMNS));
        return data;
    }

    private JsonElement downloadReport(User caller, Map<String, String> q) {
        requireRole(caller, "DISTRICT_CCE_USER");
        String sssyID = q.get("sssyID");
        JsonObject data = new JsonObject();
        if ("USER".equals(q.get("reportType"))) {
            data.addProperty("stream", csv(userReportRows(caller, sssyID, null, null), USER_REPORT_COLUMNS));
            data.addProperty("fileName", "user-report-" + sssyID + ".csv");
        } else {
            List<JsonObject> rows = new ArrayList<>();
            for (Form f : formsInScope(caller, sssyID, q.get("cropID"), q.get("iuName"))) {
                JsonObject o = formJson(f);
                o.addProperty("status", f.status());
                o.addProperty("objected", f.stage2 != null && objected(f));
                rows.add(o);
            }
            data.addProperty("stream", csv(rows, "experimentNumber", "cropName", "iuName", "level3Name", "level7Name",
                    "cultivatorName", "status", "objected"));
            data.addProperty("fileName", "cce-report-" + sssyID + ".csv");
        }
        return data;
    }

    // =====================================================================================================
    // Bugs

    private JsonElement bugCategories(User u, String deviceType) {
        return seed.getAsJsonArray("coobserver".equals(deviceType) ? "coobserveReasons" : "bugCategories").deepCopy();
    }

    private JsonElement bugReport(User u, JsonObject b) {
        if (str(b, "bugCategory") == null || str(b, "bugReason") == null) throw new Fail("Bug category and reason are required");
        Bug bug = new Bug();
        bug.bugNo = nextBugNo++;
        bug.userID = u.userID;
        bug.payload = b.deepCopy();
        bug.bugCreatedAt = iso(System.currentTimeMillis());
        bugs.add(bug);
        JsonObject data = new JsonObject();
        data.addProperty("bugNo", bug.bugNo);
        return data;
    }

    private JsonElement bugList(User u, Map<String, String> q) {
        String status = q.get("bugStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = bugs.size() - 1; i >= 0; i--) {
            Bug bug = bugs.get(i);
            if (!bug.userID.equals(u.userID) || (status != null && !status.equals(bug.bugStatus))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("bugNo", bug.bugNo);
            o.add("bugCategory", bug.payload.get("bugCategory"));
            o.add("bugReason", bug.payload.get("bugReason"));
            o.addProperty("bugStatus", bug.bugStatus);
            if (bug.payload.has("pageUrl")) o.add("pageUrl", bug.payload.get("pageUrl"));
            JsonArray ids = new JsonArray();
            if (bug.payload.has("bugMediaID")) {
                for (JsonElement e : bug.payload.getAsJsonArray("bugMediaID")) {
                    if (e.isJsonNull()) continue;
                    for (String id : e.getAsString().split(",")) if (!id.isEmpty()) ids.add(id);
                }
            }
            o.add("bugMediaID", ids);
            o.addProperty("bugCreatedAt", bug.bugCreatedAt);
            rows.add(o);
        }
        int offset = intParam(q, "offset", 0), limit = intParam(q, "limit", rows.size());
        JsonArray pageRows = page(rows, offset, limit);
        JsonObject data = new JsonObject();
        data.addProperty("nextOffset", offset + pageRows.size() < rows.size() ? offset + pageRows.size() : -1);
        data.add("bugDetails", pageRows);
        return data;
    }

    // =====================================================================================================
    // Co-observation

    private JsonElement coobserve(User u, JsonObject b) {
        requireRole(u, "CO_OBSERVER");
        String sssyID = str(b, "sssyID"), expNo = str(b, "experimentNumber");
        if (season(sssyID) == null) throw new Fail("Unknown season " + sssyID);
        if (expNo == null || expNo.isEmpty()) throw new Fail("Experiment number is required");
        boolean known = false;
        for (Form f : forms.values()) known |= sssyID.equals(f.sssyID) && expNo.equalsIgnoreCase(f.experimentNumber);
        if (!known) throw new Fail("Experiment not found: " + expNo);
        int stage = b.has("stageNumber") ? b.get("stageNumber").getAsInt() : 0;
        Coobservation c = null;
        for (Coobservation o : coobservations.values()) {
            if (o.userID.equals(u.userID) && str(o.data, "sssyID").equals(sssyID)
                    && str(o.data, "experimentNumber").equalsIgnoreCase(expNo) && o.data.get("stageNumber").getAsInt() == stage) c = o;
        }
        if (c == null) {
            c = new Coobservation();
            c.id = UUID.randomUUID().toString();
            c.userID = u.userID;
            c.createdAt = System.currentTimeMillis();
            coobservations.put(c.id, c);
        }
        c.data = b.deepCopy();
        c.data.addProperty("experimentNumber", expNo.toUpperCase(Locale.ROOT));
        c.updatedAt = System.currentTimeMillis();
        JsonObject data = new JsonObject();
        data.addProperty("id", c.id);
        return data;
    }

    private JsonElement coobserveList(User u, Map<String, String> q) {
        String sssyID = q.get("sssyID");
        boolean finalSubmit = Boolean.parseBoolean(q.get("isFinalSubmit"));
        long since = longParam(q, "timeStamp", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (Coobservation c : coobservations.values()) {
            if (!c.userID.equals(u.userID) || !str(c.data, "sssyID").equals(sssyID) || c.updatedAt <= since) continue;
            if (bool(c.data, "isFinalSubmit") != finalSubmit) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("createdAt", c.createdAt);
            for (String k : new String[]{"experimentNumber", "stageNumber", "multiPicking", "physicallyPresent",
                    "reasonofAbsence", "yieldUnit", "randomNumber", "hasObjection", "reason", "randomNumberDryWeight",
                    "hasObjectionDryWeight", "reasonDryWeight"}) {
                if (c.data.has(k)) o.add(k, c.data.get(k));
            }
            o.addProperty("greenWeight", c.data.has("greenWeight") ? c.data.get("greenWeight").getAsDouble() : 0);
            o.addProperty("dryWeight", c.data.has("dryWeight") ? c.data.get("dryWeight").getAsDouble() : 0);
            o.add("mediaArray", mediaOf(c.id));
            rows.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("timeStamp", System.currentTimeMillis());
        data.add("experiments", page(rows, intParam(q, "offset", 0), intParam(q, "limit", rows.size())));
        return data;
    }

    // =====================================================================================================
    // JSON helpers

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    static JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private static JsonArray page(List<JsonObject> rows, int offset, int limit) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, offset); i < Math.min(rows.size(), offset + limit); i++) a.add(rows.get(i));
        return a;
    }

    private static int intParam(Map<String, String> q, String key, int fallback) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    private static long longParam(Map<String, String> q, String key, long fallback) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? fallback : Long.parseLong(v);
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
