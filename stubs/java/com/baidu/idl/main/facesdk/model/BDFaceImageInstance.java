/*
 * Stand-in for the Baidu face offline SDK (vendor AAR, not on Maven): an image handed to the SDK.
 */
package com.baidu.idl.main.facesdk.model;

import android.graphics.Bitmap;

public class BDFaceImageInstance {
    public int height;
    public int width;
    private Bitmap bitmap;

    public BDFaceImageInstance(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Frees the image (the name is the SDK's). */
    public void destory() {
        bitmap = null;
    }
}
