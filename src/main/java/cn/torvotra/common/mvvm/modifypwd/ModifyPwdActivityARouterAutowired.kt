/*
 * Copies the isForceModify boolean extra from the activity's launching intent into its field. The
 * field's current value is the default, so a missing extra leaves it unchanged.
 */
package cn.torvotra.common.mvvm.modifypwd

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `ModifyPwdActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as ModifyPwdActivity

        substitute.isForceModify = substitute.intent.getBooleanExtra(
            "isForceModify", substitute.isForceModify
        )
    }
}
