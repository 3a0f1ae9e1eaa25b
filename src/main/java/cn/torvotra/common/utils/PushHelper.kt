/*
 * Wraps the Umeng push SDK. preInit only hands the app key and channel to UMConfigure (no network,
 * no device data) and may run before consent; init does the full initialisation and registers the
 * device for push, which is called only after the user agreed to the protocol. The key and secret
 * are placeholders like the Bugly app id. Any failure inside the SDK (e.g. its native part missing
 * on a JVM host) is logged and swallowed, so push never stops the app from starting.
 */
package cn.torvotra.common.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

object PushHelper {
    private const val TAG = "PushHelper"
    const val APP_KEY = "YOUR_UMENG_APP_KEY"
    const val MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"
    const val CHANNEL = "Umeng"

    @JvmStatic
    fun preInit(context: Context) {
        try {
            UMConfigure.setLogEnabled(false)
            UMConfigure.preInit(context.applicationContext, APP_KEY, CHANNEL)
        } catch (t: Throwable) {
            Log.e(TAG, "push preInit failed", t)
        }
    }

    @JvmStatic
    fun init(context: Context) {
        try {
            val appContext = context.applicationContext
            UMConfigure.init(appContext, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET)
            PushAgent.getInstance(appContext).register(object : IUmengRegisterCallback {
                override fun onSuccess(deviceToken: String?) {
                    Log.i(TAG, "push register success, deviceToken=$deviceToken")
                }

                override fun onFailure(errCode: String?, errDesc: String?) {
                    Log.e(TAG, "push register failed: $errCode $errDesc")
                }
            })
        } catch (t: Throwable) {
            Log.e(TAG, "push init failed", t)
        }
    }

    /**
     * True when this process is the app's main one (its name equals the package name). If the
     * process name cannot be found it counts as the main process.
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val name = currentProcessName(context) ?: return true
        return name == context.packageName
    }

    private fun currentProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val name = Application.getProcessName()
            if (!name.isNullOrEmpty()) return name
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return null
        val pid = Process.myPid()
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
