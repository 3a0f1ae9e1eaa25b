/*
 * Fault entry with a numeric id defaulting to 0 and an optional name and remarks.
 */
package cn.torvotra.vehiclecheck.bean

class KTFault{
    var id = 0
    var name: String? = null
    var remarks: String? = null
}
