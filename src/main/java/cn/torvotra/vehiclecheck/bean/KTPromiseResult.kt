/*
 * Immutable response holding an error code, a nullable description and nullable string data.
 */
package cn.torvotra.vehiclecheck.bean

data class KTPromiseResult(
    val errorCode: Int,
    val errorDesc: String?,
    val data: String?
)
