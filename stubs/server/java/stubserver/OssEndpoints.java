/*
 * Stand-in backend: the object store (Aliyun OSS) the app uploads photos and videos to;
 * the cloud can't be had, so AppConfig.OSS_END_POINT points here. With an IP endpoint the OSS SDK
 * addresses objects path-style, <host:port>/<bucket>/<key> (it drops any path of the endpoint; keys
 * are "name" or "dir/name", e.g. "videoRecord/1700000000000.jpg"). Routes exist for the buckets of
 * data.json "ossBuckets" only:
 *   PUT       stores the body in memory; it must be signed ("Authorization: OSS <accessKeyId>:<sig>")
 *             with the access key id of the bucket in data.json "ossBuckets"; replies 200 with an ETag
 *   GET/HEAD  serves a stored object back without a signature (a public-read bucket, as the app's
 *             public object URLs assume)
 * Errors are OSS-style XML (<Error><Code>..</Code><Message>..</Message></Error>) with 403/404.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class OssEndpoints {
    private OssEndpoints() {
    }

    /** A stored object: its bytes and content type. */
    private static final class StoredObject {
        final byte[] data;
        final String contentType;

        StoredObject(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
        }
    }

    static void register(Router r, Store s) {
        // "bucket/key" → object; dropped with the rest of the state on reset
        Map<String, StoredObject> objects = new HashMap<>();
        List<String> patterns = new ArrayList<>();
        for (JsonObject b : s.table("ossBuckets")) {
            patterns.add(Json.str(b, "bucket") + "/{dir}/{name}");
            patterns.add(Json.str(b, "bucket") + "/{name}");
        }
        for (String pattern : patterns) {
            r.open("PUT", pattern, req -> {
                JsonObject bucket = bucket(s, bucketOf(req));
                String auth = req.token == null ? "" : req.token;
                if (!auth.startsWith("OSS " + Json.str(bucket, "accessKeyId") + ":")) {
                    return error(403, "AccessDenied", "The request must be signed with the bucket's access key.");
                }
                String type = req.contentType.isEmpty() ? "application/octet-stream" : req.contentType;
                objects.put(objectPath(req), new StoredObject(req.body, type));
                Reply ok = Reply.bytes(200, "application/xml", new byte[0]);
                ok.headers.put("ETag", "\"" + md5Hex(req.body) + "\"");
                ok.headers.put("x-oss-request-id", Long.toHexString(System.nanoTime()));
                return ok;
            });
            Handler get = req -> {
                StoredObject o = objects.get(objectPath(req));
                if (o == null) {
                    return error(404, "NoSuchKey", "The specified key does not exist.");
                }
                Reply found = Reply.bytes(200, o.contentType, o.data);
                found.headers.put("ETag", "\"" + md5Hex(o.data) + "\"");
                return found;
            };
            r.open("GET", pattern, get);
            r.open("HEAD", pattern, get);
        }
    }

    private static String objectPath(Request req) {
        String dir = req.pathParams.get("dir");
        return bucketOf(req) + "/" + (dir == null ? "" : dir + "/") + req.pathParams.get("name");
    }

    private static String bucketOf(Request req) {
        return req.path.substring(0, req.path.indexOf('/'));
    }

    private static JsonObject bucket(Store s, String name) {
        for (JsonObject b : s.table("ossBuckets")) {
            if (Json.str(b, "bucket", "").equals(name)) {
                return b;
            }
        }
        return null;
    }

    private static Reply error(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + Long.toHexString(System.nanoTime()) + "</RequestId></Error>";
        return Reply.bytes(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
