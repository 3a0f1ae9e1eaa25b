/*
 * Device model checks for camera quirks.
 */
package com.zensalin.libcamera2helper.utils;

import android.os.Build;

public class DeviceUtils {

    /**
     * True when the device model is one of the given ones (exact match).
     */
    public static boolean isDevice(String... models) {
        if (models == null) {
            return false;
        }
        for (String m : models) {
            if (m != null && m.equals(Build.MODEL)) {
                return true;
            }
        }
        return false;
    }
}
