// Stand-in for the app's own backend (which can't be had): the state and the work behind each endpoint.
package stubserver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Users, circles, locations, fences, settings, orders and pushes, kept in memory. Every public
 * method is one endpoint and answers the app's envelope {code, message, success, time, data}.
 * Uploaded avatars are files under a folder.
 */
public final class Backend {
    public static final int OK = 1;
    public static final int NO_RIGHTS = 403;
    public static final int NOT_FOUND = 404;
    public static final int CIRCLE_NOT_FOUND = 5302;
    public static final int WRONG_SHARE_CODE = 5304;
    public static final int SHARE_CODE_EXPIRED = 5305;
    public static final int USER_UNKNOWN = 5306;
    public static final int LIMIT = 5307;
    public static final int JOINED_LIMIT = 5308;
    public static final int ALREADY_IN_CIRCLE = 5203;
    public static final int FENCE_NOT_FOUND = 5401;
    public static final int BAD_REQUEST = 400;

    public static final long DAY = 24L * 3600 * 1000;
    public static final long SHARE_CODE_LIFE = 7 * DAY;
    /** Member limit of a circle: normal, premium (circleType 1). */
    public static final int MEMBERS_FREE = 5, MEMBERS_PREMIUM = 30;
    /** Circles one may create / join (not own): free, VIP. */
    public static final int CIRCLES_FREE = 1, CIRCLES_VIP = 10;
    /** Administrators besides the owner. */
    public static final int ADMINS_MAX = 3;
    /** The default avatar the app names for phone log-ins (path only; served by this server). */
    public static final String DEFAULT_AVATAR_PATH = "/avatar/20220712065405100846/1657608914699.jpg";

    static final class User {
        String userId, userName, accountType = "0", nickName = "", filePath = "", languageCode = "en";
        String fcmToken = "", salt = "", serverToken = "";
        int userType;
        long vipExpire;
        long createTime, updateTime;
        double lat, lng, speed;
        String address = "";
        int battery = -1;
        long submitTime;
        String deviceId = "", version = "";
        /** The last battery reported was below 10% (its alert has gone out). */
        boolean lowBattery;
    }

    static final class Member {
        int type; // 0 member, 1 admin, 2 owner
        long joinTime;

        Member(int type, long joinTime) {
            this.type = type;
            this.joinTime = joinTime;
        }
    }

    static final class Circle {
        String circleId, circleName;
        String createId;
        long createTime, updateTime, vipExpire;
        int versionNumber = 1;
        String shareCode;
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
    }

    static final class Point {
        long t;
        double lat, lng, speed;
        String address;
        int battery, state;
    }

    static final class Fence {
        String fenceId, circleId, createId, fenceName = "", address = "";
        int fenceType, fenceIconType;
        double lat, lng, radius;
        long createTime, updateTime;
        List<Map<String, Object>> list = new ArrayList<>();
    }

    static final class Setting {
        long id;
        String userId, circleId, key1, objectId, value1;
        int unit;
    }

    private final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> usersByName = new LinkedHashMap<>();
    private final Map<String, Circle> circles = new LinkedHashMap<>();
    /** Every share code handed out, with the circle and when it was made (old ones expire). */
    private final Map<String, Object[]> shareCodes = new LinkedHashMap<>();
    private final Map<String, List<Point>> points = new LinkedHashMap<>();
    private final Map<String, Fence> fences = new LinkedHashMap<>();
    private final List<Setting> settings = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> fcmSent = new ArrayList<>();
    private long nextUser = 10001, nextCircle = 20001, nextFence = 30001, nextSetting = 1, nextFcm = 1;
    private volatile long clockOffset;

    private final Path avatarDir;
    /** Where the IM part relays system messages; may be null. */
    volatile ImServer im;
    /** The address this server gives out for itself ("host:port") when a request names none. */
    volatile String selfHost = "127.0.0.1";
    volatile int httpPort, imPort;

    public Backend(Path avatarDir) {
        this.avatarDir = avatarDir;
    }

    // ---------------------------------------------------------------- clock, envelope, helpers

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves this server's clock (share-code and VIP expiry) forward by ms. */
    public void advanceClock(long ms) {
        clockOffset += ms;
    }

    public String fmt(long t) {
        if (t <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(t));
    }

