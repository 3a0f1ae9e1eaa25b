/*
 * Mutable holder of a vehicle's id, self number and line, all null at first.
 */
package cn.torvotra.vehiclecheck.bean

class VehicleInfo{
    var id:String? = null
    var selfNumber:String? = null
    var lineId:String? = null
    var lineName:String? = null
}
