/*
 * Starts the common module's third-party services when the host application is created. Push
 * pre-initialisation always runs; everything else waits until the "user-protocol" flag in MMKV is
 * true and the process is the main one. That setup then runs off the main thread after a
 * two-second delay. It starts push, the cached voice player, text-to-speech, upgrade checks with a
 * custom dialog, crash reporting and the map SDK privacy state.
 */
package cn.torvotra.common

import android.annotation.SuppressLint
import android.app.Application
import android.util.Log

import cn.torvotra.common.utils.PushHelper

import com.alex.voice.SPlayer
import com.amap.api.maps.MapsInitializer
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.upgrade.UpgradeStateListener
import com.tencent.mmkv.MMKV
import com.zensalin.libcore.IComponentApplication
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.TTSHelper
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class App : IComponentApplication {
    private val TAG = "CommonApp"
    /**
     * The Disposable from subscribe is dropped, so this lint warning is silenced and the delayed
     * setup cannot be cancelled once scheduled.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(base: Application) {
        // Runs in every process and before the consent check.
        PushHelper.preInit(base)
        // The flag defaults to false, so until it has been stored as true only the
        // pre-initialisation above happens.
        if (MMKV.defaultMMKV().decodeBool("user-protocol", false)) {
            if (AppUtil.isMainProcess(base)) {
                // delay emits on RxJava's computation scheduler, so the block runs on a background
                // thread about two seconds after start.
                Observable.just(1).observeOn(Schedulers.newThread()).delay(2, TimeUnit.SECONDS).subscribe {
                    PushHelper.init(base)
                        Log.i(TAG, "\u5f00\u59cb\u97f3\u9891\u7f13\u5b58\u64ad\u653e\u5668")
                        //语音播放器初始化
                        SPlayer.init(base)
                        //设置全局参数
                        SPlayer.instance()
                            .useWakeMode(false)//设置使用电源锁
                            .useWifiLock(false)//设置使用wifi锁
                            .setUseCache(true)//是否使用缓存
                        TTSHelper.init(base)
                        // These Beta settings are assigned before Bugly.init below, which is where
                        // the upgrade module reads them.
                        Beta.autoCheckUpgrade = true
                        //设置布局id
                        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog
                        Beta.upgradeStateListener = object : UpgradeStateListener{
                            override fun onUpgradeSuccess(p0: Boolean) {

                            }

                            override fun onUpgradeFailed(p0: Boolean) {

                            }

                            override fun onUpgradeNoVersion(p0: Boolean) {
                                // The toast appears only when the listener's flag is true;
                                // otherwise a missing update passes silently.
                                if (p0) ToastUtil.show(base.getString(R.string.common_str_no_update_version))
                            }

                            override fun onUpgrading(p0: Boolean) {

                            }

                            override fun onDownloadCompleted(p0: Boolean) {

                            }
                        }
                        Bugly.init(base, "YOUR_BUGLY_APP_ID", false)
                        // Map SDK privacy state is reported as shown and agreed only here, after
                        // the stored consent flag was found true.
                        MapsInitializer.updatePrivacyShow(base, true, true)
                        MapsInitializer.updatePrivacyAgree(base, true)
                    }
                }
        }
    }

}
