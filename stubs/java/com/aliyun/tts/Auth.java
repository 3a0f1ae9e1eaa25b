/*
 * Stand-in for the Auth helper of Aliyun's speech (NLS) demo (not on Maven): it would trade the
 * access key pair for a speech-service token at Aliyun's token service. That service is not
 * reachable here, so no token is issued: the result is null and the caller's TTS request fails.
 */
package com.aliyun.tts;

import android.util.Log;

public final class Auth {
    private static final String TAG = "AliyunTtsAuth";

    private Auth() {
    }

    public static String getAliYunToken(String accessKeyId, String accessKeySecret) {
        Log.w(TAG, "speech token service not available; no token");
        return null;
    }
}
