/*
 * Stand-in backend: helpers for tests (no token needed, not part of the real API):
 *   GET  stub/sms/last?username=       the SMS code last sent to that account (also printed on stdout)
 *   GET  stub/location/last?username=  the last location that account reported {lat, lng, time}
 *   POST stub/reset                    drop all state and load data.json again
 */
package stubserver;

import com.google.gson.JsonObject;

final class TestEndpoints {
    private TestEndpoints() {
    }

    static void register(Router r, Store s) {
        r.open("GET", "stub/sms/last", req -> {
            Store.SmsCode sent = s.smsCodes.get(req.required("username"));
            if (sent == null) {
                throw new Reply.Fail("没有发送过验证码");
            }
            return sent.code;
        });

        r.open("GET", "stub/location/last", req -> {
            JsonObject a = s.accountByUsername(req.required("username"));
            JsonObject fix = a == null ? null : s.lastLocation.get(Json.str(a, "id"));
            if (fix == null) {
                throw new Reply.Fail("没有位置记录");
            }
            return fix;
        });

        r.open("POST", "stub/reset", req -> {
            StubServer.reset();
            return Reply.ok(null, "已重置");
        });
    }
}
