/*
 * Runs the temperature step of a check flow. When the screen starts it loads any temperature
 * already recorded for the driver. It drives a temperature device through a callback that fills
 * the LiveData the screen observes. It then submits the result. Submission first uploads a
 * recorded file, then posts a JSON record holding either the device reading or a self-report flag,
 * plus the path the server returned. startCheck creates the device manager on first use and
 * stopCheck releases it; onStop calls stopCheck, so a check started after the screen returns
 * builds a new instance.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.KTHealthInfo
import cn.torvotra.vehiclecheck.devices.AlcoholDeviceFatory
import cn.torvotra.vehiclecheck.devices.DeviceManagerHelper
import cn.torvotra.vehiclecheck.devices.TemperatureDeviceFatory
import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTBaseItemCheckViewModel

import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.DoubleUtil
import com.zensalin.libcore.utils.StrUtil
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class KTTemperatureViewModel_end(application: Application) : KTBaseItemCheckViewModel(application) {

    /**
     * Null until startCheck runs and set back to null by stopCheck; every other member reaches the
     * device only through this field.
     */
    private var mTempDeviceManager: TemperatureDeviceInterface? = null          //体温设备操作接口

    var checkedResultValue = MutableLiveData<Double>()                          //检测值，单位℃. Double类型，方便格式化等处理
    val isDeviceSubmited = MutableLiveData(false)                               //是否已提交服务器
    /**
     * Starts true and becomes false only once a reading above zero arrives, either from the server
     * in getDrinkInfo or from the device callback.
     */
    var hideCheckResult = MutableLiveData(true)                                 //是否隐藏检测结果
    var checkStatus = MutableLiveData<StatusEnum>()                             //单次检测状态
    val isDevice = MutableLiveData(false)                                       //是否运行在检测设备上
    val isDeviceCheckMode = MutableLiveData(true)                               //是否是设备检测模式
    val hadSelfRatingValue = MutableLiveData(false)                             //是否已进行过自评
    val enableSelfRating = MutableLiveData(false)                               //是否能选择自评

    /**
     * The init block runs before the property initializers at the bottom of the class, so it must
     * not touch apis, deviceManagerHelper or checkCallback.
     */
    init {
        checkStatus.value = StatusEnum.IDLE
        isDevice.value = AppUtil.isCheckDevice()
    }

    /*生命周期：activity界面onStart*/
    override fun onStart() {
        super.onStart()
        // Each time the screen starts, the server is asked for an existing reading, so a
        // temperature taken earlier is shown again.
        getDrinkInfo()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen always releases the device, so a check that is still running cannot
        // keep posting results to this view model.
        stopCheck()
    }

    /*无法连接到设备*/
    fun onClickNoConnectDevice() {
        startActivity(Intent(getApplication(), DeviceManageActivity::class.java))
    }

    /*设备检测模式监听：开始检测*/
    fun startCheck() {
        //设备信息
        val deviceAddress: String = deviceManagerHelper.getTempDeviceAddress() ?: ""
        val deviceName: String = deviceManagerHelper.getTempDeviceName() ?: ""

        // On a check device the binding check is skipped, and empty address and name strings are
        // passed on to the factory and the device.
        if (!AppUtil.isCheckDevice()) {
            //未绑定
            if (StrUtil.isEmpty(deviceAddress) || StrUtil.isEmpty(deviceName)) {
                startActivity(Intent(getApplication(), DeviceManageActivity::class.java))
                ToastUtil.show("请绑定设备")
                return
            }
        }

        //获取设备管理接口实例
        if (mTempDeviceManager == null) {
            // The instance is kept between calls and rebuilt only after stopCheck has cleared it.
            // A changed binding therefore takes effect only after a stop.
            mTempDeviceManager = TemperatureDeviceFatory.getInstance(getApplication(), deviceName)
        }

        //环境温度设置
        val environmentTemperature = MMKV.defaultMMKV().decodeFloat("temperature", 0f)
        mTempDeviceManager!!.setAmbientTemperature(environmentTemperature)

        //设置设备MAC地址
        mTempDeviceManager!!.setRemoteDevice(deviceAddress)

        //设置监听
        mTempDeviceManager!!.setCheckCallback(checkCallback)

        //开始检测
        mTempDeviceManager!!.startCheck()
    }

    /*设备检测模式监听：停止检测*/
    fun stopCheck() {
        if (mTempDeviceManager == null) {
            Log.e(javaClass.simpleName, "设备管理对象为null")
            return
        }

        //重置设备状态
        mTempDeviceManager!!.setCheckCallback(null)
        mTempDeviceManager!!.stopCheck()

        mTempDeviceManager = null
        // Resetting to IDLE lets the screen return to its idle state whether or not the device
        // reported a final status.
        checkStatus.value = StatusEnum.IDLE
    }

    /**
     * 获取已有的体温检测结果。结果值>0时，更新显示数据
     */
    private fun getDrinkInfo() {
        // Without user info the screen is closed, and neither request nor device check is made.
        if (!hasUserInfo()) {
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }
        val carId = mainCheckViewModel?.ktCheckParam?.value?.carId
        val driverId = mainCheckViewModel?.ktCheckParam?.value?.driverId
        val imei = if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication()) else ""
        val appVersion = if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication()) else ""
        // Requests health info with the literal 1 as the first argument. The IMEI and app version
        // are sent only on a check device; elsewhere empty strings are sent.
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getHealthInfo(1, driverId, imei, appVersion, carId))
                .subscribe(object : RxResultSubscriber<KTHealthInfo>() {
                    override fun start(d: Disposable) {
                        showDialog()
                    }

                    override fun error(code: Int, msg: String) {
                        dismissDialog()
                        // Both spellings of the "no data found" message are treated as a normal
                        // empty result and produce no toast.
                        if (msg != "未找到数据" && msg != "未找数据") {
                            ToastUtil.show(msg)
                        }
                    }

                    override fun success(t: BaseBean<KTHealthInfo>) {
                        dismissDialog()
                        try {
                            // Example: "36.6" is shown and unhides the result. "0" leaves the
                            // result hidden. A non-numeric string throws, the exception is
                            // swallowed, and nothing changes.
                            if (!t.data?.temperature.isNullOrEmpty()) {
                                val resultValue = t.data?.temperature?.toDouble() ?: 0.0
                                if (resultValue > 0) {
                                    checkedResultValue.value = resultValue

                                    //有数据，显示结果
                                    hideCheckResult.value = false
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
    }

    /**
     * 提交检测结果
     */
    fun uploadResult(path: String) {
        // The file at path must exist before anything is sent; a missing file is reported as a
        // failed recording.
        val file = File(path)
        if (!file.exists()) {
            ToastUtil.show("视频录制失败，请重新检测")
            return
        }
        if (!hasUserInfo()) {
            ToastUtil.show("无用户信息，请进行身份识别")
            return
        }
        try {
            // Only on devices whose model equals "TPS980P" (ignoring case), the alcohol device
            // instance has its callback cleared and is stopped and started again. Any exception
            // here is swallowed so the upload still proceeds.
            if (Build.MODEL.equals("TPS980P", true)) {
                val dm = AlcoholDeviceFatory.getInstance(getApplication())
                dm?.let {
                    it.setCheckCallback(null)
                    it.stopCheck()
                    it.startCheck()
                }
            }
        } catch (e: Exception) {
        }
        // In device mode a reading is required: null and exactly 0.0 both stop the submit.
        // Self-rating mode skips this check.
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

        // The record built here is added to later, inside the second flatMap, once the upload has
        // returned a file path.
        val json = JsonObject().apply {
            addProperty("businessType", 1)
            addProperty("latitude", mainCheckViewModel?.latitude)
            addProperty("longitude", mainCheckViewModel?.longitude)
            addProperty("address", mainCheckViewModel?.address)
            addProperty("workNum", mainCheckViewModel?.ktCheckParam?.value?.workNum)
            addProperty("vehId", mainCheckViewModel?.ktCheckParam?.value?.carId)
            addProperty("routeId", mainCheckViewModel?.ktCheckParam?.value?.routeId)
            if (isDeviceCheckMode.value == true) {
                // Device mode sends the reading passed through DoubleUtil.doubleFormat with 1.
                // Self-rating mode sends no temperature, only selfReport = 2.
                addProperty("temperature", DoubleUtil.doubleFormat(checkedResultValue.value!!, 1))
            } else {
                addProperty("selfReport", 2) //体温自评
            }
        }
        Observable.just(file)
                .doOnSubscribe { showDialog() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap {
                    // The file is sent as a multipart part named "file" with an
                    // application/octet-stream body.
                    val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
                    val imgBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
                    RxResultHelper.getHttpObservable(lifecycleProvider, apis.uploadFile(imgBody))
                }
                .flatMap {
                    //删除本地文件
                    file.delete()
                    // The upload's data field is taken as the stored path. The local file is
                    // deleted before this check, so it is gone even when the upload returned no
                    // path.
                    if (!it.data.isNullOrEmpty()) {
                        json.addProperty("temperaturePath", it.data)
                        // routeId and vehId were already set when the record was built; these
                        // calls write the same values again and add routeCode and vehNum.
                        json.addProperty("routeId", mainCheckViewModel?.ktCheckParam?.value?.routeId)
                        json.addProperty("routeCode", mainCheckViewModel?.ktCheckParam?.value?.routeCode)
                        json.addProperty("vehId", mainCheckViewModel?.ktCheckParam?.value?.carId)
                        json.addProperty("vehNum", mainCheckViewModel?.ktCheckParam?.value?.carNum)
                        var sourceType = 0//来源类型，设备为1
                        // sourceType is 1 with deviceId and deviceVersion on a check device; on
                        // other hardware it is 0 and those two fields are left out.
                        if (AppUtil.isCheckDevice()) {
                            json.addProperty("deviceId", AppUtil.getIMEI(getApplication()))
                            json.addProperty("deviceVersion", AppUtil.getAppVersionName(getApplication()))
                            sourceType = 1
                        }
                        json.addProperty("sourceType", sourceType)
                        RxResultHelper.getHttpObservable(lifecycleProvider, apis.submitKTTemp(json))
                    } else {

                        // An empty path with code 401 triggers RxUtils.tokenError and fails the
                        // chain with "请重新登录". Any other empty result fails with "文件上传失败".
                        if (it.code == 401) {
                            RxUtils.tokenError()
                            Observable.error(ApiException("请重新登录", 1))
                        } else {
                            Observable.error(ApiException("文件上传失败", -1))
                        }
                    }
                }
                .zipWith(Observable.just(1).delay(2, TimeUnit.SECONDS), BiFunction { t1: BaseBean<Any>, _: Int -> t1 })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxResultSubscriber<Any>() {
                    override fun start(d: Disposable) {

                    }

                    override fun error(code: Int, msg: String) {
                        dismissDialog()
                        ToastUtil.show(msg)
                    }

                    override fun success(t: BaseBean<Any>) {
                        dismissDialog()
                        ToastUtil.show("体温测试数据提交成功")
                        // endCheck runs only after the server accepts the record. An error just
                        // shows its message and leaves the user on this step.
                        endCheck()
                    }
                })
    }

    /**
     * 选择体温自评
     */
    @SuppressLint("CheckResult")
    fun onClickSwitchToSelfRatingMode() {

        isDeviceCheckMode.value = false
        // Switching to self-rating sends "start_record". The self-rating choice is then disabled
        // for 2 seconds before being re-enabled on the main thread.
        sendBusEvent("start_record")

        enableSelfRating.value = false
        Observable.just(1)
                .delay(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { enableSelfRating.value = true }
    }

    /**
     * 点击自评结果
     */
    fun onClickSelfRating() {
        val canTempSelfReport = mainCheckViewModel?.canTempSelfReport?.value
        // Only an explicit false refuses the self-report. A null value, when the flag is unknown,
        // is treated the same as true and marks the check successful.
        if (canTempSelfReport == false) {
            ToastUtil.show("当前线路车辆不可自主确认")
        } else {
            checkStatus.postValue(StatusEnum.CHECK_SUCCESS)
        }
    }

    /**
     * 选择体温检测
     */
    fun onClickSwitchToDeviceCheckMode() {
        isDeviceCheckMode.value = true
        // Device mode sends "stop_record", the counterpart of the event sent when switching to
        // self-rating.
        sendBusEvent("stop_record")
    }

    override fun getAppType(): CheckFlowAppTypeEnum {
        return CheckFlowAppTypeEnum.TEMPERATURE
    }

    /**
     * The pass range is [35, 37.3). Example: 35.0 and 37.2 pass, while 37.3 and 34.9 fail.
     */
    fun resultPass(value: Double): Boolean {
        return value >= 35 && value < 37.3
    }

    /**
     * 设置结果回调以及状态回调
     */
    private val checkCallback = object : TemperatureCallback {

        override fun onStatusChanged(status: StatusEnum) {
            // postValue makes status updates safe to deliver from any thread; the screen sees the
            // latest one on the main thread.
            checkStatus.postValue(status)
        }

        override fun onCheckSuccess(value: Float) {
            // This uses setValue, which LiveData allows only on the main thread. A reading of zero
            // or below is stored but leaves the result hidden.
            checkedResultValue.value = value.toDouble()
            if (value > 0) {
                hideCheckResult.value = false
            }
        }
    }

    /**
     * These initializers run after init, in declaration order. They are ready before any public
     * method can be called.
     */
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    private val deviceManagerHelper = DeviceManagerHelper(application)
}
