package cn.torvotra.common.mvvm.setting;

import android.content.Intent;

import cn.torvotra.common.R;
import cn.torvotra.common.bean.AppAccountInfo;
import cn.torvotra.common.mvvm.login.LoginActivity;
import cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity;

import com.tencent.mmkv.MMKV;
import com.zensalin.libcore.utils.AppPreferencesHelper;
import com.zensalin.widget.CommonListItemView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;

import static cn.torvotra.common.CommonFlow.await;
import static cn.torvotra.common.CommonFlow.click;
import static cn.torvotra.common.CommonFlow.clickInDialog;
import static cn.torvotra.common.CommonFlow.findByText;
import static cn.torvotra.common.CommonFlow.nextStarted;
import static cn.torvotra.common.CommonFlow.toastShown;
import static cn.torvotra.common.mvvm.user.UserFragmentTest.openFromUserPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings, opened from the user page. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static SettingActivity openSettings() {
        Intent intent = openFromUserPage("设置");
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void logoutClearsTheSession() {
        SettingActivity setting = openSettings();
        click(setting, "退出登录");
        clickInDialog("退出");
        AppPreferencesHelper prefs = AppPreferencesHelper.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("", prefs.getToken() == null ? "" : prefs.getToken());
        assertNull(prefs.getModel("APP_ACCOUNT_INFO", AppAccountInfo.class));
        assertTrue(setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted(setting));
    }

    @Test
    public void choicesAreSavedAndRowsAct() {
        SettingActivity setting = openSettings();
        click(setting, setting.getString(R.string.common_navi_mode));
        clickInDialog(setting.getString(R.string.common_navi_emulator_mode));
        assertTrue(MMKV.defaultMMKV().decodeBool("navi_emulator", false));
        CommonListItemView navi = setting.findViewById(R.id.tv_navi_mode);
        assertNotNull(findByText(navi, setting.getString(R.string.common_navi_emulator_mode)));

        click(setting, setting.getString(R.string.common_video_encode_mode));
        clickInDialog(setting.getString(R.string.common_video_encode_ffmpeg));
        assertTrue(MMKV.defaultMMKV().decodeBool("use_ffmpeg_encode_video", false));

        click(setting, "清除缓存");
        await(() -> toastShown("清除成功"));
        click(setting, "设备管理");
        assertEquals(DeviceManageActivity.class.getName(), nextStarted(setting));
    }
}
