/*
 * Stand-in for XUpdate's Aria downloader module (not served on Maven): hands out an update HTTP
 * service built on plain HttpURLConnection (no downloader behind it).
 */
package com.xuexiang.xupdate.aria;

import android.content.Context;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateHttpService;

public final class AriaDownloader {
    private AriaDownloader() {
    }

    public static IUpdateHttpService getUpdateHttpService(Context context) {
        return new DefaultUpdateHttpService();
    }
}
