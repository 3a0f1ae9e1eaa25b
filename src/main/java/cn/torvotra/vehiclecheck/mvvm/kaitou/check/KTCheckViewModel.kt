/*
 * Runs a driver check flow screen. It builds a two-section menu of check steps (before and after
 * the vehicle run), tracks which steps are done with six boolean flags, and chooses the step the
 * UI shows through selectedMenuLiveData. setKtCheckParam must be called before onCreate, because
 * getSelfReportAuth and every loader read ktCheckParam. refreshCheckItemStatus either jumps
 * straight to a page in the re-check modes, or zips five requests whose map steps set the flags,
 * and then goTodoPage selects the first unfinished step. The start and stop lifecycle callbacks
 * start and stop location updates, and each good fix is stored in MMKV, with reverse geocoding
 * when the fix has no address.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check

import android.annotation.SuppressLint
import android.app.Application
import android.os.SystemClock

import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.CheckFlowBean
import cn.torvotra.vehiclecheck.bean.KTCheckParam
import cn.torvotra.vehiclecheck.bean.KTHealthInfo
import cn.torvotra.vehiclecheck.bean.KTPromiseResult
import cn.torvotra.vehiclecheck.bean.KTRoutineResult
import cn.torvotra.vehiclecheck.bean.KTSelfReportAuth
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.tencent.mmkv.MMKV
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.TTSHelper
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function5

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * Implements AMapLocationListener so that startLocation can register this instance as the receiver
 * of location fixes.
 */
class KTCheckViewModel(application: Application) : BaseViewModel(application), AMapLocationListener {

    /**
     * These hold the last good fix from onLocationChanged. address can instead be filled later by
     * the reverse-geocode callback in getGeoCodeInfo.
     */
    var address: String? = null
    var latitude: Double? = null
    var longitude: Double? = null

    var mLocationOption: AMapLocationClientOption? = null
    var mlocationClient: AMapLocationClient? = null

    /**
     * Payloads cached by the loaders: startRoutineData by loadStartWorkData, endRoutineData by
     * getKTRoutineInfo, and the health records by loadHealthInfo with businessType 0 (start) or
     * any other value (end).
     */
    var startRoutineData: KTRoutineResult? = null
    var endRoutineData: KTRoutineResult? = null
    var startHealthData: KTHealthInfo? = null
    var endHealthData: KTHealthInfo? = null
    var ktPromiseResultData: KTPromiseResult? = null

    /**
     * Completion flags. They become true only in the loaders' map steps or through the re* setters
     * below. onItemClick reads them to gate steps, and goTodoPage reads them to pick the next
     * page.
     */
    var hadTemperatureValue = false
    var hadStartRoutineValue = false// 开班例保
    var hadEndTempValue = false
    var hadAlcoholValue = false
    var hadEndRoutineValue = false// 收班例保
    var hadSafeInformValue = false// 告知承诺

    /**
     * init fills this with a header string, beforeVehicle, a second header and afterVehicle.
     * Because the step lists are inserted as observable lists, later changes to them show up in
     * the merged menu.
     */
    var list: MergeObservableList<Any> = MergeObservableList()

    private val beforeVehicle = ObservableReplaceArrayList<CheckFlowBean>()
    private val afterVehicle = ObservableReplaceArrayList<CheckFlowBean>()
    var ktCheckParam = MutableLiveData<KTCheckParam>()

    /**
     * Stores the parameters and rebuilds beforeVehicle (cleared first) in the fixed order
     * TEMPERATURE, ALCOHOL, SAFEINFORM, ROUTINE, then appends END_TEMPERATURE and ACCEPT_VEHICLE
     * to afterVehicle. onClickNext depends on this order, since it pairs beforeVehicle indexes
     * with checkedList positions.
     */
    fun setKtCheckParam(bean: KTCheckParam) {
        ktCheckParam.value = bean
        beforeVehicle.clear()
        afterVehicle.clear()
        beforeVehicle.add(CheckFlowBean().apply {
            appType = CheckFlowAppTypeEnum.TEMPERATURE.value()
            checkName = "体温检测"
        })
        beforeVehicle.add(CheckFlowBean().apply {
            appType = CheckFlowAppTypeEnum.ALCOHOL.value()
            checkName = "酒精检测"
        })
        beforeVehicle.add(CheckFlowBean().apply {
            appType = CheckFlowAppTypeEnum.SAFEINFORM.value()
            checkName = "告知承诺"
        })
        beforeVehicle.add(CheckFlowBean().apply {
            appType = CheckFlowAppTypeEnum.ROUTINE.value()
            checkName = "开班例保"
        })
        afterVehicle.add(CheckFlowBean().apply {
            appType = CheckFlowAppTypeEnum.END_TEMPERATURE.value()
            checkName = "收班体温"
        })
        afterVehicle.add(CheckFlowBean().apply {
            appType = CheckFlowAppTypeEnum.ACCEPT_VEHICLE.value()
            checkName = "收班例保"
        })
    }

