/*
 * Runs the alcohol step of a check flow. On start it loads any earlier drink record from the
 * server. It then takes a reading from a paired device through a callback, or accepts a
 * self-rating of zero, and finally uploads the recorded video and submits the value. The device
 * handle is created lazily in startCheck and released in stopCheck, which onStop always calls.
 * Screen state lives in the LiveData fields, and each mode change asks for recording to start or
 * stop through a bus event.
 */
package cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.AlcoholInfoBean
import cn.torvotra.vehiclecheck.devices.AlcoholDeviceFatory
import cn.torvotra.vehiclecheck.devices.DeviceManagerHelper
import cn.torvotra.vehiclecheck.devices.callback.AlcoholCheckCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.AlcoholDeviceInterface
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel
import cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity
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
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AlcoholCheckViewModel(application: Application) : BaseItemCheckViewModel(application) {

    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    /**
     * Null until startCheck builds it from the stored device name; stopCheck clears it, so the
     * next check gets a fresh instance.
     */
    private var mBleManager: AlcoholDeviceInterface? = null

    /**
     * 酒精数大于max即为超标
     */
    var checkedResultValue: MutableLiveData<Double> = MutableLiveData()
    /**
     * Written by the device callback with postValue, so updates may come from any thread;
     * stopCheck resets it to IDLE.
     */
    var checkStatus = MutableLiveData(StatusEnum.IDLE)

    /**
     * Holds the server's min and max limits; it stays null until getDrinkInfo succeeds, and while
     * null resultPass rejects every value.
     */
    private var alcoholInfoBean: AlcoholInfoBean? = null

    private val deviceManagerHelper: DeviceManagerHelper = DeviceManagerHelper(getApplication())

    val isTablet = QMUIDeviceHelper.isTablet(getApplication())
    //显示方式
    /**
     * true，显示设备检测模式
     * false，显示自评模式
     */
    val isDeviceCheckMode = MutableLiveData(true)
    /**
     * Set true only when the server record already has a value with drinkDriver 1.
     */
    val hadSelfRatingValue = MutableLiveData(false)
    /**
     * Stays false for two seconds after entering self-rating mode, so the self-rating button
     * cannot be used at once.
     */
    val enableSelfRating = MutableLiveData(false)

    private val checkCallback = object : AlcoholCheckCallback {
        override fun onStatusChanged(status: StatusEnum) {
            checkStatus.postValue(status)
        }

        // The device reports an integer, so a reading of 12 is stored as 12.0 before resultPass
        // compares it with the limits.
        override fun onCheckSuccess(value: Int) {
            checkedResultValue.value = value.toDouble()
        }

    }

    override fun onStart() {
        super.onStart()
        // Tablets always start in device mode, whatever the mode was before.
        if (isTablet) {
            isDeviceCheckMode.value = true
        }
        getDrinkInfo()
    }

    override fun onStop() {
        super.onStop()
        //当前检测模式下，只要当前模式下存在检测行为一定需要停止
        stopCheck()

    }


    //前往设备管理页面
    fun onClickNoConnectDevice() {
        startActivity(Intent(getApplication(), DeviceManageActivity::class.java))
    }

    fun onClickSwitchToDeviceCheckMode() {
        isDeviceCheckMode.value = true
        //切换模式，停止录制
        sendBusEvent("stop_record")
    }

    @SuppressLint("CheckResult")
    fun onClickSwitchToSelfRatingMode() {
        isDeviceCheckMode.value = false
        //切换模式，开始录制
        sendBusEvent("start_record")
        //做延时2S处理，不可自评太快
        enableSelfRating.value=false
        // The delay runs on a background scheduler and is moved back to the main thread before the
        // LiveData is set; the subscription is not kept, so it is not cancelled when the mode
        // changes again.
        Observable.just(1).delay(2,TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<Int> {
            override fun accept(t: Int?) {
                enableSelfRating.value=true
            }

        })
    }

    fun onClickSelfRating() {
        // A self-rating always records 0.0 and marks success; in this mode uploadResult sends
        // drinkDriver 1.
        checkedResultValue.value = 0.0
        checkStatus.postValue(StatusEnum.CHECK_SUCCESS)
    }

    fun startCheck() {
        val mac = deviceManagerHelper.alcoholDeviceAddress ?: ""
        val name = deviceManagerHelper.alcoholDeviceName ?: ""
        // The check goes ahead when AppUtil.isCheckDevice() is true even with no stored address,
        // and then an empty address is passed on.
        if (AppUtil.isCheckDevice() || !StrUtil.isEmpty(mac)) {
            if (mBleManager == null) {
                mBleManager = AlcoholDeviceFatory.getInstance(getApplication(), name)
            }
            mBleManager?.setRemoteDevice(mac)
            mBleManager?.setCheckCallback(checkCallback)
            mBleManager?.startCheck()
        } else {
            startActivity(Intent(getApplication(), DeviceManageActivity::class.java))
            ToastUtil.show("请绑定设备")
        }
    }

    fun stopCheck() {
        if (mBleManager == null) {
            Log.e(javaClass.simpleName, "设备管理对象为null")
            return
        }
        // The callback is detached before stopping, so later device events no longer update this
        // view model's LiveData.
        mBleManager?.setCheckCallback(null)
        mBleManager?.stopCheck()
        mBleManager = null
        checkStatus.value = StatusEnum.IDLE
    }

    private fun getDrinkInfo() {
        if (!hasUserInfo()) {
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }
        // The !! relies on the hasUserInfo check above.
        val organizationId = mUserInfoBean.value!!.organizationId
        val attenceUserId = mUserInfoBean.value!!.attenceUserId
        val jsonObject = JsonObject()
        jsonObject.addProperty("attenceUserId", attenceUserId)
        jsonObject.addProperty("orgId", organizationId)
        RxResultHelper.getHttpObservable(getLifecycleProvider(), apis.getDrinkInfo(jsonObject))
            .subscribe(object : RxResultSubscriber<AlcoholInfoBean>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<AlcoholInfoBean>) {
                    dismissDialog()
                    alcoholInfoBean = t.data
                    //已测过，不需要再测
                    if (t.data.drinkNum != null) {
                        checkedResultValue.value = t.data.drinkNum
                        //记录为自评模式，不在计入检测
                        if (t.data.drinkDriver == 1) {
                            hadSelfRatingValue.value = true
                            isDeviceCheckMode.value = false
                        }
                    }
                    //未测过，需要检测
                    else {
                        //通知视频录制开始
                        if (isDeviceCheckMode.value != true) {
                            sendBusEvent("start_record")
                        }
                    }

                }

            })
    }

    //本次测确认是否合格
    fun resultPass(value: Double): Boolean {
        return if (alcoholInfoBean == null) {
            false
        } else {
            //判断结果是否合格
            value >= alcoholInfoBean!!.min && value <= alcoholInfoBean!!.max
        }

    }

    fun uploadResult(path: String) {
        var file = File(path)
        if (!file.exists()) {
            ToastUtil.show("视频录制失败，请重新检测")
            return
        }
        if (!hasUserInfo()) {
            ToastUtil.show("无用户信息，请进行身份识别")
            return
        }
        //上传参数
        val jsonObject = JsonObject()
        jsonObject.addProperty("attenceId", mUserInfoBean.value!!.attenceId)
        jsonObject.addProperty("attenceUserId", mUserInfoBean.value!!.attenceUserId)
        // If no reading was ever taken, this value is null.
        jsonObject.addProperty("drinkNum", checkedResultValue.value)
        // drinkDriver 1 marks a self-rating and 0 a device reading; this is the same flag
        // getDrinkInfo reads back.
        if (isDeviceCheckMode.value != true) {
            jsonObject.addProperty("drinkDriver", 1)
        } else {
            jsonObject.addProperty("drinkDriver", 0)
        }
        // doOnSubscribe shows the dialog before the upload; the multipart upload then runs on the
        // io scheduler.
        Observable.just(file).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable?) {
                showDialog()
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).flatMap(object : Function<File, Observable<*>> {
            override fun apply(t: File): Observable<*> {
                val body = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
                val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, body)
                return apis.uploadFile(part)
            }
        }).flatMap {
            response ->
            //删除本地视频文件
            if (!AppUtil.isCheckDevice()) {
                file.delete()
            }
            val videoUrl = (response as BaseBean<*>).data as String?
            if (!videoUrl.isNullOrEmpty()) {
                jsonObject.addProperty("videoUrl", videoUrl)
                RxResultHelper.getHttpObservable(getLifecycleProvider(), apis.drinkSubmit(jsonObject))
            } else {
                // A 401 triggers the token error handler and fails with code 1; any other empty
                // result fails with -1. Both reach error(), which dismisses the dialog.
                if (response.code == 401) {
                    RxUtils.tokenError()
                    Observable.error(ApiException("请重新登录", 1))
                } else {
                    Observable.error(ApiException("文件上传失败", -1))
                }

            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<Any>() {
                // Left empty because doOnSubscribe has already shown the dialog.
                override fun start(d: Disposable?) {
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                // Advancing with goNextPage happens only after both the upload and the submission
                // succeed.
                override fun success(t: BaseBean<Any>) {
                    dismissDialog()
                    ToastUtil.show("酒精测试数据提交成功")
                    //启动下一检测项目
                    goNextPage()
                }


            })
    }


    fun onClickVideoPlay() {
        // Plays the drinkUrl held by the main check view model; both that model and its audit bean
        // are forced non-null.
        sendBusEvent("play_record_video", mainCheckViewModel!!.checkAuditBean!!.drinkUrl)
    }

    /**
     * Tells the base class that this step is the ALCOHOL item of the check flow.
     */
    override fun getAppType(): CheckFlowAppTypeEnum {
        return CheckFlowAppTypeEnum.ALCOHOL
    }
}
