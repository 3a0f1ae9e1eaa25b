/*
 * Copies the activity's launch extras into its injectable fields. The parameter object is read as
 * a Serializable and becomes null when the extra is missing. Each boolean extra falls back to the
 * field's current value, so an absent flag keeps its declared default of false.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check

import cn.torvotra.vehiclecheck.bean.KTCheckParam
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `KTCheckActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: KTCheckActivity = target as KTCheckActivity
        // The key is the same name that the Autowired annotation declares and that
        // onSaveInstanceState writes.
        substitute.ktCheckParam = substitute.intent.getSerializableExtra("KTCheckParam") as KTCheckParam?
        substitute.reCheck = substitute.intent.getBooleanExtra("reCheck", substitute.reCheck)
        // Each key matches the Autowired name on the corresponding activity field.
        substitute.reStartRoutine = substitute.intent.getBooleanExtra("reStartRoutine", substitute.reStartRoutine)
        substitute.reEndRoutine = substitute.intent.getBooleanExtra("reEndRoutine", substitute.reEndRoutine)
        substitute.hadTemperatureValue = substitute.intent.getBooleanExtra("hadTemperatureValue", substitute.hadTemperatureValue)
        substitute.hadAlcoholValue = substitute.intent.getBooleanExtra("hadAlcoholValue", substitute.hadAlcoholValue)

    }
}
