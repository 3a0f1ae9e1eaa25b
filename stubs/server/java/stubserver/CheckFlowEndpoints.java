/*
 * Stand-in backend: the pre-departure check flow. An attendance
 * ("checkAttendances" in data.json, keyed by attenceUserId) gets its flow from "checkFlows" (per
 * organisation; step kinds are the app's CheckFlowAppTypeEnum numbers, appType), the standards from
 * "checkStandards", the question sets from "checkQuestions" (kind wx/lb/sblb/swp/sbswp), the spoken
 * notices from "tellConfigs" and open vehicle problems from "checkProblems". Each step submit is
 * kept on the attendance under "steps" (by appType) with its video key, so later calls see it: the
 * step's info call returns the stored result, the flow marks it done (ifDoIt 1), submit needs every
 * required before-trip step, the audit list and audit bean show the step videos. Status: 0 not
 * submitted, 1 waiting for audit, 2 may depart, 3 forbidden, 4 to rectify.
 *   POST iov/api/content/attenceInfo   {attenceUserId, vehicleSelfNumber, lineNo}   → UserInfoBean
 *   POST iov/api/content/{temperatureInfo,xyxlInfo,drinkInfo,wxInfo,tellInfo,lbInfo,sblbInfo,swpInfo,sbswpInfo,problemInfo,declareInfo}
 *   POST iov/api/attence/{fileUpload,temperatureSubmit,xyxlSubmit,drinkSubmit,wxSubmit,tellSubmit,lbSubmit,sblbSubmit,
 *        swpSubmit,sbswpSubmit,lbSolvedSubmit,declareSubmit,submit,printSubmit}
 *   POST iov/api/dispatch/audit, iov/api/dispatch/departureAudit; GET iov/api/dispatch/getTellConfig, POST …/updateTellConfig
 *   GET  stub/check/attendance/{attenceId}   the stored attendance with its steps (test helper, open)
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class CheckFlowEndpoints {
    private CheckFlowEndpoints() {
    }

    // CheckFlowAppTypeEnum numbers
    static final int TEMPERATURE = 1, BLOOD = 2, ALCOHOL = 3, ROUTINE = 4, ASK = 5, SAFEINFORM = 6,
            THREE_VIOLATION = 7, START_THREE_VIOLATION = 8, END_THREE_VIOLATION = 9, ACCEPT_VEHICLE = 10;

    static boolean afterTrip(int appType) {
        return appType == ACCEPT_VEHICLE || appType == THREE_VIOLATION || appType == END_THREE_VIOLATION;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static void register(Router r, Store s) {
        /* uploaded files of this run: object key → bytes */


        // ---- step standards and stored results ----
        r.post("iov/api/content/temperatureInfo", req -> {
            JsonObject a = attendance(s, req.required("attenceUserId"));
            JsonObject std = standard(s, req.param("orgId"), a, "temperature");
            JsonObject step = step(a, TEMPERATURE);
            std.add("temperatureNum", step == null ? null : step.get("temperatureNum"));
            return std;
        });
        r.post("iov/api/content/xyxlInfo", req -> {
            JsonObject a = attendance(s, req.required("attenceUserId"));
            JsonObject std = standard(s, req.param("orgId"), a, "xyxl");
            JsonObject step = step(a, BLOOD);
            for (String k : new String[]{"ssyNum", "szyNum", "heartNum"}) {
                std.add(k, step == null ? null : step.get(k));
            }
            return std;
        });
        r.post("iov/api/content/drinkInfo", req -> {
            JsonObject a = attendance(s, req.required("attenceUserId"));
            JsonObject std = standard(s, req.param("orgId"), a, "drink");
            JsonObject step = step(a, ALCOHOL);
            std.add("drinkNum", step == null ? null : step.get("drinkNum"));
            std.add("drinkDriver", step == null ? null : step.get("drinkDriver"));
            return std;
        });
        r.post("iov/api/content/wxInfo", req -> questions(s, "wx", step(attendance(s, req.required("attenceUserId")), ASK)));
        r.post("iov/api/content/tellInfo", req -> {
            attendance(s, req.required("attenceUserId"));
            JsonObject info = new JsonObject();
            for (JsonObject c : s.table("tellConfigs")) {
                if (Json.bool(c, "isSelect")) {
                    info.addProperty("text", Json.str(c, "detail"));
                }
            }
            if (!info.has("text")) {
                throw new Reply.Fail("未配置告知内容");
            }
            return info;
        });
        r.post("iov/api/content/lbInfo", req -> routine(s, req, "lb", ROUTINE));
        r.post("iov/api/content/sblbInfo", req -> routine(s, req, "sblb", ACCEPT_VEHICLE));
        r.post("iov/api/content/swpInfo", req -> routine(s, req, "swp", START_THREE_VIOLATION));
        r.post("iov/api/content/sbswpInfo", req -> routine(s, req, "sbswp", END_THREE_VIOLATION));

        r.post("iov/api/content/problemInfo", req -> {
            String selfNo = req.required("selfNo");
            String kind = req.required("status");
            int reportType = "sblb".equals(kind) ? 4 : 2;
            JsonArray problems = new JsonArray();
            for (JsonObject p : s.table("checkProblems")) {
                if (selfNo.equals(Json.str(p, "selfNo")) && kind.equals(Json.str(p, "status")) && !Json.bool(p, "solved")) {
                    problems.add(Json.pick(p, "id", "questionId", "attenceVehicleId", "type", "status", "questionDesc"));
                }
            }
            JsonArray declares = new JsonArray();
            for (JsonObject d : s.table("checkReports")) {
                if (selfNo.equals(Json.str(d, "selfNo")) && Json.integer(d, "reportType", 0) == reportType && !Json.bool(d, "solved")) {
                    declares.add(report(d));
                }
            }
            JsonObject o = new JsonObject();
            o.add("lbDeclare", declares);
            o.add("lbProblem", problems);
            return o;
        });

        r.post("iov/api/content/declareInfo", req -> {
            String id = req.required("attenceId");
            int type = req.intParam("type", 0);
            JsonArray out = new JsonArray();
            for (JsonObject d : s.table("checkReports")) {
                if (id.equals(Json.str(d, "attenceId")) && Json.integer(d, "reportType", 0) == type) {
                    out.add(report(d));
                }
            }
            return out;
        });

        // ---- step submits (videos and images are uploaded through CheckShellEndpoints' fileUpload) ----
        r.open("GET", "stub/check/attendance/{attenceId}", req -> attendanceById(s, req.pathParams.get("attenceId")));

        r.post("iov/api/attence/temperatureSubmit", req -> {
            JsonObject a = editable(s, req);
            double value = number(req, "temperatureNum");
            JsonObject std = standard(s, null, a, "temperature");
            JsonObject step = saveStep(s, a, TEMPERATURE, req);
            step.addProperty("temperatureNum", value);
            step.addProperty("pass", value >= std.get("min").getAsDouble() && value < std.get("max").getAsDouble());
            return null;
        });
        r.post("iov/api/attence/xyxlSubmit", req -> {
            JsonObject a = editable(s, req);
            JsonObject step = saveStep(s, a, BLOOD, req);
            for (String k : new String[]{"ssyNum", "szyNum", "heartNum"}) {
                step.addProperty(k, (int) number(req, k));
            }
            return null;
        });
        r.post("iov/api/attence/drinkSubmit", req -> {
            JsonObject a = editable(s, req);
            double value = number(req, "drinkNum");
            JsonObject step = saveStep(s, a, ALCOHOL, req);
            step.addProperty("drinkNum", value);
            step.addProperty("drinkDriver", req.intParam("drinkDriver", 0));
            return null;
        });
        r.post("iov/api/attence/wxSubmit", req -> {
            JsonObject a = editable(s, req);
            JsonArray answers = answered(s, "wx", req);
            saveStep(s, a, ASK, req).add("questions", answers);
            return null;
        });
        r.post("iov/api/attence/tellSubmit", req -> {
            JsonObject a = editable(s, req);
            saveStep(s, a, SAFEINFORM, req).addProperty("tellTime", req.intParam("tellTime", 0));
            return null;
        });
        r.post("iov/api/attence/lbSubmit", req -> routineSubmit(s, req, "lb", ROUTINE));
        r.post("iov/api/attence/sblbSubmit", req -> routineSubmit(s, req, "sblb", ACCEPT_VEHICLE));
        r.post("iov/api/attence/swpSubmit", req -> routineSubmit(s, req, "swp", START_THREE_VIOLATION));
        r.post("iov/api/attence/sbswpSubmit", req -> routineSubmit(s, req, "sbswp", END_THREE_VIOLATION));

        r.post("iov/api/attence/lbSolvedSubmit", req -> {
            int n = 0;
            n += solve(s, "checkReports", req.jsonObject().get("lbDeclare"));
            n += solve(s, "checkProblems", req.jsonObject().get("lbProblem"));
            if (n == 0) {
                throw new Reply.Fail("请选择已修复的问题");
            }
            return Reply.ok(n, "已处理" + n + "项");
        });

        r.post("iov/api/attence/declareSubmit", req -> {
            String id = req.required("attenceId");
            int type = req.intParam("type", 0);
            if (type < 1 || type > 4) {
                throw new Reply.Fail("报备类型错误");
            }
            JsonObject a = byAttenceKey(s, id, type);
            String desc = req.param("explainDesc");
            JsonArray imgs = new JsonArray();
            JsonElement e = req.jsonObject().get("explainImg");
            if (e != null && !e.isJsonNull()) {
                JsonElement parsed = e.isJsonArray() ? e : JsonParser.parseString(e.getAsString());
                for (JsonElement k : parsed.getAsJsonArray()) {
                    if (!CheckShellEndpoints.uploaded(s, k.getAsString())) {
                        throw new Reply.Fail("图片未上传: " + k.getAsString());
                    }
                    imgs.add(k.getAsString());
                }
            }
            if ((desc == null || desc.trim().isEmpty()) && imgs.size() == 0) {
                throw new Reply.Fail("请输入报备内容或图片");
            }
            if (imgs.size() > 5) {
                throw new Reply.Fail("最多5张图片");
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", s.newId("rp"));
            d.addProperty("attenceId", id);
            d.addProperty("reportType", type);
            d.addProperty("explainDesc", desc);
            d.add("imgList", imgs);
            d.addProperty("selfNo", Json.str(a, "vehicleSelfNumber"));
            d.addProperty("createTime", now());
            s.table("checkReports").add(d);
            if (type == 3) {
                step(a, THREE_VIOLATION, true).addProperty("time", now());
            }
            return null;
        });

        // ---- submit, audit, print ----
        r.post("iov/api/attence/submit", req -> {
            JsonObject a = attendanceById(s, req.required("attenceId"));
            int status = Json.integer(a, "checkStatus", 0);
            if (status == 1) {
                throw new Reply.Fail("已提交，等待审核");
            }
            if (status != 0 && status != 4) {
                throw new Reply.Fail("当前状态不能提交");
            }
            List<String> missing = new ArrayList<>();
            for (JsonObject item : Json.objects(flow(s, a), "checkContents")) {
                int type = Json.integer(item, "appType", 0);
                if (!afterTrip(type) && step(a, type) == null) {
                    missing.add(Json.str(item, "checkName"));
                }
            }
            if (!missing.isEmpty()) {
                throw new Reply.Fail("请先完成: " + String.join("、", missing));
            }
            a.addProperty("checkStatus", 1);
            a.addProperty("submitTime", now());
            return Reply.ok(null, "已提交审核");
        });

        r.post("iov/api/dispatch/audit", req -> {
            requireAuditor(req);
            boolean audited = Json.bool(req.jsonObject(), "auditStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.table("checkAttendances")) {
                int status = Json.integer(a, "checkStatus", 0);
                if (audited ? status >= 2 : status == 1) {
                    rows.add(a);
                }
            }
            return Page.of(rows, req.intParam("pageNumber", 1), req.intParam("pageSize", 20), a -> auditBean(s, a));
        });

        r.post("iov/api/dispatch/departureAudit", req -> {
            requireAuditor(req);
            JsonObject a = attendanceById(s, req.required("attenceId"));
            int decision = req.intParam("checkStatus", 0);
            if (decision != 2 && decision != 3 && decision != 4) {
                throw new Reply.Fail("请选择审核结果");
            }
            if (Json.integer(a, "checkStatus", 0) != 1) {
                throw new Reply.Fail("该记录不在待审核状态");
            }
            a.addProperty("checkStatus", decision);
            a.addProperty("checkSuggest", req.param("checkSuggest"));
            a.addProperty("checkName", Json.str(req.account, "name"));
            a.addProperty("checkTime", now());
            return Reply.ok(null, decision == 2 ? "审核通过，准予发车" : decision == 4 ? "已退回整改" : "已禁止发车");
        });

        r.post("iov/api/attence/printSubmit", req -> {
            JsonObject a = attendanceById(s, req.required("attenceId"));
            if (Json.integer(a, "checkStatus", 0) != 2) {
                throw new Reply.Fail("审核未通过，不能打印发车单");
            }
            a.addProperty("printCount", Json.integer(a, "printCount", 0) + 1);
            a.addProperty("printTime", now());
            return null;
        });

        // ---- spoken-notice setting ----
        r.get("iov/api/dispatch/getTellConfig", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.table("tellConfigs")) {
                out.add(Json.pick(c, "id", "name", "detail", "isSelect"));
            }
            return out;
        });
        r.post("iov/api/dispatch/updateTellConfig", req -> {
            String id = req.required("checkTellId");
            if (s.findById("tellConfigs", id) == null) {
                throw new Reply.Fail("告知配置不存在");
            }
            for (JsonObject c : s.table("tellConfigs")) {
                c.addProperty("isSelect", id.equals(Json.str(c, "id")));
            }
            return Reply.ok(null, "设置成功");
        });
    }

    // ---- attendances ----

    static JsonObject attendance(Store s, String attenceUserId) {
        for (JsonObject a : s.table("checkAttendances")) {
            if (attenceUserId.equals(Json.str(a, "attenceUserId"))) {
                return a;
            }
        }
        throw new Reply.Fail("考勤信息不存在，请重新考勤");
    }

    static JsonObject attendanceById(Store s, String attenceId) {
        for (JsonObject a : s.table("checkAttendances")) {
            if (attenceId.equals(Json.str(a, "attenceId"))) {
                return a;
            }
        }
        throw new Reply.Fail("考勤记录不存在");
    }

    /** The attendance a report's attenceId names: the attendance user (type 1) or the vehicle attendance. */
    static JsonObject byAttenceKey(Store s, String id, int type) {
        for (JsonObject a : s.table("checkAttendances")) {
            if (id.equals(Json.str(a, type == 1 ? "attenceUserId" : "attenceVehicleId"))) {
                return a;
            }
        }
        throw new Reply.Fail("考勤记录不存在");
    }

    /** The attendance of a step submit; only open (0) or to-rectify (4) attendances take results. */
    static JsonObject editable(Store s, Request req) {
        JsonObject a = attendanceById(s, req.required("attenceId"));
        String au = req.param("attenceUserId");
        if (au != null && !au.equals(Json.str(a, "attenceUserId"))) {
            throw new Reply.Fail("考勤人员不匹配");
        }
        return a;
    }

    static void requireEditable(JsonObject a, int appType) {
        int status = Json.integer(a, "checkStatus", 0);
        if (afterTrip(appType) ? status != 2 : status != 0 && status != 4) {
            throw new Reply.Fail(afterTrip(appType) ? "请在发车审核通过后进行此操作" : "已提交审核，不能修改");
        }
    }

    static JsonObject flow(Store s, JsonObject a) {
        String org = Json.str(a, "organizationId");
        for (JsonObject f : s.table("checkFlows")) {
            if (org != null && org.equals(Json.str(f, "orgId"))) {
                return f;
            }
        }
        throw new Reply.Fail("未配置检测流程");
    }

    static JsonObject step(JsonObject a, int appType) {
        return step(a, appType, false);
    }

    static JsonObject step(JsonObject a, int appType, boolean create) {
        if (!a.has("steps") || !a.get("steps").isJsonObject()) {
            a.add("steps", new JsonObject());
        }
        JsonObject steps = a.getAsJsonObject("steps");
        String k = String.valueOf(appType);
        if (!steps.has(k) && create) {
            steps.add(k, new JsonObject());
        }
        return steps.has(k) ? steps.getAsJsonObject(k) : null;
    }

    /** Stores a step's video (must be an uploaded key) and time; returns the step record to fill. */
    static JsonObject saveStep(Store s, JsonObject a, int appType, Request req) {
        requireEditable(a, appType);
        String video = req.param("videoUrl");
        if (video == null || !CheckShellEndpoints.uploaded(s, video)) {
            throw new Reply.Fail("请先上传检测视频");
        }
        JsonObject step = step(a, appType, true);
        step.addProperty("videoUrl", video);
        step.addProperty("time", now());
        return step;
    }

    static double number(Request req, String key) {
        String v = req.param(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Reply.Fail("请先完成检测");
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Reply.Fail(400, "参数格式错误: " + key);
        }
    }

    static JsonObject standard(Store s, String orgId, JsonObject a, String kind) {
        String org = orgId == null || orgId.isEmpty() ? Json.str(a, "organizationId") : orgId;
        for (JsonObject std : s.table("checkStandards")) {
            if (org != null && org.equals(Json.str(std, "orgId")) && std.has(kind)) {
                return std.getAsJsonObject(kind).deepCopy();
            }
        }
        throw new Reply.Fail("未配置检测标准");
    }

    static JsonObject userInfo(Store s, JsonObject a) {
        JsonObject account = s.accountById(Json.str(a, "userId"));
        JsonObject u = new JsonObject();
        u.addProperty("name", Json.str(account, "name"));
        u.addProperty("jobNumber", Json.str(account, "jobNumber"));
        for (String k : new String[]{"organizationId", "userId", "attenceId", "attenceUserId", "attenceVehicleId",
                "attenceTime", "checkStatus", "checkName", "checkTime", "checkSuggest"}) {
            u.add(k, a.get(k));
        }
        u.add("vechileNumber", a.get("vehicleSelfNumber"));
        u.add("lineNumber", a.get("lineNo"));
        JsonObject f = flow(s, a);
        u.add("checkContents", items(a, Json.objects(f, "checkContents")));
        u.add("checkChoiceContents", items(a, Json.objects(f, "checkChoiceContents")));
        return u;
    }

    static JsonArray items(JsonObject a, List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            JsonObject o = Json.pick(item, "id", "appType", "checkName", "delay");
            o.addProperty("ifDoIt", step(a, Json.integer(item, "appType", 0)) == null ? 0 : 1);
            out.add(o);
        }
        return out;
    }

    static JsonObject auditBean(Store s, JsonObject a) {
        JsonObject account = s.accountById(Json.str(a, "userId"));
        JsonObject b = new JsonObject();
        b.add("id", a.get("attenceId"));
        for (String k : new String[]{"attenceUserId", "attenceVehicleId", "vehicleSelfNumber", "userId", "lineNo",
                "checkStatus", "attenceUrl", "attenceTime", "checkName", "checkTime", "checkSuggest", "organizationId"}) {
            b.add(k, a.get(k));
        }
        b.add("selfNumber", a.get("vehicleSelfNumber"));
        b.add("lineId", a.get("lineNo"));
        b.addProperty("driverName", Json.str(account, "name"));
        b.addProperty("jobNumber", Json.str(account, "jobNumber"));
        b.addProperty("userType", Json.integer(account, "type", 1));
        String[][] urls = {{"wx", "" + ASK}, {"drink", "" + ALCOHOL}, {"lb", "" + ROUTINE}, {"sblb", "" + ACCEPT_VEHICLE},
                {"temperature", "" + TEMPERATURE}, {"xyxl", "" + BLOOD}, {"warn", "" + SAFEINFORM}};
        for (String[] u : urls) {
            JsonObject step = step(a, Integer.parseInt(u[1]));
            b.addProperty(u[0] + "Url", step == null ? null : Json.str(step, "videoUrl"));
            b.addProperty(u[0].equals("warn") ? "warnDoTime" : u[0] + "Time", step == null ? null : Json.str(step, "time"));
        }
        return b;
    }

    static void requireAuditor(Request req) {
        if (!Json.strings(req.account, "access").contains("app:check_audit")) {
            throw new Reply.Fail(403, "没有审核权限");
        }
    }

    // ---- questions ----

    /** The question set of a kind, with the answers of a stored step (answerIds per question) selected. */
    static JsonArray questions(Store s, String kind, JsonObject step) {
        Map<String, List<String>> chosen = new HashMap<>();
        if (step != null && step.has("questions")) {
            for (JsonElement q : step.getAsJsonArray("questions")) {
                chosen.put(Json.str(q.getAsJsonObject(), "id"), Json.strings(q.getAsJsonObject(), "answerIds"));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject q : s.table("checkQuestions")) {
            if (!kind.equals(Json.str(q, "kind"))) {
                continue;
            }
            JsonObject o = Json.pick(q, "id", "question", "selectType", "score", "isFixed", "orderNumber", "itemName");
            List<String> picked = chosen.get(Json.str(q, "id"));
            JsonArray answers = new JsonArray();
            for (JsonObject ans : Json.objects(q, "answers")) {
                JsonObject x = Json.pick(ans, "id", "answer", "ifTrue");
                x.addProperty("selectStatus", picked != null && picked.contains(Json.str(ans, "id")) ? 1 : 0);
                answers.add(x);
            }
            o.add("answers", answers);
            o.addProperty("hadAnswer", picked != null && !picked.isEmpty());
            out.add(o);
        }
        return out;
    }

    static Object routine(Store s, Request req, String kind, int appType) {
        JsonObject a = null;
        String avid = req.param("attenceVehicleId");
        for (JsonObject x : s.table("checkAttendances")) {
            if (avid != null && avid.equals(Json.str(x, "attenceVehicleId"))) {
                a = x;
            }
        }
        if (a == null) {
            throw new Reply.Fail("考勤车辆不存在");
        }
        JsonObject account = s.accountById(Json.str(a, "userId"));
        JsonObject o = new JsonObject();
        o.add("question", questions(s, kind, step(a, appType)));
        o.addProperty("userName", Json.str(account, "name"));
        o.addProperty("userId", Json.str(account, "id"));
        JsonObject vehicle = s.findById("vehicles", Json.str(a, "vehicleId"));
        o.addProperty("vehicleType", Json.str(vehicle, "vehicleType", "公交车"));
        return o;
    }

    /** Checks the submitted questions against the set: known ids, at least one answer, answers of that question. */
    static JsonArray answered(Store s, String kind, Request req) {
        JsonElement qs = req.jsonObject().get("questions");
        if (qs == null || !qs.isJsonArray() || qs.getAsJsonArray().size() == 0) {
            throw new Reply.Fail("未做答无法进行提交");
        }
        boolean any = false;
        for (JsonElement e : qs.getAsJsonArray()) {
            JsonObject q = e.getAsJsonObject();
            JsonObject known = s.findById("checkQuestions", Json.str(q, "id"));
            if (known == null || !kind.equals(Json.str(known, "kind"))) {
                throw new Reply.Fail("题目不存在: " + Json.str(q, "id"));
            }
            List<String> valid = new ArrayList<>();
            for (JsonObject ans : Json.objects(known, "answers")) {
                valid.add(Json.str(ans, "id"));
            }
            for (String id : Json.strings(q, "answerIds")) {
                if (!valid.contains(id)) {
                    throw new Reply.Fail("选项不存在: " + id);
                }
                any = true;
            }
        }
        if (!any) {
            throw new Reply.Fail("未做答无法进行提交");
        }
        return qs.getAsJsonArray().deepCopy();
    }

    /** A routine / three-violation submit: stores the answers; an answer that is not right opens a problem on the vehicle. */
    static Object routineSubmit(Store s, Request req, String kind, int appType) {
        JsonObject a = editable(s, req);
        JsonArray answers = answered(s, kind, req);
        saveStep(s, a, appType, req).add("questions", answers);
        if (kind.equals("lb") || kind.equals("sblb")) {
            for (JsonElement e : answers) {
                JsonObject q = e.getAsJsonObject();
                JsonObject known = s.findById("checkQuestions", Json.str(q, "id"));
                for (JsonObject ans : Json.objects(known, "answers")) {
                    if (Json.strings(q, "answerIds").contains(Json.str(ans, "id")) && Json.integer(ans, "ifTrue", 0) == 0) {
                        JsonObject p = new JsonObject();
                        p.addProperty("id", s.newId("pb"));
                        p.addProperty("questionId", Json.str(q, "id"));
                        p.addProperty("attenceVehicleId", Json.str(a, "attenceVehicleId"));
                        p.addProperty("type", appType);
                        p.addProperty("status", kind);
                        p.addProperty("selfNo", Json.str(a, "vehicleSelfNumber"));
                        String explain = Json.str(q, "explain");
                        p.addProperty("questionDesc", Json.str(known, "question") + ": " + Json.str(ans, "answer")
                                + (explain == null || explain.isEmpty() ? "" : " (" + explain + ")"));
                        s.table("checkProblems").add(p);
                    }
                }
            }
        }
        return null;
    }

    static int solve(Store s, String table, JsonElement ids) {
        int n = 0;
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject o = s.findById(table, id.getAsString());
                if (o != null && !Json.bool(o, "solved")) {
                    o.addProperty("solved", true);
                    n++;
                }
            }
        }
        return n;
    }

    /** A report as ReportRecordBean reads it (its report type under "type"). */
    static JsonObject report(JsonObject d) {
        JsonObject o = Json.pick(d, "id", "attenceId", "explainDesc", "imgList", "createTime");
        o.add("type", d.get("reportType"));
        return o;
    }

    /** The check flow (UserInfoBean) of a seeded attendance; CheckShellEndpoints' attenceInfo hands on to it. */
    static Object attenceInfo(Store s, Request req) {
        JsonObject a = attendance(s, req.required("attenceUserId"));
        String selfNo = req.param("vehicleSelfNumber");
        if (selfNo != null && !selfNo.trim().isEmpty()) {
            JsonObject vehicle = null;
            for (JsonObject v : s.table("vehicles")) {
                if (selfNo.trim().equalsIgnoreCase(Json.str(v, "selfNumber"))) {
                    vehicle = v;
                }
            }
            if (vehicle == null) {
                throw new Reply.Fail("车辆" + selfNo + "不存在");
            }
            if (!Json.str(vehicle, "id").equals(Json.str(a, "vehicleId"))) {
                a.addProperty("vehicleId", Json.str(vehicle, "id"));
                a.addProperty("attenceVehicleId", s.newId("av"));
            }
            a.addProperty("vehicleSelfNumber", Json.str(vehicle, "selfNumber"));
            String lineNo = req.param("lineNo");
            a.addProperty("lineNo", lineNo == null || lineNo.isEmpty() ? Json.str(vehicle, "lineName") : lineNo);
        }
        return userInfo(s, a);
    }
}
