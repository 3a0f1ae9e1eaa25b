package cn.torvotra.common.baidufacerecognition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import cn.torvotra.publictransport.StubBackend;

import com.zensalin.libcore.config.AppConfig;
import com.zensalin.libcore.utils.AppPreferencesHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The cloud face search (the step after a detected face): the stub server compares the sent
 * JPEG with the faces enrolled in data.json (driver01: a black disc on white).
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduRecognitionHttpClientTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void backend() {
        StubBackend.fresh();
    }

    /** A 64x64 white picture with a disc of radius 20 centred at (cx, 32). */
    private static byte[] jpeg(int discColor, float cx) {
        int[] pixels = new int[64 * 64];
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                float dx = x + 0.5f - cx;
                float dy = y + 0.5f - 32;
                pixels[y * 64 + x] = dx * dx + dy * dy <= 400 ? discColor : Color.WHITE;
            }
        }
        Bitmap b = Bitmap.createBitmap(pixels, 64, 64, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void enrolledFaceIsFoundWithHighScore() throws Exception {
        StubBackend.signIn("driver01", "Driver123");
        JSONObject reply = new JSONObject(BaiduRecognitionHttpClient.search(context, jpeg(Color.BLACK, 32), AppConfig.BAIDU_AI_GROUP_ID));
        assertEquals(0, reply.getInt("error_code"));
        JSONObject best = reply.getJSONObject("result").getJSONArray("user_list").getJSONObject(0);
        assertEquals("u1002", best.getString("user_id"));
        assertTrue(best.getDouble("score") > 80);
    }

    @Test
    public void unknownFaceOtherGroupAndNoTokenFail() throws Exception {
        StubBackend.signIn("driver01", "Driver123");
        // a disc shifted to the side is not the enrolled face
        assertEquals(222207, new JSONObject(BaiduRecognitionHttpClient.search(context, jpeg(Color.BLACK, 12), AppConfig.BAIDU_AI_GROUP_ID)).getInt("error_code"));
        assertEquals(222207, new JSONObject(BaiduRecognitionHttpClient.search(context, jpeg(Color.BLACK, 32), "other")).getInt("error_code"));
        assertEquals(222202, new JSONObject(BaiduRecognitionHttpClient.search(context, new byte[]{1, 2, 3}, AppConfig.BAIDU_AI_GROUP_ID)).getInt("error_code"));
        AppPreferencesHelper.getInstance(context).setToken("");
        assertNull(BaiduRecognitionHttpClient.search(context, jpeg(Color.BLACK, 32), AppConfig.BAIDU_AI_GROUP_ID));
    }
}
