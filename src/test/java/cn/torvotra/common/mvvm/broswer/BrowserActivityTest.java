package cn.torvotra.common.mvvm.broswer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.torvotra.common.CommonFlow;
import cn.torvotra.common.R;
import cn.torvotra.common.locationUtils.JobHandlerService;
import cn.torvotra.common.mvvm.facerecognition.FaceRecognitionActivity;
import cn.torvotra.common.mvvm.facerecognition.FaceRecognitionViewModel;
import cn.torvotra.common.mvvm.login.LoginActivity;
import cn.torvotra.common.mvvm.navi.NaviActivity;
import cn.torvotra.common.mvvm.scan.ScanActivity;
import cn.torvotra.publictransport.GpsDevice;
import cn.torvotra.publictransport.StubBackend;

import com.aliyun.svideo.snap.record.AliyunVideoRecorder;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.tencent.mmkv.MMKV;
import com.luck.picture.lib.entity.LocalMedia;
import com.zensalin.libcore.config.AppConfig;
import com.zensalin.libcore.utils.oss.OSSClientUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The in-app browser, its JS bridge "android" (as the page calls it) and the object upload. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    private ActivityController<BrowserActivity> browser;

    @After
    public void tearDown() {
        // stops the loopback FileServer (onStop) so the next test can bind its port
        if (browser != null) browser.pause().stop().destroy();
    }

    @Test
    public void bridgeAnswersTokenAndSetTitleChangesToolbar() {
        StubBackend.fresh();
        String token = StubBackend.signIn("admin", "Admin123");
        String page = AppConfig.BASE_URL + "pages/notice/index";
        BridgeWebView webView = open(page);
        assertEquals(page + "?apptoken=" + token, shadowOf(webView).getLastLoadedUrl());

        MainJavascriptInterface bridge = bridge(webView);
        bridge.getNativeDataForKey("token", "cb_1");
        assertEquals(token, response(webView, "cb_1"));

        bridge.setTitle("{\"title\":\"车辆年检\",\"rightText\":\"提交\"}", "cb_2");
        idle();
        assertEquals("设置成功", response(webView, "cb_2"));
        assertEquals("车辆年检", ((TextView) browser.get().findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("提交", ((TextView) browser.get().findViewById(R.id.toolbar_right_button)).getText().toString());
    }

    @Test
    public void pageTitleErrorPageRefreshAndWebBack() {
        BridgeWebView webView = open(AppConfig.BASE_URL + "pages/notice/index");
        ShadowWebView shadow = shadowOf(webView);
        shadow.getWebChromeClient().onReceivedTitle(webView, "通知公告");
        assertEquals("通知公告", ((TextView) browser.get().findViewById(R.id.toolbar_title)).getText().toString());

        View errorPage = browser.get().findViewById(R.id.ll_error_page);
        shadow.getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", webView.getUrl());
        assertEquals(View.VISIBLE, errorPage.getVisibility());
        browser.get().findViewById(R.id.btn_refresh).performClick();
        assertEquals(1, shadow.getReloadInvocations());
        shadow.getWebViewClient().onPageStarted(webView, webView.getUrl(), null);
        assertEquals(View.GONE, errorPage.getVisibility());

        shadow.setCanGoBack(true);
        browser.get().onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(browser.get().isFinishing());
    }

    @Test
    public void fileChooserGivesThePickedImageToThePageAndOtherTypesUseGetContent() {
        BridgeWebView webView = open(AppConfig.BASE_URL + "pages/form/index");
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        Uri[][] chosen = new Uri[1][];
        pickerReady();
        chrome.onShowFileChooser(webView, uris -> chosen[0] = uris, accepting("image/*"));
        Intent picker = shadowOf(browser.get()).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/DCIM/a.jpg");
        shadowOf(browser.get()).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertEquals("/sdcard/DCIM/a.jpg", chosen[0][0].toString());

        chrome.onShowFileChooser(webView, uris -> chosen[0] = uris, accepting("application/pdf"));
        ShadowActivity.IntentForResult content = shadowOf(browser.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, content.intent.getAction());
        assertEquals(20056, content.requestCode);
        shadowOf(browser.get()).receiveResult(content.intent, Activity.RESULT_CANCELED, null);
        assertNull(chosen[0]);
    }

    private static WebChromeClient.FileChooserParams accepting(String type) {
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{type}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }

    @Test
    public void blankUrlOpensTheStartPageOnTheConfiguredServer() {
        BridgeWebView webView = open(" ");
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(AppConfig.BASE_URL + "pages/index/index?"));
        assertTrue(loaded, loaded.contains("apptoken="));
    }

    @Test
    public void uploadOfAHandedOutPhotoStoresItAndItsUrlFetchesTheBytes() throws Exception {
        StubBackend.fresh();
        StubBackend.signIn("driver01", "Driver123");
        BridgeWebView webView = open(AppConfig.BASE_URL + "pages/upload/index");
        MainJavascriptInterface bridge = bridge(webView);
        byte[] bytes = "JPEG bytes of a photo".getBytes("UTF-8");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), bytes);

        // the page asks for a photo; the picker returns one; the page gets its loopback URL
        String local = handOut(webView, photo);
        assertEquals("http://localhost:43791" + photo.getAbsolutePath(), local);
        // the FileServer started with the browser serves it
        assertArrayEquals(bytes, get(local.replace("localhost", "127.0.0.1")));

        bridge.uploadFile("{\"localUri\":\"" + local + "\"}", "cb_up");
        JsonObject reply = await(webView, "cb_up");
        assertEquals(0, reply.get("error").getAsInt());
        assertTrue(reply.get("objectkey").getAsString().matches("videoRecord/\\d+\\.jpg"));
        assertArrayEquals(bytes, get(reply.get("url").getAsString()));
        assertEquals(reply.get("url").getAsString(), OSSClientUtil.INSTANCE.getObjectUrl(reply.get("objectkey").getAsString()));

        browser.pause().stop();
        try {
            get(local.replace("localhost", "127.0.0.1"));
            fail("FileServer still serving after onStop");
        } catch (java.net.ConnectException expected) {
        }
        browser.destroy();
        browser = null;
    }

    @Test
    public void uploadRefusesPathsTheBridgeDidNotHandOut() throws Exception {
        BridgeWebView webView = open(AppConfig.BASE_URL + "pages/upload/index");
        MainJavascriptInterface bridge = bridge(webView);
        File secret = new File(RuntimeEnvironment.getApplication().getFilesDir(), "secret.jpg");
        Files.write(secret.toPath(), new byte[]{1, 2, 3});

        bridge.uploadFile("{\"localUri\":\"http://localhost:43791" + secret.getAbsolutePath() + "\"}", "cb_1");
        JsonObject notIssued = JsonParser.parseString(response(webView, "cb_1")).getAsJsonObject();
        assertEquals(1, notIssued.get("error").getAsInt());
        assertEquals("文件地址格式不正确", notIssued.get("message").getAsString());

        bridge.uploadFile("{\"localUri\":\"file://" + secret.getAbsolutePath() + "\"}", "cb_2");
        assertEquals(1, JsonParser.parseString(response(webView, "cb_2")).getAsJsonObject().get("error").getAsInt());
        // nor does the loopback server give it out
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:43791" + secret.getAbsolutePath()).openConnection();
        assertEquals(404, c.getResponseCode());

        // a handed-out path while the object store is unreachable: the upload failure answer
        StubServer.stop();
        bridge.uploadFile("{\"localUri\":\"" + handOut(webView, secret) + "\"}", "cb_3");
        JsonObject failed = await(webView, "cb_3");
        assertEquals(3, failed.get("error").getAsInt());
        assertEquals("上传失败", failed.get("message").getAsString());
    }

    @Test
    public void bridgeStartsScannerRecorderFaceAndNaviAndAnswersTheirResults() throws Exception {
        BridgeWebView webView = open(AppConfig.BASE_URL + "pages/tools/index");
        MainJavascriptInterface bridge = bridge(webView);
        ShadowActivity shadow = shadowOf(browser.get());

        bridge.scanCode("", "cb_scan");
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(2002, scan.requestCode);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan.intent).setup().get();
        ((ZXingView) scanner.findViewById(R.id.qrCodeView)).onScanResult("DEV-0042");
        shadow.receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("DEV-0042", response(webView, "cb_scan"));

        bridge.recordDVideo("", "cb_video");
        ShadowActivity.IntentForResult record = shadow.getNextStartedActivityForResult();
        assertEquals(AliyunVideoRecorder.class.getName(), record.intent.getComponent().getClassName());
        shadow.receiveResult(record.intent, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 4002).putExtra("output_path", "/sdcard/v/1.mp4"));
        assertEquals("http://localhost:43791/sdcard/v/1.mp4", response(webView, "cb_video"));

        bridge.faceRecognition("", "cb_face");
        ShadowActivity.IntentForResult face = shadow.getNextStartedActivityForResult();
        assertEquals(FaceRecognitionActivity.class.getName(), face.intent.getComponent().getClassName());
        FaceRecognitionViewModel.BaiduFaceRecognitionInfo info = new FaceRecognitionViewModel.BaiduFaceRecognitionInfo();
        info.setImgFile(new File("/data/face/1.jpg"));
        info.setUserId("u1");
        info.setScore(92.5);
        shadow.receiveResult(face.intent, Activity.RESULT_OK, new Intent().putExtra("faceInfo", info));
        JsonObject matched = JsonParser.parseString(response(webView, "cb_face")).getAsJsonObject();
        assertEquals("http://localhost:43791/data/face/1.jpg", matched.get("file").getAsString());
        assertEquals("u1", matched.get("userId").getAsString());
        assertEquals(92.5, matched.get("score").getAsDouble(), 1e-9);

        bridge.startNavi("{\"lat\":30.25,\"lon\":120.16,\"type\":3}", "cb_navi");
        assertEquals("启动成功", response(webView, "cb_navi"));
        Intent navi = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NaviActivity.class.getName(), navi.getComponent().getClassName());
        assertEquals(3, navi.getIntExtra("type", 0));
        assertEquals(120.16, navi.getDoubleExtra("lon", 0), 1e-9);

        bridge.downloadFile("{\"url\":\"https://files.example/manual.pdf\"}", "cb_dl");
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://files.example/manual.pdf", view.getDataString());

        bridge.goLogin("", "cb_login");
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        bridge.closeWindow("", "cb_close");
        assertTrue(browser.get().isFinishing());
    }

    @Test
    public void locationServiceCallsSaveTheTargetAndStartAndStopTheService() throws Exception {
        BridgeWebView webView = open(AppConfig.BASE_URL + "pages/location/index");
        MainJavascriptInterface bridge = bridge(webView);

        bridge.startLocationService("{\"url\":\"" + AppConfig.BASE_URL + "\",\"token\":\"t-1\"}", "cb_on");
        assertEquals("服务启动成功", response(webView, "cb_on"));
        assertEquals(AppConfig.BASE_URL, MMKV.defaultMMKV().decodeString("locationUrl"));
        assertEquals("t-1", MMKV.defaultMMKV().decodeString("locationToken"));
        assertEquals(JobHandlerService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        bridge.stopLocationService("", "cb_off");
        assertEquals("服务关闭成功", response(webView, "cb_off"));
        assertEquals("", MMKV.defaultMMKV().decodeString("killService", ""));
        bridge.locationServiceStatus("", "cb_status");
        assertEquals("false", response(webView, "cb_status"));
    }

    /** A page's own location request waits for the user's answer, for that request alone. */
    @Test
    public void pageLocationNeedsTheUsersConsent() {
        BridgeWebView webView = open(AppConfig.BASE_URL + "pages/location/index");
        List<Boolean> answers = new ArrayList<>();
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://maps.example",
                (origin, allow, retain) -> answers.add(allow && !retain));
        assertTrue(answers.isEmpty());
        CommonFlow.clickInDialog("拒绝");
        assertEquals(Collections.singletonList(false), answers);
    }

    /** getLocation answers the first fix of the location SDK. */
    @Test
    public void getLocationAnswersTheFix() throws Exception {
        GpsDevice.on();
        BridgeWebView webView = open(AppConfig.BASE_URL + "pages/location/index");
        bridge(webView).getLocation("", "cb_loc");
        JsonObject at = null;
        for (int i = 0; i < 60 && at == null; i++) {
            GpsDevice.fix(29.6, 106.3);
            JsonObject m = lastMessage(webView);
            if (m != null && m.has("responseId") && "cb_loc".equals(m.get("responseId").getAsString()))
                at = JsonParser.parseString(m.get("responseData").getAsString()).getAsJsonObject();
        }
        assertEquals(0, at.get("error").getAsInt());
        assertEquals(29.6, at.get("latitude").getAsDouble(), 0.01);
    }

    /** An opened download answers the page, and so does a title call without data. */
    @Test
    public void downloadAndEmptyTitleAnswerThePage() {
        BridgeWebView webView = open(AppConfig.BASE_URL + "pages/tools/index");
        MainJavascriptInterface bridge = bridge(webView);
        bridge.downloadFile("{\"url\":\"https://files.example/manual.pdf\"}", "cb_dl");
        assertEquals(0, JsonParser.parseString(response(webView, "cb_dl")).getAsJsonObject().get("error").getAsInt());
        bridge.setTitle("", "cb_title");
        assertEquals("设置成功", response(webView, "cb_title"));
    }

    // ---- helpers ----

    /** The page asks for a photo, the picker returns file, the bridge answers its loopback URL. */
    private String handOut(BridgeWebView webView, File file) {
        pickerReady();
        bridge(webView).choosePhoto("", "cb_pick");
        Intent picker = shadowOf(browser.get()).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        shadowOf(browser.get()).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return response(webView, "cb_pick");
    }

    /** PictureSelector drops an open within 800 ms (wall clock) of the last one, also one of an earlier test. */
    private static void pickerReady() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private BridgeWebView open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("url", url);
        browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup();
        return browser.get().findViewById(R.id.webView);
    }

    private static MainJavascriptInterface bridge(BridgeWebView webView) {
        ShadowWebView shadow = shadowOf(webView);
        return (MainJavascriptInterface) shadow.getJavascriptInterface("android");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The responseData of the last bridge message to the page, which must answer callbackId. */
    static String response(BridgeWebView webView, String callbackId) {
        JsonObject message = lastMessage(webView);
        assertNotNull("no message to the page", message);
        assertEquals(callbackId, message.get("responseId").getAsString());
        return message.get("responseData").getAsString();
    }

    private static JsonObject lastMessage(BridgeWebView webView) {
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
        if (js == null || !js.startsWith(prefix)) return null;
        String quoted = js.substring(prefix.length(), js.length() - 2);
        return JsonParser.parseString(JsonParser.parseString(quoted).getAsString()).getAsJsonObject();
    }

    /** Waits for the page's answer to callbackId (it comes back on the main thread). */
    private static JsonObject await(BridgeWebView webView, String callbackId) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            JsonObject m = lastMessage(webView);
            if (m != null && m.has("responseId") && callbackId.equals(m.get("responseId").getAsString())) {
                return JsonParser.parseString(m.get("responseData").getAsString()).getAsJsonObject();
            }
            Thread.sleep(50);
        }
        fail("no answer for " + callbackId);
        return null;
    }

    private static byte[] get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
