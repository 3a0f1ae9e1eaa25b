/*
 * Variant of CameraFFmpegHelper with a fixed 180-degree display orientation and record rotation.
 */
package com.zensalin.libcamera2helper;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public class CameraElink8735FFmpegHelper extends CameraFFmpegHelper {

    public CameraElink8735FFmpegHelper(LifecycleOwner lifecycleOwner, AutoFitTextureView textureView) {
        super(lifecycleOwner, textureView);

        // Sets the inherited getImageIntervalTime to 800 after the parent constructor has run.
        this.getImageIntervalTime=800;
    }

    @Override
    public int getCameraDisplayOrientation(Context context) {
        return 180;
    }

    @Override
    public int getCameraRecordRotate(Context context) {
        return 180;
    }

}
