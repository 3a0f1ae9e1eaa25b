package cn.torvotra.common.mvvm.modifypwd;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.torvotra.common.R;
import cn.torvotra.common.mvvm.login.LoginActivity;
import cn.torvotra.common.mvvm.setting.SettingActivity;
import cn.torvotra.publictransport.StubBackend;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.textfield.TextInputLayout;
import com.zensalin.libcore.utils.AppPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;

import static cn.torvotra.common.CommonFlow.await;
import static cn.torvotra.common.CommonFlow.click;
import static cn.torvotra.common.CommonFlow.nextStarted;
import static cn.torvotra.common.CommonFlow.startSignedIn;
import static cn.torvotra.common.CommonFlow.toastShown;
import static cn.torvotra.common.mvvm.user.UserFragmentTest.openFromUserPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change password, from the settings row and in forced mode. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdActivityTest {
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static ModifyPwdActivity openFromSettings() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, openFromUserPage("设置")).setup().get();
        click(setting, "修改密码");
        Intent intent = shadowOf(setting).getNextStartedActivity();
        return Robolectric.buildActivity(ModifyPwdActivity.class, intent).setup().get();
    }

    private static void submit(ModifyPwdActivity a, String old, String pwd, String again) {
        ((EditText) a.findViewById(R.id.text_input_edit_text_org_pwd)).setText(old);
        ((EditText) a.findViewById(R.id.text_input_edit_text_new_pwd)).setText(pwd);
        ((EditText) a.findViewById(R.id.text_input_edit_text_new_pwd1)).setText(again);
        a.findViewById(R.id.btn_ok).performClick();
    }

    private static CharSequence error(ModifyPwdActivity a, int layout) {
        return ((TextInputLayout) a.findViewById(layout)).getError();
    }

    private static String token() {
        String t = AppPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getToken();
        return t == null ? "" : t;
    }

    @Test
    public void changeSucceedsAndSignsOut() {
        ModifyPwdActivity a = openFromSettings();
        assertEquals(View.GONE, a.findViewById(R.id.btn_exit).getVisibility());
        submit(a, "Admin123", "Newpass9", "Newpass9");
        await(() -> toastShown("密码修改成功，请重新登录"));
        assertEquals("", token());
        assertEquals(LoginActivity.class.getName(), nextStarted(a));
        StubBackend.signIn("admin", "Newpass9");
    }

    @Test
    public void formAndServerRulesKeepTheSession() {
        ModifyPwdActivity a = openFromSettings();
        submit(a, "", "Newpass9", "Newpass9");
        assertEquals("请输入原密码", error(a, R.id.text_input_layout_org_pwd).toString());
        submit(a, "Admin123", "Newpass9", "Newpass8");
        assertNull(error(a, R.id.text_input_layout_org_pwd));
        assertEquals("两次输入新密码不同", error(a, R.id.text_input_layout_new_pwd1).toString());
        submit(a, "Admin123", "Admin123", "Admin123");
        assertTrue(toastShown("新密码不能与旧密码相同"));
        submit(a, "Admin123", "newpass9", "newpass9");
        assertTrue(toastShown("密码必须为6-16位且包含大小写字母、数字"));
        submit(a, "Wrong123", "Newpass9", "Newpass9");
        await(() -> toastShown("原密码错误"));
        assertFalse(token().isEmpty());
        assertNull(nextStarted(a));
    }

    @Test
    public void forcedModeOffersLogout() {
        startSignedIn("guest", "Guest1234");
        ARouter.getInstance().build("/common/modifypassword").withBoolean("isForceModify", true)
                .navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ModifyPwdActivity a = Robolectric.buildActivity(ModifyPwdActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_exit).getVisibility());
        a.findViewById(R.id.btn_exit).performClick();
        cn.torvotra.common.CommonFlow.clickInDialog("退出");
        assertEquals("", token());
        assertEquals(LoginActivity.class.getName(), nextStarted(a));
    }
}
