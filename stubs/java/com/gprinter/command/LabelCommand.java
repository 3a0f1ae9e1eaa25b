/*
 * Stand-in for the Gprinter SDK (not served on Maven): builds a TSC (label) command as bytes.
 */
package com.gprinter.command;

import android.graphics.Bitmap;

import java.util.Vector;

public class LabelCommand {
    private final Vector<Byte> command = new Vector<>();

    /** Label size in mm. */
    public void addSize(int width, int height) {
        GpBitmap.add(command, "SIZE " + width + " mm," + height + " mm\r\n");
    }

    /** Clears the image buffer. */
    public void addCls() {
        GpBitmap.add(command, "CLS\r\n");
    }

    /** "BITMAP x,y,widthBytes,height,0,data" (mode 0 = overwrite; bit 0 prints). */
    public void addBitmap(int x, int y, int width, Bitmap bitmap) {
        GpBitmap image = GpBitmap.of(bitmap, width);
        GpBitmap.add(command, "BITMAP " + x + "," + y + "," + image.widthBytes + "," + image.height + ",0,");
        GpBitmap.add(command, image.inverted());
        GpBitmap.add(command, "\r\n");
    }

    /** Prints the buffer m times. */
    public void addPrint(int m) {
        GpBitmap.add(command, "PRINT " + m + "\r\n");
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
