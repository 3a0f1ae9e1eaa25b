/*
 * Keeps LocalService and RemoteService alive by restarting them both from start commands and from
 * scheduled jobs. onStartCommand restarts them and schedules a job that points back at this class,
 * and the job callbacks restart them again whenever ServiceUtils reports that LocalService is not
 * working. Restarts happen only while MMKV holds a non-empty "killService" value, which the
 * starter classes set and their stop methods remove. The service field is set in onStartCommand
 * and cleared in onDestroy; it is shared, so isRunning answers for any instance.
 */
package cn.torvotra.common.locationUtils

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import com.tencent.mmkv.MMKV

/**
 * @Description: 任务调度service
 */
class JobHandlerService : JobService() {
    private lateinit var jobScheduler: JobScheduler
    companion object {
        // Shared, so that isRunning asked on any instance (KeepLocationLive.isStarting) sees it.
        var service: JobHandlerService? = null
    }
    override fun onStartJob(params: JobParameters?): Boolean {
        // Returning false here tells the scheduler the work is already finished, and from
        // onStopJob it asks for no reschedule.
        if(!ServiceUtils().isServiceWork(this,LocalService::class.java.name)){
            startService(this)
        }
        return false
    }
    override fun onStopJob(params: JobParameters?): Boolean {
        if(!ServiceUtils().isServiceWork(this,LocalService::class.java.name)){
            startService(this)
        }
        return false
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        service = this
        startService(this)
        if (Build.VERSION.SDK_INT >= 21) {
            // "jobscheduler" is the value of Context.JOB_SCHEDULER_SERVICE.
            jobScheduler = getSystemService("jobscheduler") as JobScheduler
            val builder =
                JobInfo.Builder(startId, ComponentName(this, JobHandlerService::class.java))
            // On API 24+ the job runs once, between 3 s and 6 s from now; on older versions it
            // repeats every 60 s.
            if (Build.VERSION.SDK_INT >= 24) {
                //7.0以上延迟3s执行
                builder.setMinimumLatency((1 * 3000).toLong()) //执行的最小延迟时间
                builder.setOverrideDeadline((2 * 3000).toLong()) //执行的最晚延迟时间
            } else {
                //每隔60s执行一次job
                builder.setPeriodic((1 * 60000).toLong())
            }
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            // Because charging is required, the job waits while the device runs on battery.
            builder.setRequiresCharging(true)
            // 当插入充电器，执行该任务
            builder.setRequiresDeviceIdle(false)
            builder.setPersisted(false)
            //用来确定自动重试action的位置
            builder.setBackoffCriteria((2 * 3000).toLong(), JobInfo.BACKOFF_POLICY_LINEAR)

            //执行
            jobScheduler.schedule(builder.build())
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun startService(context: Context) {
        val mmkv = MMKV.defaultMMKV()
        val hasKill = mmkv.decodeString("killService", "")
        // An empty value means stop() has cleared the flag, so nothing is restarted and foreground
        // is not entered.
        if (!hasKill.isNullOrEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notification = NotificationManager.getInstance(
                    this,
                    "4"
                )
                // Uses notification id 12001 with the notification built for channel key "4".
                startForeground(12001, notification)
            }
            startService(
                Intent(
                    context,
                    LocalService::class.java
                )
            )
            startService(
                Intent(
                    context,
                    RemoteService::class.java
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        service = null
    }

    /**
     * True while a started instance has not yet been destroyed.
     */
    fun isRunning(): Boolean {
        return service != null
    }
}
