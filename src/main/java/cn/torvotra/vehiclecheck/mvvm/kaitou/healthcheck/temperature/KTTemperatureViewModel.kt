/*
 * Runs a body-temperature check step. It starts and stops a temperature device built from the
 * stored binding data, turns device callbacks into LiveData for the view, and then uploads a
 * recorded video file and passes the reading on to the shared check flow. startCheck registers
 * checkCallback on the device object before starting it. stopCheck detaches the callback and drops
 * the device object, so the next start builds a new one. A self-rating mode replaces the device
 * reading and sends bus events that start and stop recording.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.temperature

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.devices.AlcoholDeviceFatory
import cn.torvotra.vehiclecheck.devices.DeviceManagerHelper
import cn.torvotra.vehiclecheck.devices.TemperatureDeviceFatory
import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity
import cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.KTBaseItemCheckViewModel

import com.tencent.mmkv.MMKV
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.DoubleUtil
import com.zensalin.libcore.utils.StrUtil
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class KTTemperatureViewModel(app: Application) : KTBaseItemCheckViewModel(app) {

    /**
     * Retrofit service, used here only for the video upload.
     */
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    /**
     * Built lazily in startCheck and cleared in stopCheck, so null means no check is running.
     */
    private var mTempDeviceManager: TemperatureDeviceInterface? = null

    /**
     * Stays null until the device reports a value; in device mode uploadResult rejects null or
     * 0.0.
     */
    var checkedResultValue = MutableLiveData<Double>()
    var hideCheckResult = MutableLiveData(true)
    var checkStatus = MutableLiveData<StatusEnum>()

    private val deviceManagerHelper: DeviceManagerHelper = DeviceManagerHelper(app)

    init {
        // Starts at IDLE so the view shows the not-started state before the device reports
        // anything.
        checkStatus.value = StatusEnum.IDLE
    }

    val isDevice = MutableLiveData<Boolean>(false)
    val isDeviceSubmited = MutableLiveData<Boolean>(false)

    val showTemperatureView = MutableLiveData<Boolean>(true)
    val isDeviceCheckMode = MutableLiveData<Boolean>(true)

    val hadSelfRatingValue = MutableLiveData<Boolean>(false)

    val enableSelfRating = MutableLiveData<Boolean>(false)

    private val checkCallback = object : TemperatureCallback {
        override fun onStatusChanged(status: StatusEnum) {
            // postValue accepts status from any thread, while onCheckSuccess sets value directly
            // and so must run on the main thread.
            checkStatus.postValue(status)
        }

        override fun onCheckSuccess(value: Float) {
            checkedResultValue.value = value.toDouble()
            // A reading of 0 or below is stored but keeps the result hidden; for example 36.5
            // shows it and 0.0 does not.
            if (value > 0) {
                hideCheckResult.value = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        isDevice.value = AppUtil.isCheckDevice()
    }

    override fun onStop() {
        super.onStop()
        stopCheck()
    }

    fun onClickNoConnectDevice() {
        startActivity(Intent(getApplication(), DeviceManageActivity::class.java))
    }

    fun startCheck() {
        val deviceAddress = deviceManagerHelper.getTempDeviceAddress() ?: ""
        val deviceName = deviceManagerHelper.getTempDeviceName() ?: ""
        // A dedicated check device needs no binding; on other devices, a missing name or address
        // opens device management and aborts the start.
        if (!AppUtil.isCheckDevice()) {
            if (StrUtil.isEmpty(deviceAddress) || StrUtil.isEmpty(deviceName)) {
                startActivity(Intent(getApplication(), DeviceManageActivity::class.java))
                ToastUtil.show("请绑定设备")
                return
            }
        }
        if (mTempDeviceManager == null) {
            // Reused across repeated starts until stopCheck clears it; the factory picks the
            // implementation by name, which may be empty on a check device.
            mTempDeviceManager = TemperatureDeviceFatory.getInstance(getApplication(), deviceName)
        }
        // Ambient temperature stored in MMKV under "temperature", or 0 if none was ever saved.
        var env = MMKV.defaultMMKV().decodeFloat("temperature", 0f)
        mTempDeviceManager!!.setAmbientTemperature(env)
        mTempDeviceManager!!.setRemoteDevice(deviceAddress)
        mTempDeviceManager!!.setCheckCallback(checkCallback)
        // The callback is set before starting so that results from this run reach checkCallback.
        mTempDeviceManager!!.startCheck()
    }

    fun stopCheck() {
        // Stopping with no active device only logs, as happens in onStop when no check was
        // started.
        if (mTempDeviceManager == null) {
            Log.e(this.javaClass.simpleName, "设备管理对象为null")
            return
        }
        mTempDeviceManager?.setCheckCallback(null)
        mTempDeviceManager?.stopCheck()
        // Clearing the object makes the next startCheck fetch a new instance with the current
        // binding.
        mTempDeviceManager = null

        checkStatus.value = StatusEnum.IDLE
    }

    fun uploadResult(path: String) {
        val file = File(path)
        if (!file.exists()) {
            ToastUtil.show("视频录制失败，请重新检测")
            return
        }
        // Only device mode requires a nonzero reading before uploading.
        if (isDeviceCheckMode.value == true) {
            if (checkedResultValue.value == null) {
                ToastUtil.show("请重新检测体温")
                return
            }
            if (checkedResultValue.value == 0.0) {
                ToastUtil.show("请重新检测体温")
                return
            }
        }
        try {
            // On the TPS980P model (compared case-insensitively), the alcohol device is restarted
            // with no callback, and any exception is swallowed so the upload still goes ahead.
            if ("TPS980P".equals(Build.MODEL, true)) {
                val adi = AlcoholDeviceFatory.getInstance(getApplication())
                if (adi != null) {
                    adi.setCheckCallback(null)
                    adi.stopCheck()
                    adi.startCheck()
                }
            }
        } catch (e: Exception) {
        }

        // The dialog opens on the main thread at subscription; the multipart body is built and
        // uploaded on the io scheduler.
        Observable.just(file).doOnSubscribe {
            showDialog()
        }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io()).flatMap {
                val reqFile: RequestBody = RequestBody.create(
                    MediaType.parse("application/otcet-stream"), file
                )
                val part: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", file.name, reqFile)

                // Tied to lifecycleProvider and unwrapped by RxResultHelper into the success and
                // error callbacks below.
                RxResultHelper.getHttpObservable(lifecycleProvider, apis.uploadFile(part))
            }.subscribe(object : RxResultSubscriber<String>() {
                override fun start(d: Disposable) {
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<String>) {
                    //非检测设备时
                    if (!AppUtil.isCheckDevice()) {
                        //删除本地视频
                        file.delete()
                    }

                    // Marks the temperature step done on the shared flow model and keeps the
                    // returned data string as the video path.
                    mainCheckViewModel?.hadTemperatureValue = true

                    mainCheckViewModel?.tempVedioPath = t.data

                    // The reading is formatted to one decimal place with DoubleUtil.
                    checkedResultValue.value?.let {
                        mainCheckViewModel?.temperature = DoubleUtil.doubleFormat(it, 1)
                    }

                    dismissDialog()
                    ToastUtil.show("体温测试数据提交成功")
                    goNextPage(true)
                }
            })
    }

    @SuppressLint("CheckResult")
    fun onClickSwitchToSelfRatingMode() {
        isDeviceCheckMode.value = false

        sendBusEvent("start_record")

        enableSelfRating.value = false

        // Self-rating stays disabled for two seconds after the switch, then is re-enabled on the
        // main thread.
        Observable.just(1).delay(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                enableSelfRating.value = true
            }
    }

    fun onClickSelfRating() {
        // Reports success status only; checkedResultValue is left unchanged.
        checkStatus.postValue(StatusEnum.CHECK_SUCCESS)
    }

    fun onClickSwitchToDeviceCheckMode() {
        isDeviceCheckMode.value = true
        // Pairs with the "start_record" event sent when switching to self-rating.
        sendBusEvent("stop_record")
    }

    override val appType: CheckFlowAppTypeEnum get() {
        return CheckFlowAppTypeEnum.TEMPERATURE
    }

    /**
     * The range is 35 ≤ value < 37.3; for example 35.0 passes, while 37.3 and 34.9 fail.
     */
    fun resultPass(value: Double): Boolean = value >= 35 && value < 37.3
}
