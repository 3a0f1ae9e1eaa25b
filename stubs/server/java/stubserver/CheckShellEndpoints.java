/*
 * Stand-in backend: the check module's shell and the old check-in: the
 * service probe, file upload, face check-in (userBaseInfo), check-in by work number
 * (failUserInfo), job-number registration, and line/vehicle → check flow (attenceInfo).
 * Also the person input of the check home (KT driver look-up by work number, photo upload,
 * registration with the photo, which also makes the worker a KT person, face image to KT). State: "uploads" (object keys handed out), "attences" (one record per check-in, its id is the
 * attenceUserId), "checkAttences" (one per check-in and vehicle: attenceId, attenceVehicleId,
 * checkStatus; its steps and status live on CheckFlowEndpoints' "checkAttendances" record of the same attenceId,
 * which also answers with the organisation's check flow), "ktFaces" (face images sent for a person) and the workers' imgUrl.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CheckShellEndpoints {
    private CheckShellEndpoints() {
    }

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    static void register(Router r, Store s) {
        // noPermissionCheck (no token needed): the service probe; the app reads the envelope as a
        // plain string and only looks at its code.
        r.open("GET", "iov/versionApi/getSqlDate", req -> Dates.now());

        // Multipart part "file"; the reply's data is the object key later calls refer to.
        r.post("iov/api/attence/fileUpload", req -> upload(s, req, "attence/"));
        r.post("iov/imDrivers/upload", req -> upload(s, req, "imDrivers/"));

        // Person input: the KT person of a work number, as KTPersonResult.
        r.get("iov/ktApi/user/getDriver", req -> {
            String workNum = req.required("workNum");
            JsonObject result = new JsonObject();
            JsonArray people = new JsonArray();
            for (JsonObject w : s.table("workers")) {
                if (workNum.equalsIgnoreCase(Json.str(w, "jobNumber", ""))) {
                    JsonObject p = new JsonObject();
                    p.addProperty("Id", Integer.parseInt(Json.str(w, "id").replaceAll("\\D", "")));
                    p.addProperty("name", Json.str(w, "name"));
                    p.addProperty("workNum", Json.str(w, "jobNumber"));
                    p.addProperty("phone", Json.str(w, "phoneNumber", ""));
                    int type = Json.integer(w, "type", 0);
                    p.addProperty("jobName", type == 1 ? "驾驶员" : type == 2 ? "乘务员" : "管理人员");
                    p.addProperty("deptName", Json.str(w, "organizationName", ""));
                    p.addProperty("orgName", Json.str(w, "organizationName", ""));
                    p.addProperty("idNum", Json.str(w, "cardNumber", ""));
                    p.addProperty("photo", Json.str(w, "imgUrl", ""));
                    people.add(p);
                }
            }
            result.addProperty("errorCode", people.size() == 0 ? 1 : 0);
            result.addProperty("errorDesc", people.size() == 0 ? "未查询到该人员" : "");
            result.add("data", people);
            return result;
        });

        r.post("sso/api/user/registerKtPeople", req -> {
            String jobNumber = req.required("jobNumber");
            String photo = req.required("photo");
            if (!uploaded(s, photo)) {
                throw new Reply.Fail("人员照片不存在，请重新上传");
            }
            for (JsonObject w : s.table("workers")) {
                if (jobNumber.equalsIgnoreCase(Json.str(w, "jobNumber", ""))) {
                    w.addProperty("imgUrl", photo);
                    ktPerson(s, w);
                    return Reply.ok(null, "人员录入成功");
                }
            }
            throw new Reply.Fail("工号不存在");
        });

        // Face check-in: userId is the account the face search matched.
        r.post("iov/api/user/userBaseInfo", req -> {
            JsonObject person = s.accountById(req.required("userId"));
            if (person == null) {
                throw new Reply.Fail("未找到该人员信息");
            }
            return checkIn(s, req, person);
        });

        // Check-in without face: the typed (or card) work number names the person.
        r.post("iov/api/user/failUserInfo", req -> {
            String workNo = req.required("workNo");
            for (JsonObject a : s.accounts) {
                if (workNo.equalsIgnoreCase(Json.str(a, "jobNumber", ""))) {
                    return checkIn(s, req, a);
                }
            }
            throw new Reply.Fail("工号不存在");
        });

        r.post("sso/api/user/registPeople", req -> {
            JsonObject person = s.accountById(req.required("id"));
            String jobNumber = req.required("jobNumber");
            if (person == null) {
                throw new Reply.Fail("未找到该人员信息");
            }
            for (JsonObject a : s.accounts) {
                if (a != person && jobNumber.equalsIgnoreCase(Json.str(a, "jobNumber", ""))) {
                    throw new Reply.Fail("该工号已被使用");
                }
            }
            person.addProperty("jobNumber", jobNumber);
            return Reply.ok(null, "工号登记成功");
        });

        // Line and vehicle picked after a check-in → that check-in's check flow (UserInfoBean).
        r.post("iov/api/content/attenceInfo", req -> {
            JsonObject attence = s.findById("attences", req.required("attenceUserId"));
            if (attence == null) {
                return CheckFlowEndpoints.attenceInfo(s, req);
            }
            String selfNumber = req.required("vehicleSelfNumber");
            String lineNo = req.required("lineNo");
            JsonObject vehicle = null;
            for (JsonObject v : s.table("vehicles")) {
                if (selfNumber.equalsIgnoreCase(Json.str(v, "selfNumber", ""))) {
                    vehicle = v;
                }
            }
            if (vehicle == null) {
                throw new Reply.Fail("车辆" + selfNumber + "不存在");
            }
            JsonObject line = null;
            for (JsonObject l : s.table("lines")) {
                String name = Json.str(l, "name", "");
                if (lineNo.equalsIgnoreCase(name) || (lineNo + "路").equalsIgnoreCase(name)
                        || lineNo.equalsIgnoreCase(Json.str(l, "id", ""))) {
                    line = l;
                }
            }
            if (line == null) {
                throw new Reply.Fail("线路" + lineNo + "不存在");
            }
            JsonObject check = null;
            for (JsonObject c : s.table("checkAttences")) {
                if (Json.str(attence, "id").equals(Json.str(c, "attenceUserId"))
                        && Json.str(vehicle, "id").equals(Json.str(c, "vehicleId"))) {
                    check = c;
                }
            }
            if (check == null) {
                check = new JsonObject();
                check.addProperty("attenceId", s.newId("at"));
                check.addProperty("attenceUserId", Json.str(attence, "id"));
                check.addProperty("attenceVehicleId", s.newId("av"));
                check.addProperty("vehicleId", Json.str(vehicle, "id"));
                check.addProperty("vehicleSelfNumber", Json.str(vehicle, "selfNumber"));
                check.addProperty("lineId", Json.str(line, "id"));
                check.addProperty("checkStatus", 0);
                check.addProperty("createTime", Dates.now());
                s.table("checkAttences").add(check);
            }
            // the check flow's steps are kept on CheckFlowEndpoints' attendance of this check
            JsonObject record = null;
            for (JsonObject a : s.table("checkAttendances")) {
                record = Json.str(check, "attenceId").equals(Json.str(a, "attenceId")) ? a : record;
            }
            if (record == null) {
                record = Json.pick(check, "attenceUserId", "attenceId", "attenceVehicleId", "vehicleId", "vehicleSelfNumber");
                record.addProperty("userId", Json.str(attence, "userId"));
                record.addProperty("organizationId", Json.str(attence, "unitId"));
                record.addProperty("attenceTime", Json.str(attence, "attenceTime"));
                record.addProperty("lineNo", Json.str(line, "name"));
                record.addProperty("checkStatus", 0);
                record.add("steps", new JsonObject());
                s.table("checkAttendances").add(record);
            }
            return CheckFlowEndpoints.userInfo(s, record);
        });
    }

    /** The KT person of a worker, added on its first entry: its personId is getDriver's Id (the workers id's number). */
    private static void ktPerson(Store s, JsonObject w) {
        if (KtEndpoints.find(s.table("ktPersons"), "workNum", Json.str(w, "jobNumber")) != null) {
            return;
        }
        JsonObject p = new JsonObject();
        p.addProperty("personId", Json.str(w, "id").replaceAll("\\D", ""));
        p.addProperty("person", Json.str(w, "name"));
        p.addProperty("userName", "");
        p.addProperty("workNum", Json.str(w, "jobNumber"));
        p.addProperty("phone", Json.str(w, "phoneNumber", ""));
        p.addProperty("company", Json.str(w, "organizationName", ""));
        p.addProperty("dept", "");
        int type = Json.integer(w, "type", 0);
        p.addProperty("position", type == 1 ? "驾驶员" : type == 2 ? "乘务员" : "管理人员");
        p.addProperty("orgId", Json.str(w, "organization"));
        p.addProperty("deptId", "");
        s.table("ktPersons").add(p);
    }

    /** Keeps an uploaded multipart part "file" and returns its new object key (prefix + id + name). */
    private static String upload(Store s, Request req, String prefix) {
        if (!req.contentType.contains("multipart/")) {
            throw new Reply.Fail(400, "缺少上传文件");
        }
        Matcher m = FILE_NAME.matcher(new String(req.body, StandardCharsets.ISO_8859_1));
        if (!m.find()) {
            throw new Reply.Fail(400, "缺少上传文件");
        }
        String name = new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        String key = prefix + s.newId("f") + "/" + name;
        JsonObject upload = new JsonObject();
        upload.addProperty("key", key);
        upload.addProperty("size", req.body.length);
        upload.addProperty("uploader", req.accountId());
        upload.addProperty("time", Dates.now());
        s.table("uploads").add(upload);
        return key;
    }

    static boolean uploaded(Store s, String key) {
        for (JsonObject u : s.table("uploads")) {
            if (key.equals(Json.str(u, "key"))) {
                return true;
            }
        }
        return false;
    }

    /** Records one check-in of person with the uploaded image and the position; returns AttenceUserInfo. */
    private static JsonObject checkIn(Store s, Request req, JsonObject person) {
        String image = req.required("attenceImg");
        if (!uploaded(s, image)) {
            throw new Reply.Fail("签到照片不存在，请重新上传");
        }
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(req.required("latitude"));
            longitude = Double.parseDouble(req.required("longitude"));
        } catch (NumberFormatException e) {
            throw new Reply.Fail(400, "位置格式错误");
        }
        JsonObject attence = new JsonObject();
        attence.addProperty("id", s.newId("au"));
        attence.addProperty("userId", Json.str(person, "id"));
        attence.addProperty("name", Json.str(person, "name"));
        attence.addProperty("jobNumber", Json.str(person, "jobNumber"));
        attence.add("type", person.get("type") == null ? null : person.get("type").deepCopy());
        attence.addProperty("unitId", Json.str(person, "unitId"));
        attence.addProperty("attenceTime", Dates.now());
        attence.addProperty("attenceImg", image);
        attence.addProperty("latitude", latitude);
        attence.addProperty("longitude", longitude);
        attence.addProperty("address", req.param("address"));
        attence.addProperty("recordedBy", req.accountId());
        s.table("attences").add(attence);
        JsonObject out = Json.pick(attence, "userId", "jobNumber", "name", "type", "attenceTime");
        out.addProperty("attenceUserId", Json.str(attence, "id"));
        return out;
    }
}
