/*
 * Stand-in for the CainCamera ffmpeg module (not on Maven): audio/video recorder into a file.
 * No encoder is behind it: startRecord() creates the output file and reports onRecordStart, each
 * video frame's raw bytes are appended to it (audio frames are only counted), stopRecord() closes
 * it and reports onRecordFinish(true, elapsed ms).
 */
package com.cgfay.media.recorder;

import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class FFMediaRecorder {
    private static final String TAG = "FFMediaRecorder";

    public interface OnRecordListener {
        void onRecordStart();

        void onRecording(float duration);

        void onRecordFinish(boolean success, float duration);

        void onRecordError(String msg);
    }

    private final RecordBuilder mBuilder;
    private OnRecordListener mRecordListener;
    private boolean mRecording;
    private long mStartTime;
    private int mVideoFrames;
    private int mAudioFrames;
    private java.io.OutputStream mOut;

    private FFMediaRecorder(RecordBuilder builder) {
        mBuilder = builder;
    }

    public void setRecordListener(OnRecordListener listener) {
        mRecordListener = listener;
    }

    public void startRecord() {
        File out = new File(mBuilder.mDstPath);
        try {
            File dir = out.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            mOut = new java.io.FileOutputStream(out);
        } catch (IOException e) {
            Log.w(TAG, "startRecord", e);
            if (mRecordListener != null) mRecordListener.onRecordError(e.getMessage());
            return;
        }
        mRecording = true;
        mStartTime = SystemClock.elapsedRealtime();
        mVideoFrames = 0;
        mAudioFrames = 0;
        if (mRecordListener != null) mRecordListener.onRecordStart();
    }

    public void stopRecord() {
        if (!mRecording) return;
        mRecording = false;
        close();
        float duration = SystemClock.elapsedRealtime() - mStartTime;
        Log.i(TAG, "stopRecord: " + mVideoFrames + " video frames, " + mAudioFrames + " audio frames");
        if (mRecordListener != null) mRecordListener.onRecordFinish(true, duration);
    }

    private void close() {
        try {
            if (mOut != null) mOut.close();
        } catch (IOException e) {
            Log.w(TAG, "close", e);
        }
        mOut = null;
    }

    public void release() {
        mRecording = false;
        close();
        mRecordListener = null;
    }

    public void recordVideoFrame(byte[] data, int length, int width, int height, int pixelFormat) {
        if (!mRecording) return;
        mVideoFrames++;
        try {
            mOut.write(data, 0, Math.min(length, data.length));
        } catch (IOException e) {
            if (mRecordListener != null) mRecordListener.onRecordError(e.getMessage());
        }
        if (mRecordListener != null) mRecordListener.onRecording(SystemClock.elapsedRealtime() - mStartTime);
    }

    public void recordAudioFrame(byte[] data, int length) {
        if (mRecording) mAudioFrames++;
    }

    public boolean isRecording() {
        return mRecording;
    }

    public static class RecordBuilder {
        final String mDstPath;
        int mWidth;
        int mHeight;
        int mPixelFormat;
        int mFrameRate;
        int mCropX;
        int mCropY;
        int mCropWidth;
        int mCropHeight;
        int mRotate;
        boolean mMirror;
        int mQuality;
        int mSampleRate;
        int mSampleFormat;
        int mChannels;
        int mScaleWidth;
        int mScaleHeight;

        public RecordBuilder(String dstPath) {
            mDstPath = dstPath;
        }

        public RecordBuilder setVideoParams(int width, int height, int pixelFormat, int frameRate) {
            mWidth = width;
            mHeight = height;
            mPixelFormat = pixelFormat;
            mFrameRate = frameRate;
            return this;
        }

        public RecordBuilder setVideoCropParams(int x, int y, int width, int height) {
            mCropX = x;
            mCropY = y;
            mCropWidth = width;
            mCropHeight = height;
            return this;
        }

        public RecordBuilder setRotate(int rotate) {
            mRotate = rotate;
            return this;
        }

        public RecordBuilder setMirror(boolean mirror) {
            mMirror = mirror;
            return this;
        }

        public RecordBuilder setQuality(int quality) {
            mQuality = quality;
            return this;
        }

        public RecordBuilder setAudioParams(int sampleRate, int sampleFormat, int channels) {
            mSampleRate = sampleRate;
            mSampleFormat = sampleFormat;
            mChannels = channels;
            return this;
        }

        public RecordBuilder setVideoScaleParams(int width, int height) {
            mScaleWidth = width;
            mScaleHeight = height;
            return this;
        }

        public FFMediaRecorder create() {
            return new FFMediaRecorder(this);
        }
    }
}
