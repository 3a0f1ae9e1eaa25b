/*
 * Runs the alcohol check step of a check flow and exposes its state as LiveData for the screen. A
 * device reading arrives through checkCallback once startCheck has built a handle from
 * AlcoholDeviceFatory for the bound device. A self-rating records 0 and reports success without
 * any device. Switching between device mode and self-rating mode sends bus events that start or
 * stop recording. uploadResult then sends the recorded file, hands the returned data and the
 * reading to mainCheckViewModel, and calls checkFinish.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.alcoholcheck

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.devices.AlcoholDeviceFatory
import cn.torvotra.vehiclecheck.devices.DeviceManagerHelper
import cn.torvotra.vehiclecheck.devices.callback.AlcoholCheckCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.AlcoholDeviceInterface
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity
import cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.KTBaseItemCheckViewModel

import com.qmuiteam.qmui.util.QMUIDeviceHelper
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.AppUtil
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

class KTAlcoholCheckViewModel(application: Application) : KTBaseItemCheckViewModel(application) {

    /**
     * Created in startCheck and set back to null in stopCheck, so null means no check is running
     * and the next start builds a fresh handle.
     */
    private var mBleManager: AlcoholDeviceInterface? = null

    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    /**
     * Display text of a device reading; for example, 15 becomes "15mg/100mL".
     */
    var checkedResultValue = MutableLiveData<String>()

    /**
     * The numeric reading; uploadResult sends its string form as the drink value.
     */
    var checkedResult = MutableLiveData<Int>()
    var checkStatus: MutableLiveData<StatusEnum> = MutableLiveData()
    private val deviceManagerHelper = DeviceManagerHelper(getApplication())
    val isDevice = MutableLiveData(false)

    /**
     * On tablets, onStart forces device check mode every time.
     */
    val isTablet = QMUIDeviceHelper.isTablet(application)
    // 设备检测模式
    val isDeviceCheckMode = MutableLiveData(true)

    // 是否已自评
    val hadSelfRatingValue = MutableLiveData(false)

    // 是否可以自评
    val enableSelfRating = MutableLiveData(false)

    /**
     * Only a device reading sets this; self-rating leaves it unchanged.
     */
    val hadCheckResult = MutableLiveData(false)

    init {
        // Starting at IDLE gives observers a defined state before any check runs.
        checkStatus.value = StatusEnum.IDLE
    }

    override fun onStart() {
        super.onStart()
        if (isTablet) {
            isDeviceCheckMode.value = true
        }
        // This is re-read on every start rather than once.
        isDevice.value = AppUtil.isCheckDevice()
    }

    override fun onStop() {
        super.onStop()
        // Ends any running check when the screen stops, releasing the device handle.
        stopCheck()
    }

    /**
     * Status uses postValue, so it may arrive on any thread. onCheckSuccess sets values directly,
     * so it must be called on the main thread.
     */
    private val checkCallback = object : AlcoholCheckCallback {
        override fun onStatusChanged(status: StatusEnum) {
            checkStatus.postValue(status)
        }

        override fun onCheckSuccess(value: Int) {
            checkedResultValue.value = "${value}mg/100mL"
            checkedResult.value = value
            hadCheckResult.value = true
        }
    }

    fun onClickNoConnectDevice() {
        startActivity(Intent(getApplication(), DeviceManageActivity::class.java))
    }

    // 切换到设备检测模式
    fun onClickSwitchToDeviceCheckMode() {
        isDeviceCheckMode.value = true
        // Leaving self-rating stops recording; the opposite switch starts it.
        sendBusEvent("stop_record")
    }

    @SuppressLint("CheckResult")
    fun onClickSwitchToSelfRatingMode() {
        isDeviceCheckMode.value = false
        sendBusEvent("start_record")
        // The self-rating button is disabled at once and re-enabled on the main thread by the
        // delayed emission below.
        enableSelfRating.value = false

        // 2秒后才能自评
        Observable.just(1).delay(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                enableSelfRating.value = true
            }
    }

    fun onClickSelfRating() {
        // Self-rating counts as a reading of 0, which resultPass treats as passing.
        checkedResult.value = 0
        checkStatus.postValue(StatusEnum.CHECK_SUCCESS)
    }

    fun startCheck() {
        // A missing address or name becomes an empty string.
        val alcoholDeviceAddress = deviceManagerHelper.getAlcoholDeviceAddress() ?: ""
        val alcoholDeviceName = deviceManagerHelper.getAlcoholDeviceName() ?: ""

        // Only hardware that is not a check device needs a bound address. Without one, the user is
        // sent to device management and no check starts.
        if (!AppUtil.isCheckDevice() && StrUtil.isEmpty(alcoholDeviceAddress)) {
            startActivity(Intent(getApplication(), DeviceManageActivity::class.java))
            ToastUtil.show("请绑定设备")
            return
        }

        // An existing handle is reused, but the remote device and callback are applied again on
        // every call.
        if (mBleManager == null) mBleManager = AlcoholDeviceFatory.getInstance(getApplication(), alcoholDeviceName)
        mBleManager?.setRemoteDevice(alcoholDeviceAddress)
        mBleManager?.setCheckCallback(checkCallback)
        mBleManager?.startCheck()
    }

    fun stopCheck() {
        if (mBleManager == null) {
            Log.e(javaClass.simpleName, "设备管理对象为null")
            return
        }
        // The callback is cleared before stopping, so late reports cannot overwrite the IDLE state
        // set below.
        mBleManager?.setCheckCallback(null)
        mBleManager?.stopCheck()
        mBleManager = null
        checkStatus.value = StatusEnum.IDLE
    }

    fun resultPass(value: Int): Boolean {
        // A strict threshold: 19 passes and 20 fails.
        return value < 20
    }

    fun uploadResult(path: String) {
        val file = File(path)
        // A missing recording aborts before any dialog is shown.
        if (!file.exists()) {
            ToastUtil.show("视频录制失败，请重新检测")
            return
        }
        // The dialog opens on the main thread when the chain is subscribed; the request is built
        // and sent on an IO thread.
        Observable.just(file)
            .doOnSubscribe { showDialog() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap {
                val requestBody = RequestBody.create(
                    MediaType.parse("application/otcet-stream"),
                    file
                )
                val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
                RxResultHelper.getHttpObservable(lifecycleProvider, apis.uploadFile(part))
            }
            .subscribe(object : RxResultSubscriber<String>() {
                // On failure, the dialog closes and the file is kept, so the upload can be tried
                // again.
                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<String>) {
                    // After a successful upload, the local file is deleted only on hardware that
                    // is not a check device.
                    if (!AppUtil.isCheckDevice()) {
                        file.delete()
                    }
                    mainCheckViewModel?.hadAlcoholValue = true
                    // The data returned by the server is stored as the video path.
                    mainCheckViewModel?.drinkVedioPath = t.data
                    mainCheckViewModel?.drinkValue = checkedResult.value.toString()
                    dismissDialog()
                    ToastUtil.show("酒精测试数据提交成功")
                    // checkFinish runs last, after all result fields are set.
                    mainCheckViewModel?.checkFinish()
                }

                override fun start(d: Disposable) {
                }

            })
    }

    /**
     * Marks this step as the alcohol item of the flow.
     */
    override val appType: CheckFlowAppTypeEnum
        get() = CheckFlowAppTypeEnum.ALCOHOL

}
