/*
 * A started, unbound service that drops any foreground state and stops itself 1.5 s after it is
 * started.
 */
package cn.torvotra.common.locationUtils

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder

/**
 * @Description: 隐藏前台工作服务
 */
class HideForegroundService : Service() {

    private var handler: Handler? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The handler is kept across repeated start commands, and each start posts its own delayed
        // stop, so the first one to fire ends the service.
        if (handler == null) {
            handler = Handler()
        }

        handler?.postDelayed({
            stopForeground(true)
            stopSelf()
        }, 1500)
        return START_NOT_STICKY
    }
}
