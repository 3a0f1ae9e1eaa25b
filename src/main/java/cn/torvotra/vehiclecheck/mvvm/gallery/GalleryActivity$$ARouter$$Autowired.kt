/*
 * Copies the URL list and start index from GalleryActivity's intent extras into its fields.
 */
package cn.torvotra.vehiclecheck.mvvm.gallery

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills GalleryActivity's @Autowired fields from the launching intent; ARouter finds this class by name.
class `GalleryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other object. A missing Urls extra leaves
        // urls null, and a missing Index keeps the field's current value, which is 0 by default.
        val substitute = `object` as GalleryActivity
        substitute.urls = substitute.intent.getSerializableExtra("Urls") as ArrayList<String>?
        substitute.index = substitute.intent.getIntExtra("Index", substitute.index)
    }
}
