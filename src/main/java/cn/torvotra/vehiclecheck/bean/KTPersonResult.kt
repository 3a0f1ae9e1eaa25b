/*
 * Response wrapper carrying a nullable array of persons, an error code and a description.
 */
package cn.torvotra.vehiclecheck.bean

class KTPersonResult {
    var data: Array<KTPerson>? = null
    var errorCode: Int = 0
    var errorDesc: String = ""
}
