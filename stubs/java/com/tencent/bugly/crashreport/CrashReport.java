/*
 * Stand-in for Bugly's crash reporting (com.tencent.bugly.crashreport.CrashReport): no crash service
 * is reachable, so a caught exception is written to the log instead of being uploaded.
 */
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {
    public static void postCatchedException(Throwable throwable) {
        Log.w("CrashReport", "caught exception", throwable);
    }
}
