/*
 * Copies the launching Intent's deviceId and checkContents extras into the matching
 * AddInspectingActivity fields, using the same names as their @Autowired annotations.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.addinspecting

import cn.torvotra.vehiclecheck.bean.DeviceInspectingContentBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddInspectingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        with(target as AddInspectingActivity){
            deviceId = intent.getStringExtra("deviceId")
            // A missing extra gives null, which the nullable cast keeps as null.
            checkContents = intent.getSerializableExtra("checkContents") as ArrayList<DeviceInspectingContentBean>?
        }
    }
}
