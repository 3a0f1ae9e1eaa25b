/*
 * Schedules the nightly restart of a check (kiosk) device. rebootAtTime sets one in-process alarm
 * for the next REBOOT_HOUR:00; when it fires the device is rebooted through PowerManager, which
 * only a system/privileged build is allowed to do. Without that permission the attempt is logged
 * and nothing else happens. Calling it again while an alarm is pending does nothing.
 */
package cn.torvotra.common.mvvm.splash

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import java.util.Calendar

object RebootTool {
    private const val TAG = "RebootTool"
    /** 每天凌晨3点重启 */
    const val REBOOT_HOUR = 3

    private var listener: AlarmManager.OnAlarmListener? = null

    @JvmStatic
    fun rebootAtTime(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        if (listener != null) {
            return
        }
        val appContext = context.applicationContext
        val alarmManager =
            appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return
        val onAlarm = AlarmManager.OnAlarmListener {
            listener = null
            reboot(appContext)
        }
        val time = nextRebootTime(System.currentTimeMillis())
        try {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, TAG, onAlarm, Handler(Looper.getMainLooper()))
            listener = onAlarm
            Log.i(TAG, "reboot scheduled at $time")
        } catch (e: SecurityException) {
            // Exact alarms may be refused on newer versions; the device then simply is not restarted.
            Log.e(TAG, "cannot schedule reboot", e)
        }
    }

    /**
     * The next REBOOT_HOUR:00 strictly after now, e.g. at 02:59 today at 03:00, at 03:00 tomorrow
     * at 03:00.
     */
    @JvmStatic
    fun nextRebootTime(now: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = now
        calendar.set(Calendar.HOUR_OF_DAY, REBOOT_HOUR)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        if (calendar.timeInMillis <= now) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return calendar.timeInMillis
    }

    private fun reboot(context: Context) {
        try {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
            pm?.reboot(null)
        } catch (e: Exception) {
            Log.e(TAG, "reboot not permitted", e)
        }
    }
}
