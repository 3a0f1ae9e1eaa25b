/*
 * Stand-in for TyTool TyTts (not served on Maven): the states a spoken element goes through.
 */
package com.lois.tytool.tts;

public enum TtsStatus {
    START, FINISH, STOP, ERROR
}
