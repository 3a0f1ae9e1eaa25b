/*
 * Copies the ReportType and UserInfoBean intent extras into a FlowReportActivity's fields when
 * inject is called with that activity.
 */
package cn.torvotra.vehiclecheck.mvvm.check.flowreport

import cn.torvotra.vehiclecheck.bean.UserInfoBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FlowReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target: FlowReportActivity = `object` as FlowReportActivity
        //获取type
        target.type = target.intent.getIntExtra("ReportType", target.type)
        //获取userInfoBean
        target.userInfoBean = target.intent.getSerializableExtra("UserInfoBean") as UserInfoBean?

    }
}
