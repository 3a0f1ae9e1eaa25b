/*
 * Stand-in for TyTool TyTts (not served on Maven): the text-to-speech engine singleton. No speech
 * engine is behind it: play() logs the text and reports START then FINISH for that element to the
 * callback, posted on the main thread (after whatever is already queued there, e.g. a pending init),
 * so callers waiting for FINISH go on. stop() (and a RADICAL play) drops the elements not yet reported.
 */
package com.lois.tytool.tts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TyTts {
    private static final String TAG = "TyTts";
    private static volatile TyTts sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private int voiceSpeed;
    private TtsCallback callback;
    private int generation;

    public static TyTts getInstance() {
        if (sInstance == null) {
            synchronized (TyTts.class) {
                if (sInstance == null) sInstance = new TyTts();
            }
        }
        return sInstance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setVoiceSpeed(int speed) {
        voiceSpeed = speed;
    }

    public int getVoiceSpeed() {
        return voiceSpeed;
    }

    public void setCallback(TtsCallback callback) {
        this.callback = callback;
    }

    public void play(String text, AudioLevel level) {
        if (text == null) return;
        if (level == AudioLevel.AUDIO_LEVEL_1_RADICAL) stop();
        TtsElement element = new TtsElement(text, level);
        int gen = generation;
        Log.i(TAG, "play: " + text);
        mainHandler.post(() -> {
            if (gen != generation) return;
            TtsCallback cb = callback;
            if (cb != null) {
                cb.onStatus(TtsStatus.START, element);
                cb.onStatus(TtsStatus.FINISH, element);
            }
        });
    }

    public void stop() {
        generation++;
    }
}
