/*
 * Fills CheckActivity's @Autowired fields from its launching intent, reading each extra with the
 * annotation's name as the key. A missing extra sets the field to null, except isAudit, which
 * keeps its current value.
 */
package cn.torvotra.vehiclecheck.mvvm.check

import cn.torvotra.vehiclecheck.bean.CheckAuditBean
import cn.torvotra.vehiclecheck.bean.UserInfoBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds the injector by this exact class name.
class `CheckActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CheckActivity
        // If an extra holds a different type, the cast throws ClassCastException.
        substitute.userInfoBean = substitute.intent.getSerializableExtra("UserInfoBean") as UserInfoBean?
        substitute.checkAuditBean = substitute.intent.getSerializableExtra("CheckAuditBean") as CheckAuditBean?
        substitute.isAudit = substitute.intent.getBooleanExtra("IsAudit", substitute.isAudit)
        substitute.attenceUserFaceFeature = substitute.intent.getSerializableExtra("faceFeature") as ByteArray?
    }
}
