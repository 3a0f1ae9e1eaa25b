/*
 * Variant of CameraFFmpegHelper for the TPS980P terminal, whose camera faces the driver from the
 * front panel and is mounted upright: a fixed 0-degree display orientation and record rotation,
 * and the back-facing camera id.
 */
package com.zensalin.libcamera2helper;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public class CameraTPS980PFFmpegHelper extends CameraFFmpegHelper {

    public CameraTPS980PFFmpegHelper(LifecycleOwner lifecycleOwner, AutoFitTextureView textureView) {
        super(lifecycleOwner, textureView);
        this.isFacingCamera = false;
    }

    @Override
    public int getCameraDisplayOrientation(Context context) {
        return 0;
    }

    @Override
    public int getCameraRecordRotate(Context context) {
        return 0;
    }
}
