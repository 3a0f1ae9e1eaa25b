/*
 * Stand-in for the CainCamera ffmpeg module (not on Maven): maps Android AudioFormat encodings to
 * ffmpeg sample formats (AV_SAMPLE_FMT_*).
 */
package com.cgfay.media.recorder;

import android.media.AudioFormat;

public final class AVFormatter {
    public static final int AV_SAMPLE_FMT_U8 = 0;
    public static final int AV_SAMPLE_FMT_S16 = 1;
    public static final int AV_SAMPLE_FMT_FLT = 3;

    private AVFormatter() {
    }

    public static int getSampleFormat(int audioFormat) {
        switch (audioFormat) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return AV_SAMPLE_FMT_U8;
            case AudioFormat.ENCODING_PCM_FLOAT:
                return AV_SAMPLE_FMT_FLT;
            case AudioFormat.ENCODING_PCM_16BIT:
            default:
                return AV_SAMPLE_FMT_S16;
        }
    }
}
