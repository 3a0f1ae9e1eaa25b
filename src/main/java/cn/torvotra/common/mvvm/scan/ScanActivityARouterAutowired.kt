/*
 * Copies the "needResult" intent extra into ScanActivity.needResult, keeping the field's current
 * value when the extra is absent.
 */
package cn.torvotra.common.mvvm.scan

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<target class>$$ARouter$$Autowired"
class `ScanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Passing anything other than a ScanActivity throws a ClassCastException here.
        val target = `object` as ScanActivity

        target.needResult =  target.intent.getBooleanExtra("needResult", target.needResult)
    }
}
