/*
 * Runs a face-recognition check-in flow. It takes a location fix, detects a face in a camera
 * frame, searches that face on the server and loads the person's driver configuration. It then
 * asks for a vehicle or opens an operator menu, signalling the UI through bus events. Once both a
 * face result and a vehicle are known, a main-thread Handler message triggers
 * refreshCheckItemStatus, which either shows a recheck prompt, starts a re-end check, or loads the
 * latest health record that copyHealthInfo and copySubmit may reuse before KTCheckActivity opens.
 * State shared between steps lives in the LiveData fields, faceFeature and the cached
 * face_tmp.jpg.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.KTCheckParam
import cn.torvotra.vehiclecheck.bean.KTDriverConfig
import cn.torvotra.vehiclecheck.bean.KTFaceSearchResult
import cn.torvotra.vehiclecheck.bean.KTHealthInfo
import cn.torvotra.vehiclecheck.bean.KTRoutineResult
import cn.torvotra.vehiclecheck.bean.KTSearchVehicleResult
import cn.torvotra.vehiclecheck.bean.KTVehicle
import cn.torvotra.vehiclecheck.bean.KTVehicleQuery
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckActivity
import cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.KTHealthCheckActivity

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.baidu.helper.FaceHelper
import com.common.thermalimage.ShellUtils
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telnetro.api.LedUtils
import com.tencent.mmkv.MMKV
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.FragmentEvent
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.Base64Util
import com.zensalin.libcore.utils.FileUtil
import com.zensalin.libcore.utils.ImageUtil
import com.zensalin.libcore.utils.JsonUtil
import com.zensalin.libcore.utils.TTSHelper
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 *
 * desc:凯投-识别功能ViewModel
 */
class KTRecognitionViewModel(application: Application) : BaseViewModel(application), AMapLocationListener {

    companion object {
        private const val TAG = "RecognitionViewModel"
        private const val MAX_UNFIND_FACE_TIMES = 3    //最大
        private const val TIMER_COUNT = 10
        /**
         * Message codes for mainHandler.
         */
        private const val HANDLER_MSG_SHOW_LINE_DIALOG = 8212
        private const val HANDLER_EXIT_RECOGNITION_STATUS = 8213
    }

    /**
     * Single Retrofit service built from the check Retrofit instance; every request in this class
     * goes through it.
     */
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    /**
     * Set by loadStartWorkData; its recordTimeStamp is compared with endRoutineData's in
     * refreshCheckItemStatus.
     */
    var startRoutineData: KTRoutineResult? = null   //发车开始数据
    /**
     * Set by getKTRoutineInfo; a response without data clears it.
     */
    var endRoutineData: KTRoutineResult? = null     //发车结束数据
    /**
     * True only after a face search returns errorCode 0; reset, pause and destroy set it back to
     * false.
     */
    var hasUserData = MutableLiveData<Boolean>()
    /**
     * Also read in the face-search error handler: while it is true, a failed search re-enters
     * recognition mode instead of dropping out.
     */
    var startRecognition = MutableLiveData<Boolean>(false)  //是否开启实时识别
    var enableFaceRecognition = false   //是否启用实时人脸识别
    /**
     * Null means no person is identified; refreshCheckItemStatus, startCheck and loadHealthInfo
     * return early while it is null.
     */
    var ktFaceSearchResult = MutableLiveData<KTFaceSearchResult>() //凯投-人脸搜索结果
    var ktVehicleQuery = MutableLiveData<KTVehicleQuery>() //凯投-车辆查询结果
    var buttonText = MutableLiveData<String>()
    /**
     * Filled from the getDriverConfig response inside startFackTask before success runs; its
     * temporaryPosition can override the driver decision.
     */
    var ktDriverConfig: KTDriverConfig? = null  //凯投-司机配置
    /**
     * Set to true when the start record is older than the end record, i.e. a full start/end pair
     * already exists.
     */
    var showRecheckDialog = MutableLiveData<Boolean>() //是否显示复检对话框
    /**
     * Both flags are passed unchanged as extras to KTCheckActivity; reEndRoutine becomes true when
     * the start record is not older than the end record.
     */
    var reStartRoutine = false
    var reEndRoutine = false
    private var hadStartRoutineValue = false
    private var hadEndRoutineValue = false

    @SuppressLint("CheckResult")
    val attenceTipString: MutableLiveData<String> = MutableLiveData<String>().apply {
        // Chosen once, at construction, from the device's local hour: hour 9 gives tip 1, 10 to 12
        // give tip 2, 13 to 18 give tip 3, and 19 to 23 give tip 4. The text does not update if
        // the view model outlives the hour.
        val hour = Date().hours
        when {
            hour < 10 -> {
                this.value = application.getString(R.string.attence_tip_1)
            }
            hour <= 12 -> {
                this.value = application.getString(R.string.attence_tip_2)
            }
            hour <= 18 -> {
                this.value = application.getString(R.string.attence_tip_3)
            }
            else -> {
                this.value = application.getString(R.string.attence_tip_4)
            }
        }
    }

    /**
     * Captured in the subscriber's start callback of startFackTask, so onPause can cancel a search
     * chain that is still running.
     */
    private var faceRecognitionDisposable: Disposable? = null   //人脸识别句柄
    /**
     * Handle of the 30-second heartbeat interval; it is disposed before a restart and in
     * onDestroy.
     */
    private var deviceHeartDisposable: Disposable? = null
    //定位
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Created on the first onStart and reused across start/stop cycles; released only in
     * onDestroy.
     */
    var mlocationClient: AMapLocationClient? = null
    /**
     * Latest successful fix. These stay null until the first callback with errorCode 0, and the
     * face-search and sign-in bodies read them as they are at request time.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    var address: String? = null

    /**
     * Created on the first reverse-geocode request and reused, so each getGeoCodeInfo call
     * replaces the previous listener.
     */
    private val geocoderSearch by lazy { GeocodeSearch(application) }

