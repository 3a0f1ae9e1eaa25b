package com.common.thermalimage;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The thermal util binds the vendor temperature service and forwards readings. */
@RunWith(RobolectricTestRunner.class)
public class ThermalImageUtilTest {
    private static final String ACTION = "com.telpo.action.temperature";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    private final ThermalImageUtil.ThermalImageListener listener = new ThermalImageUtil.ThermalImageListener() {
        @Override
        public void onThermalImageInitSuccess() {
            events.add("connected");
        }

        @Override
        public void onThermalDeath() {
            events.add("died");
        }
    };

    private final HotImageCallback.Stub picture = new HotImageCallback.Stub() {
        @Override
        public void getTemperatureBimapData(TemperatureBitmapData data) {
            events.add("picture " + data.getTemperature());
        }

        @Override
        public void onTemperatureFail(String reason) {
            events.add("fail");
        }
    };

    @Before
    public void callerName() {
        shadowOf(app.getPackageManager()).setNameForUid(Binder.getCallingUid(), app.getPackageName());
    }

    @Test
    public void readsTemperatureFromBoundService() {
        TemperatureServiceStandIn service = new TemperatureServiceStandIn();
        service.setReading(37.2f, 24f);
        Intent intent = new Intent(ACTION).setPackage("com.telpo.temperatureservice");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.telpo.temperatureservice", "TemperatureService"), service);
        ThermalImageUtil util = new ThermalImageUtil(app, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[connected]", events.toString());

        TemperatureData reading = util.getDataAndBitmap(false, picture);
        assertEquals(37.2f, reading.getTemperature(), 0.001f);
        assertEquals(24f, reading.getEnvirTemperature(), 0.001f);
        assertEquals("picture 37.2", events.get(1));
        assertTrue(util.setFactor(0.98f));
        assertEquals("0.98", util.getFactor());
    }

    @Test
    public void withoutServiceCallsFailAtOnce() {
        shadowOf(app).declareActionUnbindable(ACTION);
        ThermalImageUtil util = new ThermalImageUtil(app, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(util.getDataAndBitmap(false, picture));
        assertEquals("[fail]", events.toString());
        assertFalse(util.setFactor(0.98f));
        assertNull(util.getFactor());
    }
}
