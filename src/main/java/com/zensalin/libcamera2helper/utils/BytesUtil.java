/*
 * Conversion between face feature vectors (float arrays) and the bytes they are stored as: each
 * float as 4 little-endian bytes.
 */
package com.zensalin.libcamera2helper.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BytesUtil {

    public static float[] ByteArrayToFloatArray(byte[] data) {
        if (data == null) {
            return new float[0];
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        float[] result = new float[data.length / 4];
        for (int i = 0; i < result.length; i++) {
            result[i] = buffer.getFloat();
        }
        return result;
    }

    public static byte[] FloatArrayToByteArray(float[] data) {
        if (data == null) {
            return new byte[0];
        }
        ByteBuffer buffer = ByteBuffer.allocate(data.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (float f : data) {
            buffer.putFloat(f);
        }
        return buffer.array();
    }
}
