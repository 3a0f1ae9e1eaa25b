/*
 * Stand-in for SPlayer (not served on Maven): what happens to one playByUrl call.
 */
package com.alex.voice.listener;

import com.alex.voice.player.SMediaPlayer;

public interface PlayerListener {
    /** The source is ready; call mediaPlayer.start() to play it. */
    void LoadSuccess(SMediaPlayer mediaPlayer);

    /** Buffering progress in percent. */
    void Loading(SMediaPlayer mediaPlayer, int percent);

    void onCompletion(SMediaPlayer mediaPlayer);

    void onError(Exception e);
}
