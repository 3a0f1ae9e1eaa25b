package cn.torvotra.common.mvvm.main;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import cn.torvotra.common.mvvm.broswer.BrowserActivity;
import cn.torvotra.common.mvvm.location.LocationLiveSettingActivity;
import cn.torvotra.vehiclecheck.mvvm.recognition.RecognitionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.plugins.RxJavaPlugins;

import static cn.torvotra.common.CommonFlow.click;
import static cn.torvotra.common.CommonFlow.nextStarted;
import static cn.torvotra.common.CommonFlow.startSignedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home menu (J9): groups from the saved permission tree, a tap routes by permission and value. */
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
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        MainActivity main = openHome();
        click(main, "位置上报");
        assertEquals(LocationLiveSettingActivity.class.getName(), nextStarted(main));
        click(main, "通知公告");
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://example.com/notice", browser.getStringExtra("url"));
        click(main, "出车检测");
        assertEquals(RecognitionActivity.class.getName(), nextStarted(main));
    }
}
