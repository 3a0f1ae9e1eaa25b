/*
 * Stand-in for TyTool TyTts (not served on Maven): told each status change of a played element.
 */
package com.lois.tytool.tts;

public interface TtsCallback {
    void onStatus(TtsStatus status, TtsElement element);
}
