package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in server's memory: users, sessions, SMS codes, job posts, worker cards, packages,
 * orders (never paid), playlets, welfare, groups. Seeded from the JSON files in /seed.
 */
public final class State {
    static final int FREE_CONTACTS_PER_DAY = 1;
    static final int BEANS_PER_CONTACT = 2;
    static final int BEANS_PER_TOP_DAY = 10;
    static final int GOLD_PER_BEAN = 100;
    static final int GOLD_PER_SIGN_IN = 10;
    /** Details opened and home-feed switches after which the home offers its identity popups. */
    static final int IDENTITY_WINDOW_DETAILS = 3;
    static final int IDENTITY_WINDOW_FEED_SWITCHES = 3;

    private final SecureRandom random = new SecureRandom();
    private final Consumer<String> log;
    long nextId = 5000;
    /** Launch type of the ad the device was installed from (the ad platform's attribution); null for an organic install. */
    Integer adLaunchType;

    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Long, JsonObject> jobs = new LinkedHashMap<>();
    final Map<Long, JsonObject> workers = new LinkedHashMap<>();
    final JsonArray workTypeTree;
    final JsonArray areaTree;
    final Map<Long, JsonObject> workTypes = new HashMap<>();
    final Map<Long, JsonObject> areas = new HashMap<>();
    final List<JsonObject> packages = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<JsonObject> playlets = new ArrayList<>();
    final JsonArray playletTypes;
    final List<JsonObject> tasks = new ArrayList<>();
    final List<JsonObject> groups = new ArrayList<>();
    final Map<String, Set<Long>> groupMembers = new HashMap<>();
    /** IM messages not yet pulled, by the IM account they are for ("im" + user id). */
    final Map<String, List<JsonObject>> imInbox = new HashMap<>();
    final List<JsonObject> complaints = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<String, String> sysParams = new LinkedHashMap<>();
    final Map<String, Integer> events = new HashMap<>();
    /** The Mine page's entries (shop windows), by category. */
    final JsonArray shopWindows = seed("shop_windows.json");

