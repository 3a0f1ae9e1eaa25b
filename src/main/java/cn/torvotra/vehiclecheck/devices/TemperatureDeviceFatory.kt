/*
 * Resolves the thermometer manager in two stages. Built-in hardware is identified by
 * android.os.Build, and those checks take precedence over anything in deviceName. Only when no
 * model matches does the device name's prefix pick an external thermometer. Each branch returns
 * that manager's shared instance, and an empty or unknown name yields null.
 */
package cn.torvotra.vehiclecheck.devices

import android.content.Context
import cn.torvotra.vehiclecheck.devices.b100.LenzTempDeviceManagerB100
import cn.torvotra.vehiclecheck.devices.gyy.GYYTempDeviceManager
import cn.torvotra.vehiclecheck.devices.haylion.HaylionTempDeviceManager
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface
import cn.torvotra.vehiclecheck.devices.jxb.JXBTempDeviceManager
import cn.torvotra.vehiclecheck.devices.lenz.LenzTempDeviceManager
import cn.torvotra.vehiclecheck.devices.mexing.TempDeviceManager
import cn.torvotra.vehiclecheck.devices.well.WellTempDeviceManager
import cn.torvotra.vehiclecheck.devices.xinerdun.XinErDunTempDeviceManager
import cn.torvotra.vehiclecheck.devices.yiguan.YiGuanTempDeviceManager

class TemperatureDeviceFatory {
    companion object {
        fun getInstance(context: Context, deviceName: String): TemperatureDeviceInterface? {
            // Model comparisons are exact and case-sensitive. B100 and TPS980P map to two
            // different managers here, although the alcohol factory sends both to the same one.
            if ("elink8735" == android.os.Build.MODEL) {
                return HaylionTempDeviceManager.get(context)
            } else if ("B100" == android.os.Build.MODEL) {
                return LenzTempDeviceManagerB100.get(context)
            } else if ("3280" == android.os.Build.MODEL) {
                return XinErDunTempDeviceManager.get(context)
            } else if ("TPS980P" == android.os.Build.MODEL) {
                return LenzTempDeviceManager.get(context)
            } else if (android.os.Build.BRAND.equals("Android", ignoreCase = true) && android.os.Build.MODEL.equals("AOSP", ignoreCase = true)) {
                return WellTempDeviceManager.get(context)
            }else if (deviceName.isNotEmpty()) {
                if (deviceName.startsWith("JXB_TTM")) {
                    return JXBTempDeviceManager.getInstance(context)
                } else if (deviceName.startsWith("MEDXING-IRT")) {
                    return TempDeviceManager.getInstance(context)
                } else if (deviceName.startsWith("GYY-T")) {
                    return GYYTempDeviceManager.getInstance(context)
                } else if (deviceName.startsWith("YiGuan")) {
                    return YiGuanTempDeviceManager.getInstance((context))
                }
            }
            // Returned for an empty name, or for a name like "JXB" that lacks a full known prefix.
            return null
        }
    }
}
