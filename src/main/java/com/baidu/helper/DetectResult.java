/*
 * Carries the outcome of FaceHelper.faceDetect: code 0 means a usable face, any other code is the
 * ordinal of the SDK's face status, and message is the hint shown to the user.
 */
package com.baidu.helper;

public class DetectResult {
    private final int code;
    private final String message;

    public DetectResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DetectResult{code=" + code + ", message='" + message + "'}";
    }
}
