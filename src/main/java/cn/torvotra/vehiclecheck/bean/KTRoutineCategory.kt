/*
 * Named group of routine items, with a nullable item list and an expand flag that starts true.
 */
package cn.torvotra.vehiclecheck.bean

class KTRoutineCategory{
    var name = ""
    var items: List<KTRoutineItem>? = null
    var expand = true
}
