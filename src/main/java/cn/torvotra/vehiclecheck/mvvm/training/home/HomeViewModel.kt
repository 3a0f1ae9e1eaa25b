/*
 * Handles the home screen's menu actions, mostly by opening route paths; logout also wipes stored
 * preferences and closes the screen.
 */
package cn.torvotra.vehiclecheck.mvvm.training.home

import android.app.Application
import com.tencent.bugly.beta.Beta
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.utils.AppPreferencesHelper

class HomeViewModel(application: Application) : BaseViewModel(application) {

    private val appPreferencesHelper: AppPreferencesHelper =
        AppPreferencesHelper.getInstance(getApplication<Application>())

    fun clickLogout() {
        // Every stored preference is cleared, not just login data, and this happens before the
        // login route opens.
        appPreferencesHelper.removeAll()
        startActivity("/login/user/login")
        finish()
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
}