    /**
     * String items are the section headers and use the title layout. CheckFlowBean items use the
     * menu-item layout and get this view model as an extra, so the item layout can reach the view
     * model's methods.
     */
    var menuItemBinding = ItemBinding.of<Any>(
        OnItemBindClass<Any>().map(String::class.java) { itemBinding: ItemBinding<Any>, position: Int, item: String ->
            itemBinding.set(BR.item, R.layout.item_check_title)
        }.map<CheckFlowBean>(CheckFlowBean::class.java) { itemBinding: ItemBinding<Any>, position: Int, item: CheckFlowBean ->
            itemBinding.set(BR.item, R.layout.kt_item_check_menu)
                .bindExtra(BR.viewModel, this)
        })

    /**
     * Holds the appType of the step currently shown. It is null until the first navigation call
     * sets it.
     */
    var selectedMenuLiveData = MutableLiveData<Int>()

    /**
     * Taps are ignored for a null bean, before any step has been selected, or on the step already
     * shown. A tap that passes these checks is then debounced and gated by its prerequisite:
     * ROUTINE needs hadSafeInformValue, and both END_TEMPERATURE and ACCEPT_VEHICLE need
     * hadStartRoutineValue. A blocked tap shows a toast and speaks the same message.
     */
    fun onItemClick(bean: CheckFlowBean?) {
        bean ?: return
        if (selectedMenuLiveData.value == null || selectedMenuLiveData.value == bean.appType) {
            return
        }
        // Example: a tap at 5000 ms is accepted and sets prevClickTime to 5000. A tap at 5600 ms
        // gives 600 < 1000 and is dropped. A tap at 6100 ms passes. elapsedRealtime is used
        // because it is not affected by wall-clock changes.
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - prevClickTime < 1000) {
            return
        }
        prevClickTime = currentTime
        val checkType = CheckFlowAppTypeEnum.valueOf(bean.appType)
        if (checkType == CheckFlowAppTypeEnum.ROUTINE) {
            if (!hadSafeInformValue) {
                ToastUtil.show("请完成告知承诺后，再进行开班例保")
                TTSHelper.speakText("请完成告知承诺后，再进行开班例保")
                return
            }
        } else if (checkType == CheckFlowAppTypeEnum.END_TEMPERATURE) {
            if (!hadStartRoutineValue) {
                ToastUtil.show("请完成开班例保后，再进行收班体温")
                TTSHelper.speakText("请完成开班例保后，再进行收班体温")
                return
            }
        } else if (checkType == CheckFlowAppTypeEnum.ACCEPT_VEHICLE) {
            if (!hadStartRoutineValue) {
                ToastUtil.show("请完成开班例保后，再进行收班例保")
                TTSHelper.speakText("请完成开班例保后，再进行收班例保")
                return
            }
        }
        selectedMenuLiveData.value = bean.appType
    }

    /**
     * Records the auto argument of the last navigation call. goTodoPage clears it once every step
     * is done.
     */
    var autoCheck: Boolean = true

    /**
     * The current flag values, read on every access. Its order matches beforeVehicle followed by
     * afterVehicle.
     */
    val checkedList: List<Boolean> get() = listOf(
        hadTemperatureValue,
        hadAlcoholValue,
        hadSafeInformValue,
        hadStartRoutineValue,
        hadEndTempValue,
        hadEndRoutineValue
    )

    /**
     * Finds the selected step at index i in beforeVehicle and reads checkedList[i + 1], the entry
     * for the following step. If that entry is false, the selection moves to beforeVehicle[i + 1]
     * when it exists; if it is done, goTodoPage picks the first unfinished step. Example: with
     * ALCOHOL selected at index 1, checkedList[2] is false, so SAFEINFORM is selected. A step
     * selected in afterVehicle is never matched, so nothing changes.
     */
    fun onClickNext(auto: Boolean = false) {
        autoCheck = auto
        // This is the last index. For an empty list it is -1, and 0..-1 is an empty range, so the
        // loop does not run.
        val size = beforeVehicle.size - 1
        for (index in 0..size) {
            val item = beforeVehicle[index]
            val itemAppType = item.appType
            if (selectedMenuLiveData.value != null && itemAppType == selectedMenuLiveData.value!!) {
                val boolean = checkedList[index + 1]
                if (!boolean) {
                    if (beforeVehicle.size > (index + 1)) {
                        selectedMenuLiveData.value = beforeVehicle[index + 1].appType
                    }
                    break
                } else {
                    goTodoPage()
                    break
                }
            }
        }
    }

    /**
     * Uses postValue, so observers get the change later on the main thread and the call works from
     * any thread. beforeVehicle must not be empty, or indexing at 0 throws.
     */
    fun goFirstPage(auto: Boolean = false) {
        autoCheck = auto
        selectedMenuLiveData.postValue(beforeVehicle[0].appType)
    }

    /**
     * afterVehicle.last() throws if the list is empty, so setKtCheckParam must have run first.
     */
    fun goLastPage(auto: Boolean = false) {
        autoCheck = auto
        selectedMenuLiveData.postValue(afterVehicle.last().appType)
    }

    /**
     * Mode switches read by refreshCheckItemStatus. The two routine modes take priority over
     * reCheck.
     */
    var reStartRoutine = false
    var reEndRoutine = false
    var reCheck = false

    /**
     * Passing true clears all six flags, so goTodoPage would land on TEMPERATURE. Passing false
     * only records the mode and leaves the flags as they are.
     */
    fun setRecheck(re: Boolean) {
        reCheck = re
        if (re) {
            hadTemperatureValue = false
            hadAlcoholValue = false
            hadSafeInformValue = false
            hadStartRoutineValue = false
            hadEndTempValue = false
            hadEndRoutineValue = false
        }
    }

    /**
     * The parameters shadow the fields, hence the this prefix. The caller's temperature and
     * alcohol results are kept and everything from SAFEINFORM onward is cleared. goTodoPage then
     * picks whichever of temperature or alcohol is not done, or else SAFEINFORM.
     */
    fun setReStartRoutineFlag(re: Boolean, hadTemperatureValue: Boolean, hadAlcoholValue: Boolean) {
        reStartRoutine = re
        if (re) {
            this.hadTemperatureValue = hadTemperatureValue
            this.hadAlcoholValue = hadAlcoholValue
            hadSafeInformValue = false
            hadStartRoutineValue = false
            hadEndTempValue = false
            hadEndRoutineValue = false
        }
    }

    /**
     * Marks all four before-run steps as done and clears both after-run flags, so goTodoPage lands
     * on END_TEMPERATURE.
     */
    fun setReEndRoutineFlag(re: Boolean) {
        reEndRoutine = re
        if (re) {
            hadTemperatureValue = true
            hadAlcoholValue = true
            hadSafeInformValue = true
            hadStartRoutineValue = true
            hadEndTempValue = false
            hadEndRoutineValue = false
        }
    }

    /**
     * 1秒内不接收重复点击
     */
    private var prevClickTime: Long = 0
    var mUserInfoBean: MutableLiveData<KTCheckParam> = MutableLiveData()
    /**
     * Both default to true and are overwritten only when getSelfReportAuth succeeds. On error they
     * keep their previous value.
     */
    var canTempSelfReport = MutableLiveData(true)
    var canDrinkSelfReport = MutableLiveData(true)

    /**
     * One Apis instance per view model, built from the check Retrofit client and shared by every
     * request below.
     */
    private val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    private val appPreferencesHelper: AppPreferencesHelper = AppPreferencesHelper.getInstance(getApplication())

    /**
     * Runs in declaration order after the property initializers above it, so beforeVehicle and
     * afterVehicle already exist here. The headers are Strings, which is how menuItemBinding picks
     * the title layout for them.
     */
    init {
        list.insertItem("出车前")
        list.insertList(beforeVehicle)
        list.insertItem("出车后")
        list.insertList(afterVehicle)
    }

    override fun onCreate() {
        super.onCreate()
        // getSelfReportAuth dereferences ktCheckParam.value with !!, so setKtCheckParam must come
        // before onCreate.
        getSelfReportAuth()
    }

    /**
     * Like every request here, it sends the IMEI and app version name only when
     * AppUtil.isCheckDevice() is true, and empty strings otherwise. The loading dialog opens in
     * start and is dismissed on both the error and success paths.
     */
    private fun getSelfReportAuth() {
        RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.getSelfReportAuth(
                ktCheckParam.value!!.carId,
                if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication()) else "",
                if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication()) else "",
            )
        )
            .subscribe(object : RxResultSubscriber<KTSelfReportAuth>() {
                override fun start(d: Disposable) {
                    showDialog()
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                }

                override fun success(t: BaseBean<KTSelfReportAuth>) {
                    dismissDialog()
                    canTempSelfReport.value = t.data.selfTemperature
                    canDrinkSelfReport.value = t.data.selfDrink
                }
            })
    }

    /**
     * Maps a step's appType to its selector drawable. END_TEMPERATURE reuses the temperature icon,
     * and any enum value not listed falls through to the same temperature icon.
     */
    fun getMenuResId(bean: CheckFlowBean): Int {
        when (CheckFlowAppTypeEnum.valueOf(bean.appType)) {
            CheckFlowAppTypeEnum.TEMPERATURE -> {//体温检测
                return R.drawable.ic_temperature_selector
            }
            CheckFlowAppTypeEnum.ALCOHOL -> {//酒精检测
                return R.drawable.ic_alcoholcheck_selector
            }
            CheckFlowAppTypeEnum.SAFEINFORM -> {//告知承诺
                return R.drawable.ic_safeinform_selector
            }
            CheckFlowAppTypeEnum.ASK -> {//问询
                return R.drawable.ic_question_selector
            }
            CheckFlowAppTypeEnum.BLOOD -> {//血压检测
                return R.drawable.ic_bloodpressure_selector
            }
            CheckFlowAppTypeEnum.ROUTINE -> {//开班例保
                return R.drawable.ic_routinemaintenance_selector
            }
            CheckFlowAppTypeEnum.THREE_VIOLATION -> {//三违
                return R.drawable.ic_three_violation_selector
            }
            CheckFlowAppTypeEnum.AUDIT_RESULT -> {//审核结果
                return R.drawable.ic_audit_selector
            }
            CheckFlowAppTypeEnum.ACCEPT_VEHICLE -> {//接车例保
                return R.drawable.ic_accept_vichile_selector
            }
            CheckFlowAppTypeEnum.START_THREE_VIOLATION -> {//开班三违
                return R.drawable.ic_three_violation_selector
            }
            CheckFlowAppTypeEnum.END_TEMPERATURE -> {//收班体温
                return R.drawable.ic_temperature_selector
            }
            else -> {
            }
        }
        return R.drawable.ic_temperature_selector
    }

    @SuppressLint("CheckResult")
    fun refreshCheckItemStatus() {
        // In the routine re-check modes the flags were already set by the setters, so no request
        // is made. In full re-check, the first page is shown with autoCheck set to true.
        if (reEndRoutine or reStartRoutine) {
            goTodoPage()
        } else if (reCheck) {
            goFirstPage(true)
        } else {
            showDialog()
            // zip waits for one item from each of the five observables. Their map steps set the
            // flags as side effects. The combined Boolean is not used: any emission leads to
            // goTodoPage, while an error from any source leads to goFirstPage. Exceptions thrown
            // inside the loaders' try blocks turn into false rather than errors. Example: if only
            // the start routine record is missing, goTodoPage selects ROUTINE.
            Observable.zip(
                loadHealthInfo(0), loadStartWorkData(), getPromiseInfoRecord(), loadHealthInfo(1),
                getKTRoutineInfo(), Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean>
                { t1, t2, t3, t4, t5 ->
                    t1 && t2 && t3 && t4 && t5
                }).toFlowable(BackpressureStrategy.BUFFER)
                .subscribe({
                    dismissDialog()
                    goTodoPage()
                }, {
                    goFirstPage()
                    dismissDialog()
                })
        }

    }

    /**
     * Picks the first unfinished step in menu order. When all six are done, it turns autoCheck off
     * and shows TEMPERATURE. It uses setValue, which LiveData allows only on the main thread.
     */
    fun goTodoPage() {
        if (!hadTemperatureValue) {
            selectedMenuLiveData.value = CheckFlowAppTypeEnum.TEMPERATURE.value()
        } else if (!hadAlcoholValue) {
            selectedMenuLiveData.value = CheckFlowAppTypeEnum.ALCOHOL.value()
        } else if (!hadSafeInformValue) {
            selectedMenuLiveData.value = CheckFlowAppTypeEnum.SAFEINFORM.value()
        } else if (!hadStartRoutineValue) {
            selectedMenuLiveData.value = CheckFlowAppTypeEnum.ROUTINE.value()
        } else if (!hadEndTempValue) {
            selectedMenuLiveData.value = CheckFlowAppTypeEnum.END_TEMPERATURE.value()
        } else if (!hadEndRoutineValue) {
            selectedMenuLiveData.value = CheckFlowAppTypeEnum.ACCEPT_VEHICLE.value()
        } else {
            autoCheck = false
            selectedMenuLiveData.value = CheckFlowAppTypeEnum.TEMPERATURE.value()
        }
    }

    /**
     * businessType 0 fills the start flags and startHealthData, and any other value fills the end
     * ones. A result counts as done for temperature only when the temperature is non-empty and
     * parses above zero. A non-empty drinkResult sets hadAlcoholValue whatever the businessType.
     */
    private fun loadHealthInfo(businessType: Int): Observable<Boolean> {
        val carId = ktCheckParam.value?.carId
        val operatorId = ktCheckParam.value?.driverId
        return RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.getHealthInfo(
                businessType,
                operatorId,
                if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication()) else "",
                if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication()) else "",
                carId
            )
        )
            .map {
                try {
                    val temperature = it.data.temperature
                    // Example: "36.8" sets the flag, while "0" or an empty string does not. A
                    // non-numeric string throws NumberFormatException, which is caught and yields
                    // false, and in that case the record is not cached.
                    if (!temperature.isNullOrEmpty() && temperature.toDouble() > 0) {
                        if (businessType == 0) {
                            hadTemperatureValue = true
                        } else {
                            hadEndTempValue = true
                        }
                    }
                    val drinkResult = it.data.drinkResult
                    if (!drinkResult.isNullOrEmpty()) {
                        hadAlcoholValue = true
                    }
                    if (businessType == 0) {
                        startHealthData = it.data
                    } else {
                        endHealthData = it.data
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            }
    }

    /**
     * Queries with 1 and false to get the end-of-shift routine. A record counts as done only when
     * both recordId and confirmState differ from the string "0". A null data payload throws at the
     * !! and is caught, giving false.
     */
    private fun getKTRoutineInfo(): Observable<Boolean> {
        return RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.getKTRoutineInfo(
                ktCheckParam.value?.workNum,
                ktCheckParam.value?.routeId,
                ktCheckParam.value?.carNum,
                1,
                false,
                if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication()) else "",
                if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication()) else ""
            )
        )
            .map {
                try {
                    endRoutineData = it.data!!
                    val hadEndRoutine =
                        endRoutineData!!.recordId != "0" && endRoutineData!!.confirmState != "0"
                    if (hadEndRoutine) {
                        hadEndRoutineValue = true
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            }
    }

    /**
     * Same request as getKTRoutineInfo but with 0 and true. The same two-field "0" test decides
     * hadStartRoutineValue.
     */
    private fun loadStartWorkData(): Observable<Boolean> {
        return RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.getKTRoutineInfo(
                ktCheckParam.value?.workNum,
                ktCheckParam.value?.routeId,
                ktCheckParam.value?.carNum,
                0,
                true,
                if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication()) else "",
                if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication()) else ""
            )
        )
            .map {
                try {
                    startRoutineData = it.data!!
                    val hadStartRoutine =
                        startRoutineData!!.recordId != "0" && startRoutineData!!.confirmState != "0"
                    if (hadStartRoutine) {
                        hadStartRoutineValue = true
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            }
    }

    /**
     * This map has no try block and always yields true. A failed request therefore reaches zip's
     * error path, but empty data does not.
     */
    private fun getPromiseInfoRecord(): Observable<Boolean> {
        return RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.getPromiseInfoRecord(
                ktCheckParam.value?.workNum,
                if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication()) else "",
                if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication()) else "",
                ktCheckParam.value?.carId
            )
        )
            .map {
                // Despite its name, hadSafeInform is true when the nested list is null or empty,
                // so the flag is set only when at least one record exists. A null it.data also
                // counts as empty.
                val hadSafeInform = it.data?.data.isNullOrEmpty()
                if (!hadSafeInform) {
                    hadSafeInformValue = true
                }
                true
            }
    }

    /**
     * The client and options are created once and reused across onStart calls. Each call reapplies
     * the listener, high-accuracy mode, address lookup and the 2000 ms interval before starting.
     */
    private fun startLocation() {
        if (null == mlocationClient) {
            //初始化定位
            mlocationClient = AMapLocationClient(getApplication())
        }
        if (null == mLocationOption) {
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
        }
        mLocationOption?.isNeedAddress = true
        // 设置定位监听
        mlocationClient?.setLocationListener(this)
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位间隔,单位毫秒
        mLocationOption?.interval = 2 * 1000L
        //给定位客户端对象设置定位参数
        mlocationClient?.setLocationOption(mLocationOption)
        //启动定位
        mlocationClient?.startLocation()
    }

    /**
     * Only pauses updates. The client is kept for the next onStart and released in onDestroy.
     */
    private fun stopLocation() {
        mlocationClient?.stopLocation()
    }

    /**
     * errorCode 12 sends the show event and every other code sends the dismiss event. Coordinates
     * are updated only when errorCode is 0.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            if (12 == amapLocation.errorCode) {
                sendBusEvent("show_gps_permission_dialog")
            } else {
                sendBusEvent("dismiss_gps_permission_dialog")
                if (amapLocation.errorCode == 0) {
                    latitude = amapLocation.latitude
                    longitude = amapLocation.longitude
                    // Reverse geocoding is asynchronous, so the save below uses whatever address
                    // is held at that moment. If no address has been held yet, nothing is saved
                    // for this fix.
                    if (amapLocation.address.isNullOrBlank()) {
                        getGeoCodeInfo(latitude!!, longitude!!)
                    } else {
                        address = amapLocation.address
                    }
                    //保存地址信息
                    if (latitude != null && longitude != null && address != null) {
                        saveCurrentLatLng(latitude!!, longitude!!, address!!)
                    }
                }
            }
        }
    }

    /**
     * Each call overwrites the three keys in the default MMKV instance, so only the latest saved
     * fix is kept.
     */
    private fun saveCurrentLatLng(latitude: Double, longitude: Double, address: String) {
        MMKV.defaultMMKV().encode("latitude", latitude)
        MMKV.defaultMMKV().encode("longitude", longitude)
        MMKV.defaultMMKV().encode("address", address)
    }

    /**
     * Location updates follow the visible lifecycle: they start in onStart and stop in onStop.
     */
    override fun onStart() {
        super.onStart()
        startLocation()
    }

    override fun onStop() {
        super.onStop()
        stopLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client once the view model is destroyed.
        mlocationClient?.onDestroy()
    }

    /**
     * Builds a query around the point with radius 1000 on the AMap source. Each call sets a new
     * anonymous listener, replacing the previous one. The callback only updates address and does
     * not call saveCurrentLatLng, so the result is saved by a later fix.
     */
    private fun getGeoCodeInfo(latitude: Double, longitude: Double) {
        val latLonPoint = LatLonPoint(latitude, longitude)
        val query = RegeocodeQuery(latLonPoint, 1000f, GeocodeSearch.AMAP)
        geocoderSearch.getFromLocationAsyn(query)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                address = regeocodeResult?.regeocodeAddress?.formatAddress
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {

            }
        })
    }

    /**
     * Created on the first getGeoCodeInfo call and then shared by every later query.
     */
    private val geocoderSearch by lazy {
        GeocodeSearch(application)
    }

}
