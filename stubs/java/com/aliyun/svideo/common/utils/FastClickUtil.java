/*
 * Stand-in for the Aliyun short-video demo's common module (not on Maven): tells a repeated tap
 * (same key within 1 s of the last accepted one) from a new one.
 */
package com.aliyun.svideo.common.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 1000;
    private static final Map<String, Long> LAST_CLICK = new HashMap<>();

    private FastClickUtil() {
    }

    public static synchronized boolean isFastClickActivity(String key) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK.get(key);
        if (last != null && now >= last && now - last < MIN_INTERVAL_MS) return true;
        LAST_CLICK.put(key, now);
        return false;
    }
}
