/*
 * Memory watch of the kiosk: the free system memory in MB, and a restart of the app (used when
 * the free memory gets too low after long running).
 */
package com.zensalin.libcore.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

public class MemoryUtils {

    /**
     * Free system memory in MB.
     */
    public static long getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.availMem / (1024 * 1024);
    }

    /**
     * Closes every activity and starts the app's launch activity again in a new task.
     */
    public static void restartAPP(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityUtil.getInstance().clearAllActivity();
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
