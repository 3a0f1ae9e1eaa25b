/*
 * Application entry of the app: a Tinker application that loads patches and hands every lifecycle
 * call to the delegate ApplicationLike, which does the real set-up. getInstance gives the running
 * Application to code that has no Context of its own (Rx error handling, TTS, the web bridge).
 */
package com.zensalin.libcore;

import android.app.Application;
import android.content.Context;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

public class BaseApplication extends TinkerApplication {

    private static Application instance;

    public BaseApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.zensalin.libcore.ApplicationLike");
    }

    /**
     * The running Application; set as soon as the base context is attached, so it is usable by
     * the delegate's start-up code too.
     */
    public static Application getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        instance = this;
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
