/*
 * Stand-in for Umeng's PushAgent (com.umeng.umsdk:push). No push service is reachable: registration
 * fails, and aliases are kept in this process only, so that the app's alias calls complete.
 */
package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    /** alias type → alias, as set by addAlias and cleared by deleteAlias */
    public final Map<String, String> aliases = new HashMap<>();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service");
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        aliases.put(type, alias);
        callBack.onMessage(true, "alias added");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        boolean had = alias != null && alias.equals(aliases.get(type));
        if (had) {
            aliases.remove(type);
        }
        callBack.onMessage(had, had ? "alias deleted" : "no such alias");
    }
}
