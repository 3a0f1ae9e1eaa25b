/*
 * Runs the body-temperature step of a check flow. A reading comes from a device through a
 * callback, or the user switches to a self-report mode; either way a recorded video is then
 * uploaded together with the result. On start it first shows any health data the main check view
 * model already holds, and otherwise fetches existing data from the server. startCheck creates the
 * device object lazily, and stopCheck detaches and drops it and resets the status. Uploading is
 * two chained requests: the video file first, then a JSON record that carries the returned file
 * path.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature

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
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class KTTemperatureViewModel(application: Application) :
    KTBaseItemCheckViewModel(application) {


    //检测到的值
    var checkedResultValue: MutableLiveData<Double> = MutableLiveData()
    /**
     * Starts true and becomes false only when a positive temperature arrives, either from the
     * device callback or from existing health data.
     */
    var hideCheckResult: MutableLiveData<Boolean> = MutableLiveData(true)
    var checkStatus = MutableLiveData<StatusEnum>()
    private var mTempDeviceManager: TemperatureDeviceInterface? = null
    /**
     * Status arrives through postValue, so it may be reported from any thread, while
     * onCheckSuccess assigns value directly, which LiveData only accepts on the main thread.
     */
    private val checkCallback = object : TemperatureCallback {
        override fun onStatusChanged(status: StatusEnum) {
            checkStatus.postValue(status)
        }

        override fun onCheckSuccess(temperature: Float) {
            checkedResultValue.value = temperature.toDouble()
            // A zero or negative reading is still stored but keeps the result hidden; in device
            // mode uploadResult also refuses a stored 0.0.
            if (temperature > 0) {
                hideCheckResult.value = false
            }
        }
    }
    val isDevice = MutableLiveData<Boolean>(false)
    val isDeviceSubmited = MutableLiveData<Boolean>(false)
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    private val deviceManagerHelper = DeviceManagerHelper(application)

    //体温判断控件是否需要显示
    val showTemperatureView = MutableLiveData<Boolean>(true)

    init {
        // Status starts IDLE so observers have a defined state before any device report; stopCheck
        // returns it to IDLE.
        checkStatus.value = StatusEnum.IDLE
        //是否为设备
        isDevice.value = AppUtil.isCheckDevice()
    }

    override fun onStart() {
        super.onStart()
        // getDrinkInfo runs on every onStart, so returning to the page shows the cached or fetched
        // temperature again.
        getDrinkInfo()
    }

    override fun onStop() {
        super.onStop()
        // Stopping here detaches the callback and discards the manager, so the next startCheck
        // builds a fresh one.
        stopCheck()
    }

    fun onClickNoConnectDevice() {
        startActivity(Intent(getApplication(), DeviceManageActivity::class.java))
    }


    /**
     * 开始检测温度
     */
    fun startCheck() {
        // A null address or name becomes an empty string, so the check below treats an unbound
        // device and a blank one alike.
        val tempDeviceAddress = deviceManagerHelper.tempDeviceAddress ?: ""
        val tempDeviceName = deviceManagerHelper.tempDeviceName ?: ""
        // Only installs that are not check devices need a bound device; on a check device an empty
        // name may be passed to the factory.
        if (!AppUtil.isCheckDevice()
            && (StrUtil.isEmpty(tempDeviceAddress) || StrUtil.isEmpty(tempDeviceName))
        ) {
            startActivity(Intent(getApplication<Application>(), DeviceManageActivity::class.java))
            ToastUtil.show("请绑定设备")
            return
        }
        // The manager is reused across repeated startCheck calls until stopCheck clears it.
        if (mTempDeviceManager == null)
            mTempDeviceManager = TemperatureDeviceFatory.getInstance(getApplication(), tempDeviceName)
        // The ambient temperature is read from the default MMKV store under "temperature", falling
        // back to 0f when it was never stored.
        val temperature = MMKV.defaultMMKV().decodeFloat("temperature", 0f)
        // The ambient temperature, address and callback are all set before startCheck is called on
        // the device.
        mTempDeviceManager!!.apply {
            this.setAmbientTemperature(temperature)
            this.setRemoteDevice(tempDeviceAddress)
            this.setCheckCallback(checkCallback)
            this.startCheck()
        }
    }

    /**
     * 终止检测
     */
    fun stopCheck() {
        // Without a running manager this only logs and leaves checkStatus unchanged.
        if (mTempDeviceManager == null) {
            Log.e(this.javaClass.simpleName, "设备管理对象为null")
            return
        }
        // The callback is cleared before stopCheck, so this model's callback is no longer
        // registered when the device stops.
        mTempDeviceManager!!.setCheckCallback(null)
        mTempDeviceManager!!.stopCheck()
        mTempDeviceManager = null
        checkStatus.value = StatusEnum.IDLE
    }

    /**
     * 获取已有的健康检测数据
     */
    private fun getDrinkInfo() {
        // Without user info the page shows a toast and closes instead of loading data.
        if (!hasUserInfo()) {
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }
        val mainCheckViewModel = this.mainCheckViewModel
        mainCheckViewModel?.apply {
            // Cached startHealthData skips the network call; the return exits getDrinkInfo, not
            // just the let block.
            this.startHealthData?.let {
                showResult(it)
                return
            }
        }
        // The request's work number comes from driverId, while uploadResult sends workNum.
        val workNum = mainCheckViewModel?.ktCheckParam?.value?.driverId
        val carId = mainCheckViewModel?.ktCheckParam?.value?.carId
        // IMEI and version are sent only from a check device; other installs send empty strings.
        val imei = if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication()) else ""
        val version = if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication()) else ""
        RxResultHelper.getHttpObservable(
            getLifecycleProvider(),
            apis.getHealthInfo(0, workNum, imei, version, carId)
        )
            .subscribe(object : RxResultSubscriber<KTHealthInfo>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    // The two not-found messages mean no earlier record exists, so they are
                    // silenced; every other error is shown.
                    when (msg) {
                        "未找到数据", "未找数据" -> {
                        } //未找到数据时不提示
                        else -> {
                            ToastUtil.show(msg)
                        }
                    }
                }

                override fun success(t: BaseBean<KTHealthInfo>?) {
                    dismissDialog()
                    // t!! relies on a successful response always carrying a body.
                    showResult(t!!.data)
                }
            })
    }

    /**
     * 显示上传结果
     */
    fun showResult(ktHealthInfo: KTHealthInfo) {
        try {
            val temperatureStr = ktHealthInfo.temperature
            // A null or empty value leaves the display unchanged. A non-numeric string throws and
            // is swallowed by the catch, so "36.5" shows 36.5 while "0" or "abc" change nothing.
            if (temperatureStr.isNullOrEmpty()) return
            val temperature = temperatureStr.toDouble()
            if (temperature > 0) {
                checkedResultValue.value = temperature
                hideCheckResult.value = false
            }
        } catch (ignore: Exception) {}
    }

    fun uploadResult(path: String) {
        val videoFile = File(path)
        // A recorded video must exist before any other check runs.
        if (!videoFile.exists()) {
            ToastUtil.show("视频录制失败，请重新检测")
            return
        }
        if (!hasUserInfo()) {
            ToastUtil.show("无用户信息，请进行身份识别")
            return
        }
        // Device mode needs a non-null, non-zero reading; self-report mode skips both checks.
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
        //TPS980P 设备上重新启动酒精检测
        try {
            // The model match ignores case, and any exception from the alcohol device is swallowed
            // so that the upload still proceeds.
            if ("TPS980P".equals(Build.MODEL, true)
            ) {
                AlcoholDeviceFatory.getInstance(getApplication())?.apply {
                    setCheckCallback(null)
                    stopCheck()
                    startCheck()
                }

            }
        } catch (ignored: Exception) {}

        // The param object is filled on the main thread here, and the second flatMap adds further
        // fields to it later.
        val param = JsonObject()
        //面检，自建固化传0
        param.addProperty("businessType", 0)
        val mainCheckViewModel = this.mainCheckViewModel
        param.addProperty("latitude", mainCheckViewModel?.latitude)
        param.addProperty("longitude", mainCheckViewModel?.longitude)
        param.addProperty("address", mainCheckViewModel?.address)
        val workNum = mainCheckViewModel?.ktCheckParam?.value?.workNum
        param.addProperty("workNum", workNum)
        val carId = mainCheckViewModel?.ktCheckParam?.value?.carId
        param.addProperty("vehId", carId)
        // routeId is set here and set again after the upload, from the same source read at that
        // later moment, which overwrites this value.
        var routeId = mainCheckViewModel?.ktCheckParam?.value?.routeId
        param.addProperty("routeId", routeId)
        if (isDeviceCheckMode.value == true) {
            // In device mode the reading is sent as a string formatted to one decimal place.
            val tempStr = DoubleUtil.doubleFormat(checkedResultValue.value!!, 1)
            param.addProperty("temperature", tempStr)
        } else {
            // Self-report mode sends no temperature, only the selfReport field.
            param.addProperty("selfReport", 2)
        }
        // The dialog is shown on subscription on the main thread; the file upload runs on the io
        // scheduler.
        Observable.just(videoFile)
            .doOnSubscribe {
                showDialog()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap {
                // The video is sent as the multipart part "file" under its own file name.
                val fileRequest =
                    RequestBody.create(MediaType.parse("application/otcet-stream"), videoFile)
                val filebody: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", videoFile.name, fileRequest)
                //上传文件
                RxResultHelper.getHttpObservable(
                    getLifecycleProvider(),
                    apis.uploadFile(filebody)
                )
            }
            .flatMap {
                //上传完毕文件，那么删除缓存文件
                videoFile.delete()
                //上传视频并获取到返回结果
                if (it.data.isNullOrEmpty()) {
                    // The local video has already been deleted at this point, even when the upload
                    // failed, so a retry needs a new recording. An empty result with code 401
                    // triggers token handling and a re-login error; any other empty result fails
                    // the chain.
                    if (it.code == 401) {
                        RxUtils.tokenError()
                        Observable.error(ApiException("请重新登录", 1))
                    } else {
                        Observable.error(
                            ApiException("文件上传失败", -1)
                        )
                    }
                } else {
                    // The server path of the uploaded video becomes temperaturePath in the
                    // submitted record.
                    param.addProperty("temperaturePath", it.data)
                    val routeIdParam = mainCheckViewModel?.ktCheckParam?.value?.routeId
                    param.addProperty("routeId",routeIdParam)
                    val routeCode = mainCheckViewModel?.ktCheckParam?.value?.routeCode
                    param.addProperty("routeCode",routeCode)
                    param.addProperty("vehNum", mainCheckViewModel?.ktCheckParam?.value?.carNum)
                    var sourceType = 0
                    // sourceType is 0 on other installs and 1 on a check device, where the IMEI
                    // and app version are added too.
                    if (AppUtil.isCheckDevice()) {
                        sourceType = 1
                        param.addProperty("deviceId", AppUtil.getIMEI(getApplication()))
                        param.addProperty("deviceVersion", AppUtil.getAppVersionName(getApplication()))
                    }
                    param.addProperty("sourceType", sourceType)
                    // The result of this request is zipped with a two-second timer further down,
                    // so neither success nor error can reach the UI earlier than two seconds after
                    // subscription.
                    RxResultHelper.getHttpObservable(
                        getLifecycleProvider(),
                        apis.submitKTTemp(param)
                    )
                }
            }
            //点检至少检测2秒
            .zipWith(Observable.just(1).delay(2, TimeUnit.SECONDS)) { o, _ ->
                o
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<Any>() {
                // A failure at any stage of the chain ends here, closing the dialog and showing
                // its message.
                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<Any>?) {
                    // On success the reading is copied into startHealthData in device mode, so a
                    // later getDrinkInfo shows it without a network call.
                    mainCheckViewModel?.hadTemperatureValue = true
                    mainCheckViewModel?.apply {
                        this.startHealthData?.let {
                            if (isDeviceCheckMode.value == true) {
                                val temperatureStr = DoubleUtil.doubleFormat(checkedResultValue.value!!, 1)
                                it.temperature = temperatureStr
                            }
                        }
                    }
                    dismissDialog()
                    ToastUtil.show("体温测试数据提交成功")
                    goNextPage(true)
                }

                // Empty because the dialog is already shown by doOnSubscribe.
                override fun start(d: Disposable?) {

                }
            })
    }

    override fun getAppType(): CheckFlowAppTypeEnum {
        return CheckFlowAppTypeEnum.TEMPERATURE
    }

    /**************************************************************************************
     *           有关温度检测的内容
     **************************************************************************************/
    //是否为设备检测模式（false 为自主填报模式）
    val isDeviceCheckMode = MutableLiveData(true)
    val hadSelfRatingValue = MutableLiveData(false)
    val enableSelfRating = MutableLiveData(false)

    @SuppressLint("CheckResult")
    fun onClickSwitchToSelfRatingMode() {
        // Switching sends "start_record" and disables confirmation, which is enabled again by a
        // timer two seconds later.
        isDeviceCheckMode.value = false
        sendBusEvent("start_record")
        enableSelfRating.value = false
        //两秒后才能确认
        Observable.just(1).delay(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                enableSelfRating.value = true
            }
    }

    fun onClickSelfRating() {
        val mainCheckViewModel = this.mainCheckViewModel
        // Only an explicit false blocks self-reporting; a null value, or no main view model at
        // all, lets it through.
        if (mainCheckViewModel?.canTempSelfReport?.value == false) {
            ToastUtil.show("当前线路车辆不可自主确认")
            return
        }
        // Self-rating only marks the status as success, without setting a reading; uploadResult
        // then takes the self-report branch.
        checkStatus.postValue(StatusEnum.CHECK_SUCCESS)
    }

    fun onClickSwitchToDeviceCheckMode() {
        // Returning to device mode sends "stop_record", the counterpart of the event sent when
        // switching to self-rating.
        isDeviceCheckMode.value = true
        sendBusEvent("stop_record")
    }

    //合格范围为 35 ≤ 体温 < 37.3
    fun resultPass(value : Double) : Boolean {
        // For example, 35.0 and 37.2 pass, while 34.9 and 37.3 fail.
        return value >= 35 && value < 37.3
    }
}
