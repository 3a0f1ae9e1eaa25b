/*
 * Contract for a module class that gets the Application once, at process start-up.
 */
package com.zensalin.libcore;

import android.app.Application;

/**
 * 扩展已有的模块
 */
public interface IComponentApplication {
    void onCreate(Application application);
}
