/*
 * Stand-in backend: the cloud speech-synthesis gateway (POST stream/v1/tts) the notice & promise step
 * posts its text to on phones; AppConfig.ttsGatewayUrl() points here. The body is the gateway's JSON
 * task {appkey, token, text, format, voice, sample_rate, speech_rate}; the token is not checked (the
 * com.aliyun.tts.Auth stand-in issues none). An mp3 task is answered as "audio/mpeg": an ID3 tag
 * whose title is the text, then one silent MPEG frame per character (longer text, longer audio).
 * Other tasks get the gateway's JSON error reply (HTTP 400).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

final class TtsGatewayEndpoints {
    private TtsGatewayEndpoints() {
    }

    static void register(Router r, Store s) {
        r.open("POST", "stream/v1/tts", req -> {
            JsonObject task = req.jsonObject();
            String text = Json.str(task, "text", "");
            if (Json.str(task, "appkey", "").isEmpty() || text.isEmpty() || !"mp3".equals(Json.str(task, "format"))) {
                JsonObject err = new JsonObject();
                err.addProperty("status", 40000000);
                err.addProperty("message", "appkey, text and format mp3 are required");
                return Reply.bytes(400, "application/json", err.toString().getBytes(StandardCharsets.UTF_8));
            }
            return Reply.bytes(200, "audio/mpeg", mp3(text));
        });
    }

    private static byte[] mp3(String text) {
        byte[] utf8 = text.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int frameSize = 1 + utf8.length;
        out.writeBytes(new byte[]{'I', 'D', '3', 4, 0, 0});
        out.writeBytes(synchsafe(10 + frameSize));
        out.writeBytes(new byte[]{'T', 'I', 'T', '2'});
        out.writeBytes(synchsafe(frameSize));
        out.writeBytes(new byte[]{0, 0, 3});
        out.writeBytes(utf8);
        for (int i = 0; i < text.length(); i++) {
            byte[] frame = new byte[104]; // MPEG-1 layer III, 32 kbit/s, 44.1 kHz, mono, all zero samples
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            frame[2] = 0x10;
            frame[3] = (byte) 0xC4;
            out.writeBytes(frame);
        }
        return out.toByteArray();
    }

    private static byte[] synchsafe(int n) {
        return new byte[]{(byte) (n >> 21 & 0x7F), (byte) (n >> 14 & 0x7F), (byte) (n >> 7 & 0x7F), (byte) (n & 0x7F)};
    }
}
