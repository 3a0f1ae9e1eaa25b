/*
 * Stand-in for the Gprinter SDK (not served on Maven): builds an ESC/POS (receipt) command as bytes.
 */
package com.gprinter.command;

import android.graphics.Bitmap;

import java.util.Vector;

public class EscCommand {
    private final Vector<Byte> command = new Vector<>();

    /** ESC @ */
    public void addInitializePrinter() {
        GpBitmap.add(command, (byte) 0x1B, (byte) 0x40);
    }

    /** GS v 0 m xL xH yL yH data: the bitmap scaled to nWidth dots as a raster image (mode 0..3). */
    public void addRastBitImage(Bitmap bitmap, int nWidth, int nMode) {
        GpBitmap image = GpBitmap.of(bitmap, nWidth);
        GpBitmap.add(command, (byte) 0x1D, (byte) 0x76, (byte) 0x30, (byte) (nMode & 0x03),
                (byte) (image.widthBytes & 0xFF), (byte) ((image.widthBytes >> 8) & 0xFF),
                (byte) (image.height & 0xFF), (byte) ((image.height >> 8) & 0xFF));
        GpBitmap.add(command, image.data);
    }

    /** LF */
    public void addPrintAndLineFeed() {
        GpBitmap.add(command, (byte) 0x0A);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
