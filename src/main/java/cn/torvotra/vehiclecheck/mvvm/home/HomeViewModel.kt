/*
 * Holds the click handlers that the home layout reaches through data binding: logout, about,
 * manual update, person input and settings. Each one hands navigation to BaseViewModel's
 * startActivity, by route string or by Intent. clickUpdate runs Bugly's upgrade check and also
 * sends the same EasyUpdate request that HomeActivity posts on resume.
 */
package cn.torvotra.vehiclecheck.mvvm.home

import android.app.Application
import android.content.Intent

import cn.torvotra.vehiclecheck.mvvm.person_input.PersonInputActivity

import com.tencent.bugly.beta.Beta
import com.zensalin.libcore.config.AppConfig
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.update.CustomUpdateParser
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.AppUtil
import com.xuexiang.xupdate.aria.AriaDownloader
import com.xuexiang.xupdate.easy.EasyUpdate

class HomeViewModel(application: Application) : BaseViewModel(application){
    /**
     * Fetched once from the application context and reused by clickLogout.
     */
    private val appPreferencesHelper = AppPreferencesHelper.getInstance(getApplication<Application>())
    fun clickLogout(){
        // Clears every stored preference before it opens the login route and then calls finish.
        appPreferencesHelper.removeAll();
        startActivity("/login/user/login")
        finish()
    }
    fun clickAbout(){
        startActivity("/about/index")
    }

    fun clickUpdate(){
        // Bugly's check runs first; the EasyUpdate request after it is a separate, second check.
        Beta.checkUpgrade();
        val packageName = AppUtil.getPackageInfo(getApplication<Application>()).packageName
        val versionCode = AppUtil.getPackageVersionCode(getApplication<Application>())
        val sn: String
        // Follows the same rule as HomeActivity.onResume: IMEI on check devices, "Phone" anywhere
        // else.
        sn = if (AppUtil.isCheckDevice()) {
            AppUtil.getIMEI(getApplication<Application>())
        } else {
            "Phone"
        }
        // The endpoint, POST method, parser and parameters match the automatic check in
        // HomeActivity.onResume, so a manual tap repeats that request.
        EasyUpdate.create(getApplication(), AppConfig.BASE_LOGIN_URL+"sso/appVersionApi/checkVersion")
            .updateHttpService(
                AriaDownloader.getUpdateHttpService(
                    getApplication<Application>()
                )
            )
            .supportBackgroundUpdate(true)
            .isGet(false)
            .updateParser(CustomUpdateParser())
            .params(
                mapOf(
                    "appKey" to packageName,
                    "versionCode" to versionCode,
                    "sn" to sn
                )
            )
            .build().update()
    }
    fun clickPersonInput(){
        startActivity(Intent(getApplication<Application>(), PersonInputActivity::class.java))
    }
    fun clickSetting(){
        startActivity("/common/setting")
    }
}
