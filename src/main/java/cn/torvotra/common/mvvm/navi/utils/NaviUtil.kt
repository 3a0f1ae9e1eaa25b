/*
 * Formats the navigation engine's distances (metres) and times (seconds) for the guidance panel,
 * e.g. 850 -> "850米", 12345 -> "12.3公里", 4500 -> "1小时15分钟".
 */
package cn.torvotra.common.mvvm.navi.utils

import java.util.Locale

object NaviUtil {

    @JvmStatic
    fun formatKM(distance: Int): String {
        if (distance < 1000) {
            return "${maxOf(distance, 0)}米"
        }
        val km = distance / 1000.0
        // Below 100 km one decimal is kept and a trailing ".0" is dropped.
        if (km >= 100) {
            return "${km.toInt()}公里"
        }
        val text = String.format(Locale.US, "%.1f", km)
        return (if (text.endsWith(".0")) text.substring(0, text.length - 2) else text) + "公里"
    }

    @JvmStatic
    fun formatTime(seconds: Int): String {
        if (seconds < 60) {
            return "1分钟以内"
        }
        val minutes = seconds / 60
        val hours = minutes / 60
        val restMinutes = minutes % 60
        return when {
            hours == 0 -> "${minutes}分钟"
            restMinutes == 0 -> "${hours}小时"
            else -> "${hours}小时${restMinutes}分钟"
        }
    }
}
