/*
 * Runs a face-recognition attendance screen. A camera frame passed to startFackTask is checked on
 * the device for a face, searched in a remote face library, uploaded, and then posted as an
 * attendance record with the current course and location. An AMap client started in onCreate keeps
 * filling latitude, longitude and address, and the upload chain reads them later; when a fix has
 * no address, reverse geocoding fills it. The enableFaceRecognition flag is cleared while a chain
 * runs and on pause, and set again on resume, on failure, or when the result panel closes. A
 * successful record fills the LiveData fields and starts a countdown on buttonText that closes the
 * panel by itself.
 */
package cn.torvotra.vehiclecheck.mvvm.training.attendance

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.torvotra.common.baidufacerecognition.BaiduRecognitionHttpClient
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.CourseInfoBean
import cn.torvotra.vehiclecheck.bean.CourseTimeBean
import cn.torvotra.vehiclecheck.bean.StudentBean
import cn.torvotra.vehiclecheck.mvvm.training.coursedetail.CourseDetailActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.baidu.helper.FaceHelper
import com.google.gson.JsonObject
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.config.AppConfig
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.FileUtil
import com.zensalin.libcore.utils.ImageUtil
import com.zensalin.libcore.utils.StrUtil
import com.zensalin.libcore.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit

class AttendanceViewModel(app: Application) : BaseViewModel(app), AMapLocationListener {

  private val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

  /**
   * Becomes true once an attendance record succeeds, and is reset to false on pause, dismiss and
   * destroy.
   */
  var hasUserData: MutableLiveData<Boolean> = MutableLiveData()
  var userInfoBean: MutableLiveData<StudentBean> = MutableLiveData()
  var buttonText: MutableLiveData<String> = MutableLiveData()

  var courseTimeBean: CourseTimeBean? = null
  /**
   * Kept so that onPause can cancel a recognition chain that is still running.
   */
  private var faceRecognitionDisposable: Disposable? = null//人脸识别任务
  var enableFaceRecognition = false

  //定位
  var mlocationClient: AMapLocationClient? = null
  var mLocationOption: AMapLocationClientOption? = null

  /**
   * Stays null until the first successful fix, and both the recognition chain and faceUpload fail
   * with a code-1 error while it is null.
   */
  var latitude: Double? = null // 纬度
  var longitude: Double? = null // 经度
  var address: String? = null // 地址名称

  /**
   * Counts consecutive failed library matches; every other outcome from recognitionFace resets it
   * to 0.
   */
  private var unFindFaceTimes = 0

  //剩余时间定时器 用到rxjava
  private var timerDisposable: Disposable? = null
  /**
   * Emits 0 to TIMER_COUNT-1 on the main thread, one value per second with the first at once; each
   * subscribe starts a fresh run from 0.
   */
  private val timerObservable: Observable<Long> =
      Observable.intervalRange(0, TIMER_COUNT.toLong(), 0, 1, TimeUnit.SECONDS)
          .observeOn(AndroidSchedulers.mainThread())

  //反向地址转换
  private val geocoderSearch: GeocodeSearch by lazy {
    GeocodeSearch(app)
  }

  override fun onResume() {
    super.onResume()
    enableFaceRecognition = true
  }

  override fun onCreate() {
    super.onCreate()
    startLocation()
  }

  /**
   * Cancels recognition and the countdown and clears the result, so the screen starts empty when
   * it returns; onResume turns recognition back on.
   */
  override fun onPause() {
    enableFaceRecognition = false
    faceRecognitionDisposable?.dispose()
    timerDisposable?.dispose()
    hasUserData.value = false
    userInfoBean.value = null
    super.onPause()
  }

  /**
   * Releases the location client; the timer reference is cleared only if the timer was still live.
   */
  override fun onDestroy() {
    super.onDestroy()
    stopLocation()
    mlocationClient?.onDestroy()
    timerDisposable?.let {
      if (!it.isDisposed) {
        it.dispose()
        timerDisposable = null
      }
    }
    hasUserData.value = false
    userInfoBean.value = null
  }

