/*
 * Base64 text of binary data (no line breaks), e.g. a face image sent inside JSON.
 */
package com.zensalin.libcore.utils;

import android.util.Base64;

public class Base64Util {

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
