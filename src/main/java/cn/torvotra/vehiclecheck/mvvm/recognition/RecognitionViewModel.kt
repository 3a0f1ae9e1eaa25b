/*
 * Runs a face-recognition attendance screen and drives what the view shows through LiveData and
 * bus events. Lifecycle callbacks start and stop AMap location updates. Those updates fill
 * latitude, longitude and address, and every upload needs them. Each camera bitmap passed to
 * startFackTask first goes through on-device face detection. It is then matched against the local
 * feature store or, failing that, the remote face search. The image is uploaded, attendance is
 * posted, and the user's last line and vehicle are added from the local database. Success
 * publishes the identity and then a line dialog. From there saveLineVehicleInfo, queryCheckFlow
 * and startCheck lead on to CheckActivity. Pipeline state in currntUserID and currentFaceFeature
 * decides which feature is cached or deleted when a frame finishes.
 */
package cn.torvotra.vehiclecheck.mvvm.recognition

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import cn.torvotra.common.baidufacerecognition.BaiduRecognitionHttpClient
import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.vehiclecheck.App
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.AttenceUserInfo
import cn.torvotra.vehiclecheck.bean.UserInfoBean
import cn.torvotra.vehiclecheck.bean.UserOfVehicleNumber
import cn.torvotra.vehiclecheck.mvvm.check.CheckActivity
import cn.torvotra.vehiclecheck.mvvm.workattendance.WorkNoAttendanceActivity
import com.alibaba.android.arouter.launcher.ARouter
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
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.FragmentEvent
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.config.AppConfig
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.ActivityUtil
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.DateUtil
import com.zensalin.libcore.utils.FileUtil
import com.zensalin.libcore.utils.ImageUtil
import com.zensalin.libcore.utils.StrUtil
import com.zensalin.libcore.utils.TTSHelper
import com.zensalin.libcore.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FilenameFilter
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class RecognitionViewModel(application: Application) : BaseViewModel(application), AMapLocationListener{

    /**
     * Two proxies of the same Apis interface on different Retrofit clients; commonApis is used
     * only for registPeople, every other call goes through apis.
     */
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    private val commonApis = RetrofitUtil.getCommonRetrofit().create(Apis::class.java)
    /**
     * Read once, in the first init block, to get the unit id.
     */
    private val appPreferencesHelper = AppPreferencesHelper.getInstance(getApplication())

    /**
     * Set only by onLocationChanged and the reverse-geocode callback; the upload chain fails with
     * "定位失败" while latitude or longitude is still null.
     */
    var address:String?=null
    var latitude:Double?=null
    var longitude:Double?=null
    var hasUserData = MutableLiveData<Boolean>() //已识别到身份
    var startRecognition = MutableLiveData(false) //开始识别
    var attenceUserInfo = MutableLiveData<AttenceUserInfo>() //识别到的身份
    var buttonText = MutableLiveData<String>() //按钮上的文字
    val attenceTipString: MutableLiveData<String>
    var enableFaceRecognition = false //是否启用识别
    /**
     * User id matched for the frame in flight; success caches the feature under it and error
     * deletes it, so it must be set before either callback runs.
     */
    private var currntUserID:String?=null
    /**
     * Feature bytes of the last detected face; kept after success so startCheck can hand them to
     * CheckActivity.
     */
    private var currentFaceFeature: ByteArray?=null
    /**
     * Unit id from the stored account; startFackTask forces a re-login without it, and the local
     * line/vehicle lookups are keyed by it.
     */
    private var mUnitId:String?=null
    /**
     * Counts consecutive remote no-match results; recognitionFace resets it on every other
     * outcome, so only an unbroken run reaches MAX_UNFIND_FACE_TIMES.
     */
    private var unFindFaceTimes = 0
    /**
     * Built on the first reverse geocode only and then reused; getGeoCodeInfo swaps its listener
     * on every call.
     */
    private val geocoderSearch: GeocodeSearch by lazy {
        val search = GeocodeSearch(application)
        return@lazy search
    }
    /**
     * Spoken prompts are pushed here rather than spoken directly, so the throttle set up in the
     * second init block speaks at most one per 7-second window.
     */
    private val ttsSubject:PublishSubject<String>
    /**
     * Bound to the main looper so the line dialog opens on the UI thread. It reads attenceUserInfo
     * when the message arrives, so a reset within the 300 ms delay shows nothing.
     */
    private val mainHandler = object : Handler(application.mainLooper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                HANDLER_MSG_SHOW_LINE_DIALOG -> {
                    attenceUserInfo.value?.apply {
                        showLineSureDialog(this)
                    }
                }
            }
        }
    }

    companion object{
        private const val TAG = "RecognitionViewModel"
        /**
         * Ten one-second ticks for the button countdown in timerObservable.
         */
        private const val TIMER_COUNT = 10
        /**
         * Three consecutive no-match results open WorkNoAttendanceActivity.
         */
        private const val MAX_UNFIND_FACE_TIMES = 3
        private const val HANDLER_MSG_SHOW_LINE_DIALOG = 0x2014
    }

    /**
     * Subscription of the running startFackTask chain; only onPause disposes it.
     */
    private var faceRecognitionDisposable:Disposable?=null
    var mlocationClient: AMapLocationClient?=null
    var mLocationOption: AMapLocationClientOption?=null

    /**
     * Runs before the fields below it are initialised, because Kotlin runs initializers and init
     * blocks in textual order; it touches only appPreferencesHelper, which is declared above.
     */
    init {
        appPreferencesHelper.getModel("APP_ACCOUNT_INFO", AppAccountInfo::class.java)?.apply {
            mUnitId = unitId
        }
    }

    /**
     * Returns to idle and stops the countdown, but leaves a running recognition chain alive,
     * unlike onPause.
     */
    fun resetInitStatus() {
        enableFaceRecognition = false
        timerDisposable?.dispose()
        hasUserData.value = false
        startRecognition.value = false
        attenceUserInfo.value = null
    }

    /**
     * FaceHelper is initialised on an io thread; until it is ready, faceDetect may give null,
     * which startFackTask reports as "人脸识别库初始化失败".
     */
    override fun onCreate() {
        super.onCreate()
        Observable.just(1).observeOn(Schedulers.io()).subscribe {
            FaceHelper.getInstance().init(getApplication())
        }
    }

    /**
     * Location runs only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        startLocation()
    }

    override fun onResume() {
        super.onResume()
        resetInitStatus()
    }

    /**
     * Besides resetting, this disposes the recognition chain; bindUntilEvent(PAUSE) in
     * startFackTask also ends it.
     */
    override fun onPause() {
        enableFaceRecognition = false
        faceRecognitionDisposable?.dispose()
        timerDisposable?.dispose()
        hasUserData.value = false
        startRecognition.value = false
        attenceUserInfo.value = null
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        stopLocation()
    }

    /**
     * Also empties the image cache directory, where every attendance JPEG in this class is
     * written.
     */
    override fun onDestroy() {
        super.onDestroy()
        mlocationClient?.onDestroy()
        timerDisposable?.apply {
            if (!isDisposed) {
                dispose()
                timerDisposable = null
            }
        }
        hasUserData.value = false
        startRecognition.value = false
        attenceUserInfo.value = null
        // Removes all cached attendance images, including those whose paths were handed to other
        // activities.
        FileUtil.cleanDirectory(File(FileUtil.getImageCacheDir()))
    }

    /**
     * Clears any previous identity before scanning; the error handler calls it again to keep
     * scanning after a failed frame.
     */
    private fun startFaceRecognition() {
        enableFaceRecognition = true
        startRecognition.value = true
        hasUserData.value = false
        attenceUserInfo.value = null
    }

    fun clickIdentitySure() {
        resetInitStatus()
    }

    /**
     * If any entry of perms is not granted, the view is asked to request them through the bus and
     * recognition does not start.
     */
    fun clickStartRecognition() {
        if (!hasPermission(perms)) {
            sendBusEvent("request_permissions")
            return
        }
        startFaceRecognition()
    }

    /**
     * Stops scanning but keeps any identity already shown.
     */
    fun clickCancelRecognition() {
        enableFaceRecognition = false
        startRecognition.value = false
    }

    /**
     * Turns one camera bitmap into an attendance identity. A face is detected, then matched
     * locally or remotely, the JPEG is uploaded, attendance is posted with coordinates, and line
     * and vehicle data are added. The result reaches either success or error below, and both
     * recycle the bitmap, so callers must not reuse it.
     */
    fun startFackTask(bitmap: Bitmap) {
        // Without a unit id nothing can be looked up, so stored preferences are cleared, every
        // activity is closed and the login route is opened.
        if (mUnitId.isNullOrEmpty()) {
            ToastUtil.show("请重新登录")
            AppPreferencesHelper.getInstance(getApplication()).removeAll()
            ActivityUtil.getInstance().clearAllActivity()
            ARouter.getInstance().build("/login/user/login").navigation()
            return
        }
        // Captured by the upload step so the attendance step can use it, because the upload result
        // carries only the object key.
        var userId:String?=null
        currntUserID = null
        currentFaceFeature = null
        var observable = Observable.just(bitmap)
        observable
            .subscribeOn(Schedulers.io())
            .compose((lifecycleProvider as LifecycleProvider<FragmentEvent>).bindUntilEvent(FragmentEvent.PAUSE))
            .flatMap {
                it.run {
                    val detectResult = FaceHelper.getInstance().faceDetect(getApplication(), this)
                    if (detectResult == null) {
                        ToastUtil.show("人脸识别库初始化失败")
                        return@flatMap Observable.error<BaiduFaceRecognitionInfo>(ApiException("人脸识别库初始化失败", -1))
                    }
                    if (detectResult.code == 0) {
                        currentFaceFeature = FaceHelper.getInstance().getFaceFeatrue(this)
                        currntUserID = FaceHelper.getInstance().findNearFace(currentFaceFeature)
                        // No local match, so the remote group search decides; it returns null for
                        // every non-match, and that becomes an error here.
                        if (currntUserID.isNullOrEmpty()) {
                            val info = recognitionFace(this)
                            if (info != null) {
                                Log.i(TAG, "在人脸库中搜索到此人")
                                currntUserID = info.userId
                                return@flatMap Observable.just(info)
                            } else {
                                return@flatMap Observable.error<BaiduFaceRecognitionInfo>(ApiException("人脸库中未找到此人", -1))
                            }
                        } else {
                            // File name is the cache dir, "attendanceImg" and the current millis,
                            // so frames a millisecond apart get distinct files.
                            val compressFile = FileUtil.getImageCacheDir() + "attendanceImg" + System.currentTimeMillis() + ".jpg"
                            val file = File(compressFile)
                            if (FileUtil.save(file, ImageUtil.bitmap2Bytes(this, Bitmap.CompressFormat.JPEG, 90, false))) {
                                return@flatMap Observable.just(BaiduFaceRecognitionInfo(file, currntUserID!!))
                            } else {
                                return@flatMap Observable.error<BaiduFaceRecognitionInfo>(ApiException("文件保存失败，请重试", -1))
                            }
                        }
                    } else {
                        // The detector's own message is both toasted and spoken, and the throttle
                        // keeps repeated frames from speaking it every time.
                        ToastUtil.show(detectResult.message)
                        ttsSubject.onNext(detectResult.message)
                        return@flatMap Observable.error<BaiduFaceRecognitionInfo>(ApiException("未检测到人脸", -1))
                    }
                }
            }
            .flatMap {
                // Uploads the saved JPEG; the matched id is kept in userId for the next step.
                userId = it!!.userId
                return@flatMap fileUpload(it!!!!.imgFile)
            }
            .flatMap {
                // Checks location a second time. An empty object key means the upload failed, and
                // a 401 also triggers RxUtils.tokenError.
                var observable:Observable<BaseBean<AttenceUserInfo>>
                if(latitude==null||longitude==null){
                    observable = Observable.error(ApiException("定位失败，请稍后重试", 1))
                }else{
                    if(it.data.isNullOrEmpty()){
                        if(it.code== 401) {
                            RxUtils.tokenError()
                            observable = Observable.error(ApiException("请重新登录", 1))
                        }else{
                            observable = Observable.error(ApiException("文件上传失败", -1))
                        }
                    }else{
                        observable = faceUpload(it.data!!, userId!!)
                    }
                }
                return@flatMap observable
            }
            .map {
                if(it.code==200&&it.data!=null){
                    it.data!!.apply {
                        val unitId = mUnitId
                        val info = App._instance?.database?.userOfVehicleNumberDao()?.queryByUserId(this.userId!!,unitId!!)
                        vechileNumber = info?.vechileNumber
                        lineId = info?.lineId
                        lineNumber = info?.lineNumber
                    }
                }else if(it.code== 401){
                    RxUtils.tokenError()
                }
                it
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object:RxResultSubscriber<AttenceUserInfo>(){
                override fun start(d: Disposable) {
                    faceRecognitionDisposable = d
                }
                // Drops the cached feature for this id so a failed frame is not matched locally
                // next time. If the user is still scanning, the state resets for the next frame.
                // Messages are toasted only for non-negative codes and logged otherwise.
                override fun error(code: Int, msg: String?) {
                    FaceHelper.getInstance().deleteFace(currntUserID)
                    currntUserID = null
                    currentFaceFeature = null
                    if(startRecognition.value==true){
                        startFaceRecognition()
                    }
                    msg?.apply {
                        Log.e(TAG, this)
                        if(code>=0){
                            ToastUtil.show(this)
                        }
                    }
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }

                @SuppressLint("CheckResult")
                override fun success(t: BaseBean<AttenceUserInfo>) {
                    Log.i(TAG, "身份识别成功")
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    FaceHelper.getInstance().pushFace(currntUserID, currentFaceFeature)
                    if(t.data.jobNumber.isNullOrEmpty()){
                        sendBusEvent("show_job_number_dialog", t.data)
                    }else{
                        // The same person recognised again while already shown resets the screen
                        // instead of showing them twice.
                        if(attenceUserInfo.value!=null&&attenceUserInfo.value!!.userId==t.data.userId){
                            resetInitStatus()
                            return
                        }else{
                            hasUserData.value = true
                            attenceUserInfo.value = t.data
                            buttonText.value = "知道了"
                            // Any pending message is removed first so only one line dialog is
                            // queued; it opens 300 ms after the identity is published.
                            mainHandler.removeMessages(HANDLER_MSG_SHOW_LINE_DIALOG)
                            mainHandler.sendEmptyMessageDelayed(HANDLER_MSG_SHOW_LINE_DIALOG, 300)
                        }
                    }
                }
            })
    }

    /**
     * Remote search of the JPEG against the configured group. It gives a result only when
     * error_code is 0, the top candidate scores at least 80 and the file saves. Every other result
     * gives null after a prompt, or counts toward the no-match limit.
     */
    private fun recognitionFace(bmp: Bitmap): BaiduFaceRecognitionInfo? {
        var codeNo = 0
        val imgByte = ImageUtil.bitmap2Bytes(bmp, Bitmap.CompressFormat.JPEG, 90, false)
        val result = BaiduRecognitionHttpClient.search(getApplication(), imgByte, AppConfig.BAIDU_AI_GROUP_ID)
        // An empty response skips all prompts, resets the counter and returns null.
        if (!StrUtil.isEmpty(result)) {
            var userId: String? = null
            try {
                val json = JSONObject(result)
                val errorCode = json.getInt("error_code")
                codeNo = errorCode
                if (errorCode == 0) {
                    val userList = json.getJSONObject("result").getJSONArray("user_list")
                    if (userList != null && userList.length() > 0) {
                        val jsonObject = userList.getJSONObject(0)
                        userId = jsonObject.getString("user_id")
                        // Example: a top candidate at score 75 turns codeNo into -1, so it is
                        // handled like a no-match rather than accepted.
                        if (jsonObject.getDouble("score") < 80) {
                            codeNo = -1
                        }
                    } else {
                        codeNo = -1
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                userId = null
            }
            if (codeNo == 0 && userId != null) {
                val compressFile = FileUtil.getImageCacheDir() + "attendanceImg" + System.currentTimeMillis() + ".jpg"
                val file = File(compressFile)
                if (FileUtil.save(file, imgByte)) {
                    unFindFaceTimes = 0
                    return BaiduFaceRecognitionInfo(file, userId!!)
                }
            } else {
                // Each listed code selects a fixed guidance text that is toasted and sent to the
                // throttled speech subject; unlisted codes show the raw code.
                when (codeNo) {
                    223120 -> {
                        ToastUtil.show("请调整光线和角度")
                        ttsSubject.onNext("请调整光线和角度")
                    }
                    223115 -> {
                        ToastUtil.show("请到光线适宜的地方拍摄")
                        ttsSubject.onNext("请到光线适宜的地方拍摄")
                    }
                    223113,223116-> {
                        ToastUtil.show("请勿遮挡面部")
                        ttsSubject.onNext("请勿遮挡面部")
                    }
                    223125 -> {
                        ToastUtil.show("请勿遮挡下巴")
                        ttsSubject.onNext("请勿遮挡下巴")
                    }
                    223126 -> {
                        ToastUtil.show("请勿遮挡鼻子")
                        ttsSubject.onNext("请勿遮挡鼻子")
                    }
                    223127 -> {
                        ToastUtil.show("请勿遮挡嘴巴")
                        ttsSubject.onNext("请勿遮挡嘴巴")
                    }
                    223124 -> {
                        ToastUtil.show("请勿遮挡右脸颊")
                        ttsSubject.onNext("请勿遮挡右脸颊")
                    }
                    223123 -> {
                        ToastUtil.show("请勿遮挡左脸颊")
                        ttsSubject.onNext("请勿遮挡左脸颊")
                    }
                    223122 -> {
                        ToastUtil.show("请勿遮挡右眼")
                        ttsSubject.onNext("请勿遮挡右眼")
                    }
                    223121 -> {
                        ToastUtil.show("请勿遮挡左眼")
                        ttsSubject.onNext("请勿遮挡左眼")
                    }
                    223114 -> {
                        ToastUtil.show("请不要晃动")
                        ttsSubject.onNext("请不要晃动")
                    }
                    // These count toward the no-match limit, and the early return keeps the
                    // counter from being reset below.
                    222207,-1->{
                        onUnfindFaceTimes(imgByte)
                        return null
                    }
                    else -> {
                        ToastUtil.show("识别失败 errorCode=${codeNo}")
                        ttsSubject.onNext("识别失败")
                    }
                }
            }
        }
        // Every outcome other than a no-match breaks the run.
        unFindFaceTimes = 0
        return null
    }

    /**
     * Example: three no-matches in a row take the counter 1, 2, 3. On the third, the counter
     * returns to 0, the frame is saved and WorkNoAttendanceActivity opens with its path. If the
     * save fails, nothing opens.
     */
    private fun onUnfindFaceTimes(data: ByteArray) {
        unFindFaceTimes++
        if (unFindFaceTimes >= MAX_UNFIND_FACE_TIMES) {
            unFindFaceTimes = 0
            ToastUtil.show("未能找到你的身份信息")
            val compressFile = FileUtil.getImageCacheDir() + "attendanceImg" + System.currentTimeMillis() + ".jpg"
            val file = File(compressFile)
            if (FileUtil.save(file, data)) {
                startActivity(Intent(getApplication(), WorkNoAttendanceActivity::class.java).apply {
                    putExtra("FilePath", file.absolutePath)
                })
            }
        }
    }

    /**
     * Sends the file as the "file" multipart part and repeats the location guard, so no upload
     * starts without coordinates.
     */
    private fun fileUpload(file: File):Observable<BaseBean<String>>{
        return if(latitude!=null&&longitude!=null){
            val body = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
            val part = MultipartBody.Part.createFormData("file",file.name, body)
            return apis.uploadFile(part)
        }else{
            Log.e(TAG,"未获取到定位信息")
            Observable.error(ApiException("定位失败，请稍后重试", 1))
        }
    }

    /**
     * Fills in a text naming the raw coordinates when no place name arrived. It stores the last
     * position in MMKV and posts the attendance JSON, with errors mapped by RxUtils.handleResult.
     */
    private fun faceUpload(objectkey:String, userId:String):Observable<BaseBean<AttenceUserInfo>>{
        if(address.isNullOrEmpty()){
            address="未获取到地名，经度:$longitude 纬度:$latitude"
        }
        if(latitude!=null&&longitude!=null&&address!=null){
            saveCurrentLatLng(latitude!!, longitude!!,address!!)
        }
        val json = JsonObject()
        json.addProperty("userId",userId)
        json.addProperty("attenceImg",objectkey)
        json.addProperty("latitude",latitude)
        json.addProperty("longitude",longitude)
        json.addProperty("address",address)
        return apis.userBaseInfo(json).compose(RxUtils.handleResult())
    }

    /**
     * These MMKV keys keep the last position used for attendance.
     */
    private fun saveCurrentLatLng(latitude: Double, longitude: Double,address:String) {
        MMKV.defaultMMKV().encode("latitude", latitude)
        MMKV.defaultMMKV().encode("longitude", longitude)
        MMKV.defaultMMKV().encode("address",address)
    }

    /**
     * Stores the chosen line and vehicle for the shown user and unit on an io thread;
     * startFackTask reads this row back on that user's next recognition.
     */
    @SuppressLint("CheckResult")
    fun saveLineVehicleInfo(lineNumber: String,vehicleNumber:String){
        attenceUserInfo.value?.apply {
            val unitId = mUnitId
            // With no unit id the row could not be found again later, so nothing is written.
            if(unitId.isNullOrEmpty()){
                return
            }
            val userOfVehicleNumber = UserOfVehicleNumber(
                userId!!, unitId!!,
                vehicleNumber, "",lineNumber, System.currentTimeMillis().toString()
            )
            Observable.just(userOfVehicleNumber).observeOn(Schedulers.io()).subscribe(object : Observer<UserOfVehicleNumber> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(orderBookSheetModel: UserOfVehicleNumber) {
                    App._instance?.database?.userOfVehicleNumberDao()?.insertAll(userOfVehicleNumber)
                }

                override fun onError(t: Throwable) {
                }

                override fun onComplete() {
                }
            })
        }
    }

    /**
     * Line and vehicle numbers are upper-cased before the request. On success, the entered values
     * and the shown identity are merged into the returned bean.
     */
    fun queryCheckFlow(lineNumber:String?,vehicleNumber: String?){
        val jsonObject = JsonObject()
        jsonObject.addProperty("attenceUserId",attenceUserInfo.value?.attenceUserId)
        jsonObject.addProperty("vehicleSelfNumber",vehicleNumber?.uppercase())
        jsonObject.addProperty("lineNo",lineNumber?.uppercase())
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
                    t.data.apply {
                        this.lineNumber = lineNumber
                        vechileNumber = vehicleNumber
                        userId = attenceUserInfo.value?.userId
                        jobNumber = attenceUserInfo.value?.jobNumber
                        name = attenceUserInfo.value?.name
                        attenceTime = attenceUserInfo.value?.attenceTime
                    }
                    // The identity may have been cleared by a reset or pause while the request
                    // ran; in that case no check starts.
                    if(attenceUserInfo.value!=null){
                        startCheck(t.data)
                    }
                }
            })
    }

    /**
     * The bean is passed as Serializable, along with the feature bytes from the last successful
     * recognition.
     */
    fun startCheck(userInfoBean: UserInfoBean){
        startActivity(Intent(getApplication(), CheckActivity::class.java).apply {
            putExtra("UserInfoBean",userInfoBean as Serializable)
            putExtra("faceFeature",currentFaceFeature)
        })
    }

    /**
     * An empty job number is ignored. On success the identity is shown with its new job number and
     * the line dialog opens at once, without the handler delay; on error the screen resets.
     */
    @SuppressLint("CheckResult")
    fun saveJobNumberInfo(attenceUserInfo: AttenceUserInfo,jobNumber: String){
        if(jobNumber.isEmpty()){
            return
        }
        val json = JsonObject()
        json.addProperty("id", attenceUserInfo?.userId)
        json.addProperty("jobNumber", jobNumber)
        RxResultHelper.getHttpObservable(lifecycleProvider, commonApis.registPeople(json))
            .subscribe(object : RxResultSubscriber<Any?>() {
                override fun start(d: Disposable) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                    ToastUtil.show(msg)
                    resetInitStatus()
                }

                override fun success(t: BaseBean<Any?>) {
                    dismissDialog()
                    attenceUserInfo.jobNumber = jobNumber
                    hasUserData.value = true
                    // Qualified because the parameter shadows the LiveData property of the same
                    // name.
                    this@RecognitionViewModel.attenceUserInfo.value = attenceUserInfo
                    buttonText.value = "知道了"
                    showLineSureDialog(attenceUserInfo)
                }

            })
    }

    /**
     * Example: the emissions 0 to 9 give leftTime = 10 - 1 - aLong, that is 9 down to 0. The label
     * reads "知道了(9)" to "知道了(0)", and the screen resets at 0.
     */
    private fun startButtonTimer() {
        timerDisposable?.dispose()
        timerDisposable = timerObservable
                .subscribe { aLong ->
                    val leftTime = TIMER_COUNT - 1 - aLong
                    buttonText.postValue(String.format("知道了(%d)", leftTime))
                    if (leftTime == 0L) {
                        resetInitStatus()
                    }
                }
    }

    private var timerDisposable: Disposable? = null
    /**
     * Emits 0 at once and then one value per second, ten in all. The observable is cold, so each
     * subscribe restarts the count.
     */
    private val timerObservable = Observable.intervalRange(0, TIMER_COUNT.toLong(), 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * If either the vehicle or the line number is missing, the view is asked to collect both;
     * otherwise it is asked to confirm them. A matching spoken prompt goes out in each case.
     */
    fun showLineSureDialog(userInfoBean: AttenceUserInfo){
        if(userInfoBean.vechileNumber.isNullOrEmpty()||userInfoBean.lineNumber.isNullOrEmpty()){
            sendBusEvent("show_line_dialog")
            TTSHelper.speakText("请填写线路车辆信息")
        }else{
            sendBusEvent("show_line_sure_dialog",userInfoBean)
            TTSHelper.speakText("请确认线路车辆信息")
        }
    }

    /**
     * Runs after every field above it. It chooses the greeting tip by hour: under 10 gives tip 1,
     * 10 to 12 gives tip 2, 13 to 18 gives tip 3, and anything later gives tip 4. Example: 12:30
     * has hour 12 and gives tip 2.
     */
    init {
        val data = MutableLiveData<String>()
        val now = Date()
        if (now.hours < 10) {
            data.value = application.getString(R.string.attence_tip_1)
        } else if (now.hours <= 12) {
            data.value = application.getString(R.string.attence_tip_2)
        } else if (now.hours <= 18) {
            data.value = application.getString(R.string.attence_tip_3)
        } else {
            data.value = application.getString(R.string.attence_tip_4)
        }
        attenceTipString = data
        ttsSubject = PublishSubject.create()
        // The first prompt in each 7-second window is spoken and the rest are dropped.
        ttsSubject.throttleFirst(7,TimeUnit.SECONDS).subscribe { s ->
            TTSHelper.speakText(s)
        }
    }

    /**
     * The client and option are created once and reused on later starts. High-accuracy fixes come
     * every 2 seconds to this listener, with address lookup enabled.
     */
    private fun startLocation() {
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(getApplication())
        }
        if (mLocationOption == null) {
            mLocationOption = AMapLocationClientOption()
        }
        mLocationOption!!.isNeedAddress = true
        //设置定位回调监听
        mlocationClient!!.setLocationListener(this)
        //设置为高精度定位模式
        mLocationOption!!.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption!!.setInterval(2000)
        //给定位客户端对象设置定位参数
        mlocationClient!!.setLocationOption(mLocationOption)
        //启动定位
        mlocationClient!!.startLocation()
    }

    /**
     * Only stops updates; the client is kept for the next onStart and released in onDestroy.
     */
    private fun stopLocation() {
        if (mlocationClient != null) {
            mlocationClient!!.stopLocation()
        }
    }

    /**
     * Error code 12 asks the view to show the GPS permission dialog, and any other code dismisses
     * it. A successful fix updates the coordinates and looks up the weather when a city is known.
     * The address is taken directly, or through a reverse geocode when the fix has none.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (null != amapLocation) {
            val errorCode = amapLocation.errorCode
            if (12 == errorCode) {
                sendBusEvent("show_gps_permission_dialog")
            } else {
                sendBusEvent("dismiss_gps_permission_dialog")
                if (errorCode == AMapLocation.LOCATION_SUCCESS) {
                    //解析定位结果
                    latitude = amapLocation.latitude
                    longitude = amapLocation.longitude
                    if (!amapLocation.city.isNullOrEmpty()) {
                        //获取天气
                        getWeather(amapLocation.city)
                    }
                    if (amapLocation.address.isNullOrBlank()) {
                        getGeoCodeInfo(latitude!!, longitude!!)
                    } else {
                        address= amapLocation.address
                    }
                } else {
                    ToastUtil.show("定位失败，错误码：$errorCode")
                }
            }
        }
    }

    /**
     * 逆地址解析
     */
    private fun getGeoCodeInfo(latitude: Double, longitude: Double) {
        // 第一个参数表示一个Latlng(经纬度)，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        val query = RegeocodeQuery(LatLonPoint(latitude, longitude), 1000f, GeocodeSearch.AMAP)
        // Looks up the address within 1000 m of the point in AMap coordinates.
        geocoderSearch.getFromLocationAsyn(query) // 设置异步逆地理编码请求

        // The callback replaces address with the formatted result, which may be null; faceUpload
        // then falls back to the coordinate text.
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                address = result?.regeocodeAddress?.formatAddress
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
            }
        })
    }

    /**
     * Looks up live weather for the city. Result code 1000 is taken as success, and the
     * temperature text is parsed to a float stored under "temperature". A parse failure is
     * swallowed by the catch.
     */
    private fun getWeather(city: String) {
        val query = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        val weatherSearch = WeatherSearch(getApplication())
        weatherSearch.setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
            override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rcode: Int) {
                try {
                    if (rcode == 1000) {
                        if (result != null && result.liveResult != null) {
                            //温度默认摄氏度
                            var store = result.liveResult.temperature
                            MMKV.defaultMMKV().encode("temperature", store.toFloat())
                        }
                    }
                } catch (ignore: Exception) {
                }
            }

            override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, rcode: Int) {}
        })
        weatherSearch.query = query
        weatherSearch.searchWeatherAsyn()
    }

    /** Deletes, on an io thread, the recordings in dir that are more than 30 days old. */
    @SuppressLint("CheckResult")
    fun removeBeforMonthVideo(dir: File?){
        // Only an existing directory is examined, and its listing runs on an io thread.
        if (dir != null && dir.exists() && dir.isDirectory) {
            Observable.just(1).observeOn(Schedulers.io()).subscribe {
                dir.listFiles(FilenameFilter { dir, filename ->
                    //得到文件修改的时间
                    val time = File(dir, filename).lastModified()
                    DateUtil.getStringByFormat(time, "yyyy-MM-dd HH:mm:ss")
                    return@FilenameFilter (System.currentTimeMillis() - time) > 30L * 24 * 60 * 60 * 1000
                })?.forEach { it.delete() }
            }
        }
    }

    /**
     * 判断是否有所需权限
     */
    private fun hasPermission(perms:Array<String>): Boolean {
        // Below API 23 permissions count as granted. From API 23 on, the first permission that is
        // not granted returns false.
        return if (Build.VERSION.SDK_INT >= 23) {
            for (perm in perms) {
                if (ContextCompat.checkSelfPermission(getApplication(), perm) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            true
        } else {
            true
        }
    }

    /**
     * Pairs the saved JPEG with the matched user id between the detection step and the upload
     * step.
     */
    private data class BaiduFaceRecognitionInfo(val imgFile: File,val userId:String)

    //识别所需权限
    val perms = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.READ_PHONE_STATE
    )

}
