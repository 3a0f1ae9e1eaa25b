/*
 * Stand-in for the Aliyun short-video SDK (vendor, not on Maven): settings of one recording
 * (built with Builder, passed to the recorder screen as a Serializable extra).
 */
package com.aliyun.svideosdk.common.struct.common;

import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;

import java.io.Serializable;

public class AliyunSnapVideoParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private int maxDuration;
    private int minDuration;
    private int resolutionMode;
    private int ratioMode;
    private int recordMode;
    private int beautyLevel;
    private boolean beautyStatus;
    private CameraType cameraType = CameraType.BACK;
    private FlashType flashType = FlashType.OFF;
    private boolean needClip;
    private VideoQuality videoQuality = VideoQuality.HD;
    private VideoCodecs videoCodec = VideoCodecs.H264_HARDWARE;
    private int frameRate = 25;
    private VideoDisplayMode cropMode = VideoDisplayMode.SCALE;
    private int sortMode;

    public int getMaxDuration() { return maxDuration; }
    public int getMinDuration() { return minDuration; }
    public int getResolutionMode() { return resolutionMode; }
    public int getRatioMode() { return ratioMode; }
    public int getRecordMode() { return recordMode; }
    public int getBeautyLevel() { return beautyLevel; }
    public boolean getBeautyStatus() { return beautyStatus; }
    public CameraType getCameraType() { return cameraType; }
    public FlashType getFlashType() { return flashType; }
    public boolean isNeedClip() { return needClip; }
    public VideoQuality getVideoQuality() { return videoQuality; }
    public VideoCodecs getVideoCodec() { return videoCodec; }
    public int getFrameRate() { return frameRate; }
    public VideoDisplayMode getCropMode() { return cropMode; }
    public int getSortMode() { return sortMode; }

    public static class Builder {
        private final AliyunSnapVideoParam param = new AliyunSnapVideoParam();

        public Builder setMaxDuration(int maxDuration) { param.maxDuration = maxDuration; return this; }
        public Builder setMinDuration(int minDuration) { param.minDuration = minDuration; return this; }
        public Builder setResolutionMode(int resolutionMode) { param.resolutionMode = resolutionMode; return this; }
        public Builder setRatioMode(int ratioMode) { param.ratioMode = ratioMode; return this; }
        public Builder setRecordMode(int recordMode) { param.recordMode = recordMode; return this; }
        public Builder setBeautyLevel(int beautyLevel) { param.beautyLevel = beautyLevel; return this; }
        public Builder setBeautyStatus(boolean beautyStatus) { param.beautyStatus = beautyStatus; return this; }
        public Builder setCameraType(CameraType cameraType) { param.cameraType = cameraType; return this; }
        public Builder setFlashType(FlashType flashType) { param.flashType = flashType; return this; }
        public Builder setNeedClip(boolean needClip) { param.needClip = needClip; return this; }
        public Builder setVideoQuality(VideoQuality videoQuality) { param.videoQuality = videoQuality; return this; }
        public Builder setVideoCodec(VideoCodecs videoCodec) { param.videoCodec = videoCodec; return this; }
        public Builder setFrameRate(int frameRate) { param.frameRate = frameRate; return this; }
        public Builder setCropMode(VideoDisplayMode cropMode) { param.cropMode = cropMode; return this; }
        public Builder setSortMode(int sortMode) { param.sortMode = sortMode; return this; }

        public AliyunSnapVideoParam build() {
            return param;
        }
    }
}
