/*
 * Fills AttendanceActivity.courseTimeBean from the launching intent's Serializable extra
 * "CourseTimeBean" when inject is called with that activity.
 */
package cn.torvotra.vehiclecheck.mvvm.training.attendance

import cn.torvotra.vehiclecheck.bean.CourseTimeBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AttendanceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetContext = `object` as AttendanceActivity
        // A missing extra leaves the field null, which makes init finish the screen.
        targetContext.courseTimeBean = targetContext.intent.getSerializableExtra("CourseTimeBean") as CourseTimeBean?
    }

}
