/*
 * Maps each device location kind to an integer code and a display title.
 */
package cn.torvotra.vehiclecheck.enums

enum class DeviceAddressType(
    val value: Int,
    val title: String
) {
    CAR(1,"车辆"),
    DISPATCHER(2,"调度室"),
    OFFICE(3,"办公室"),
    REPAIR(4,"保修厂"),
    StoreHouse(5,"库房"),
    PlaceOfService(6,"营运场所"),
    STOCK(99,"库存")
}
