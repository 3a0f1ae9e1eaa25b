/*
 * Stand-in for the Lenz body thermometer of the B100 check terminal (com.telnetro.sdk.temperature.LenzTemperature, which
 * loads the native library lenz_sdk; no registry serves it). A Robolectric shadow, registered in
 * src/test/resources/robolectric.properties, of the members the code calls: LenzTemperature's package is instrumented, where
 * Robolectric makes System.loadLibrary do nothing, so the object's static initializer sets INSTANCE, "loads" lenz_sdk and
 * calls temperatureInit, which answers 0; temperatureGet answers the reading it was given, in the SDK's unit (hundredths of
 * °C), 36.5 °C unless set. No sensor is behind it.
 */
package lenzstub;

import com.telnetro.sdk.temperature.LenzTemperature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(LenzTemperature.class)
public class ShadowLenzTemperature {
    private static volatile int reading = 3650;

    /** The body temperature the thermometer reads from now on, in °C. */
    public static void setReading(float celsius) {
        reading = Math.round(celsius * 100);
    }

    @Implementation
    protected int temperatureInit() {
        return 0;
    }

    @Implementation
    protected int temperatureGet() {
        return reading;
    }

    @Resetter
    public static void reset() {
        reading = 3650;
    }
}
