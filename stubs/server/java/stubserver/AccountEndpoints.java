/*
 * Stand-in backend: sign-in and account endpoints (and the card
 * binding of vehiclecheck): password and SMS sign-in, user info with access and menu resources,
 * the check/kt flag, the weak-password flag, password change, worker info, driver look-up, card
 * binding and the location report. Every answer is computed from the request and the Store.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    /** An SMS code stays valid this long, and may be mistyped this many times. */
    static final long SMS_VALID_MS = 5 * 60 * 1000L;
    static final int SMS_MAX_FAILURES = 5;

    static void register(Router r, Store s) {
        r.open("POST", "sso/app/loginTokenEncrypt", req -> {
            JsonObject account = LoginRule.check(s, req.required("username"), req.required("password"));
            return loginResp(s, account);
        });

        r.open("POST", "sso/app/sendSms", req -> {
            String username = req.required("username");
            JsonObject account = s.accountByUsername(username);
            if (account == null) {
                throw new Reply.Fail("用户不存在");
            }
            String phone = Json.str(account, "phone", "");
            if (phone.isEmpty()) {
                throw new Reply.Fail("该账号未绑定手机号");
            }
            String code = s.sixDigits();
            s.smsCodes.put(username, new Store.SmsCode(code, System.currentTimeMillis() + SMS_VALID_MS));
            System.out.println("[stubserver] SMS to " + phone + " (" + username + "): code " + code);
            return Reply.ok(maskPhone(phone), "验证码已发送");
        });

        r.open("POST", "sso/app/phone", req -> {
            String username = req.required("username");
            String code = req.required("code");
            JsonObject account = s.accountByUsername(username);
            Store.SmsCode sent = s.smsCodes.get(username);
            if (account == null || sent == null) {
                throw new Reply.Fail("请先获取验证码");
            }
            String phone = req.param("phone");
            String real = Json.str(account, "phone", "");
            if (phone != null && !phone.isEmpty() && !phone.equals(real) && !phone.equals(maskPhone(real))) {
                throw new Reply.Fail("手机号不匹配");
            }
            if (System.currentTimeMillis() > sent.expiresAt) {
                s.smsCodes.remove(username);
                throw new Reply.Fail("验证码已过期，请重新获取");
            }
            if (!sent.code.equals(code)) {
                if (++sent.failures >= SMS_MAX_FAILURES) {
                    s.smsCodes.remove(username);
                }
                throw new Reply.Fail("验证码错误");
            }
            s.smsCodes.remove(username);
            return loginResp(s, account);
        });

        r.get("sso/sys/userinfo", req -> accountInfo(s, req.account, true));

        r.get("iov/api/user/getIfKt", req -> Json.bool(req.account, "checkToKt"));

        r.get("sso/sys/user/pswHard", req -> mustChangePassword(req.account));

        r.post("sso/sys/user/modifyPassword", req -> {
            String oldPassword = req.required("oldPassword");
            String newPassword = req.required("newPassword");
            JsonObject a = req.account;
            if (!oldPassword.equals(Json.str(a, "password"))) {
                throw new Reply.Fail("原密码错误");
            }
            if (newPassword.equals(oldPassword)) {
                throw new Reply.Fail("新密码不能与原密码相同");
            }
            if (!isStrongPassword(newPassword)) {
                throw new Reply.Fail("密码须为6-16位，且包含大写字母、小写字母和数字");
            }
            a.addProperty("password", newPassword);
            a.addProperty("forceModifyPassword", false);
            return Reply.ok(null, "密码修改成功，请重新登录");
        });

        r.get("sso/api/user/userInfoByIdCard", req -> {
            JsonObject worker = workerOf(s, req.account);
            return worker == null ? null : Json.pick(worker, "id", "name", "organization", "organizationName",
                    "cardNumber", "bornDate", "phoneNumber", "jobNumber", "imgUrl", "type");
        });

        r.get("sso/driverApi/driveById/{id}", req -> {
            JsonObject a = s.accountById(req.required("id"));
            if (a == null) {
                throw new Reply.Fail("未找到该人员");
            }
            return accountInfo(s, a, false);
        });

        r.get("sso/driverApi/driveBySn/{sn}", req -> {
            String sn = req.required("sn");
            for (JsonObject a : s.accounts) {
                if (sn.equals(Json.str(a, "snOne")) || sn.equals(Json.str(a, "snTwo"))) {
                    return accountInfo(s, a, false);
                }
            }
            throw new Reply.Fail("未找到该卡绑定的人员");
        });

        r.post("sso/driverApi/registerSnCard", req -> {
            JsonObject a = s.accountById(req.required("id"));
            if (a == null) {
                throw new Reply.Fail("未找到该人员");
            }
            String field = req.param("snOne") != null ? "snOne" : req.param("snTwo") != null ? "snTwo" : null;
            if (field == null) {
                throw new Reply.Fail(400, "缺少参数: snOne 或 snTwo");
            }
            String sn = req.param(field).trim();
            if (!sn.isEmpty()) {
                for (JsonObject other : s.accounts) {
                    boolean self = other == a;
                    String otherField = field.equals("snOne") ? "snTwo" : "snOne";
                    if ((!self && (sn.equals(Json.str(other, "snOne")) || sn.equals(Json.str(other, "snTwo"))))
                            || (self && sn.equals(Json.str(a, otherField)))) {
                        throw new Reply.Fail("该卡已被绑定");
                    }
                }
            }
            a.addProperty(field, sn.isEmpty() ? null : sn);
            return Reply.ok(null, sn.isEmpty() ? "解绑成功" : "绑定成功");
        });

        // postLocation: GET on the base URL itself with lat/lng; the last fix is kept per account.
        r.get(".", req -> {
            double lat = coordinate(req, "lat", 90);
            double lng = coordinate(req, "lng", 180);
            JsonObject fix = new JsonObject();
            fix.addProperty("lat", lat);
            fix.addProperty("lng", lng);
            fix.addProperty("time", Dates.now());
            s.lastLocation.put(req.accountId(), fix);
            return Reply.ok(null, "位置已上报");
        });
    }

    static JsonObject loginResp(Store s, JsonObject account) {
        JsonObject resp = new JsonObject();
        resp.addProperty("id_token", s.issueToken(account));
        System.out.println("[stubserver] signed in: " + Json.str(account, "username"));
        return resp;
    }

    /** AppAccountInfo of an account: its public fields, access, and the menu resources (or none). */
    static JsonObject accountInfo(Store s, JsonObject a, boolean withResources) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Json.str(a, "id"));
        o.addProperty("nickname", Json.str(a, "nickname", Json.str(a, "name", "")));
        o.addProperty("username", Json.str(a, "username"));
        o.addProperty("name", Json.str(a, "name"));
        o.addProperty("jobNumber", Json.str(a, "jobNumber"));
        o.addProperty("phoneNumber", Json.str(a, "phone"));
        o.addProperty("snOne", Json.str(a, "snOne"));
        o.addProperty("snTwo", Json.str(a, "snTwo"));
        o.addProperty("unitId", Json.str(a, "unitId", ""));
        o.addProperty("unitName", Json.str(a, "unitName", ""));
        o.addProperty("email", Json.str(a, "email", ""));
        o.addProperty("sex", Json.integer(a, "sex", 0));
        o.addProperty("type", a.has("type") && !a.get("type").isJsonNull() ? Json.integer(a, "type", 0) : null);
        o.addProperty("birthday", Json.str(a, "birthday", ""));
        o.addProperty("address", Json.str(a, "address", ""));
        o.addProperty("phone", Json.str(a, "phone", ""));
        o.add("access", Json.array(Json.strings(a, "access")));
        o.add("resources", withResources ? s.resourcesFor(a) : new JsonArray());
        return o;
    }

    /** The worker record of an account: by workerId, else the same jobNumber. */
    static JsonObject workerOf(Store s, JsonObject account) {
        JsonObject w = s.findById("workers", Json.str(account, "workerId"));
        if (w != null) {
            return w;
        }
        String jobNumber = Json.str(account, "jobNumber");
        for (JsonObject o : s.table("workers")) {
            if (jobNumber != null && jobNumber.equals(Json.str(o, "jobNumber"))) {
                return o;
            }
        }
        return null;
    }

    /** True when the account is flagged, or its password fails the app's rule. */
    static boolean mustChangePassword(JsonObject a) {
        return Json.bool(a, "forceModifyPassword") || !isStrongPassword(Json.str(a, "password", ""));
    }

    /** The app's rule (StrUtil.checkLoginPassword): 6-16 characters with upper, lower case and a digit. */
    static boolean isStrongPassword(String p) {
        return p.length() >= 6 && p.length() <= 16 && p.matches(".*[A-Z].*") && p.matches(".*[a-z].*")
                && p.matches(".*[0-9].*");
    }

    /** "13800001001" → "138****1001" (short numbers keep only their last two digits). */
    static String maskPhone(String phone) {
        if (phone.length() >= 11) {
            return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }
        return phone.length() <= 2 ? phone : "*".repeat(phone.length() - 2) + phone.substring(phone.length() - 2);
    }

    private static double coordinate(Request req, String name, double limit) {
        String v = req.required(name);
        try {
            double d = Double.parseDouble(v);
            if (Double.isNaN(d) || Math.abs(d) > limit) {
                throw new NumberFormatException();
            }
            return d;
        } catch (NumberFormatException e) {
            throw new Reply.Fail(400, "参数格式错误: " + name);
        }
    }
}
