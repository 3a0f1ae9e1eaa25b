/*
 * Stand-in for the Gprinter SDK (not served on Maven): turns a Bitmap into 1-bit raster rows for the
 * printer commands (scaled to the asked width, dark pixels -> bit 1, MSB first, rows padded to bytes).
 */
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.StandardCharsets;
import java.util.Vector;

final class GpBitmap {
    final int widthBytes;
    final int height;
    final byte[] data;

    private GpBitmap(int widthBytes, int height, byte[] data) {
        this.widthBytes = widthBytes;
        this.height = height;
        this.data = data;
    }

    /** width <= 0 keeps the bitmap's own width. */
    static GpBitmap of(Bitmap bitmap, int width) {
        if (bitmap == null) return new GpBitmap(0, 0, new byte[0]);
        Bitmap src = bitmap;
        if (width > 0 && width != bitmap.getWidth()) {
            int height = Math.max(1, Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth()));
            src = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int widthBytes = (w + 7) / 8;
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] data = new byte[widthBytes * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = pixels[y * w + x];
                int alpha = Color.alpha(p);
                int gray = (Color.red(p) * 30 + Color.green(p) * 59 + Color.blue(p) * 11) / 100;
                if (alpha > 127 && gray < 128) {
                    data[y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return new GpBitmap(widthBytes, h, data);
    }

    byte[] inverted() {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) out[i] = (byte) ~data[i];
        return out;
    }

    static void add(Vector<Byte> command, String text) {
        add(command, text.getBytes(StandardCharsets.US_ASCII));
    }

    static void add(Vector<Byte> command, byte... bytes) {
        for (byte b : bytes) command.add(b);
    }
}
