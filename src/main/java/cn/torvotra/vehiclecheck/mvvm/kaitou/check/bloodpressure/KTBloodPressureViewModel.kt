/*
 * Runs the blood pressure and heart rate step of a check flow. On start it loads any earlier
 * readings from the server. It then measures on a bound blood pressure device and judges pass or
 * fail from three values. At the end it uploads a recorded video and submits the readings. The
 * three LiveData values are written by the server load, the device callback and nothing else, so
 * whichever wrote last is what resultPass judges and uploadResult sends. startCheck wires a device
 * lazily, and stopCheck, which onStop also runs, detaches it so the next startCheck builds a new
 * one.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.bloodpressure

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.KTHealthInfo
import cn.torvotra.vehiclecheck.devices.BloodPressureDeviceFatory
import cn.torvotra.vehiclecheck.devices.DeviceManagerHelper
import cn.torvotra.vehiclecheck.devices.callback.BloodPressureCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.BloodPressureDeviceInterface
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTBaseItemCheckViewModel

import com.google.gson.JsonObject
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.StrUtil
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class KTBloodPressureViewModel(application: Application) : KTBaseItemCheckViewModel(application) {

    /**
     * Starts as IDLE from init and is reset to IDLE by stopCheck; in between it follows the status
     * the device reports through checkCallback.
     */
    lateinit var checkStatus: MutableLiveData<StatusEnum>

    /**
     * A null value means no measurement session. startCheck creates it on first use and reuses it
     * until stopCheck clears it.
     */
    private var nibpDeviceManager: BloodPressureDeviceInterface? = null

    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    private val appPreferencesHelper: AppPreferencesHelper = AppPreferencesHelper.getInstance(application)

    // 高压
    var highBloodPressureValue = MutableLiveData<Int>()

    // 低压
    var lowBloodPressureValue = MutableLiveData<Int>()

    // 心率
    var heartRateValue = MutableLiveData<Int>()

    /**
     * Supplies the bound device name and address that startCheck reads.
     */
    private val deviceManagerHelper: DeviceManagerHelper = DeviceManagerHelper(getApplication())

    init {
        checkStatus = MutableLiveData()
        checkStatus.value = StatusEnum.IDLE
    }

    /**
     * Reloads the server readings each time the step starts, so any values shown before a new
     * measurement come from the server.
     */
    override fun onStart() {
        super.onStart()
        getDrinkInfo()
    }

    fun onClickNoConnectDevice() {
        startActivity(Intent(getApplication(), DeviceManageActivity::class.java))
    }

    /**
     * Leaving the step ends any running measurement and detaches the callback, so a device keeps
     * no reference to this view model.
     */
    override fun onStop() {
        super.onStop()
        stopCheck()
    }

    private val checkCallback = object : BloodPressureCallback {
        override fun onStatusChanged(status: StatusEnum) {
            // postValue queues the status onto the main thread rather than setting it in place.
            checkStatus.postValue(status)
        }

        // A measured result overwrites any readings loaded from the server, and these are the
        // values later judged and submitted.
        override fun onCheckSuccess(highBlood: Int, lowBlood: Int, heartRate: Int) {
            highBloodPressureValue.value = highBlood
            lowBloodPressureValue.value = lowBlood
            heartRateValue.value = heartRate
        }
    }

    fun startCheck() {
        // A missing name or address becomes an empty string, and the empty address is what the
        // binding check below tests.
        val nibpDeviceName = deviceManagerHelper.getNibpDeviceName() ?: ""
        val nibpDeviceAddress = deviceManagerHelper.getNibpDeviceAddress() ?: ""
        // Only devices that are not check devices need a bound address. Without one, the user is
        // sent to device management and the measurement does not start, while a check device
        // carries on with an empty address.
        if (!AppUtil.isCheckDevice() && StrUtil.isEmpty(nibpDeviceAddress)) {
            startActivity(Intent(getApplication(), DeviceManageActivity::class.java))
            ToastUtil.show("请绑定设备")
            return
        }
        // The factory is given the stored device name, and the result is kept for repeated
        // startCheck calls.
        if (nibpDeviceManager == null) {
            nibpDeviceManager =
                BloodPressureDeviceFatory.getInstance(getApplication(), nibpDeviceName)
        }
        // If the factory returned null, nothing runs. The callback is attached before startCheck
        // so that the first status change is delivered.
        nibpDeviceManager?.let {
            it.setRemoteDevice(nibpDeviceAddress)
            it.setCheckCallback(checkCallback)
            it.startCheck()
        }

    }

    fun stopCheck() {
        // The callback is cleared before stopping, so statuses reported while stopping are not
        // posted. The status is then set to IDLE directly.
        nibpDeviceManager?.setCheckCallback(null)
        nibpDeviceManager?.stopCheck()
        nibpDeviceManager = null
        checkStatus.value = StatusEnum.IDLE
    }

    override fun getAppType(): CheckFlowAppTypeEnum {
        return CheckFlowAppTypeEnum.BLOOD
    }

    /**
     * 获取血压 心率
     */
    private fun getDrinkInfo() {
        // Without user info there is no driver to query, so the step closes itself.
        if (!hasUserInfo()) {
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }

        val carId = mainCheckViewModel?.ktCheckParam?.value?.carId
        val driverId = mainCheckViewModel?.ktCheckParam?.value?.driverId
        // Device id and version are sent only from check devices; other devices send empty
        // strings.
        val deviceId = if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication()) else ""
        val deviceVersion = if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication()) else ""

        // The loading dialog is shown in start and dismissed in both success and error, so it
        // never stays open after the request ends.
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getHealthInfo(0, driverId, deviceId, deviceVersion, carId))
            .subscribe(object : RxResultSubscriber<KTHealthInfo?>() {
                override fun success(t: BaseBean<KTHealthInfo?>) {
                    dismissDialog()
                    // Each field is applied only when present, so a partial record leaves the
                    // other values as they were.
                    t.data?.systolicPressure?.let {
                        highBloodPressureValue.postValue(it.toInt())
                    }
                    t.data?.diastolicPressure?.let {
                        lowBloodPressureValue.postValue(it.toInt())
                    }
                    t.data?.pulseValue?.let {
                        heartRateValue.postValue(it.toInt())
                    }
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    // The two "no data found" messages mean there is no earlier record and are not
                    // shown to the user; any other error message is shown.
                    if (msg != "未找到数据" && msg != "未找数据") {
                        ToastUtil.show(msg)
                    }
                }

                override fun start(d: Disposable) {
                    showDialog()
                }
            })
    }

    /**
     * Passing needs systolic 90–139, diastolic 60–89 and heart rate 60–99, with upper bounds
     * exclusive. For example, 120/80/72 passes, 140/80/72 fails because 140 >= 140, and any
     * missing value fails.
     */
    fun resultPass(): Boolean {
        if (highBloodPressureValue.value == null || lowBloodPressureValue.value == null || heartRateValue.value == null) return false
        return !(highBloodPressureValue.value!! < 90 || highBloodPressureValue.value!! >= 140 ||
                lowBloodPressureValue.value!! < 60 || lowBloodPressureValue.value!! >= 90 ||
                heartRateValue.value!! < 60 || heartRateValue.value!! >= 100)
    }

    /**
     * The path points to the recorded video. A missing file stops before any network call, as does
     * missing user info.
     */
    fun uploadResult(path: String) {
        val file = File(path)
        if (!file.exists()) {
            ToastUtil.show("视频录制失败，请重新检测")
            return
        }
        if (!hasUserInfo()) {
            ToastUtil.show("无用户信息，请进行身份识别")
            return
        }
        // The readings are captured into the body now, and a null value is written as JSON null.
        val jsonObject = JsonObject()
        jsonObject.addProperty("latitude", mainCheckViewModel?.latitude)
        jsonObject.addProperty("longitude", mainCheckViewModel?.longitude)
        jsonObject.addProperty("address", mainCheckViewModel?.address)
        jsonObject.addProperty("workNum", mainCheckViewModel?.ktCheckParam?.value?.workNum)
        jsonObject.addProperty("vehId", mainCheckViewModel?.ktCheckParam?.value?.carId)
        jsonObject.addProperty("routeId", mainCheckViewModel?.ktCheckParam?.value?.routeId)
        jsonObject.addProperty("systolicPressure", highBloodPressureValue.value)
        jsonObject.addProperty("diastolicPressure", lowBloodPressureValue.value)
        jsonObject.addProperty("pulseValue", heartRateValue.value)

        // The dialog is shown on subscribe. The multipart upload and the submit then run in
        // sequence, and the result is delivered on the main thread.
        Observable.just(file)
                .doOnSubscribe {
                    showDialog()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap { uploadFile ->
                    val requestFile =
                        RequestBody.create(MediaType.parse("application/otcet-stream"), file)
                    // The video is sent as form field "file" under its own file name.
                    val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                    apis.uploadFile(body)
                }
                .flatMap { result ->
                    if (!AppUtil.isCheckDevice()) {
                        // On devices that are not check devices, the local video is deleted as
                        // soon as the upload responds, whether or not it succeeded; check devices
                        // keep it.
                        file.delete()
                    }
                    when {
                        // An empty returned URL means the upload failed. A 401 code runs token
                        // handling and fails with a re-login message, and any other code fails
                        // with a generic upload error. Both reach the error callback.
                        result.data.isNullOrEmpty() -> {
                            when (result.code) {
                                401 -> {
                                    RxUtils.tokenError()
                                    Observable.error(ApiException("请重新登录", 1))
                                }
                                else -> {
                                    Observable.error(
                                        ApiException(
                                            "文件上传失败",
                                            -1
                                        )
                                    )
                                }
                            }
                        }
                        else -> {
                            // The URL returned by the upload becomes videoUrl. The route and
                            // vehicle fields are then set from the current check parameters before
                            // the submit.
                            jsonObject.addProperty("videoUrl", result.data)
                            jsonObject.addProperty(
                                "routeId",
                                mainCheckViewModel?.ktCheckParam?.value?.routeId
                            )
                            jsonObject.addProperty(
                                "routeCode",
                                mainCheckViewModel?.ktCheckParam?.value?.routeCode
                            )
                            jsonObject.addProperty(
                                "vehId",
                                mainCheckViewModel?.ktCheckParam?.value?.carId
                            )
                            jsonObject.addProperty(
                                "vehNum",
                                mainCheckViewModel?.ktCheckParam?.value?.carNum
                            )
                            if (AppUtil.isCheckDevice()) {
                                jsonObject.addProperty(
                                    "deviceVersion",
                                    AppUtil.getAppVersionName(getApplication())
                                )
                                jsonObject.addProperty(
                                    "deviceId",
                                    AppUtil.getIMEI(getApplication())
                                )
                            }
                            // sourceType is 1 from a check device and 0 otherwise.
                            jsonObject.addProperty(
                                "sourceType",
                                if (AppUtil.isCheckDevice()) 1 else 0
                            )
                            RxResultHelper.getHttpObservable(
                                lifecycleProvider,
                                apis.submitKTxyxl(jsonObject)
                            )
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxResultSubscriber<Any>() {
                    // Only after the submit succeeds does the flow move to the next page.
                    override fun success(t: BaseBean<Any>) {
                        dismissDialog()
                        ToastUtil.show("血压心率测试数据提交成功")
                        goNextPage()
                    }

                    override fun error(code: Int, msg: String) {
                        dismissDialog()
                        ToastUtil.show(msg)
                    }

                    // Left empty because doOnSubscribe has already shown the dialog.
                    override fun start(d: Disposable) {
                    }
                })
    }
}
