/*
 * Callbacks of a camera helper: a preview frame (as a bitmap, at the helper's interval), a
 * recording saved (null when nothing was kept), or an error.
 */
package com.zensalin.libcamera2helper;

import android.graphics.Bitmap;

import java.io.File;

public interface OnCameraHelperListener {

    void onPreviewUpdate(Bitmap bitmap);

    void onError(Throwable error);

    void onSavedRecord(File file);
}
