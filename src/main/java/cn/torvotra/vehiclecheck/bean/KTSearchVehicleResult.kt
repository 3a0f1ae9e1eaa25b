/*
 * Holds a vehicle search reply; vehicles arrives as one nullable string.
 */
package cn.torvotra.vehiclecheck.bean

data class KTSearchVehicleResult(
	val errorCode: Int,
	val errorDesc: String?,
	val vehicles: String?
)
