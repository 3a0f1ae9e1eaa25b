/*
 * Copies the KTCheckParam serializable extra from the activity's launching intent into its
 * ktCheckParam field. This must run before the activity's init reads that field.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck

import cn.torvotra.vehiclecheck.bean.KTCheckParam
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `KTHealthCheckActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as KTHealthCheckActivity
        // A missing extra leaves the field null.
        substitute.ktCheckParam = substitute.intent.getSerializableExtra("KTCheckParam") as KTCheckParam?
    }
}
