package cn.torvotra.common.mvvm.login;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.torvotra.common.R;
import cn.torvotra.common.bean.AppAccountInfo;
import cn.torvotra.common.bean.SystemResoures;
import cn.torvotra.common.mvvm.main.MainActivity;
import cn.torvotra.publictransport.StubBackend;

import com.zensalin.libcore.utils.AppPreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.StubServer;

import static cn.torvotra.common.CommonFlow.findByText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login and kiosk exit on the login screen (/login/user/login), against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferencesHelper prefs = AppPreferencesHelper.getInstance(app);

    @Before
    public void setUp() {
        StubBackend.fresh();
        // no earlier login saved on this device
        app.getSharedPreferences("sp_login_account", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void passwordLoginReachesTheAccountsHome() {
        LoginActivity login = open();
        type(login, "admin", "Admin123");
        Intent next = waitForNext();
        // the stand-in signs an encrypted login in as its seeded account (admin: several modules → main)
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertFalse(prefs.getToken().isEmpty());
        assertEquals("admin", prefs.getModel("APP_ACCOUNT_INFO", AppAccountInfo.class).getUsername());
        assertEquals("mobile_app", prefs.getModel("APP_PERMISSION", SystemResoures.class).getPermission());
        assertEquals("admin", app.getSharedPreferences("sp_login_account", Context.MODE_PRIVATE)
                .getString("KEY_LOGIN_ACCOUNT", null));
        assertEquals("u1001", app.getSharedPreferences("sp_login_account", Context.MODE_PRIVATE)
                .getString("KEY_USER_ID_ACCOUNT", null));
    }

    @Test
    public void blankFieldsOrAServerRefusalShowAToastAndStay() {
        LoginActivity login = open();
        type(login, " ", "");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(login, "admin", " ");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        post("stub/login/encrypted?username=driver01"); // an account the server refuses encrypted logins for
        type(login, "driver01", "Driver123");
        for (int i = 0; i < 100 && !ShadowToast.showedToast("无法解密登录信息：服务器未配置私钥"); i++) {
            idle();
        }
        assertTrue(ShadowToast.showedToast("无法解密登录信息：服务器未配置私钥"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertTrue(prefs.getToken() == null || prefs.getToken().isEmpty());
    }

    @Test
    public void kioskExitOnlyOnCheckDevicesAndOnlyWithThePassword() {
        open().findViewById(R.id.image_view_logo).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        ShadowBuild.setModel("B100");
        LoginActivity login = open();
        assertTrue(((TextView) login.findViewById(R.id.tv_udid)).getText().toString().startsWith("设备编号:"));
        assertEquals("安全密码错误", exitWith(login, "1234"));
        assertNull(shadowOf(app).getNextStartedActivity());

        exitWith(login, "2015");
        Intent launcher = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.launcher3", launcher.getComponent().getPackageName());

        System.setProperty("app.safe.password", "7301");    // a deployment's own code
        try {
            assertEquals("安全密码错误", exitWith(login, "2015"));
            assertNull(shadowOf(app).getNextStartedActivity());
            exitWith(login, "7301");
            assertEquals("com.android.launcher3", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        } finally {
            System.clearProperty("app.safe.password");
        }
    }

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_pass_word)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the logo, types the password into the dialog and confirms; returns the latest toast. */
    private static String exitWith(LoginActivity login, String password) {
        login.findViewById(R.id.image_view_logo).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.ed_pwd)).setText(password);
        View ok = findByText(dialog.getWindow().getDecorView(), "确定");
        assertNotNull(ok);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    private Intent waitForNext() {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no screen started", next);
        return next;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void post(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            assertEquals(200, c.getResponseCode());
            c.getInputStream().close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