    //语音播报，7秒内只播报一次
    private val ttsSubject = PublishSubject.create<String>().apply {
        // throttleFirst speaks the first text and drops any others that arrive in the next 7
        // seconds. For example, texts pushed at 0 s, 3 s and 8 s result in the 0 s and 8 s texts
        // being spoken.
        throttleFirst(7, TimeUnit.SECONDS).subscribe { text -> TTSHelper.speakText(text) }
    }

    /**
     * Bound to the main looper, so refreshCheckItemStatus and resetInitStatus run on the main
     * thread, where LiveData.value may be set; delayed messages let a pending exit be cancelled.
     */
    private val mainHandler = object : Handler(application.mainLooper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                HANDLER_MSG_SHOW_LINE_DIALOG -> refreshCheckItemStatus()
                HANDLER_EXIT_RECOGNITION_STATUS -> resetInitStatus()
            }
        }
    }

    /**
     * 查询发车开始、结束记录后决定后续流程
     */
    @SuppressLint("CheckResult")
    fun refreshCheckItemStatus() {
        // Both the identified person and the chosen vehicle are required; getVehicleInfo and
        // selectVehicle post the message only after setting the vehicle.
        if (ktFaceSearchResult.value == null || ktVehicleQuery.value == null) {
            return
        }
        // The same eight-value KTCheckParam is built in several places; faceFeature may be null if
        // feature extraction failed, and the param is still built.
        val ktCheckParam = KTCheckParam(
            ktFaceSearchResult.value!!.personId,
            ktFaceSearchResult.value!!.person,
            ktFaceSearchResult.value!!.workNum,
            ktVehicleQuery.value!!.carId,
            ktVehicleQuery.value!!.carNum,
            ktVehicleQuery.value!!.routeId,
            ktVehicleQuery.value!!.routeCode,
            faceFeature
        )
        // zip waits for both routine queries. Each map assigns its field before emitting, so the
        // subscriber decides from startRoutineData and endRoutineData. If either HTTP call errors,
        // zip errors, the stack trace is printed and the message shown, so no dialog or check follows.
        reEndRoutine = false
        Observable.zip(
            loadStartWorkData(ktCheckParam),
            getKTRoutineInfo(ktCheckParam),
            BiFunction<Boolean, Boolean, Boolean> { start, end -> start && end }
        )
            .toFlowable(BackpressureStrategy.BUFFER)
            .subscribe({
                // The branch is taken only when both records carry nonzero timestamps. For
                // example, start 1000 and end 2000 means start is older, so the recheck dialog
                // shows. Start 3000 and end 2000 sets reEndRoutine and opens the check directly.
                // Any missing or zero timestamp falls through to loadHealthInfo.
                if (startRoutineData != null && startRoutineData!!.recordTimeStamp != 0L
                    && endRoutineData != null && endRoutineData!!.recordTimeStamp != 0L
                ) {
                    if (startRoutineData!!.recordTimeStamp < endRoutineData!!.recordTimeStamp) {
                        showRecheckDialog.value = true
                        return@subscribe
                    }
                    reEndRoutine = true
                    startCheck(false)
                    return@subscribe
                }
                // Called with its parameter left at false; this is a parameter, not the
                // reStartRoutine field.
                loadHealthInfo()
            }, { it.printStackTrace(); ToastUtil.show(it.message) })
    }

    /**
     * 获取发车结束记录
     */
    fun getKTRoutineInfo(ktCheckParam: KTCheckParam): Observable<Boolean> {
        // Device id and version are sent only on check devices; other devices send empty strings,
        // the same pattern used by every request here.
        val deviceId = if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication()) else ""
        val appVersion = if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication()) else ""
        // This end-record query differs from the start query in loadStartWorkData only by its
        // fourth and fifth arguments (1, false versus 0, true).
        return RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.getKTRoutineInfo(ktCheckParam.workNum, ktCheckParam.routeId, ktCheckParam.carNum, 1, false, deviceId, appVersion)
        )
            .map {
                // A null data clears the field and the following !! throws, so the map emits false
                // instead of an error.
                try {
                    endRoutineData = it.data
                    // The flag is set only when both recordId and confirmState differ from "0";
                    // nothing in this class sets it back to false.
                    if (endRoutineData!!.recordId != "0" && endRoutineData!!.confirmState != "0") {
                        hadEndRoutineValue = true
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            }
    }

    /**
     * 获取发车开始记录
     */
    private fun loadStartWorkData(ktCheckParam: KTCheckParam): Observable<Boolean> {
        // Same request shape as getKTRoutineInfo, used for the start record.
        val deviceId = if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication()) else ""
        val appVersion = if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication()) else ""
        return RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.getKTRoutineInfo(ktCheckParam.workNum, ktCheckParam.routeId, ktCheckParam.carNum, 0, true, deviceId, appVersion)
        )
            .map {
                try {
                    // As with the end record, a null data clears the field and yields
                    // false.
                    startRoutineData = it.data
                    if (startRoutineData!!.recordId != "0" && startRoutineData!!.confirmState != "0") {
                        hadStartRoutineValue = true
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            }
    }

    override fun onCreate() {
        super.onCreate()
        // observeOn(newThread) moves the face SDK initialisation off the calling thread. A frame
        // handed to startFackTask before it finishes gets a null detect result.
        Observable.just(1)
            .observeOn(Schedulers.newThread())
            .subscribe(object : Consumer<Int> {
                @Throws(Exception::class)
                override fun accept(integer: Int?) {
                    //百度人脸识别初始化
                    FaceHelper.getInstance().init(getApplication<Application>())
                }
            })
        // Registration and the heartbeat run only on check devices, whose IMEI identifies them.
        if (AppUtil.isCheckDevice()) {
            this.ktDeviceRegister()
            this.startktDeviceHeart()
        }
    }

    override fun onStart() {
        super.onStart()
        // Location updates run only between onStart and onStop.
        startLocation()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen starts in the idle state, with no identified person and the
        // fill light off.
        resetInitStatus()
    }

    override fun onPause() {
        // Disposing the face chain first stops a late response from repopulating the result that
        // is cleared next.
        enableFaceRecognition = false
        //停止百度人脸识别
        faceRecognitionDisposable?.dispose()
        hasUserData.value = false
        startRecognition.value = false
        ktFaceSearchResult.value = null
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Stops updates but keeps the client for the next onStart.
        stopLocation()
    }

    /**
     * Cleaning the image cache also deletes face_tmp.jpg, which the sign-in uploads read.
     */
    override fun onDestroy() {
        super.onDestroy()
        mlocationClient?.onDestroy()
        hasUserData.value = false
        startRecognition.value = false
        ktFaceSearchResult.value = null
        deviceHeartDisposable?.dispose()
        //清空人员图片缓存
        FileUtil.cleanDirectory(File(FileUtil.getImageCacheDir()))
    }

    /**
     * 重置人脸识别信息
     */
    fun resetInitStatus() {
        // Clears the identity and turns the fill light off. Only two device models have a light
        // control: TPS980P goes to LED brightness 1, and B100 writes 0 to a sysfs node through a
        // shell command. This runs from onResume, the buttons, a failed search, and the delayed
        // 30-second exit message.
        enableFaceRecognition = false
        hasUserData.value = false
        startRecognition.value = false
        ktFaceSearchResult.value = null
        if ("TPS980P".equals(Build.MODEL, ignoreCase = true)) {
            LedUtils.setLedBrightness(1)
        } else if ("B100".equals(Build.MODEL, ignoreCase = true)) {
            ShellUtils.execCommand("echo 0 > /sys/devices/platform/misc-control/fill_light", false)
        }
    }

    /**
     * 启动人脸识别
     */
    private fun startFaceRecognition() {
        // Mirror of resetInitStatus: it clears any previous result and switches the light on, with
        // brightness 25 on TPS980P or writing 1 on B100.
        enableFaceRecognition = true
        startRecognition.value = true
        hasUserData.value = false
        ktFaceSearchResult.value = null
        if ("TPS980P".equals(Build.MODEL, ignoreCase = true)) {
            LedUtils.setLedBrightness(25)
        } else if ("B100".equals(Build.MODEL, ignoreCase = true)) {
            ShellUtils.execCommand("echo 1 > /sys/devices/platform/misc-control/fill_light", false)
        }
    }


    fun clickIdentitySure() {
        resetInitStatus()
    }

    fun clickStartRecognition() {
        // Every entry in perms must be granted. If not, the UI is asked through a bus event to
        // request them, and recognition does not start.
        if (!hasPermission(perms)) {
            sendBusEvent("request_permissions");
            return
        }
        startFaceRecognition()
    }


    fun clickCancelRecognition() {
        resetInitStatus()
    }

    /**
     * Permission list checked by clickStartRecognition; on API levels below 23 hasPermission
     * treats all of them as granted.
     */
    val perms = arrayOf(Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.READ_PHONE_STATE)

    /**
     * 用于UI层控制显示Bitmap
     */
    val imgData: MutableLiveData<Bitmap> = MutableLiveData()

    /**
     * Processes one camera frame. Face detection runs on an IO thread, and a detected face is
     * saved, base64-encoded and searched. The driver configuration for the returned personId is
     * then loaded, and the search response is delivered on the main thread. The chain is bound to
     * FragmentEvent.PAUSE, which assumes the lifecycle provider emits fragment events. The bitmap
     * is recycled in both success and error, so callers must not reuse it after passing it in.
     */
    @SuppressLint("CheckResult")
    fun startFackTask(bitmap: Bitmap) {
        // Holds the search response across the driver-config request, because the final map must
        // emit the search result, not the config.
        var baseFaceSearchBean: BaseBean<KTFaceSearchResult>? = null
        Observable
                .just(bitmap)
                .subscribeOn(Schedulers.io())
                .compose((lifecycleProvider as LifecycleProvider<FragmentEvent>).bindUntilEvent(FragmentEvent.PAUSE))
                .flatMap {
                    //人脸检测
                    val detectResult = FaceHelper.getInstance().faceDetect(getApplication(), it)
                    // A null detect result is treated as an uninitialised library. Code -1 is
                    // negative, so the error callback adds no second toast.
                    if (detectResult == null) {
                        ToastUtil.show("人脸识别库初始化失败")
                        return@flatMap Observable.error<BaseBean<KTFaceSearchResult>>(
                            ApiException(
                                "人脸识别库初始化失败",
                                -1
                            )
                        )
                    } else if (detectResult.code == 0) {
                        // A face was found, so any pending 30-second exit (8213) is cancelled.
                        mainHandler.removeMessages(HANDLER_EXIT_RECOGNITION_STATUS)
                        // Stored as JPEG at quality 90 and always under the same name, so each
                        // successful detection overwrites face_tmp.jpg. faceImageFilePath is null
                        // when saving fails.
                        val imageData = ImageUtil.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 90, false)
                        //保存至磁盘
                        val faceDir = File(FileUtil.getImageCacheDir())
                        val faceImg = File(faceDir, "face_tmp.jpg")
                        faceImageFilePath = if (FileUtil.save(faceImg, imageData)) {
                            faceImg.absolutePath
                        } else {
                            null
                        }
                        val base64FacveData = Base64Util.encode(imageData)
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("image", base64FacveData)
                        // A personId of 0 is sent with every face search.
                        jsonObject.addProperty("personId", 0)
                        jsonObject.addProperty("latitude", latitude)
                        jsonObject.addProperty("longitude", longitude)
                        jsonObject.addProperty("address", address)
                        if (AppUtil.isCheckDevice()) {
                            jsonObject.addProperty("deviceId", AppUtil.getIMEI(getApplication()))
                            jsonObject.addProperty("deviceVersion", AppUtil.getAppVersionName(getApplication()))
                        }
                        return@flatMap apis.faceSearch(jsonObject)
                    } else {
                        //未检测到人脸时，30秒后退出识别状态
                        if (detectResult.code == 2) {
                            // The first frame with code 2 queues the delayed exit message, later
                            // ones while it is pending queue none; a frame with a face removes it.
                            if (!mainHandler.hasMessages(HANDLER_EXIT_RECOGNITION_STATUS)) {
                                mainHandler.sendEmptyMessageDelayed(HANDLER_EXIT_RECOGNITION_STATUS, 30 * 1000L)
                            }
                        }
                        ToastUtil.show(detectResult.message)
                        // Goes through the throttled subject, so repeated detect messages are
                        // spoken at most once per 7 seconds.
                        ttsSubject.onNext(detectResult.message)
                        return@flatMap Observable.error<BaseBean<KTFaceSearchResult>>(ApiException("未检测到人脸", -1))
                    }
                }
                .flatMap {
                    // tokenError runs for 401, and because 401 is not 200 the chain still fails
                    // with an ApiException.
                    if (it.code == 401) {
                        RxUtils.tokenError()
                    }
                    if (it.code != 200) {
                        throw ApiException(it.message, it.code)
                    }
                    // The feature is extracted from the original frame only after a successful
                    // search. A null feature is only logged, and later KTCheckParams carry null.
                    faceFeature = FaceHelper.getInstance().getFaceFeatrue(bitmap)
                    if (faceFeature == null) {
                        Log.d(TAG, "主人脸提取失败")
                    }
                    baseFaceSearchBean = it
                    return@flatMap apis.getDriverConfig(
                        (it.data as KTFaceSearchResult).personId,
                        if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication()) else "",
                        if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication()) else ""
                    )
                }
                .map {
                    // The config may be null; in that case temporaryPosition is treated as empty
                    // in success.
                    ktDriverConfig = it.data as KTDriverConfig?
                    baseFaceSearchBean
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxResultSubscriber<KTFaceSearchResult>() {
                    override fun start(d: Disposable) {
                        faceRecognitionDisposable = d
                    }

                    // While startRecognition is still true, recognition mode is re-applied so the
                    // next frame can be searched. Negative codes come from local failures and show
                    // no toast. Server messages containing "重新" are shown as they are, and all
                    // others get "请重新识别" appended.
                    override fun error(code: Int, msg: String) {
                        if (startRecognition.value == true) {
                            startFaceRecognition()
                        }
                        Log.e(TAG, msg)
                        if (code >= 0) {
                            if (msg.contains("重新")) {
                                ToastUtil.show(msg)
                            } else {
                                ToastUtil.show(msg + "请重新识别")
                            }
                        }
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                    }

                    @SuppressLint("CheckResult")
                    override fun success(t: BaseBean<KTFaceSearchResult>) {
                        Log.i(TAG, "身份识别成功")
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }

                        // Only errorCode 0 counts as identified; any other errorCode shows
                        // errorDesc and resets to idle.
                        if (t.code == 200) {
                            if (t.data?.errorCode == 0) {
                                ktFaceSearchResult.value = t.data
                                hasUserData.value = true
                                buttonText.value = "知道了"
                                // The person is a driver when position contains "驾驶员". A
                                // temporaryPosition that is set but lacks that word overrides this
                                // to false, and a null position also counts as not a driver.
                                // Drivers go on to a vehicle lookup; everyone else gets the
                                // operator menu.
                                var isDriver = t.data?.position?.contains("驾驶员")
                                //配置了非驾驶员的临时岗位时，不按驾驶员处理
                                if (!ktDriverConfig?.temporaryPosition.isNullOrEmpty() && ktDriverConfig?.temporaryPosition?.contains(
                                        "驾驶员"
                                    ) == false
                                ) {
                                    isDriver = false
                                }
                                if (isDriver == true) {
                                    getVehicleInfo()
                                } else {
                                    sendBusEvent("show_opera_menu_dialog")
                                }
                            } else {
                                ToastUtil.show(t.data?.errorDesc)
                                resetInitStatus()
                            }
                        } else {
                            ToastUtil.show(t.message)
                        }
                    }
                })
    }


    /**
     * 获取车辆信息
     */
    fun getVehicleInfo() {
        // Looks up the vehicle currently bound to the identified person. On success it stores the
        // vehicle and posts the 8212 message, removing any pending copy first so
        // refreshCheckItemStatus runs once. Any failure falls back to manual vehicle input; the
        // "未找到数据" error only skips the toast.
        val deviceId = if (AppUtil.isCheckDevice()) {
            AppUtil.getIMEI(getApplication())
        } else ""
        val appVersion = if (AppUtil.isCheckDevice()) {
            AppUtil.getAppVersionName(getApplication())
        } else ""
        RxResultHelper
            .getHttpObservable(
                lifecycleProvider,
                apis.getDriverCurrentVehicle(ktFaceSearchResult.value?.personId, deviceId, appVersion)
            )
            .subscribe(object : RxResultSubscriber<KTVehicleQuery>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                    if ("未找到数据" != msg) {
                        ToastUtil.show(msg)
                    }
                    sendBusEvent("show_vehicle_input_dialog")
                    TTSHelper.speakText("请填写车辆信息")
                }

                override fun success(t: BaseBean<KTVehicleQuery>?) {
                    dismissDialog()
                    if (t?.data?.errorCode == 0) {
                        t.data?.let {
                            ktVehicleQuery.value = it
                            mainHandler.removeMessages(HANDLER_MSG_SHOW_LINE_DIALOG)
                            mainHandler.sendEmptyMessage(HANDLER_MSG_SHOW_LINE_DIALOG)
                        }
                    } else {
                        ToastUtil.show(t?.data?.errorDesc)
                        sendBusEvent("show_vehicle_input_dialog")
                        TTSHelper.speakText("请填写车辆信息")
                    }
                }
            })
    }

    /**
     * 提交签到信息
     */
    @SuppressLint("CheckResult")
    fun submitClockInfo() {
        // Two chained requests: the cached face image is uploaded first, then the sign-in body is
        // submitted, with signFileUrl added only when the upload returned a non-empty value. A
        // failed upload ends the chain, so no sign-in is submitted. personId is null if no person
        // is identified.
        val personId = ktFaceSearchResult.value?.personId
        val jsonObject = JsonObject()
        jsonObject.addProperty("personId", personId)
        jsonObject.addProperty("latitude", latitude)
        jsonObject.addProperty("longitude", longitude)
        jsonObject.addProperty("address", address)
        if (AppUtil.isCheckDevice()) {
            jsonObject.addProperty("deviceId", AppUtil.getIMEI(getApplication()))
            jsonObject.addProperty("deviceVersion", AppUtil.getAppVersionName(getApplication()))
        }
        val faceDir = File(FileUtil.getImageCacheDir())
        val faceImg = File(faceDir, "face_tmp.jpg")
        val requestFile =
            RequestBody.create(MediaType.parse("application/otcet-stream"), faceImg)
        val aInfoUrl =
            MultipartBody.Part.createFormData("file", faceImg.name, requestFile)
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.uploadFile(aInfoUrl))
            .flatMap {
                if (!it.data.isNullOrEmpty()) {
                    jsonObject.addProperty("signFileUrl", it.data)
                }
                RxResultHelper.getHttpObservable(lifecycleProvider, apis.submitSignInfo(jsonObject))
            }
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<Any>?) {
                    dismissDialog()
                    sendBusEvent("show_clock_success_dialog")
                    TTSHelper.speakText("签到成功")
                }

            })
    }
    /**
     * Same upload-then-submit sequence and endpoint as submitClockInfo, with temperature, alcohol
     * value and their video paths added to the body.
     */
    fun submitHealthClockInfo(
        personId:String,
        temperature: String?,
        tempVedioPath: String?,
        drinkValue: String?,
        drinkVedioPath: String?,

    ) {

        val jsonObject = JsonObject()
        jsonObject.addProperty("personId", personId)
        jsonObject.addProperty("latitude", latitude)
        jsonObject.addProperty("longitude", longitude)
        jsonObject.addProperty("address", address)
        jsonObject.addProperty("temperature", temperature)
        jsonObject.addProperty("tempVedioPath", tempVedioPath)
        jsonObject.addProperty("drinkValue", drinkValue)
        jsonObject.addProperty("drinkVedioPath", drinkVedioPath)
        if (AppUtil.isCheckDevice()) {
            jsonObject.addProperty("deviceId", AppUtil.getIMEI(getApplication()))
            jsonObject.addProperty("deviceVersion", AppUtil.getAppVersionName(getApplication()))
        }
        val faceDir = File(FileUtil.getImageCacheDir())
        val faceImg = File(faceDir, "face_tmp.jpg")
        val requestFile =
            RequestBody.create(MediaType.parse("application/otcet-stream"), faceImg)
        val aInfoUrl =
            MultipartBody.Part.createFormData("file", faceImg.name, requestFile)
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.uploadFile(aInfoUrl))
            .flatMap {
                if (!it.data.isNullOrEmpty()) {
                    jsonObject.addProperty("signFileUrl", it.data)
                }
                RxResultHelper.getHttpObservable(lifecycleProvider, apis.submitSignInfo(jsonObject))//上传所有信息
            }
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<Any>?) {
                    dismissDialog()
                    sendBusEvent("show_clock_success_dialog")
                    TTSHelper.speakText("签到成功")
                }

            })
    }

    /**
     * 搜索车辆信息
     */
    fun searchVehicleInfo(carNum: String) {
        // Searches vehicles by plate number. vehicles arrives as a JSON string and is parsed into
        // a list, and only entries whose orgId matches the identified person's orgId are offered.
        // A list that is empty after filtering ends silently with no message.
        val deviceId = if (AppUtil.isCheckDevice()) {
            AppUtil.getIMEI(getApplication())
        } else ""
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.searchVehicleInfo(carNum, deviceId, if (AppUtil.isCheckDevice()) {
            AppUtil.getAppVersionName(getApplication())
        } else ""))
            .subscribe(object : RxResultSubscriber<KTSearchVehicleResult>() {
                override fun start(d: Disposable?) {

                }

                override fun error(code: Int, msg: String?) {
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<KTSearchVehicleResult>?) {
                    dismissDialog()
                    if (t?.data?.errorCode == 0) {
                        if (t.data?.vehicles.isNullOrEmpty()) {
                            ToastUtil.show(t.data?.errorDesc)
                            return
                        }
                        //过滤orgId
                        val orgVehicles =
                                JsonUtil.fromJson<List<KTVehicle>>(t.data?.vehicles, object : TypeToken<List<KTVehicle>>() {})
                                        ?.filter { item ->
                                            item.orgId == ktFaceSearchResult.value!!.orgId
                                        }
                        if (orgVehicles.isNullOrEmpty()) {
                            return
                        }
                        sendBusEvent("show_vehicle_window", orgVehicles)
                    } else {
                        ToastUtil.show(t?.data?.errorDesc)
                    }
                }
            })
    }

    /**
     * Builds a KTVehicleQuery from a manually chosen vehicle and posts the same 8212 message as
     * getVehicleInfo, so both paths meet in refreshCheckItemStatus.
     */
    fun selectVehicle(vehicle: KTVehicle) {
        val vehicleQuery = KTVehicleQuery().apply {
            carId = vehicle.id
            carNum = vehicle.vehNum
            routeId = vehicle.routeId
            routeCode = vehicle.routeCode
        }
        ktVehicleQuery.value = vehicleQuery
        mainHandler.removeMessages(HANDLER_MSG_SHOW_LINE_DIALOG)
        mainHandler.sendEmptyMessage(HANDLER_MSG_SHOW_LINE_DIALOG)
    }

    /**
     * 开始检测
     */
    fun startCheck(reCheck: Boolean,healthInfo:KTHealthInfo?=null) {
        // Needs both the person and the vehicle; the toast asks for the vehicle.
        if (ktFaceSearchResult.value == null || ktVehicleQuery.value == null) {
            ToastUtil.show("驾驶的车辆信息")
            return
        }
        val ktCheckParam = KTCheckParam(
            ktFaceSearchResult.value!!.personId,
            ktFaceSearchResult.value!!.person,
            ktFaceSearchResult.value!!.workNum,
            ktVehicleQuery.value!!.carId,
            ktVehicleQuery.value!!.carNum,
            ktVehicleQuery.value!!.routeId,
            ktVehicleQuery.value!!.routeCode,
            faceFeature
        )
        Intent(getApplication<Application>(), KTCheckActivity::class.java)
            .apply {
                putExtra("KTCheckParam", ktCheckParam)
                putExtra("reCheck", reCheck)
                putExtra("reStartRoutine", reStartRoutine)
                putExtra("reEndRoutine", reEndRoutine)

                // The health flags are added only when copied data exists, which is the call from
                // copySubmit.
                if (healthInfo!=null){
                    putExtra("hadTemperatureValue",healthInfo.tempCanCopy)
                    putExtra("hadAlcoholValue",healthInfo.drinkCanCopy)
                }
                startActivity(this)
            }
    }
    /**
     * Decides whether the latest health record can be reused. tempVedio and drinkVedio hold JSON
     * string arrays and are replaced by their first and last element. Alcohol is copyable only
     * when drinkResult is "正常", and temperature only within 35 to 37.3: 36.5 stays copyable, while
     * 37.5 or 34.9 does not. A tempSelfReport of 1 or drinkSelfReport of 2 also blocks copying.
     * The server's can-copy flags can only be lowered here, never raised.
     */
    fun copyHealthInfo(t:BaseBean<KTHealthInfo>,ktCheckParam: KTCheckParam) {
        if (!t.data.tempVedio.isNullOrEmpty()) {
            var tempVedioList = JsonUtil.fromJson<ArrayList<String>>(t.data.tempVedio, object : TypeToken<ArrayList<String>>() {})
            if (!tempVedioList.isNullOrEmpty()) {
                t.data.tempVedio = tempVedioList.first()
            }
        }
        if (!t.data.drinkVedio.isNullOrEmpty()) {
            var drinkVedioList = JsonUtil.fromJson<ArrayList<String>>(t.data.drinkVedio, object : TypeToken<ArrayList<String>>() {})
            if (!drinkVedioList.isNullOrEmpty()) {
                t.data.drinkVedio = drinkVedioList.last()
            }
        }
        if (t.data.drinkResult!="正常"){
            t.data.drinkCanCopy = false   //酒精不能复制
        }
        if (t.data.temperature.toDouble()<35||t.data.temperature.toDouble()>37.3){
            t.data.tempCanCopy = false  //体温不能复制
        }

        t.data.tempCanCopy = t.data.tempCanCopy && t.data.tempSelfReport!=1
        t.data.drinkCanCopy = t.data.drinkCanCopy && t.data.drinkSelfReport!=2
        // When anything is copyable, the record is stamped with the current vehicle, route and
        // work number, so a copy applies to the vehicle now being checked.
        if (t.data.drinkCanCopy || t.data.tempCanCopy) {   //复制时
            t.data.vehId = ktCheckParam.carId
            t.data.routeId = ktCheckParam.routeId
            t.data.workNum = ktCheckParam.workNum
            sendBusEvent("show_copy_info_dialog",t.data)
            TTSHelper.speakText("您存在以下可用体检数据，是否重新检测？")
            return
        }
        t.run(){   //酒精体温不可复制,进入检测页面
            startCheck(false)
        }
    }
    /**
     * Fetches the latest health record for the person. The reStartRoutine parameter shadows the
     * field of the same name. With true, copying is always evaluated. Otherwise, the same vehicle
     * id leads straight to the normal check and a different one to copy evaluation. Error 400 also
     * opens the check, and any other error only closes the progress dialog.
     */
    fun loadHealthInfo(reStartRoutine: Boolean? = false) {
        if (ktFaceSearchResult.value == null || ktVehicleQuery.value == null) {
            return
        }
        val ktCheckParam = KTCheckParam(
            ktFaceSearchResult.value!!.personId,
            ktFaceSearchResult.value!!.person,
            ktFaceSearchResult.value!!.workNum,
            ktVehicleQuery.value!!.carId,
            ktVehicleQuery.value!!.carNum,
            ktVehicleQuery.value!!.routeId,
            ktVehicleQuery.value!!.routeCode,
            faceFeature
        )
        val personId = ktCheckParam.driverId
        val deviceId = if (AppUtil.isCheckDevice()) {
            AppUtil.getIMEI(getApplication())
        } else {
            ""
        }
        val deviceVersion = if (AppUtil.isCheckDevice()) {
            AppUtil.getAppVersionName(getApplication())
        } else {
            ""
        }
        //先请求最新一条记录
        RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.getHealthInfo(0, personId, deviceId, deviceVersion, "")
        )
            .subscribe(object : RxResultSubscriber<KTHealthInfo>() {
                override fun start(d: Disposable) {
                    showDialog()
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    if (code==400) {
                        startCheck(false)
                    }
                }

                override fun success(t: BaseBean<KTHealthInfo>) {
                    dismissDialog()
                    if (reStartRoutine==true) {  //重新发车时直接判断是否可复制
                        copyHealthInfo(t,ktCheckParam)
                        return
                    }
                    if (t.data.vehId == ktCheckParam.carId) {
                        //车辆id相同，走正常流程
                        startCheck(false)
                    }
                    else { //车辆不同，判断是否可复制
                        copyHealthInfo(t,ktCheckParam)
                    }
                }
            })
    }

    /**
     * Only the person is needed here; the vehicle fields are sent as empty strings and the
     * activity is started with request code 100.
     */
    fun startHealthCheck() {
        if (ktFaceSearchResult.value == null) {
            return
        }
        val ktCheckParam = KTCheckParam(
            ktFaceSearchResult.value!!.personId,
            ktFaceSearchResult.value!!.person,
            ktFaceSearchResult.value!!.workNum,
            "",
            "",
            "",
            "",
            faceFeature
        )
        Intent(getApplication<Application>(), KTHealthCheckActivity::class.java)
            .apply {
                putExtra("KTCheckParam", ktCheckParam)
                startActivity(this, 100)
            }
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        //初始化client
        if (mlocationClient == null) {
            // The client and option are created once; the listener and options are reapplied on
            // every start, with the address requested, high accuracy, and a fix every 2000 ms.
            mlocationClient = AMapLocationClient(getApplication())
        }
        //初始化定位参数
        if (mLocationOption == null) mLocationOption = AMapLocationClientOption()
        //设置定位回调监听
        mLocationOption?.isNeedAddress = true
        mlocationClient?.setLocationListener(this)
        //设置定位模式为高精度模式
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位间隔,单位毫秒
        mLocationOption?.interval = 2000
        //给定位客户端对象设置定位参数
        mlocationClient?.setLocationOption(mLocationOption)
        //启动定位
        mlocationClient?.startLocation();
    }

    private fun stopLocation() {
        mlocationClient?.stopLocation()
    }

    /**
     * 定位回调
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Error code 12 shows the GPS permission dialog. Any other code dismisses it, but only
        // code 0 updates coordinates, so a failed fix keeps the previous values.
        if (amapLocation != null) {
            if (12 == amapLocation.errorCode) {
                sendBusEvent("show_gps_permission_dialog")
            } else {
                sendBusEvent("dismiss_gps_permission_dialog")
                if (amapLocation.errorCode == 0) {//定位成功回调信息，设置相关消息
                    latitude = amapLocation.latitude
                    longitude = amapLocation.longitude
                    //查询天气
                    amapLocation.city?.apply {
                        if (this.isNotEmpty()) {
                            getWeather(this)
                        }
                    }
                    //更新地址
                    if (amapLocation.address.isNullOrBlank()) {
                        getGeoCodeInfo(latitude!!, longitude!!)
                    } else {
                        address = amapLocation.address
                    }
                    //保存本次经纬度
                    address?.also {
                        // Saved only once some address is known; before the first geocode answer
                        // nothing is stored.
                        saveCurrentLatLng(latitude!!, longitude!!, it)
                    }
                }
            }

        }

    }

    /**
     * 保存经纬度数据
     */
    private fun saveCurrentLatLng(latitude: Double, longitude: Double, address: String) {
        // Persists the last fix under fixed keys in default MMKV storage, overwriting the previous
        // fix.
        MMKV.defaultMMKV().also {
            it.encode("latitude", latitude)
            it.encode("longitude", longitude)
            it.encode("address", address)
        }
    }

    /**
     * 获取地址信息
     */
    private fun getGeoCodeInfo(latitude: Double, longitude: Double) {
        val latLonPoint = LatLonPoint(latitude, longitude)
        // Reverse-geocodes within a 1000 m radius. The callback assigns formatAddress whatever
        // rCode is, so a failed lookup sets address to null.
        val query = RegeocodeQuery(latLonPoint, 1000f, "autonavi")
        geocoderSearch.getFromLocationAsyn(query)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeo: RegeocodeResult?, rCode: Int) {
                val info = regeo?.regeocodeAddress?.formatAddress
                address = info
            }

            override fun onGeocodeSearched(geo: GeocodeResult?, rCode: Int) {
            }
        })
    }

    /**
     * 获取天气
     */
    private fun getWeather(city: String) {
        // A fresh WeatherSearch is created for every successful fix that carries a city, and each
        // one runs a live-weather query asynchronously.
        val query = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        val weatherSearch = WeatherSearch(getApplication())
        weatherSearch.setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
            override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int) {
            }

            override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, rCode: Int) {
            }
        })
        weatherSearch.query = query
        weatherSearch.searchWeatherAsyn()
    }

    /**
     * 移除上个月的视频
     */
    @SuppressLint("CheckResult")
    fun removeBeforMonthVideo(dir: File?) {
        // Does nothing for a null, missing or non-directory argument. Otherwise, on an IO thread,
        // every top-level entry whose lastModified is more than one calendar month old is deleted;
        // whole subdirectories go through deleteRecursively.
        if (dir == null || !dir.exists() || !dir.isDirectory) {
            return
        }
        Observable.just(1)
            .observeOn(Schedulers.io())
            .subscribe {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, -1)
                val limit = calendar.timeInMillis
                dir.listFiles()?.forEach { file ->
                    if (file.lastModified() < limit) {
                        file.deleteRecursively()
                    }
                }
            }
    }

    /**
     * 检测权限
     */
    private fun hasPermission(perms: Array<String>): Boolean {
        // Below API 23 permissions are granted at install, so the check is skipped and true is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            perms.forEach { perm ->
                val checkPermission =
                    ContextCompat.checkSelfPermission(getApplication<Application>(), perm)
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Path of the last successfully saved face_tmp.jpg, or null when saving failed.
     */
    private var faceImageFilePath: String? = null

    /**
     * Feature of the last successfully searched face; it is copied into every KTCheckParam built
     * afterwards.
     */
    private var faceFeature: ByteArray? = null

    @SuppressLint("CheckResult")
    private fun ktDeviceRegister() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("deviceId", AppUtil.getIMEI(getApplication()))
        jsonObject.addProperty("deviceVersion", AppUtil.getAppVersionName(getApplication()))
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.ktDeviceRegister(jsonObject))
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable?) {
                }

                override fun error(code: Int, msg: String?) {
                }

                override fun success(t: BaseBean<Any>?) {
                }
            })
    }

    /**
     * 每30秒上报一次设备心跳
     */
    @SuppressLint("CheckResult")
    private fun startktDeviceHeart() {
        // Disposing first keeps a second call from leaving two heartbeats running. interval emits
        // its first tick after 30 seconds, not at once, and each tick sends one request whose
        // result is ignored; it continues until onDestroy.
        deviceHeartDisposable?.dispose()
        deviceHeartDisposable = Observable.interval(
            30,
            TimeUnit.SECONDS
        )
            .subscribe(object : Consumer<Long> {
                override fun accept(aLong: Long?) {
                    val imei = AppUtil.getIMEI(getApplication())
                    RxResultHelper.getHttpObservable(lifecycleProvider, apis.ktDeviceHeart(imei))
                        .subscribe(object : RxResultSubscriber<Any>() {
                            override fun start(d: Disposable?) {
                            }

                            override fun error(code: Int, msg: String?) {
                            }

                            override fun success(t: BaseBean<Any>?) {
                            }
                        })
                }
            })
    }

    /**
     * Posts the same device id and version body to ktDeviceRegister and ignores the result.
     */
    @SuppressLint("CheckResult")
    private fun healthSubmitt() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("deviceId", AppUtil.getIMEI(getApplication()))
        jsonObject.addProperty("deviceVersion", AppUtil.getAppVersionName(getApplication()))
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.ktDeviceRegister(jsonObject))
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable?) {
                }

                override fun error(code: Int, msg: String?) {
                }

                override fun success(t: BaseBean<Any>?) {
                }
            })
    }

    /**
     * Submits the record with copy set to 1, copying each video path into its submission field.
     * Any part that is not copyable is blanked first, so only the copyable half is reused. On
     * success the copy dialog closes and startCheck receives healthInfo, whose can-copy flags
     * become activity extras.
     */
    fun copySubmit(healthInfo: KTHealthInfo, dialog: Dialog?) {
       healthInfo.isCopy=1

        healthInfo.temperaturePath=healthInfo.tempVedio
        healthInfo.drinkPath=healthInfo.drinkVedio
        if (!healthInfo.tempCanCopy){
            healthInfo.temperature=""
            healthInfo.temperaturePath=null
            healthInfo.tempVedio=null
            healthInfo.tempCanCopy=false
            healthInfo.tempRecordTime=null
        }
        if (!healthInfo.drinkCanCopy) {
            healthInfo.drinkPath = null
            healthInfo.drinkResult=""
            healthInfo.drinkRecordTime=null
            healthInfo.drinkValue=null
            healthInfo.drinkVedio=null
            healthInfo.drinkCanCopy=false
        }
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.copySubmit(healthInfo))
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<Any>?) {
                    dismissDialog()
                    dialog?.dismiss()
                    startCheck(false,healthInfo)
                }
            })
    }

    /**
     * 人脸识别信息
     */
    private data class BaiduFaceRecognitionInfo(val imgFile: File, val userId: String)


}
