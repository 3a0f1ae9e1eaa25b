package cn.torvotra.vehiclecheck.mvvm.videoupload;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.torvotra.publictransport.StubBackend;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.bean.RecordAddress;

import com.aliyun.svideo.snap.record.AliyunVideoRecorder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zensalin.libcore.utils.AppPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static cn.torvotra.common.CommonFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Site video (/video/upload): record, upload to the object store, pick the location, submit. */
@RunWith(RobolectricTestRunner.class)
public class VideoUploadTest {

    @Before
    public void setUp() {
        StubBackend.fresh();
        StubBackend.signIn("admin", "Admin123");
        // the setting that points the outside video service at this machine's stand-in server
        System.setProperty("app.video.url", System.getProperty("app.server.url"));
    }

    @After
    public void tearDown() {
        System.clearProperty("app.video.url");
    }

    @Test
    public void aRecordedVideoIsUploadedAndListedWithItsLocation() throws Exception {
        VideoUploadActivity activity = Robolectric.buildActivity(VideoUploadActivity.class).setup().get();
        VideoUploadViewModel vm = activity.getViewModel();

        activity.findViewById(R.id.imageView).performClick();
        ShadowActivity.IntentForResult recording = shadowOf(activity).getNextStartedActivityForResult();
        AliyunVideoRecorder recorder = Robolectric.buildActivity(AliyunVideoRecorder.class, recording.intent).setup().get();
        shadowOf(activity).receiveResult(recording.intent, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        await(() -> vm.getImageLiveData().getValue() != null);
        assertTrue(vm.getImageLiveData().getValue().contains("x-oss-process=video/snapshot"));

        activity.findViewById(R.id.etDeviceAllocateDate).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class) != null);
        ListView places = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        shadowOf(places).performItemClick(0);
        assertEquals("东站疏散区", vm.getLastAddress().getValue().getName());

        vm.clickSubmit();
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray records = JsonParser.parseReader(new InputStreamReader(
                new URL(System.getProperty("app.server.url") + "stub/video/records").openStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, records.size());
        JsonObject video = records.get(0).getAsJsonObject();
        assertEquals("东站疏散区", video.get("pointName").getAsString());
        assertTrue(video.get("url").getAsString().contains("videoRecord/"));
        // the last location is kept for the next visit
        RecordAddress kept = AppPreferencesHelper.getInstance(RuntimeEnvironment.getApplication())
                .getModel("lastRecordAddress", RecordAddress.class);
        assertNotNull(kept.getLastTime());
    }

    @Test
    public void submitNeedsAVideoFirst() {
        VideoUploadActivity activity = Robolectric.buildActivity(VideoUploadActivity.class).setup().get();
        activity.getViewModel().clickSubmit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请拍摄视频", ShadowToast.getTextOfLatestToast());
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
