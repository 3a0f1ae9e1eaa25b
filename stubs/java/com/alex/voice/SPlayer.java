/*
 * Stand-in for SPlayer (not served on Maven): the app-wide audio player. playByUrl loads a source
 * and reports to the listener on the main thread: a local path (or file: URL) that is missing or
 * empty gives onError, anything else LoadSuccess (no sound is produced; see SMediaPlayer).
 */
package com.alex.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alex.voice.listener.PlayerListener;
import com.alex.voice.player.SMediaPlayer;

import java.io.File;
import java.io.FileNotFoundException;

public class SPlayer {
    private static final String TAG = "SPlayer";
    private static volatile SPlayer sInstance;
    private static Context sContext;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean useWakeMode;
    private boolean useWifiLock;
    private boolean useCache;
    private SMediaPlayer current;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SPlayer instance() {
        if (sInstance == null) {
            synchronized (SPlayer.class) {
                if (sInstance == null) sInstance = new SPlayer();
            }
        }
        return sInstance;
    }

    public SPlayer useWakeMode(boolean use) {
        useWakeMode = use;
        return this;
    }

    public SPlayer useWifiLock(boolean use) {
        useWifiLock = use;
        return this;
    }

    public SPlayer setUseCache(boolean use) {
        useCache = use;
        return this;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public void playByUrl(String url, PlayerListener listener) {
        stop();
        SMediaPlayer player = new SMediaPlayer(url, listener);
        current = player;
        Log.i(TAG, "playByUrl " + url + " (wakeMode " + useWakeMode + ", wifiLock " + useWifiLock + ")");
        mainHandler.post(() -> {
            if (current != player || listener == null) return;
            File local = localFile(url);
            if (url == null || local != null && (!local.isFile() || local.length() == 0)) {
                listener.onError(new FileNotFoundException(String.valueOf(url)));
                return;
            }
            listener.Loading(player, 100);
            listener.LoadSuccess(player);
        });
    }

    public void stop() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    private static File localFile(String url) {
        if (url == null) return null;
        if (url.startsWith("file://")) return new File(url.substring("file://".length()));
        if (url.startsWith("/")) return new File(url);
        return null;
    }
}
