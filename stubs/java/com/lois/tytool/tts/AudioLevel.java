/*
 * Stand-in for TyTool TyTts (not served on Maven): how a new text is queued against the one playing.
 */
package com.lois.tytool.tts;

public enum AudioLevel {
    /** Queued after what is playing. */
    AUDIO_LEVEL_0_NORMAL,
    /** Interrupts what is playing. */
    AUDIO_LEVEL_1_RADICAL
}
