/*
 * Runs a blood pressure and heart rate check. On start it fetches the user's allowed ranges and
 * any earlier readings from the server. The UI then starts a device measurement whose callback
 * pushes systolic, diastolic and heart rate values into LiveData. resultPass compares those values
 * with the fetched ranges, and uploadResult uploads the recorded video first and then submits the
 * readings with the returned URL. The device manager is created on demand and dropped in
 * stopCheck, which onStop calls, so the next startCheck asks the factory again.
 */
package cn.torvotra.vehiclecheck.mvvm.check.bloodpressure

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.BloodPressureBean
import cn.torvotra.vehiclecheck.devices.BloodPressureDeviceFatory
import cn.torvotra.vehiclecheck.devices.DeviceManagerHelper
import cn.torvotra.vehiclecheck.devices.callback.BloodPressureCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.BloodPressureDeviceInterface
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel
import cn.torvotra.vehiclecheck.mvvm.devicemanage.DeviceManageActivity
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

class BloodPressureViewModel(application: Application) : BaseItemCheckViewModel(application) {
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    private val appPreferencesHelper = AppPreferencesHelper.getInstance(application)
    /**
     * Null until startCheck obtains it from the factory, and reset to null by stopCheck.
     */
    private var nibpDeviceManager: BloodPressureDeviceInterface? = null
    /**
     * Set only by a successful info request; its min and max limits are what resultPass checks
     * against, so while it is null every check fails.
     */
    private var bloodPressureBean:BloodPressureBean? = null

    var highBloodPressureValue:MutableLiveData<Int> = MutableLiveData()
    var lowBloodPressureValue:MutableLiveData<Int> = MutableLiveData()
    var heartRateValue:MutableLiveData<Int> = MutableLiveData()
    /**
     * Starts at IDLE; device status arrives through the callback and stopCheck puts it back to
     * IDLE.
     */
    var checkStatus = MutableLiveData(StatusEnum.IDLE)

    override fun getAppType(): CheckFlowAppTypeEnum {
        return CheckFlowAppTypeEnum.BLOOD
    }

    override fun onStart() {
        super.onStart()
        getDrinkInfo()
    }

    override fun onStop() {
        super.onStop()
        // Stopping here detaches the callback, so readings that arrive after the screen stops no
        // longer reach the LiveData.
        stopCheck()
    }

    private val deviceManagerHelper = DeviceManagerHelper(application)

    fun onClickNoConnectDevice() {
        startActivity(Intent(getApplication<Application>(), DeviceManageActivity::class.java))
    }

    fun startCheck(){
        // The stored device name is what the factory uses to choose an implementation.
        var nibpDeviceName = deviceManagerHelper.nibpDeviceName ?: ""
        val nibpDeviceAddress = deviceManagerHelper.nibpDeviceAddress ?: ""
        // When AppUtil.isCheckDevice() is true the binding check is skipped, and an empty address
        // can be passed on to the device.
        if(!AppUtil.isCheckDevice() && StrUtil.isEmpty(nibpDeviceAddress)){
            startActivity(Intent(getApplication<Application>(), DeviceManageActivity::class.java))
            ToastUtil.show("请绑定设备")
            return
        }
        // A manager left over from an earlier startCheck is reused, but its address and callback
        // are still set again below.
        if(nibpDeviceManager == null){
            nibpDeviceManager = BloodPressureDeviceFatory.getInstance(getApplication<Application>(), nibpDeviceName)
        }

        nibpDeviceManager?.let {
            it.setRemoteDevice(nibpDeviceAddress)
            it.setCheckCallback(checkCallback)
            it.startCheck()
        }

    }

    fun stopCheck(){
        // The callback is cleared before stopping so that no status or result fired during the
        // stop updates this model.
        nibpDeviceManager?.setCheckCallback(null)
        nibpDeviceManager?.stopCheck()
        nibpDeviceManager = null
        checkStatus.value = StatusEnum.IDLE
    }

    private val checkCallback: BloodPressureCallback = object : BloodPressureCallback {
        override fun onStatusChanged(status: StatusEnum) {
            // postValue lets status changes come from any thread.
            checkStatus.postValue(status)
        }

        override fun onCheckSuccess(highBlood: Int, lowBlood: Int, heartRate: Int) {
            // setValue needs this callback to run on the main thread.
            highBloodPressureValue.value = highBlood
            lowBloodPressureValue.value = lowBlood
            heartRateValue.value = heartRate
        }
    }

