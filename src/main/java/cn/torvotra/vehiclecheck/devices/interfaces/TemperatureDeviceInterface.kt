/*
 * Contract for a thermometer. Besides an address and callback, callers may pass an ambient
 * temperature, which implementations may ignore.
 */
package cn.torvotra.vehiclecheck.devices.interfaces

import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback

interface TemperatureDeviceInterface {

    fun setRemoteDevice(address: String)

    fun setAmbientTemperature(temp: Float?)

    fun setCheckCallback(checkCallback: TemperatureCallback?)

    fun startCheck()

    fun stopCheck()
}
