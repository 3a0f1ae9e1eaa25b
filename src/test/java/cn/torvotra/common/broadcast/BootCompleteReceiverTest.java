package cn.torvotra.common.broadcast;

import android.content.Intent;
import android.os.Looper;

import cn.torvotra.common.mvvm.splash.SplashActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Kiosk boot: the boot broadcast opens the launcher on check devices only. */
@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {
    private static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static void boot(long seconds) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void checkDeviceOpensSplashAndResendsItsNetwork() {
        ShadowBuild.setModel("elink8735");
        MMKV.defaultMMKV().encode("network_setting",
                "{\"enable\":false,\"ipAddr\":\"\",\"netmask\":\"\",\"gatway\":\"\",\"dns1\":\"\",\"dns2\":\"\"}");
        boot(9);
        assertNull(app().getNextStartedActivity());
        boot(1);
        Intent splash = app().getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(app().getBroadcastIntents().stream().anyMatch(i -> "com.concox.ethdhcpip".equals(i.getAction())));
    }

    @Test
    public void phoneAndB100StayClosed() {
        boot(30);
        assertNull(app().getNextStartedActivity());
        ShadowBuild.setModel("B100");
        boot(30);
        assertNull(app().getNextStartedActivity());
    }
}
