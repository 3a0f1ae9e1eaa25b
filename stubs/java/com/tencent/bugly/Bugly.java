/*
 * Stand-in for Tencent Bugly (com.tencent.bugly:crashreport_upgrade). The real SDK reports crashes and
 * fetches upgrades from Bugly's cloud, which cannot be reached here; this plain stand-in keeps the
 * settings the app hands it and sends nothing.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static String appId;
    public static String userId;

    public static void init(Context context, String appId, boolean isDebug) {
        Bugly.appId = appId;
    }

    public static void setUserId(Context context, String userId) {
        Bugly.userId = userId;
    }
}
