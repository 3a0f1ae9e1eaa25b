/*
 * Listener that TTSHelper notifies through onSuccess when its current text finishes playing.
 */
package com.zensalin.libcore.utils

interface TtsCallback {
    fun onSuccess()

    fun onError()
}
