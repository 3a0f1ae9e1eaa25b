/*
 * Driver configuration result with an error code and description, defaulting to code 0, empty
 * strings and vehSwitch true.
 */
package cn.torvotra.vehiclecheck.bean

class KTDriverConfig {
    var errorCode: Int = 0
    var errorDesc: String = ""
    var resourceId: String = ""
    var driverId: String = ""
    var temporaryPosition: String = ""
    var vehSwitch: Boolean = true

}
