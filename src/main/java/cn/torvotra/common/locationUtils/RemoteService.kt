/*
 * The second half of the location keep-alive pair, meant to run in its own process
 * (android:process=":remote" in the manifest). It binds to LocalService and restarts it when the
 * main process dies, as long as MMKV "killService" is still set. It does no work of its own.
 */
package cn.torvotra.common.locationUtils

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import cn.torvotra.common.GuardAidl
import com.tencent.mmkv.MMKV

class RemoteService : Service() {
    companion object {
        private const val TAG = "RemoteService"
    }

    private val binder = object : GuardAidl.Stub() {
        override fun wakeUp() {
        }
    }
    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            try {
                GuardAidl.Stub.asInterface(service)?.wakeUp()
            } catch (e: Exception) {
                Log.w(TAG, "wakeUp failed", e)
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            if (keepAlive()) {
                startService(Intent(this@RemoteService, LocalService::class.java))
                bindLocal()
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        bindLocal()
        return START_STICKY
    }

    private fun keepAlive(): Boolean = try {
        MMKV.defaultMMKV().decodeString("killService", "").isNullOrEmpty().not()
    } catch (e: Throwable) {
        false
    }

    private fun bindLocal() {
        if (bound) return
        bound = bindService(Intent(this, LocalService::class.java), connection, Context.BIND_IMPORTANT)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (bound) {
            try {
                unbindService(connection)
            } catch (e: IllegalArgumentException) {
            }
            bound = false
        }
    }
}