    State(Consumer<String> log) {
        this.log = log;
        workTypeTree = seed("work_types.json");
        index(workTypeTree, 0L, 1, workTypes, "workTypeLevel");
        for (JsonObject n : workTypes.values()) n.addProperty("name", n.get("classification").getAsString());
        areaTree = seed("areas.json");
        index(areaTree, 0L, 1, areas, "areaLevel");
        for (JsonElement e : seed("users.json")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("id").getAsLong(), newUserState(u));
        }
        for (JsonElement e : seed("jobs.json")) {
            JsonObject j = e.getAsJsonObject();
            publishJob(j.get("userId").getAsLong(), j, null);
        }
        for (JsonElement e : seed("workers.json")) {
            JsonObject w = e.getAsJsonObject();
            saveWorkerCard(w.get("userId").getAsLong(), w);
        }
        for (JsonElement e : seed("packages.json")) packages.add(e.getAsJsonObject());
        for (JsonElement e : seed("playlets.json")) playlets.add(e.getAsJsonObject());
        playletTypes = seed("playlet_types.json");
        for (JsonElement e : seed("welfare_tasks.json")) tasks.add(e.getAsJsonObject());
        for (JsonElement e : seed("groups.json")) {
            groups.add(e.getAsJsonObject());
            groupMembers.put(e.getAsJsonObject().get("groupId").getAsString(), new HashSet<>());
        }
        JsonObject sys = seed("sys_params.json").get(0).getAsJsonObject();
        for (String k : sys.keySet()) sysParams.put(k, sys.get(k).getAsString());
    }

    private static JsonArray seed(String name) {
        var in = State.class.getResourceAsStream("/seed/" + name);
        if (in == null) throw new IllegalStateException("missing seed " + name);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private static void index(JsonArray nodes, long parent, int level, Map<Long, JsonObject> into, String levelKey) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            n.addProperty("parentId", parent);
            n.addProperty(levelKey, level);
            into.put(n.get("id").getAsLong(), n);
            if (!n.has("childList")) n.add("childList", new JsonArray());
            index(n.getAsJsonArray("childList"), n.get("id").getAsLong(), level + 1, into, levelKey);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String today() {
        return LocalDate.now().toString();
    }

    long newId() {
        return ++nextId;
    }

    void count(String event) {
        events.merge(event, 1, Integer::sum);
    }

    // ---- users and sessions ----

    private JsonObject newUserState(JsonObject u) {
        u.addProperty("createDate", today());
        if (!u.has("identity")) u.addProperty("identity", 0);
        if (!u.has("workBean")) u.addProperty("workBean", 0);
        u.addProperty("userName", u.has("userName") ? u.get("userName").getAsString() : "用户" + tail(u.get("mobileNo").getAsString()));
        u.addProperty("goldNum", 0);
        u.addProperty("totalGoldNum", 0);
        u.addProperty("tickets", 0);
        u.addProperty("vipExpire", 0L);
        u.addProperty("bossVipExpire", 0L);
        u.addProperty("playletVipExpire", 0L);
        u.addProperty("vipContactsLeft", 0);
        u.add("contacted", new JsonArray());
        u.add("contactedWorkers", new JsonArray());
        u.add("black", new JsonArray());
        u.add("signDays", new JsonArray());
        u.addProperty("newcomerTaskStatus", 0);
        u.add("goldLog", new JsonArray());
        u.add("received", new JsonObject());
        u.add("unlocked", new JsonObject());
        u.add("likes", new JsonArray());
        u.add("views", new JsonArray());
        u.add("browsed", new JsonObject());
        u.add("freeUsed", new JsonObject());
        JsonObject sub = new JsonObject();
        sub.add("areaIds", new JsonArray());
        sub.add("workTypeIds", new JsonArray());
        sub.addProperty("subscribeSwitch", 0);
        sub.addProperty("smsSwitch", 0);
        sub.addProperty("pushTime", "MORNING");
        sub.add("history", new JsonArray());
        u.add("subscribe", sub);
        u.add("settings", new JsonObject());
        return u;
    }

    static String tail(String phone) {
        return phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    JsonObject user(long id) {
        JsonObject u = users.get(id);
        if (u == null) throw new ApiError(404, "用户不存在");
        return u;
    }

    Long userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Makes a 4-digit code (the app's code fields take 4) for the phone, keeps it and writes it to the stand-in's log. */
    void sendSms(String phone) {
        if (!validPhone(phone)) throw new ApiError(1001, "手机号格式不正确");
        String code = String.format("%04d", random.nextInt(10_000));
        smsCodes.put(phone, code);
        log.accept("SMS code for " + phone + ": " + code);
    }

    /** Checks and uses up the code sent to the phone. */
    void checkSms(String phone, String code) {
        String kept = smsCodes.get(phone);
        if (kept == null) throw new ApiError(1002, "请先获取验证码");
        if (!kept.equals(code)) throw new ApiError(1003, "验证码错误");
        smsCodes.remove(phone);
    }

    JsonObject loginBySms(String phone, String code) {
        if (!validPhone(phone)) throw new ApiError(1001, "手机号格式不正确");
        if (code == null || code.isBlank()) throw ApiError.missing("smsCode");
        checkSms(phone, code);
        JsonObject u = userByPhone(phone);
        boolean first = u == null;
        if (first) {
            JsonObject n = new JsonObject();
            n.addProperty("id", newId());
            n.addProperty("mobileNo", phone);
            u = newUserState(n);
            users.put(u.get("id").getAsLong(), u);
        }
        return tokenFor(u, first);
    }

    JsonObject userByPhone(String phone) {
        return users.values().stream().filter(x -> phone.equals(x.get("mobileNo").getAsString())).findFirst().orElse(null);
    }

    /** WeChat accounts (the stand-in takes the auth code the WeChat stand-in hands out as the account) bound to users. */
    final Map<String, Long> wxAccounts = new HashMap<>();

    /** Logs in a bound WeChat account; an unbound one gets needBindPhone and no token. */
    JsonObject wxLogin(String authCode) {
        if (authCode == null || authCode.isBlank()) throw ApiError.missing("authCode");
        Long id = wxAccounts.get(authCode);
        if (id != null) return tokenFor(user(id), false);
        JsonObject t = new JsonObject();
        t.addProperty("token", "");
        t.addProperty("needBindPhone", true);
        return t;
    }

    /** A phone binds directly when its user has no WeChat account yet (or it has no user). */
    JsonObject wxCheckBind(String phone) {
        if (!validPhone(phone)) throw new ApiError(1001, "手机号格式不正确");
        JsonObject u = userByPhone(phone);
        boolean free = u == null || !wxAccounts.containsValue(u.get("id").getAsLong());
        JsonObject o = new JsonObject();
        o.addProperty("canDirectBind", free);
        o.addProperty("msg", free ? "" : "该手机号已绑定其他微信");
        return o;
    }

    /** Binds the WeChat account to the phone (checked by SMS code) and logs in, as an SMS login does. */
    JsonObject wxBindLogin(String phone, String code, String authCode) {
        if (authCode == null || authCode.isBlank()) throw ApiError.missing("authCode");
        JsonObject t = loginBySms(phone, code);
        wxAccounts.values().remove(userOf(t.get("token").getAsString()));
        wxAccounts.put(authCode, userOf(t.get("token").getAsString()));
        return t;
    }

    JsonObject tokenFor(JsonObject u, boolean first) {
        JsonObject t = new JsonObject();
        t.addProperty("token", issueToken(u.get("id").getAsLong()));
        t.addProperty("userId", u.get("id").getAsString());
        t.addProperty("isRegisterIm", true);
        t.addProperty("isFirstLogin", first);
        t.addProperty("needBindPhone", false);
        t.add("userImproveInformationVo", improveInfo(u));
        return t;
    }

    /** The latest published app version (version, description, setUpdate 1 = forced, linkUrl), or null. */
    JsonObject release;

    /** The latest release when it is newer than the app's version (compared number by number), else null. */
    JsonObject newerRelease(String appVersion) {
        if (release == null) return null;
        String[] a = release.get("version").getAsString().split("\\."), b = (appVersion == null ? "0" : appVersion).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt("0" + a[i].replaceAll("\\D", "")) : 0, y = i < b.length ? Integer.parseInt("0" + b[i].replaceAll("\\D", "")) : 0;
            if (x != y) return x > y ? release.deepCopy() : null;
        }
        return null;
    }

    String issueToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    String refresh(String oldToken) {
        Long id = tokens.remove(oldToken);
        if (id == null) throw new ApiError(401, "登录已过期");
        return issueToken(id);
    }

    void logout(String token) {
        tokens.remove(token);
    }

    /** Users here hold 0 (not chosen), 1 (worker) or 2 (boss); the app reads 0 as a job seeker and 1 as a boss. */
    static int appIdentity(JsonObject u) {
        return u.get("identity").getAsInt() == 2 ? 1 : 0;
    }

    JsonObject improveInfo(JsonObject u) {
        JsonObject i = new JsonObject();
        // No identity until the user has chosen one: the app asks for it while the value is null.
        if (u.get("identity").getAsInt() != 0) i.addProperty("identity", appIdentity(u));
        long id = u.get("id").getAsLong();
        JsonObject card = workerCardOf(id);
        JsonObject job = jobs.values().stream().filter(j -> j.get("userId").getAsLong() == id).reduce((a, b) -> b).orElse(null);
        i.addProperty("state", card != null || job != null ? 1 : 0);
        if (job != null) i.addProperty("recruitId", job.get("id").getAsLong());
        if (card != null) i.addProperty("informationId", card.get("workerVisitingCardBaseId").getAsLong());
        return i;
    }

    boolean isVip(JsonObject u) {
        return u.get("vipExpire").getAsLong() > System.currentTimeMillis();
    }

    boolean isBossVip(JsonObject u) {
        return u.get("bossVipExpire").getAsLong() > System.currentTimeMillis();
    }

    boolean isPlayletVip(JsonObject u) {
        return u.get("playletVipExpire").getAsLong() > System.currentTimeMillis();
    }

    int freeContactsLeft(JsonObject u) {
        JsonObject used = u.getAsJsonObject("freeUsed");
        int n = used.has(today()) ? used.get(today()).getAsInt() : 0;
        return Math.max(0, FREE_CONTACTS_PER_DAY - n);
    }

    void addBeans(JsonObject u, int delta) {
        int now = u.get("workBean").getAsInt() + delta;
        if (now < 0) throw new ApiError(2001, "工豆不足");
        u.addProperty("workBean", now);
    }

    void addGold(JsonObject u, int delta, String why) {
        int now = u.get("goldNum").getAsInt() + delta;
        if (now < 0) throw new ApiError(2002, "金币不足");
        u.addProperty("goldNum", now);
        if (delta > 0) u.addProperty("totalGoldNum", u.get("totalGoldNum").getAsInt() + delta);
        JsonObject e = new JsonObject();
        e.addProperty("goldNum", delta);
        e.addProperty("remark", why);
        e.addProperty("createTime", now());
        e.addProperty("day", today());
        u.getAsJsonArray("goldLog").add(e);
    }

    int goldToday(JsonObject u) {
        int sum = 0;
        for (JsonElement e : u.getAsJsonArray("goldLog")) {
            JsonObject o = e.getAsJsonObject();
            if (today().equals(o.get("day").getAsString()) && o.get("goldNum").getAsInt() > 0) sum += o.get("goldNum").getAsInt();
        }
        return sum;
    }

    static boolean contains(JsonArray a, long v) {
        for (JsonElement e : a) if (e.getAsLong() == v) return true;
        return false;
    }

    static void remove(JsonArray a, long v) {
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsLong() == v) a.remove(i);
    }

    /** Daily sign-in: once a day, pays the given coins; returns the days signed so far. */
    int signIn(long userId, int gold) {
        JsonObject u = user(userId);
        JsonArray days = u.getAsJsonArray("signDays");
        for (JsonElement d : days) if (today().equals(d.getAsString())) throw new ApiError(3001, "今日已签到");
        days.add(today());
        addGold(u, gold, "签到");
        return days.size();
    }

    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * The welfare sign-in week (Monday first) of a user (a guest has signed none), one entry a day: id and weekType =
     * the day (1-7), its coins for a plain (signInGold) and a video (videoGold) sign-in, and status 3 signed, 4 today
     * to sign, 2 missed, 5 to come.
     */
    JsonArray signWeek(Long userId) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        Set<String> signed = new HashSet<>();
        if (userId != null) for (JsonElement d : user(userId).getAsJsonArray("signDays")) signed.add(d.getAsString());
        JsonArray a = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            LocalDate d = monday.plusDays(i - 1);
            JsonObject o = new JsonObject();
            o.addProperty("id", i);
            o.addProperty("type", 1);
            o.addProperty("week", WEEK_DAYS[i - 1]);
            o.addProperty("weekType", i);
            o.addProperty("signInGold", GOLD_PER_SIGN_IN);
            o.addProperty("videoGold", 2 * GOLD_PER_SIGN_IN);
            o.addProperty("status", signed.contains(d.toString()) ? 3 : d.isBefore(today) ? 2 : d.equals(today) ? 4 : 5);
            o.addProperty("isCurrent", d.equals(today) ? 1 : 0);
            o.addProperty("nextSignIn", d.equals(today.plusDays(1)) ? 1 : 0);
            a.add(o);
        }
        return a;
    }

    /** Signs the welfare day [configId] (only today's can be signed): source 2 (after a video) pays its videoGold, else its signInGold. */
    int signInDay(long userId, int configId, int source) {
        if (configId != LocalDate.now().getDayOfWeek().getValue()) throw new ApiError(3002, "只能签到今天");
        int gold = source == 2 ? 2 * GOLD_PER_SIGN_IN : GOLD_PER_SIGN_IN;
        signIn(userId, gold);
        return gold;
    }

    /** The user's red-envelope balance: the red packets opened so far (kept as red:<no> in the settings), in yuan. */
    String redBalance(JsonObject u) {
        JsonObject st = u.getAsJsonObject("settings");
        double sum = 0;
        for (String k : st.keySet()) if (k.startsWith("red:")) sum += st.get(k).getAsDouble();
        return String.format(Locale.ROOT, "%.2f", sum);
    }

    /** Counts [event] for the user today (kept as count:<event>@<date> in the settings). */
    void countToday(JsonObject u, String event) {
        u.getAsJsonObject("settings").addProperty("count:" + event + "@" + today(), countedToday(u, event) + 1);
    }

    int countedToday(JsonObject u, String event) {
        JsonElement n = u.getAsJsonObject("settings").get("count:" + event + "@" + today());
        return n == null ? 0 : n.getAsInt();
    }

    boolean signedToday(JsonObject u) {
        for (JsonElement d : u.getAsJsonArray("signDays")) if (today().equals(d.getAsString())) return true;
        return false;
    }

    // ---- areas and work types ----

    List<Long> areaChain(long areaId) {
        List<Long> out = new ArrayList<>();
        JsonObject a = areas.get(areaId);
        while (a != null) {
            out.add(0, a.get("id").getAsLong());
            a = areas.get(a.get("parentId").getAsLong());
        }
        return out;
    }

    String areaName(long areaId) {
        return areaChain(areaId).stream().map(id -> areas.get(id).get("title").getAsString()).collect(Collectors.joining(""));
    }

    /** A work type matches itself and its parent category. */
    boolean workTypeMatches(JsonArray jobTypes, List<Long> wanted) {
        if (wanted.isEmpty()) return true;
        for (JsonElement e : jobTypes) {
            long id = e.getAsLong();
            JsonObject n = workTypes.get(id);
            long parent = n == null ? -1 : n.get("parentId").getAsLong();
            if (wanted.contains(id) || wanted.contains(parent)) return true;
        }
        return false;
    }

    // ---- job posts ----

    /** Publishes a post for the user from the given fields; checks what the post can't do without. */
    JsonObject publishJob(long userId, JsonObject in, Long id) {
        JsonObject u = user(userId);
        JsonObject j = id == null ? new JsonObject() : job(id);
        for (String k : in.keySet()) j.add(k, in.get(k));
        if (!j.has("detail") || j.get("detail").getAsString().isBlank()) throw ApiError.missing("detail");
        JsonArray types = j.has("workTypeIdList") && j.get("workTypeIdList").isJsonArray() ? j.getAsJsonArray("workTypeIdList") : new JsonArray();
        if (types.isEmpty()) throw ApiError.missing("workTypeIds");
        JsonArray names = new JsonArray();
        for (JsonElement t : types) {
            JsonObject n = workTypes.get(t.getAsLong());
            if (n == null) throw new ApiError(1101, "工种不存在: " + t.getAsLong());
            names.add(n.get("classification").getAsString());
        }
        if (!j.has("areaId")) throw ApiError.missing("areaId");
        long areaId = j.get("areaId").getAsLong();
        List<Long> chain = areaChain(areaId);
        if (chain.isEmpty()) throw new ApiError(1102, "地区不存在: " + areaId);
        if (id == null) {
            id = newId();
            j.addProperty("id", id);
            j.addProperty("userId", userId);
            j.addProperty("publishTime", now());
            j.addProperty("createStamp", System.nanoTime());
        }
        j.addProperty("refreshStamp", System.nanoTime());
        if (!j.has("title") || j.get("title").getAsString().isBlank()) {
            String d = j.get("detail").getAsString();
            j.addProperty("title", d.length() > 12 ? d.substring(0, 12) : d);
        }
        if (!j.has("phone") || j.get("phone").getAsString().isBlank()) j.addProperty("phone", u.get("mobileNo").getAsString());
        j.add("workTypeNameList", names);
        j.addProperty("workTypeIds", types.toString().replaceAll("[\\[\\]]", ""));
        j.addProperty("workTypeNames", String.join(",", names.asList().stream().map(JsonElement::getAsString).toList()));
        j.addProperty("provinceAreaId", chain.get(0));
        j.addProperty("cityAreaId", chain.size() > 1 ? chain.get(1) : chain.get(0));
        j.addProperty("areaName", areaName(areaId));
        j.addProperty("bossName", u.get("userName").getAsString());
        if (!j.has("recruitmentStatus")) j.addProperty("recruitmentStatus", 0);
        if (!j.has("topExpire")) j.addProperty("topExpire", 0L);
        jobs.put(id, j);
        if (u.get("identity").getAsInt() == 0) u.addProperty("identity", 2);
        return j;
    }

    JsonObject job(long id) {
        JsonObject j = jobs.get(id);
        if (j == null || j.has("deleted")) throw new ApiError(1104, "招工信息不存在");
        return j;
    }

    JsonObject ownJob(long userId, long id) {
        JsonObject j = job(id);
        if (j.get("userId").getAsLong() != userId) throw new ApiError(403, "不是您发布的招工");
        return j;
    }

    boolean isTop(JsonObject j) {
        return j.get("topExpire").getAsLong() > System.currentTimeMillis();
    }

    /** Posts matching keyword, work types and area (any level), tops first, newest refresh next. */
    List<JsonObject> findJobs(String keyword, List<Long> workTypeIds, Long areaId, Long viewer) {
        Set<Long> black = new HashSet<>();
        if (viewer != null) for (JsonElement e : user(viewer).getAsJsonArray("black")) black.add(e.getAsLong());
        Predicate<JsonObject> kw = j -> keyword == null || keyword.isBlank()
                || (j.get("title").getAsString() + j.get("detail").getAsString() + j.get("workTypeNames").getAsString() + j.get("areaName").getAsString()).contains(keyword.trim());
        return jobs.values().stream()
                .filter(j -> !j.has("deleted") && j.get("recruitmentStatus").getAsInt() == 0)
                .filter(j -> !black.contains(j.get("userId").getAsLong()))
                .filter(kw)
                .filter(j -> workTypeMatches(j.getAsJsonArray("workTypeIdList"), workTypeIds))
                .filter(j -> areaId == null || areaChain(j.get("areaId").getAsLong()).contains(areaId))
                .sorted(Comparator.<JsonObject, Boolean>comparing(j -> !isTop(j)).thenComparing(j -> -j.get("refreshStamp").getAsLong()))
                .collect(Collectors.toList());
    }

    /** A post as a viewer sees it: the phone stays masked until the viewer may see it. */
    JsonObject view(JsonObject j, Long viewer) {
        JsonObject v = j.deepCopy();
        boolean own = viewer != null && viewer == j.get("userId").getAsLong();
        boolean contacted = viewer != null && contains(user(viewer).getAsJsonArray("contacted"), j.get("id").getAsLong());
        if (!own && !contacted) v.addProperty("phone", mask(j.get("phone").getAsString()));
        v.addProperty("isConcat", contacted);
        v.addProperty("whetherTop", isTop(j));
        v.addProperty("contactButtonStatus", contacted ? 1 : 2);
        v.addProperty("avatar", "");
        v.addProperty("imUserId", "im" + j.get("userId").getAsLong());
        v.addProperty("userId", j.get("userId").getAsString());
        JsonObject boss = users.get(j.get("userId").getAsLong());
        v.addProperty("certificationFlag", boss != null && boss.has("realName"));
        v.remove("createStamp");
        v.remove("refreshStamp");
        v.remove("topExpire");
        return v;
    }

    /**
     * The employer's phone for a viewer: free for own or already-contacted posts, else the first
     * that applies of VIP contacts, today's free contact, beans; else refused.
     * Answers {phone, type}: type 0 = already allowed, 1 = VIP, 2 = free contact, 3 = beans.
     */
    JsonObject bossPhone(long viewer, long jobId) {
        JsonObject j = job(jobId);
        JsonObject u = user(viewer);
        JsonArray contacted = u.getAsJsonArray("contacted");
        int type;
        if (viewer == j.get("userId").getAsLong() || contains(contacted, jobId)) {
            type = 0;
        } else if (isVip(u) && u.get("vipContactsLeft").getAsInt() > 0) {
            u.addProperty("vipContactsLeft", u.get("vipContactsLeft").getAsInt() - 1);
            type = 1;
        } else if (freeContactsLeft(u) > 0) {
            u.getAsJsonObject("freeUsed").addProperty(today(), FREE_CONTACTS_PER_DAY - freeContactsLeft(u) + 1);
            type = 2;
        } else if (u.get("workBean").getAsInt() >= BEANS_PER_CONTACT) {
            addBeans(u, -BEANS_PER_CONTACT);
            type = 3;
        } else {
            throw new ApiError(2003, "今日免费联系次数已用完，开通会员或充值工豆后可联系");
        }
        if (type != 0) contacted.add(jobId);
        JsonObject r = new JsonObject();
        r.addProperty("phone", j.get("phone").getAsString());
        r.addProperty("type", 1); // the app dials only on type 1, whichever way the contact was paid for
        return r;
    }

    void topJob(long userId, long jobId, int days) {
        JsonObject j = ownJob(userId, jobId);
        if (days <= 0) throw ApiError.missing("topDays");
        addBeans(user(userId), -BEANS_PER_TOP_DAY * days);
        long from = Math.max(System.currentTimeMillis(), j.get("topExpire").getAsLong());
        j.addProperty("topExpire", from + days * 86_400_000L);
    }

    // ---- worker cards ----

    JsonObject workerCardOf(long userId) {
        return workers.values().stream().filter(w -> w.get("userId").getAsLong() == userId).findFirst().orElse(null);
    }

    JsonObject saveWorkerCard(long userId, JsonObject in) {
        JsonObject u = user(userId);
        JsonObject w = workerCardOf(userId);
        boolean created = w == null;
        if (created) w = new JsonObject();
        for (String k : in.keySet()) w.add(k, in.get(k));
        JsonArray types = w.has("workTypeIdList") && w.get("workTypeIdList").isJsonArray() ? w.getAsJsonArray("workTypeIdList") : new JsonArray();
        if (types.isEmpty()) throw ApiError.missing("workTypeIds");
        JsonArray names = new JsonArray();
        for (JsonElement t : types) {
            JsonObject n = workTypes.get(t.getAsLong());
            if (n == null) throw new ApiError(1101, "工种不存在: " + t.getAsLong());
            names.add(n.get("classification").getAsString());
        }
        if (!w.has("areaId")) throw ApiError.missing("areaId");
        long areaId = w.get("areaId").getAsLong();
        if (areaChain(areaId).isEmpty()) throw new ApiError(1102, "地区不存在: " + areaId);
        if (created) {
            long id = newId();
            w.addProperty("workerVisitingCardBaseId", id);
            w.addProperty("userId", userId);
            w.addProperty("createCardTime", now());
            w.addProperty("readNum", 0);
            w.addProperty("topExpire", 0L);
        }
        w.addProperty("refreshStamp", System.nanoTime());
        w.add("workType", names);
        JsonArray area = new JsonArray();
        area.add(areaName(areaId));
        w.add("workArea", area);
        w.addProperty("cityName", areaName(areaChain(areaId).get(Math.min(1, areaChain(areaId).size() - 1))));
        if (!w.has("userName")) w.addProperty("userName", u.get("userName").getAsString());
        if (!w.has("workStatus")) w.addProperty("workStatus", 0);
        if (!w.has("phone")) w.addProperty("phone", u.get("mobileNo").getAsString());
        workers.put(w.get("workerVisitingCardBaseId").getAsLong(), w);
        if (u.get("identity").getAsInt() == 0) u.addProperty("identity", 1);
        return w;
    }

    JsonObject worker(long id) {
        JsonObject w = workers.get(id);
        if (w == null) throw new ApiError(1201, "名片不存在");
        return w;
    }

    List<JsonObject> findWorkers(String keyword, List<Long> workTypeIds, Long areaId) {
        return workers.values().stream()
                .filter(w -> w.get("workStatus").getAsInt() == 0)
                .filter(w -> keyword == null || keyword.isBlank() || (w.get("selfIntroduction") + w.get("workType").toString() + w.get("userName")).contains(keyword.trim()))
                .filter(w -> workTypeMatches(w.getAsJsonArray("workTypeIdList"), workTypeIds))
                .filter(w -> areaId == null || areaChain(w.get("areaId").getAsLong()).contains(areaId))
                .sorted(Comparator.<JsonObject, Boolean>comparing(w -> w.get("topExpire").getAsLong() <= System.currentTimeMillis()).thenComparing(w -> -w.get("refreshStamp").getAsLong()))
                .collect(Collectors.toList());
    }

    JsonObject viewWorker(JsonObject w, Long viewer) {
        JsonObject v = w.deepCopy();
        boolean own = viewer != null && viewer == w.get("userId").getAsLong();
        boolean contacted = viewer != null && contains(user(viewer).getAsJsonArray("contactedWorkers"), w.get("workerVisitingCardBaseId").getAsLong());
        v.addProperty("phone", own || contacted ? w.get("phone").getAsString() : mask(w.get("phone").getAsString()));
        v.addProperty("realPhone", own || contacted ? w.get("phone").getAsString() : "");
        v.addProperty("relationshipFlag", contacted);
        v.addProperty("isTop", w.get("topExpire").getAsLong() > System.currentTimeMillis());
        JsonObject owner = users.get(w.get("userId").getAsLong());
        v.addProperty("certificationFlag", owner != null && owner.has("realName"));
        v.addProperty("integrityRate", integrityRate(w));
        v.remove("refreshStamp");
        v.remove("topExpire");
        return v;
    }

    /** The share of the card's fields that are filled ("89%"), as the card page shows it. */
    static String integrityRate(JsonObject w) {
        List<String> fields = new ArrayList<>(Arrays.asList(Routes.WORKER_FIELDS));
        fields.addAll(List.of("seniority", "workTypeIdList", "areaId"));
        long filled = fields.stream().map(w::get)
                .filter(e -> e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isBlank())).count();
        return Math.round(100.0 * filled / fields.size()) + "%";
    }

    /** The worker's phone for a boss: boss VIP, else beans; result 1 = shown. */
    /** A worker's phone for a boss: {phone, result}; result 0 = given, 1 = too few beans (nothing charged, no phone). */
    JsonObject workerPhone(long viewer, long cardId) {
        JsonObject w = worker(cardId);
        JsonObject u = user(viewer);
        JsonArray contacted = u.getAsJsonArray("contactedWorkers");
        JsonObject r = new JsonObject();
        if (viewer != w.get("userId").getAsLong() && !contains(contacted, cardId)) {
            if (!isBossVip(u)) {
                if (u.get("workBean").getAsInt() < BEANS_PER_CONTACT) {
                    r.addProperty("result", 1);
                    return r;
                }
                addBeans(u, -BEANS_PER_CONTACT);
            }
            contacted.add(cardId);
        }
        r.addProperty("phone", w.get("phone").getAsString());
        r.addProperty("result", 0);
        return r;
    }

    /** The worker's phone on today's free contact (the free trial); refused when none is left. */
    String freeWorkerPhone(long viewer, long cardId) {
        JsonObject w = worker(cardId);
        JsonObject u = user(viewer);
        if (freeContactsLeft(u) <= 0) throw new ApiError(2003, "今日免费联系次数已用完");
        u.getAsJsonObject("freeUsed").addProperty(today(), FREE_CONTACTS_PER_DAY - freeContactsLeft(u) + 1);
        JsonArray contacted = u.getAsJsonArray("contactedWorkers");
        if (!contains(contacted, cardId)) contacted.add(cardId);
        return w.get("phone").getAsString();
    }

    // ---- orders: created unpaid; nothing here ever pays one ----

    JsonObject pkg(long id) {
        return packages.stream().filter(p -> p.get("id").getAsLong() == id).findFirst()
                .orElseThrow(() -> new ApiError(4001, "套餐不存在"));
    }

    /** The bean packages' category (the others: 1 job-seeker members, 4 playlet members, 5 a whole playlet, 6 boss members). */
    static final int BEAN_PACKAGES = 2;

    JsonArray packagesOf(int category) {
        JsonArray a = new JsonArray();
        packages.stream().filter(p -> p.get("category").getAsInt() == category).map(this::viewPackage).forEach(a::add);
        return a;
    }

    /** A package as the app reads it: a membership (one with a duration) also says its price a day (singleDayAmount). */
    JsonObject viewPackage(JsonObject p) {
        JsonObject v = p.deepCopy();
        int days = p.get("duration").getAsInt();
        if (days > 0) v.addProperty("singleDayAmount", new java.math.BigDecimal(p.get("price").getAsString())
                .divide(java.math.BigDecimal.valueOf(days), 2, java.math.RoundingMode.HALF_UP).toPlainString());
        return v;
    }

    JsonObject createOrder(long userId, long packageId, String payWay) {
        return createOrder(userId, packageId, pkg(packageId).get("price").getAsString(), payWay);
    }

    /** An order for a whole playlet (the app's orderType 7), at the price of the default whole-playlet package. */
    JsonObject createPlayletOrder(long userId, long playletId, String payWay) {
        playlet(playletId);
        JsonObject p = packages.stream().filter(x -> x.get("category").getAsInt() == 5 && x.get("defaultFlag").getAsBoolean()).findFirst()
                .orElseThrow(() -> new ApiError(4001, "套餐不存在"));
        return createOrder(userId, playletId, p.get("price").getAsString(), payWay);
    }

    private JsonObject createOrder(long userId, long businessId, String amount, String payWay) {
        JsonObject o = new JsonObject();
        o.addProperty("outTradeNo", "SO" + newId());
        o.addProperty("userId", userId);
        o.addProperty("businessId", businessId);
        o.addProperty("amount", amount);
        o.addProperty("payWay", payWay);
        o.addProperty("status", "UNPAID");
        o.addProperty("createTime", now());
        orders.add(o);
        return o;
    }

    /** Whether the user has an order that was paid (none is, unless a test marks one). */
    boolean hasPaid(long userId) {
        return orders.stream().anyMatch(o -> o.get("userId").getAsLong() == userId && "PAID".equals(o.get("status").getAsString()));
    }

    // ---- playlets ----

    JsonObject playlet(long id) {
        return playlets.stream().filter(p -> p.get("playletInfoId").getAsLong() == id).findFirst()
                .orElseThrow(() -> new ApiError(5001, "短剧不存在"));
    }

    /** 0 = can play (free, unlocked or playlet VIP), 1 = locked. */
    int unlockType(Long userId, long playletId, int index) {
        JsonObject p = playlet(playletId);
        if (index < 1 || index > p.get("episodes").getAsInt()) throw new ApiError(5002, "剧集不存在");
        if (index <= p.get("freeEpisodes").getAsInt()) return 0;
        if (userId == null) return 1;
        JsonObject u = user(userId);
        if (isPlayletVip(u)) return 0;
        JsonObject un = u.getAsJsonObject("unlocked");
        return un.has(playletId + "") && contains(un.getAsJsonArray(playletId + ""), index) ? 0 : 1;
    }

    void unlock(long userId, long playletId, int index) {
        JsonObject un = user(userId).getAsJsonObject("unlocked");
        if (!un.has(playletId + "")) un.add(playletId + "", new JsonArray());
        un.getAsJsonArray(playletId + "").add(index);
    }

    // ---- groups ----

    JsonObject group(String groupId) {
        return groups.stream().filter(g -> g.get("groupId").getAsString().equals(groupId)).findFirst()
                .orElseThrow(() -> new ApiError(6001, "群不存在"));
    }

    /**
     * Sends an IM message from user [from] into the group or one-to-one chat [to] (an IM account, "im" + id): it
     * waits in the inbox of every group member, or of both people of the chat, until their IM client pulls it.
     */
    JsonObject imSend(long from, String to, boolean group, String content, JsonObject ext) {
        JsonObject m = new JsonObject();
        m.addProperty("from", "im" + from);
        m.addProperty("to", to);
        m.addProperty("chatType", group ? "GroupChat" : "Chat");
        m.addProperty("content", content);
        ext.addProperty("userId", String.valueOf(from));
        ext.addProperty("sendUserNickName", user(from).get("userName").getAsString());
        m.add("ext", ext);
        Set<String> accounts = new HashSet<>();
        if (group) for (long uid : groupMembers.get(group(to).get("groupId").getAsString())) accounts.add("im" + uid);
        else accounts.addAll(List.of("im" + from, to));
        for (String account : accounts) imInbox.computeIfAbsent(account, k -> new ArrayList<>()).add(m);
        return m;
    }

    JsonObject viewGroup(JsonObject g) {
        JsonObject v = g.deepCopy();
        int n = groupMembers.get(g.get("groupId").getAsString()).size();
        v.addProperty("personNumber", n);
        v.addProperty("groupNum", n);
        v.addProperty("unreadMsgCount", 0);
        if (g.get("areaId").getAsLong() > 0) v.addProperty("areaName", areaName(g.get("areaId").getAsLong()));
        return v;
    }
}
