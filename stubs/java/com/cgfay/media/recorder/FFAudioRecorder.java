/*
 * Stand-in for the CainCamera ffmpeg module (not on Maven): microphone recorder. No microphone is
 * read; start()/stop() only report onRecordStart/onRecordFinish, and no samples come.
 */
package com.cgfay.media.recorder;

import android.media.AudioFormat;

public class FFAudioRecorder {
    private OnRecordCallback mRecordCallback;
    private int mSampleRate = 44100;
    private int mSampleFormat = AudioFormat.ENCODING_PCM_16BIT;
    private int mChannels = 1;
    private boolean mRecording;

    public interface OnRecordCallback {
        void onRecordStart();

        void onRecording(float duration);

        void onRecordSample(byte[] data);

        void onRecordFinish();
    }

    public void setOnRecordCallback(OnRecordCallback callback) {
        mRecordCallback = callback;
    }

    public void setSampleRate(int sampleRate) {
        mSampleRate = sampleRate;
    }

    public void setSampleFormat(int sampleFormat) {
        mSampleFormat = sampleFormat;
    }

    public void setChannels(int channels) {
        mChannels = channels;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public int getSampleFormat() {
        return mSampleFormat;
    }

    public int getChannels() {
        return mChannels;
    }

    public void start() {
        if (mRecording) return;
        mRecording = true;
        if (mRecordCallback != null) mRecordCallback.onRecordStart();
    }

    public void stop() {
        if (!mRecording) return;
        mRecording = false;
        if (mRecordCallback != null) mRecordCallback.onRecordFinish();
    }

    public boolean isRecording() {
        return mRecording;
    }
}
