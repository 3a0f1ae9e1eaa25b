/*
 * Facts about the app and the device: version name/code, the display size, whether this is the
 * main process, the device number, and whether the app runs on one of the check terminals (the
 * kiosk models the camera helpers support) rather than on a phone.
 */
package com.zensalin.libcore.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.List;

public class AppUtil {

    /**
     * Models of the check terminals.
     */
    private static final String[] CHECK_DEVICE_MODELS = {"elink8735", "B100", "3280", "TPS980P"};

    /**
     * True on a check terminal: one of the known models, or the AOSP board the "well" camera
     * helper serves.
     */
    public static boolean isCheckDevice() {
        String model = Build.MODEL == null ? "" : Build.MODEL;
        for (String m : CHECK_DEVICE_MODELS) {
            if (m.equalsIgnoreCase(model)) {
                return true;
            }
        }
        return "Android".equalsIgnoreCase(Build.BRAND) && "AOSP".equalsIgnoreCase(model);
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        return processName == null || processName.equals(context.getPackageName());
    }

    private static String getProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * The device number: the telephony device id where it may be read, else the Android id.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        if (context == null) {
            return "";
        }
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                id = tm.getDeviceId();
            }
        } catch (Exception ignore) {
            // no permission or no telephony: fall back below
        }
        if (id == null || id.isEmpty()) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            PackageInfo info = new PackageInfo();
            info.packageName = context.getPackageName();
            info.versionName = "";
            return info;
        }
    }

    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        String name = getPackageInfo(context).versionName;
        return name == null ? "" : name;
    }

    public static int getPackageVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
