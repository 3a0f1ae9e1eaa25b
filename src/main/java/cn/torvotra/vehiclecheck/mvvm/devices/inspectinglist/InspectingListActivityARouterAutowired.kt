/*
 * When ARouter injects into InspectingListActivity, copies the "deviceId" string extra from the
 * launching intent into the activity's deviceId field. The target must be that activity, or the
 * cast throws a ClassCastException.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `InspectingListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            target as InspectingListActivity
        substitute.deviceId = substitute.intent.getStringExtra("deviceId")
    }
}