  //点击知道了
  fun onClickCheck() {
    // Also called by the countdown when it reaches zero, so the panel closes without a tap.
    enableFaceRecognition = true
    timerDisposable?.dispose()
    hasUserData.value = false
    userInfoBean.value = null
  }

  /**
   * 开始人脸识别任务
   *
   * @param bitmap 图片
   */
  fun startFackTask(bitmap: Bitmap) {
    // Detection and search block, so the frame is processed on the IO scheduler.
    val snap = Observable.just(bitmap).subscribeOn(Schedulers.io())
    snap
    .compose((lifecycleProvider as LifecycleProvider<ActivityEvent>).bindUntilEvent(ActivityEvent.PAUSE))
    .flatMap { t ->
      val result = FaceHelper.getInstance()
          .faceDetect(getApplication(), t)
      // The bitmap is recycled and the chain ends with code -1, which error() does not toast, so
      // frames without a face fail silently.
      if (result == null || result.code != 0) {//未检测到人脸
        t.recycle()
        Observable.error(ApiException("未检测到人脸", -1))
      } else {
        val baiduFaceRecognitionInfo = recognitionFace(t)
        if (baiduFaceRecognitionInfo != null) {//成功
          Log.i(TAG, "在人脸库中搜索到此人")
          Observable.just(baiduFaceRecognitionInfo)
        } else {
          Observable.error(ApiException("人脸库中未找到此人", -1))
        }//人脸识别失败
      }
    }
    .flatMap { info ->
      // Checked before any upload, so no image is sent without coordinates; code 1 makes error()
      // show the message.
      if (latitude == null) {
        if (!AppUtil.isCheckDevice()) {
          info.imgFile.delete()
        }
        Observable.error<BaseBean<StudentBean>>(ApiException("定位失败，请稍后重试", 1))
      } else {
        faceUpload(info.imgFile, info.userId).doOnError {
          if (!AppUtil.isCheckDevice()) {
            info.imgFile.delete()
          }
        }
      }
    }
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(object : RxResultSubscriber<StudentBean>() {
      override fun start(d: Disposable) {
        faceRecognitionDisposable = d
        //执行任务时暂停识别
        enableFaceRecognition = false
      }

      override fun error(code: Int, msg: String) {
        enableFaceRecognition = true
        // Only positive codes are toasted; code -1 failures just re-enable recognition.
        if (code > 0) {
          ToastUtil.show(msg)
        }
      }

      override fun success(t: BaseBean<StudentBean>) {
        hasUserData.value = true
        // The first success shows the panel and starts the countdown; while the panel is shown, a
        // later success only re-enables recognition and the displayed student stays the same.
        if (userInfoBean.value == null) {//第一次成功显示成功页面
          userInfoBean.value = t.data
          startButtonTimer()
        } else {
          enableFaceRecognition = true
        }
      }

    })
  }

