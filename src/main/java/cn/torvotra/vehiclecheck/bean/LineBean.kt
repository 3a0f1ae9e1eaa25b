/*
 * One bus line of a user's unit, as returned by the line list request.
 */
package cn.torvotra.vehiclecheck.bean

data class LineBean(
    val id: String?,
    // 线路编号
    val lineNumber: String?,
    // 线路名称
    val lineName: String?
)
