/*
 * Stand-in backend: the app version check, POST sso/appVersionApi/checkVersion with the
 * form (or JSON) fields appKey, versionCode, sn. The reply is the XUpdate format that
 * CustomUpdateParser reads, {code, msg, data:{updateStatus, versionCode, versionName, ...}}, made
 * from the newest "appVersions" entry of data.json for that appKey:
 *   updateStatus 0 = up to date (or no entry), 1 = optional update, 2 = forced update (entry has
 *   "forceUpdate": true, or the caller is below its "minVersionCode").
 * It needs no token: the update library sends it with its own HTTP service, not the app's Retrofit.
 */
package stubserver;

import com.google.gson.JsonObject;

final class UpdateEndpoints {
    private UpdateEndpoints() {
    }

    static void register(Router r, Store s) {
        r.open("POST", "sso/appVersionApi/checkVersion", req -> {
            String appKey = req.required("appKey");
            int current = req.intParam("versionCode", 0);
            JsonObject latest = null;
            for (JsonObject v : s.table("appVersions")) {
                if (appKey.equals(Json.str(v, "appKey"))
                        && (latest == null || Json.integer(v, "versionCode", 0) > Json.integer(latest, "versionCode", 0))) {
                    latest = v;
                }
            }
            JsonObject data = new JsonObject();
            int status;
            if (latest == null || Json.integer(latest, "versionCode", 0) <= current) {
                status = 0;
            } else if (Json.bool(latest, "forceUpdate") || current < Json.integer(latest, "minVersionCode", 0)) {
                status = 2;
            } else {
                status = 1;
            }
            JsonObject from = status == 0 || latest == null ? new JsonObject() : latest;
            data.addProperty("updateStatus", status);
            data.addProperty("appKey", appKey);
            data.addProperty("versionCode", status == 0 ? current : Json.integer(from, "versionCode", 0));
            data.addProperty("versionName", Json.str(from, "versionName", ""));
            data.addProperty("versionId", Json.integer(from, "versionId", 0));
            data.addProperty("modifyContent", Json.str(from, "modifyContent", ""));
            data.addProperty("downloadUrl", Json.str(from, "downloadUrl", ""));
            data.addProperty("apkSize", Json.integer(from, "apkSize", 0));
            data.addProperty("apkMd5", Json.str(from, "apkMd5", ""));
            data.addProperty("uploadTime", Json.str(from, "uploadTime", ""));
            System.out.println("[stubserver] version check " + appKey + " " + current + " sn=" + req.param("sn")
                    + " -> updateStatus " + status);
            JsonObject body = new JsonObject();
            body.addProperty("code", "200");
            body.addProperty("msg", status == 0 ? "已是最新版本" : "发现新版本");
            body.add("data", data);
            return Reply.raw(body);
        });
    }
}
