/*
 * Stand-in for the Gprinter SDK (not served on Maven): builds a CPCL (receipt/label) command as bytes.
 */
package com.gprinter.command;

import android.graphics.Bitmap;

import java.util.Vector;

public class CpclCommand {
    private final Vector<Byte> command = new Vector<>();

    /** "! offset 200 200 height qty": starts a label of the given height (dots) and copies. */
    public void addInitializePrinter(int height, int qty) {
        GpBitmap.add(command, "! 0 200 200 " + height + " " + qty + "\r\n");
    }

    /** "CG widthBytes height x y data": the bitmap scaled to width dots, at x,y. */
    public void addCGraphics(int x, int y, int width, Bitmap bitmap) {
        GpBitmap image = GpBitmap.of(bitmap, width);
        GpBitmap.add(command, "CG " + image.widthBytes + " " + image.height + " " + x + " " + y + " ");
        GpBitmap.add(command, image.data);
        GpBitmap.add(command, "\r\n");
    }

    public void addPrint() {
        GpBitmap.add(command, "PRINT\r\n");
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
