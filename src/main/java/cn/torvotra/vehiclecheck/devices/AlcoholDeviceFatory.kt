/*
 * Picks the alcohol-tester manager for the current hardware and returns it through the shared
 * AlcoholDeviceInterface. The supplied device name is checked first, then android.os.Build values,
 * and the first match wins. Unlike the other device factories, it never falls through to null.
 */
package cn.torvotra.vehiclecheck.devices

import android.content.Context
import cn.torvotra.vehiclecheck.devices.alcohol.AlcoholDeviceManager
import cn.torvotra.vehiclecheck.devices.blue_berry_x2101.BlueBerryX2101AlcoholDeviceManager
import cn.torvotra.vehiclecheck.devices.haylion.HaylionAlcoholDeviceManager
import cn.torvotra.vehiclecheck.devices.interfaces.AlcoholDeviceInterface
import cn.torvotra.vehiclecheck.devices.lenz.LenzAlcoholDeviceManager
import cn.torvotra.vehiclecheck.devices.well.WellAlcoholDeviceManager
import cn.torvotra.vehiclecheck.devices.xinerdun.XinErDunAlcoholDeviceManager

class AlcoholDeviceFatory {
    companion object {
        fun getInstance(context: Context, diviceName: String? = null): AlcoholDeviceInterface? {
            // A name with this prefix wins over any model match. A null name skips straight to the
            // model checks.
            if (diviceName != null && diviceName.startsWith("BlueBerry-X2101")) {
                return BlueBerryX2101AlcoholDeviceManager.getInstance(context)
            } else if ("elink8735" == android.os.Build.MODEL) {
                return HaylionAlcoholDeviceManager.get(context)
            } else if ("TPS980P" == android.os.Build.MODEL) {
                return LenzAlcoholDeviceManager.get(context)
            } else if ("B100" == android.os.Build.MODEL) {
                return LenzAlcoholDeviceManager.get(context)
            } else if ("3280" == android.os.Build.MODEL) {
                return XinErDunAlcoholDeviceManager.get(context)
            } else if (android.os.Build.BRAND.equals("Android", ignoreCase = true) && android.os.Build.MODEL.equals("AOSP", ignoreCase = true)) {
                return WellAlcoholDeviceManager.get(context)
            }
            // Any hardware not matched above gets the default AlcoholDeviceManager.
            return AlcoholDeviceManager.getInstance(context)
        }
    }


}
