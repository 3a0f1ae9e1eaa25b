/*
 * Stand-in for SPlayer (not served on Maven): the player of one source. There is no audio output
 * behind it: start() plays "instantly" (duration unknown, 0 ms) and reports completion on the main
 * thread; stop() ends it without completion.
 */
package com.alex.voice.player;

import android.os.Handler;
import android.os.Looper;

import com.alex.voice.listener.PlayerListener;

public class SMediaPlayer {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private PlayerListener listener;
    private boolean playing;
    private boolean released;

    public SMediaPlayer(String url, PlayerListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public void start() {
        if (released) return;
        playing = true;
        mainHandler.post(() -> {
            if (!playing || released) return;
            playing = false;
            PlayerListener l = listener;
            if (l != null) l.onCompletion(this);
        });
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void release() {
        playing = false;
        released = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Length in ms; 0 = unknown (nothing is decoded). */
    public int getDuration() {
        return 0;
    }

    public int getCurrentPosition() {
        return 0;
    }
}
