/*
 * Holds one health check record: drink and temperature readings with their record times,
 * self-report codes and copy flags. It also picks the later time among the entries that may still
 * be copied, and that pick rewrites the copy flags.
 */
package cn.torvotra.vehiclecheck.bean

import com.zensalin.libcore.utils.DateUtil

class KTHealthInfo {
    var workNum: String? = null
    var vehId = ""
    var routeId = ""
    var drinkResult = ""
    var systolicPressure = ""
    var diastolicPressure = ""
    var pulseValue = ""
    var isWarn = ""
    var temperature = ""
    var recordTime = ""
    var drinkRecordTime: String? = null
    var tempRecordTime: String? = null
    var temperaturePath: String? = null
    var drinkPath:String? = null
    var drinkVedio:String? = null
    var tempVedio:String? = null
    var isCopy = 0
    var drinkValue: String? = null
    var drinkSelfReport = 0
    var tempSelfReport = 0
    var drinkCanCopy = false
    var tempCanCopy = false
    var errorCode = 0
    var errorDesc = ""

    // Returns the later record time among the entries that may still be copied
    fun lasetTime(): String {
        // Clears the flags in place, so after any call tempCanCopy is false when tempSelfReport is
        // 2, and drinkCanCopy is false when drinkSelfReport is 1.
        tempCanCopy = tempCanCopy && tempSelfReport != 2
        drinkCanCopy = drinkCanCopy && drinkSelfReport != 1
        return if (tempCanCopy && drinkCanCopy) {
            // Equal times return drinkRecordTime. Each time returned must be non-null whenever its
            // flag survives, or the !! throws.
            if (DateUtil.getDate(tempRecordTime).compareTo(DateUtil.getDate(drinkRecordTime)) <= 0) {
                drinkRecordTime!!
            } else {
                tempRecordTime!!
            }
        } else if (tempCanCopy) {
            tempRecordTime!!
        } else if (drinkCanCopy) {
            drinkRecordTime!!
        } else {
            ""
        }
    }
}
