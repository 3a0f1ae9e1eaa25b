/*
 * Stand-in backend: installed-equipment management. A device's id is the
 * id in its QR code (`?d_id=`). State: "devices" (state 0 cancelled, 1 normal, 2 abnormal; a QR id
 * with no record answers state 3 = not registered; addressType 99 = in stock, may be registered
 * again), "deviceTypes" (checkConfig = the inspection items, [{name}]), "deviceChecks" (the
 * inspections), plus "vehicles", "orgs" and the accounts for the vehicle search, the org tree and
 * the duty-person list.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class DeviceEndpoints {
    private DeviceEndpoints() {
    }

    static final int CANCELLED = 0;
    static final int NORMAL = 1;
    static final int ABNORMAL = 2;
    static final int NOT_REGISTERED = 3;
    static final int STOCK = 99;

    /** Fields of a DeviceInfoBean the app may submit. */
    private static final String[] DEVICE_FIELDS = {"name", "deviceType", "model", "specs", "address", "addressType",
            "vehicleId", "selfNumber", "dutyUserId", "dutyUserName", "unitId", "unitName", "phone", "lat", "lon",
            "productionDate", "allocateDate", "overdueDate", "deviceImg", "remark"};

    static void register(Router r, Store s) {
        r.get("iov/deviceApi/qrCode/{id}", req -> {
            String id = req.required("id");
            JsonObject device = s.findById("devices", id);
            if (device == null) {
                JsonObject blank = new JsonObject();
                blank.addProperty("id", id);
                blank.addProperty("state", NOT_REGISTERED);
                return blank;
            }
            return view(s, device);
        });

        r.get("iov/deviceApi/deviceList", req -> {
            String key = req.param("address");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject d : s.table("devices")) {
                if (key == null || key.trim().isEmpty() || Json.str(d, "address", "").contains(key.trim())) {
                    found.add(d);
                }
            }
            Collections.reverse(found); // newest first
            return Page.of(found, req.intParam("pageNumber", 1), req.intParam("pageSize", 20), d -> view(s, d));
        });

        r.get("iov/deviceType/listAll", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : s.table("deviceTypes")) {
                out.add(Json.pick(t, "id", "name", "checkConfig"));
            }
            return out;
        });

        r.post("iov/deviceApi/submitDevice", req -> {
            JsonObject body = req.jsonObject();
            String id = req.required("id");
            JsonObject existing = s.findById("devices", id);
            if (existing != null && Json.integer(existing, "addressType", 0) != STOCK) {
                throw new Reply.Fail("该二维码已注册，不可重复注册");
            }
            JsonObject device = existing != null ? existing : new JsonObject();
            fill(s, device, id, body);
            if (existing == null) {
                s.table("devices").add(device);
            }
            return Reply.ok(null, "注册成功");
        });

        r.post("iov/deviceApi/replaceDevice", req -> {
            JsonObject body = req.jsonObject();
            String id = req.required("id");
            JsonObject old = s.findById("devices", req.required("replaceDeviceId"));
            if (old == null) {
                throw new Reply.Fail("被更换的设备不存在");
            }
            if (s.findById("devices", id) != null) {
                throw new Reply.Fail("该二维码已注册，不可重复注册");
            }
            JsonObject device = new JsonObject();
            fill(s, device, id, body);
            device.addProperty("replaceDeviceId", Json.str(old, "id"));
            old.addProperty("state", CANCELLED);
            s.table("devices").add(device);
            return Reply.ok(null, "更换成功");
        });

        r.get("iov/deviceApi/logOff/{deviceId}", req -> {
            JsonObject device = s.findById("devices", req.required("deviceId"));
            if (device == null) {
                throw new Reply.Fail("设备不存在");
            }
            if (Json.integer(device, "state", -1) == CANCELLED) {
                throw new Reply.Fail("设备已注销");
            }
            device.addProperty("state", CANCELLED);
            return Reply.ok(null, "注销成功");
        });

        r.get("iov/deviceApi/replaceQrCode", req -> {
            String oldId = req.required("oldId");
            String id = req.required("id");
            JsonObject device = s.findById("devices", oldId);
            if (device == null) {
                throw new Reply.Fail("设备不存在");
            }
            if (s.findById("devices", id) != null) {
                throw new Reply.Fail("新二维码已被使用");
            }
            device.addProperty("id", id);
            for (JsonObject c : s.table("deviceChecks")) {
                if (oldId.equals(Json.str(c, "deviceId"))) {
                    c.addProperty("deviceId", id);
                }
            }
            return Reply.ok(null, "更换成功");
        });

        r.post("iov/deviceApi/submitCheck", req -> {
            JsonObject body = req.jsonObject();
            JsonObject device = s.findById("devices", req.required("deviceId"));
            if (device == null) {
                throw new Reply.Fail("设备不存在");
            }
            int state = Json.integer(device, "state", -1);
            if (state != NORMAL && state != ABNORMAL) {
                throw new Reply.Fail("该设备不可巡检");
            }
            if (Json.str(body, "lat") == null || Json.str(body, "lon") == null) {
                throw new Reply.Fail("缺少巡检位置");
            }
            int result = Json.integer(body, "checkResult", 1) == 1 ? 1 : 0;
            JsonObject check = new JsonObject();
            check.addProperty("id", s.newId("dc"));
            check.addProperty("deviceId", Json.str(device, "id"));
            check.add("lat", body.get("lat").deepCopy());
            check.add("lon", body.get("lon").deepCopy());
            check.addProperty("address", Json.str(body, "address"));
            check.addProperty("checkResult", result);
            check.addProperty("sceneImg", Json.str(body, "sceneImg"));
            check.addProperty("unusualDesc", Json.str(body, "unusualDesc"));
            check.addProperty("checkTime", Dates.now());
            check.addProperty("checkUserId", req.accountId());
            check.addProperty("checkUserName", Json.str(req.account, "name"));
            check.addProperty("checkUserPhone", Json.str(req.account, "phone"));
            String config = Json.str(body, "checkConfig");
            check.addProperty("checkConfig", config != null ? config : checkConfig(s, device));
            s.table("deviceChecks").add(check);
            device.addProperty("state", result == 1 ? NORMAL : ABNORMAL);
            device.addProperty("lastCheckTime", Json.str(check, "checkTime"));
            return Reply.ok(null, "提交成功");
        });

        r.post("iov/deviceApi/deviceCheck", req -> {
            String deviceId = req.required("deviceId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : s.table("deviceChecks")) {
                if (deviceId.equals(Json.str(c, "deviceId"))) {
                    found.add(c);
                }
            }
            Collections.reverse(found); // newest first
            return Page.of(found, req.intParam("pageNumber", 1), req.intParam("pageSize", 20), JsonObject::deepCopy);
        });

        r.get("iov/api/unit/vehicle", req -> {
            String selfNumber = req.required("selfNumber");
            for (JsonObject v : s.table("vehicles")) {
                if (selfNumber.equalsIgnoreCase(Json.str(v, "selfNumber", ""))) {
                    return Json.pick(v, "id", "selfNumber", "lineId", "lineName");
                }
            }
            return null;
        });

        r.get("iov/api/unit/userOrgTree", req -> {
            for (JsonObject o : s.table("orgs")) {
                if (Json.str(o, "parentId") == null) {
                    return orgNode(s, o);
                }
            }
            throw new Reply.Fail("没有机构");
        });

        r.post("iov/courseUser/listByOrg", req -> {
            String name = req.param("name");
            String orgId = req.param("organizationId");
            Set<String> orgs = orgId == null || orgId.isEmpty() ? null : subtree(s, orgId);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : s.accounts) {
                if ((orgs == null || orgs.contains(Json.str(a, "unitId")))
                        && (name == null || Json.str(a, "name", "").contains(name.trim()))) {
                    found.add(a);
                }
            }
            return Page.of(found, req.intParam("pageNumber", 1), req.intParam("pageSize", 20), a -> {
                JsonObject u = new JsonObject();
                u.addProperty("id", Json.str(a, "id"));
                u.addProperty("name", Json.str(a, "name"));
                u.addProperty("organizationId", Json.str(a, "unitId"));
                u.addProperty("organizationName", Json.str(a, "unitName"));
                return u;
            });
        });
    }

    /** Copies the submitted fields into device and checks the type and the duty person. */
    private static void fill(Store s, JsonObject device, String id, JsonObject body) {
        JsonObject type = s.findById("deviceTypes", Json.str(body, "deviceType"));
        if (type == null) {
            throw new Reply.Fail("设备类型不存在");
        }
        boolean stock = Json.integer(body, "addressType", 0) == STOCK;
        JsonObject duty = s.accountById(Json.str(body, "dutyUserId"));
        if (!stock && duty == null) {
            throw new Reply.Fail("责任人不存在");
        }
        device.addProperty("id", id);
        for (String f : DEVICE_FIELDS) {
            JsonElement e = body.get(f);
            device.add(f, e == null ? null : e.deepCopy());
        }
        device.addProperty("name", Json.str(type, "name"));
        if (duty != null && Json.str(body, "phone") == null) {
            device.addProperty("phone", Json.str(duty, "phone"));
        }
        device.addProperty("state", NORMAL);
        device.add("lastCheckTime", null);
    }

    /** A device as DeviceInfoBean: the record plus deviceCheckConfig ([{content, normal}]) from its type. */
    private static JsonObject view(Store s, JsonObject device) {
        JsonObject out = device.deepCopy();
        out.addProperty("deviceCheckConfig", checkConfig(s, device));
        return out;
    }

    private static String checkConfig(Store s, JsonObject device) {
        JsonObject type = s.findById("deviceTypes", Json.str(device, "deviceType"));
        JsonArray items = new JsonArray();
        String config = Json.str(type, "checkConfig");
        if (config != null && !config.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(config).getAsJsonArray()) {
                JsonObject item = new JsonObject();
                item.addProperty("content", Json.str(e.getAsJsonObject(), "name"));
                item.addProperty("normal", true);
                items.add(item);
            }
        }
        return items.toString();
    }

    private static JsonObject orgNode(Store s, JsonObject org) {
        JsonObject node = new JsonObject();
        node.addProperty("id", Json.str(org, "id"));
        node.addProperty("label", Json.str(org, "name"));
        JsonArray children = new JsonArray();
        for (JsonObject o : s.table("orgs")) {
            if (Json.str(org, "id").equals(Json.str(o, "parentId"))) {
                children.add(orgNode(s, o));
            }
        }
        node.add("children", children);
        return node;
    }

    private static Set<String> subtree(Store s, String orgId) {
        Set<String> out = new HashSet<>();
        out.add(orgId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject o : s.table("orgs")) {
                if (out.contains(Json.str(o, "parentId")) && out.add(Json.str(o, "id"))) {
                    grew = true;
                }
            }
        }
        return out;
    }
}
