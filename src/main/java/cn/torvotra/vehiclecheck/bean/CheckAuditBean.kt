/*
 * Carries one attendance audit record as an immutable Serializable object and turns its status,
 * audit time and image key into display values. Status and time text fall back to an empty string,
 * so callers can show them without null checks.
 */
package cn.torvotra.vehiclecheck.bean

import com.zensalin.libcore.utils.DateUtil
import com.zensalin.libcore.utils.oss.OSSClientUtil
import java.io.Serializable

class CheckAuditBean(
    val id: String,

    //签到人员Id
    val attenceUserId: String,
    //签到司机Id
    val attenceVehicleId: String,
    //车辆selfNumber
    val vehicleSelfNumber: String,
    //人员selfNumber
    val selfNumber: String,

    val userId: String,
    val driverName: String,
    val jobNumber: String,
    //人员类型 1非行车|2行车
    val userType: Int,

    val lineId: String,
    //路牌
    val lineNo:String,
    //签到状态
    val checkStatus: Int,

    //考勤图
    val attenceUrl: String,
    val attenceTime: String,
    //审核人名称
    val checkName:String?,
    //审核时间
    val checkTime:String?,
    //审核意见
    val checkSuggest:String?,

    val organizationId:String?,

    //微信
    val wxUrl:String?,
    val drinkUrl:String?,
    val lbUrl:String?,
    val sblbUrl:String?,
    //体温
    val temperatureUrl:String?,
    val xyxlUrl:String?,
    val warnUrl:String?,

    val wxTime:String?,
    val drinkTime:String?,
    val lbTime:String?,
    val sblbTime:String?,
    val temperatureTime:String?,
    val xyxlTime:String?,
    val warnDoTime:String?
) :Serializable {

    /**
     * Maps checkStatus 0, 1 and 2 to their labels; any other value, for example 3, gives an empty
     * string.
     */
    fun getStatusDesc(): String {
        return when (checkStatus) {
            0 -> "未提交"
            1 -> "待审核"
            2 -> "已通过"
            else -> {
                return ""
            }
        }
    }

    fun getTimeStr(): String {
        // A null or blank checkTime returns early, so the formatter below only ever receives a
        // non-null value.
        if (checkTime.isNullOrBlank()) {
            return ""
        }
        return DateUtil.formatDateStr2Desc(checkTime, "HH:mm:ss")
    }
    fun getAttenceImageUrl(): String? {
        // Turns the stored attenceUrl key into an image address through OSSClientUtil; the
        // declared result may be null.
        val imgUrl = OSSClientUtil.getObjectUrl(attenceUrl)
        return imgUrl
    }
}
