/*
 * Records a device inspection and submits it to the server. Starting in onCreate, an AMap location
 * client keeps writing coordinates and an address into the shared deviceInspectBean. The item list
 * from checkContents and the UI callbacks set the normal or abnormal flags on that same bean.
 * submitInspecting checks the collected state, compresses and uploads an optional photo, then
 * posts the bean. setDeviceId and at least one successful location fix must happen before a submit
 * can pass.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.addinspecting

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.DeviceInspectingBean
import cn.torvotra.vehiclecheck.bean.DeviceInspectingContentBean

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.FileUtil
import com.zensalin.libcore.utils.ImageUtil
import com.zensalin.libcore.utils.JsonUtil
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import me.tatarka.bindingcollectionadapter2.ItemBinding

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddInspectingViewModel constructor(app: Application):BaseViewModel(app),AMapLocationListener{
    /**
     * One Apis instance serves both the photo upload and the inspection submit.
     */
    val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    // 首次读取时创建
    var deviceInspectBean:DeviceInspectingBean? = null
        get() {
            // The getter puts back a fresh bean whenever the field is null, so every read returns
            // an object, even after null is assigned.
            if (field == null) {
                field = DeviceInspectingBean()
            }
            return field
        }
    /**
     * Holds the compressed copy of the photo that is written during submit, so the next step in
     * the chain can delete it after the upload.
     */
    private var tmpFile: File? = null
    private val appPreferencesHelper: AppPreferencesHelper = AppPreferencesHelper.getInstance(application)
    /**
     * Copied into the bean only at submit time, so it stays null there unless setDeviceId ran
     * first.
     */
    private var deviceId: String?=null
    //图片地址
    val imageLiveData = MutableLiveData<File>()
    //检查项
    val checkContents = MutableLiveData<List<DeviceInspectingContentBean>>()
    /**
     * The view model is passed to each item layout as an extra, which lets rows call
     * changeCheckContentItemStatus.
     */
    val inspectingContentItemBinding: ItemBinding<Any> = ItemBinding.of<Any>(BR.item, R.layout.item_device_inspecting_check).bindExtra(BR.viewModel, this)

    override fun onCreate() {
        super.onCreate()
        // Location starts at creation so that lat and lon are likely filled before the user
        // submits.
        startLocation()
        // The bean takes the list instance itself, so setAllNormal and the item callbacks change
        // the same objects the rows display.
        checkContents.observeForever{
            deviceInspectBean?.deviceCheckConfigJson = it
        }
    }

    override fun onDestroy() {
        // Updates are stopped before the client is destroyed.
        stopLocation()
        if (mlocationClient != null){
            mlocationClient?.onDestroy()
        }
        super.onDestroy()
    }

    fun setAllNormal(allNormal: Boolean){
        deviceInspectBean?.setNormal(allNormal)
        // Passing true only sets the overall flag and leaves item flags as they are; passing false
        // clears isNormal on every item.
        if (!allNormal){
            deviceInspectBean?.deviceCheckConfigJson?.forEach {
                it.setNormal(false)
            }
        }
    }

    fun setDeviceId(deviceId:String){
        this.deviceId = deviceId
    }

    fun onResultImageFile(file: File){
        imageLiveData.value = file
    }

    @SuppressLint("CheckResult")
    fun submitInspecting(){
        if (deviceInspectBean == null){
            return
        }
        // Both values are set only in onLocationChanged when the error code is 0.
        if (deviceInspectBean?.lat == null ||deviceInspectBean?.lon == null){
            ToastUtil.show("定位失败，请稍后重试")
            return
        }
        deviceInspectBean?.deviceId = deviceId
        // Reads the stored account model under this key; the user id is null when nothing is
        // stored.
        deviceInspectBean?.checkUserId = appPreferencesHelper.getModel("APP_ACCOUNT_INFO",AppAccountInfo::class.java)?.id
        // On the abnormal path at least one item must have isNormal false and a photo file must
        // exist. The item list is then serialized to JSON in checkConfig. This path needs
        // checkContents to have supplied a list.
        if (deviceInspectBean?.isNormal() != true){
            var flag = false
            deviceInspectBean!!.deviceCheckConfigJson!!.forEach {
                if (!it.isNormal()){
                    flag = true
                }
            }
            if (!flag){
                ToastUtil.show("设备异常时，必须勾选异常项")
                return
            }
            if (imageLiveData.value == null || !imageLiveData.value!!.exists()){
                ToastUtil.show("设备异常时，必须上传现场照片")
                return
            }
            deviceInspectBean!!.checkConfig = JsonUtil.toJson(deviceInspectBean!!.deviceCheckConfigJson)
        }

        // The dialog is shown on the main thread, the upload and submit run on io, and the results
        // come back on the main thread.
        Observable.just(1)
                .doOnSubscribe { showDialog() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap {
                    // The photo is optional when the device is normal; if one is present it is
                    // scaled to 720x1280 and re-encoded as JPEG at quality 70 before upload.
                    if (imageLiveData.value != null && imageLiveData.value!!.exists()){
                        val faceBitmap = ImageUtil.getScaleBitmap(imageLiveData.value, 720, 1280)
                        val faceBuff = ImageUtil.bitmap2Bytes(faceBitmap, Bitmap.CompressFormat.JPEG, 70, false)
                        tmpFile = File(FileUtil.getImageCacheDir() + "deviceAbnormal" + System.currentTimeMillis() + ".jpg")
                        FileUtil.save(tmpFile, faceBuff)
                        return@flatMap fileUpload(tmpFile!!)
                    }
                    // With no photo, an empty BaseBean passes downstream, so sceneImg is taken
                    // from that bean's data.
                    return@flatMap Observable.just(BaseBean<String>())
                }
                .flatMap {
                    // The temporary copy is deleted after the upload unless
                    // AppUtil.isCheckDevice() returns true.
                    if (tmpFile != null && tmpFile!!.exists()) {
                        if (!AppUtil.isCheckDevice()) {
                            tmpFile!!.delete()
                        }
                    }
                    // A 401 from the upload triggers token handling and ends the chain with an
                    // ApiException, which arrives in error().
                    if (it.code == 401){
                        RxUtils.tokenError()
                        return@flatMap Observable.error<BaseBean<Any>>(ApiException("请重新登录",-1))
                    }else {
                        deviceInspectBean?.sceneImg = it.data
                        // The submit result goes through RxUtils.handleResult before it reaches
                        // the subscriber.
                        return@flatMap apis.submitDeviceCheck(deviceInspectBean)
                                .compose(RxUtils.handleResult())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxResultSubscriber<Any>(){
                    override fun success(t: BaseBean<Any>?) {
                        dismissDialog()
                        // Only code 200 shows the success message and closes the screen; any other
                        // code just hides the dialog.
                        if (t?.code == 200){
                            ToastUtil.show("提交成功")
                            finish()
                        }
                    }

                    // Failures from either step, including the 401 case, hide the dialog and show
                    // their message.
                    override fun error(code: Int, msg: String?) {
                        dismissDialog()
                        ToastUtil.show(msg)
                    }

                    override fun start(d: Disposable?) {
                    }
                })
    }

    /**
     * Writes isNormalExt on the item, then sets the overall flag to true only if every item's
     * isNormal is true. For example, items [true, false] give false, and an empty or absent list
     * gives true.
     */
    fun changeCheckContentItemStatus(item:DeviceInspectingContentBean,isnormal:Boolean){
        item.setIsNormalExt(isnormal)
        var flag = true
        deviceInspectBean?.deviceCheckConfigJson?.forEach {
            if (!it.isNormal()){
                flag = false
            }
        }
        deviceInspectBean?.setNormal(flag)
    }

    /**
     * Sends the file as a multipart part named "file" that carries the file's own name.
     */
    private fun fileUpload(file: File): Observable<BaseBean<String>> {
        val requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return apis.uploadFile(filePart)
    }

    //定位
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Reuses an existing client and option, asks for an address, and requests high-accuracy fixes
     * every 2000 ms with this view model as the listener.
     */
    private fun startLocation() {
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(application)
        }
        if (mLocationOption == null) {
            mLocationOption = AMapLocationClientOption()
        }
        mLocationOption!!.setNeedAddress(true)
        mlocationClient!!.setLocationListener(this)
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        mLocationOption!!.setInterval(2000)
        mlocationClient!!.setLocationOption(mLocationOption)
        mlocationClient!!.startLocation()
    }

    private fun stopLocation() {
        if (mlocationClient != null) {
            mlocationClient!!.stopLocation()
        }
    }

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation == null) return
        // Any other code hides the permission dialog; only code 0 updates the bean, and any other
        // error is shown as a toast.
        if (12 == (aMapLocation.errorCode)) {// 缺少定位权限
            sendBusEvent("show_gps_permission_dialog")
        } else {
            sendBusEvent("dismiss_gps_permission_dialog")
            if (aMapLocation.errorCode == 0) {
                deviceInspectBean?.lat = aMapLocation.latitude
                deviceInspectBean?.lon = aMapLocation.longitude
                deviceInspectBean?.address = aMapLocation.address
                // When the address is blank, the province, city and district strings are joined
                // without separators.
                if (deviceInspectBean?.address.isNullOrBlank()){
                    deviceInspectBean?.address = aMapLocation.province + aMapLocation.city+aMapLocation.district
                }
            } else {
                ToastUtil.show("定位失败，错误码：" + aMapLocation.errorCode)
            }
        }
    }
}
