/*
 * Registers every endpoint handler on one StubDispatcher through register, which runs ten group
 * methods in turn (sign-in, start-up config, job posts, worker cards, user centre, VIP, welfare,
 * playlets, IM groups, counters), each handing d.on a path and a lambda that reads a Req and
 * returns the body to send. Every handler works on the one shared State taken from the dispatcher,
 * so what one call writes (a job, a card, group membership, sign-in days, settings) is what later
 * calls read. A handler that calls r.user() stops with a 401 ApiError when there is no signed-in
 * user, while r.userId() lets a guest through as null. Other failures surface as ApiError codes.
 * Lists go out through StubDispatcher.list or page, with the view helpers shaping each entry.
 */
package stub.server;

import static stub.server.StubDispatcher.list;
import static stub.server.StubDispatcher.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/** The endpoint table: each path of the app's Retrofit interfaces and what it computes. */
final class Routes {
    private Routes() {
    }

    /** Fields a job post may carry from a publish/edit request. */
    private static final String[] JOB_FIELDS = {"title", "detail", "salary", "salaryUnit", "settlementMethod",
            "duration", "staffSize", "welfareBenefits", "urgencyDescription", "restTime", "bossName"};
    /** Fields a job post may lack until its owner completes it (the completion page's pickers). */
    private static final String[] INCOMPLETE_FIELDS = {"salaryUnit", "settlementMethod", "staffSize", "duration"};
    static final String[] WORKER_FIELDS = {"userName", "sex", "age", "nation", "selfIntroduction", "salary"};
    /** Subscription push times: the enum name and the label the app shows. */
    private static final String[][] PUSH_TIMES = {{"MORNING", "早上8点"}, {"NOON", "中午12点"}, {"EVENING", "晚上6点"}};

    static void register(StubDispatcher d) {
        State s = d.state;
        sessions(d, s);
        config(d, s);
        jobs(d, s);
        workers(d, s);
        user(d, s);
        vip(d, s);
        welfare(d, s);
        playlets(d, s);
        groups(d, s);
        events(d, s);
    }

    private static double[] latLng(String v) {
        String[] p = v.split(",");
        if (p.length != 2) throw new ApiError(1001, "坐标格式不正确: " + v);
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    private static Long areaParam(Req r) {
        String a = r.any("areaId", "cityId", "provinceId");
        return a == null || a.equals("0") ? null : Long.parseLong(a);
    }

    // ---- sign-in ----
    private static void sessions(StubDispatcher d, State s) {
        d.on("major/sendsmscode", r -> { s.sendSms(r.need("mobileNo")); return null; });
        d.on("major/send/smsCode", r -> { s.sendSms(r.need("mobileNo")); return true; });
        d.on("major/login", r -> s.loginBySms(r.need("mobileNo"), r.str("smsCode")));
        d.on("major/logout", r -> { s.logout(r.token); return null; });
        d.on("major/refreshToken", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("token", s.refresh(r.token));
            return t;
        });
        d.on("major/silenceLogin", r -> { r.user(); return null; });
        Handler3rd thirdParty = r -> { throw new ApiError(1010, "本环境不支持第三方登录，请使用手机号登录"); };
        d.on("major/onclick/login", thirdParty::h);
        d.on("major/ali/onclick/login", thirdParty::h);
        d.on("major/wxLogin", r -> s.wxLogin(r.str("authCode")));
        d.on("major/wxBindPhone/check", r -> s.wxCheckBind(r.need("mobileNo")));
        d.on("major/wxBindPhone/login", r -> s.wxBindLogin(r.need("mobileNo"), r.str("smsCode"), r.str("authCode")));
    }

    private interface Handler3rd {
        Object h(Req r);
    }

