/*
 * Stand-in for the Umeng push SDK's PushAgent (the served AAR's bytecode does not pass the JVM
 * verifier, and no push service is reachable): register reports that no device token could be had;
 * aliases are kept in memory per type, so adding and deleting one is answered as the SDK would.
 */
package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class PushAgent {
    private static PushAgent instance;

    /** Alias type → aliases bound to this device. */
    public final Map<String, Set<String>> aliases = new HashMap<>();

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "push service not reachable");
        }
    }

    public synchronized void addAlias(String alias, String type, UTrack.ICallBack callback) {
        aliases.computeIfAbsent(type, k -> new LinkedHashSet<>()).add(alias);
        if (callback != null) {
            callback.onMessage(true, "alias added");
        }
    }

    public synchronized void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        Set<String> set = aliases.get(type);
        boolean removed = set != null && set.remove(alias);
        if (callback != null) {
            callback.onMessage(removed, removed ? "alias deleted" : "alias not found");
        }
    }
}
