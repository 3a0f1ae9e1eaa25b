/*
 * Builds the ongoing notification that keeps the location keep-alive service in the foreground.
 * getInstance(context, channelKey) makes sure the channel "keep_live_<channelKey>" exists (Android
 * O and later, low importance so it makes no sound) and returns a new notification for it; tapping
 * it opens the app's launcher screen. (Named after its role; not android.app.NotificationManager.)
 */
package cn.torvotra.common.locationUtils

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

object NotificationManager {
    const val CHANNEL_PREFIX = "keep_live_"
    private const val CHANNEL_NAME = "后台定位服务"

    @JvmStatic
    fun getInstance(context: Context, channelKey: String): Notification {
        val channelId = CHANNEL_PREFIX + channelKey
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager?
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                val channel = NotificationChannel(
                    channelId, CHANNEL_NAME, android.app.NotificationManager.IMPORTANCE_LOW
                )
                channel.setShowBadge(false)
                manager.createNotificationChannel(channel)
            }
        }
        val appInfo = context.applicationInfo
        val icon = if (appInfo.icon != 0) appInfo.icon else android.R.drawable.ic_menu_mylocation
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(icon)
            .setContentTitle(context.packageManager.getApplicationLabel(appInfo))
            .setContentText("正在后台运行")
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launch != null) {
            var flags = PendingIntent.FLAG_UPDATE_CURRENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags = flags or PendingIntent.FLAG_IMMUTABLE
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, flags))
        }
        return builder.build()
    }
}
