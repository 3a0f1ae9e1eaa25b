/*
 * Stand-in backend: the KT (kaitou) check-in and check flow, iov/ktApi/...; the
 * file upload its steps send videos and face images to is in CheckShellEndpoints.
 * Seed: "ktPersons" (KT persons: personId (a number; a worker's is the number of its workers id, and person
 * input adds the workers it enters), person, workNum, position, orgId, vehicleId (their current
 * vehicle in "vehicles"), temporaryPosition), "ktSelfReportAuth" (per vehId), "ktRoutineTemplate"
 * (routine categories and items), "ktNotice" (notice/promise texts with {person} and {vehNum}).
 * Faces: a face is known once enrolled through user/register {personId, image}; user/upload finds
 * the person whose enrolled image has the same bytes. Records are kept per person and day:
 * health (per businessType 0 start / 1 end, and vehicle), promise (per vehicle) and routine
 * (per vehicle number and routineType 0 start / 1 end), so that the flow's status shows what
 * was submitted. Devices register and send heartbeats; clock-ins are kept as sign records.
 * Test helper (no token, not part of the real API): GET stub/kt/{table} (ktSigns, ktHealth, ktPromise,
 * ktRoutine, ktDevices, uploads) lists the records kept.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;

final class KtEndpoints {
    private KtEndpoints() {
    }

    static void register(Router r, Store s) {
        r.open("GET", "stub/kt/{table}", req -> s.table(req.required("table")));


        // ---- devices ----
        r.post("iov/ktApi/device/register", req -> {
            String id = req.required("deviceId");
            JsonObject d = find(s.table("ktDevices"), "deviceId", id);
            if (d == null) {
                d = new JsonObject();
                d.addProperty("deviceId", id);
                s.table("ktDevices").add(d);
            }
            d.addProperty("deviceVersion", req.param("deviceVersion"));
            d.addProperty("registerTime", Dates.now());
            return Reply.ok(null, "注册成功");
        });

        r.get("iov/ktApi/device/heartbeat", req -> {
            JsonObject d = find(s.table("ktDevices"), "deviceId", req.required("deviceId"));
            if (d == null) {
                throw new Reply.Fail("设备未注册");
            }
            d.addProperty("lastHeartbeat", Dates.now());
            d.addProperty("heartbeats", Json.integer(d, "heartbeats", 0) + 1);
            return null;
        });

        // ---- persons and faces ----
        r.post("iov/ktApi/user/register", req -> {
            String personId = req.required("personId");
            JsonObject face = find(s.table("ktFaces"), "personId", personId);
            if (face == null) {
                face = new JsonObject();
                face.addProperty("personId", personId);
                s.table("ktFaces").add(face);
            }
            face.addProperty("digest", digest(req.required("image")));
            return Reply.ok(null, "人脸注册成功");
        });

        r.post("iov/ktApi/user/upload", req -> {
            JsonObject face = find(s.table("ktFaces"), "digest", digest(req.required("image")));
            JsonObject p = face == null ? null : find(s.table("ktPersons"), "personId", Json.str(face, "personId"));
            JsonObject out = new JsonObject();
            if (p == null) {
                out.addProperty("errorCode", 1);
                out.addProperty("errorDesc", "未找到该人员，请重新识别");
                return out;
            }
            out = Json.pick(p, "person", "userName", "workNum", "phone", "company", "dept", "position", "orgId", "personId", "deptId");
            out.addProperty("userId", Json.str(p, "personId"));
            out.addProperty("errorCode", 0);
            out.addProperty("errorDesc", "");
            return out;
        });

        r.get("iov/ktApi/selfReportingAuth/getDriverConfig", req -> {
            JsonObject p = person(s, "personId", req.required("driverId"));
            JsonObject out = new JsonObject();
            out.addProperty("errorCode", 0);
            out.addProperty("driverId", Json.str(p, "personId"));
            out.addProperty("temporaryPosition", Json.str(p, "temporaryPosition", ""));
            out.addProperty("vehSwitch", true);
            return out;
        });

        r.get("iov/ktApi/selfReportingAuth/getAuth", req -> {
            String vehId = req.required("vehId");
            JsonObject a = find(s.table("ktSelfReportAuth"), "vehId", vehId);
            JsonObject v = s.findById("vehicles", vehId);
            JsonObject out = new JsonObject();
            out.addProperty("errorCode", 0);
            out.addProperty("vehId", vehId);
            out.addProperty("routeId", Json.str(v, "lineId", ""));
            out.addProperty("selfTemperature", Json.bool(a, "selfTemperature"));
            out.addProperty("selfDrink", Json.bool(a, "selfDrink"));
            return out;
        });

        // ---- vehicles (the "vehicles" table: selfNumber = vehNum, plateNumber = license, lineId = route) ----
        r.get("iov/ktApi/user/getVehicle", req -> {
            JsonObject p = person(s, "personId", req.required("driverId"));
            JsonObject v = s.findById("vehicles", Json.str(p, "vehicleId"));
            JsonObject out = new JsonObject();
            if (v == null) {
                out.addProperty("errorCode", 1);
                out.addProperty("errorDesc", "未找到数据");
                return out;
            }
            out.addProperty("errorCode", 0);
            out.addProperty("carId", Json.str(v, "id"));
            out.addProperty("carNum", Json.str(v, "selfNumber"));
            out.addProperty("routeId", Json.str(v, "lineId"));
            out.addProperty("routeCode", routeCode(s, v));
            return out;
        });

        r.get("iov/ktApi/user/searchVehicles", req -> {
            String q = req.required("vehNum");
            JsonArray found = new JsonArray();
            for (JsonObject v : s.table("vehicles")) {
                if (Json.str(v, "selfNumber", "").contains(q) || Json.str(v, "plateNumber", "").contains(q)) {
                    JsonObject kv = new JsonObject();
                    kv.addProperty("id", Json.str(v, "id"));
                    kv.addProperty("vehNum", Json.str(v, "selfNumber"));
                    kv.addProperty("license", Json.str(v, "plateNumber"));
                    kv.addProperty("routeId", Json.str(v, "lineId"));
                    kv.addProperty("routeCode", routeCode(s, v));
                    kv.addProperty("routeName", Json.str(v, "lineName"));
                    kv.addProperty("deptName", "");
                    JsonObject org = s.findById("orgs", Json.str(v, "unitId"));
                    kv.addProperty("orgName", Json.str(org, "name", ""));
                    kv.addProperty("orgId", Json.str(v, "unitId"));
                    found.add(kv);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("errorCode", 0);
            out.addProperty("errorDesc", found.size() == 0 ? "未找到车辆" : "");
            out.addProperty("vehicles", found.size() == 0 ? null : found.toString());
            return out;
        });

        // ---- clock-in ----
        r.post("iov/ktApi/user/createSign", req -> {
            JsonObject p = person(s, "personId", req.required("personId"));
            JsonObject sign = req.jsonObject().deepCopy();
            sign.addProperty("id", s.newId("sign"));
            sign.addProperty("workNum", Json.str(p, "workNum"));
            sign.addProperty("day", today());
            sign.addProperty("signTime", Dates.now());
            s.table("ktSigns").add(sign);
            return Reply.ok(null, "签到成功");
        });

        // ---- health ----
        r.post("iov/ktApi/health/temperatureSubmit", req -> {
            JsonObject b = req.jsonObject();
            JsonObject rec = healthRecord(s, req, b);
            if (Json.integer(b, "selfReport", 0) == 2) {
                rec.addProperty("tempSelfReport", 2);
                rec.addProperty("temperature", "");
                rec.addProperty("tempCanCopy", false);
            } else {
                String t = req.required("temperature");
                double v = Double.parseDouble(t);
                rec.addProperty("tempSelfReport", 0);
                rec.addProperty("temperature", t);
                rec.addProperty("tempCanCopy", v >= 35 && v <= 37.3);
                rec.addProperty("isWarn", v > 37.3 ? "1" : "0");
            }
            rec.addProperty("temperaturePath", Json.str(b, "temperaturePath"));
            rec.addProperty("tempVedio", videos(Json.str(b, "temperaturePath")));
            rec.addProperty("tempRecordTime", Dates.now());
            rec.addProperty("recordTime", Dates.now());
            return Reply.ok(null, "提交成功");
        });

        r.post("iov/ktApi/health/drinkSubmit", req -> {
            JsonObject b = req.jsonObject();
            JsonObject rec = healthRecord(s, req, b);
            if (Json.integer(b, "selfReport", 0) == 1) {
                rec.addProperty("drinkSelfReport", 1);
                rec.add("drinkValue", null);
                rec.addProperty("drinkResult", "正常");
                rec.addProperty("drinkCanCopy", false);
            } else {
                int v = (int) Double.parseDouble(req.required("drinkValue"));
                rec.addProperty("drinkSelfReport", 0);
                rec.addProperty("drinkValue", String.valueOf(v));
                rec.addProperty("drinkResult", v == 0 ? "正常" : v < 20 ? "饮酒" : "酒驾");
                rec.addProperty("drinkCanCopy", v == 0);
            }
            rec.addProperty("drinkPath", Json.str(b, "drinkPath"));
            rec.addProperty("drinkVedio", videos(Json.str(b, "drinkPath")));
            rec.addProperty("drinkRecordTime", Dates.now());
            rec.addProperty("recordTime", Dates.now());
            return Reply.ok(null, "提交成功");
        });

        r.post("iov/ktApi/health/xyxlSubmit", req -> {
            JsonObject b = req.jsonObject();
            JsonObject rec = healthRecord(s, req, b);
            int sys = req.intParam("systolicPressure", 0);
            int dia = req.intParam("diastolicPressure", 0);
            rec.addProperty("systolicPressure", String.valueOf(sys));
            rec.addProperty("diastolicPressure", String.valueOf(dia));
            rec.addProperty("pulseValue", req.required("pulseValue"));
            rec.addProperty("isWarn", sys >= 140 || dia >= 90 ? "1" : "0");
            rec.addProperty("recordTime", Dates.now());
            return Reply.ok(null, "提交成功");
        });

        r.post("iov/ktApi/health/copySubmit", req -> {
            JsonObject b = req.jsonObject();
            if (Json.integer(b, "isCopy", 0) != 1) {
                throw new Reply.Fail(400, "缺少参数: isCopy");
            }
            JsonObject p = person(s, "workNum", req.required("workNum"));
            String personId = Json.str(p, "personId");
            JsonObject from = latest(s, personId, 0, null);
            if (from == null) {
                throw new Reply.Fail(400, "没有可复制的体检数据");
            }
            JsonObject rec = record(s, personId, 0, req.required("vehId"));
            rec.addProperty("workNum", Json.str(p, "workNum"));
            rec.addProperty("routeId", Json.str(b, "routeId"));
            rec.addProperty("isCopy", 1);
            boolean copied = false;
            if (!Json.str(b, "temperature", "").isEmpty() && Json.bool(from, "tempCanCopy")) {
                for (String k : new String[]{"temperature", "tempSelfReport", "tempCanCopy", "tempVedio", "tempRecordTime", "isWarn"}) {
                    rec.add(k, from.get(k));
                }
                rec.addProperty("temperaturePath", Json.str(b, "temperaturePath"));
                copied = true;
            }
            if (!Json.str(b, "drinkResult", "").isEmpty() && Json.bool(from, "drinkCanCopy")) {
                for (String k : new String[]{"drinkResult", "drinkValue", "drinkSelfReport", "drinkCanCopy", "drinkVedio", "drinkRecordTime"}) {
                    rec.add(k, from.get(k));
                }
                rec.addProperty("drinkPath", Json.str(b, "drinkPath"));
                copied = true;
            }
            if (!copied) {
                throw new Reply.Fail("没有可复制的体检数据");
            }
            rec.addProperty("recordTime", Dates.now());
            return Reply.ok(null, "复制成功");
        });

        r.get("iov/ktApi/health/getInfo", req -> {
            JsonObject p = person(s, "personId", req.required("driverId"));
            String vehId = req.param("vehId");
            JsonObject rec = latest(s, Json.str(p, "personId"), req.intParam("businessType", 0),
                    vehId == null || vehId.isEmpty() ? null : vehId);
            if (rec == null) {
                throw new Reply.Fail(400, "未找到数据");
            }
            JsonObject out = rec.deepCopy();
            out.addProperty("errorCode", 0);
            return out;
        });

        // ---- notice & promise ----
        r.get("iov/ktApi/promise/getNotifyInfo", req -> {
            JsonObject p = person(s, "workNum", req.required("workNum"));
            List<JsonObject> notice = s.table("ktNotice");
            if (notice.isEmpty()) {
                throw new Reply.Fail("未配置告知内容");
            }
            String vehNum = req.param("vehNum") == null ? "" : req.param("vehNum");
            JsonObject info = new JsonObject();
            for (String k : new String[]{"informMessage", "promiseMessage"}) {
                String text = Json.str(notice.get(0), k, "").replace("{person}", Json.str(p, "person", ""))
                        .replace("{vehNum}", vehNum);
                info.addProperty(k, text);
                info.addProperty(k.replace("Message", "VoiceMessage"), text);
            }
            return promiseResult(info.toString());
        });

        r.post("iov/ktApi/promise/saveInfo", req -> {
            JsonObject b = req.jsonObject();
            JsonObject p = person(s, "workNum", req.required("workNum"));
            String vehId = req.required("vehId");
            if (Json.str(b, "promiseContent", "").isEmpty()) {
                throw new Reply.Fail(400, "缺少参数: promiseContent");
            }
            JsonObject rec = find3(s.table("ktPromise"), "workNum", Json.str(p, "workNum"), "day", today(), "vehId", vehId);
            if (rec == null) {
                rec = new JsonObject();
                s.table("ktPromise").add(rec);
            }
            for (String k : new String[]{"workNum", "vehId", "routeId", "routeCode", "vehNum", "promiseContent", "informContent", "path"}) {
                rec.addProperty(k, Json.str(b, k));
            }
            rec.addProperty("day", today());
            rec.addProperty("recordTime", Dates.now());
            return Reply.ok(null, "提交成功");
        });

        r.get("iov/ktApi/promise/getPromiseInfo", req -> {
            JsonObject rec = find3(s.table("ktPromise"), "workNum", req.required("workNum"), "day", today(),
                    "vehId", req.required("vehId"));
            return promiseResult(rec == null ? "" : rec.toString());
        });

        // ---- routine (start 0 / end 1) ----
        r.get("iov/ktApi/routineCheck/getInfo", req -> {
            JsonObject p = person(s, "workNum", req.required("workNum"));
            int type = req.intParam("routineType", 0);
            JsonObject rec = routine(s, Json.str(p, "workNum"), req.param("vehNum"), type);
            JsonObject out = new JsonObject();
            out.addProperty("errorCode", 0);
            out.addProperty("errorDesc", "");
            if (rec == null) {
                out.addProperty("recordId", "0");
                out.addProperty("confirmState", "0");
                out.addProperty("recordTimeStamp", 0L);
                out.addProperty("categorys", categories(s, null));
            } else {
                out.addProperty("recordId", Json.str(rec, "recordId"));
                out.addProperty("confirmState", Json.str(rec, "confirmState"));
                out.add("recordTimeStamp", rec.get("recordTimeStamp"));
                out.addProperty("categorys", categories(s, rec.getAsJsonArray("items")));
            }
            return out;
        });

        r.post("iov/ktApi/routineCheck/saveInfo", req -> {
            JsonObject b = req.jsonObject();
            JsonObject p = person(s, "workNum", req.required("workNum"));
            String vehNum = req.required("vehNum");
            int type = req.intParam("routineType", 0);
            JsonElement items = b.get("items");
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
                throw new Reply.Fail(400, "缺少参数: items");
            }
            boolean allNormal = true;
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject it = e.getAsJsonObject();
                if (it.get("result") == null || it.get("result").isJsonNull()) {
                    throw new Reply.Fail(400, "存在未检查的项目: " + Json.str(it, "name"));
                }
                allNormal &= Json.integer(it, "result", 1) == 0;
            }
            if (type == 0 && find3(s.table("ktPromise"), "workNum", Json.str(p, "workNum"), "day", today(),
                    "vehId", Json.str(b, "vehId")) == null) {
                throw new Reply.Fail("请先完成告知承诺");
            }
            if (type == 1 && routine(s, Json.str(p, "workNum"), vehNum, 0) == null) {
                throw new Reply.Fail("请先完成开班例保");
            }
            JsonObject rec = routine(s, Json.str(p, "workNum"), vehNum, type);
            if (rec == null) {
                rec = new JsonObject();
                s.table("ktRoutine").add(rec);
            }
            String recordId = Json.str(b, "recordId");
            rec.addProperty("recordId", recordId == null || recordId.equals("0") ? s.newId("") : recordId);
            rec.addProperty("workNum", Json.str(p, "workNum"));
            rec.addProperty("vehNum", vehNum);
            rec.addProperty("vehId", Json.str(b, "vehId"));
            rec.addProperty("routeId", Json.str(b, "routeId"));
            rec.addProperty("routineType", type);
            rec.addProperty("day", today());
            rec.addProperty("confirmState", allNormal ? "2" : "1");
            rec.addProperty("recordTimeStamp", System.currentTimeMillis());
            rec.addProperty("path", Json.str(b, "path"));
            rec.add("items", items.deepCopy());
            return Reply.ok(null, "提交成功");
        });
    }

    // ---- helpers ----

    private static JsonObject person(Store s, String key, String value) {
        JsonObject p = find(s.table("ktPersons"), key, value);
        if (p == null) {
            throw new Reply.Fail("人员不存在");
        }
        return p;
    }

    static JsonObject find(List<JsonObject> table, String key, String value) {
        for (JsonObject o : table) {
            if (value != null && value.equals(Json.str(o, key))) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject find3(List<JsonObject> table, String k1, String v1, String k2, String v2, String k3, String v3) {
        for (JsonObject o : table) {
            if (v1 != null && v1.equals(Json.str(o, k1)) && v2.equals(Json.str(o, k2))
                    && v3 != null && v3.equals(Json.str(o, k3))) {
                return o;
            }
        }
        return null;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The health record of the body's person (by workNum) for today, businessType and vehId (created empty). */
    private static JsonObject healthRecord(Store s, Request req, JsonObject b) {
        JsonObject p = person(s, "workNum", req.required("workNum"));
        JsonObject rec = record(s, Json.str(p, "personId"), req.intParam("businessType", 0), req.required("vehId"));
        rec.addProperty("workNum", Json.str(p, "workNum"));
        rec.addProperty("routeId", Json.str(b, "routeId", ""));
        return rec;
    }

    private static JsonObject record(Store s, String personId, int businessType, String vehId) {
        for (JsonObject o : s.table("ktHealth")) {
            if (personId.equals(Json.str(o, "driverId")) && today().equals(Json.str(o, "day"))
                    && Json.integer(o, "businessType", -1) == businessType && vehId.equals(Json.str(o, "vehId"))) {
                return o;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("driverId", personId);
        o.addProperty("day", today());
        o.addProperty("businessType", businessType);
        o.addProperty("vehId", vehId);
        o.addProperty("temperature", "");
        o.addProperty("drinkResult", "");
        o.addProperty("isCopy", 0);
        s.table("ktHealth").add(o);
        return o;
    }

    /** Today's last-changed health record of the person for businessType (any vehicle when vehId is null). */
    private static JsonObject latest(Store s, String personId, int businessType, String vehId) {
        JsonObject best = null;
        for (JsonObject o : s.table("ktHealth")) {
            if (personId.equals(Json.str(o, "driverId")) && today().equals(Json.str(o, "day"))
                    && Json.integer(o, "businessType", -1) == businessType
                    && (vehId == null || vehId.equals(Json.str(o, "vehId")))
                    && (best == null || Json.str(o, "recordTime", "").compareTo(Json.str(best, "recordTime", "")) >= 0)) {
                best = o;
            }
        }
        return best;
    }

    private static JsonObject routine(Store s, String workNum, String vehNum, int type) {
        for (JsonObject o : s.table("ktRoutine")) {
            if (workNum.equals(Json.str(o, "workNum")) && today().equals(Json.str(o, "day"))
                    && vehNum != null && vehNum.equals(Json.str(o, "vehNum")) && Json.integer(o, "routineType", -1) == type) {
                return o;
            }
        }
        return null;
    }

    /** The routine template as the app's KTRoutineCategory JSON, with the saved results filled in. */
    private static String categories(Store s, JsonArray saved) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.table("ktRoutineTemplate")) {
            JsonObject cat = new JsonObject();
            cat.addProperty("name", Json.str(c, "name"));
            JsonArray items = new JsonArray();
            for (JsonObject t : Json.objects(c, "items")) {
                JsonObject it = t.deepCopy();
                it.add("result", null);
                it.addProperty("remarks", "");
                it.addProperty("handleState", 0);
                it.addProperty("handleType", 0);
                if (saved != null) {
                    for (JsonElement e : saved) {
                        JsonObject v = e.getAsJsonObject();
                        if (Json.str(t, "id").equals(Json.str(v, "id"))) {
                            it.add("result", v.get("result"));
                            it.addProperty("remarks", Json.str(v, "remarks", ""));
                            it.addProperty("handleState", Json.integer(v, "handleState", 0));
                            it.addProperty("handleType", Json.integer(v, "handleType", 0));
                        }
                    }
                }
                items.add(it);
            }
            cat.add("items", items);
            out.add(cat);
        }
        return out.toString();
    }

    private static JsonObject promiseResult(String data) {
        JsonObject out = new JsonObject();
        out.addProperty("errorCode", 0);
        out.addProperty("errorDesc", "");
        out.addProperty("data", data);
        return out;
    }

    private static String routeCode(Store s, JsonObject vehicle) {
        return Json.str(vehicle, "lineName", "").replace("路", "");
    }

    /** Video paths as the JSON string array the app reads (tempVedio/drinkVedio). */
    private static String videos(String path) {
        JsonArray a = new JsonArray();
        if (path != null && !path.isEmpty()) {
            a.add(path);
        }
        return a.toString();
    }

    private static String digest(String base64) throws Exception {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new Reply.Fail(400, "图片不是有效的Base64");
        }
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** The filename of the first multipart part ("filename=\"...\""), or null. */
}
