/*
 * Lists the kinds of peripheral device that the devices code distinguishes between.
 */
package cn.torvotra.vehiclecheck.devices.enums

enum class DeviceType() {
    ALCOHOL,
    TEMPERATURE,
    BLOOD_PRESSURE,
    PRINTER
}
