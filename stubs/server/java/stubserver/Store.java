/*
 * Stand-in backend: all server state, in memory, seeded from data.json. data.json holds
 *   "login"     settings of the sign-in rule (see LoginRule),
 *   "accounts"  accounts (the app's AppAccountInfo fields plus password, workerId, checkToKt, ...),
 *   "menu"      the SystemResoures tree under the root permission "mobile_app" ("children" nest),
 *   and any other top-level array as a table of records (workers, vehicles, lines, devices,
 *   deviceTypes, courses, messages, appVersions, ...), kept as JsonObjects with the app's field names.
 * Sign-in tokens, SMS codes and last locations live here too. The server runs one request at a
 * time on this object (synchronized), so handlers may read and change it freely.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {

    /** An SMS code sent to an account. */
    static final class SmsCode {
        final String code;
        final long expiresAt;
        int failures;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    final Path dataFile;
    final JsonObject login;
    final List<JsonObject> accounts;
    final JsonObject menu;
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** token → account id */
    final Map<String, String> tokens = new HashMap<>();
    /** username → last SMS code */
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** account id → {lat, lng, time} */
    final Map<String, JsonObject> lastLocation = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private int idCounter = 1000;

    Store(Path dataFile) throws IOException {
        this.dataFile = dataFile;
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
        JsonObject l = root.has("login") && root.get("login").isJsonObject() ? root.getAsJsonObject("login") : new JsonObject();
        this.login = l;
        this.accounts = Json.objects(root, "accounts");
        this.menu = root.has("menu") && root.get("menu").isJsonObject() ? root.getAsJsonObject("menu") : null;
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray() && !e.getKey().equals("accounts")) {
                tables.put(e.getKey(), Json.objects(root, e.getKey()));
            }
        }
    }

    // ---- accounts and tokens ----

    JsonObject accountById(String id) {
        for (JsonObject a : accounts) {
            if (id != null && id.equals(Json.str(a, "id"))) {
                return a;
            }
        }
        return null;
    }

    JsonObject accountByUsername(String username) {
        for (JsonObject a : accounts) {
            if (username != null && username.equals(Json.str(a, "username"))) {
                return a;
            }
        }
        return null;
    }

    String issueToken(JsonObject account) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        String token = sb.toString();
        tokens.put(token, Json.str(account, "id"));
        return token;
    }

    JsonObject accountForToken(String token) {
        return token == null ? null : accountById(tokens.get(token));
    }

    // ---- tables ----

    /** The records of a table (created empty when data.json has none); the list is live. */
    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject findById(String table, String id) {
        for (JsonObject o : table(table)) {
            if (id != null && id.equals(Json.str(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    /** A fresh id for a new record. */
    String newId(String prefix) {
        return prefix + (++idCounter);
    }

    String sixDigits() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    // ---- menu ----

    /**
     * The account's SystemResoures as a flat list with fkParentId (the app builds the tree): the
     * root, every menu cell whose permission is in the account's access list (or that has no
     * permission), and every group holding at least one such cell. childNodes is left out.
     */
    JsonArray resourcesFor(JsonObject account) {
        JsonArray out = new JsonArray();
        if (menu == null) {
            return out;
        }
        Set<String> access = new java.util.HashSet<>(Json.strings(account, "access"));
        collect(menu, "0", 0, access, out, true);
        return out;
    }

    /** Adds node (and what is visible under it); returns whether anything was added. */
    private boolean collect(JsonObject node, String parentId, int sort, Set<String> access, JsonArray out, boolean isRoot) {
        List<JsonObject> children = Json.objects(node, "children");
        JsonObject flat = new JsonObject();
        flat.addProperty("id", Json.str(node, "id"));
        flat.addProperty("fkParentId", parentId);
        flat.addProperty("permission", Json.str(node, "permission", ""));
        flat.addProperty("name", Json.str(node, "name", ""));
        flat.addProperty("icon", Json.str(node, "icon", ""));
        flat.addProperty("value", Json.str(node, "value", ""));
        flat.addProperty("type", Json.integer(node, "type", children.isEmpty() ? 2 : 1));
        flat.addProperty("sort", Json.integer(node, "sort", sort));
        if (children.isEmpty() && !isRoot) {
            String p = Json.str(node, "permission", "");
            if (!p.isEmpty() && !access.contains(p)) {
                return false;
            }
            out.add(flat);
            return true;
        }
        int at = out.size();
        out.add(flat);
        boolean any = false;
        int i = 0;
        for (JsonObject child : children) {
            any |= collect(child, Json.str(node, "id"), ++i, access, out, false);
        }
        if (!any && !isRoot) {
            out.remove(at);
            return false;
        }
        return true;
    }
}
