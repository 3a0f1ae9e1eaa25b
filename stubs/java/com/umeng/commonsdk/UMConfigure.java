/*
 * Stand-in for Umeng's common SDK set-up (com.umeng.umsdk:common). The served push SDK's classes do
 * not load on the JVM (bytecode the verifier refuses, native parts) and its service cannot be reached;
 * this plain stand-in keeps what the app configures.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String appKey;
    public static String channel;
    public static boolean initialized;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
        initialized = true;
    }
}
