/*
 * Fills DeviceRegisterActivity.deviceInfoBean from the "oldDeviceInfo" intent extra when ARouter
 * calls inject with the activity. The cast is nullable, so an absent extra leaves the field null.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.deviceregister

import cn.torvotra.vehiclecheck.bean.DeviceInfoBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the name "<Activity>$$ARouter$$Autowired"
class `DeviceRegisterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as DeviceRegisterActivity
        // Overwrites the field on every inject call.
        target.deviceInfoBean = target.intent.getSerializableExtra("oldDeviceInfo") as DeviceInfoBean?
    }
}
