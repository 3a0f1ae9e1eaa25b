/*
 * Fills DeviceInfoActivity's @Autowired fields from its launching intent: the "deviceId" string
 * extra (null when missing) and the "isScan" boolean extra, which keeps the field's current value
 * when missing.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.deviceinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `DeviceInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DeviceInfoActivity
        substitute.deviceId = substitute.intent.getStringExtra("deviceId")
        substitute.isScan = substitute.intent.getBooleanExtra("isScan", substitute.isScan)
    }
}
