/*
 * Stand-in backend: the reply envelope {code, message, data} (code 200 = ok) and the error that a
 * handler throws for a non-200 code. raw(...) sends a JSON body as it is (used where a client reads
 * another format, e.g. the XUpdate version check).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {
    public static final int OK = 200;

    final int httpStatus;
    final int code;
    final String message;
    final Object data;
    /** Body sent as it is, without the envelope; null for an envelope reply. */
    final JsonElement raw;

    private Reply(int httpStatus, int code, String message, Object data, JsonElement raw) {
        this.httpStatus = httpStatus;
        this.code = code;
        this.message = message;
        this.data = data;
        this.raw = raw;
    }

    public static Reply ok(Object data) {
        return new Reply(200, OK, "操作成功", data, null);
    }

    public static Reply ok(Object data, String message) {
        return new Reply(200, OK, message, data, null);
    }

    public static Reply error(int code, String message) {
        return new Reply(200, code, message, null, null);
    }

    /** Envelope with an HTTP status other than 200 (unknown path, server fault). */
    public static Reply httpError(int httpStatus, int code, String message) {
        return new Reply(httpStatus, code, message, null, null);
    }

    public static Reply raw(JsonElement body) {
        return new Reply(200, OK, null, null, body);
    }

    /** The JSON body to send. */
    JsonElement body() {
        if (raw != null) {
            return raw;
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", Json.GSON.toJsonTree(data));
        return o;
    }

    /** Thrown by a handler: the reply becomes {code, message, data:null}. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        /** A business error (code 500), shown to the user as a toast by the app. */
        public Fail(String message) {
            this(500, message);
        }
    }
}
