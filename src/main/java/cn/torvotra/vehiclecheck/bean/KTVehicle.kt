/*
 * Holds one vehicle's route and organisation details as read-only values.
 */
package cn.torvotra.vehiclecheck.bean

class KTVehicle(
    val id: String,
    val vehNum: String,
    val license: String,
    val routeId: String,
    val routeCode: String,
    val routeName: String,
    val deptName: String,
    val orgName: String,
    val orgId: String
) {
    /**
     * Builds the display label as route code, license, then vehicle number, e.g. R1-X123(7).
     */
    override fun toString(): String {
        return "$routeCode-$license($vehNum)"
    }

}
