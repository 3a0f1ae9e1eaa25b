/*
 * Contract for an alcohol tester: set the device address, register a result callback, then start
 * and stop a check.
 */
package cn.torvotra.vehiclecheck.devices.interfaces

import cn.torvotra.vehiclecheck.devices.callback.AlcoholCheckCallback

interface AlcoholDeviceInterface {

    fun setRemoteDevice(address: String)

    fun setCheckCallback(checkCallback: AlcoholCheckCallback?)

    fun startCheck()

    fun stopCheck()

}
