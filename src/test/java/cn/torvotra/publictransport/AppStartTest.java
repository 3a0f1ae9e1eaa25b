package cn.torvotra.publictransport;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.torvotra.common.R;
import cn.torvotra.common.mvvm.login.LoginActivity;
import cn.torvotra.common.mvvm.splash.SplashActivity;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import static cn.torvotra.common.CommonFlow.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: Application → module applications → launcher → consent → login route. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final TestScheduler clock = new TestScheduler();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void applicationStartsBothModules() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // the vehiclecheck module application ran: its Room database is built
        assertNotNull(cn.torvotra.vehiclecheck.App.Companion.get_instance().getDatabase());
        // MMKV was initialised by ApplicationLike.init before the modules
        assertFalse(MMKV.defaultMMKV().decodeBool("user-protocol", false));
    }

    @Test
    public void consentAgreeLeadsToLogin() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("《用户协议》"));

        click(dialog, "同意");
        assertTrue(MMKV.defaultMMKV().decodeBool("user-protocol", false));
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void consentDisagreeClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog(), "不同意");
        assertTrue(splash.isFinishing());
        assertFalse(MMKV.defaultMMKV().decodeBool("user-protocol", false));
    }
}
