/*
 * Provides a screen whose start and stop buttons switch continuous location tracking on and off
 * through KeepLocationLive. Start runs the permission request while location permission is
 * missing, asks for GPS while the GPS provider is off, and only then starts tracking. Each tap
 * builds a new KeepLocationLive, so the activity keeps no tracking state between taps.
 */
package cn.torvotra.common.mvvm.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.torvotra.common.R
import cn.torvotra.common.databinding.CommonActivityLocationLiveSettingBinding
import cn.torvotra.common.locationUtils.KeepLocationLive
import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.utils.ToastUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/location/live")
class LocationLiveSettingActivity : BaseMVVMActivity<BaseViewModel>() {

    private lateinit var dataBinding: CommonActivityLocationLiveSettingBinding

    /**
     * All of these are requested in one batch, including several that are not about location, so
     * the user is asked for everything at once.
     */
    private val perms = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CAMERA,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    )

    private fun requestPermissions() {
        // Runtime permission requests exist only from API 23; older versions grant the permissions
        // at install, so start never gets here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ToastUtil.show("为保障正常使用，请同意授权")
            // The result comes back to the activity's permission callback under this request code.
            requestPermissions(perms, 0x65)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.common_activity_location_live_setting)
        dataBinding.lifecycleOwner = this
        dataBinding.topBarLayout.setNavigationOnClickListener {
            finish()
        }
        dataBinding.start.onClick {
            if (ContextCompat.checkSelfPermission(this@LocationLiveSettingActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions()
            } else if (isGPSEnabled()) {
                KeepLocationLive().startLocation(this@LocationLiveSettingActivity)
            } else {
                ToastUtil.show("请在系统设置中打开GPS")
            }
        }
        dataBinding.stop.onClick {
            KeepLocationLive().stop(this@LocationLiveSettingActivity)
        }
    }

    /**
     * Reports only whether the GPS provider is switched on in system settings.
     */
    private fun isGPSEnabled(): Boolean {
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
