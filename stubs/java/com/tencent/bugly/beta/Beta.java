/*
 * Stand-in for Bugly's upgrade module (com.tencent.bugly.beta.Beta). No upgrade service is reachable,
 * so a check finds no newer version and tells the listener so, the way the SDK does for a manual check.
 * installTinker only records that hot patching was asked for; no patch is ever loaded.
 */
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

public class Beta {
    public static boolean autoCheckUpgrade = true;
    public static int upgradeDialogLayoutId;
    public static UpgradeStateListener upgradeStateListener;
    public static Object tinkerApplicationLike;

    public static void installTinker(Object applicationLike) {
        tinkerApplicationLike = applicationLike;
    }

    public static void checkUpgrade() {
        if (upgradeStateListener != null) {
            upgradeStateListener.onUpgradeNoVersion(true);
        }
    }
}
