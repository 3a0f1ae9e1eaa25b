/*
 * Subclass of CameraFFmpegHelper whose constructor sets the inherited fields to fixed values: a
 * 600x600 minimum preview, 400x400 output video, getImageIntervalTime of 600 and isFacingCamera
 * false. Recording rotation is always 0, while display orientation still comes from the parent's
 * calculation.
 */
package com.zensalin.libcamera2helper;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.zensalin.libcamera2helper.view.AutoFitTextureView;

public class CameraB100FFmpegHelper extends CameraFFmpegHelper {

    private int diaplayOrientation=0;
    public CameraB100FFmpegHelper(LifecycleOwner lifecycleOwner, AutoFitTextureView textureView){
        super(lifecycleOwner,textureView);
        this.minPreviewWidth=600;
        this.minPreviewHeight=600;
        this.outputVideoWidth=400;
        this.outputVideoHeight=400;
        this.getImageIntervalTime=600;
        this.isFacingCamera=false;
    }

    @Override
    public int getCameraDisplayOrientation(Context context) {
        // Stores the parent's result in diaplayOrientation before returning it; nothing else in
        // this class reads that field.
        diaplayOrientation=super.getCameraDisplayOrientation(context);
        return diaplayOrientation;
    }

    @Override
    protected void setDisplayViewParamter(int parentWidth, int parentHeight, int displayViewWidth, int displayViewHeight) {
        // Only delegates to the parent, adding no behaviour of its own.
        super.setDisplayViewParamter(parentWidth,parentHeight,displayViewWidth,displayViewHeight);

    }

    @Override
    public int getCameraRecordRotate(Context context) {
        return 0;
    }
}
