package cn.torvotra.publictransport;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensalin.libcore.utils.AppPreferencesHelper;

import cn.torvotra.vehiclecheck.devices.blue_berry_x2101.BlueBerryX2101AlcoholDeviceManager;
import cn.torvotra.vehiclecheck.devices.well.WellICCardDeviceManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Robolectric gives every test of a JVM a new Application, but process-wide singletons keep
 * the first one: ARouter starts only once (a static flag) and navigates with that context, and
 * AppPreferencesHelper keeps its preferences (so a token would leak into the next test). Before each
 * test's Application is made, both are cleared, so the app starts as in a new process.
 * Registered in META-INF/services.
 */
public class PerTestStatics implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        set(ARouter.class, "hasInit", false);
        set(AppPreferencesHelper.class, "instance", null);
        // device managers are process-wide singletons holding the Context and Handler of their first user
        set(BlueBerryX2101AlcoholDeviceManager.class, "_instance", null);
        set(WellICCardDeviceManager.class, "instance", null);
    }

    private static void set(Class<?> type, String field, Object value) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
