package cn.torvotra.vehiclecheck.mvvm.kaitou;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.torvotra.publictransport.StubBackend;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.apis.Apis;
import cn.torvotra.vehiclecheck.bean.KTCheckParam;
import cn.torvotra.vehiclecheck.bean.KTFaceSearchResult;
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckActivity;
import cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.KTHealthCheckActivity;
import cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.alcoholcheck.KTAlcoholCheckFragment;
import cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.temperature.KTTemperatureFragment;
import cn.torvotra.vehiclecheck.mvvm.kaitou.recognition.KTRecognitionActivity;
import cn.torvotra.vehiclecheck.mvvm.kaitou.recognition.KTRecognitionFragment;
import cn.torvotra.vehiclecheck.mvvm.kaitou.recognition.KTRecognitionViewModel;

import com.google.gson.JsonArray;
import com.kongqw.serialportlibrary.SerialPortManager;
import com.google.gson.JsonObject;
import com.zensalin.libcore.bean.BaseBean;
import com.zensalin.libcore.network.RetrofitUtil;
import com.zensalin.libcore.utils.Base64Util;
import com.zensalin.libcore.utils.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static cn.torvotra.common.CommonFlow.await;
import static cn.torvotra.common.CommonFlow.click;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** KT check-in from KTRecognitionActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class KtCheckInTest {
    private KTRecognitionActivity activity;
    private KTRecognitionViewModel vm;

    @Before
    public void setUp() {
        StubBackend.fresh();
        StubBackend.signIn("driver02", "Driver456");
        consented();
        activity = Robolectric.buildActivity(KTRecognitionActivity.class).setup().get();
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        vm = ((KTRecognitionFragment) f).getViewModel();
    }

    @After
    public void tearDown() {
        SerialPortManager.clearDevices();
    }

    @Test
    public void driverGoesFromVehicleToTheCheckFlow() {
        vm.getKtFaceSearchResult().setValue(search("2002"));
        vm.getVehicleInfo();
        Intent next = awaitStarted();
        assertEquals(KTCheckActivity.class.getName(), next.getComponent().getClassName());
        KTCheckParam p = (KTCheckParam) next.getSerializableExtra("KTCheckParam");
        assertEquals("v4", p.getCarId());
        assertEquals("50001", p.getCarNum());
        assertEquals("D2002", p.getWorkNum());
    }

    @Test
    public void vehicleSearchWithoutAMatchShowsTheServersMessage() {
        vm.getKtFaceSearchResult().setValue(search("2002"));
        vm.searchVehicleInfo("99999");
        await(() -> "未找到车辆".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void earlierHealthDataOfAnotherVehicleIsCopiedOnTheServer() {
        // this morning's records, taken for vehicle v3: a raised temperature (not copyable) and a normal alcohol test
        Apis apis = RetrofitUtil.getCheckRetrofit().create(Apis.class);
        JsonObject t = KtCheckFlowTest.body();
        t.addProperty("vehId", "v3");
        t.addProperty("temperature", "37.9");
        t.addProperty("temperaturePath", "check/t1.mp4");
        apis.submitKTTemp(t).blockingFirst();
        JsonObject d = KtCheckFlowTest.body();
        d.addProperty("vehId", "v3");
        d.addProperty("drinkDriver", 0);
        d.addProperty("drinkValue", 0);
        apis.submitKTAlcohol(d).blockingFirst();

        vm.getKtFaceSearchResult().setValue(search("2002"));
        vm.getVehicleInfo();
        await(() -> shows(ShadowDialog.getLatestDialog(), "自动跳过"));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.ll_temp).getVisibility());
        click(ShadowDialog.getLatestDialog(), "自动跳过");
        Intent next = awaitStarted();
        assertEquals(KTCheckActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("hadTemperatureValue", true));
        assertTrue(next.getBooleanExtra("hadAlcoholValue", false));
        JsonObject copy = null;
        for (com.google.gson.JsonElement e : stubTableQuiet("ktHealth")) {
            if ("v4".equals(e.getAsJsonObject().get("vehId").getAsString())) {
                copy = e.getAsJsonObject();
            }
        }
        assertNotNull(copy);
        assertEquals(1, copy.get("isCopy").getAsInt());
        assertEquals("", copy.get("temperature").getAsString());
        assertEquals("正常", copy.get("drinkResult").getAsString());
    }

    @Test
    public void operatorClocksInWithTheFaceImage() throws Exception {
        vm.getKtFaceSearchResult().setValue(search("4001"));
        saveFaceImage();
        vm.sendBusEvent("show_opera_menu_dialog", null);
        shadowOf(getMainLooper()).idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.btn_clock).performClick();
        await(() -> shows(ShadowDialog.getLatestDialog(), "签到成功"));
        JsonArray signs = stubTable("ktSigns");
        assertEquals(1, signs.size());
        JsonObject sign = signs.get(0).getAsJsonObject();
        assertEquals("4001", sign.get("personId").getAsString());
        assertTrue(sign.get("signFileUrl").getAsString().endsWith("face_tmp.jpg"));
    }

    @Test
    public void healthCheckOnACheckDeviceTakesTemperatureThenAlcoholAndClocksInWithBoth() throws Exception {
        ShadowBuild.setModel("elink8735");
        SerialPortManager.registerDevice("/dev/ttyMT1", (bytes, port) -> port.reply("Forehead Temperature: 365".getBytes()));
        SerialPortManager.registerDevice("/dev/ttyMT3", (bytes, port) -> {
            if (ByteUtil.BinaryToHexString(bytes).equals("7E013000010031")) {   // start: waiting for breath, then 0 mg/100mL
                port.reply(ByteUtil.hexStringToBytes("7E013B0001033F"));
                port.reply(ByteUtil.hexStringToBytes("7E0139000200003B"));
            }
        });
        vm.getKtFaceSearchResult().setValue(search("4001"));
        saveFaceImage();
        vm.sendBusEvent("show_opera_menu_dialog", null);
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_health_and_clock).performClick();
        Intent start = awaitStarted();
        KTHealthCheckActivity check = Robolectric.buildActivity(KTHealthCheckActivity.class, start).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));   // twelve forehead readings, one each 500 ms
        ((KTTemperatureFragment) step(check)).onSavedRecord(KtCheckFlowTest.video());
        await(() -> step(check) instanceof KTAlcoholCheckFragment
                && ((KTAlcoholCheckFragment) step(check)).getViewModel().getCheckStatus().getValue() == StatusEnum.CHECK_SUCCESS);
        ((KTAlcoholCheckFragment) step(check)).onSavedRecord(KtCheckFlowTest.video());
        await(check::isFinishing);
        shadowOf(activity).receiveResult(start, Activity.RESULT_OK, shadowOf(check).getResultIntent());
        await(() -> shows(ShadowDialog.getLatestDialog(), "签到成功"));
        JsonObject sign = stubTable("ktSigns").get(0).getAsJsonObject();
        assertEquals("36.5", sign.get("temperature").getAsString());
        assertEquals("0", sign.get("drinkValue").getAsString());
    }

    // ---- helpers ----

    static Fragment step(KTHealthCheckActivity check) {
        return check.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    static JsonArray stubTableQuiet(String table) {
        try {
            return stubTable(table);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean shows(Dialog d, String text) {
        return d != null && d.isShowing() && hasText(d.getWindow().getDecorView(), text);
    }

    static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The face image the detection step saves (face_tmp.jpg in the image cache). */
    static void saveFaceImage() throws Exception {
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(FileUtil.getImageCacheDir(), "face_tmp.jpg"))) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Records the stub server keeps (its test route stub/kt/{table}). */
    static JsonArray stubTable(String table) throws Exception {
        java.net.URL u = new java.net.URL(stubserver.StubServer.baseUrl() + "stub/kt/" + table);
        try (java.io.Reader r = new java.io.InputStreamReader(u.openStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            return com.google.gson.JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("data");
        }
    }

    /** The device has a front camera, and the user agreed to the protocol on an earlier start (App.kt tells the map SDK). */
    static void consented() {
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
        com.amap.api.maps.MapsInitializer.updatePrivacyShow(c, true, true);
        com.amap.api.maps.MapsInitializer.updatePrivacyAgree(c, true);
        android.hardware.Camera.CameraInfo cam = new android.hardware.Camera.CameraInfo();
        cam.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, cam);
    }

    /** Enrols a face for the person and searches it over the app's Apis, as the check-in does after detection. */
    static KTFaceSearchResult search(String personId) {
        Apis apis = RetrofitUtil.getCheckRetrofit().create(Apis.class);
        String image = Base64Util.encode(("face of " + personId).getBytes());
        JsonObject enrol = new JsonObject();
        enrol.addProperty("personId", personId);
        enrol.addProperty("image", image);
        apis.uploadUserImageToKt(enrol).blockingFirst();
        JsonObject body = new JsonObject();
        body.addProperty("image", image);
        body.addProperty("personId", 0);
        BaseBean<KTFaceSearchResult> r = apis.faceSearch(body).blockingFirst();
        assertEquals(0, r.getData().getErrorCode());
        return r.getData();
    }

    private Intent awaitStarted() {
        Intent[] out = new Intent[1];
        await(() -> (out[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return out[0];
    }
}
