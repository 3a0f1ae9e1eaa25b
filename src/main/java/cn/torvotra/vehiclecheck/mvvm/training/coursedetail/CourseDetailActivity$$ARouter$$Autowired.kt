/*
 * Copies the "CourseInfoBean" serializable extra from a CourseDetailActivity's launch intent into
 * its courseInfoBean field. inject must receive that activity, since any other object fails the
 * cast, and a missing extra leaves the field null.
 */
package cn.torvotra.vehiclecheck.mvvm.training.coursedetail

import cn.torvotra.vehiclecheck.bean.CourseInfoBean
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `CourseDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: CourseDetailActivity = `object` as CourseDetailActivity
        substitute.courseInfoBean = substitute.intent.getSerializableExtra("CourseInfoBean") as CourseInfoBean?
    }
}
