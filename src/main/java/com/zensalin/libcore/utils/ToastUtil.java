/*
 * Shows short toasts from anywhere, on the main thread, with the application context given once
 * at start-up. Null or empty text shows nothing.
 */
package com.zensalin.libcore.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    private static Application application;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        application = app;
    }

    public static void show(String msg) {
        if (application == null || msg == null || msg.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, msg, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(() -> Toast.makeText(application, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
