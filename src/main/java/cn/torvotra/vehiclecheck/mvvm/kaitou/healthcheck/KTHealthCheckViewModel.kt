/*
 * Runs a two-step pre-trip health check screen, temperature then alcohol, and keeps the device's
 * current location while the screen is visible. setKtCheckParam rebuilds the step list
 * beforeVehicle, which sits inside the bound list after a header string, and selects the first
 * step. selectedMenuLiveData holds the appType of the active step, and onItemClick, onClickNext
 * and goFirstPage are the only methods that move it. onStart starts AMap location updates, onStop
 * pauses them and onDestroy releases the client; each successful fix is saved to MMKV. checkFinish
 * packs the measured values into a result Intent and closes the screen.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.CheckFlowBean
import cn.torvotra.vehiclecheck.bean.KTCheckParam
import cn.torvotra.vehiclecheck.bean.KTHealthInfo
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.tencent.mmkv.MMKV
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.AppUtil
import io.reactivex.Observable
import io.reactivex.functions.Function
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * Implementing AMapLocationListener lets startLocation register this object as the client's
 * location listener.
 */
class KTHealthCheckViewModel(application: Application) : BaseViewModel(application), AMapLocationListener {

    /**
     * Built in init: String items use the title layout, and CheckFlowBean items use the menu
     * layout with this view model bound as viewModel, so item layouts can reach onItemClick and
     * getMenuResId.
     */
    var menuItemBinding: ItemBinding<Any>
    /**
     * Holds the header string and then beforeVehicle itself, so clearing or adding steps in
     * beforeVehicle changes what the list shows.
     */
    var list: MergeObservableList<Any> = MergeObservableList<Any>()
    private val beforeVehicle: ObservableReplaceArrayList<CheckFlowBean> =
        ObservableReplaceArrayList<CheckFlowBean>() //上车前部分列表
    var ktCheckParam: MutableLiveData<KTCheckParam> = MutableLiveData<KTCheckParam>()
    /**
     * Stays null until setKtCheckParam runs, and onItemClick and onClickNext do nothing while it
     * is null.
     */
    var selectedMenuLiveData: MutableLiveData<Int>  //当前选中菜单项
    var mUserInfoBean: MutableLiveData<KTCheckParam>

    /*是否一键自动完成*/
    var autoCheck = false

    private val apis: Apis =
        RetrofitUtil.getCheckRetrofit()
            .create(Apis::class.java)
    private val appPreferencesHelper: AppPreferencesHelper =
        AppPreferencesHelper.getInstance(getApplication())

    /**
     * 体温检测
     */
    /*是否有测量体温的数值*/
    var hadTemperatureValue = false
    var temperature: String? = null
    var tempVedioPath: String? = null

    /**
     * 酒精检测
     */
    var hadAlcoholValue = false
    var drinkValue: String? = null
    var drinkVedioPath: String? = null

    //高德地图sdk相关
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    private val geocoderSearch: GeocodeSearch by lazy { GeocodeSearch(application) }
    var latitude: Double? = null
    var longitude: Double? = null
    var address: String? = null
    /**
     * Elapsed-realtime timestamp of the last accepted menu click, used as the debounce reference
     * in onItemClick.
     */
    private var prevClickTime: Long = 0

    init {
        //车前选项绑定
        menuItemBinding = ItemBinding.of(OnItemBindClass<Any>()
            .map(String::class.java,
                OnItemBind { itemBinding, _, _ ->
                    itemBinding.set(BR.item, R.layout.item_check_title)
                })
            //车前检测部分item选项
            .map(
                CheckFlowBean::class.java,
                OnItemBind { itemBinding, _, _ ->
                    itemBinding.set(
                        BR.item,
                        R.layout.kt_item_health_check_menu
                    ).bindExtra(BR.viewModel, this)
                })
        )
        selectedMenuLiveData = MutableLiveData()

        list.insertItem("健康体检")
        list.insertList(beforeVehicle)
        mUserInfoBean = MutableLiveData<KTCheckParam>()

    }

    override fun onCreate() {
        super.onCreate()

        refreshCheckItemStatus()
    }

    /**
     * Clearing first means a repeated call rebuilds the two steps instead of appending duplicates.
     * The insertion order, temperature then alcohol, is the order onClickNext follows.
     */
    fun setKtCheckParam(bean: KTCheckParam) {
        ktCheckParam.value = bean

        beforeVehicle.clear()

        beforeVehicle.add(CheckFlowBean().apply {
            appType = CheckFlowAppTypeEnum.TEMPERATURE.value()
            checkName = "体温检测"
        })
        beforeVehicle.add(CheckFlowBean().apply {
            appType = CheckFlowAppTypeEnum.ALCOHOL.value()
            checkName = "酒精检测"
        })
        // After this line the temperature step is selected, so the screen always opens on the
        // first step.
        selectedMenuLiveData.value = beforeVehicle[0].appType

    }