    private fun getDrinkInfo(){
        // The request needs the organization and attendance user ids, so without user info the
        // screen is closed.
        if(!hasUserInfo()){
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }
        val organizationId = mUserInfoBean.value!!.organizationId
        val attenceUserId = mUserInfoBean.value!!.attenceUserId

        val params = JsonObject().apply {
            addProperty("attenceUserId", attenceUserId)
            addProperty("orgId", organizationId)
        }

        RxResultHelper.getHttpObservable(lifecycleProvider,apis.getXyxlInfo(params))
            .subscribe(object : RxResultSubscriber<BloodPressureBean>(){
                override fun start(d: Disposable) {
                    showDialog()
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<BloodPressureBean>) {
                    dismissDialog()
                    bloodPressureBean = t.data

                    // Readings returned by the server, when present, prefill the displayed values.
                    t.data.ssyNum?.let { highBloodPressureValue.postValue(it.toInt()) }
                    t.data.szyNum?.let { lowBloodPressureValue.postValue(it.toInt()) }
                    t.data.heartNum?.let { heartRateValue.postValue(it.toInt()) }

                }
            })
    }


    /**
     * 是否检测通过
     */
    fun resultPass():Boolean{
        // Passing needs the ranges from the server and all three readings.
        if(bloodPressureBean == null ){
            return false
        }
        var highPressure = highBloodPressureValue.value
        var lowPressure = lowBloodPressureValue.value
        var heartRate = heartRateValue.value

        if(highPressure == null || lowPressure == null || heartRate == null){
            return false
        }

        // Each lower bound is inclusive and each upper bound exclusive; for example, with ssyMin
        // 90 and ssyMax 140, a systolic value of 139 passes and 140 fails.
        return highPressure >= bloodPressureBean!!.ssyMin && highPressure < bloodPressureBean!!.ssyMax
                && lowPressure >= bloodPressureBean!!.szyMin && lowPressure < bloodPressureBean!!.szyMax
                && heartRate >= bloodPressureBean!!.heartMin && heartRate < bloodPressureBean!!.heartMax
    }


    fun uploadResult(path:String){
        val videoFile = File(path)
        if(!videoFile.exists()){
            ToastUtil.show("视频录制失败，请重新检测")
            return
        }
        if(!hasUserInfo()){
            ToastUtil.show("无用户信息，请进行身份识别")
            return
        }
        // The readings are captured now, before the upload; a missing reading is added as JSON
        // null.
        val submitParams = JsonObject().apply {
            addProperty("attenceId",mUserInfoBean.value!!.attenceId)
            addProperty("attenceUserId",mUserInfoBean.value!!.attenceUserId)
            addProperty("ssyNum",highBloodPressureValue.value)
            addProperty("szyNum",lowBloodPressureValue.value)
            addProperty("heartNum",heartRateValue.value)
        }
        // The first subscribeOn, nearest the source, decides the subscription thread, so
        // doOnSubscribe shows the dialog on the main thread; observeOn then moves building the
        // file body and the upload onto the io thread.
        Observable.just(videoFile)
            .doOnSubscribe {showDialog()}
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap {
                val fileRequestBody = RequestBody.create(
                    MediaType.parse("application/otcet-stream"), it
                );
                val multi = MultipartBody.Part.createFormData(
                    "file", it.name, fileRequestBody
                );
                apis.uploadFile(multi);
            }.flatMap { result ->
                if(!AppUtil.isCheckDevice()){
                    // The local video is deleted after every upload response, whether or not it
                    // carried a URL, except when AppUtil.isCheckDevice() is true.
                    videoFile.delete()
                }
                // A non-empty data field is taken as the uploaded video's URL and added to the
                // submit request.
                if(!result.data.isNullOrEmpty()){
                    submitParams.addProperty("videoUrl",result.data)
                    RxResultHelper.getHttpObservable(lifecycleProvider,apis.xyxlSubmit(submitParams))
                }else{
                    // A 401 runs the token handler and fails with code 1, and any other empty
                    // result fails with code -1; both end in error(), which closes the dialog and
                    // shows the message.
                    if(result.code == 401){
                        RxUtils.tokenError()
                        Observable.error(ApiException("请重新登录",1))
                    }else{
                        Observable.error(ApiException("文件上传失败",-1))
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<Any>(){
                // The dialog is already shown by doOnSubscribe, so nothing more is needed here.
                override fun start(d: Disposable) {

                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<Any>) {
                    dismissDialog()
                    ToastUtil.show("血压心率测试数据提交成功")
                    // The flow moves on only after the readings are submitted.
                    goNextPage()
                }
            })

    }

    /**
     * Sends the audit bean's xyxlUrl with the play_record_video event; both mainCheckViewModel and
     * checkAuditBean must be non-null, or the !! throws.
     */
    fun onClickVideoPlay(){
        sendBusEvent("play_record_video",
            mainCheckViewModel!!.checkAuditBean!!.xyxlUrl)
    }

}
