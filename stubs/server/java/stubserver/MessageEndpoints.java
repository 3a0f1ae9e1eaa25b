/*
 * Stand-in backend: the message centre. Messages are the "messages" table of data.json;
 * each record names its recipient in "username" and carries the app's MessageBean fields (id,
 * title, detail, icon, path, type, isRead 1=read, createTime). A user sees and changes only their own.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MessageEndpoints {
    private MessageEndpoints() {
    }

    static void register(Router r, Store s) {
        r.get("sso/send/notReadList", req -> {
            int unread = 0;
            for (JsonObject m : mine(s, req)) {
                if (Json.integer(m, "isRead", 0) != 1) {
                    unread++;
                }
            }
            return unread;
        });

        r.get("sso/send/list", req -> {
            List<JsonObject> list = mine(s, req);
            list.sort(Comparator.comparing((JsonObject m) -> Json.str(m, "createTime", "")).reversed());
            return Page.of(list, req.intParam("pageNumber", 1), req.intParam("pageSize", 10), MessageEndpoints::view);
        });

        r.get("sso/send/read/{id}", req -> {
            String id = req.required("id");
            for (JsonObject m : mine(s, req)) {
                if (id.equals(Json.str(m, "id"))) {
                    m.addProperty("isRead", 1);
                    return Reply.ok(null, "已读");
                }
            }
            throw new Reply.Fail("消息不存在");
        });

        r.get("sso/send/readList", req -> {
            int changed = 0;
            for (JsonObject m : mine(s, req)) {
                if (Json.integer(m, "isRead", 0) != 1) {
                    m.addProperty("isRead", 1);
                    changed++;
                }
            }
            return Reply.ok(changed, "全部已读");
        });

        r.post("sso/send/deleteMsg", req -> {
            JsonElement idsElement = req.jsonObject().get("ids");
            List<String> ids = new ArrayList<>();
            if (idsElement != null && idsElement.isJsonArray()) {
                ids = Json.strings(req.jsonObject(), "ids");
            } else if (req.param("ids") != null) {
                for (String id : req.param("ids").split(",")) {
                    ids.add(id.trim());
                }
            }
            if (ids.isEmpty()) {
                throw new Reply.Fail(400, "请选择要删除的消息");
            }
            List<JsonObject> own = mine(s, req);
            int removed = 0;
            for (JsonObject m : own) {
                if (ids.contains(Json.str(m, "id"))) {
                    s.table("messages").remove(m);
                    removed++;
                }
            }
            if (removed == 0) {
                throw new Reply.Fail("消息不存在");
            }
            return Reply.ok(removed, "删除成功");
        });
    }

    /** The signed-in user's messages (live records). */
    static List<JsonObject> mine(Store s, Request req) {
        String username = Json.str(req.account, "username");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.table("messages")) {
            if (username != null && username.equals(Json.str(m, "username"))) {
                out.add(m);
            }
        }
        return out;
    }

    static JsonObject view(JsonObject m) {
        JsonObject o = Json.pick(m, "id", "title", "detail", "icon", "path", "type", "createTime");
        o.addProperty("isRead", Json.integer(m, "isRead", 0) == 1 ? 1 : 0);
        return o;
    }
}
