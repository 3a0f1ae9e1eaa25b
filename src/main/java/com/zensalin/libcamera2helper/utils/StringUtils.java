/*
 * String checks of the camera helpers.
 */
package com.zensalin.libcamera2helper.utils;

public class StringUtils {

    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }
}