    // ---- start chain: config, popups, versions, ads ----
    private static void config(StubDispatcher d, State s) {
        d.on("major/h5Domain/get", r -> d.baseUrl + "web/");
        d.on("major/system/{code}", r -> {
            String code = r.last();
            JsonObject o = new JsonObject();
            o.addProperty("paramCode", code);
            o.addProperty("paramValue", s.sysParams.get(code));
            o.addProperty("status", s.sysParams.containsKey(code) ? 1 : 0);
            return o;
        });
        d.on("major/system/list/code", r -> {
            Map<String, String> out = new LinkedHashMap<>();
            String codes = r.any("codes", "code", "_body", "paramCodes", "codeList");
            if (codes != null) for (String c : codes.replaceAll("[\\[\\]\"\\s]", "").split(",")) if (!c.isEmpty()) out.put(c, s.sysParams.get(c));
            return out;
        });
        d.on("major/appVersion/get/newVersion", r -> s.newerRelease(r.appVersion));
        d.on("major/popup/list", r -> {
            JsonArray a = new JsonArray();
            JsonObject v = "index".equals(r.str("position")) ? s.newerRelease(r.appVersion) : null;
            if (v != null) {
                JsonObject popup = new JsonObject();
                popup.addProperty("popupType", "version");
                popup.addProperty("rewardUpdates", false);
                popup.add("data", v);
                a.add(popup);
            }
            return a;
        });
        d.on("major/popup/receptPopup/new", r -> {
            JsonObject o = new JsonObject();
            o.add("popupList", new JsonArray());
            o.addProperty("isShowAVersion", false);
            o.addProperty("isShowPlayLet", !s.playlets.isEmpty());
            o.addProperty("isShowShortVideo", false);
            o.addProperty("channelLaunchType", 0);
            o.addProperty("channelLaunchUrl", "");
            if (s.adLaunchType != null) {
                // A device that came from an ad gets that ad's pay-accept page, with today's count of open jobs.
                JsonObject pay = new JsonObject();
                pay.addProperty("popUpType", "PAY_ACCEPT_PAGE");
                pay.addProperty("addWorkNumber", s.findJobs(null, List.of(), null, null).size());
                o.getAsJsonArray("popupList").add(pay);
                o.addProperty("channelLaunchType", s.adLaunchType);
                o.addProperty("unImproveLink", 0);
            }
            Long uid = r.userId();
            if (uid != null) o.add("userImproveInformation", s.improveInfo(s.user(uid)));
            return o;
        });
        d.on("major/user/identityWindowShow/v2", r -> {
            Long uid = r.userId();
            JsonObject o = new JsonObject();
            JsonObject u = uid == null ? null : s.user(uid);
            o.addProperty("identity", u == null ? 0 : State.appIdentity(u));
            o.addProperty("userChooseIdentity", u != null && u.get("identity").getAsInt() != 0);
            // The home's identity popups wait until the user has opened more worker or job details, or switched the
            // home feed more often, than these counts.
            o.addProperty("workCardDetailCount", State.IDENTITY_WINDOW_DETAILS);
            o.addProperty("switchFeedCount", State.IDENTITY_WINDOW_FEED_SWITCHES);
            if (u == null) return o;
            JsonObject job = s.jobs.values().stream().filter(j -> j.get("userId").getAsLong() == uid && !j.has("deleted")).reduce((a, b) -> b).orElse(null);
            JsonObject card = s.workerCardOf(uid);
            // A boss's latest post, a worker's card: whether it is topped and whether it was refreshed today.
            if (job != null) {
                o.addProperty("recruitId", job.get("id").getAsLong());
                o.addProperty("todayRefreshRecruit", job.has("refreshDay") && State.today().equals(job.get("refreshDay").getAsString()));
            }
            if (card != null) {
                o.addProperty("workCardId", card.get("workerVisitingCardBaseId").getAsLong());
                o.addProperty("todayRefreshWorkCard", card.has("refreshDay") && State.today().equals(card.get("refreshDay").getAsString()));
            }
            JsonObject shown = State.appIdentity(u) == 1 ? job : card;
            o.addProperty("topFlag", shown != null && shown.get("topExpire").getAsLong() > System.currentTimeMillis());
            return o;
        });
        d.on("major/user/identityWindowShow/{type}", r -> r.userId() != null && s.user(r.userId()).get("identity").getAsInt() == 0);
        d.on("major/user/isNew", r -> {
            Long uid = r.userId();
            JsonObject o = new JsonObject();
            boolean fresh = uid == null || State.today().equals(s.user(uid).get("createDate").getAsString());
            o.addProperty("activeNew", fresh);
            o.addProperty("userNew", fresh);
            return o;
        });
        // The short-video newcomer task: 0 not joined, 1 watching, 2 done (ShortVideoInspiritVM's steps); the app sets it.
        d.on("major/shortVideo/newcomerRedEnvelopeTaskStatus", r -> r.userId() == null ? 0 : s.user(r.userId()).get("newcomerTaskStatus").getAsInt());
        d.on("major/shortVideo/newcomerRedEnvelopeTaskStatus/edit", r -> {
            int status = r.integer("newcomerTaskStatus", -1);
            if (status < 0 || status > 2) throw ApiError.missing("newcomerTaskStatus");
            s.user(r.user()).addProperty("newcomerTaskStatus", status);
            return null;
        });
        d.on("major/abTest/adStrategy/user", r -> { JsonObject o = new JsonObject(); o.addProperty("classify", 0); return o; });
        d.on("major/abTest/adStrategy/strategyList", r -> new JsonObject());
        d.on("major/dsp/global/config/showAndList", r -> { JsonObject o = new JsonObject(); o.addProperty("showFlag", 0); o.add("providerList", new JsonArray()); return o; });
        d.on("major/ad/appCodeSeat", r -> {
            JsonObject o = new JsonObject();
            // Every slot is a TopOn (adProvider 2) code seat, one per ad type and scene; the ad SDK stand-in then has no ad for it.
            o.addProperty("codeSeatNum", "topon_" + r.integer("adType", 0) + "_" + r.integer("adScene", 0));
            o.addProperty("adScene", r.integer("adScene", 0));
            o.addProperty("adProvider", 2);
            o.addProperty("adType", r.integer("adType", 0));
            return o;
        });
        d.on("major/adverts/base/detailConfigAdverts", r -> {
            // The ad display rules (seconds): up to 3 splash ads a day, 30 s apart, each waited for up to 5 s.
            JsonObject o = new JsonObject();
            o.addProperty("spreadShowDayCount", 3);
            o.addProperty("spreadShowIntervalTime", 30);
            o.addProperty("spreadRequestWaitTime", 5);
            return o;
        });
        d.on("major/bannerConfig/list", r -> new JsonArray());
        d.on("major/userDevice/base/screen/bind/new", r -> {
            s.count("bind");
            if (s.adLaunchType == null) return null;
            JsonObject o = new JsonObject();
            o.addProperty("channelCode", "ad");
            o.addProperty("aid", "ad" + s.adLaunchType);
            return o;
        });
        d.on("major/shopWindowConfig/list", r -> {
            // An entry with a members' link (memberJumpUrl) opens it for a member (user info's hasRightsPackage), else its jumpUrl.
            boolean member = r.userId() != null && s.isVip(s.user(r.userId()));
            return list(StreamSupport.stream(s.shopWindows.spliterator(), false).map(JsonElement::getAsJsonObject)
                    .filter(w -> w.get("category").getAsInt() == r.integer("category", 0)).map(w -> {
                        JsonObject v = w.deepCopy();
                        JsonElement memberUrl = v.remove("memberJumpUrl");
                        if (memberUrl != null && member) v.add("jumpUrl", memberUrl);
                        return v;
                    }).collect(Collectors.toList()));
        });
        d.on("major/userDevice/count", r -> { s.count("device"); return null; });
        // The push client id of the signed-in user's device (PushHelper reports it; it travels in the pushId header).
        d.on("major/userDevice/pushId", r -> { s.user(r.user()).addProperty("pushId", r.pushId); return null; });
        d.on("major/userExtend/updateInfo", r -> {
            Long uid = r.userId();
            if (uid != null) {
                JsonObject u = s.user(uid);
                if (r.has("longitude")) u.addProperty("longitude", r.str("longitude"));
                if (r.has("latitude")) u.addProperty("latitude", r.str("latitude"));
            }
            return null;
        });
        d.on("major/area/tree/list", r -> s.areaTree);
        d.on("major/work/type/tree/list", r -> s.workTypeTree);
        d.on("major/work/type/hot", r -> list(s.workTypes.values().stream().filter(n -> n.get("workTypeLevel").getAsInt() == 2).limit(6).collect(Collectors.toList())));
        d.on("major/work/type/matchKeyWord", r -> {
            String kw = r.str("keyWord", "");
            return list(s.workTypes.values().stream().filter(n -> n.get("workTypeLevel").getAsInt() == 2 && n.get("classification").getAsString().contains(kw)).map(n -> {
                JsonObject v = n.deepCopy();
                v.addProperty("parentName", s.workTypes.get(n.get("parentId").getAsLong()).get("classification").getAsString());
                return v;
            }).collect(Collectors.toList()));
        });
        d.on("major/area/search", r -> {
            String kw = r.str("keyWord", "");
            return list(s.areas.values().stream().filter(n -> !kw.isEmpty() && n.get("title").getAsString().contains(kw)).collect(Collectors.toList()));
        });
        d.on("major/area/getCityByIp", r -> s.areas.values().stream().filter(n -> n.get("areaLevel").getAsInt() == 2).findFirst().orElse(null));
        d.on("major/area/queryParentNameByIds", r -> {
            Map<Long, String> out = new LinkedHashMap<>();
            for (long id : r.ids("ids", "areaIds")) {
                List<Long> chain = s.areaChain(id);
                if (chain.size() > 1) out.put(id, s.areas.get(chain.get(chain.size() - 2)).get("title").getAsString());
            }
            return out;
        });
        d.on("major/hotSearch/hotWork/v1/{type}", r -> {
            JsonArray a = new JsonArray();
            s.workTypes.values().stream().filter(n -> n.get("workTypeLevel").getAsInt() == 2).limit(6).forEach(n -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", n.get("id").getAsLong());
                o.addProperty("name", n.get("classification").getAsString());
                o.addProperty("hotWord", n.get("classification").getAsString());
                a.add(o);
            });
            return a;
        });
    }

    // ---- job posts ----
    private static JsonObject jobFields(Req r) {
        JsonObject in = new JsonObject();
        for (String k : JOB_FIELDS) if (r.has(k)) in.addProperty(k, r.str(k));
        for (String k : new String[]{"minSalary", "maxSalary"}) if (r.has(k)) in.addProperty(k, Double.parseDouble(r.str(k)));
        List<Long> types = r.ids("workTypeIds", "workTypeIdList");
        if (!types.isEmpty()) {
            JsonArray a = new JsonArray();
            types.forEach(a::add);
            in.add("workTypeIdList", a);
        }
        Long area = areaParam(r);
        if (area != null) in.addProperty("areaId", area);
        if (r.has("phone")) in.addProperty("phone", r.str("phone"));
        return in;
    }

    private static List<JsonObject> search(State s, Req r) {
        return s.findJobs(r.any("keyword", "keyWord"), r.ids("workTypeIds", "workTypeIdList", "workTypeId"), areaParam(r), r.userId());
    }

    private static void jobs(StubDispatcher d, State s) {
        StubDispatcher.Handler pageList = r -> page(search(s, r), r, j -> s.view(j, r.userId()));
        d.on("major/recruit/info/pageList/v3", pageList);
        d.on("major/recruit/info/upToDate/pageList", pageList);
        d.on("major/recruit/info/nearby/pageList", pageList);
        StubDispatcher.Handler recommend = r -> {
            long except = r.lng("recruitInfoId", r.lng("id", -1));
            List<Long> types = r.ids("workTypeIds");
            if (types.isEmpty() && except > 0 && s.jobs.containsKey(except)) types = s.job(except).getAsJsonArray("workTypeIdList").asList().stream().map(JsonElement::getAsLong).collect(Collectors.toList());
            List<JsonObject> found = s.findJobs(null, types, areaParam(r), r.userId());
            found.removeIf(j -> j.get("id").getAsLong() == except);
            return list(found.stream().limit(r.size()).map(j -> s.view(j, r.userId())).collect(Collectors.toList()));
        };
        d.on("major/recruit/info/recommendRecruitInfo", recommend);
        d.on("major/recruit/info/recommendRecruitInfo/v2", recommend);
        d.on("major/im/recruitStayRecommend", r -> {
            List<JsonObject> found = search(s, r);
            JsonObject o = new JsonObject();
            if (!found.isEmpty()) o.add("recruitInfo", s.view(found.get(0), r.userId()));
            return o;
        });
        d.on("major/recruitInfo/BaseExtend/append", r -> { // fill-ins after the page: its work types in other places, none the search itself finds
            List<JsonObject> found = search(s, r);
            return list(s.findJobs(null, r.ids("workTypeIds"), null, r.userId()).stream().filter(j -> !found.contains(j)).limit(4).map(j -> s.view(j, r.userId())).collect(Collectors.toList()));
        });
        d.on("major/recruit/info/highlyAttractiveWork", r -> search(s, r).stream().findFirst().map(j -> s.view(j, r.userId())).orElse(null));
        d.on("major/recruit/info/waterfall/stream/highlyAttractiveWork", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("showLimit", Integer.parseInt(s.sysParams.get("CONSTRUCT_AN_INFORMATION_SWITCH")));
            o.add("workList", list(search(s, r).stream().limit(4).map(j -> s.view(j, r.userId())).collect(Collectors.toList())));
            return o;
        });
        d.on("major/recruit/info/findById", r -> s.view(s.job(r.needLong("recruitInfoId")), r.userId()));
        d.on("major/recruit/info/recentRecruitInfo", r -> {
            long uid = r.user();
            return s.jobs.values().stream().filter(j -> j.get("userId").getAsLong() == uid && !j.has("deleted")).reduce((a, b) -> b).map(j -> s.view(j, uid)).orElse(null);
        });
        d.on("major/recruit/info/recent/baseInfo", r -> {
            Long uid = r.userId(); // a guest has published nothing
            JsonObject last = s.jobs.values().stream().filter(j -> uid != null && j.get("userId").getAsLong() == uid).reduce((a, b) -> b).orElse(null);
            JsonObject o = new JsonObject();
            if (last != null) {
                // The app reads this area as its Location bean: id, level, name.
                JsonObject area = new JsonObject();
                area.addProperty("id", last.get("areaId").getAsLong());
                area.addProperty("level", s.areas.get(last.get("areaId").getAsLong()).get("areaLevel").getAsInt());
                area.addProperty("name", last.get("areaName").getAsString());
                o.add("area", area);
                JsonArray types = new JsonArray();
                for (JsonElement t : last.getAsJsonArray("workTypeIdList")) types.add(s.workTypes.get(t.getAsLong()));
                o.add("workTypeList", types);
            }
            return o;
        });
        d.on("major/recruit/info/user/lastInfo", r -> {
            long uid = r.user();
            JsonObject last = s.jobs.values().stream().filter(j -> j.get("userId").getAsLong() == uid).reduce((a, b) -> b).orElse(null);
            JsonObject o = new JsonObject();
            if (last != null) {
                o.addProperty("areaId", last.get("areaId").getAsLong());
                o.addProperty("cityId", last.get("cityAreaId").getAsLong());
                o.addProperty("provinceId", last.get("provinceAreaId").getAsLong());
                o.addProperty("workTypeName", last.get("workTypeNames").getAsString());
            }
            return o;
        });
        // the boss's work types and place for the boss-VIP purchase: those of the boss's latest job post
        d.on("major/recruit/info/getRecruitMemberVipPopUpWorkTypeInfo", r -> {
            long uid = r.user();
            JsonObject last = s.jobs.values().stream().filter(j -> j.get("userId").getAsLong() == uid).reduce((a, b) -> b).orElse(null);
            JsonObject o = new JsonObject();
            JsonArray types = new JsonArray();
            if (last != null) {
                for (JsonElement e : last.getAsJsonArray("workTypeIdList")) {
                    JsonObject n = s.workTypes.get(e.getAsLong());
                    if (n != null) types.add(n);
                }
                o.addProperty("areaId", last.get("areaId").getAsLong());
                o.addProperty("cityId", last.get("cityAreaId").getAsLong());
                o.addProperty("provinceId", last.get("provinceAreaId").getAsLong());
            }
            o.add("workTypeList", types);
            return o;
        });
        d.on("major/recruit/info/send/msg", r -> { r.user(); s.sendSms(r.need("content")); return null; });
        d.on("major/recruit/info/pre/check", r -> {
            r.user();
            for (long t : r.ids("workTypeIds")) if (!s.workTypes.containsKey(t)) throw new ApiError(1101, "工种不存在: " + t);
            return null;
        });
        d.on("major/recruit/info/valid/sensitive", r -> new JsonArray());
        d.on("major/recruit/info/save", r -> {
            long uid = r.user();
            JsonObject in = jobFields(r);
            String phone = in.has("phone") ? in.get("phone").getAsString() : null;
            if (phone != null && !phone.equals(s.user(uid).get("mobileNo").getAsString())) {
                if (!State.validPhone(phone)) throw new ApiError(1001, "手机号格式不正确");
                s.checkSms(phone, r.any("code", "smsCode", "checkCode"));
            }
            return s.publishJob(uid, in, null).get("id").getAsString();
        });
        d.on("major/recruit/info/improve", r -> {
            long uid = r.user();
            long id = r.lng("recruitInfoId", r.lng("id", 0));
            if (id == 0) throw ApiError.missing("recruitInfoId");
            s.ownJob(uid, id);
            return s.publishJob(uid, jobFields(r), id).get("id").getAsString();
        });
        d.on("major/recruit/info/recruitmentFull", r -> {
            s.ownJob(r.user(), r.needLong("recruitInfoId")).addProperty("recruitmentStatus", 1);
            return null;
        });
        d.on("major/recruit/info/refresh/recruit", r -> {
            long uid = r.user();
            JsonObject j = s.ownJob(uid, r.needLong("recruitId"));
            if (j.has("refreshDay") && State.today().equals(j.get("refreshDay").getAsString()) && r.integer("topPayFreshFlag", 0) == 1) {
                s.addBeans(s.user(uid), -State.BEANS_PER_CONTACT);
            } else if (j.has("refreshDay") && State.today().equals(j.get("refreshDay").getAsString())) {
                throw new ApiError(1105, "今日已免费刷新，可使用工豆再次刷新");
            }
            j.addProperty("refreshDay", State.today());
            j.addProperty("refreshStamp", System.nanoTime());
            return null;
        });
        d.on("major/top/base/edit", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", r.integer("id", 1));
            o.addProperty("beanPerDay", State.BEANS_PER_TOP_DAY);
            JsonArray days = new JsonArray();
            for (int n : new int[]{1, 3, 7}) {
                JsonObject x = new JsonObject();
                x.addProperty("days", n);
                x.addProperty("workBean", n * State.BEANS_PER_TOP_DAY);
                days.add(x);
            }
            o.add("topDayList", days);
            // The top screen's prices per day (country, province, city) and the signed-in user's beans.
            o.addProperty("countryCost", String.valueOf(State.BEANS_PER_TOP_DAY * 10));
            o.addProperty("provinceCost", String.valueOf(State.BEANS_PER_TOP_DAY * 5));
            o.addProperty("cityCost", String.valueOf(State.BEANS_PER_TOP_DAY));
            Long uid = r.userId();
            o.addProperty("workerBean", uid == null ? "0" : s.user(uid).get("workBean").getAsString());
            return o;
        });
        d.on("major/recruit/info/top/recruit", r -> {
            s.topJob(r.user(), r.lng("recruitId", r.lng("recruitInfoId", 0)), r.integer("topDays", r.integer("days", r.integer("topDay", 0))));
            return true;
        });
        d.on("major/recruit/info/getRealPhone", r -> s.bossPhone(r.user(), r.needLong("recruitInfoId")));
        d.on("major/recruit/info/isContactBoss", r -> {
            Long uid = r.userId();
            JsonObject o = new JsonObject();
            o.addProperty("isContactBoss", uid != null && State.contains(s.user(uid).getAsJsonArray("contacted"), r.needLong("recruitInfoId")));
            return o;
        });
        d.on("major/recruit/info/contactButtonStatus", r -> {
            Long uid = r.userId();
            return uid != null && State.contains(s.user(uid).getAsJsonArray("contacted"), r.needLong("recruitInfoId")) ? 1 : 2;
        });
        d.on("major/recruit/info/recruitExtend/Contact/{recruitInfoId}", r -> { s.job(Long.parseLong(r.last())); s.count("contactFull"); return null; });
        d.on("major/recruit/info/registerRecruitUser", r -> { s.job(r.needLong("recruitInfoId")); return "im" + r.user(); });
        d.on("major/recruit/info/successRecruitCount", r -> (int) s.jobs.values().stream().filter(j -> j.get("recruitmentStatus").getAsInt() == 1).count());
        d.on("major/recruit/info/isUseAdvFreeFrequency", r -> r.userId() != null && s.freeContactsLeft(s.user(r.userId())) > 0);
        d.on("major/recruit/info/areaCity", r -> {
            JsonObject j = s.job(r.needLong("recruitInfoId"));
            return topArea(s.areas.get(j.get("cityAreaId").getAsLong()));
        });
        d.on("major/recruit/info/incompleteMsg", r -> {
            long uid = r.user();
            List<JsonObject> own = s.jobs.values().stream().filter(j -> j.get("userId").getAsLong() == uid && !j.has("deleted")).collect(Collectors.toList());
            // A post lacks what the completion page asks for: pay unit, settlement, team size or start.
            List<JsonObject> incomplete = own.stream().filter(j -> Arrays.stream(INCOMPLETE_FIELDS).anyMatch(k -> !j.has(k))).collect(Collectors.toList());
            JsonObject o = new JsonObject();
            o.addProperty("incompleteCount", incomplete.size());
            o.addProperty("incompleteFlag", !incomplete.isEmpty());
            o.addProperty("publishRecruitTodayFlag", own.stream().anyMatch(j -> j.get("publishTime").getAsString().startsWith(State.today())));
            if (!incomplete.isEmpty()) o.add("recruitInfo", s.view(incomplete.get(incomplete.size() - 1), uid));
            return o;
        });
        d.on("major/recruit/info/middlePlatform/supplementary", r -> {
            // The work types and places a user picked in a form, kept with the user (the scene says which form).
            JsonObject u = s.user(r.user());
            JsonArray names = new JsonArray();
            String given = r.str("workTypeNames", "");
            for (String n : given.replaceAll("[\\[\\]\"]", "").split(",")) {
                if (n.isBlank()) continue;
                if (s.workTypes.values().stream().noneMatch(t -> t.get("classification").getAsString().equals(n.trim()))) throw new ApiError(1101, "工种不存在: " + n.trim());
                names.add(n.trim());
            }
            JsonArray areas = new JsonArray();
            for (long a : r.ids("areaIds")) {
                if (!s.areas.containsKey(a)) throw new ApiError(1102, "地区不存在: " + a);
                areas.add(a);
            }
            JsonObject picked = new JsonObject();
            picked.add("workTypeNames", names);
            picked.add("areaIds", areas);
            u.getAsJsonObject("settings").add("supplementary" + r.integer("scene", 0), picked);
            return null;
        });
        d.on("major/recruit/info/bossImproveRecruitInfo", r -> s.improveInfo(s.user(r.user())));
        d.on("major/recruit/info/bossRegister/callback", r -> { r.user(); return null; });
        d.on("major/browse/history/save", r -> {
            Long uid = r.userId();
            if (uid != null) {
                JsonObject b = s.user(uid).getAsJsonObject("browsed");
                b.addProperty(State.today(), (b.has(State.today()) ? b.get(State.today()).getAsInt() : 0) + 1);
            }
            return null;
        });
        // complaints
        d.on("major/majorComplaint/checkout", r -> {
            long uid = r.user();
            long job = r.lng("recruitInfoId", 0);
            if (s.complaints.stream().anyMatch(c -> c.get("userId").getAsLong() == uid && c.get("recruitInfoId").getAsLong() == job)) {
                throw new ApiError(1301, "您已投诉过该信息");
            }
            return true;
        });
        d.on("major/majorComplaint/hasComplaint", r -> {
            Long uid = r.userId();
            long job = r.lng("recruitInfoId", r.lng("id", 0));
            return uid != null && s.complaints.stream().anyMatch(c -> c.get("userId").getAsLong() == uid && c.get("recruitInfoId").getAsLong() == job);
        });
        d.on("major/majorComplaint/insert", r -> {
            long uid = r.user();
            long job = r.needLong("recruitInfoId");
            s.job(job);
            JsonObject c = new JsonObject();
            c.addProperty("userId", uid);
            c.addProperty("recruitInfoId", job);
            c.addProperty("complaintReason", r.need("complaintReason"));
            c.addProperty("content", r.str("content", ""));
            c.addProperty("createTime", State.now());
            s.complaints.add(c);
            return true;
        });
        d.on("major/complaint/category/treeList", r -> {
            JsonArray a = new JsonArray();
            String[] reasons = {"虚假招工", "收取费用", "电话打不通", "已招满", "其他"};
            for (int i = 0; i < reasons.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("name", reasons[i]);
                o.add("childList", new JsonArray());
                a.add(o);
            }
            return a;
        });
        d.on("major/userFeedback/feedback", r -> { s.job(r.needLong("recruitId")); s.count("feedback"); return null; });
        d.on("major/system/constructedAnInformationMasterSwitch", r -> !"0".equals(s.sysParams.get("CONSTRUCT_AN_INFORMATION_SWITCH")));
        d.on("major/recruit/info/payAcceptWorkList", r -> list(search(s, r).stream().limit(r.size()).map(j -> s.view(j, r.userId())).collect(Collectors.toList())));
        d.on("major/work/type/checkWhiteWorkType", r -> false);
        d.on("major/work/type/queryWhiteWorkType", r -> new JsonArray());
        d.on("major/improve/PreCheckConfig/check", r -> { JsonObject o = new JsonObject(); o.addProperty("type", 0); return o; });
        StubDispatcher.Handler follow = r -> {
            JsonObject st = s.user(r.user()).getAsJsonObject("settings");
            String other = r.any("followUserId", "toUserId", "userId");
            if (other == null) throw ApiError.missing("followUserId");
            if (r.path.endsWith("cancelFollow")) st.remove("follow:" + other);
            else st.addProperty("follow:" + other, true);
            return null;
        };
        d.on("major/imUserFollow/follow", follow);
        d.on("major/imUserFollow/cancelFollow", follow);
        StubDispatcher.Handler send = r -> {
            long uid = r.user();
            String content = r.any("content", "msg", "message");
            // A red packet (type 1) carries no text: the server makes the packet itself.
            boolean red = "1".equals(r.str("type", ""));
            if (content == null && !red) throw ApiError.missing("content");
            JsonObject g = r.has("groupId") ? s.group(r.str("groupId")) : !r.has("groupName") ? null : s.groups.stream()
                    .filter(x -> x.get("groupName").getAsString().equals(r.str("groupName"))).findFirst().orElseThrow(() -> new ApiError(6001, "群不存在"));
            if (g != null && !s.groupMembers.get(g.get("groupId").getAsString()).contains(uid)) throw new ApiError(6002, "您不在该群");
            s.count("msg:" + r.path);
            if (g != null) {
                // Sent into the group from the user's IM account: a text, or the packet of the user's red-packet step.
                JsonObject ext = new JsonObject();
                ext.addProperty("extMessageType", red ? "RED" : "TEXT");
                if (red) {
                    long node = r.lng("redProcessNode", 0);
                    ext.addProperty("type", 1);
                    ext.addProperty("redPacketNo", "R" + uid + "-" + node);
                    ext.addProperty("processNode", node);
                    ext.addProperty("isProcessRed", "true".equals(r.str("isProcessRed", "false")));
                    ext.addProperty("redPacketCoverText", "恭喜发财");
                }
                s.imSend(uid, g.get("groupId").getAsString(), true, red ? "恭喜发财" : content, ext);
            }
            JsonObject o = new JsonObject();
            o.addProperty("content", content);
            return o;
        };
        d.on("major/im/sendGroupMsg", send);
        d.on("major/im/sendCustomGroupMsg", send);
        d.on("major/im/sayHello", send);
        // A job, playlet or worker card shared into a group or a one-to-one chat (imGroupId, isGroup as the chat
        // screen has them): the server sends it there from the user as its message, with the shared item's fields.
        d.on("major/im/shareImMessage", r -> {
            long uid = r.user();
            String to = r.need("imGroupId");
            boolean group = !"false".equals(r.str("isGroup", "true"));
            if (group && !s.groupMembers.get(s.group(to).get("groupId").getAsString()).contains(uid)) throw new ApiError(6002, "您不在该群");
            JsonObject ext = new JsonObject();
            String content;
            if (r.has("recruitId")) {
                JsonObject job = s.view(s.job(r.needLong("recruitId")), uid);
                ext.addProperty("extMessageType", "WORK");
                ext.addProperty("recruitId", job.get("id").getAsLong());
                ext.addProperty("recruitInfoMajorV3Vo", job.toString());
                content = job.get("title").getAsString();
            } else if (r.has("workerVisitingCardBaseId")) {
                JsonObject card = s.viewWorker(s.worker(r.needLong("workerVisitingCardBaseId")), uid);
                ext.addProperty("extMessageType", "WORK_CARD");
                ext.addProperty("workerCardId", card.get("workerVisitingCardBaseId").getAsLong());
                ext.addProperty("userWorkerVisitingCard", card.toString());
                content = card.get("userName").getAsString();
            } else {
                JsonObject playlet = s.playlet(r.needLong("playLetInfoId"));
                ext.addProperty("extMessageType", "SHARE_PLAYLET");
                ext.addProperty("playletInfo", playlet.toString());
                content = playlet.get("playletName").getAsString();
            }
            s.imSend(uid, to, group, content, ext);
            return null;
        });
        // The IM stand-in's pull (stubs' com.hyphenate.chat.EMClient): the messages waiting for IM account "user",
        // oldest first, each handed over once. Not an app endpoint: the IM SDK talks to its own server.
        d.on("im/pull", r -> {
            List<JsonObject> waiting = s.imInbox.remove(r.need("user"));
            return list(waiting == null ? List.of() : waiting);
        });
        d.on("major/upload/multi/image", r -> { JsonArray a = new JsonArray(); a.add(d.baseUrl + "web/upload/" + s.newId() + ".jpg"); return a; });
    }

    // ---- worker cards ----
    private static JsonObject workerFields(Req r) {
        JsonObject in = new JsonObject();
        for (String k : WORKER_FIELDS) if (r.has(k)) in.addProperty(k, r.str(k));
        if (r.has("seniority")) in.addProperty("seniority", r.integer("seniority", 0));
        List<Long> types = r.ids("workTypeIds", "workTypeIdList");
        if (!types.isEmpty()) {
            JsonArray a = new JsonArray();
            types.forEach(a::add);
            in.add("workTypeIdList", a);
        }
        Long area = areaParam(r);
        if (area != null) in.addProperty("areaId", area);
        return in;
    }

    private static void workers(StubDispatcher d, State s) {
        StubDispatcher.Handler add = r -> {
            long uid = r.user();
            JsonObject card = s.workerCardOf(uid), in = workerFields(r);
            // another phone than the card's (or, for a new card, the account's) needs the code sent to it, and the card keeps it
            String own = card != null ? card.get("phone").getAsString() : s.user(uid).get("mobileNo").getAsString();
            if (r.has("phone") && !r.str("phone").equals(own)) {
                s.checkSms(r.str("phone"), r.any("code", "checkCode"));
                in.addProperty("phone", r.str("phone"));
            }
            return s.saveWorkerCard(uid, in).get("workerVisitingCardBaseId").getAsString();
        };
        d.on("major/worker/visitingCard/add", add);
        d.on("major/worker/visitingCard/update", add);
        d.on("major/worker/visitingCard/user/edit", r -> {
            long uid = r.user();
            if (s.workerCardOf(uid) == null) throw new ApiError(1201, "请先发布名片");
            JsonObject v = s.viewWorker(s.saveWorkerCard(uid, workerFields(r)), uid);
            // the card editor reads the work types and the area as objects
            JsonArray types = new JsonArray();
            for (JsonElement t : v.getAsJsonArray("workTypeIdList")) types.add(s.workTypes.get(t.getAsLong()));
            v.add("workType", types);
            JsonArray area = new JsonArray();
            area.add(s.areas.get(v.get("areaId").getAsLong()));
            v.add("workArea", area);
            return v;
        });
        d.on("major/worker/visitingCard/user/single/edit", r -> {
            long uid = r.user();
            if (s.workerCardOf(uid) == null) throw new ApiError(1201, "请先发布名片");
            JsonObject in = workerFields(r);
            // one field by name: editFileName / editFileValue
            if (r.has("editFileName") && Arrays.asList(WORKER_FIELDS).contains(r.str("editFileName"))) in.addProperty(r.str("editFileName"), r.str("editFileValue"));
            s.saveWorkerCard(uid, in);
            return null;
        });
        d.on("major/worker/visitingCard/single/edit/workCardMessage", r -> {
            long uid = r.user();
            if (s.workerCardOf(uid) == null) throw new ApiError(1201, "请先发布名片");
            s.saveWorkerCard(uid, workerFields(r));
            return null;
        });
        d.on("major/worker/visitingCard/send/check/msg", r -> { s.sendSms(r.any("content", "mobileNo") != null ? r.any("content", "mobileNo") : s.user(r.user()).get("mobileNo").getAsString()); return null; });
        d.on("major/userInformation/send/msg", r -> { r.user(); s.sendSms(r.need("content")); return null; });
        d.on("major/worker/visitingCard/user", r -> {
            Long uid = r.userId();
            JsonObject w = uid == null ? null : s.workerCardOf(uid);
            return w == null ? null : s.viewWorker(w, uid);
        });
        d.on("major/worker/visitingCard/detail", r -> {
            JsonObject w = s.worker(r.needLong("workerVisitingCardBaseId"));
            w.addProperty("readNum", w.get("readNum").getAsInt() + 1);
            return s.viewWorker(w, r.userId());
        });
        StubDispatcher.Handler search = r -> {
            List<JsonObject> found = s.findWorkers(r.any("keyword", "keyWord"), r.ids("workTypeIdList", "workTypeIds"), areaParam(r));
            JsonObject p = page(found, r, w -> s.viewWorker(w, r.userId()));
            p.add("list", p.remove("data"));
            return p;
        };
        d.on("major/worker/visitingCard/list/v3", search);
        d.on("major/worker/visitingCard/list/v2", search);
        d.on("major/worker/visitingCard/exclusive/list", search);
        d.on("major/worker/visitingCard/queryBossPayAcceptPageWorkerCard", r -> list(s.findWorkers(null, r.ids("workTypeIds"), areaParam(r)).stream().limit(r.size()).map(w -> s.viewWorker(w, r.userId())).collect(Collectors.toList())));
        d.on("major/worker/visitingCard/Phone", r -> s.workerPhone(r.user(), r.needLong("id")));
        d.on("major/worker/visitingCard/concatWorkerPreCheck", r -> {
            JsonObject u = s.user(r.user());
            long card = r.lng("workerCardBaseId", r.lng("workerVisitingCardBaseId", r.lng("id", 0)));
            JsonObject o = new JsonObject();
            o.addProperty("isConcat", State.contains(u.getAsJsonArray("contactedWorkers"), card));
            o.addProperty("consumeWorkBean", s.isBossVip(u) ? 0 : State.BEANS_PER_CONTACT);
            o.addProperty("userWorkBeanBalance", u.get("workBean").getAsInt());
            o.addProperty("isAddWhiteData", false);
            return o;
        });
        d.on("major/worker/visitingCard/refresh", r -> {
            long uid = r.user();
            JsonObject w = s.worker(r.needLong("workerVisitingCardBaseId"));
            if (w.get("userId").getAsLong() != uid) throw new ApiError(403, "不是您的名片");
            w.addProperty("refreshDay", State.today());
            w.addProperty("refreshStamp", System.nanoTime());
            return null;
        });
        d.on("major/top/base/worker/visitingCard", r -> {
            long uid = r.user();
            JsonObject w = s.workerCardOf(uid);
            if (w == null) throw new ApiError(1201, "请先发布名片");
            int days = r.integer("topDays", r.integer("days", r.integer("topDay", 0)));
            if (days <= 0) throw ApiError.missing("topDays");
            s.addBeans(s.user(uid), -State.BEANS_PER_TOP_DAY * days);
            w.addProperty("topExpire", Math.max(System.currentTimeMillis(), w.get("topExpire").getAsLong()) + days * 86_400_000L);
            return null;
        });
        d.on("major/worker/visitingCard/workStatus", r -> {
            JsonObject w = s.workerCardOf(r.user());
            if (w == null) throw new ApiError(1201, "请先发布名片");
            w.addProperty("workStatus", r.integer("workStatus", 0));
            return null;
        });
        d.on("major/worker/visitingCard/areaCity", r -> {
            long id = r.lng("workerVisitingCardId", r.lng("workerVisitingCardBaseId", 0));
            JsonArray a = new JsonArray();
            a.add(topArea(s.areas.get(s.areaChain(s.worker(id).get("areaId").getAsLong()).get(0))));
            return a;
        });
        d.on("major/worker/visitingCard/need/perfect/message/list/v2", r -> {
            JsonArray a = new JsonArray();
            JsonObject w = r.userId() == null ? null : s.workerCardOf(r.userId());
            for (String f : new String[]{"age", "sex", "seniority", "selfIntroduction"}) if (w == null || !w.has(f)) a.add(f);
            return a;
        });
        d.on("major/worker/visitingCard/queryAddWhiteAccountByUserId", r -> false);
        d.on("major/worker/visitingCard/check/tryIt/free", r -> r.userId() != null && s.freeContactsLeft(s.user(r.userId())) > 0);
        d.on("major/worker/visitingCard/get/tryIt/free/phone", r -> s.freeWorkerPhone(r.user(), r.needLong("businessId")));
        d.on("major/worker/visitingCard/behavior/log", r -> { s.count("workerCardVisit"); return null; });
        d.on("major/worker/visitingCard/registerWorkerUser", r -> "im" + r.user());
        d.on("major/userInformation/improve", r -> {
            long uid = r.user();
            JsonObject u = s.user(uid);
            // another phone than the account's own needs the code sent to it, and the card keeps it
            String phone = r.has("phone") && !r.str("phone").equals(u.get("mobileNo").getAsString()) ? r.str("phone") : null;
            if (phone != null) {
                if (!State.validPhone(phone)) throw new ApiError(1001, "手机号格式不正确");
                s.checkSms(phone, r.any("smsCode", "code"));
            }
            if (r.has("identity")) u.addProperty("identity", r.integer("identity", 0) + 1);
            if (u.get("identity").getAsInt() == 1 && !r.ids("workTypeIds").isEmpty() && areaParam(r) != null) {
                JsonObject in = workerFields(r);
                if (r.has("user_name")) in.addProperty("userName", r.str("user_name")); // the work-info page sends user_name
                JsonObject w = s.saveWorkerCard(uid, in);
                if (phone != null) w.addProperty("phone", phone);
            }
            return String.valueOf(uid);
        });
        d.on("major/userInformation/improveState", r -> s.improveInfo(s.user(r.user())));
    }

    // ---- user centre, identity, real name, black list, subscriptions ----
    private static JsonObject userInfo(State s, long uid) {
        JsonObject u = s.user(uid);
        JsonObject o = new JsonObject();
        o.addProperty("id", uid);
        o.addProperty("mobileNo", u.get("mobileNo").getAsString());
        o.addProperty("userName", u.get("userName").getAsString());
        o.addProperty("headImg", "");
        o.addProperty("defaultHeadImgFlag", true);
        o.addProperty("identity", State.appIdentity(u));
        o.addProperty("workBean", u.get("workBean").getAsString());
        o.addProperty("balance", s.redBalance(u));
        o.addProperty("workerCardFlag", s.workerCardOf(uid) != null);
        o.addProperty("certificationFlag", u.has("realName"));
        o.addProperty("hasRightsPackage", s.isVip(u));
        o.addProperty("hasBossVip", s.isBossVip(u));
        o.addProperty("playletVipFlag", s.isPlayletVip(u));
        o.addProperty("residueMemberCount", u.get("vipContactsLeft").getAsInt());
        o.addProperty("contactRecordCount", u.getAsJsonArray("contacted").size());
        o.addProperty("browseRecordCount", u.getAsJsonObject("browsed").keySet().stream().mapToInt(k -> u.getAsJsonObject("browsed").get(k).getAsInt()).sum());
        o.addProperty("canWatchGetCount", s.freeContactsLeft(u) > 0);
        o.addProperty("loginWay", 1);
        return o;
    }

    private static void user(StubDispatcher d, State s) {
        d.on("major/user/info", r -> userInfo(s, r.user()));
        d.on("major/user/personal/information", r -> {
            long other = r.lng("userId", r.user());
            JsonObject o = userInfo(s, other);
            // A member's page: whether the asker follows them, and whether they follow the asker.
            o.addProperty("isFollow", s.user(r.user()).getAsJsonObject("settings").has("follow:" + other));
            o.addProperty("isFans", s.user(other).getAsJsonObject("settings").has("follow:" + r.user()));
            return o;
        });
        d.on("major/user/chooseIdentity/{identity}", r -> {
            // The app sends 0 for a job seeker and 1 for a boss; users here hold 1 (worker) or 2 (boss).
            int id = Integer.parseInt(r.last());
            if (id != 0 && id != 1) throw new ApiError(400, "身份不正确");
            // The app sends a choice at every start, a guest's too: there is no user to keep it on.
            if (r.userId() != null) s.user(r.userId()).addProperty("identity", id + 1);
            return null;
        });
        d.on("major/user/userIdentityAndInfo", r -> {
            long uid = r.user();
            JsonObject o = new JsonObject();
            o.addProperty("identity", State.appIdentity(s.user(uid)));
            s.jobs.values().stream().filter(j -> j.get("userId").getAsLong() == uid).reduce((a, b) -> b).ifPresent(j -> o.add("recruitInfo", s.view(j, uid)));
            JsonObject w = s.workerCardOf(uid);
            if (w != null) o.add("workerCard", s.viewWorker(w, uid));
            o.addProperty("refreshRecruitWorkBeanNum", State.BEANS_PER_CONTACT);
            return o;
        });
        d.on("major/user/getDefContractPhone", r -> {
            JsonObject u = s.user(r.user());
            String key = "defPhone" + r.integer("recruitType", 1);
            return u.getAsJsonObject("settings").has(key) ? u.getAsJsonObject("settings").get(key).getAsString() : u.get("mobileNo").getAsString();
        });
        d.on("major/user/replaceDefContractPhone", r -> {
            JsonObject u = s.user(r.user());
            String phone = r.need("newDefPhone");
            if (!State.validPhone(phone)) throw new ApiError(1001, "手机号格式不正确");
            u.getAsJsonObject("settings").addProperty("defPhone" + r.integer("recruitType", 1), phone);
            return null;
        });
        d.on("major/user/certification/save/v2", r -> {
            JsonObject u = s.user(r.user());
            String name = r.need("name");
            String idCard = r.need("idCard");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw new ApiError(1401, "身份证号格式不正确");
            boolean taken = s.users.values().stream().anyMatch(x -> x != u && x.has("idCard") && x.get("idCard").getAsString().equalsIgnoreCase(idCard));
            if (taken) throw new ApiError(1402, "该身份证已被认证");
            u.addProperty("realName", name);
            u.addProperty("idCard", idCard.toUpperCase());
            JsonObject o = new JsonObject();
            o.addProperty("result", true);
            o.addProperty("certificationFlag", true);
            o.addProperty("status", true); // what the app's RealNameResultBean reads
            return o;
        });
        d.on("major/user/certification/real/name/detail", r -> {
            JsonObject u = s.user(r.user());
            if (!u.has("realName")) return null;
            JsonObject o = new JsonObject();
            String id = u.get("idCard").getAsString();
            o.addProperty("name", u.get("realName").getAsString());
            o.addProperty("idCard", id.substring(0, 3) + "***********" + id.substring(14));
            return o;
        });
        d.on("major/user/certification/check/idCard/exist/{idCard}", r -> s.users.values().stream().anyMatch(x -> x.has("idCard") && x.get("idCard").getAsString().equalsIgnoreCase(r.last())));
        d.on("major/user/certification/check/mobileNo/exist/{mobileNo}", r -> s.users.values().stream().anyMatch(x -> x.get("mobileNo").getAsString().equals(r.last())));
        d.on("major/user/certification/user/real/name/mobileNo", r -> s.user(r.user()).get("mobileNo").getAsString());
        d.on("major/user/certification/replace/bind/phone", r -> {
            JsonObject u = s.user(r.user());
            String phone = r.need("mobileNo");
            s.checkSms(phone, r.any("smsCode", "code", "verifyCode"));
            // the account page warns first: the account that held the number is unbound from it
            s.users.values().stream().filter(x -> x != u && x.get("mobileNo").getAsString().equals(phone)).forEach(x -> x.addProperty("mobileNo", ""));
            u.addProperty("mobileNo", phone);
            return null;
        });
        d.on("major/user/bindPhone", r -> {
            JsonObject u = s.user(r.user());
            String phone = r.any("mobileNo", "phone");
            if (phone == null) throw ApiError.missing("mobileNo");
            s.checkSms(phone, r.any("smsCode", "code"));
            u.addProperty("mobileNo", phone);
            return null;
        });
        d.on("major/user/isRisk", r -> 0);
        // Driving plan between two "lat,lng" points: the straight line with a road detour of 1.3, at 30 km/h.
        d.on("major/user/getDrivingPlanning", r -> {
            double[] from = latLng(r.need("from")), to = latLng(r.need("to"));
            double dLat = Math.toRadians(to[0] - from[0]), dLng = Math.toRadians(to[1] - from[1]);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(from[0])) * Math.cos(Math.toRadians(to[0])) * Math.pow(Math.sin(dLng / 2), 2);
            long metres = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)) * 1.3);
            JsonObject o = new JsonObject();
            o.addProperty("distance", metres);
            o.addProperty("duration", (metres + 499) / 500);
            return o;
        });
        d.on("major/user/valid", r -> r.userId() != null);
        d.on("major/user/dsp/valid", r -> r.userId() != null);
        // black list
        d.on("major/imBlack/black", r -> {
            JsonArray b = s.user(r.user()).getAsJsonArray("black");
            long other = r.needLong("blackUserId");
            s.user(other);
            if (State.contains(b, other)) State.remove(b, other);
            else b.add(other);
            return null;
        });
        StubDispatcher.Handler blackPage = r -> {
            JsonArray b = s.user(r.user()).getAsJsonArray("black");
            String kw = r.any("keyword", "keyWord");
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : b) {
                JsonObject x = s.user(e.getAsLong());
                if (kw != null && !x.get("userName").getAsString().contains(kw)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("userId", e.getAsLong());
                o.addProperty("blackUserId", e.getAsLong());
                o.addProperty("blackNickName", x.get("userName").getAsString());
                o.addProperty("headerImg", "");
                all.add(o);
            }
            return page(all, r, o -> o);
        };
        d.on("major/imBlack/page", blackPage);
        d.on("major/imBlack/search", blackPage);
        // subscriptions
        d.on("major/user/subscribe/setting/detail", r -> subscribeDetail(s, s.user(r.user())));
        d.on("major/user/subscribe/setting/info", r -> {
            JsonObject u = s.user(r.user());
            JsonObject sub = u.getAsJsonObject("subscribe");
            JsonObject o = new JsonObject();
            o.addProperty("subscribeSwitch", sub.get("subscribeSwitch").getAsInt());
            o.addProperty("openCount", sub.getAsJsonArray("workTypeIds").size());
            o.addProperty("vipFlag", s.isVip(u));
            o.addProperty("limitFlag", !s.isVip(u) && sub.getAsJsonArray("areaIds").size() >= 1);
            JsonArray stats = new JsonArray();
            for (JsonElement t : sub.getAsJsonArray("workTypeIds")) {
                JsonObject x = new JsonObject();
                x.addProperty("workTypeId", t.getAsLong());
                x.addProperty("workTypeName", s.workTypes.get(t.getAsLong()).get("classification").getAsString());
                x.addProperty("count", s.findJobs(null, List.of(t.getAsLong()), null, null).size());
                stats.add(x);
            }
            o.add("subscribeWorkType", stats);
            return o;
        });
        d.on("major/user/subscribe/setting/area", r -> {
            JsonObject u = s.user(r.user());
            List<Long> ids = r.ids("areaIds", "areaId");
            if (ids.isEmpty()) throw ApiError.missing("areaIds");
            if (!s.isVip(u) && ids.size() > 1) throw new ApiError(1501, "非会员最多订阅1个地区");
            JsonArray a = new JsonArray();
            for (long id : ids) {
                if (!s.areas.containsKey(id)) throw new ApiError(1102, "地区不存在: " + id);
                a.add(id);
            }
            u.getAsJsonObject("subscribe").add("areaIds", a);
            return subscribeResult(s, u);
        });
        d.on("major/user/subscribe/setting/workType", r -> {
            JsonObject u = s.user(r.user());
            List<Long> ids = r.ids("workTypeIds", "workTypeId");
            if (ids.isEmpty()) throw ApiError.missing("workTypeIds");
            if (!s.isVip(u) && ids.size() > 3) throw new ApiError(1502, "非会员最多订阅3个工种");
            JsonArray a = new JsonArray();
            for (long id : ids) {
                if (!s.workTypes.containsKey(id)) throw new ApiError(1101, "工种不存在: " + id);
                a.add(id);
            }
            u.getAsJsonObject("subscribe").add("workTypeIds", a);
            return subscribeResult(s, u);
        });
        d.on("major/user/subscribe/setting/switch", r -> {
            JsonObject sub = s.user(r.user()).getAsJsonObject("subscribe");
            int type = r.integer("type", 1);
            sub.addProperty(type == 1 ? "smsSwitch" : "subscribeSwitch", r.integer("switchStatus", 0)); // the app: 1 = SMS, 2 = subscription
            return null;
        });
        d.on("major/user/subscribe/setting/get/pushTimeConfig", r -> {
            JsonArray a = new JsonArray();
            for (String[] o : PUSH_TIMES) {
                JsonObject x = new JsonObject();
                x.addProperty("code", o[0]);
                x.addProperty("desc", o[1]);
                a.add(x);
            }
            return a;
        });
        d.on("major/user/subscribe/setting/set/pushTime", r -> {
            String t = r.has("code") ? r.str("code") : r.need("pushTime"); // the app sends code
            if (!List.of("MORNING", "NOON", "EVENING").contains(t)) throw new ApiError(400, "推送时间不正确");
            s.user(r.user()).getAsJsonObject("subscribe").addProperty("pushTime", t);
            return null;
        });
        d.on("major/user/subscribe/setting/limit/info", r -> {
            JsonObject u = s.user(r.user());
            JsonObject o = new JsonObject();
            o.addProperty("areaLimit", s.isVip(u) ? 5 : 1);
            o.addProperty("workTypeLimit", s.isVip(u) ? 10 : 3);
            o.addProperty("vipFlag", s.isVip(u));
            return o;
        });
        d.on("major/user/subscribe/setting/push/statistics", r -> {
            JsonObject u = s.user(r.user());
            JsonObject o = new JsonObject();
            List<JsonObject> m = matches(s, u);
            String today = State.now().substring(0, 10);
            long todayCount = m.stream().filter(j -> j.has("publishTime") && j.get("publishTime").getAsString().startsWith(today)).count();
            int freePerDay = 5; // pushes a day for a user without VIP
            o.addProperty("pushCount", m.size());
            o.addProperty("historyPushCount", m.size());
            o.addProperty("todayPushCount", todayCount);
            o.addProperty("freeDayPushMaxCount", freePerDay);
            o.addProperty("remainingCanPushCount", Math.max(0, freePerDay - todayCount));
            o.addProperty("vipFlag", s.isVip(u));
            return o;
        });
        d.on("major/user/subscribe/setting/showUserSubscribeSwitch", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("showUserSubscribeSwitch", r.userId() != null);
            o.addProperty("subscribeDefaultSwitch", 0);
            return o;
        });
        d.on("major/user/subscribe/setting/getUserHasPayAndSubscribeSwitch", r -> {
            JsonObject u = s.user(r.user());
            JsonObject o = new JsonObject();
            o.addProperty("hasPay", s.hasPaid(u.get("id").getAsLong()));
            o.addProperty("subscribeSwitch", u.getAsJsonObject("subscribe").get("subscribeSwitch").getAsInt());
            return o;
        });
        d.on("major/user/subscribe/setting/rechargeSteerWindow", r -> {
            JsonObject u = s.user(r.user());
            JsonObject o = subscribeDetail(s, u); // the app reads showFlag, areaList and workTypeList
            o.addProperty("showFlag", !s.isVip(u) && (o.getAsJsonArray("areaList").size() + o.getAsJsonArray("workTypeList").size()) > 0);
            return o;
        });
        d.on("major/user/subscribe/matchRecord/pageList", r -> {
            JsonObject u = s.user(r.user());
            List<JsonObject> all = matches(s, u);
            List<Long> wt = r.ids("workTypeIds");
            List<Long> ar = r.ids("areaIds");
            all.removeIf(j -> !s.workTypeMatches(j.getAsJsonArray("workTypeIdList"), wt) || (!ar.isEmpty() && ar.stream().noneMatch(a -> s.areaChain(j.get("areaId").getAsLong()).contains(a))));
            return page(all, r, j -> s.view(j, u.get("id").getAsLong()));
        });
        d.on("major/user/subscribe/matchRecord/delMatchRecordWork", r -> {
            JsonObject sub = s.user(r.user()).getAsJsonObject("subscribe");
            sub.getAsJsonArray("history").add(r.needLong("matchRecordId"));
            return null;
        });
        d.on("major/marketingTask/messageNotificationSwitch", r -> {
            s.user(r.user()).getAsJsonObject("settings").addProperty("messageNotification", r.integer("switchStatus", r.integer("status", 0)));
            return null;
        });
        d.on("major/userTag/tag", r -> {
            Long uid = r.userId();
            if (uid != null) s.user(uid).getAsJsonObject("settings").addProperty("tag", r.str("behavior", ""));
            return null;
        });
    }

    /** Jobs that match a user's subscription (work types and areas), less deleted match records. */
    private static List<JsonObject> matches(State s, JsonObject u) {
        JsonObject sub = u.getAsJsonObject("subscribe");
        List<Long> types = sub.getAsJsonArray("workTypeIds").asList().stream().map(JsonElement::getAsLong).collect(Collectors.toList());
        List<Long> areas = sub.getAsJsonArray("areaIds").asList().stream().map(JsonElement::getAsLong).collect(Collectors.toList());
        if (types.isEmpty() && areas.isEmpty()) return new ArrayList<>();
        List<JsonObject> out = s.findJobs(null, types, null, u.get("id").getAsLong());
        out.removeIf(j -> (!areas.isEmpty() && areas.stream().noneMatch(a -> s.areaChain(j.get("areaId").getAsLong()).contains(a)))
                || State.contains(sub.getAsJsonArray("history"), j.get("id").getAsLong()));
        return out;
    }

    private static JsonObject subscribeDetail(State s, JsonObject u) {
        JsonObject sub = u.getAsJsonObject("subscribe");
        JsonObject o = new JsonObject();
        JsonArray areas = new JsonArray();
        for (JsonElement a : sub.getAsJsonArray("areaIds")) areas.add(s.areas.get(a.getAsLong()));
        JsonArray types = new JsonArray();
        for (JsonElement t : sub.getAsJsonArray("workTypeIds")) types.add(s.workTypes.get(t.getAsLong()));
        o.add("areaList", areas);
        o.add("workTypeList", types);
        o.addProperty("subscribeSwitch", sub.get("subscribeSwitch").getAsInt());
        o.addProperty("oldSubscribeSwitch", sub.get("subscribeSwitch").getAsInt());
        o.addProperty("smsSwitch", sub.get("smsSwitch").getAsInt());
        o.addProperty("pushTimeEnum", sub.get("pushTime").getAsString());
        o.addProperty("pushTimeMsg", Arrays.stream(PUSH_TIMES).filter(p -> p[0].equals(sub.get("pushTime").getAsString())).findFirst().get()[1]);
        o.addProperty("vipFlag", s.isVip(u));
        return o;
    }

    private static JsonObject subscribeResult(State s, JsonObject u) {
        JsonObject o = subscribeDetail(s, u);
        o.addProperty("matchCount", matches(s, u).size());
        return o;
    }

    // ---- VIP, beans, orders (unpaid), rights ----
    private static JsonObject rights(State s, JsonObject u) {
        JsonObject o = new JsonObject();
        boolean vip = s.isVip(u);
        o.addProperty("memberFlag", vip);
        o.addProperty("vipBefore", u.get("vipExpire").getAsLong() > 0);
        o.addProperty("isVipBefore", u.get("vipExpire").getAsLong() > 0);
        o.addProperty("residueMemberCount", u.get("vipContactsLeft").getAsInt());
        o.addProperty("freeContractBossCount", s.freeContactsLeft(u));
        o.addProperty("contractBossCount", u.get("vipContactsLeft").getAsInt());
        o.addProperty("contactCountTotal", (vip ? u.get("vipContactsLeft").getAsInt() : 0) + s.freeContactsLeft(u) + u.get("workBean").getAsInt() / State.BEANS_PER_CONTACT);
        o.addProperty("workBeans", u.get("workBean").getAsInt());
        o.addProperty("consumerWorkBeansNum", State.BEANS_PER_CONTACT);
        o.addProperty("canWatchGetCount", false);
        o.addProperty("vipResidueDay", vip ? (int) ((u.get("vipExpire").getAsLong() - System.currentTimeMillis()) / 86_400_000L) + 1 : 0);
        o.addProperty("relationFlag", u.getAsJsonArray("contacted").size() > 0);
        return o;
    }

    private static void vip(StubDispatcher d, State s) {
        d.on("major/rechargePackageConfig/list/v2", r -> {
            int cat = r.integer("category", 1);
            return s.packagesOf(cat);
        });
        StubDispatcher.Handler center = r -> {
            Long uid = r.userId();
            int cat = r.integer("category", 1);
            JsonObject o = new JsonObject();
            o.add("memberConfigList", s.packagesOf(cat));
            o.add("contractBossRechargeConfigList", s.packagesOf(State.BEAN_PACKAGES));
            if (uid != null) {
                JsonObject u = s.user(uid);
                boolean vip = cat == 6 ? s.isBossVip(u) : s.isVip(u);
                o.addProperty("memberFlag", vip);
                o.addProperty("userLogo", State.mask(u.get("mobileNo").getAsString()));
                o.addProperty("contractBossCount", u.get("vipContactsLeft").getAsInt());
                o.addProperty("identity", State.appIdentity(u));
                o.addProperty("workBeans", u.get("workBean").getAsInt());
                o.addProperty("recruitingCount", (int) s.jobs.values().stream().filter(j -> j.get("userId").getAsLong() == uid && j.get("recruitmentStatus").getAsInt() == 0).count());
                o.addProperty("maxRecruitCount", vip ? 10 : 1);
                o.addProperty("memberStr", vip ? "会员生效中" : "未开通会员");
            } else {
                o.addProperty("memberFlag", false);
            }
            return o;
        };
        d.on("major/rechargePackageConfig/member/center", center);
        d.on("major/rechargePackageConfig/member/center/config/{configId}", r -> {
            JsonObject o = (JsonObject) center.handle(r);
            o.add("memberConfigList", list(List.of(s.viewPackage(s.pkg(Long.parseLong(r.last()))))));
            return o;
        });
        d.on("major/payOrder/createOrder", r -> {
            long uid = r.user();
            // orderType 7 buys a whole playlet: its business is the playlet; every other order's is a package.
            JsonObject o = r.integer("orderType", 0) == 7 ? s.createPlayletOrder(uid, r.needLong("businessId"), r.str("payWay", "1"))
                    : s.createOrder(uid, r.needLong("businessId"), r.str("payWay", "1"));
            JsonObject pay = new JsonObject();
            pay.addProperty("outTradeNo", o.get("outTradeNo").getAsString());
            // The order and its pay parameters were made; the pay SDK stand-ins then answer unpaid.
            pay.addProperty("isSuccess", true);
            pay.addProperty("result", "UNPAID");
            pay.addProperty("payType", r.integer("payWay", 1));
            pay.addProperty("alipayTransParam", "");
            pay.addProperty("weChatTransParam", "");
            return pay;
        });
        d.on("major/rights/package/userRightsMsg", r -> rights(s, s.user(r.user())));
        d.on("major/rights/package/userSimpleRightsMsg/v2", r -> rights(s, s.user(r.user())));
        d.on("major/rights/package/isRightsVip", r -> r.userId() != null && s.isVip(s.user(r.userId())));
        d.on("major/rights/package/afterContactUserMsg", r -> rights(s, s.user(r.user())));
        d.on("major/rights/package/adjustRights", r -> { s.count("adjustRights"); return rights(s, s.user(r.user())); });
        d.on("major/rights/package/autoRenewRecommendWindow", r -> null);
        d.on("major/user/existRightsPackageOrder", r -> r.userId() != null && s.isVip(s.user(r.userId())));
        d.on("major/user/click/rights-package", r -> { s.count("rightsClick"); return null; });
        d.on("major/ad/contactNum", r -> r.userId() == null ? 0 : s.freeContactsLeft(s.user(r.userId())));
        d.on("major/ad/contactNum/all", r -> r.userId() == null ? 0 : rights(s, s.user(r.userId())).get("contactCountTotal").getAsInt());
        d.on("major/ad/showFreeContactButton", r -> r.userId() != null && s.freeContactsLeft(s.user(r.userId())) > 0);
        d.on("major/ad/canWatch", r -> false);
        d.on("major/popup/rightsPackage/pay", r -> {
            JsonObject p = s.packages.stream().filter(x -> x.get("category").getAsInt() == 1 && x.get("defaultFlag").getAsBoolean()).findFirst().orElse(null);
            JsonObject o = new JsonObject();
            if (p != null) {
                o.addProperty("id", p.get("id").getAsLong());
                o.addProperty("price", p.get("price").getAsString());
                o.addProperty("originalPrice", p.get("originalPrice").getAsString());
            }
            return o;
        });
        d.on("major/popup/rightsPackage/pay/show", r -> r.userId() != null && !s.isVip(s.user(r.userId())));
        // Before a payment: a user who left an order unpaid is asked to stay, 1 when they were a member before, 2 when never; else 0.
        d.on("major/popup/notPay/retain", r -> {
            Long uid = r.userId();
            if (uid == null || s.orders.stream().noneMatch(o -> o.get("userId").getAsLong() == uid && "UNPAID".equals(o.get("status").getAsString()))) return 0;
            return s.user(uid).get("vipExpire").getAsLong() > 0 ? 1 : 2;
        });
        d.on("major/playletVip/record/member/center", r -> {
            JsonObject o = new JsonObject();
            o.add("memberConfigList", s.packagesOf(4));
            o.addProperty("memberFlag", r.userId() != null && s.isPlayletVip(s.user(r.userId())));
            return o;
        });
        d.on("major/playletVip/record/msg", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("playletVipFlag", r.userId() != null && s.isPlayletVip(s.user(r.userId())));
            return o;
        });
        d.on("major/check", r -> s.orders.stream().anyMatch(o -> o.get("outTradeNo").getAsString().equals(r.str("outTradeNo", "")) && "PAID".equals(o.get("status").getAsString())));
    }

    // ---- welfare: tasks, sign-in, coins ----
    // A task in the app's codes: taskType 1 a daily task (taskRuleType 1 browse jobs), 2 a growth task (1 publish a card, 3 real name).
    private static int taskProgress(State s, JsonObject u, JsonObject t) {
        switch (t.get("taskType").getAsInt() * 10 + t.get("taskRuleType").getAsInt()) {
            case 11: return u.getAsJsonObject("browsed").has(State.today()) ? u.getAsJsonObject("browsed").get(State.today()).getAsInt() : 0;
            case 23: return u.has("realName") ? 1 : 0;
            case 21: return s.workerCardOf(u.get("id").getAsLong()) != null ? 1 : 0;
            default: return 0;
        }
    }

    private static String receivedKey(JsonObject t) {
        return t.get("daily").getAsBoolean() ? t.get("id").getAsString() + "@" + State.today() : t.get("id").getAsString();
    }

    private static void welfare(StubDispatcher d, State s) {
        d.on("major/marketingTask/list", r -> {
            JsonObject u = s.user(r.user());
            JsonArray daily = new JsonArray(), regular = new JsonArray();
            for (JsonObject t : s.tasks) {
                JsonObject o = t.deepCopy();
                int cur = taskProgress(s, u, t);
                boolean got = u.getAsJsonObject("received").has(receivedKey(t));
                o.addProperty("currentValue", Math.min(cur, t.get("targetValue").getAsInt()));
                o.addProperty("status", got ? 2 : cur >= t.get("targetValue").getAsInt() ? 1 : 0);
                o.addProperty("actualTaskStatus", got ? 2 : cur >= t.get("targetValue").getAsInt() ? 1 : 0);
                o.addProperty("taskStatusText", got ? "已领取" : cur >= t.get("targetValue").getAsInt() ? "领取" : "去完成");
                (t.get("daily").getAsBoolean() ? daily : regular).add(o);
            }
            JsonObject o = new JsonObject();
            o.add("dailyTaskList", daily);
            o.add("regularTaskList", regular);
            return o;
        });
        d.on("major/marketingTask/receiveTask", r -> {
            JsonObject u = s.user(r.user());
            long id = r.lng("configId", r.lng("taskId", r.lng("id", 0))); // the app sends the task's id as configId
            JsonObject t = s.tasks.stream().filter(x -> x.get("id").getAsLong() == id).findFirst().orElseThrow(() -> new ApiError(3101, "任务不存在"));
            if (u.getAsJsonObject("received").has(receivedKey(t))) throw new ApiError(3102, "奖励已领取");
            if (taskProgress(s, u, t) < t.get("targetValue").getAsInt()) throw new ApiError(3103, "任务未完成");
            u.getAsJsonObject("received").addProperty(receivedKey(t), true);
            s.addGold(u, t.get("rewardNumber").getAsInt(), t.get("taskName").getAsString());
            return t.get("rewardNumber").getAsInt();
        });
        d.on("major/marketingTask/shareInWechatGroup", r -> { s.count("share"); return null; });
        d.on("major/marketing/gold/user/info", r -> {
            JsonObject u = s.user(r.user());
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.get("id").getAsLong());
            o.addProperty("goldNum", u.get("goldNum").getAsInt());
            o.addProperty("totalGoldNum", u.get("totalGoldNum").getAsInt());
            o.addProperty("toDayGoldNum", s.goldToday(u));
            o.addProperty("proportionGold", State.GOLD_PER_BEAN);
            return o;
        });
        d.on("major/marketing/gold/user/logList", r -> {
            JsonObject u = s.user(r.user());
            int type = r.integer("type", 0); // the record tabs: 0 coins earned, 1 coins spent
            List<JsonObject> all = new ArrayList<>();
            JsonArray log = u.getAsJsonArray("goldLog");
            for (int i = log.size() - 1; i >= 0; i--) {
                JsonObject e = log.get(i).getAsJsonObject();
                int n = e.get("goldNum").getAsInt();
                if ((n < 0 ? 1 : 0) != type) continue;
                // the fields the app's GoldUserLogListData reads; the sign comes from the tab
                JsonObject o = new JsonObject();
                o.addProperty("changeNum", Math.abs(n));
                o.addProperty("description", e.get("remark").getAsString());
                o.addProperty("createTime", e.get("createTime").getAsString());
                o.addProperty("type", type);
                all.add(o);
            }
            return page(all, r, o -> o);
        });
        d.on("major/marketing/gold/exchange/workBean", r -> {
            JsonObject u = s.user(r.user());
            int beans = r.integer("workBean", r.integer("workBeanNum", r.integer("num", 0))); // the app sends workBean
            if (beans <= 0) throw ApiError.missing("workBeanNum");
            s.addGold(u, -beans * State.GOLD_PER_BEAN, "兑换开工豆");
            s.addBeans(u, beans);
            return null;
        });
        d.on("major/marketing/signIn/user/signIn", r -> s.signInDay(r.user(), r.integer("configSignInId", 0), r.integer("sourceSignInType", 1)));
        d.on("major/user/signIn/signIn", r -> {
            int n = s.signIn(r.user(), State.GOLD_PER_SIGN_IN);
            JsonObject o = new JsonObject();
            o.addProperty("signNum", n);
            o.addProperty("finish", n >= 7);
            return o;
        });
        StubDispatcher.Handler signList = r -> {
            JsonObject u = s.user(r.user());
            JsonArray days = u.getAsJsonArray("signDays");
            JsonArray a = new JsonArray();
            for (int i = 1; i <= 7; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("index", i);
                o.addProperty("status", i <= days.size() ? 1 : 0);
                o.addProperty("lockStatus", i <= days.size() + (s.signedToday(u) ? 0 : 1) ? 0 : 1);
                o.addProperty("reSignature", false);
                a.add(o);
            }
            return a;
        };
        // the zero-buy sign list exists once the user's zero-buy order is paid (the pay stand-ins never pay one)
        d.on("major/user/signIn/queryList", r -> s.hasPaid(r.user()) ? signList.handle(r) : null);
        d.on("major/user/signIn/datePage", r -> {
            JsonObject o = new JsonObject();
            o.add("userSignInList", (JsonArray) signList.handle(r));
            o.addProperty("replacementCardNum", 0);
            return o;
        });
        // the app's checkShowBuyVipBanner: the zero-buy offer stays open to a signed-in user until an order of theirs is paid (as the zero-buy sign list reads it)
        d.on("major/user/signIn/popup", r -> r.userId() != null && !s.hasPaid(r.userId()));
        d.on("major/user/signIn/barrage", r -> new JsonArray());
        d.on("major/marketing/signIn/rewardsConfig/loginList", r -> s.signWeek(r.userId()));
        // Sign-in is on, with its video sign-in; missed days can't be signed again.
        d.on("major/marketing/signIn/switch/config", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", 1);
            o.addProperty("signInSwitch", 1);
            o.addProperty("watchTheVideoSwitch", 1);
            o.addProperty("replacementOfSignatureSwitch", 0);
            int signed = 0;
            for (JsonElement e : s.signWeek(r.userId())) if (e.getAsJsonObject().get("status").getAsInt() == 3) signed++;
            o.addProperty("daySignInNum", signed);
            return o;
        });
    }

    // ---- playlets ----
    private static JsonObject viewPlaylet(State s, JsonObject p, Long uid) {
        JsonObject o = p.deepCopy();
        o.addProperty("id", p.get("playletInfoId").getAsLong());
        o.addProperty("playletCover", "");
        o.addProperty("lookViewStr", p.get("hot").getAsInt() + "人在看");
        o.addProperty("shelvesStatus", 1);
        o.addProperty("hotStatus", p.get("hot").getAsInt() > 1000 ? 1 : 0);
        int unlocked = p.get("freeEpisodes").getAsInt();
        if (uid != null) {
            JsonObject un = s.user(uid).getAsJsonObject("unlocked");
            if (un.has(p.get("playletInfoId").getAsString())) for (JsonElement e : un.getAsJsonArray(p.get("playletInfoId").getAsString())) unlocked = Math.max(unlocked, e.getAsInt());
            o.addProperty("hasLike", State.contains(s.user(uid).getAsJsonArray("likes"), p.get("playletInfoId").getAsLong()));
            for (JsonElement v : s.user(uid).getAsJsonArray("views")) {
                JsonObject x = v.getAsJsonObject();
                if (x.get("playletInfoId").getAsLong() == p.get("playletInfoId").getAsLong()) o.addProperty("viewIndex", x.get("viewIndex").getAsInt());
            }
        }
        o.addProperty("unLockIndex", unlocked);
        return o;
    }

    private static void playlets(StubDispatcher d, State s) {
        StubDispatcher.Handler byHot = r -> {
            List<JsonObject> all = new ArrayList<>(s.playlets);
            long type = r.lng("typeId", r.lng("categoryId", 0));
            if (type > 0) all.removeIf(p -> p.get("typeId").getAsLong() != type);
            all.sort((a, b) -> b.get("hot").getAsInt() - a.get("hot").getAsInt());
            JsonObject pg = page(all, r, p -> viewPlaylet(s, p, r.userId()));
            return pg.get("data");
        };
        d.on("major/playlet/type/pageList", r -> s.playletTypes);
        d.on("major/playlet/category", byHot);
        d.on("major/playlet/hot", byHot);
        d.on("major/playlet/recommend", byHot);
        d.on("major/playlet/homeRecommendList", byHot);
        d.on("major/playlet/look", byHot);
        d.on("major/playlet/banner/pageList", r -> new JsonArray());
        d.on("major/playlet/search/keyword", r -> {
            String kw = r.str("keyword", "");
            List<JsonObject> all = s.playlets.stream().filter(p -> !kw.isBlank() && (p.get("playletName").getAsString() + p.get("briefIntroduction").getAsString()).contains(kw)).collect(Collectors.toList());
            return page(all, r, p -> viewPlaylet(s, p, r.userId())).get("data");
        });
        d.on("major/playlet/view/last/view/record/{playletInfoId}", r -> viewPlaylet(s, s.playlet(Long.parseLong(r.last())), r.userId()));
        d.on("major/playlet/unlock/type/{playletInfoId}/{index}", r -> s.unlockType(r.userId(), Long.parseLong(r.seg(r.segments.length - 2)), Integer.parseInt(r.last())));
        d.on("major/playlet/check/{playletInfoId}/{index}", r -> {
            long uid = r.user();
            long id = Long.parseLong(r.seg(r.segments.length - 2));
            int index = Integer.parseInt(r.last());
            JsonObject u = s.user(uid);
            JsonObject o = new JsonObject();
            boolean can = s.unlockType(uid, id, index) == 0;
            boolean usedTicket = false;
            if (!can && u.get("tickets").getAsInt() > 0) {
                u.addProperty("tickets", u.get("tickets").getAsInt() - 1);
                s.unlock(uid, id, index);
                can = true;
                usedTicket = true;
            }
            o.addProperty("canPlay", can);
            // A locked episode is offered the rewarded-ad unlock (1) where the playlet allows it, else the buy dialog (2).
            o.addProperty("inspiritPop", can ? 0 : s.playlet(id).get("adUnlock").getAsBoolean() ? 1 : 2);
            o.addProperty("shelvesStatus", 1);
            o.addProperty("ticketNum", u.get("tickets").getAsInt());
            // The furthest episode open to this user, and whether this check spent a ticket (the
            // app signs its whole answer, so every field it reads is sent).
            int unlocked = s.playlet(id).get("freeEpisodes").getAsInt();
            JsonObject un = u.getAsJsonObject("unlocked");
            if (un.has(id + "")) for (JsonElement e : un.getAsJsonArray(id + "")) unlocked = Math.max(unlocked, e.getAsInt());
            o.addProperty("unLockIndex", unlocked);
            o.addProperty("useTickets", usedTicket);
            return o;
        });
        d.on("major/playlet/query/ticket/num", r -> r.userId() == null ? 0 : s.user(r.userId()).get("tickets").getAsInt());
        d.on("major/playlet/receive/movieTickets", r -> {
            JsonObject u = s.user(r.user());
            String key = "tickets@" + State.today();
            if (u.getAsJsonObject("received").has(key)) throw new ApiError(5003, "今日已领取观影券");
            u.getAsJsonObject("received").addProperty(key, true);
            u.addProperty("tickets", u.get("tickets").getAsInt() + 3);
            return true;
        });
        d.on("major/playlet/view/add/record", r -> {
            JsonObject u = s.user(r.user());
            long id = r.needLong("playletInfoId");
            s.playlet(id);
            JsonArray views = u.getAsJsonArray("views");
            for (int i = views.size() - 1; i >= 0; i--) if (views.get(i).getAsJsonObject().get("playletInfoId").getAsLong() == id) views.remove(i);
            JsonObject v = new JsonObject();
            v.addProperty("playletInfoId", id);
            v.addProperty("viewIndex", r.integer("viewIndex", 1));
            v.addProperty("viewTime", State.now());
            views.add(v);
            return String.valueOf(id);
        });
        d.on("major/playlet/view/update/successView/{playletInfoId}/{viewIndex}", r -> {
            JsonObject u = s.user(r.user());
            long id = Long.parseLong(r.seg(r.segments.length - 2));
            for (JsonElement v : u.getAsJsonArray("views")) if (v.getAsJsonObject().get("playletInfoId").getAsLong() == id) v.getAsJsonObject().addProperty("viewIndex", Integer.parseInt(r.last()));
            return String.valueOf(id);
        });
        d.on("major/playlet/view/pageList", r -> {
            JsonObject u = s.user(r.user());
            List<JsonObject> all = new ArrayList<>();
            JsonArray views = u.getAsJsonArray("views");
            for (int i = views.size() - 1; i >= 0; i--) all.add(s.playlet(views.get(i).getAsJsonObject().get("playletInfoId").getAsLong()));
            return page(all, r, p -> viewPlaylet(s, p, u.get("id").getAsLong()));
        });
        d.on("major/playlet/like/add/record/{playletInfoId}", r -> {
            JsonArray likes = s.user(r.user()).getAsJsonArray("likes");
            long id = Long.parseLong(r.last());
            s.playlet(id);
            if (!State.contains(likes, id)) likes.add(id);
            return String.valueOf(id);
        });
        d.on("major/playlet/like/delete/{recordId}", r -> { State.remove(s.user(r.user()).getAsJsonArray("likes"), Long.parseLong(r.last())); return null; });
        d.on("major/playlet/like/pageList", r -> {
            JsonObject u = s.user(r.user());
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : u.getAsJsonArray("likes")) all.add(s.playlet(e.getAsLong()));
            return page(all, r, p -> viewPlaylet(s, p, u.get("id").getAsLong()));
        });
        d.on("major/playlet/vip/info", r -> {
            JsonObject o = new JsonObject();
            boolean member = r.userId() != null && s.isPlayletVip(s.user(r.userId()));
            o.addProperty("vipFlag", member);
            o.addProperty("member", member);
            return o;
        });
        // The leaving viewer is asked to stay while today's movie tickets are still to be had.
        d.on("major/playlet/getPlaylet/retainThePopUp", r -> r.userId() != null
                && !s.user(r.userId()).getAsJsonObject("received").has("tickets@" + State.today()));

    }

    // ---- IM groups, red-packet groups ----
    private static void groups(StubDispatcher d, State s) {
        StubDispatcher.Handler register = r -> {
            long uid = r.user();
            JsonObject o = new JsonObject();
            o.addProperty("userId", String.valueOf(uid));
            o.addProperty("imUserId", "im" + uid);
            o.addProperty("imUserName", s.user(uid).get("userName").getAsString());
            return o;
        };
        d.on("major/im/registerIm", register);
        // The red-packet group's account (RedGroupApi.createAccount): the user is in the red-packet group from now on.
        d.on("major/im/register", r -> {
            JsonObject o = (JsonObject) register.handle(r);
            JsonObject red = s.groups.stream().filter(g -> g.get("type").getAsInt() == 1).findFirst().orElseThrow(() -> new ApiError(6001, "群不存在"));
            o.addProperty("groupId", red.get("groupId").getAsString());
            o.addProperty("groupName", red.get("groupName").getAsString());
            o.addProperty("isFirstAddGroup", s.groupMembers.get(red.get("groupId").getAsString()).add(r.user()));
            return o;
        });
        d.on("major/im/getUserInfo", r -> {
            String to = r.need("toUserId").replace("im", "");
            JsonObject u = s.user(Long.parseLong(to));
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.get("id").getAsLong());
            o.addProperty("imUserId", "im" + u.get("id").getAsLong());
            o.addProperty("nickName", u.get("userName").getAsString());
            o.addProperty("headImg", "");
            o.addProperty("toUserId", String.valueOf(u.get("id").getAsLong()));
            o.addProperty("toImUserId", "im" + u.get("id").getAsLong());
            o.addProperty("toUserNickName", u.get("userName").getAsString());
            o.addProperty("toUserHeaderImg", "");
            Long me = r.userId();
            o.addProperty("isBlack", me != null && State.contains(s.user(me).getAsJsonArray("black"), u.get("id").getAsLong()));
            return o;
        });
        d.on("major/imGroup/parseImUserId", r -> r.need("imUserId").replace("im", ""));
        StubDispatcher.Handler mine = r -> {
            long uid = r.user();
            List<JsonObject> own = s.groups.stream().filter(g -> s.groupMembers.get(g.get("groupId").getAsString()).contains(uid)).map(s::viewGroup).collect(Collectors.toList());
            return page(own, r, g -> g);
        };
        d.on("major/imGroup/own/pageList", mine);
        d.on("major/imGroup/recommend/groupList", r -> {
            Long uid = r.userId();
            return list(s.groups.stream().filter(g -> g.get("type").getAsInt() == 2 && (uid == null || !s.groupMembers.get(g.get("groupId").getAsString()).contains(uid))).map(s::viewGroup).collect(Collectors.toList()));
        });
        d.on("major/imGroup/workGroup/middlePage", r -> {
            Long uid = r.userId();
            JsonObject o = new JsonObject();
            o.add("baseGroupList", list(s.groups.stream().filter(g -> g.get("type").getAsInt() == 2 && (uid == null || !s.groupMembers.get(g.get("groupId").getAsString()).contains(uid))).map(s::viewGroup).collect(Collectors.toList())));
            o.add("ownerGroupList", list(s.groups.stream().filter(g -> uid != null && s.groupMembers.get(g.get("groupId").getAsString()).contains(uid)).map(s::viewGroup).collect(Collectors.toList())));
            s.groups.stream().filter(g -> g.get("type").getAsInt() == 1).findFirst().ifPresent(g -> o.add("redGroupInfo", s.viewGroup(g)));
            return o;
        });
        d.on("major/imGroup/workGroup/search", r -> {
            String kw = r.any("keyword", "keyWord", "groupName");
            return page(s.groups.stream().filter(g -> kw != null && g.get("groupName").getAsString().contains(kw)).map(s::viewGroup).collect(Collectors.toList()), r, g -> g);
        });
        d.on("major/imGroup/queryByGroupName", r -> s.groups.stream().filter(g -> g.get("groupName").getAsString().equals(r.str("groupName", ""))).findFirst().map(s::viewGroup).orElse(null));
        d.on("major/imGroup/workGroup/default", r -> s.viewGroup(r.has("groupId") ? s.group(r.str("groupId")) : s.groups.get(0)));
        d.on("major/imGroup/workGroup/popupWindow", r -> s.groups.stream().filter(g -> g.get("type").getAsInt() == 2).findFirst().map(s::viewGroup).orElse(null));
        d.on("major/imGroup/workGroup/join", r -> {
            long uid = r.user();
            JsonObject g = s.group(r.need("groupId"));
            boolean first = s.groupMembers.get(g.get("groupId").getAsString()).add(uid);
            JsonObject o = new JsonObject();
            o.addProperty("groupId", g.get("groupId").getAsString());
            o.addProperty("groupName", g.get("groupName").getAsString());
            o.addProperty("userId", String.valueOf(uid));
            o.addProperty("imUserId", "im" + uid);
            o.addProperty("isFirstAddGroup", first);
            return o;
        });
        d.on("major/imGroup/exitGroup", r -> {
            long uid = r.user();
            if (!s.groupMembers.get(s.group(r.need("groupId")).get("groupId").getAsString()).remove(uid)) throw new ApiError(6002, "您不在该群");
            return null;
        });
        d.on("major/imGroup/groupMemberPage", r -> {
            JsonObject g = s.group(r.need("groupId"));
            List<JsonObject> all = new ArrayList<>();
            for (long uid : s.groupMembers.get(g.get("groupId").getAsString())) {
                JsonObject m = new JsonObject();
                m.addProperty("groupId", g.get("groupId").getAsString());
                m.addProperty("userId", String.valueOf(uid));
                m.addProperty("imUserId", "im" + uid);
                m.addProperty("nickName", s.user(uid).get("userName").getAsString());
                m.addProperty("headerImg", "");
                all.add(m);
            }
            return page(all, r, m -> m);
        });
        d.on("major/imGroup/user/groupNum", r -> {
            // How many work groups (type 2) and red-packet groups (type 1) the user is in.
            Long uid = r.userId();
            JsonObject o = new JsonObject();
            o.addProperty("workGroupNum", uid == null ? 0 : s.groups.stream().filter(g -> g.get("type").getAsInt() == 2 && s.groupMembers.get(g.get("groupId").getAsString()).contains(uid)).count());
            o.addProperty("redGroupNum", uid == null ? 0 : s.groups.stream().filter(g -> g.get("type").getAsInt() == 1 && s.groupMembers.get(g.get("groupId").getAsString()).contains(uid)).count());
            return o;
        });
        d.on("major/imGroup/set/dontDisturbFlag/{groupId}/{type}", r -> {
            s.user(r.user()).getAsJsonObject("settings").addProperty("dnd:" + s.group(r.seg(r.segments.length - 2)).get("groupId").getAsString(), Integer.parseInt(r.last()));
            return null;
        });
        // Whether the asked work group (else any of the user's) has open jobs of its work type and area: JobGroupApi reads a Boolean.
        d.on("major/imGroup/workGroup/job", r -> {
            Long uid = r.userId();
            List<JsonObject> asked = r.has("groupId") ? List.of(s.group(r.str("groupId")))
                    : s.groups.stream().filter(g -> uid != null && s.groupMembers.get(g.get("groupId").getAsString()).contains(uid)).collect(Collectors.toList());
            return asked.stream().anyMatch(g -> {
                long wt = g.get("workTypeId").getAsLong();
                return !s.findJobs(null, wt > 0 ? List.of(wt) : List.of(), g.get("areaId").getAsLong() > 0 ? g.get("areaId").getAsLong() : null, uid).isEmpty();
            });
        });
        d.on("major/redEnvelope/red/window", r -> {
            Long uid = r.userId();
            JsonObject red = s.groups.stream().filter(g -> g.get("type").getAsInt() == 1).findFirst().orElse(null);
            JsonObject o = new JsonObject();
            boolean joined = uid != null && red != null && s.groupMembers.get(red.get("groupId").getAsString()).contains(uid);
            o.addProperty("firstJoinFlag", !joined);
            o.addProperty("newUser", uid == null || State.today().equals(s.user(uid).get("createDate").getAsString()));
            o.addProperty("unlockRedGroupFlag", joined);
            return o;
        });
        d.on("major/redEnvelope/isFirstJoin", r -> {
            Long uid = r.userId();
            return uid == null || s.groups.stream().filter(g -> g.get("type").getAsInt() == 1).noneMatch(g -> s.groupMembers.get(g.get("groupId").getAsString()).contains(uid));
        });
        d.on("major/redEnvelope/enterGroupCount", r -> (int) s.groups.stream().filter(g -> g.get("type").getAsInt() == 1).mapToLong(g -> s.groupMembers.get(g.get("groupId").getAsString()).size()).sum());
        d.on("major/redEnvelope/balance", r -> r.userId() == null ? "0.00" : s.redBalance(s.user(r.userId())));
        d.on("major/redEnvelope/today/residueCount", r -> false);
        // The red-packet group's packets the user opened today, and the job group's (paid by the rewarded video, below).
        d.on("major/redEnvelope/group/history/total", r -> r.userId() == null ? 0 : s.countedToday(s.user(r.userId()), "redGroupPacket"));
        d.on("major/redEnvelope/workgroupCount", r -> r.userId() == null ? 0 : s.countedToday(s.user(r.userId()), "jobGroupPacket"));
        d.on("major/redEnvelope/countTodayByCondition", r -> 0);
        d.on("major/withdraw/recent/withdrawList", r -> new JsonArray());
        // A user's red packets in the red-packet group, one per progress node (1-4); asking for a
        // packet's detail opens it (its amount then stays in the user's settings).
        d.on("major/redEnvelope/queryRedGroupProcessNodeData", r -> {
            long uid = r.user();
            JsonObject st = s.user(uid).getAsJsonObject("settings");
            JsonArray nodes = new JsonArray();
            int opened = 0;
            for (int n = 1; n <= 4; n++) {
                JsonObject o = new JsonObject();
                String no = "R" + uid + "-" + n;
                o.addProperty("processNode", n);
                o.addProperty("redPacketNo", no);
                o.addProperty("redPacketCoverText", "恭喜发财");
                if (st.has("red:" + no)) {
                    o.addProperty("isReceiveSuccess", true);
                    o.addProperty("amount", st.get("red:" + no).getAsDouble());
                    opened++;
                }
                nodes.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("processNodeList", nodes);
            o.addProperty("processFinish", opened == 4);
            return o;
        });
        d.on("major/redEnvelope/detail", r -> {
            JsonObject st = s.user(r.user()).getAsJsonObject("settings");
            String no = r.need("redPacketNo");
            int node = Integer.parseInt(r.need("processNode"));
            if (!no.startsWith("R" + r.user() + "-")) throw new ApiError(6003, "红包不存在");
            if (!st.has("red:" + no)) {
                st.addProperty("red:" + no, (5 - node) * 0.25);
                s.countToday(s.user(r.user()), "redGroupPacket");
            }
            JsonObject o = new JsonObject();
            o.addProperty("amount", st.get("red:" + no).getAsDouble());
            o.addProperty("isReceiveSuccess", true);
            return o;
        });
        d.on("major/imContacts/list", r -> {
            long uid = r.user();
            List<JsonObject> all = new ArrayList<>();
            for (long other : s.groupMembers.values().stream().filter(m -> m.contains(uid)).flatMap(m -> m.stream()).distinct().filter(x -> x != uid).collect(Collectors.toList())) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", other);
                o.addProperty("followUserId", other);
                o.addProperty("imUserId", "im" + other);
                o.addProperty("nickName", s.user(other).get("userName").getAsString());
                all.add(o);
            }
            return page(all, r, o -> o);
        });
        d.on("major/recruit/info/message/popup/result", r -> {
            // The message list's popup: the user's open posts to send to the groups (type 1), else for a user in no
            // group an invitation to join one (type 2), else none (0).
            long uid = r.user();
            JsonArray posts = new JsonArray();
            s.jobs.values().stream().filter(j -> j.get("userId").getAsLong() == uid && !j.has("deleted") && j.get("recruitmentStatus").getAsInt() == 0)
                    .forEach(j -> posts.add(s.view(j, uid)));
            boolean inGroup = s.groupMembers.values().stream().anyMatch(m -> m.contains(uid));
            JsonObject o = new JsonObject();
            o.addProperty("type", posts.size() > 0 ? 1 : inGroup ? 0 : 2);
            o.add("myselfPublishWork", posts);
            return o;
        });
        d.on("major/reportRecord/queryAllReason", r -> {
            // The reasons are plain texts; a report names the one chosen.
            JsonArray a = new JsonArray();
            for (String reason : new String[]{"广告骚扰", "诈骗", "色情低俗", "其他"}) a.add(reason);
            return a;
        });
        d.on("major/reportRecord/report", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("userId", r.user());
            o.addProperty("reason", r.need("reason"));
            o.addProperty("target", r.any("reportUserId", "groupId", "targetId"));
            s.reports.add(o);
            return null;
        });
    }

    // ---- counters the app only reports to (no answer but success) ----
    private static void events(StubDispatcher d, State s) {
        for (String p : new String[]{"bury/count/{code}", "bury/count/batch/{code}", "bury/count/business", "bury/count/advertise",
                "major/count/recruit/call/phone/bury", "major/android/buryRecharge", "major/android/uploadErrorMessage",
                "major/recruit/info/uploadPublishRecruitFailInfo", "major/customerResources/insert",
                "major/user/abTestInit", "major/popup/send/free/numberOfContacts", "major/recruit/info/contactBossReport",
                "major/recruit/info/workerGetFastRecruit", "major/im/closeChatLimitPopupSend", "major/appVersion/send/newVersionImMsg",
                "major/im/sendInstationPopupMessage", "major/shortVideo/hastenCountReport", "major/shortVideo/distributionRedEnvelopes"}) {
            d.on(p, r -> { s.count(r.path); return null; });
        }
        // A rewarded video's award; at scene 127 (the job group's red packet, JobRedDetailActivity) it opens that packet.
        d.on("major/ad/awards", r -> {
            s.count(r.path);
            if (r.userId() != null && r.integer("scene", 0) == 127) s.countToday(s.user(r.userId()), "jobGroupPacket");
            return null;
        });
    }

    /** An area as the top screen reads it: title as areaName, levels counted from 0 (province 0, city 1). */
    static JsonObject topArea(JsonObject area) {
        JsonObject o = new JsonObject();
        o.addProperty("id", area.get("id").getAsLong());
        o.addProperty("areaName", area.get("title").getAsString());
        o.addProperty("areaLevel", area.get("areaLevel").getAsInt() - 1);
        o.addProperty("parentId", area.get("parentId").getAsLong());
        return o;
    }
}
