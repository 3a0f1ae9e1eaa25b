/*
 * Stand-in for the vendor LED jar (not on Maven): the fill light of the device. No hardware here:
 * the brightness is only kept (and readable for tests).
 */
package com.telnetro.api;

import android.util.Log;

public final class LedUtils {
    private static volatile int sBrightness;

    private LedUtils() {
    }

    public static void setLedBrightness(int brightness) {
        sBrightness = brightness;
        Log.d("LedUtils", "setLedBrightness " + brightness);
    }

    public static int getLedBrightness() {
        return sBrightness;
    }
}
