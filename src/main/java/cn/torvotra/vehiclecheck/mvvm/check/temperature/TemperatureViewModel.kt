/*
 * Runs the temperature step of the check flow. On start it loads the user's temperature standard
 * and any earlier reading. The view starts and stops the bound device, and the device callback
 * feeds status and readings into two LiveData fields. resultPass judges a reading against the
 * loaded min and max. uploadResult sends the recorded video first, then submits the reading with
 * the returned video URL, and moves to the next page on success. mTempDeviceManager is shared
 * state: stopCheck clears it, and startCheck rebuilds it from the factory when it is missing.
 */
package cn.torvotra.vehiclecheck.mvvm.check.temperature

import android.app.Application
import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.TemperatureBean
import cn.torvotra.vehiclecheck.devices.DeviceManagerHelper
import cn.torvotra.vehiclecheck.devices.TemperatureDeviceFatory
import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel
import cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity

import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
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

/**
 *  <pre>
 *     desc  : 体温检测模块
 *  </pre>
 */
class TemperatureViewModel(application: Application) :
    BaseItemCheckViewModel(application) {

    private val apis: Apis =
        RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    private val appPreferencesHelper: AppPreferencesHelper =
        AppPreferencesHelper.getInstance(getApplication())
    /**
     * Device handle. It is null after stopCheck, so startCheck must rebuild it before using it.
     */
    private var mTempDeviceManager: TemperatureDeviceInterface? = null
    private val deviceManagerHelper = DeviceManagerHelper(getApplication())
    /**
     * Standard loaded by getDrinkInfo. It stays null until that request succeeds, and while it is
     * null resultPass fails every value.
     */
    private var temperatureBean: TemperatureBean? = null

    //检测结果
    var checkedResultValue: MutableLiveData<Double> = MutableLiveData()
    /**
     * Starts at IDLE and goes back to IDLE in stopCheck. In between it mirrors whatever status the
     * device callback posts.
     */
    var checkStatus: MutableLiveData<StatusEnum> = MutableLiveData() //检测状态

    init {
        checkStatus.value = StatusEnum.IDLE
        if (mTempDeviceManager == null) {
            // Built here with an empty uuid, so a handle exists before the first startCheck.
            // startCheck builds one with the bound uuid only after stopCheck has cleared this one.
            mTempDeviceManager = TemperatureDeviceFatory.getInstance(getApplication(), "")
        }
    }

    /**
     * 获取体温检测信息
     */
    override fun onStart() {
        super.onStart()
        // Each start reloads the standard, so temperatureBean and any prefilled reading are
        // refreshed whenever the page comes back.
        getDrinkInfo()
    }

    /**
     * 停止检测
     */
    override fun onStop() {
        super.onStop()
        // Stopping drops the device handle, so returning to the page needs a fresh startCheck.
        stopCheck()
    }

    /**
     * View 在页面提示未连接设备 用户点击执行事件回调
     * 点击跳转到设备管理页面
     */
    fun onClickNoConnectDevice() {
        val intent = Intent(getApplication(), DeviceManageActivity::class.java)
        startActivity(intent)
    }

    /**
     * 创建设备回调 设置环境温度。启动检测
     */
    fun startCheck() {
        val address = deviceManagerHelper.tempDeviceAddress ?: ""
        val uuid = deviceManagerHelper.tempDeviceName ?: ""

        // The binding check is skipped when AppUtil.isCheckDevice() is true. Otherwise a missing
        // address or name sends the user to device management and aborts the start.
        if (!AppUtil.isCheckDevice() && (StrUtil.isEmpty(address) || StrUtil.isEmpty(uuid))) {
            val intent = Intent(getApplication(), DeviceManageActivity::class.java)
            startActivity(intent)
            ToastUtil.show("请绑定设备")
            return
        }
        if (mTempDeviceManager == null) {
            mTempDeviceManager = TemperatureDeviceFatory.getInstance(getApplication(), uuid)
        }
        // Ambient temperature comes from the MMKV key temperature and falls back to 0 when it was
        // never stored.
        val environmentalTemperature = MMKV.defaultMMKV().decodeFloat("temperature", 0F)
        mTempDeviceManager?.setAmbientTemperature(environmentalTemperature)
        mTempDeviceManager?.setRemoteDevice(address)
        // The callback is attached before startCheck so that status changes from the start of the
        // check reach checkStatus.
        mTempDeviceManager?.setCheckCallback(checkCallback)
        mTempDeviceManager?.startCheck()
    }

    /**
     * 停止检测。状态修改为 IDLE
     */
    fun stopCheck() {
        if (mTempDeviceManager == null) {
            Log.e(this::class.java.simpleName, "设备管理对象为null")
            return
        } else {
            // Detaching the callback first means later device events no longer reach checkStatus
            // or checkedResultValue.
            mTempDeviceManager?.setCheckCallback(null)
            mTempDeviceManager?.stopCheck()
        }
        mTempDeviceManager = null
        checkStatus.value = StatusEnum.IDLE
    }

    /**
     *  获取体温检测标准值
     */
    private fun getDrinkInfo() {
        // Without user info there is no organization or attendance user to query, so the page
        // closes instead of waiting.
        if (!hasUserInfo()) {
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }
        val orgId = mUserInfoBean.value!!.organizationId
        val attendanceUserId = mUserInfoBean.value!!.attenceUserId

        val param = JsonObject()
        param.addProperty("attenceUserId", attendanceUserId)
        param.addProperty("orgId", orgId)
        RxResultHelper.getHttpObservable(
            getLifecycleProvider(),
            apis.getTemperatureInfo(
                param
            )
        )
            .subscribe(object : RxResultSubscriber<TemperatureBean>() {
                override fun start(d: Disposable) {
                    showDialog()
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<TemperatureBean>) {
                    dismissDialog()
                    temperatureBean = t.data
                    // A stored reading is shown only when the server returns one. postValue lets
                    // it land from whatever thread the subscriber runs on.
                    if (t.data.temperatureNum != null) {
                        checkedResultValue.postValue(t.data.temperatureNum)
                    }
                }
            })
    }

    /**
     *  结果是否与健康标准一致
     */
    fun resultPass(value: Double): Boolean {
        if (temperatureBean == null) {
            return false
        }
        // The range is half-open. With min 36.0 and max 37.3, a reading of 36.0 passes and 37.3
        // fails.
        return value >= temperatureBean!!.min && value < temperatureBean!!.max
    }

    /**
     *  上传后台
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
        val jsonObject = JsonObject()
        jsonObject.addProperty("attenceId", mUserInfoBean.value!!.attenceId)
        jsonObject.addProperty("attenceUserId", mUserInfoBean.value!!.attenceUserId)
        // The reading is captured at this point, so a later device result does not change what
        // gets submitted.
        jsonObject.addProperty("temperatureNum", checkedResultValue.value)
        // The dialog is shown on the main thread at subscription, and the file upload then runs on
        // the io scheduler.
        Observable.just(file)
            .doOnSubscribe {
                showDialog()
            }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap {
                val requestBody =
                    RequestBody.create(MediaType.parse("application/otcet-stream"), file)
                val part =
                    MultipartBody.Part.createFormData("file", file.name, requestBody)
                RxResultHelper.getHttpObservable(
                    getLifecycleProvider(),
                    apis.uploadFile(
                        part
                    )
                )
            }.flatMap { result ->
                if (!AppUtil.isCheckDevice()) {
                    // The local video is removed after every upload, whatever the result, unless
                    // AppUtil.isCheckDevice() is true.
                    file.delete()
                }
                // An empty URL in the upload result means failure. Code 401 also calls
                // RxUtils.tokenError and asks for a new login, while any other code reports a
                // failed upload. Both paths end in error.
                if ((result.data as CharSequence?).isNullOrEmpty()) {
                    if (result.code == 401) {
                        RxUtils.tokenError()
                        Observable.error(ApiException("请重新登录", 1))
                    } else {
                        Observable.error(ApiException("文件上传失败", -1))
                    }
                } else {
                    // The reading is submitted only after the upload returns a URL, and that URL
                    // is added as videoUrl.
                    jsonObject.addProperty("videoUrl", result.data as String)
                    RxResultHelper.getHttpObservable(
                        getLifecycleProvider(),
                        apis.temperatureSubmit(jsonObject)
                    )
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<Any>() {

                // Left empty because the dialog was already opened in doOnSubscribe.
                override fun start(d: Disposable) {
                }

                override fun success(t: BaseBean<Any>) {
                    dismissDialog()
                    ToastUtil.show("体温测试数据提交成功")
                    // A confirmed submit is the only path that advances to the next page.
                    goNextPage()
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

            })
    }

    /**
     * view 层 设备检测回调
     */
    private val checkCallback = object : TemperatureCallback {

        override fun onStatusChanged(status: StatusEnum) {
            // postValue lets status updates arrive from any thread.
            checkStatus.postValue(status)
        }

        override fun onCheckSuccess(value: Float) {
            // Direct assignment must run on the main thread, unlike the status update above.
            checkedResultValue.value = value.toDouble()
        }
    }

    /**
     *  查看体温录制视频
     */
    fun onClickVideoPlay() {
        // mainCheckViewModel and its checkAuditBean must both be non-null here. The audit's
        // temperature video URL is sent as a play_record_video bus event.
        val url = mainCheckViewModel!!.checkAuditBean!!.temperatureUrl
        sendBusEvent("play_record_video", url)
    }

    /**
     * Identifies this step to the shared check flow as TEMPERATURE.
     */
    override fun getAppType() = CheckFlowAppTypeEnum.TEMPERATURE
}
