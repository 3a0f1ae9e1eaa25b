/*
 * Stand-in for XUpdate's easy module (not served on Maven): entry point of a version check.
 */
package com.xuexiang.xupdate.easy;

import android.content.Context;

import com.xuexiang.xupdate.UpdateManager;

public final class EasyUpdate {
    private EasyUpdate() {
    }

    public static UpdateManager.Builder create(Context context, String updateUrl) {
        return new UpdateManager.Builder(context, updateUrl);
    }
}
