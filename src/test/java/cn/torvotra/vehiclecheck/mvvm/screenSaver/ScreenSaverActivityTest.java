package cn.torvotra.vehiclecheck.mvvm.screenSaver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import cn.torvotra.common.mvvm.splash.SplashActivity;
import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.mvvm.home.HomeActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import static cn.torvotra.vehiclecheck.CheckTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The screen saver (/check/goScreenSaver). */
@RunWith(RobolectricTestRunner.class)
public class ScreenSaverActivityTest {
    private final TestScheduler clock = new TestScheduler();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void tapReturnsToTheCheckHome() {
        ScreenSaverActivity saver = Robolectric.buildActivity(ScreenSaverActivity.class).setup().get();
        saver.findViewById(R.id.layout).performClick();
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, home.getFlags() & flags);
    }

    @Test
    public void restartExtraRestartsTheApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenSaverActivity.class).putExtra("restart", true);
        Robolectric.buildActivity(ScreenSaverActivity.class, intent).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void lowMemoryRestartsTheAppAtTheMinuteCheck() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 800L * 1024 * 1024;
        shadowOf(am).setMemoryInfo(memory);
        Robolectric.buildActivity(ScreenSaverActivity.class).setup();
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ActivityManager.MemoryInfo low = new ActivityManager.MemoryInfo();
        low.availMem = 150L * 1024 * 1024;
        shadowOf(am).setMemoryInfo(low);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
