/*
 * Holds a vehicle lookup reply with car ids and route; errorCode starts at 0.
 */
package cn.torvotra.vehiclecheck.bean

class KTVehicleQuery {
    var errorCode = 0
    var errorDesc = ""
    var carId = ""
    var carNum = ""
    var routeId = ""
    var routeCode = ""
}