  /**
   * Returns the saved JPEG and the matched user id only when the search reports error_code 0, the
   * first candidate scores at least 80, and the file saves; otherwise it returns null. For
   * example, a score of 79.5 turns error_code into -1 and counts as not found.
   */
  private fun recognitionFace(bmp: Bitmap): BaiduFaceRecognitionInfo? {
    // The same JPEG bytes, at quality 85, are both searched and saved.
    val data = ImageUtil.bitmap2Bytes(bmp, Bitmap.CompressFormat.JPEG, 85, false)
    val searchInfo = BaiduRecognitionHttpClient.search(getApplication(), data, AppConfig.BAIDU_AI_GROUP_ID)
    if (!StrUtil.isEmpty(searchInfo)) {
      var userId: String? = null
      var error_code = 0
      try {
        val resultObj = JSONObject(searchInfo)
        error_code = resultObj.getInt("error_code")
        if (error_code == 0) {//识别到人脸
          val resultJson = resultObj.getJSONObject("result")
          val userArray = resultJson.getJSONArray("user_list")
          if (userArray != null && userArray.length() > 0) {
            // Only the first entry of user_list is examined.
            val userObj = userArray.getJSONObject(0)
            userId = userObj.getString("user_id")
            if (userObj.getDouble("score") < 80) {//小于80分不通过
              error_code = -1
            }
          } else {
            error_code = -1
          }
        }
      } catch (e: JSONException) {
        e.printStackTrace()
        userId = null
      }
      if (error_code == 0 && userId != null) {
        // The name carries the current millisecond time, so each saved frame gets its own file in
        // the image cache directory.
        val file = "${FileUtil.getImageCacheDir()}attendanceImg${System.currentTimeMillis()}.jpg"
        val imgFile = File(file)
        val saveState = FileUtil.save(imgFile, data)
        if (saveState) {
          unFindFaceTimes = 0
          return BaiduFaceRecognitionInfo(
              imgFile,
              userId!!
          )
        }
      } else if (error_code == 223114) {
        // Each of these three codes shows its own hint, then falls through to reset the miss
        // streak and return null.
        ToastUtil.show("请保持手机稳定")
      } else if (error_code == 223113) {
        ToastUtil.show("请勿遮挡面部")
      } else if (error_code == 223115) {
        ToastUtil.show("请确保光线充足")
      } else if (error_code == 222207 || error_code == -1) {//人脸库中未找到此人
        // Returns before the reset below, so the miss count builds up across consecutive frames.
        onUnfindFaceTimes(data)
        return null
      }
    }
    // Reached after a failed save, a hint code, any other code or an empty reply, and all of these
    // break the miss streak.
    unFindFaceTimes = 0
    return null
  }

  private fun onUnfindFaceTimes(data:ByteArray){
    // With MAX_UNFIND_FACE_TIMES at 3, the third consecutive miss saves the frame and opens
    // CourseDetailActivity with the file path under "FilePath" and the session's course (by id)
    // under "CourseInfoBean"; the counter is already 0, so the next miss starts a new count.
    unFindFaceTimes++
    if (unFindFaceTimes >= MAX_UNFIND_FACE_TIMES) {//未识别到人脸达到最大次数跳转课程详情界面
      unFindFaceTimes = 0
      val file = "${FileUtil.getImageCacheDir()}attendanceImg${System.currentTimeMillis()}.jpg"
      val imgFile = File(file)
      val saveState = FileUtil.save(imgFile, data)
      if (saveState) {
        startActivity(Intent(getApplication(), CourseDetailActivity::class.java).apply {
          putExtra("FilePath",imgFile.absolutePath)
          putExtra("CourseInfoBean", CourseInfoBean(id = courseTimeBean?.courseId))
        })
      }
    }
  }

