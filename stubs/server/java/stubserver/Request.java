/*
 * Stand-in backend: one parsed HTTP request. Parameters are looked up in the path ({id}), then the
 * query string, then a form body, then the top level of a JSON body. account is the signed-in
 * account (set by the server after the token check; null on public routes).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    public final String method;
    /** Path without the leading "/", e.g. "sso/send/read/7"; the base URL itself is "". */
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form;
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    /** The JSON body, or null when the body is not JSON. */
    public final JsonElement json;
    public final byte[] body;
    public final String contentType;
    /** Token from "Authorization: Bearer <token>" (the bare header value is taken too), or null. */
    public final String token;
    /** The account owning the token; null on public routes. */
    public JsonObject account;

    Request(String method, String path, String rawQuery, String contentType, String authorization, byte[] body) {
        this.method = method;
        this.path = path;
        this.query = parseForm(rawQuery);
        this.contentType = contentType == null ? "" : contentType.toLowerCase();
        this.body = body;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonElement parsed = null;
        if (this.contentType.contains("json") || text.startsWith("{") || text.startsWith("[")) {
            if (!text.isEmpty()) {
                try {
                    parsed = JsonParser.parseString(text);
                } catch (JsonParseException e) {
                    throw new Reply.Fail(400, "请求体不是有效的JSON");
                }
            }
        }
        this.json = parsed;
        this.form = this.contentType.contains("application/x-www-form-urlencoded") ? parseForm(text) : new LinkedHashMap<>();
        String t = authorization == null ? null : authorization.trim();
        if (t != null && t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = t.substring(7).trim();
        }
        this.token = t == null || t.isEmpty() ? null : t;
    }

    /** The JSON body as an object (empty object when there is none). */
    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A parameter from the path, query, form or JSON body; null when absent. */
    public String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        return Json.str(jsonObject(), name);
    }

    /** A parameter that must be present and not blank (else code 400 naming it). */
    public String required(String name) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw new Reply.Fail(400, "缺少参数: " + name);
        }
        return v.trim();
    }

    public int intParam(String name, int fallback) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Reply.Fail(400, "参数格式错误: " + name);
        }
    }

    /** The signed-in account's id. */
    public String accountId() {
        return Json.str(account, "id");
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return out;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.putIfAbsent(k, v);
        }
        return out;
    }
}
