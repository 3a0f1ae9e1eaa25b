/*
 * Stand-in for TyTool TyTts (not served on Maven): one text handed to play().
 */
package com.lois.tytool.tts;

public class TtsElement {
    private final String text;
    private final AudioLevel level;

    public TtsElement(String text, AudioLevel level) {
        this.text = text;
        this.level = level;
    }

    public String getText() {
        return text;
    }

    public AudioLevel getLevel() {
        return level;
    }
}
