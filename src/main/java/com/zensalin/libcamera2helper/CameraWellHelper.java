/*
 * Variant of Camera1Helper for the AOSP check terminal: recording through the system
 * MediaRecorder, with the camera image shown upright (a fixed 0-degree display orientation).
 */
package com.zensalin.libcamera2helper;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public class CameraWellHelper extends Camera1Helper {

    public CameraWellHelper(LifecycleOwner lifecycleOwner, AutoFitTextureView textureView) {
        super(lifecycleOwner, textureView);
    }

    @Override
    public int getCameraDisplayOrientation(Context context) {
        return 0;
    }
}
