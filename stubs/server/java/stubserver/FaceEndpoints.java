/*
 * Stand-in backend: the cloud face search the app calls (BaiduRecognitionHttpClient), and
 * enrolment of face images. Enrolled faces are the "faces" table of data.json: {userId, groupId,
 * image: Base64 PNG/JPEG}. A search compares the sent image with every face of the asked group by
 * the mean grey-level distance of both images scaled to 32x32 (score = 100 - 2 * distance, at
 * least 0), and answers in the cloud shape {error_code, error_msg, result:{user_list:[{user_id,
 * score}]}} (best first), inside the usual {code:200, data} envelope:
 *   POST face/search  {image, image_type:"BASE64", group_id_list}  -> 0 with the list, or
 *                     222207 when no face of the group scores at least MIN_SCORE, 222202 when
 *                     the image cannot be read, 222201 for a missing image.
 *   POST face/add     {image, image_type, group_id, user_id}  enrols (or replaces) a user's face.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

final class FaceEndpoints {
    static final int SIDE = 32;
    static final double MIN_SCORE = 50;

    private FaceEndpoints() {
    }

    static void register(Router r, Store s) {
        r.post("face/search", req -> {
            JsonObject body = req.jsonObject();
            String group = Json.str(body, "group_id_list", "");
            int[] probe;
            try {
                probe = grey(Json.str(body, "image"));
            } catch (IllegalArgumentException e) {
                return cloud(222201, "image is empty", null);
            }
            if (probe == null) {
                return cloud(222202, "pic not has face", null);
            }
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject f : s.table("faces")) {
                if (!group.isEmpty() && !group.equals(Json.str(f, "groupId", ""))) {
                    continue;
                }
                int[] known = grey(Json.str(f, "image"));
                if (known == null) {
                    continue;
                }
                double score = Math.max(0, 100 - 2 * distance(probe, known));
                if (score >= MIN_SCORE) {
                    JsonObject u = new JsonObject();
                    u.addProperty("user_id", Json.str(f, "userId"));
                    u.addProperty("group_id", Json.str(f, "groupId", ""));
                    u.addProperty("score", Math.round(score * 100) / 100.0);
                    hits.add(u);
                }
            }
            if (hits.isEmpty()) {
                return cloud(222207, "match user is not found", null);
            }
            hits.sort((a, b) -> Double.compare(b.get("score").getAsDouble(), a.get("score").getAsDouble()));
            JsonArray list = new JsonArray();
            hits.forEach(list::add);
            JsonObject result = new JsonObject();
            result.add("user_list", list);
            return cloud(0, "SUCCESS", result);
        });

        r.post("face/add", req -> {
            JsonObject body = req.jsonObject();
            String userId = Json.str(body, "user_id");
            if (userId == null || s.accountById(userId) == null) {
                throw new Reply.Fail(400, "未找到该人员");
            }
            String image = Json.str(body, "image");
            try {
                if (grey(image) == null) {
                    return cloud(222202, "pic not has face", null);
                }
            } catch (IllegalArgumentException e) {
                return cloud(222201, "image is empty", null);
            }
            String group = Json.str(body, "group_id", "");
            s.table("faces").removeIf(f -> userId.equals(Json.str(f, "userId")) && group.equals(Json.str(f, "groupId", "")));
            JsonObject f = new JsonObject();
            f.addProperty("userId", userId);
            f.addProperty("groupId", group);
            f.addProperty("image", image);
            s.table("faces").add(f);
            return cloud(0, "SUCCESS", null);
        });
    }

    private static JsonObject cloud(int code, String message, JsonObject result) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("error_msg", message);
        o.add("result", result);
        return o;
    }

    /** Grey levels of the Base64 image scaled to SIDE x SIDE; null when it is not an image. */
    static int[] grey(String base64) {
        if (base64 == null || base64.trim().isEmpty()) {
            throw new IllegalArgumentException("empty");
        }
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
            if (img == null) {
                return null;
            }
            BufferedImage small = new BufferedImage(SIDE, SIDE, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = small.createGraphics();
            g.drawImage(img, 0, 0, SIDE, SIDE, null);
            g.dispose();
            int[] out = new int[SIDE * SIDE];
            for (int y = 0; y < SIDE; y++) {
                for (int x = 0; x < SIDE; x++) {
                    int rgb = small.getRGB(x, y);
                    out[y * SIDE + x] = (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
                }
            }
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    static double distance(int[] a, int[] b) {
        long sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs(a[i] - b[i]);
        }
        return sum / (double) a.length;
    }
}
