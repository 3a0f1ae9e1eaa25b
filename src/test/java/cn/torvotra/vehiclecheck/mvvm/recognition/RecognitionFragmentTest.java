package cn.torvotra.vehiclecheck.mvvm.recognition;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.apis.Apis;
import cn.torvotra.vehiclecheck.bean.AttenceUserInfo;
import cn.torvotra.vehiclecheck.bean.UserInfoBean;
import cn.torvotra.vehiclecheck.mvvm.check.CheckActivity;

import com.google.gson.JsonObject;
import com.zensalin.libcore.network.RetrofitUtil;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static cn.torvotra.common.CommonFlow.click;
import static cn.torvotra.vehiclecheck.CheckTests.fix;
import static cn.torvotra.vehiclecheck.CheckTests.nextStarted;
import static cn.torvotra.vehiclecheck.CheckTests.cameras;
import static cn.torvotra.vehiclecheck.CheckTests.signedIn;
import static cn.torvotra.vehiclecheck.CheckTests.type;
import static cn.torvotra.vehiclecheck.CheckTests.waitForDialog;
import static cn.torvotra.vehiclecheck.CheckTests.waitForToast;
import static cn.torvotra.vehiclecheck.CheckTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The old face check-in (/check/recognition). Face detection is behind the face SDK's
 * licence, which never initialises, so a camera frame stops at that gate; what follows the gate
 * (upload, userBaseInfo, job number, line/vehicle, check flow) is driven from the identity the
 * server gives for an uploaded image.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognitionFragmentTest {
    private RecognitionFragment fragment;
    private RecognitionViewModel viewModel;

    @Before
    public void setUp() {
        signedIn("admin", "Admin123");
        cameras();
        RecognitionActivity activity = Robolectric.buildActivity(RecognitionActivity.class).setup().get();
        fragment = (RecognitionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        viewModel = fragment.getViewModel();
        viewModel.onLocationChanged(fix(30.0, 120.0, "城东路1号"));
    }

    @Test
    public void cameraFrameStopsAtTheFaceLicenceGate() {
        assertTrue(viewModel.getAttenceTipString().getValue().matches("(早上|上午|下午|晚上)好"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(viewModel.getPerms());
        viewModel.clickStartRecognition();
        assertTrue(viewModel.getStartRecognition().getValue());
        fragment.onPreviewUpdate(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        assertFalse(viewModel.getEnableFaceRecognition());
        // the unlicensed detector finds no face: the frame is dropped and scanning goes on
        waitUntil("next frame wanted", () -> viewModel.getEnableFaceRecognition());
        assertTrue(viewModel.getStartRecognition().getValue());
        assertNull(viewModel.getAttenceUserInfo().getValue());
    }

    @Test
    public void identityFromTheServerLeadsThroughTheLineDialogToTheCheckFlow() throws Exception {
        AttenceUserInfo info = checkIn("u1002");
        assertEquals("李明", info.getName());
        assertEquals("D2001", info.getJobNumber());
        viewModel.getAttenceUserInfo().setValue(info);
        viewModel.showLineSureDialog(info);
        Dialog lines = waitForDialog("线路车辆");
        type(lines, R.id.et_line, "k5");
        type(lines, R.id.et_vehicle_number, "50001");
        click(lines, "确定");
        Intent started = nextStarted();
        assertEquals(CheckActivity.class.getName(), started.getComponent().getClassName());
        UserInfoBean bean = (UserInfoBean) started.getSerializableExtra("UserInfoBean");
        assertEquals(info.getAttenceUserId(), bean.getAttenceUserId());
        assertEquals("u1002", bean.getUserId());
        assertEquals("k5", bean.getLineNumber());
        assertTrue(started.hasExtra("faceFeature"));
    }

    @Test
    public void emptyJobNumberIsRegisteredThenTheLineDialogOpens() throws Exception {
        AttenceUserInfo info = checkIn("u1005");
        assertNull(info.getJobNumber());
        viewModel.sendBusEvent("show_job_number_dialog", info);
        Dialog input = waitForDialog("请输入完善信息");
        type(input, R.id.et_job_number, "G5001");
        click(input, "确定");
        waitForDialog("线路车辆");
        assertEquals("G5001", viewModel.getAttenceUserInfo().getValue().getJobNumber());
        // the server keeps it: a work-number check-in now finds the person
        JsonObject byWorkNo = new JsonObject();
        byWorkNo.addProperty("workNo", "G5001");
        byWorkNo.addProperty("attenceImg", upload());
        byWorkNo.addProperty("latitude", 30.0);
        byWorkNo.addProperty("longitude", 120.0);
        assertEquals("u1005", apis().worknoAttendance(byWorkNo).blockingFirst().getData().getUserId());
    }

    @Test
    public void jobNumberOfSomebodyElseIsRefused() throws Exception {
        AttenceUserInfo info = checkIn("u1005");
        viewModel.sendBusEvent("show_job_number_dialog", info);
        Dialog input = waitForDialog("请输入完善信息");
        type(input, R.id.et_job_number, "D2001");
        click(input, "确定");
        waitForToast("该工号已被使用");
        assertNull(viewModel.getAttenceUserInfo().getValue());
    }

    @Test
    public void recordingsOlderThanAMonthAreRemovedOnStart() throws Exception {
        File videos = new File(RuntimeEnvironment.getApplication().getCacheDir(), "video_cache");
        File old = new File(videos, "old.mp4");
        File recent = new File(videos, "recent.mp4");
        assertTrue(old.createNewFile() && recent.createNewFile());
        old.setLastModified(System.currentTimeMillis() - 40L * 24 * 3600 * 1000);
        recent.setLastModified(System.currentTimeMillis() - 2L * 24 * 3600 * 1000);
        Robolectric.buildActivity(RecognitionActivity.class).setup();
        waitUntil("old recording removed", () -> !old.exists());
        assertTrue(recent.exists());
    }

    private static Apis apis() {
        return RetrofitUtil.getCheckRetrofit().create(Apis.class);
    }

    /** The face image upload of the check-in chain; returns the object key. */
    private static String upload() throws Exception {
        File jpeg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "attendanceImg2.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/otcet-stream"), jpeg);
        return apis().uploadFile(MultipartBody.Part.createFormData("file", jpeg.getName(), body)).blockingFirst().getData();
    }

    /** Upload + userBaseInfo for the person a face search matched (what follows the licence gate). */
    private static AttenceUserInfo checkIn(String userId) throws Exception {
        JsonObject json = new JsonObject();
        json.addProperty("userId", userId);
        json.addProperty("attenceImg", upload());
        json.addProperty("latitude", 30.0);
        json.addProperty("longitude", 120.0);
        json.addProperty("address", "城东路1号");
        return apis().userBaseInfo(json).blockingFirst().getData();
    }
}
