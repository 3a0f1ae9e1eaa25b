/*
 * Records driver attendance by work number while a high-accuracy location client keeps latitude,
 * longitude and address current. onClickCheck uploads the photo once, reuses its object key on
 * retries, then posts the work number, image key and position. A successful reply is filled in on
 * an IO thread with the vehicle and line stored locally for that user and unit, then published
 * through attenceUserInfo together with a line-selection or confirmation bus event.
 * saveLineVehicleInfo stores the chosen pair locally, and queryCheckFlow fetches check data and
 * opens CheckActivity; every write path needs mUnitId, which is read once at construction.
 */
package cn.torvotra.vehiclecheck.mvvm.workattendance

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.vehiclecheck.App
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.AttenceUserInfo
import cn.torvotra.vehiclecheck.bean.UserInfoBean
import cn.torvotra.vehiclecheck.bean.UserOfVehicleNumber
import cn.torvotra.vehiclecheck.mvvm.check.CheckActivity

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class WorkNoAttendanceViewModel(application: Application) : BaseViewModel(application), AMapLocationListener {
    /**
     * Two Apis instances are built from different Retrofit clients: this one serves the upload,
     * attendance and check-flow calls, and commonApis serves only the card-number lookup.
     */
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    private val commonApis = RetrofitUtil.getCommonRetrofit().create(Apis::class.java)

    private val appPreferencesHelper = AppPreferencesHelper.getInstance(application)

    /**
     * Bound to the work number entry; requestUserInfo also fills it from a card lookup.
     */
    var workNoInput = MutableLiveData<String>()

    /**
     * Set to true on every successful attendance and back to false in onDestroy.
     */
    var hasUserData = MutableLiveData<Boolean>()

    /**
     * Holds the last attended user; success compares its userId to skip repeat dialogs, and
     * saveLineVehicleInfo and queryCheckFlow read it.
     */
    var attenceUserInfo = MutableLiveData<AttenceUserInfo>()

    /**
     * Read from the stored account info; when it is null, onClickCheck and saveLineVehicleInfo
     * return silently. It is also the unit key for the local vehicle lookup and insert.
     */
    private var mUnitId: String? = null


    init {
        mUnitId = appPreferencesHelper.getModel(
            "APP_ACCOUNT_INFO",
            AppAccountInfo::class.java
        )?.unitId
    }

    var buttonText = MutableLiveData<String>().apply { value = "知道了" }

    /**
     * Photo to upload; onClickCheck force-unwraps it when no object key exists yet, so it must be
     * set before the first check.
     */
    var file: File? = null

    /**
     * Object key returned by the upload. Once it is set, later checks skip the upload and reuse
     * it, so retrying after a failed post does not upload the photo again.
     */
    var fileObjectKey: String? = null

    /**
     * Created lazily, so the geocoder exists only once reverse geocoding is first needed.
     */
    private val geocoderSearch: GeocodeSearch by lazy {
        GeocodeSearch(application)
    }

    override fun onCreate() {
        super.onCreate()

        // Location starts with the lifecycle, so coordinates may still be null on the first tap
        // and onClickCheck then shows a toast.
        startLocation()
    }

    override fun onDestroy() {
        // Updates stop before the client is destroyed; afterwards hasUserData and attenceUserInfo
        // are cleared so they read as empty.
        stopLocation()
        mlocationClient?.onDestroy()
        super.onDestroy()
        hasUserData.value = false
        attenceUserInfo.value = null
    }


    /**
     * Validates unit, work number and position, then chains the upload (or the cached key), the
     * attendance post and local enrichment into one stream. Example: on a first tap with a photo
     * and no key, the photo is uploaded, the key stored and the post sent; if the post fails, a
     * second tap starts from Observable.just(key) and posts again without uploading.
     */
    fun onClickCheck() {
        if (mUnitId == null) {
            return
        }
        // Only null is rejected; an empty string passes and is sent as the work number.
        if (workNoInput.value == null) {
            ToastUtil.show("请输入工号")
            return
        }
        if(latitude == null || longitude == null){
            ToastUtil.show("定位失败，请稍后重试")
            return
        }

        val jsonObject = JsonObject()
        jsonObject.addProperty("workNo", workNoInput.value)

        //处理上传图片逻辑
        val observable = if (fileObjectKey.isNullOrEmpty()) {
            Observable.just(file!!)
                .flatMap {
                    val requestBody = RequestBody.create(
                        MediaType.parse("application/otcet-stream"),
                        file
                    )
                    val part = MultipartBody.Part.createFormData(
                        "file",
                        file!!.name, requestBody
                    )
                    RxResultHelper.getHttpObservable(
                        lifecycleProvider,
                        apis.uploadFile(part)
                    )
                }.map {
                    // The key is cached before the post so a failed post does not lose it; the
                    // photo is deleted unless AppUtil.isCheckDevice() returns true.
                    fileObjectKey = it.data
                    if (!AppUtil.isCheckDevice()) {
                        file?.delete()
                    }
                    return@map fileObjectKey
                }
        } else {
            Observable.just(fileObjectKey)
        }
        observable.flatMap {
                // A null or empty key turns into ApiException with code -1, which reaches error()
                // and is shown as a toast.
                if(!it.isNullOrEmpty()){
                    // When no place name is known yet, a text with the raw coordinates is sent, so
                    // the posted address is never empty; for example, longitude 106.5 and latitude
                    // 29.5 give "未获取到地名，经度:106.5 纬度:29.5".
                    if(address.isNullOrEmpty()){
                        address = "未获取到地名，经度:"+longitude+" 纬度:"+latitude
                    }
                    if (latitude != null && longitude != null && address != null) {
                        // Writes the position sent with this attendance to the default MMKV store
                        // under the keys latitude, longitude and address.
                        saveCurrentLatLng(latitude!!,longitude!!,address!!) //保存最新的定位地址
                    }
                    jsonObject.addProperty("attenceImg", it)
                    jsonObject.addProperty("latitude", latitude)
                    jsonObject.addProperty("longitude", longitude)
                    jsonObject.addProperty("address", address)
                    RxResultHelper.getHttpObservable(lifecycleProvider, apis.worknoAttendance(jsonObject))
                }else{
                    Observable.error(ApiException("文件上传失败",-1))
                }
             }.observeOn(Schedulers.io()).map {
                // Only a 200 reply with data is filled in, and its userId is force-unwrapped. With
                // no local record, the three fields become null, which makes showLineSureDialog
                // ask for a line.
                if (it.code == 200 && it.data != null) {
                    val userOfVehicleNumber = App._instance?.database?.userOfVehicleNumberDao()
                        ?.queryByUserId(it.data.userId!!, mUnitId!!)
                    //重置车辆和路线信息
                    it.data.vechileNumber = userOfVehicleNumber?.vechileNumber
                    it.data.lineId = userOfVehicleNumber?.lineId
                    it.data.lineNumber = userOfVehicleNumber?.lineNumber
                }
                return@map it
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<AttenceUserInfo>() {
                override fun start(d: Disposable) {
                    showDialog()
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<AttenceUserInfo>) {
                    dismissDialog()
                    ToastUtil.show("考勤成功")
                    hasUserData.value = true
                    // A repeat attendance for the same user still shows the success toast but
                    // keeps the current data and shows no dialog; a different user replaces it.
                    if (attenceUserInfo.value != null && attenceUserInfo.value!!.userId == t.data.userId) {
                        return
                    }
                    attenceUserInfo.value = t.data
                    showLineSureDialog(t.data)
                }
            })
    }


    /**
     * Looks up the account by card number and writes its job number into the input. The dialog is
     * shown here rather than in start, and a reply without data clears the input.
     */
    fun requestUserInfo(id: String?) {
        showDialog()
        RxResultHelper.getHttpObservable(lifecycleProvider, commonApis.getUserInfoByCardNo(id))
            .subscribe(object : RxResultSubscriber<AppAccountInfo>() {
                override fun start(d: Disposable?) {
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<AppAccountInfo>?) {
                    dismissDialog()
                    workNoInput.value = t?.data?.jobNumber
                }
            })
    }


    fun showLineSureDialog(userInfoBean: AttenceUserInfo) {
        // The confirmation event, which carries the user, needs both vehicle and line to be
        // non-empty; otherwise the picker event is sent without data.
        if (userInfoBean.vechileNumber.isNullOrEmpty() || userInfoBean.lineNumber.isNullOrEmpty()){ //车辆或路线为空时，显示路线选择框
            sendBusEvent("show_line_dialog")
        }else{
            sendBusEvent("show_line_sure_dialog",userInfoBean)
        }
    }

    private fun saveCurrentLatLng(latitude: Double, longitude: Double, address: String){
        MMKV.defaultMMKV().encode("latitude",latitude)
        MMKV.defaultMMKV().encode("longitude",longitude)
        MMKV.defaultMMKV().encode("address",address)
    }

    @SuppressLint("CheckResult")
    fun saveLineVehicleInfo(
        lineNumber: String,
        vehicleNumber: String,
    ) {
        if (mUnitId == null) {
            return
        }
        attenceUserInfo.value?.let {
            val userOfVehicleNumber = UserOfVehicleNumber(
                it.userId!!,
                mUnitId!!,
                vehicleNumber,
                "", lineNumber, System.currentTimeMillis().toString()
            )
            // Observable.just emits on subscribe, and observeOn moves onNext to IO, keeping the
            // insert off the main thread.
            Observable.just(userOfVehicleNumber)
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<UserOfVehicleNumber> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: UserOfVehicleNumber) {
                        App._instance?.database?.userOfVehicleNumberDao()
                            ?.insertAll(userOfVehicleNumber)
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
        }
    }


    /**
     * 获取司机考勤检查的相关信息
     */
    fun queryCheckFlow(lineNumber: String?, vehicleNumber: String?) {
        // Vehicle and line numbers are upper-cased only in the request, and success copies the
        // unmodified values into the result; for example, "a12" is sent as "A12", but the result's
        // lineNumber stays "a12".
        val jsonObject = JsonObject()
        jsonObject.addProperty("attenceUserId", attenceUserInfo.value?.attenceUserId)
        jsonObject.addProperty("vehicleSelfNumber", vehicleNumber?.uppercase())
        jsonObject.addProperty("lineNo", lineNumber?.uppercase())
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getCheckFlow(jsonObject))
            .subscribe(object : RxResultSubscriber<UserInfoBean>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<UserInfoBean>) {
                    dismissDialog()
                    t.data.lineNumber = lineNumber
                    t.data.vechileNumber = vehicleNumber
                    t.data.jobNumber = attenceUserInfo.value?.jobNumber
                    t.data.name = attenceUserInfo.value?.name
                    //获取信息成功后，跳转到巡检页面
                    if (attenceUserInfo.value != null)
                        startCheck(t.data)
                }
            })
    }

    fun startCheck(userInfoBean: UserInfoBean) {
        finish()
        val intent = Intent(getApplication(), CheckActivity::class.java)
        intent.putExtra("UserInfoBean", userInfoBean)
        startActivity(intent)
    }

    fun onClickNext() {
        finish()
    }

    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Reuses any existing client and option and requests an address, high accuracy and a 2000 ms
     * interval, so coordinates refresh about every two seconds until stopLocation.
     */
    private fun startLocation() {
        //初始化client
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(getApplication())
        }
        if (mLocationOption == null) {
            mLocationOption = AMapLocationClientOption()
        }
        mLocationOption?.isNeedAddress = true
        // 设置定位监听
        mlocationClient?.setLocationListener(this)

        mLocationOption?.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption?.interval = 2000
        mlocationClient?.setLocationOption(mLocationOption)
        // 此方法为每隔固定时间会发起一次定位请求
        // 启动定位
        mlocationClient?.startLocation()
    }

    /**
     * 停止定位
     *
     */
    private fun stopLocation() {
        // 停止定位
        mlocationClient?.stopLocation()
    }

    /**
     * Last successful fix, written by onLocationChanged and read by onClickCheck, which refuses to
     * post until both coordinates are set; address may stay null until geocoding returns.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    var address: String? = null

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            // Error code 12 shows the permission dialog. Any other code first dismisses it; then 0
            // records the fix, and other codes show a toast without clearing the previous
            // position.
            if (amapLocation.errorCode == 12) {
                //没有授予权限
                sendBusEvent("show_gps_permission_dialog",)
            } else {
                sendBusEvent("dismiss_gps_permission_dialog")
                if (amapLocation.errorCode == 0) {
                    //定位成功回调信息，设置相关消息
                    latitude = amapLocation.latitude //获取纬度
                    longitude = amapLocation.longitude //获取经度
                    // Reverse geocoding starts only when the fix has no address text, so every
                    // such fix, about every two seconds, starts a new query.
                    if (amapLocation.address.isNullOrBlank()) {
                        getGeoCodeInfo(latitude!!, longitude!!)
                    } else {
                        address = amapLocation.address
                    }
                } else {
                    ToastUtil.show("定位失败，错误码：" + amapLocation.errorCode)
                }
            }
        }
    }

    /**
     * Searches within 1000 metres of the point; the result arrives asynchronously and overwrites
     * address with formatAddress, which is null when the result or its address is missing.
     */
    private fun getGeoCodeInfo(latitude: Double, longitude: Double) {
        val latLonPoint = LatLonPoint(latitude, longitude)
        val query = RegeocodeQuery(latLonPoint, 1000F, GeocodeSearch.AMAP)
        geocoderSearch.getFromLocationAsyn(query)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener{
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                val s = regeocodeResult?.regeocodeAddress?.formatAddress
                address = s
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

            }
        })
    }

}
