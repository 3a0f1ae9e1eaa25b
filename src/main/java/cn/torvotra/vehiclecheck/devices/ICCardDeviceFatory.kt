/*
 * Maps the running hardware, read from android.os.Build, to an IC-card reader manager. It returns
 * null on any other device, so card reading must be treated as optional.
 */
package cn.torvotra.vehiclecheck.devices

import android.content.Context
import cn.torvotra.vehiclecheck.devices.haylion.HaylionICCardDeviceManager
import cn.torvotra.vehiclecheck.devices.interfaces.ICCardInterface
import cn.torvotra.vehiclecheck.devices.well.WellICCardDeviceManager

class ICCardDeviceFatory {
    companion object {
        fun getInstance(context: Context): ICCardInterface? {
            if ("elink8735"==android.os.Build.MODEL){
                return HaylionICCardDeviceManager.get(context)
            }else if (android.os.Build.BRAND.equals("Android", ignoreCase = true) && android.os.Build.MODEL.equals("AOSP", ignoreCase = true)) {
                return WellICCardDeviceManager.get(context)
            }  else if (android.os.Build.MODEL.equals("TPS980P",ignoreCase = true)) {
                return WellICCardDeviceManager.get(context)
            }
            return null
        }
    }
}