  /**
   * 执行上传任务
   *
   * @param file 图片
   * @param userId 百度人脸库用户id
   */
  @SuppressLint("CheckResult")
  private fun faceUpload(file: File, userId: String): Observable<BaseBean<StudentBean>> {
    // Only userId is known here; the remaining fields are added once the upload returns the image
    // URL.
    var jsonObject = JsonObject().apply { addProperty("userId", userId) }
    val request = Observable.just(file)
        .flatMap {
          // Checked again here because the record also needs longitude.
          if (latitude == null || longitude == null) {
            Observable.error<BaseBean<String>>(ApiException("定位失败，请稍后重试", 1))
          } else {
            val requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
            val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
            RxResultHelper.getHttpObservable(
                lifecycleProvider,
                apis.uploadFile(body)
            )
          }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap {
          // The local image is deleted after the upload, whether or not a URL came back, unless
          // AppUtil.isCheckDevice() returns true.
          if(!AppUtil.isCheckDevice()) {
            file.delete()//删除图片
          }
          if (it.data.isNullOrEmpty()) {
            // A 401 calls RxUtils.tokenError and surfaces a visible code-1 message; any other
            // empty result fails silently with -1.
            if (it.code == 401) {
              RxUtils.tokenError()
              Observable.error(ApiException("请重新登录", 1))
            } else {
              Observable.error(ApiException("文件上传失败", -1))
            }
          } else {
            if (address.isNullOrEmpty()) {
              // The fallback text with coordinates is stored back into the field, so later uploads
              // reuse it until a location fix or a geocode reply replaces it.
              address = "未获取到地名，经度:$longitude 纬度:$latitude"
            }
            jsonObject.addProperty("attenceUrl", it.data)
            jsonObject.addProperty("courseId", courseTimeBean?.courseId)
            jsonObject.addProperty("classId", courseTimeBean?.id)
            jsonObject.addProperty("latitude", latitude)
            jsonObject.addProperty("longitude", longitude)
            jsonObject.addProperty("address", address)
            apis.attendance(jsonObject)
          }
        }
    return request
  }

  //刷新按钮时间
  private fun startButtonTimer() {
    timerDisposable?.dispose()
    timerDisposable = timerObservable.subscribe { timeSpace ->
      val space = TIMER_COUNT - 1 - timeSpace
      buttonText.postValue(String.format("知道了(%d)", space))
      if (space == 0L) {
        onClickCheck()
      }
    }
  }

  //开始定位
  private fun startLocation() {
    // The client and option are created once and reused on later calls.
    if (mlocationClient == null) {
      //初始化定位
      mlocationClient = AMapLocationClient(getApplication())
    }
    if (mLocationOption == null) {
      //初始化定位参数
      mLocationOption = AMapLocationClientOption()
    }
    mLocationOption?.isNeedAddress = true
    //设置定位回调监听
    mlocationClient?.setLocationListener(this)
    //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
    mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
    // A fix every 2000 ms keeps the coordinates fresh while the screen is alive.
    mLocationOption?.interval = 2000
    //设置定位参数
    mlocationClient?.setLocationOption(mLocationOption)
    mlocationClient?.startLocation()
  }

  //停止定位
  private fun stopLocation() {
    mlocationClient?.stopLocation()
  }

  override fun onLocationChanged(amapLocation: AMapLocation?) {
    if (null != amapLocation) {
      // Error code 12 posts an event that shows the GPS permission dialog; any other code posts
      // the event that dismisses it.
      if (12 == amapLocation.errorCode) {
        sendBusEvent("show_gps_permission_dialog")
      } else {
        sendBusEvent("dismiss_gps_permission_dialog")
        if (amapLocation.errorCode == 0) {
          this@AttendanceViewModel.latitude = amapLocation.latitude//获取纬度
          this@AttendanceViewModel.longitude = amapLocation.longitude//获取经度
          this@AttendanceViewModel.address = amapLocation.address
          if (amapLocation.address.isNullOrBlank()) {
            // The lookup is asynchronous, so address stays blank until onRegeocodeSearched sets
            // it, and an upload in that window uses the coordinate fallback.
            getGeoCodeInfo(latitude!!, longitude!!)
          } else {
            this@AttendanceViewModel.address = amapLocation.address
          }
        } else {
          ToastUtil.show("定位失败，错误码：" + amapLocation.errorCode)
        }
      }
    }
  }

  private fun getGeoCodeInfo(latitude: Double, longitude: Double) {
    var latLonPoint = LatLonPoint(latitude, longitude)
    // Searches within a 1000 m radius using AMap coordinates.
    var query = RegeocodeQuery(latLonPoint, 1000f, GeocodeSearch.AMAP)
    geocoderSearch.getFromLocationAsyn(query)
    geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
      override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
      }

      override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // Replaces address with the formatted address, or with null when the reply has none.
        address = result?.regeocodeAddress?.formatAddress
      }

    })
  }

  /**
   * Pairs the saved frame with the library user id that faceUpload posts.
   */
  private data class BaiduFaceRecognitionInfo(
    val imgFile: File,
    val userId: String
  )

  companion object {
    private var TAG = "RecognitionViewModel"
    private var TIMER_COUNT = 4
    private var MAX_UNFIND_FACE_TIMES = 3
  }
}
