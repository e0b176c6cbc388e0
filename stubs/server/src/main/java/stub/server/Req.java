package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One request as the stub sees it: method, path without the leading slash, and all parameters
 * (query, form body, JSON body) merged into one object. A parameter named "data" holding
 * URL-safe Base64 of a JSON object (what the YocHelper stand-in writes through EncryptInterceptor)
 * is opened and its members merged in; plain parameters are read as they are.
 */
final class Req {
    final String method;
    final String path;
    final String[] segments;
    final JsonObject p = new JsonObject();
    final String token;
    /** The app's version name, as its HeaderInterceptor sends it (apiVersion), or null. */
    final String appVersion;
    /** The device's push client id, as HeaderInterceptor sends it (pushId), or null. */
    final String pushId;
    private final State state;

    Req(RecordedRequest r, State state) {
        this.state = state;
        this.method = r.getMethod();
        HttpUrl url = r.getRequestUrl();
        String raw = url == null ? "" : url.encodedPath();
        this.path = raw.replaceAll("^/+", "").replaceAll("/+$", "");
        this.segments = path.split("/");
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                put(name, url.queryParameter(name));
            }
        }
        String body = r.getBody().readUtf8();
        String type = r.getHeader("Content-Type");
        // A multipart body carries files (any bytes), not form fields: it is not parsed.
        if (!body.isBlank() && (type == null || !type.startsWith("multipart/"))) {
            String t = body.trim();
            if ((type != null && type.contains("json")) || t.startsWith("{") || t.startsWith("[")) {
                JsonElement e = JsonParser.parseString(t);
                if (e.isJsonObject()) merge(e.getAsJsonObject());
                else p.add("_body", e);
            } else {
                for (String pair : t.split("&")) {
                    int i = pair.indexOf('=');
                    if (i <= 0) continue;
                    put(dec(pair.substring(0, i)), dec(pair.substring(i + 1)));
                }
            }
        }
        this.appVersion = r.getHeader("apiVersion");
        this.pushId = r.getHeader("pushId");
        String tk = r.getHeader("token");
        this.token = tk == null || tk.isBlank() ? null : tk;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void put(String name, String value) {
        if ("data".equals(name) && value != null) {
            JsonObject opened = openData(value);
            if (opened != null) {
                merge(opened);
                return;
            }
        }
        p.addProperty(name, value);
    }

    /** URL-safe Base64 (with or without padding) of a JSON object, else null. */
    static JsonObject openData(String value) {
        try {
            String v = value.trim().replace(' ', '+').replace('+', '-').replace('/', '_').replace("=", "");
            String json = new String(Base64.getUrlDecoder().decode(v), StandardCharsets.UTF_8);
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void merge(JsonObject o) {
        for (String k : o.keySet()) p.add(k, o.get(k));
    }

    /** Segment i of the path (path parameters such as chooseIdentity/{identity}). */
    String seg(int i) {
        return i < segments.length ? segments[i] : null;
    }

    String last() {
        return segments[segments.length - 1];
    }

    boolean has(String k) {
        String s = str(k);
        return s != null && !s.isBlank() && !"null".equals(s);
    }

    String str(String k) {
        JsonElement e = p.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String str(String k, String def) {
        return has(k) ? str(k) : def;
    }

    /** First present of several names (the app spells some keys two ways). */
    String any(String... keys) {
        for (String k : keys) if (has(k)) return str(k);
        return null;
    }

    String need(String k) {
        if (!has(k)) throw ApiError.missing(k);
        return str(k);
    }

    long lng(String k, long def) {
        try {
            return has(k) ? (long) Double.parseDouble(str(k)) : def;
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数格式错误: " + k);
        }
    }

    long needLong(String k) {
        need(k);
        return lng(k, 0);
    }

    int integer(String k, int def) {
        return (int) lng(k, def);
    }

    /** Ids written as a JSON array, "[1, 2]" (a list's toString) or "1,2". */
    List<Long> ids(String... keys) {
        List<Long> out = new ArrayList<>();
        for (String k : keys) {
            JsonElement e = p.get(k);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonArray()) {
                for (JsonElement x : (JsonArray) e) out.add((long) x.getAsDouble());
            } else {
                for (String part : e.getAsString().replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                    if (part.isEmpty() || "null".equals(part)) continue;
                    try {
                        out.add((long) Double.parseDouble(part));
                    } catch (NumberFormatException ex) {
                        throw new ApiError(400, "参数格式错误: " + k);
                    }
                }
            }
            if (!out.isEmpty()) break;
        }
        return out;
    }

    int page() {
        return Math.max(1, integer(has("currentPage") ? "currentPage" : "pageNumber", 1));
    }

    int size() {
        return Math.max(1, Math.min(100, integer("pageSize", 10)));
    }

    /** Signed-in user's id, or null when the call carries no valid token. */
    Long userId() {
        return state.userOf(token);
    }

    /** Signed-in user's id; 401 (the app's expired-session code) when there is none. */
    long user() {
        Long id = userId();
        if (id == null) throw new ApiError(401, "请先登录");
        return id;
    }
}