    fun onItemClick(checkFlowBean: CheckFlowBean?) {
        if (checkFlowBean == null) return
        // A click on the step that is already selected is ignored, and it does not reset the
        // debounce timer.
        if (selectedMenuLiveData.value == null || (selectedMenuLiveData.value == checkFlowBean.appType)) return
        val currentTime = SystemClock.elapsedRealtime()
        // With an accepted click at 5000 ms, a click at 5600 ms gives 600 < 1000 and is dropped,
        // while one at 6100 ms passes and becomes the new reference.
        if (currentTime - prevClickTime < 1000) {
            return
        }
        prevClickTime = currentTime
        //跳转子界面
        selectedMenuLiveData.value = checkFlowBean.appType

    }

    /**
     * 下一步，
     * 选中当前菜单项的下一项
     */
    fun onClickNext(auto: Boolean = false) {
        autoCheck = auto
        // The return inside the inline forEachIndexed leaves onClickNext at the first match. With
        // temperature at index 0 selected, alcohol becomes selected. With alcohol at index 1
        // selected, the size of 2 is not greater than 2, so the selection stays on alcohol.
        run {
            beforeVehicle.forEachIndexed { index, item ->
                if (selectedMenuLiveData.value != null && (item.appType == selectedMenuLiveData.value)) {
                    if (beforeVehicle.size > index + 1) {
                        selectedMenuLiveData.value = beforeVehicle[index + 1].appType
                    }

                    return
                }
            }
        }

    }

    fun goFirstPage(auto: Boolean = false) {
        autoCheck = auto
        // postValue allows a call from any thread. beforeVehicle must already hold a step, or
        // indexing [0] throws.
        selectedMenuLiveData.postValue(beforeVehicle[0].appType)
    }

    fun getMenuResId(bean: CheckFlowBean): Int {
        // valueOf returns a nullable enum here, so a null result and any case not listed both fall
        // back to the temperature icon.
        val checkFlowAppTypeEnum = CheckFlowAppTypeEnum.valueOf(bean.appType)
        checkFlowAppTypeEnum?.let {
            return when (checkFlowAppTypeEnum) {
                CheckFlowAppTypeEnum.ALCOHOL -> R.drawable.ic_alcoholcheck_selector

                CheckFlowAppTypeEnum.ASK -> R.drawable.ic_question_selector
                CheckFlowAppTypeEnum.SAFEINFORM -> R.drawable.ic_safeinform_selector
                CheckFlowAppTypeEnum.BLOOD -> R.drawable.ic_bloodpressure_selector
                CheckFlowAppTypeEnum.ROUTINE -> R.drawable.ic_routinemaintenance_selector
                CheckFlowAppTypeEnum.THREE_VIOLATION -> R.drawable.ic_three_violation_selector
                CheckFlowAppTypeEnum.ACCEPT_VEHICLE -> R.drawable.ic_accept_vichile_selector
                CheckFlowAppTypeEnum.AUDIT_RESULT -> R.drawable.ic_audit_selector
                CheckFlowAppTypeEnum.TEMPERATURE -> R.drawable.ic_temperature_selector
                CheckFlowAppTypeEnum.START_THREE_VIOLATION -> R.drawable.ic_three_violation_selector
                CheckFlowAppTypeEnum.END_THREE_VIOLATION -> R.drawable.ic_three_violation_selector
                CheckFlowAppTypeEnum.END_TEMPERATURE -> R.drawable.ic_temperature_selector
                else -> R.drawable.ic_temperature_selector

            }
        }
        return R.drawable.ic_temperature_selector
    }

    @SuppressLint("CheckResult")
    fun refreshCheckItemStatus() {

    }

