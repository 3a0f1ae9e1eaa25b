/*
 * Contract for a blood-pressure device: set its address, register a callback, then start and stop
 * a measurement.
 */
package cn.torvotra.vehiclecheck.devices.interfaces

import cn.torvotra.vehiclecheck.devices.callback.BloodPressureCallback

interface BloodPressureDeviceInterface {

    fun setRemoteDevice(address: String)

    fun setCheckCallback(checkCallback: BloodPressureCallback?)

    fun startCheck()

    fun stopCheck()

}
