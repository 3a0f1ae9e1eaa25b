/*
 * Runs the alcohol-test step of the check flow, where a reading comes either from an external
 * tester or from a self-declaration, and exposes it to the screen through LiveData. On start it
 * first shows any result already held by mainCheckViewModel, and otherwise fetches the driver's
 * health record from the server. startCheck attaches checkCallback to a tester from
 * AlcoholDeviceFatory, which pushes status and readings into LiveData until stopCheck detaches it.
 * uploadResult uploads the recorded video file, then submits a JSON record that references the
 * uploaded path. On success it marks mainCheckViewModel and moves to the next page.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.KTHealthInfo
import cn.torvotra.vehiclecheck.devices.AlcoholDeviceFatory
import cn.torvotra.vehiclecheck.devices.DeviceManagerHelper
import cn.torvotra.vehiclecheck.devices.callback.AlcoholCheckCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.AlcoholDeviceInterface
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTBaseItemCheckViewModel
import com.google.gson.JsonObject
import com.qmuiteam.qmui.util.QMUIDeviceHelper
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.StrUtil
import com.zensalin.libcore.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class KTAlcoholCheckViewModel(application: Application) : KTBaseItemCheckViewModel(application) {

    /**
     * checkedResultValue holds display text with the unit, so a reading of 15 becomes
     * "15mg/100mL". checkedResult holds the integer that uploadResult sends as drinkValue in
     * device mode.
     */
    var checkedResultValue = MutableLiveData<String>()
    var checkedResult: MutableLiveData<Int> = MutableLiveData()

    /**
     * Created lazily in startCheck and set back to null in stopCheck, so every start after a stop
     * asks the factory for a new instance.
     */
    private var mBleManager : AlcoholDeviceInterface? = null
    private val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    var checkStatus = MutableLiveData<StatusEnum>()
    /**
     * Supplies the bound tester's address and name that startCheck passes to the device object.
     */
    private val deviceManagerHelper = DeviceManagerHelper(application)
    // 是否连接测试仪（或设备解绑）
    val isDevice: MutableLiveData<Boolean> = MutableLiveData(false)
    // 是否是pad
    val isTablet = QMUIDeviceHelper.isTablet(application)
    // 测试仪检测模式
    val isDeviceCheckMode = MutableLiveData(true)
    // 是否有主动确认值
    val hadSelfRatingValue = MutableLiveData(false)
    // 是否可以主动确认
    val enableSelfRating = MutableLiveData(false)
    // 是否有检测结果
    val hadCheckResult = MutableLiveData(false)

    /**
     * onStatusChanged uses postValue, so it may run on any thread. onCheckSuccess uses setValue,
     * which LiveData accepts only on the main thread, so the device implementation has to call it
     * there.
     */
    private val checkCallback: AlcoholCheckCallback = object : AlcoholCheckCallback {
        override fun onStatusChanged(status: StatusEnum) {
            checkStatus.postValue(status)
        }

        override fun onCheckSuccess(value: Int) {
            checkedResultValue.setValue("$value" + "mg/100mL")
            checkedResult.setValue(value)
            hadCheckResult.setValue(true)
        }
    }

    init {
        checkStatus.value = StatusEnum.IDLE
        isDevice.value = AppUtil.isCheckDevice()
    }

    override fun onStart() {
        super.onStart()
        // On tablets the mode is forced back to tester checking every time the step starts; other
        // devices keep the last chosen mode.
        if (isTablet) isDeviceCheckMode.value = true
        getDrinkInfo()
    }

    override fun onStop() {
        super.onStop()
        stopCheck()
    }

    fun onClickNoConnectDevice() {
        startActivity(Intent(getApplication(), DeviceManageActivity::class.java))
    }

    /**
     * Posts the bus event that is the counterpart of the "start_record" sent when switching to
     * self-rating.
     */
    fun onClickSwitchToDeviceCheckMode() {
        isDeviceCheckMode.value = true
        sendBusEvent("stop_record")
    }

    @SuppressLint("CheckResult")
    fun onClickSwitchToSelfRatingMode() {
        // enableSelfRating is cleared first and set true only after a 2-second delay on the main
        // thread, so every switch disables the confirm action again until its own delayed emission
        // arrives.
        isDeviceCheckMode.value = false
        sendBusEvent("start_record")
        enableSelfRating.value = false
        Observable.just(1).delay(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Int> {
                override fun accept(integer: Int?) {
                    enableSelfRating.value = true
                }
            })
    }

    // 主动确认
    fun onClickSelfRating() {
        // Only an explicit false blocks the self-report; if mainCheckViewModel or its value is
        // null, the confirmation goes ahead with a value of 0.
        if (mainCheckViewModel?.canDrinkSelfReport?.value == false) {
            ToastUtil.show("当前线路车辆不可自主确认")
            return
        }
        checkedResult.value = 0
        checkStatus.postValue(StatusEnum.CHECK_SUCCESS)
    }

    fun startCheck() {
        // Null address and name become empty strings. A dedicated check device may start with an
        // empty address, while any other device without a bound tester is sent to
        // DeviceManageActivity instead.
        val address = deviceManagerHelper.alcoholDeviceAddress ?: ""
        val name = deviceManagerHelper.alcoholDeviceName ?: ""
        if (!AppUtil.isCheckDevice() && StrUtil.isEmpty(address)) {
            startActivity(Intent(getApplication(), DeviceManageActivity::class.java))
            ToastUtil.show("请绑定设备")
            return
        }
        if (mBleManager == null) {
            mBleManager = AlcoholDeviceFatory.getInstance(getApplication(), name)
        }
        mBleManager?.setRemoteDevice(address)
        // The callback is attached before startCheck so that status events raised while starting
        // are not lost.
        mBleManager?.setCheckCallback(checkCallback)
        mBleManager?.startCheck()
    }

    /**
     * Runs from onStop as well, so leaving the screen ends any running test.
     */
    fun stopCheck() {
        if (mBleManager == null) {
            Log.e(javaClass.simpleName, "设备管理对象为null")
            return
        }
        // The callback is detached before stopping, so late readings from the stopped instance no
        // longer change LiveData. The status is then reset to IDLE for the next start.
        mBleManager?.setCheckCallback(null)
        mBleManager?.stopCheck()
        mBleManager = null
        checkStatus.value = StatusEnum.IDLE
    }

    /**
     * 获取酒精信息
     */
    private fun getDrinkInfo() {
        // Without user info the step cannot be tied to a driver, so the screen closes.
        if (!hasUserInfo()) {
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }
        val startHealthInfo = mainCheckViewModel?.startHealthData
        // Health data already cached on mainCheckViewModel takes priority, and no request is made.
        startHealthInfo?.let {
            showResult(it)
            return
        }
        val carId = mainCheckViewModel?.ktCheckParam?.value?.carId
        val driverId = mainCheckViewModel?.ktCheckParam?.value?.driverId
        // deviceId and appVersion are filled only on dedicated check devices and are empty strings
        // elsewhere.
        val deviceId = if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication()) else ""
        val appVersion = if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication()) else ""
        val observable = apis.getHealthInfo(0, driverId, deviceId, appVersion, carId)
        RxResultHelper.getHttpObservable(lifecycleProvider, observable)
            .subscribe(object : RxResultSubscriber<KTHealthInfo>() {
                override fun start(d: Disposable) {
                    showDialog()
                }

                // Errors whose message equals either of the two no-data texts are swallowed, so a
                // driver without an earlier record sees no toast.
                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    //不显示无数据提示
                    if (msg != "未找到数据" && msg != "未找数据") {
                        ToastUtil.show(msg)
                    }
                }

                override fun success(t: BaseBean<KTHealthInfo>) {
                    dismissDialog()
                    showResult(t.data)
                }
            })
    }

    fun showResult(kTHealthInfo: KTHealthInfo) {
        // The integer is parsed from the text before the unit. For example, "15mg/100mL" gives
        // index 2, then "15", then 15. Text without the unit or with a non-numeric prefix throws,
        // and checkedResult keeps its previous value. An empty drinkResult marks the result as
        // absent but still shows the text.
        if (kTHealthInfo.drinkValue != null) {
            checkedResultValue.value = kTHealthInfo.drinkValue
            if (kTHealthInfo.drinkResult.isNullOrEmpty()) {
                hadCheckResult.value = false
            } else {
                try {
                    val length = kTHealthInfo.drinkValue!!.indexOf("mg/100mL", 0, true)
                    checkedResult.value =
                        kTHealthInfo.drinkValue?.substring(0, length)?.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else{
            // With no stored value in self-rating mode, recording is started via the bus event.
            if (isDeviceCheckMode.value != true) {
                sendBusEvent("start_record")
            }
        }
    }

    /**
     * The file at path must exist and user info must be present; otherwise only a toast is shown
     * and nothing is sent.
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
        val json = JsonObject()
        json.addProperty("businessType", 0)
        json.addProperty("latitude", mainCheckViewModel?.latitude)
        json.addProperty("longitude", mainCheckViewModel?.longitude)
        json.addProperty("address", mainCheckViewModel?.address)
        json.addProperty("workNum", mainCheckViewModel?.ktCheckParam?.value?.workNum)

        val carId = mainCheckViewModel?.ktCheckParam?.value?.carId
        json.addProperty("vehId", carId)

        val lineId = mainCheckViewModel?.ktCheckParam?.value?.routeId
        json.addProperty("routeId", lineId)

        // Self-rating sends drinkDriver 1 and selfReport 1 with no drinkValue. Device mode sends
        // drinkDriver 0 with checkedResult.
        if (isDeviceCheckMode.value == false) {
            json.addProperty("drinkDriver", 1)
            json.addProperty("selfReport", 1)
        } else {
            json.addProperty("drinkDriver", 0)
            json.addProperty("drinkValue", checkedResult.value)
        }

        // showDialog runs on the main thread when subscribed. The file upload and the follow-up
        // submit run on the io scheduler, and results return to the main thread.
        Observable.just(file)
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable?) {
                    showDialog()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap {
                val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
                val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.getName(), requestBody)
                apis.uploadFile(body)
            }
            .flatMap {
                // On devices that are not check devices, the local video is deleted once the
                // upload returns, whether or not the upload succeeded.
                if (!AppUtil.isCheckDevice()) {
                    file.delete()
                }
                // Non-empty data is taken as the uploaded file's path. routeId and vehId are
                // re-read from ktCheckParam at submit time, replacing the values added before the
                // upload.
                if (!it.data.isNullOrEmpty()) {
                    json.addProperty("drinkPath", it.data)

                    val lineId = mainCheckViewModel?.ktCheckParam?.value?.routeId
                    json.addProperty("routeId", lineId)

                    val routeCode = mainCheckViewModel?.ktCheckParam?.value?.routeCode
                    json.addProperty("routeCode", routeCode)

                    val carId = mainCheckViewModel?.ktCheckParam?.value?.carId
                    json.addProperty("vehId", carId)
                    val vehNum = mainCheckViewModel?.ktCheckParam?.value?.carNum
                    json.addProperty("vehNum", vehNum)
                    if (AppUtil.isCheckDevice()) {
                        json.addProperty("deviceId", AppUtil.getIMEI(getApplication()))
                        json.addProperty("deviceVersion", AppUtil.getAppVersionName(getApplication()))
                        json.addProperty("sourceType", 1)
                    } else {
                        json.addProperty("sourceType", 0)
                    }
                    RxResultHelper.getHttpObservable(lifecycleProvider, apis.submitKTAlcohol(json))
                } else {
                    // A 401 triggers token handling and ends with ApiException code 1; any other
                    // empty result ends with code -1. Both reach error(), which shows the message.
                    if (it.code == 401) {
                        RxUtils.tokenError()
                        Observable.error(ApiException("请重新登录", 1))
                    } else {
                        Observable.error(ApiException("文件上传失败", -1))
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<Any>) {
                    // hadAlcoholValue is set before goNextPage, so the main flow already sees this
                    // step as done when the next page starts.
                    mainCheckViewModel?.hadAlcoholValue = true
                    dismissDialog()
                    ToastUtil.show("酒精测试数据提交成功")
                    goNextPage()
                }

                // Left empty because the dialog is already shown in doOnSubscribe.
                override fun start(d: Disposable?) {
                }
            })
    }

    override fun getAppType(): CheckFlowAppTypeEnum {
        return CheckFlowAppTypeEnum.ALCOHOL
    }

    /**
     * Only values strictly below 20 pass: 19 returns true and 20 returns false.
     */
    fun resultPass(value: Int): Boolean {
        if (value < 20) {
            return true
        }
        return false
    }
}
