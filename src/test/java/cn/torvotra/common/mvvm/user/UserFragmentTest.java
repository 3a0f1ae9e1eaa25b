package cn.torvotra.common.mvvm.user;

import android.content.Intent;

import cn.torvotra.common.R;
import cn.torvotra.common.mvvm.about.AboutActivity;
import cn.torvotra.common.mvvm.broswer.BrowserActivity;
import cn.torvotra.common.mvvm.main.MainActivity;
import cn.torvotra.common.mvvm.navi.NaviActivity;
import cn.torvotra.common.mvvm.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;

import static cn.torvotra.common.CommonFlow.click;
import static cn.torvotra.common.CommonFlow.findByText;
import static cn.torvotra.common.CommonFlow.nextStarted;
import static cn.torvotra.common.CommonFlow.startSignedIn;
import static cn.torvotra.common.CommonFlow.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user page and its manual update check. */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The main screen of admin with its user tab chosen. */
    public static MainActivity openUserPage() {
        return openUserPage(false);
    }

    private static MainActivity openUserPage(boolean firstRun) {
        Intent intent = startSignedIn("admin", "Admin123", firstRun);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.tab_user).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** The intent the user page's row opens. */
    public static Intent openFromUserPage(String row) {
        MainActivity main = openUserPage();
        click(main, row);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() {
        MainActivity main = openUserPage(true);
        assertNotNull(findByText(main.getWindow().getDecorView(), "王建国"));
        click(main, "关于");
        assertEquals(AboutActivity.class.getName(), nextStarted(main));
        click(main, "设置");
        assertEquals(SettingActivity.class.getName(), nextStarted(main));
        click(main, "位置");
        assertEquals(NaviActivity.class.getName(), nextStarted(main));
        click(main, "我的信息");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("#/MyInfo"));
        click(main, "消息通知与后台运行设置");
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").contains("type=keepalive"));
        click(main, "检查更新");
        assertTrue(toastShown(main.getString(R.string.common_str_no_update_version)));
    }
}
