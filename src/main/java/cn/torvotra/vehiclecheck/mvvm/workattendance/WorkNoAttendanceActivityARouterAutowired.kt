/*
 * Copies the "FilePath" intent extra into the activity's filePath field when ARouter runs
 * injection for that activity.
 */
package cn.torvotra.vehiclecheck.mvvm.workattendance

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the "$$ARouter$$Autowired" class name
class `WorkNoAttendanceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if target is any other type; a missing extra leaves filePath null.
        target as WorkNoAttendanceActivity
        target.filePath = target.intent.getStringExtra("FilePath")
    }
}
