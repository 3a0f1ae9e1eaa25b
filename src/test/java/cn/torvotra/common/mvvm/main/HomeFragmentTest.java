package cn.torvotra.common.mvvm.main;

import android.Manifest;
import android.content.Intent;

import android.content.pm.PackageManager;

import cn.torvotra.common.bean.SystemResoures;
import cn.torvotra.common.mvvm.broswer.BrowserActivity;
import cn.torvotra.common.mvvm.location.LocationLiveSettingActivity;
import cn.torvotra.vehiclecheck.mvvm.kaitou.recognition.KTRecognitionActivity;
import cn.torvotra.vehiclecheck.mvvm.recognition.RecognitionActivity;
import cn.torvotra.vehiclecheck.mvvm.videoupload.VideoUploadActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.zensalin.libcore.config.AppConfig;
import com.zensalin.libcore.utils.AppPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import io.reactivex.plugins.RxJavaPlugins;

import static cn.torvotra.common.CommonFlow.click;
import static cn.torvotra.common.CommonFlow.nextStarted;
import static cn.torvotra.common.CommonFlow.startSignedIn;
import static cn.torvotra.common.CommonFlow.toastShown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home menu: groups from the saved permission tree, a tap routes by permission and value. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HomeFragmentTest {
    private static final String[] PERMS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_ADMIN};

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static MainActivity openHome() {
        Intent main = startSignedIn("admin", "Admin123");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void menuTapRoutesByValue() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        MainActivity main = openHome();
        click(main, "位置上报");
        assertEquals(LocationLiveSettingActivity.class.getName(), nextStarted(main));
        click(main, "通知公告");
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://example.com/notice", browser.getStringExtra("url"));
        click(main, "出车检测");
        assertEquals(RecognitionActivity.class.getName(), nextStarted(main));
        click(main, "现场视频");
        assertEquals(VideoUploadActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void checkCellFollowsKtFlagAndUnknownRouteAsksForUpgrade() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        Intent intent = startSignedIn("admin", "Admin123");
        // the server's menu may name a page this build lacks
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        JsonObject tree = new Gson().toJsonTree(prefs.getModel("APP_PERMISSION", SystemResoures.class)).getAsJsonObject();
        for (JsonElement group : tree.getAsJsonArray("childNodes")) {
            for (JsonElement cell : group.getAsJsonObject().getAsJsonArray("childNodes")) {
                if ("位置上报".equals(cell.getAsJsonObject().get("name").getAsString())) {
                    cell.getAsJsonObject().addProperty("value", "/newer/feature");
                }
            }
        }
        prefs.saveModel("APP_PERMISSION", new Gson().fromJson(tree, SystemResoures.class));
        MMKV.defaultMMKV().encode(AppConfig.KEY_CHECK_TO_KT, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        click(main, "出车检测");
        assertEquals(KTRecognitionActivity.class.getName(), nextStarted(main));
        click(main, "位置上报");
        assertNull(nextStarted(main));
        assertTrue(toastShown("请升级最新版本APP"));
    }

    @Test
    public void tapWithoutPermissionsAsksFirstAndDenialShowsToast() {
        MainActivity main = openHome();
        click(main, "位置上报");
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(main));
        assertNull(nextStarted(main));
        assertTrue(toastShown("为保障正常使用，请同意授权"));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(PERMS, request.requestedPermissions);

        int[] results = new int[PERMS.length];
        results[3] = PackageManager.PERMISSION_DENIED;
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        assertTrue(toastShown("为保障正常使用，请允许\"数智公交\"应用的所有权限"));
    }
}
