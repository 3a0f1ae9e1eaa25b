/*
 * Mutable result with only an error code, defaulting to 0, and an empty description.
 */
package cn.torvotra.vehiclecheck.bean

class KTResult {
    var errorCode = 0
    var errorDesc = ""
}
