/*
 * Starts and stops the keep-alive set of services. startWork writes the MMKV flags that
 * JobHandlerService checks, then starts JobHandlerService, or on versions below API 21 starts
 * LocalService and RemoteService directly. stop removes the flag first so that a pending job or
 * restart finds nothing to bring back.
 */
package cn.torvotra.common.locationUtils

import android.content.Context
import android.content.Intent
import android.os.Build
import com.tencent.mmkv.MMKV

class KeepLive {
    val TAG = "KeepLive"

    fun startWork(context: Context) {
        val mmkv = MMKV.defaultMMKV()
        //代表杀死后需要启动的service
        mmkv.encode("killService", "mzz")
        //代表新的服务的tag
        mmkv.encode("ServiceTag", "1")
        //双进程Service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上
            val intent = Intent(context, JobHandlerService::class.java)
            // From API 26, background starts of plain services are restricted, so the service is
            // started as a foreground service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //O之后适配
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        } else {
            context.startService(Intent(context, LocalService::class.java))
            context.startService(Intent(context, RemoteService::class.java))
        }
    }


    /**
     * The flag is removed before the stopService calls; otherwise a job firing in between would
     * restart the services being stopped.
     */
    fun stop(context: Context){
        MMKV.defaultMMKV().removeValueForKey("killService")
        context.stopService(Intent(context, LocalService::class.java))
        context.stopService(Intent(context, RemoteService::class.java))
        context.stopService(Intent(context, HideForegroundService::class.java))
        context.stopService(Intent(context, JobHandlerService::class.java))
    }
}
