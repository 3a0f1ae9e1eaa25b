/*
 * Stand-in backend: training courses and their attendance and the site
 * video service. Courses are the "courses" table (students = account ids), sessions are
 * "courseClasses" (status from the time: 0 before beginTime−30 min, 2 after finishTime, else 1),
 * clock-ins are kept per session and student: the first sets the start, the second the end
 * (attenceStatus 0 none, 1 start only, 2 both). The video service answers raw JSON {status, info,
 * data} (status 1 = ok) at the path of VideoRecordUploadApis, with locations from "videoAddresses";
 * uploaded objects are taken by PUT under the bucket path of the object-store client.
 *   POST iov/trainApi/courseAttence/{getCourse,getCourseClass,getCourseUser,clockIn}
 *   GET/POST screen/EvacuationDistrict/videoApi          (open: an outside service, no token)
 *   PUT  [oss/]<bucket>/videoRecord/{name}                (open: the object store)
 *   GET  stub/video/records                               submitted videos (test helper, open)
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class TrainingEndpoints {
    private TrainingEndpoints() {
    }

    static final String VIDEO_API = "screen/EvacuationDistrict/videoApi";

    static void register(Router r, Store s) {
        /* "classId/userId" → clock-in record */
        Map<String, JsonObject> clockIns = new HashMap<>();
        /* object key → bytes of the object store */
        Map<String, byte[]> objects = new HashMap<>();
        List<JsonObject> videos = new ArrayList<>();

        r.post("iov/trainApi/courseAttence/getCourse", req -> Page.of(s.table("courses"), req.intParam("pageNumber", 1),
                req.intParam("pageSize", 20), c -> {
                    JsonObject o = Json.pick(c, "id", "name", "courseDesc", "attenceCommand", "orgnizationName",
                            "startTime", "endTime", "status");
                    o.addProperty("personNum", Json.strings(c, "students").size());
                    int start = 0, end = 0;
                    for (JsonObject ci : clockIns.values()) {
                        if (Json.str(c, "id").equals(Json.str(ci, "courseId"))) {
                            start += ci.has("attenceStartTime") ? 1 : 0;
                            end += ci.has("attenceEndTime") ? 1 : 0;
                        }
                    }
                    o.addProperty("startNum", start);
                    o.addProperty("endNum", end);
                    return o;
                }));

        r.post("iov/trainApi/courseAttence/getCourseClass", req -> {
            JsonObject course = course(s, req.required("courseId"));
            JsonArray out = new JsonArray();
            for (JsonObject cc : s.table("courseClasses")) {
                if (Json.str(course, "id").equals(Json.str(cc, "courseId"))) {
                    JsonObject o = Json.pick(cc, "id", "className", "teacherName", "address", "attenceCommand",
                            "beginTime", "finishTime", "courseId");
                    o.addProperty("status", sessionStatus(cc));
                    out.add(o);
                }
            }
            return out;
        });

        r.post("iov/trainApi/courseAttence/getCourseUser", req -> {
            JsonObject course = course(s, req.required("courseId"));
            List<JsonObject> students = new ArrayList<>();
            for (String id : Json.strings(course, "students")) {
                JsonObject a = s.accountById(id);
                if (a != null) {
                    students.add(a);
                }
            }
            return Page.of(students, req.intParam("pageNumber", 1), req.intParam("pageSize", 20),
                    a -> student(a, latest(clockIns, Json.str(course, "id"), Json.str(a, "id"))));
        });

        r.post("iov/trainApi/courseAttence/clockIn", req -> {
            String userId = req.required("userId");
            JsonObject course = course(s, req.required("courseId"));
            JsonObject session = s.findById("courseClasses", req.required("classId"));
            if (session == null || !Json.str(course, "id").equals(Json.str(session, "courseId"))) {
                throw new Reply.Fail("课时不存在");
            }
            JsonObject account = s.accountById(userId);
            if (account == null || !Json.strings(course, "students").contains(userId)) {
                throw new Reply.Fail("该学员未报名此课程");
            }
            if (sessionStatus(session) != 1) {
                throw new Reply.Fail(sessionStatus(session) == 0 ? "考勤未开始" : "考勤已结束");
            }
            String url = req.required("attenceUrl");
            String key = Json.str(session, "id") + "/" + userId;
            JsonObject ci = clockIns.get(key);
            String now = CheckFlowEndpoints.now();
            if (ci == null) {
                ci = new JsonObject();
                ci.addProperty("courseId", Json.str(course, "id"));
                ci.addProperty("classId", Json.str(session, "id"));
                ci.addProperty("attenceStartTime", now);
                ci.addProperty("attenceStartUrl", url);
                ci.addProperty("type", 0);
                clockIns.put(key, ci);
            } else {
                ci.addProperty("attenceEndTime", now);
                ci.addProperty("attenceEndUrl", url);
                ci.addProperty("type", 1);
            }
            ci.addProperty("attenceTime", now);
            ci.addProperty("address", req.param("address"));
            return student(account, ci);
        });

        // ---- site video service (raw JSON, no envelope) ----
        r.open("GET", VIDEO_API, req -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : s.table("videoAddresses")) {
                list.add(Json.pick(a, "id", "name", "lastTime"));
            }
            return Reply.raw(videoReply(1, "ok", list));
        });
        r.open("POST", VIDEO_API, req -> {
            String url = req.param("url");
            String point = req.param("point");
            JsonObject address = null;
            for (JsonObject a : s.table("videoAddresses")) {
                if (point != null && point.equals(Json.str(a, "id"))) {
                    address = a;
                }
            }
            if (url == null || url.isEmpty()) {
                return Reply.raw(videoReply(0, "请先上传视频", null));
            }
            if (address == null) {
                return Reply.raw(videoReply(0, "拍摄地点不存在", null));
            }
            JsonObject v = Json.pick(req.jsonObject(), "userId", "user", "date", "url", "point");
            v.addProperty("pointName", Json.str(address, "name"));
            videos.add(v);
            address.addProperty("lastTime", Json.str(v, "date"));
            return Reply.raw(videoReply(1, "提交成功", null));
        });
        r.open("GET", "stub/video/records", req -> videos);

        // ---- object store (PUT of the object-store client) ----
        Handler put = req -> {
            if (req.body.length == 0) {
                throw new Reply.Fail(400, "空文件");
            }
            String key = "videoRecord/" + req.pathParams.get("name");
            objects.put(key, req.body);
            JsonObject o = new JsonObject();
            o.addProperty("key", key);
            o.addProperty("size", req.body.length);
            return o;
        };
        r.open("PUT", "oss/{bucket}/videoRecord/{name}", put);
        r.open("PUT", "{bucket}/videoRecord/{name}", put);
        r.open("PUT", "videoRecord/{name}", put);
    }

    static JsonObject videoReply(int status, String info, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("info", info);
        o.add("data", data);
        return o;
    }

    static JsonObject course(Store s, String id) {
        JsonObject c = s.findById("courses", id);
        if (c == null) {
            throw new Reply.Fail("课程不存在");
        }
        return c;
    }

    /** 0 before beginTime − 30 min, 2 after finishTime, else 1. */
    static int sessionStatus(JsonObject cc) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            long now = System.currentTimeMillis();
            if (now < f.parse(Json.str(cc, "beginTime")).getTime() - 30 * 60 * 1000L) {
                return 0;
            }
            return now > f.parse(Json.str(cc, "finishTime")).getTime() ? 2 : 1;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The student's latest clock-in in any session of the course, or null. */
    static JsonObject latest(Map<String, JsonObject> clockIns, String courseId, String userId) {
        JsonObject found = null;
        for (Map.Entry<String, JsonObject> e : clockIns.entrySet()) {
            if (e.getKey().endsWith("/" + userId) && courseId.equals(Json.str(e.getValue(), "courseId"))) {
                found = e.getValue();
            }
        }
        return found;
    }

    static JsonObject student(JsonObject account, JsonObject clockIn) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", Json.str(account, "id"));
        o.addProperty("name", Json.str(account, "name"));
        o.addProperty("jobNumber", Json.str(account, "jobNumber"));
        o.addProperty("organizationName", Json.str(account, "unitName"));
        o.addProperty("headImg", "");
        int status = 0;
        if (clockIn != null) {
            for (String k : new String[]{"attenceTime", "attenceStartTime", "attenceEndTime", "attenceStartUrl", "attenceEndUrl", "type"}) {
                o.add(k, clockIn.get(k));
            }
            status = clockIn.has("attenceEndTime") ? 2 : 1;
        }
        o.addProperty("attenceStatus", status);
        return o;
    }
}