    /**
     * 获取健康体检基础数据
     */
    private fun loadHealthInfo(): Observable<Boolean> {
        // carId is null if setKtCheckParam has not been called yet.
        val carId = ktCheckParam.value?.carId
        val userName = "driverId"
        var imei = ""
        var versionCode = ""
        // On other devices the request carries empty strings for imei and versionCode.
        if (AppUtil.isCheckDevice()) {
            imei =
                AppUtil.getIMEI(getApplication())
            versionCode =
                AppUtil.getAppVersionName(getApplication())

        }
        // The map emits true after reading the data and false on any exception, such as data that
        // is not a KTHealthInfo or a temperature that is not numeric.
        return RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.getHealthInfo(
                0,
                userName,
                imei,
                versionCode,
                carId
            )
        )
            .map(object : Function<BaseBean<*>, Boolean> {
                override fun apply(t: BaseBean<*>): Boolean {
                    return try {
                        val temperatureStr = (t.data as KTHealthInfo).temperature
                        if (!temperatureStr.isNullOrEmpty()) {
                            if (temperatureStr.toDouble() > 0) {
                                hadTemperatureValue = true
                            }

                        }
                        val resultStr = (t.data as KTHealthInfo).drinkResult
                        if (!resultStr.isNullOrEmpty()) {
                            hadAlcoholValue = true
                        }
                        true
                    } catch (e: Exception) {
                        false
                    }
                }

            })

    }

    /**
     * 声明AMapLocationClient类对象
     * 开启定位
     */
    private fun startLocation() {

        // The client and option are created once and reused, so each onStart after an onStop
        // restarts the same client with freshly applied settings.
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(getApplication())
        }
        //初始化定位参数
        if (mLocationOption == null) {
            mLocationOption = AMapLocationClientOption()
        }
        //设置返回地址信息，默认为true
        mLocationOption?.isNeedAddress = true
        //设置定位监听
        mlocationClient?.setLocationListener(this)
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption?.interval = 2000
        //设置定位参数
        mlocationClient?.setLocationOption(mLocationOption)
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 定位模式“Hight_Accuracy”（高精度定位模式）下不适合使用时间低于2000ms
        // 在定位结束后，在合适的生命周期调用onDestroy()方法，在离开定位页面时，调用Stop方法。
        mlocationClient?.startLocation()
    }

    /**
     * 停止定位
     */
    private fun stopLocation() {
        mlocationClient?.stopLocation()
    }

    /**
     * 定位监听回调
     * @param amapLocation 位置信息类
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (null != amapLocation) {
            val errCode = amapLocation.errorCode
            // Error code 12 posts an event to show the GPS permission dialog. Every other code
            // posts the dismiss event, and only code 0 updates the stored coordinates.
            if (12 == errCode) {
                //检查gps权限
                sendBusEvent("show_gps_permission_dialog")
            } else {
                sendBusEvent("dismiss_gps_permission_dialog")
                // errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                if (errCode == 0) {
                    latitude = amapLocation.latitude
                    longitude = amapLocation.longitude
                    // A blank address starts an asynchronous reverse geocode, so on this pass
                    // address may still hold the value from an earlier fix or callback.
                    if (amapLocation.address.isNullOrBlank()) {
                        getGeoCodeInfo(latitude!!, longitude!!)
                    } else {
                        address = amapLocation.address
                    }
                    // Saving happens only when all three values are present, so a first fix
                    // without an address is not stored until address has been filled.
                    if (latitude != null && longitude != null && address != null) {
                        saveCurrentLatLng(latitude!!, longitude!!, address!!)
                    }
                }
            }
        }
    }

    /**
     * Writes to the default MMKV instance under the keys latitude, longitude and address,
     * overwriting the previous fix each time.
     */
    private fun saveCurrentLatLng(latitude: Double, longitude: Double, address: String) {
        MMKV.defaultMMKV().encode("latitude", latitude)
        MMKV.defaultMMKV().encode("longitude", longitude)
        MMKV.defaultMMKV().encode("address", address)

    }


    override fun onStart() {
        super.onStart()
        startLocation()
    }

    /**
     * Any measurement that was never set is put into the Intent as a null extra, and personId
     * comes from the driverId of the current check parameter.
     */
    fun checkFinish() {
        val data = Intent()
        data.putExtra("temperature", temperature)
        data.putExtra("tempVedioPath", tempVedioPath)
        data.putExtra("drinkValue", drinkValue)
        data.putExtra("drinkVedioPath", drinkVedioPath)
        data.putExtra("personId", ktCheckParam.value?.driverId)
        setResultOk(data)
        finish()
    }

    override fun onStop() {
        super.onStop()
        stopLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client once the view model is destroyed, after onStop has already
        // stopped updates.
        mlocationClient?.onDestroy()
    }

    /**
     * Looks up the address within 1000 metres of the point in the AMap coordinate system. The
     * listener stores formatAddress without checking rCode, so a null result sets address to null.
     */
    private fun getGeoCodeInfo(latitude: Double, longitude: Double) {
        val latLonPoint = LatLonPoint(latitude, longitude)
        // 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        val regeoQuery = RegeocodeQuery(latLonPoint, 1000f, GeocodeSearch.AMAP)
        geocoderSearch.getFromLocationAsyn(regeoQuery)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                address = result?.regeocodeAddress?.formatAddress
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
            }

        })
    }

}
