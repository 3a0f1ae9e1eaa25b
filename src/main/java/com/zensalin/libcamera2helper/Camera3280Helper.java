/*
 * Variant of CameraFFmpegHelper that ignores device rotation and always returns 90 degrees for
 * both display orientation and record rotation.
 */
package com.zensalin.libcamera2helper;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public class Camera3280Helper extends CameraFFmpegHelper {

    public Camera3280Helper(LifecycleOwner lifecycleOwner,AutoFitTextureView textureView){
        super(lifecycleOwner,textureView);

    }

    @Override
    public int getCameraDisplayOrientation(Context context) {
        return 90;
    }

    @Override
    public int getCameraRecordRotate(Context context) {
        // Fixed value, equal to the display orientation above.
        return 90;
    }
}
