/*
 * Backs the user page: it exposes the stored account info and turns each click into navigation.
 * Some clicks go by route path through the base class's startActivity, others open the in-app
 * browser with a page address in the "url" extra, and the update click starts the library's
 * upgrade check.
 */
package cn.torvotra.common.mvvm.user

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.common.mvvm.broswer.BrowserActivity
import com.tencent.bugly.beta.Beta
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.utils.AppPreferencesHelper

class UserViewModel(val app: Application) : BaseViewModel(app) {
    private val appPreferencesHelper = AppPreferencesHelper.getInstance(getApplication())

    /**
     * Read once from preferences under "APP_ACCOUNT_INFO" when the view model is built; later
     * changes to the stored value are not picked up by this LiveData.
     */
    val accountInfo: MutableLiveData<AppAccountInfo> = MutableLiveData<AppAccountInfo>().apply {
        value = appPreferencesHelper.getModel("APP_ACCOUNT_INFO",
            AppAccountInfo::class.java)
    }

    fun clickAbout() {
        startActivity("/about/index")
    }

    fun clickUpdate() {
        Beta.checkUpgrade()
    }

    fun clickSetting() {
        startActivity("/common/setting")
    }

    fun clickNoticeSetting() {
        var brand = Build.BRAND //手机厂商
        // Two brand names are replaced by other brand names and any other brand is only
        // lowercased; the result fills the device query parameter of the guide page address.
        brand = if (brand.lowercase() == "redmi") {
            "xiaomi"
        } else if (brand.lowercase() == "realme") {
            "vivo"
        } else {
            brand.lowercase()
        }

        val url = "https://app.work.weixin.qq.com/wework_admin/active_guide_setting?device=${brand.lowercase()}&type=keepalive&notreplace=true&platform=android"
        val intent = Intent(getApplication(), BrowserActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    fun clickLocationActivity() {
        startActivity("/navi/index", Bundle())
    }

    fun clickMyInfo(){
        val intent = Intent(getApplication(), BrowserActivity::class.java)
        intent.putExtra("url", "https://sso.company.example/app/index.html#/MyInfo")
        startActivity(intent)
    }
}
