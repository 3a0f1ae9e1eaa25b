/*
 * Drives a device registration screen: it loads the device types on creation, turns a scanned QR
 * URL into a device record fetched from the server, and keeps the form state in LiveData. On
 * register it validates the form, may shrink and upload a photo, and then submits either a new
 * registration or a replacement. The screen and clickRegister both change the record in liveData
 * in place, and the chosen type and duty user are copied into it only at submit time.
 * setOldDeviceInfo must run before the scan's lookup returns for the old device's fields to be
 * carried over.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.deviceregister

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.DeviceDutyUserBean
import cn.torvotra.vehiclecheck.bean.DeviceInfoBean
import cn.torvotra.vehiclecheck.bean.DeviceTypeBean
import cn.torvotra.vehiclecheck.bean.VehicleInfo
import cn.torvotra.vehiclecheck.enums.DeviceAddressType
import cn.torvotra.vehiclecheck.mvvm.devices.deviceinfo.DeviceInfoActivity
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.ActivityUtil
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.FileUtil
import com.zensalin.libcore.utils.ImageUtil
import com.zensalin.libcore.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class DeviceRegisterViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Service interface built from the check Retrofit instance; every request in this class goes
     * through it.
     */
    val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
        /**
         * Set only after a scanned record passes the registration check in getDeviceInfo.
         */
        var qrcodeId: String? = null
        /**
         * Device record being edited; it stays null until a scan succeeds, and clickRegister
         * treats null as needing a rescan.
         */
        val liveData = MutableLiveData<DeviceInfoBean>()
    /**
     * When set, getDeviceInfo copies this device's fields into the scanned record and links the
     * two through replaceDeviceId.
     */
    private var oldDeviceInfoBean: DeviceInfoBean? = null
    /**
     * Photo picked by the screen; clickRegister uploads it only if the file still exists.
     */
    val imageLiveData = MutableLiveData<File>()
        /**
         * Chosen duty user; its organization fields become the record's unit at submit time.
         */
        val dutyUserLiveData = MutableLiveData<DeviceDutyUserBean>()
        val deviceTypeList = ObservableReplaceArrayList<DeviceTypeBean>()
        /**
         * Starts as the first fetched type and is then overwritten by the scanned record's type;
         * clickRegister copies its id and name into the record.
         */
        val selectedDeviceType = MutableLiveData<DeviceTypeBean>()
    val vehicleNumSearchResult = MutableLiveData<VehicleInfo>()

    override fun onCreate() {
        super.onCreate()
        getDeviceTypeList()
    }

    /**
     * Example: a URL ending in ?d_id=abc loads device abc. A URL without d_id, or with it empty,
     * shows a message and closes the screen.
     */
    fun onScanResult(url: String) {
        val uri = Uri.parse(url)
        uri?.let {
            val qrCode = if (it.isHierarchical) it.getQueryParameter("d_id") else null
            if (qrCode.isNullOrEmpty()) {
                ToastUtil.show("该二维码无效")
                finish()
                return
            } else {
                getDeviceInfo(qrCode)
            }
        }
    }

    fun getDeviceTypeList(){
        val observable = apis.getDeviceTypeList()
        RxResultHelper.getHttpObservable(
            lifecycleProvider, observable
        ).subscribe(object : RxResultSubscriber<List<DeviceTypeBean>>() {
            override fun start(d: Disposable?) {
                showDialog()
            }

            override fun error(code: Int, msg: String?) {
                dismissDialog()
            }

            override fun success(t: BaseBean<List<DeviceTypeBean>>?) {
                dismissDialog()
                // Only a non-empty list is used: the types are appended and the first becomes the
                // default selection. An empty or missing list leaves both untouched, and an error
                // only hides the dialog.
                t?.data?.takeIf { it is List<*> && it.isNotEmpty() }?.run {
                    deviceTypeList.addAll(t.data as List<DeviceTypeBean>)
                    selectedDeviceType.value = (t.data as List<DeviceTypeBean>)[0]
                }
            }
        })
    }

    private fun getDeviceInfo(id: String) {
        val observable = apis.getDeviceInfo(id)
        RxResultHelper.getHttpObservable(
            lifecycleProvider, observable
        ).subscribe(object : RxResultSubscriber<DeviceInfoBean>() {
            override fun start(d: Disposable?) {
                showDialog()
            }

            override fun error(code: Int, msg: String?) {
                dismissDialog()
                ToastUtil.show(msg)
            }

            override fun success(t: BaseBean<DeviceInfoBean>?) {
                dismissDialog()
                // The record passes only when its state is 3 or its addressType equals the stock
                // value. Any other record is treated as already registered, and the screen closes.
                if (t?.data?.state != 3 && t?.data?.addressType != DeviceAddressType.STOCK.value) {
                    ToastUtil.show("该二维码已注册，不可重复注册")
                    finish()
                    return
                }
                val temp = t!!.data!!

                qrcodeId = id
                // In replacement mode the old device's details overwrite the scanned ones, so the
                // form opens prefilled and the submit goes to replaceDevice.
                if (oldDeviceInfoBean != null) {
                    temp.replaceDeviceId = oldDeviceInfoBean!!.id
                    temp.deviceType = oldDeviceInfoBean!!.deviceType
                    temp.name = oldDeviceInfoBean!!.name
                    temp.dutyUserId = oldDeviceInfoBean!!.dutyUserId
                    temp.dutyUserName = oldDeviceInfoBean!!.dutyUserName
                    temp.unitId = oldDeviceInfoBean!!.unitId
                    temp.unitName = oldDeviceInfoBean!!.unitName
                    temp.model = oldDeviceInfoBean!!.model
                    temp.specs = oldDeviceInfoBean!!.specs
                    temp.addressType = oldDeviceInfoBean!!.addressType
                    temp.address = oldDeviceInfoBean!!.address
                    temp.deviceImg = oldDeviceInfoBean!!.deviceImg
                    temp.replaceDeviceId = oldDeviceInfoBean!!.id
                    temp.overdueDate = oldDeviceInfoBean!!.overdueDate
                    temp.productionDate = oldDeviceInfoBean!!.productionDate
                    temp.allocateDate = oldDeviceInfoBean!!.allocateDate
                }
                // State is set to 1 before the record is published. The selected type and duty
                // user are rebuilt from the record so the form shows its values.
                temp.state = 1
                liveData.value = temp
                selectedDeviceType.value = DeviceTypeBean(temp.deviceType, temp.name, null)
                dutyUserLiveData.value =
                    DeviceDutyUserBean(
                        temp.dutyUserId, temp.dutyUserName, temp.unitId, temp.unitName
                    )
            }
        })
    }

    fun searchVehicleNum(vehicleNum: String){
        val observable = apis.searchVehicleNum(vehicleNum)
        RxResultHelper.getHttpObservable(
            lifecycleProvider, observable
        ).subscribe(object : RxResultSubscriber<VehicleInfo>() {
            override fun start(d: Disposable?) {
                showDialog()
            }

            override fun error(code: Int, msg: String?) {
                dismissDialog()
                ToastUtil.show(msg)
            }

            override fun success(t: BaseBean<VehicleInfo>?) {
                dismissDialog()
                // A successful reply without data is reported as not found and leaves the previous
                // search result in place.
                if(t?.data == null){
                    ToastUtil.show("未查询到该车辆信息")
                    return
                }
                vehicleNumSearchResult.value = t.data
            }
        })
    }

    fun onResultImageFile(file: File) {
        imageLiveData.value = file
    }

    fun onResultDutyUser(user: DeviceDutyUserBean?) {
        dutyUserLiveData.value = user
    }

    /**
     * Wraps the file as a multipart part named file, keeping its own file name, for the upload
     * endpoint.
     */
    private fun fileUpload(file: File): Observable<BaseBean<String>> {
        val rb: RequestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            "file",
            file.getName(),
            rb
        )

        return apis.uploadFile(body)
    }

    /**
     * Compressed copy of the photo written during submit; it is kept as a field so the next step
     * of the chain can delete it.
     */
    private var tmpFile: File? = null
    @SuppressLint("CheckResult")
    fun clickRegister() {
        // The checks run in order and stop at the first failure with a message. Address, duty user
        // and allocation date are required only when the location type is not stock.
        if (liveData.value == null) {
            ToastUtil.show("请重新扫描二维码")
            return
        }
        if (liveData.value!!.model.isNullOrEmpty()) {
            ToastUtil.show("请填写设备型号")
            return
        }
        if (liveData.value!!.specs.isNullOrEmpty()) {
            ToastUtil.show("请填写设备规格")
            return
        }
        if (liveData.value!!.addressType == null) {
            ToastUtil.show("请选择位置类型")
            return
        }
        if (liveData.value!!.addressType != DeviceAddressType.STOCK.value) {
            if (liveData.value!!.address.isNullOrEmpty()) {
                ToastUtil.show("请填写使用位置")
                return
            }
            if (dutyUserLiveData.value == null) {
                ToastUtil.show("请选择责任人")
                return
            }
            if (dutyUserLiveData.value?.id.isNullOrEmpty()) {
                ToastUtil.show("请选择责任人")
                return
            }
            if (liveData.value?.allocateDate==null) {
                ToastUtil.show("请选择配备日期")
                return
            }
        }
        if (liveData.value?.productionDate==null) {
            ToastUtil.show("请选择生产日期")
            return
        }
        if (liveData.value?.overdueDate==null) {
            ToastUtil.show("请选择过期日期")
            return
        }
        // The selections live in separate LiveData until now, so they are copied into the record
        // just before sending.
        liveData.value?.name = selectedDeviceType.value?.name
        liveData.value?.deviceType = selectedDeviceType.value?.id
        liveData.value?.unitId = dutyUserLiveData.value?.organizationId
        liveData.value?.unitName = dutyUserLiveData.value?.organizationName
        liveData.value?.dutyUserId = dutyUserLiveData.value?.id
        liveData.value?.dutyUserName = dutyUserLiveData.value?.name
        liveData.value?.state = 1
        // The dialog is shown on the main thread, the image work and requests run on the io
        // scheduler, and the result comes back on the main thread.
        Observable.just(1)
            .doOnSubscribe {
                showDialog()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap {
                // When a photo exists it is scaled with bounds 720 by 1280, encoded as JPEG at
                // quality 70, saved under a timestamped name in the image cache and uploaded.
                // Otherwise an empty BaseBean is emitted so the chain still reaches registration.
                imageLiveData.value?.takeIf {
                    it.exists()
                }?.run {
                    val scaleBitmap = ImageUtil.getScaleBitmap(this, 720, 1280)
                    val bytes = ImageUtil.bitmap2Bytes(
                        scaleBitmap,
                        Bitmap.CompressFormat.JPEG,
                        70,
                        false
                    )
                    tmpFile = File(FileUtil.getImageCacheDir() + "deviceRegister" + System.currentTimeMillis() + ".jpg")
                    FileUtil.save(tmpFile!!, bytes)
                    fileUpload(tmpFile!!).doOnError { if (!AppUtil.isCheckDevice()) tmpFile?.delete() }
                } ?: Observable.just(BaseBean())
            }
            .flatMap {
                // The temporary copy is removed unless AppUtil.isCheckDevice() returns true.
                tmpFile?.takeIf { it.exists() }?.run {
                    if (!AppUtil.isCheckDevice()) {
                        tmpFile?.delete()
                    }
                }
                // An upload reply with code 401 ends the chain with an error instead of
                // registering. Otherwise non-null reply data becomes the record's image, and an
                // uploaded photo that brings back no data ends the chain with an error.
                if (it.code == 401) {
                    return@flatMap Observable.error(ApiException("请重新登录", -1))
                } else if (it.data != null) {
                    liveData.value?.deviceImg = it.data
                } else if (imageLiveData.value?.exists() == true) {
                    return@flatMap Observable.error(ApiException("图片上传失败", it.code))
                }
                // A blank replaceDeviceId means a new registration; a value set from the old
                // device sends a replacement instead.
                return@flatMap if (liveData.value?.replaceDeviceId.isNullOrBlank())
                    apis.registerDeviceInfo(liveData.value).compose(RxUtils.handleResult())
                else
                    apis.replaceDevice(liveData.value).compose(RxUtils.handleResult())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable?) {
                }

                // Shows the failure message and hides the dialog that was shown at subscribe time.
                override fun error(code: Int, msg: String?) {
                    ToastUtil.show(msg)
                    dismissDialog()
                }

                // On success this screen is closed, and so is any open DeviceInfoActivity.
                override fun success(t: BaseBean<Any>?) {
                    dismissDialog()
                    ToastUtil.show("注册成功")
                    finish()
                    ActivityUtil.getInstance().finishActivity(DeviceInfoActivity::class.java)
                }
            })
    }

    /**
     * Must be called before the scan's device lookup completes, because getDeviceInfo reads this
     * value only in its success handler.
     */
    fun setOldDeviceInfo(oldDeviceInfo: DeviceInfoBean) {
        oldDeviceInfoBean = oldDeviceInfo
    }
}
