/*
 * Keeps the open activities (added when a base activity is created, removed when it is destroyed)
 * so that screens can close all of them (logout), all but one (login), or those of one class.
 */
package com.zensalin.libcore.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtil {

    private static final ActivityUtil instance = new ActivityUtil();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityUtil() {
    }

    public static ActivityUtil getInstance() {
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public synchronized void finishActivity(Class<?> clazz) {
        for (Activity a : new ArrayList<>(activities)) {
            if (a.getClass().equals(clazz)) {
                activities.remove(a);
                if (!a.isFinishing()) {
                    a.finish();
                }
            }
        }
    }

    public synchronized void clearAllActivity() {
        for (Activity a : new ArrayList<>(activities)) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
        activities.clear();
    }

    /**
     * Finishes every open activity except those of the given class.
     */
    public synchronized void clearAllActivityWithout(Class<?> clazz) {
        for (Activity a : new ArrayList<>(activities)) {
            if (!a.getClass().equals(clazz)) {
                activities.remove(a);
                if (!a.isFinishing()) {
                    a.finish();
                }
            }
        }
    }
}
