/*
 * Holds a self-report check reply; both self flags default to true.
 */
package cn.torvotra.vehiclecheck.bean

class KTSelfReportAuth {
    var errorCode = 0
    var errorDesc = ""
    var vehId = ""
    var routeId = ""
    var selfTemperature = true
    var selfDrink = true
}
