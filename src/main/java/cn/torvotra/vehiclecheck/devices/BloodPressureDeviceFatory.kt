/*
 * Chooses a blood-pressure manager by device type, then by the prefix of the connected device's
 * name. It returns null when nothing matches, so callers must handle a missing device.
 */
package cn.torvotra.vehiclecheck.devices

import android.content.Context
import cn.torvotra.vehiclecheck.devices.haylion.HaylionBloodPressureDeviceManager
import cn.torvotra.vehiclecheck.devices.interfaces.BloodPressureDeviceInterface
import cn.torvotra.vehiclecheck.devices.mexing.NIBPDeviceManager
import cn.torvotra.vehiclecheck.devices.uhealth.UHealthBPDeviceManager
import cn.torvotra.vehiclecheck.devices.yongnuo.BPM1DeviceManager
import com.zensalin.libcore.utils.AppUtil

class BloodPressureDeviceFatory {
    companion object {
        fun getInstance(context: Context, deviceName: String): BloodPressureDeviceInterface? {
            // When AppUtil reports a check device, this branch wins whatever deviceName holds.
            if (AppUtil.isCheckDevice()) {
                return HaylionBloodPressureDeviceManager.get(context)
            } else if (deviceName.startsWith("Yuwell BP-")) {
                return UHealthBPDeviceManager.getInstance(context)
            } else if (deviceName.startsWith("MEDXING-NIBP")) {
                return NIBPDeviceManager.getInstance(context)

            } else if (deviceName.startsWith("BP826")) {
                return BPM1DeviceManager.getInstance(context)
            }
            // Reached for an empty or unrecognised name, for example one starting with "BP82" but
            // not "BP826".
            return null
        }
    }
}
