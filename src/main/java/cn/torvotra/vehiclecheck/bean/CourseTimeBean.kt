/*
 * Holds one class session and decides whether attendance may be taken now.
 */
package cn.torvotra.vehiclecheck.bean

import com.zensalin.libcore.utils.DateUtil

import java.io.Serializable
import java.util.Date

data class CourseTimeBean(
    var id: String? = null,
    var className: String? = null,
    var teacherName: String? = null,
    var address: String? = null,
    var attenceCommand: String? = null,
    var beginTime: String? = null,
    var finishTime: String? = null,
    var courseId: String? = null,
    var status: Int = 0,//考勤状态
) : Serializable {
    // 开始时间前30分钟内（及开始之后）可考勤
    val isCanAttence: Boolean
        get() {
            val date = DateUtil.getDate(beginTime)
            return if (date != null)
                // Begin 10:00: at 9:40 the gap is 20 minutes, so true; at 9:20 it is 40, so false;
                // after the start it is negative, so true.
                date.time - Date().time <= 30 * 60 * 1000
            else false
        }
}
