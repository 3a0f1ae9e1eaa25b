/*
 * Test screen that drives an alcohol breath-check device and an app update check from view click
 * handlers. onCreate builds the DeviceManagerHelper and the view model. connact lazily obtains one
 * device manager, points it at the bound address and starts a check whose events only go to the
 * log. check asks that same manager to measure, so connact must run first or nothing happens.
 * ttsTest posts the package name, version code and a device serial to the version endpoint through
 * EasyUpdate.
 */
package cn.torvotra.vehiclecheck.test

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.devices.AlcoholDeviceFatory
import cn.torvotra.vehiclecheck.devices.DeviceManagerHelper
import cn.torvotra.vehiclecheck.devices.blue_berry_x2101.BlueBerryX2101AlcoholDeviceManager
import cn.torvotra.vehiclecheck.devices.callback.AlcoholCheckCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.AlcoholDeviceInterface
import cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckViewModel
import cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.config.AppConfig
import com.zensalin.libcore.update.CustomUpdateParser
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.StrUtil
import com.zensalin.libcore.utils.ToastUtil
import com.xuexiang.xupdate.aria.AriaDownloader
import com.xuexiang.xupdate.easy.EasyUpdate

@Route(path = "/check/test")
class TsActivity : AppCompatActivity() {
    lateinit var mhandler: Handler
    lateinit var deviceManagerHelper: DeviceManagerHelper
    lateinit var vm: AlcoholCheckViewModel
    /**
     * Stays null until connact runs; later uses go through safe calls, so without it check does
     * nothing.
     */
    private var mBleManager: AlcoholDeviceInterface? = null

    /**
     * Passed to the device manager on every connact; it only logs status names and the measured
     * integer, so results never reach the screen.
     */
    private val checkCallback = object : AlcoholCheckCallback {
        override fun onStatusChanged(status: StatusEnum) {
            Log.d("onStatusChanged", status.name)
        }

        override fun onCheckSuccess(value : Int) {
            Log.d("onCheckSuccess", value.toString())
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ts)

        deviceManagerHelper = DeviceManagerHelper(application)
        vm = ViewModelProviders.of(this).get(AlcoholCheckViewModel::class.java)

    }

    /**
     * A null stored address becomes an empty string. When the app is not on a check device and no
     * address is bound, it opens device management and stops; on a check device it continues even
     * with an empty address. The manager is created once and reused, so repeated taps only reset
     * the address and callback and restart the check.
     */
    fun connact(view: View?) {
        val alcoholDeviceAddress: String = deviceManagerHelper.alcoholDeviceAddress ?: ""

        if (!AppUtil.isCheckDevice() && StrUtil.isEmpty(alcoholDeviceAddress)) {
            val i = Intent(this.application, DeviceManageActivity::class.java)
            startActivity(i)
            ToastUtil.show("请绑定设备")
            return
        }
        if (mBleManager == null) {
            mBleManager = AlcoholDeviceFatory.getInstance(this.application, "BlueBerry-X2101")
        }

        mBleManager?.setRemoteDevice(alcoholDeviceAddress)
        mBleManager?.setCheckCallback(checkCallback)
        mBleManager?.startCheck()
    }
    /**
     * Acts only after connact has created the manager, treating it as the X2101 implementation to
     * trigger a measurement.
     */
    fun check(view: View){

        mBleManager?.apply {
           var d = this as BlueBerryX2101AlcoholDeviceManager
            d?.checkAlcohol()
        }

    }

    fun ttsTest(view: View) {
        val packageName = AppUtil.getPackageInfo(this.application).packageName
        val packageVersionCode = AppUtil.getPackageVersionCode(this.application)
        // Check devices send their IMEI as the serial; any other device sends the literal Phone.
        val sn = if (AppUtil.isCheckDevice()) AppUtil.getIMEI(this.application) else "Phone"
        // POST request, since isGet is false, to the login base URL plus the version path; the
        // reply is read by CustomUpdateParser and background download is allowed.
        EasyUpdate.create(this.application, AppConfig.BASE_LOGIN_URL + "sso/appVersionApi/checkVersion")
            .updateHttpService(AriaDownloader.getUpdateHttpService(this.application))
            .supportBackgroundUpdate(true)
            .isGet(false)
            .updateParser(CustomUpdateParser())
            .params(
                mapOf(
                    "appKey" to packageName,
                    "versionCode" to packageVersionCode,
                    "sn" to sn
                )
            )
            .build()
            .update()
    }


    fun ttsTestFromApi(view: View) {
    }
}
