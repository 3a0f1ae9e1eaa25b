/*
 * Starts and stops the same service chain as KeepLive, but stores "locationLive" under
 * "killService". JobHandlerService only checks that this value is non-empty, so both starters
 * enable the same restarts. Its stop also removes the flag first but leaves HideForegroundService
 * alone.
 */
package cn.torvotra.common.locationUtils

import android.content.Context
import android.content.Intent
import android.os.Build
import com.tencent.mmkv.MMKV

/**
 * @Description: 定位保活
 */
class KeepLocationLive {
    fun startLocation(context: Context) {
        MMKV.defaultMMKV().encode("killService", "locationLive")
        //代表新的服务的tag
        MMKV.defaultMMKV().encode("ServiceTag", "1")

        //双进程Service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上
            val intent = Intent(context, JobHandlerService::class.java)
            //O之后适配
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26+ a service started this way must call startForeground within a short
                // time, which JobHandlerService does when the flag is set.
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        } else {
            context.startService(Intent(context, LocalService::class.java))
            context.startService(Intent(context, RemoteService::class.java))
        }
    }

    fun stop(context: Context){

        // Clearing the flag before stopping keeps JobHandlerService from restarting LocalService
        // and RemoteService.
        MMKV.defaultMMKV().removeValueForKey("killService")
        context.stopService(Intent(context, JobHandlerService::class.java))
        context.stopService(Intent(context, LocalService::class.java))
        context.stopService(Intent(context, RemoteService::class.java))
    }

    fun isStarting(): Boolean{
        return JobHandlerService().isRunning()
    }
}
