package cn.torvotra.common.mvvm.splash;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import cn.torvotra.common.bean.AppAccountInfo;
import cn.torvotra.common.bean.SystemResoures;
import cn.torvotra.common.mvvm.login.LoginActivity;
import cn.torvotra.common.mvvm.main.MainActivity;
import cn.torvotra.publictransport.StubBackend;

import com.tencent.mmkv.MMKV;
import com.zensalin.libcore.config.AppConfig;
import com.zensalin.libcore.utils.AppPreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StubServer;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch routing with a saved token and session expiry at launch: SplashActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String CHECK_HOME = cn.torvotra.vehiclecheck.mvvm.home.HomeActivity.class.getName();
    private static final String TRAIN_HOME = cn.torvotra.vehiclecheck.mvvm.training.home.HomeActivity.class.getName();

    private final TestScheduler clock = new TestScheduler();
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferencesHelper prefs = AppPreferencesHelper.getInstance(app);

    @Before
    public void setUp() {
        StubBackend.fresh();
        MMKV.defaultMMKV().encode("user-protocol", true);
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void savedTokenRoutesByTheAccessList() {
        StubBackend.signIn("driver02", "Driver456"); // app:check only, KT
        assertEquals(CHECK_HOME, launch().getComponent().getClassName());
        assertTrue(MMKV.defaultMMKV().decodeBool(AppConfig.KEY_CHECK_TO_KT, false));
        assertEquals("driver02", prefs.getModel("APP_ACCOUNT_INFO", AppAccountInfo.class).getUsername());
        assertEquals("mobile_app", prefs.getModel("APP_PERMISSION", SystemResoures.class).getPermission());

        StubBackend.signIn("trainer", "123456"); // app:train only
        assertEquals(TRAIN_HOME, launch().getComponent().getClassName());
        assertTrue(!MMKV.defaultMMKV().decodeBool(AppConfig.KEY_CHECK_TO_KT, true));

        StubBackend.signIn("admin", "Admin123"); // several supported entries
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void failedRefreshRoutesFromTheCachedAccountOrToLogin() {
        StubBackend.signIn("trainer", "123456");
        launch();
        StubServer.stop(); // the next test's StubBackend.fresh() starts it again
        assertEquals(TRAIN_HOME, launch().getComponent().getClassName());
        assertEquals("无法连接服务器，请确保网络正常", ShadowToast.getTextOfLatestToast());

        prefs.removeAll();
        prefs.setToken("some-token");
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void expiredTokenAtLaunchOpensLoginWithAToast() {
        prefs.setToken("expired-token");
        // RxUtils opens login (TokenError) and the failed refresh finds no cached account: two
        // starts, in either order (ARouter runs its interceptors on its own thread)
        Intent first = launch();
        Intent second = waitForNext();
        assertEquals(LoginActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), second.getComponent().getClassName());
        assertTrue(first.getBooleanExtra("TokenError", false) || second.getBooleanExtra("TokenError", false));
        assertTrue(ShadowToast.showedToast("登录失效，请重新登录"));
    }

    @Test
    public void checkDeviceAsksForPermissionsThenOpensCheckHomeWhateverTheAccess() {
        ShadowBuild.setModel("B100");
        StubBackend.signIn("admin", "Admin123"); // would be /main/index on a phone
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(101, shadowOf(splash).getLastRequestedPermission().requestCode);
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertNull(shadowOf(app).getNextStartedActivity());

        String[] perms = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // denied where the system asks no more: a toast, and no new request until the user is back from the settings
        int[] denied = new int[perms.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        shadowOf(splash).receiveResult(ask, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", perms)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
        assertEquals("请在系统设置中允许所有权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        controller.pause().stop().restart().resume();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(perms);
        int[] granted = new int[perms.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        splash.onRequestPermissionsResult(101, perms, granted);
        assertEquals(CHECK_HOME, waitForNext().getComponent().getClassName());
        assertTrue(java.util.Arrays.asList(perms).contains(Manifest.permission.CAMERA));
    }

    /** Starts the launcher screen (consent given) and returns where it sends the user. */
    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForNext();
        assertTrue(splash.isFinishing());
        return next;
    }

    private Intent waitForNext() {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                sleep();
            }
        }
        assertTrue("no screen started", next != null);
        return next;
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
