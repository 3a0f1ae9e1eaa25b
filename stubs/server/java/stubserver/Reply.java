/*
 * Stand-in backend: the reply envelope {code, message, data} (code 200 = ok) and the error that a
 * handler throws for a non-200 code. raw(...) sends a JSON body as it is (used where a client reads
 * another format, e.g. the XUpdate version check).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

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

    /** Body sent as these bytes (the object store's objects and XML replies); null otherwise. */
    byte[] bytes;
    String contentType;
    final Map<String, String> headers = new LinkedHashMap<>();

    /** A reply of plain bytes with this HTTP status and content type; headers may be added. */
    public static Reply bytes(int httpStatus, String contentType, byte[] data) {
        Reply r = new Reply(httpStatus, httpStatus, null, null, null);
        r.bytes = data;
        r.contentType = contentType;
        return r;
    }

    /** Sends a bytes reply (no body for HEAD). */
    void writeBytes(HttpExchange ex) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        }
        ex.sendResponseHeaders(httpStatus, head || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) {
                os.write(bytes);
            }
        }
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
