/*
 * Bitmap helpers: compress a bitmap into bytes, and decode an image file scaled down to fit a
 * maximum size (sampled while decoding, so large photos do not fill the memory).
 */
package com.zensalin.libcore.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageUtil {

    /**
     * Compresses the bitmap; recycle frees the bitmap afterwards. A null bitmap gives no bytes.
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        if (bitmap == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /**
     * Same at full quality.
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format, boolean recycle) {
        return bitmap2Bytes(bitmap, format, 100, recycle);
    }

    public static Bitmap getScaleBitmap(File file, int maxWidth, int maxHeight) {
        return getScaleBitmap(file, maxWidth, maxHeight, true);
    }

    /**
     * Decodes the file so that it fits maxWidth x maxHeight. With keepRatio the aspect ratio is
     * kept (the longer side decides); without it the result is stretched to exactly that size.
     * Null when the file is missing or not an image.
     */
    public static Bitmap getScaleBitmap(File file, int maxWidth, int maxHeight, boolean keepRatio) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return null;
        }
        int sample = 1;
        while (width / (sample * 2) >= maxWidth && height / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (!keepRatio) {
            return w == maxWidth && h == maxHeight ? bitmap : Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / w, (float) maxHeight / h));
        if (scale >= 1f) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
