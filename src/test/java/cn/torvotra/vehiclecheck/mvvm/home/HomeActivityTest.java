package cn.torvotra.vehiclecheck.mvvm.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.torvotra.common.mvvm.modifypwd.ModifyPwdActivity;
import cn.torvotra.common.mvvm.setting.SettingActivity;
import cn.torvotra.common.CommonFlow;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.devicestate.DeviceStateActivity;
import cn.torvotra.vehiclecheck.mvvm.kaitou.recognition.KTRecognitionFragment;
import cn.torvotra.vehiclecheck.mvvm.recognition.RecognitionFragment;

import com.tencent.mmkv.MMKV;
import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.zensalin.libcore.config.AppConfig;
import com.zensalin.libcore.utils.AppPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import stubserver.StubServer;

import static cn.torvotra.vehiclecheck.CheckTests.nextStarted;
import static cn.torvotra.vehiclecheck.CheckTests.cameras;
import static cn.torvotra.vehiclecheck.CheckTests.signedIn;
import static cn.torvotra.vehiclecheck.CheckTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The check home (/check/index) and the device state screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @After
    public void tearDown() {
        UpdateManager.setOnCheckListener(null);
    }

    private static HomeActivity openHome(boolean kt) {
        MMKV.defaultMMKV().encode(AppConfig.KEY_CHECK_TO_KT, kt);
        cameras();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static Fragment content(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void homeShowsTheCheckInOfTheAccountsFlowAndChecksForUpdates() {
        signedIn("admin", "Admin123");
        UpdateEntity[] checked = new UpdateEntity[1];
        UpdateManager.setOnCheckListener((entity, error) -> checked[0] = entity);
        HomeActivity home = openHome(false);
        assertTrue(content(home) instanceof RecognitionFragment);
        waitUntil("version check", () -> checked[0] != null);
        assertTrue(checked[0].isHasUpdate());
        assertEquals("1.1.0", checked[0].getVersionName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void ktAccountsGetTheKtCheckIn() {
        signedIn("driver02", "Driver456");
        assertTrue(content(openHome(true)) instanceof KTRecognitionFragment);
    }

    @Test
    public void weakPasswordForcesAPasswordChange() {
        signedIn("guest", "Guest1234");
        openHome(false);
        Intent next = nextStarted();
        assertEquals(ModifyPwdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isForceModify", false));
    }

    @Test
    public void drawerOpensSettingsAndLogoutWipesTheAccountAndOpensLogin() {
        signedIn("admin", "Admin123");
        HomeActivity home = openHome(false);
        ((View) CommonFlow.findByText(home.getWindow().getDecorView(), "设置").getParent()).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        View logout = CommonFlow.findByText(home.getWindow().getDecorView(), "退出登录");
        ((View) logout.getParent()).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String token = AppPreferencesHelper.getInstance(home).getToken();
        assertTrue(token == null || token.isEmpty());
        assertTrue(nextStarted().getComponent().getClassName().endsWith("LoginActivity"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void checkDevicesShowTheirDrawerEntries() {
        ShadowBuild.setModel("elink8735");
        signedIn("admin", "Admin123");
        HomeActivity home = openHome(false);
        for (int id : new int[]{R.id.layout_system_setting, R.id.layout_device_state, R.id.layout_person_input,
                R.id.layout_network_setting}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        home.findViewById(R.id.layout_device_state).performClick();
        assertEquals(DeviceStateActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deviceStateShowsNetworkAndServiceState() {
        signedIn("admin", "Admin123");
        DeviceStateActivity state = Robolectric.buildActivity(DeviceStateActivity.class).setup().get();
        TextView network = state.findViewById(R.id.tv_network_state);
        TextView service = state.findViewById(R.id.tv_service_state);
        waitUntil("both probes", () -> "正常".contentEquals(network.getText()) && "正常".contentEquals(service.getText()));

        StubServer.stop();
        DeviceStateActivity down = Robolectric.buildActivity(DeviceStateActivity.class).setup().get();
        TextView service2 = down.findViewById(R.id.tv_service_state);
        waitUntil("service down", () -> "异常".contentEquals(service2.getText()));
    }
}