    private String day(long t) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(t));
    }

    public Map<String, Object> answer(int code, String message, Object data) {
        return Json.obj("code", code, "message", message, "success", code == OK, "time", fmt(now()), "data", data);
    }

    private Map<String, Object> ok(Object data) {
        return answer(OK, "success", data);
    }

    private Map<String, Object> fail(int code, String message) {
        return answer(code, message, null);
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private boolean isVip(User u) {
        return u != null && (u.userType == 1 || u.vipExpire > now());
    }

    private int circleType(Circle c) {
        return c.vipExpire > now() ? 1 : 0;
    }

    private String baseUrl(Req r) {
        String h = r == null ? null : r.host;
        if (empty(h)) {
            h = selfHost + ":" + httpPort;
        }
        return "http://" + h;
    }

    private String imHost(Req r) {
        String h = r == null ? null : r.host;
        if (!empty(h)) {
            int colon = h.lastIndexOf(':');
            return colon > 0 && !h.endsWith("]") ? h.substring(0, colon) : h;
        }
        return selfHost;
    }

    // ---------------------------------------------------------------- users

    private Map<String, Object> loginData(User u, boolean session) {
        int created = 0, joined = 0, priFences = 0;
        for (Circle c : circles.values()) {
            Member m = c.members.get(u.userId);
            if (m != null) {
                if (m.type == 2) {
                    created++;
                } else {
                    joined++;
                }
            }
        }
        for (Fence f : fences.values()) {
            if (f.fenceType == 1 && u.userId.equals(f.createId)) {
                priFences++;
            }
        }
        Map<String, Object> d = Json.obj(
                "userId", u.userId, "userName", u.userName, "accountType", u.accountType,
                "nickName", u.nickName, "filePath", u.filePath, "languageCode", u.languageCode,
                "userType", u.userType, "vipExpirTime", fmt(u.vipExpire), "isVip", isVip(u) ? 1 : 0,
                "createCirCn", created, "joinCirCn", joined, "priFenceCn", priFences,
                "createTime", fmt(u.createTime), "updateTime", fmt(u.updateTime), "token", u.fcmToken);
        if (session) {
            d.put("salt", u.salt);
            d.put("serverToken", u.serverToken);
        }
        return d;
    }

    /** /user/login {userName, accountType, token}: unknown name gives 5306. */
    public Map<String, Object> login(Req r) {
        synchronized (lock) {
            String name = r.bodyStr("userName");
            User u = empty(name) ? null : usersByName.get(name);
            if (u == null) {
                return fail(USER_UNKNOWN, "user does not exist");
            }
            String fcm = r.bodyStr("token");
            if (!empty(fcm)) {
                u.fcmToken = fcm;
            }
            u.salt = token();
            u.serverToken = token();
            return ok(loginData(u, true));
        }
    }

    /** /user/register {userName, accountType, tokenId, userType, filePath, nickName, languageCode}. */
    public Map<String, Object> register(Req r) {
        synchronized (lock) {
            String name = r.bodyStr("userName");
            if (empty(name)) {
                return fail(BAD_REQUEST, "userName is required");
            }
            User u = usersByName.get(name);
            if (u == null) {
                u = new User();
                u.userId = String.valueOf(nextUser++);
                u.userName = name;
                u.createTime = now();
                users.put(u.userId, u);
                usersByName.put(name, u);
                String at = r.bodyStr("accountType");
                u.accountType = empty(at) ? "0" : at;
                u.userType = r.integer("userType", 0) == 1 ? 1 : 0;
                u.nickName = nz(r.bodyStr("nickName"));
                String fp = r.bodyStr("filePath");
                u.filePath = empty(fp) ? baseUrl(r) + DEFAULT_AVATAR_PATH : fp;
                String lang = r.bodyStr("languageCode");
                if (!empty(lang)) {
                    u.languageCode = lang;
                }
            }
            String fcm = r.bodyStr("tokenId");
            if (!empty(fcm)) {
                u.fcmToken = fcm;
            }
            u.updateTime = now();
            u.salt = token();
            u.serverToken = token();
            return ok(loginData(u, true));
        }
    }

    /** /user/token {userId, tokenId}: the device's FCM token. */
    public Map<String, Object> fcmToken(Req r) {
        synchronized (lock) {
            User u = users.get(r.str("userId"));
            if (u == null) {
                return fail(USER_UNKNOWN, "user does not exist");
            }
            u.fcmToken = nz(r.bodyStr("tokenId"));
            u.updateTime = now();
            return ok(null);
        }
    }

    /** /user/getIMAddress {env}: this server's own IM address. */
    public Map<String, Object> imAddress(Req r) {
        List<Object> list = new ArrayList<>();
        list.add(Json.obj("ip", imHost(r), "host", imHost(r), "port", imPort, "env", nz(r.bodyStr("env"))));
        return ok(list);
    }

    /** /user/getUserInfo {userId}. */
    public Map<String, Object> userInfo(Req r) {
        synchronized (lock) {
            User u = users.get(r.bodyStr("userId") != null ? r.bodyStr("userId") : r.caller());
            if (u == null) {
                return fail(USER_UNKNOWN, "user does not exist");
            }
            return ok(memberData(null, u, null, r.caller()));
        }
    }

    /** /user/updateUserInfo {userId, nickName, filePath}. */
    public Map<String, Object> updateUser(Req r) {
        synchronized (lock) {
            User u = users.get(r.str("userId"));
            if (u == null) {
                return fail(USER_UNKNOWN, "user does not exist");
            }
            String nick = r.bodyStr("nickName");
            if (nick != null) {
                u.nickName = nick;
            }
            String fp = r.bodyStr("filePath");
            if (!empty(fp)) {
                u.filePath = fp;
            }
            u.updateTime = now();
            return ok(loginData(u, false));
        }
    }

    /** /user/uploadAvatar: the body is the image; userId as header or query. Answers its URL. */
    public Map<String, Object> uploadAvatar(Req r) throws IOException {
        String userId = r.caller();
        if (empty(userId)) {
            userId = "0";
        }
        if (r.raw.length == 0) {
            return fail(BAD_REQUEST, "empty file");
        }
        String ext = r.query.get("ext");
        if (empty(ext)) {
            String ct = nz(r.header("Content-Type")).toLowerCase(Locale.ROOT);
            ext = ct.contains("png") ? "png" : ct.contains("webp") ? "webp" : "jpg";
        }
        ext = ext.replaceAll("[^A-Za-z0-9]", "");
        String safeUser = userId.replaceAll("[^A-Za-z0-9_-]", "");
        String name = now() + "_" + token().substring(0, 6) + "." + ext;
        Path dir = avatarDir.resolve(safeUser);
        Files.createDirectories(dir);
        Files.write(dir.resolve(name), r.raw);
        return ok(baseUrl(r) + "/avatar/" + safeUser + "/" + name);
    }

    /** The stored file for an /avatar/... path, or null. */
    public Path avatarFile(String path) {
        String rel = path.substring("/avatar/".length());
        if (rel.contains("..")) {
            return null;
        }
        Path p = avatarDir.resolve(rel).normalize();
        return p.startsWith(avatarDir) && Files.isRegularFile(p) ? p : null;
    }

    /** /user/registerDevice {userId, deviceId, version, type}. */
    public Map<String, Object> registerDevice(Req r) {
        synchronized (lock) {
            User u = users.get(r.str("userId"));
            if (u == null) {
                return fail(USER_UNKNOWN, "user does not exist");
            }
            u.deviceId = nz(r.bodyStr("deviceId"));
            u.version = nz(r.bodyStr("version"));
            return ok(null);
        }
    }

    /** /user/submitOrder {userId, type 0, goodsId, price, days, purchaseToken, orderId}: personal VIP. */
    public Map<String, Object> personalOrder(Req r) {
        synchronized (lock) {
            User u = users.get(r.str("userId"));
            if (u == null) {
                return fail(USER_UNKNOWN, "user does not exist");
            }
            int days = r.integer("days", 0);
            u.vipExpire = extend(u.vipExpire, days);
            if (days >= 36500) {
                u.userType = 1;
            } else if (days < 0) {
                u.userType = 0;
            }
            u.updateTime = now();
            orders.add(order(r, "personal", u.userId, null));
            return ok(loginData(u, false));
        }
    }

    private long extend(long expire, int days) {
        long from = Math.max(expire, now());
        if (days < 0) {
            from = expire;
        }
        long to = from + days * DAY;
        return to <= now() ? 0 : to;
    }

    private Map<String, Object> order(Req r, String kind, String userId, String circleId) {
        return Json.obj("kind", kind, "userId", userId, "circleId", circleId,
                "goodsId", r.bodyStr("goodsId"), "price", r.value("price"), "days", r.integer("days", 0),
                "purchaseToken", r.bodyStr("purchaseToken"), "orderId", r.bodyStr("orderId"), "time", fmt(now()));
    }

    // ---------------------------------------------------------------- configure (alert settings)

    private Map<String, Object> settingData(Setting s) {
        return Json.obj("id", s.id, "userId", s.userId, "circleId", s.circleId, "key1", s.key1,
                "objectId", s.objectId, "value1", s.value1, "unit", s.unit);
    }

    private static boolean any(String filter) {
        return filter == null || filter.isEmpty() || "-1".equals(filter);
    }

    /** /user/getConfigure {userId, circleId, key1, objectId}; "-1" or "" match all. */
    public Map<String, Object> getConfigure(Req r) {
        synchronized (lock) {
            String userId = r.str("userId"), circleId = r.bodyStr("circleId"), key = r.bodyStr("key1"),
                    objectId = r.bodyStr("objectId");
            List<Object> out = new ArrayList<>();
            for (Setting s : settings) {
                if (s.userId.equals(userId) && (any(circleId) || circleId.equals(s.circleId))
                        && (any(key) || key.equals(s.key1)) && (any(objectId) || objectId.equals(s.objectId))) {
                    out.add(settingData(s));
                }
            }
            return ok(out);
        }
    }

    /**
     * /user/upConfigureKV {userId, circleId, key1, list:[{id|userId|objectId, value1|speed, unit}]}:
     * the list replaces what userId had under (circleId, key1); a value1 without a list sets one
     * entry for objectId (default: the user).
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> upConfigure(Req r) {
        synchronized (lock) {
            String userId = r.str("userId"), circleId = r.bodyStr("circleId"), key = r.bodyStr("key1");
            if (empty(userId) || empty(key)) {
                return fail(BAD_REQUEST, "userId and key1 are required");
            }
            String cid = empty(circleId) ? "-1" : circleId;
            Object listObj = r.body.get("list");
            List<Object> items = new ArrayList<>();
            if (listObj instanceof List) {
                items.addAll((List<Object>) listObj);
            } else {
                items.add(Json.obj("objectId", empty(r.bodyStr("objectId")) ? userId : r.bodyStr("objectId"),
                        "value1", r.value("value1"), "unit", r.value("unit")));
            }
            String defaultUnit = r.str("unit");
            List<Setting> added = new ArrayList<>();
            for (Object o : items) {
                if (!(o instanceof Map)) {
                    continue;
                }
                Map<String, Object> m = (Map<String, Object>) o;
                String obj = Req.text(first(m, "objectId", "userId", "id"));
                if (empty(obj)) {
                    continue;
                }
                Setting s = new Setting();
                s.userId = userId;
                s.circleId = cid;
                s.key1 = key;
                s.objectId = obj;
                Object v = first(m, "value1", "speed", "value", "overSpeed");
                s.value1 = v == null ? "1" : Req.text(v);
                s.unit = (int) Req.number(first(m, "unit", "speedUnit"), Req.number(defaultUnit, 0));
                added.add(s);
            }
            if (listObj instanceof List) {
                settings.removeIf(s -> s.userId.equals(userId) && s.circleId.equals(cid) && s.key1.equals(key));
            } else {
                for (Setting s : added) {
                    settings.removeIf(x -> x.userId.equals(userId) && x.circleId.equals(cid)
                            && x.key1.equals(key) && x.objectId.equals(s.objectId));
                }
            }
            List<Object> out = new ArrayList<>();
            for (Setting s : added) {
                s.id = nextSetting++;
                settings.add(s);
                out.add(settingData(s));
            }
            return ok(out);
        }
    }

    private static Object first(Map<String, Object> m, String... keys) {
        for (String k : keys) {
            if (m.get(k) != null) {
                return m.get(k);
            }
        }
        return null;
    }

    private Setting setting(String userId, String circleId, String key, String objectId) {
        for (Setting s : settings) {
            if (s.userId.equals(userId) && s.circleId.equals(circleId) && s.key1.equals(key)
                    && s.objectId.equals(objectId)) {
                return s;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- circles

    private Map<String, Object> memberData(Circle c, User u, Member m, String viewer) {
        Map<String, Object> d = Json.obj(
                "userId", u.userId, "nickName", u.nickName, "filePath", u.filePath,
                "userType", isVip(u) ? 1 : 0, "vipExpirTime", fmt(u.vipExpire), "token", u.fcmToken,
                "latitude", u.lat, "longitude", u.lng, "address", u.address,
                "submitTime", fmt(u.submitTime), "electricity", u.battery, "speed", u.speed,
                "isOnLeaving", 0, "isOnArriving", 0, "isUninstall", false, "overSpeed", 0, "speedUnit", 0);
        if (c != null) {
            d.put("circleId", c.circleId);
            d.put("circleName", c.circleName);
            d.put("circleType", circleType(c));
            d.put("circleUserType", m == null ? 0 : m.type);
            d.put("createTime", fmt(m == null ? c.createTime : m.joinTime));
            Setting sharing = setting(u.userId, c.circleId, "LOCATION_SHARING", u.userId);
            d.put("isCloseLocationSharing", sharing != null && "0".equals(sharing.value1));
            if (viewer != null) {
                Setting speed = setting(viewer, c.circleId, "OVER_SPEED_ALERTS", u.userId);
                if (speed != null) {
                    d.put("overSpeed", (int) Req.number(speed.value1, 0));
                    d.put("speedUnit", speed.unit);
                }
            }
        }
        return d;
    }

    private List<Object> members(Circle c, String viewer) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Member> e : c.members.entrySet()) {
            User u = users.get(e.getKey());
            if (u != null) {
                list.add(memberData(c, u, e.getValue(), viewer));
            }
        }
        return list;
    }

    private Map<String, Object> circleData(Circle c, String viewer) {
        Member me = viewer == null ? null : c.members.get(viewer);
        return Json.obj("circleId", c.circleId, "circleName", c.circleName, "circleType", circleType(c),
                "createId", Long.parseLong(c.createId), "createTime", fmt(c.createTime),
                "updateTime", fmt(c.updateTime), "joinTime", me == null ? "" : fmt(me.joinTime),
                "userId", viewer, "userType", me == null ? "0" : String.valueOf(me.type),
                "versionNumber", c.versionNumber, "vipExpirTime", fmt(c.vipExpire), "unReadCount", 0,
                "memberCount", c.members.size(), "userList", members(c, viewer));
    }

    private Map<String, Object> codeData(Circle c) {
        Object[] sc = shareCodes.get(c.shareCode);
        long made = sc == null ? c.createTime : (Long) sc[1];
        return Json.obj("circleId", c.circleId, "circleName", c.circleName, "circleType", circleType(c),
                "createId", Long.parseLong(c.createId), "createTime", fmt(c.createTime),
                "shareCode", c.shareCode, "shareCodeExpireTime", fmt(made + SHARE_CODE_LIFE));
    }

    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private void newShareCode(Circle c) {
        String code;
        do {
            StringBuilder b = new StringBuilder();
            for (int k = 0; k < 6; k++) {
                b.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            code = b.toString();
        } while (shareCodes.containsKey(code));
        c.shareCode = code;
        shareCodes.put(code, new Object[]{c.circleId, now()});
    }

    private boolean codeValid(Circle c) {
        Object[] sc = c.shareCode == null ? null : shareCodes.get(c.shareCode);
        return sc != null && now() - (Long) sc[1] < SHARE_CODE_LIFE;
    }

    private int owned(String userId) {
        int n = 0;
        for (Circle c : circles.values()) {
            Member m = c.members.get(userId);
            if (m != null && m.type == 2) {
                n++;
            }
        }
        return n;
    }

    private int joined(String userId) {
        int n = 0;
        for (Circle c : circles.values()) {
            Member m = c.members.get(userId);
            if (m != null && m.type != 2) {
                n++;
            }
        }
        return n;
    }

    /** /circle/createCircle {userId, circleName, circleType}: with a 6-character share code. */
    public Map<String, Object> createCircle(Req r) {
        synchronized (lock) {
            User u = users.get(r.str("userId"));
            if (u == null) {
                return fail(USER_UNKNOWN, "user does not exist");
            }
            if (owned(u.userId) >= (isVip(u) ? CIRCLES_VIP : CIRCLES_FREE)) {
                return fail(LIMIT, "created-circle limit reached");
            }
            Circle c = new Circle();
            c.circleId = String.valueOf(nextCircle++);
            String name = r.bodyStr("circleName");
            c.circleName = empty(name) ? "My Circle" : name;
            c.createId = u.userId;
            c.createTime = c.updateTime = now();
            c.members.put(u.userId, new Member(2, now()));
            newShareCode(c);
            circles.put(c.circleId, c);
            return ok(codeData(c));
        }
    }

    /**
     * /circle/getCircleInfo {userId, circleId}: circleId "-1" or "" = all of the user's circles,
     * else one id, a comma-separated list, or a JSON array (also as circleIds). Unknown ids are
     * left out.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> circleInfo(Req r) {
        synchronized (lock) {
            String viewer = r.caller();
            List<String> ids = new ArrayList<>();
            Object v = r.body.get("circleIds") != null ? r.body.get("circleIds") : r.body.get("circleId");
            if (v instanceof List) {
                for (Object o : (List<Object>) v) {
                    ids.add(Req.text(o));
                }
            } else if (v != null) {
                for (String s : Req.text(v).split(",")) {
                    if (!s.trim().isEmpty()) {
                        ids.add(s.trim());
                    }
                }
            }
            List<Object> out = new ArrayList<>();
            if (ids.isEmpty() || ids.contains("-1")) {
                for (Circle c : circles.values()) {
                    if (viewer != null && c.members.containsKey(viewer)) {
                        out.add(circleData(c, viewer));
                    }
                }
            } else {
                for (String id : ids) {
                    Circle c = circles.get(id);
                    if (c != null) {
                        out.add(circleData(c, viewer));
                    }
                }
            }
            return ok(out);
        }
    }

    /** /circle/getCircleUsers {circleId}: the members with their last location. */
    public Map<String, Object> circleUsers(Req r) {
        synchronized (lock) {
            Circle c = circles.get(r.bodyStr("circleId"));
            if (c == null) {
                return fail(CIRCLE_NOT_FOUND, "circle does not exist");
            }
            return ok(members(c, r.caller()));
        }
    }

    /** /circle/getShareCode {circleId, userId}: the circle's code, a new one once 7 days are up. */
    public Map<String, Object> shareCode(Req r) {
        synchronized (lock) {
            Circle c = circles.get(r.bodyStr("circleId"));
            if (c == null) {
                return fail(CIRCLE_NOT_FOUND, "circle does not exist");
            }
            if (!codeValid(c)) {
                newShareCode(c);
            }
            return ok(codeData(c));
        }
    }

    /** /circle/getAllUserByShareCode {shareCode}: 5304 unknown, 5305 older than 7 days. */
    public Map<String, Object> byShareCode(Req r) {
        synchronized (lock) {
            String code = nz(r.bodyStr("shareCode")).trim().toUpperCase(Locale.ROOT);
            Object[] sc = shareCodes.get(code);
            Circle c = sc == null ? null : circles.get((String) sc[0]);
            if (c == null) {
                return fail(WRONG_SHARE_CODE, "wrong share code");
            }
            if (!code.equals(c.shareCode) || now() - (Long) sc[1] >= SHARE_CODE_LIFE) {
                return fail(SHARE_CODE_EXPIRED, "share code expired");
            }
            return ok(Json.obj("circleId", c.circleId, "circleName", c.circleName, "circleType", circleType(c),
                    "createId", Long.parseLong(c.createId), "userList", members(c, r.caller())));
        }
    }

    /** /circle/joinCircle {circleId, userId, sendMsg}: 5307 full, 5308 joined-circle limit, 5203 in. */
    public Map<String, Object> joinCircle(Req r) {
        synchronized (lock) {
            Circle c = circles.get(r.bodyStr("circleId"));
            if (c == null) {
                return fail(CIRCLE_NOT_FOUND, "circle does not exist");
            }
            User u = users.get(r.str("userId"));
            if (u == null) {
                return fail(USER_UNKNOWN, "user does not exist");
            }
            if (c.members.containsKey(u.userId)) {
                return answer(ALREADY_IN_CIRCLE, "already in the circle", Json.obj("circleId", c.circleId));
            }
            if (c.members.size() >= (circleType(c) == 1 ? MEMBERS_PREMIUM : MEMBERS_FREE)) {
                systemGroup(c, u.userId, 220, Json.obj("circleName", c.circleName, "circleId", c.circleId));
                return fail(LIMIT, "the circle has reached its member limit");
            }
            if (joined(u.userId) >= (isVip(u) ? CIRCLES_VIP : CIRCLES_FREE)) {
                return fail(JOINED_LIMIT, "joined-circle limit reached");
            }
            c.members.put(u.userId, new Member(0, now()));
            c.updateTime = now();
            if ("1".equals(r.str("sendMsg"))) {
                systemGroup(c, u.userId, 212, Json.obj("circleName", c.circleName, "circleId", c.circleId,
                        "userId", u.userId, "nickName", u.nickName));
            }
            return ok(Json.obj("circleId", c.circleId, "circleName", c.circleName, "circleType", circleType(c)));
        }
    }

    private boolean isAdmin(Circle c, String userId) {
        Member m = userId == null ? null : c.members.get(userId);
        return m != null && m.type >= 1;
    }

    /** /circle/removeCircleUser {circleId, operatorId, userId}: an admin removes, anyone leaves. */
    public Map<String, Object> removeMember(Req r) {
        synchronized (lock) {
            Circle c = circles.get(r.bodyStr("circleId"));
            if (c == null) {
                return fail(CIRCLE_NOT_FOUND, "circle does not exist");
            }
            String operator = r.bodyStr("operatorId");
            if (empty(operator)) {
                operator = r.caller();
            }
            String target = r.bodyStr("userId");
            if (empty(target)) {
                target = operator;
            }
            Member tm = c.members.get(target);
            if (tm == null) {
                return fail(NOT_FOUND, "not a member");
            }
            boolean self = target.equals(operator);
            if (!self) {
                Member om = c.members.get(operator);
                if (om == null || om.type < 1 || tm.type >= om.type) {
                    return fail(NO_RIGHTS, "no rights");
                }
            }
            return ok(dropMember(c, target, self));
        }
    }

    /** /circle/leaveCircle {circleId, userId}. */
    public Map<String, Object> leaveCircle(Req r) {
        synchronized (lock) {
            Circle c = circles.get(r.bodyStr("circleId"));
            if (c == null) {
                return fail(CIRCLE_NOT_FOUND, "circle does not exist");
            }
            String userId = r.str("userId");
            if (userId == null || !c.members.containsKey(userId)) {
                return fail(NOT_FOUND, "not a member");
            }
            return ok(dropMember(c, userId, true));
        }
    }

    private Object dropMember(Circle c, String userId, boolean self) {
        Member gone = c.members.remove(userId);
        settings.removeIf(s -> s.circleId.equals(c.circleId) && (s.userId.equals(userId) || s.objectId.equals(userId)));
        for (Fence f : fences.values()) {
            if (f.circleId.equals(c.circleId)) {
                f.list.removeIf(m -> userId.equals(Req.text(m.get("userId"))));
            }
        }
        User u = users.get(userId);
        Map<String, Object> info = Json.obj("circleName", c.circleName, "circleId", c.circleId,
                "userId", userId, "nickName", u == null ? "" : u.nickName);
        if (c.members.isEmpty()) {
            deleteCircleNow(c);
            return null;
        }
        if (gone != null && gone.type == 2) {
            // the owner left: the longest-standing admin (else member) takes over
            Map.Entry<String, Member> next = null;
            for (Map.Entry<String, Member> e : c.members.entrySet()) {
                if (next == null || e.getValue().type > next.getValue().type) {
                    next = e;
                }
            }
            next.getValue().type = 2;
            c.createId = next.getKey();
        }
        c.updateTime = now();
        if (self) {
            systemGroup(c, userId, 213, info);
        } else {
            systemSingle(userId, c.createId, 211, info);
            systemGroup(c, userId, 224, info);
        }
        return null;
    }

    /** /circle/updateCircleName {circleId, operatorId, circleName}: admins only. */
    public Map<String, Object> renameCircle(Req r) {
        synchronized (lock) {
            Circle c = circles.get(r.bodyStr("circleId"));
            if (c == null) {
                return fail(CIRCLE_NOT_FOUND, "circle does not exist");
            }
            String operator = empty(r.bodyStr("operatorId")) ? r.caller() : r.bodyStr("operatorId");
            if (!isAdmin(c, operator)) {
                return fail(NO_RIGHTS, "no rights");
            }
            String name = r.bodyStr("circleName");
            if (empty(name)) {
                return fail(BAD_REQUEST, "circleName is required");
            }
            c.circleName = name;
            c.versionNumber++;
            c.updateTime = now();
            systemGroup(c, operator, 224, Json.obj("circleName", name, "circleId", c.circleId));
            return ok(circleData(c, operator));
        }
    }

    /** /circle/setAdministrator {circleId, operatorId, userId, type 1 set / 0 unset}: at most 3. */
    public Map<String, Object> setAdmin(Req r) {
        synchronized (lock) {
            Circle c = circles.get(r.bodyStr("circleId"));
            if (c == null) {
                return fail(CIRCLE_NOT_FOUND, "circle does not exist");
            }
            String operator = empty(r.bodyStr("operatorId")) ? r.caller() : r.bodyStr("operatorId");
            if (!isAdmin(c, operator)) {
                return fail(NO_RIGHTS, "no rights");
            }
            Member tm = c.members.get(r.bodyStr("userId"));
            if (tm == null || tm.type == 2) {
                return fail(NOT_FOUND, "not a member");
            }
            int type = r.integer("type", 1) == 0 ? 0 : 1;
            if (type == 1 && tm.type == 0) {
                int admins = 0;
                for (Member m : c.members.values()) {
                    if (m.type == 1) {
                        admins++;
                    }
                }
                if (admins >= ADMINS_MAX) {
                    return fail(LIMIT, "administrator limit reached");
                }
            }
            tm.type = type;
            c.updateTime = now();
            systemSingle(r.bodyStr("userId"), operator, type == 1 ? 209 : 217,
                    Json.obj("circleName", c.circleName, "circleId", c.circleId));
            return ok(members(c, operator));
        }
    }

    /** /circle/deleteCircle {circleId, operatorId}: the owner only. */
    public Map<String, Object> deleteCircle(Req r) {
        synchronized (lock) {
            Circle c = circles.get(r.bodyStr("circleId"));
            if (c == null) {
                return fail(CIRCLE_NOT_FOUND, "circle does not exist");
            }
            String operator = empty(r.bodyStr("operatorId")) ? r.caller() : r.bodyStr("operatorId");
            Member om = operator == null ? null : c.members.get(operator);
            if (om == null || om.type != 2) {
                return fail(NO_RIGHTS, "no rights");
            }
            systemGroup(c, operator, 222, Json.obj("circleName", c.circleName, "circleId", c.circleId));
            deleteCircleNow(c);
            return ok(null);
        }
    }

    private void deleteCircleNow(Circle c) {
        circles.remove(c.circleId);
        settings.removeIf(s -> s.circleId.equals(c.circleId));
        fences.values().removeIf(f -> f.circleId.equals(c.circleId));
    }

    /** /circle/createOrder {circleId, userId, type 1, goodsId, price, days, purchaseToken, orderId}. */
    public Map<String, Object> circleOrder(Req r) {
        synchronized (lock) {
            Circle c = circles.get(r.bodyStr("circleId"));
            if (c == null) {
                return fail(CIRCLE_NOT_FOUND, "circle does not exist");
            }
            int days = r.integer("days", 0);
            boolean was = circleType(c) == 1;
            c.vipExpire = extend(c.vipExpire, days);
            c.updateTime = now();
            String userId = r.str("userId");
            orders.add(order(r, "circle", userId, c.circleId));
            // the upgrade's 214 is the app's own message to the circle, as the other messages a client sends
            if (was && circleType(c) == 0) {
                systemGroup(c, userId, 218, Json.obj("circleName", c.circleName, "circleId", c.circleId));
            }
            return ok(circleData(c, userId));
        }
    }

    // ---------------------------------------------------------------- locations

    /** /location/uploadLocation {userId, latitude, longitude, address, electricity|battery, speed, state}. */
    public Map<String, Object> uploadLocation(Req r) {
        synchronized (lock) {
            User u = users.get(r.str("userId"));
            if (u == null) {
                return fail(USER_UNKNOWN, "user does not exist");
            }
            Point p = new Point();
            p.t = now();
            p.lat = r.num("latitude", 0);
            p.lng = r.num("longitude", 0);
            p.address = nz(r.bodyStr("address"));
            p.battery = (int) Req.number(r.body.get("electricity") != null ? r.body.get("electricity")
                    : r.body.get("battery"), -1);
            p.speed = r.num("speed", 0);
            p.state = (int) Req.number(r.body.get("state"), 0);
            List<Point> mine = points.computeIfAbsent(u.userId, k -> new ArrayList<>());
            safetyAlerts(u, mine.isEmpty() ? null : mine.get(mine.size() - 1), p);
            mine.add(p);
            u.lat = p.lat;
            u.lng = p.lng;
            u.address = p.address;
            if (p.battery >= 0) {
                u.battery = p.battery;
            }
            u.speed = p.speed;
            u.submitTime = p.t;
            return ok(null);
        }
    }

    /**
     * The alerts an upload sets off for the members watching u: low battery (below 10%, once until
     * it is 10% or more again) and over speed (from the last point to this one, in mph, over the
     * watcher's limit).
     */
    private void safetyAlerts(User u, Point last, Point p) {
        boolean low = p.battery >= 0 && p.battery < 10 && !u.lowBattery;
        if (p.battery >= 0) {
            u.lowBattery = p.battery < 10;
        }
        long mph = last == null || p.t <= last.t ? 0 : Math.round(distance(last, p) / 1609.344 / ((p.t - last.t) / 3600000.0));
        for (Circle c : circles.values()) {
            if (!c.members.containsKey(u.userId)) {
                continue;
            }
            List<String> battery = new ArrayList<>(), speed = new ArrayList<>();
            for (Setting s : watching(c, u.userId)) {
                if (low && s.key1.equals("LOW_BATTERY_ALERTS")) {
                    battery.add(s.userId);
                } else if (s.key1.equals("OVER_SPEED_ALERTS") && mph > Req.number(s.value1, 0)) {
                    speed.add(s.userId);
                }
            }
            alert(c, u, battery, "601", 201, "battery", p.battery);
            alert(c, u, speed, "602", 202, "speed", mph);
        }
    }

    /** The alert settings that members of c other than userId have on for userId. */
    private List<Setting> watching(Circle c, String userId) {
        List<Setting> out = new ArrayList<>();
        for (Setting s : settings) {
            if (s.circleId.equals(c.circleId) && s.objectId.equals(userId) && !s.userId.equals(userId)
                    && c.members.containsKey(s.userId) && !"0".equals(s.value1)) {
                out.add(s);
            }
        }
        return out;
    }

    /**
     * An alert about u to the watchers: the push (Code, the member, the circle and key = value) to
     * each one's FCM token through /fcm/send, and the system line (contentType, {key: value}) of
     * the circle's chat.
     */
    private void alert(Circle c, User u, List<String> watchers, String code, int contentType, String key, long value) {
        if (watchers.isEmpty()) {
            return;
        }
        for (String w : watchers) {
            Map<String, Object> data = Json.obj("Code", code, "userId", u.userId, "userName", u.nickName,
                    "circleId", c.circleId, key, String.valueOf(value));
            if (key.equals("speed")) {
                data.put("speedUnitType", "0");
            }
            String token = users.get(w).fcmToken;
            if (!empty(token)) {
                fcmSend(new Req("/fcm/send", Json.obj("message", Json.obj("token", token, "data", data,
                        "android", Json.obj("priority", "high"))), null, null, null, null));
            }
        }
        ImServer s = im;
        if (s != null) {
            s.deliver(watchers, u.userId, "chat_group_message",
                    systemMessage(2002, u.userId, c.circleId, contentType, Json.obj(key, value)));
        }
    }

    /**
     * The last IM connection of userId closed: each circle in which a member watches them
     * (FAMILY_OFFLINE_ALERTS) gets the 204 line from them.
     */
    public void imClosed(String userId) {
        synchronized (lock) {
            for (Circle c : circles.values()) {
                for (Setting s : watching(c, userId)) {
                    if (s.key1.equals("FAMILY_OFFLINE_ALERTS")) {
                        systemGroup(c, userId, 204, Json.obj("userId", userId, "circleId", c.circleId));
                        break;
                    }
                }
            }
        }
    }

    /**
     * /location/getUserLocation {userId, dateStr:[yyyyMMdd]}: the day's points grouped into stays
     * (pointType 1; 3 while still going on) and passing points (pointType 0), latest first.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> history(Req r) {
        synchronized (lock) {
            String userId = r.bodyStr("userId");
            Object ds = r.body.get("dateStr");
            if (ds instanceof List && !((List<Object>) ds).isEmpty()) {
                ds = ((List<Object>) ds).get(0);
            }
            String dayStr = ds == null ? day(now()) : Req.text(ds).replace("-", "");
            List<Point> day = new ArrayList<>();
            for (Point p : points.getOrDefault(userId, Collections.<Point>emptyList())) {
                if (day(p.t).equals(dayStr)) {
                    day.add(p);
                }
            }
            List<List<Point>> groups = new ArrayList<>();
            for (Point p : day) {
                List<Point> g = groups.isEmpty() ? null : groups.get(groups.size() - 1);
                if (g != null && distance(g.get(0), p) <= 100) {
                    g.add(p);
                } else {
                    g = new ArrayList<>();
                    g.add(p);
                    groups.add(g);
                }
            }
            List<Object> out = new ArrayList<>();
            for (int k = groups.size() - 1; k >= 0; k--) {
                List<Point> g = groups.get(k);
                Point a = g.get(0), z = g.get(g.size() - 1);
                String address = "";
                int state = 0;
                for (Point p : g) {
                    if (empty(address) && !empty(p.address)) {
                        address = p.address;
                    }
                    state = p.state;
                }
                int type = g.size() >= 2 || z.t - a.t >= 60_000 ? 1 : 0;
                if (k == groups.size() - 1 && dayStr.equals(day(now())) && now() - z.t <= 30 * 60_000L) {
                    type = 3;
                }
                out.add(Json.obj("userId", userId, "latitude", a.lat, "longitude", a.lng, "address", address,
                        "pointType", type, "startTime", fmt(a.t), "endTime", fmt(z.t), "state", state,
                        "serialNumber", k, "index", out.size(), "electricity", z.battery));
            }
            return ok(out);
        }
    }

    private static double distance(Point a, Point b) {
        double r = 6371000, la1 = Math.toRadians(a.lat), la2 = Math.toRadians(b.lat);
        double dla = la2 - la1, dlo = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dla / 2) * Math.sin(dla / 2)
                + Math.cos(la1) * Math.cos(la2) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    // ---------------------------------------------------------------- fences

    private Map<String, Object> fenceData(Fence f) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> m : f.list) {
            User u = users.get(Req.text(m.get("userId")));
            int leaving = (int) Req.number(m.get("onLeaving"), 0), arriving = (int) Req.number(m.get("onArriving"), 0);
            list.add(Json.obj("userId", Req.text(m.get("userId")), "onLeaving", leaving, "onArriving", arriving,
                    "isOnLeaving", leaving, "isOnArriving", arriving,
                    "nickName", u == null ? "" : u.nickName, "filePath", u == null ? "" : u.filePath));
        }
        return Json.obj("fenceId", f.fenceId, "fenceName", f.fenceName, "fenceType", f.fenceType,
                "fenceIconType", f.fenceIconType, "latitude", f.lat, "longitude", f.lng, "radius", f.radius,
                "address", f.address, "circleId", f.circleId, "createId", f.createId,
                "createTime", fmt(f.createTime), "updateTime", fmt(f.updateTime), "list", list);
    }

    @SuppressWarnings("unchecked")
    private void fillFence(Fence f, Req r) {
        if (r.body.get("fenceName") != null) {
            f.fenceName = r.bodyStr("fenceName");
        }
        if (r.body.get("address") != null) {
            f.address = r.bodyStr("address");
        }
        if (r.body.get("fenceType") != null) {
            f.fenceType = r.integer("fenceType", 0);
        }
        if (r.body.get("fenceIconType") != null) {
            f.fenceIconType = r.integer("fenceIconType", 0);
        }
        if (r.body.get("latitude") != null) {
            f.lat = r.num("latitude", 0);
        }
        if (r.body.get("longitude") != null) {
            f.lng = r.num("longitude", 0);
        }
        if (r.body.get("radius") != null) {
            f.radius = r.num("radius", 500);
        }
        if (r.body.get("list") instanceof List) {
            f.list = new ArrayList<>();
            for (Object o : (List<Object>) r.body.get("list")) {
                if (o instanceof Map) {
                    Map<String, Object> m = (Map<String, Object>) o;
                    f.list.add(Json.obj("userId", Req.text(m.get("userId")),
                            "onLeaving", first(m, "onLeaving", "isOnLeaving"),
                            "onArriving", first(m, "onArriving", "isOnArriving")));
                }
            }
        }
        f.updateTime = now();
    }

    /**
     * /fence/createFence1 {operatorId, fenceType, fenceName, latitude, longitude, radius, circleId,
     * fenceIconType, address, list:[{userId, onLeaving, onArriving}]}.
     */
    public Map<String, Object> createFence(Req r) {
        synchronized (lock) {
            Circle c = circles.get(r.bodyStr("circleId"));
            if (c == null) {
                return fail(CIRCLE_NOT_FOUND, "circle does not exist");
            }
            String operator = empty(r.bodyStr("operatorId")) ? r.caller() : r.bodyStr("operatorId");
            if (operator == null || !c.members.containsKey(operator)) {
                return fail(NO_RIGHTS, "no rights");
            }
            Fence f = new Fence();
            f.fenceId = String.valueOf(nextFence++);
            f.circleId = c.circleId;
            f.createId = operator;
            f.radius = 500;
            f.createTime = now();
            fillFence(f, r);
            fences.put(f.fenceId, f);
            return ok(fenceData(f));
        }
    }

    /** /fence/upFence {fenceId, fenceName, latitude, longitude, radius, circleId, fenceIconType, address, list}. */
    public Map<String, Object> updateFence(Req r) {
        synchronized (lock) {
            Fence f = fences.get(r.bodyStr("fenceId"));
            if (f == null) {
                return fail(FENCE_NOT_FOUND, "place does not exist");
            }
            fillFence(f, r);
            return ok(fenceData(f));
        }
    }

    /** /fence/rmFence {operatorId, fenceId}. */
    public Map<String, Object> removeFence(Req r) {
        synchronized (lock) {
            Fence f = fences.get(r.bodyStr("fenceId"));
            if (f == null) {
                return fail(FENCE_NOT_FOUND, "place does not exist");
            }
            String operator = empty(r.bodyStr("operatorId")) ? r.caller() : r.bodyStr("operatorId");
            Circle c = circles.get(f.circleId);
            if (!f.createId.equals(operator) && (c == null || !isAdmin(c, operator))) {
                return fail(NO_RIGHTS, "no rights");
            }
            fences.remove(f.fenceId);
            return ok(null);
        }
    }

    /**
     * /fence/getFenceList {circleId, userId, fenceType}: public places and the user's own private
     * ones; fenceType 0 or 1 keeps only that kind (-1 or none: both).
     */
    public Map<String, Object> fenceList(Req r) {
        synchronized (lock) {
            String circleId = r.bodyStr("circleId");
            String userId = r.caller();
            int type = r.integer("fenceType", -1);
            List<Object> out = new ArrayList<>();
            for (Fence f : fences.values()) {
                if ((any(circleId) || f.circleId.equals(circleId))
                        && (f.fenceType == 0 || f.createId.equals(userId))
                        && (type < 0 || f.fenceType == type)) {
                    out.add(fenceData(f));
                }
            }
            return ok(out);
        }
    }

    // ---------------------------------------------------------------- FCM sends

    /** POST /fcm/send: keeps what it is sent and answers like FCM v1. */
    public Map<String, Object> fcmSend(Req r) {
        synchronized (lock) {
            String name = "projects/stub/messages/" + (nextFcm++);
            Map<String, Object> headers = new LinkedHashMap<>();
            for (String h : new String[]{"Authorization", "Content-Type"}) {
                if (r.header(h) != null) {
                    headers.put(h, r.header(h));
                }
            }
            fcmSent.add(Json.obj("name", name, "time", fmt(now()), "path", r.path, "headers", headers,
                    "body", r.body.isEmpty() ? new String(r.raw, java.nio.charset.StandardCharsets.UTF_8) : r.body));
            Map<String, Object> a = answer(OK, "success", Json.obj("name", name));
            a.put("name", name);
            return a;
        }
    }

    /** What /fcm/send was sent, oldest first. */
    public List<Map<String, Object>> fcmSent() {
        synchronized (lock) {
            return new ArrayList<>(fcmSent);
        }
    }

    public void clearFcm() {
        synchronized (lock) {
            fcmSent.clear();
        }
    }

    public List<Map<String, Object>> orders() {
        synchronized (lock) {
            return new ArrayList<>(orders);
        }
    }

    // ---------------------------------------------------------------- IM side

    /** The member ids of a circle (empty when there is none). */
    public Collection<String> memberIds(String circleId) {
        synchronized (lock) {
            Circle c = circleId == null ? null : circles.get(circleId);
            return c == null ? Collections.<String>emptyList() : new ArrayList<>(c.members.keySet());
        }
    }

    /** A fresh token for an IM connection. */
    public String chatToken() {
        return token();
    }

    private void systemGroup(Circle c, String fromId, int contentType, Map<String, Object> content) {
        ImServer s = im;
        if (s == null) {
            return;
        }
        Map<String, Object> m = systemMessage(2002, fromId, c.circleId, contentType, content);
        // goes to the members as they are now (a leaver or removed member is already gone)
        s.deliver(new ArrayList<>(c.members.keySet()), fromId, "chat_group_message", m);
    }

    private void systemSingle(String toId, String fromId, int contentType, Map<String, Object> content) {
        ImServer s = im;
        if (s == null) {
            return;
        }
        Map<String, Object> m = systemMessage(2001, fromId, toId, contentType, content);
        s.deliver(Collections.singletonList(toId), null, "chat_single_message", m);
    }

    private Map<String, Object> systemMessage(int msgType, String fromId, String toId, int contentType,
                                              Map<String, Object> content) {
        return Json.obj("msgId", UUID.randomUUID().toString().replace("-", ""), "msgType", msgType,
                "msgContentType", contentType, "fromId", nz(fromId), "toId", toId, "extend", "",
                "timestamp", now(), "serverTime", now(), "content", Json.write(content));
    }

    /** For tests: the state as JSON-able maps. */
    public Map<String, Object> dump() {
        synchronized (lock) {
            List<Object> us = new ArrayList<>();
            for (User u : users.values()) {
                us.add(loginData(u, false));
            }
            List<Object> cs = new ArrayList<>();
            for (Circle c : circles.values()) {
                Map<String, Object> d = circleData(c, null);
                d.put("shareCode", c.shareCode);
                cs.add(d);
            }
            List<Object> fs = new ArrayList<>();
            for (Fence f : fences.values()) {
                fs.add(fenceData(f));
            }
            List<Object> ss = new ArrayList<>();
            for (Setting s : settings) {
                ss.add(settingData(s));
            }
            return Json.obj("users", us, "circles", cs, "fences", fs, "settings", ss, "orders", new ArrayList<>(orders));
        }
    }

    /** Removes everything (for tests that share one server). */
    public void reset() {
        synchronized (lock) {
            users.clear();
            usersByName.clear();
            circles.clear();
            shareCodes.clear();
            points.clear();
            fences.clear();
            settings.clear();
            orders.clear();
            fcmSent.clear();
            clockOffset = 0;
        }
    }
}
