/*
 * Takes a camera bitmap, checks locally that it contains a face, searches the remote face library,
 * then enriches the best hit with account details from the app's own API. startFackTask drives an
 * RxJava chain on the IO scheduler and handles the outcome on the main thread, while
 * recognitionFace performs the blocking search and parsing inside that chain. Both share
 * retryCount and faceArrayList, which onCreate resets. A hit scoring above 80 ends the screen
 * immediately; otherwise low-score hits accumulate until enough attempts have been counted, and
 * the highest-scoring one is returned.
 */
package cn.torvotra.common.mvvm.facerecognition

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log

import cn.torvotra.common.apis.Apis
import cn.torvotra.common.baidufacerecognition.BaiduRecognitionHttpClient
import cn.torvotra.common.bean.AppAccountInfo

import com.baidu.helper.FaceHelper
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.config.AppConfig
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.utils.FileUtil
import com.zensalin.libcore.utils.ImageUtil
import com.zensalin.libcore.utils.StrUtil
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

class FaceRecognitionViewModel(val app: Application) : BaseViewModel(app) {
    private val TAG = FaceRecognitionViewModel::class.java.simpleName
    /**
     * Set back to true by onCreate, onError and any onNext that does not finish the screen.
     */
    var enableFaceRecognition: Boolean = false
    private val apis = RetrofitUtil.getCommonRetrofit().create(Apis::class.java)
    /**
     * Incremented only inside recognitionFace, on a saved match or on error code 222207, and never
     * by onNext or onError.
     */
    private var retryCount = 0//识别重试次数
    private val MAX_RETRY_COUNT = 3//最大重试次数
    /**
     * Low-score matches collected across attempts; the final fallback picks the maximum score from
     * here.
     */
    private val faceArrayList = ArrayList<BaiduFaceRecognitionInfo>()


    /**
     * Clears the per-screen state so a recreated view model starts counting attempts and
     * candidates from zero.
     */
    override fun onCreate() {
        super.onCreate()

        enableFaceRecognition = true
        retryCount = 0
        faceArrayList.clear()
    }

    /**
     * The bitmap is recycled in onError or onComplete, so callers must not reuse it after passing
     * it in.
     */
    fun startFackTask(bitmap: Bitmap) {
        Observable.just(bitmap)
            .subscribeOn(Schedulers.io())
            .compose((lifecycleProvider as LifecycleProvider<ActivityEvent>).bindUntilEvent(ActivityEvent.PAUSE))
            .flatMap { bmp: Bitmap ->
                val result = FaceHelper.getInstance().faceDetect(application, bmp)
                // Only a detection code of 0 proceeds to the network search; code -1 fails
                // silently, and any other code shows the detector's own message before failing.
                if (result.code == 0) {
                    val baiduFaceRecognitionInfo = recognitionFace(bmp)
                    baiduFaceRecognitionInfo?.run {
                        Log.i(TAG, "在人脸库中搜索到此人")
                        Observable.just(this)
                    } ?: let {
                        Observable.error(ApiException("人脸库中未找到有效信息", -1))
                    }
                } else {
                    if (result.code != -1)
                        ToastUtil.show(result.message)
                    Observable.error(ApiException("未检测到人脸", -1))
                }
            }
            .flatMap { baiduInfo: BaiduFaceRecognitionInfo ->
                Observable.zip(
                    Observable.just(baiduInfo),
                    apis.getUserInfoById(baiduInfo.userId),
                    BiFunction { t1: BaiduFaceRecognitionInfo, t2: BaseBean<AppAccountInfo> ->
                        t1.name = t2.data.name
                        // The search result carries only userId and score; the remaining display
                        // fields are copied from the account lookup onto the same object.
                        t1.jobNumber = t2.data.jobNumber
                        t1.phoneNumber = t2.data.phoneNumber
                        t1.snOne = t2.data.snOne
                        t1.snTwo = t2.data.snTwo

                        return@BiFunction t1
                    })
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaiduFaceRecognitionInfo> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(baiduInfo: BaiduFaceRecognitionInfo) {
                    // Example: a score of 85 finishes at once with that match, while 80 exactly
                    // does not, because the comparison is strict.
                    if (baiduInfo.score!! > 80) {
                        val intent = Intent()
                        intent.putExtra("faceInfo", baiduInfo)
                        setResultOk(intent)
                        finish()
                        return
                    }
                    // The current entry is added before the limit check, so the list holds at
                    // least one item whenever the fallback runs.
                    faceArrayList.add(baiduInfo)
                    // With MAX_RETRY_COUNT at 3, the fallback triggers once retryCount reaches 4;
                    // for example, counted scores of 60, 75 and 70 return the 75 entry.
                    if (retryCount > MAX_RETRY_COUNT) {

                        val finalInfo = faceArrayList.run {
                            val iterator = this.iterator()
                            if (!iterator.hasNext()) {
                                null
                            } else {
                                // Finds the highest score in a single pass; on ties the earliest
                                // entry is kept, because only a strictly greater value replaces
                                // it.
                                var max = iterator.next()
                                if (iterator.hasNext()) {
                                    var maxValue = max.score!!
                                    do {
                                        val e = iterator.next()
                                        val v = e.score!!
                                        if (maxValue.compareTo(v) < 0) {
                                            max = e
                                            maxValue = v
                                        }
                                    } while (iterator.hasNext())
                                }
                                max
                            }
                        }
                        val intent = Intent()
                        intent.putExtra("faceInfo", finalInfo)
                        setResultOk(intent)
                        finish()
                        return
                    }
                    // The attempt counted but did not finish the screen, so the flag is raised
                    // again for the next frame.
                    enableFaceRecognition = true
                }

                override fun onError(e: Throwable) {
                    enableFaceRecognition = true
                    ToastUtil.show(e.message)

                    // The guard avoids recycling twice when the bitmap has already been released
                    // elsewhere.
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }

                override fun onComplete() {
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            })
    }

    private fun recognitionFace(bmp: Bitmap): BaiduFaceRecognitionInfo? {
        // The same JPEG bytes, at quality 90, are both sent to the search and saved to disk, so
        // the stored image matches what was recognised.
        val byteArrayFrame = ImageUtil.bitmap2Bytes(bmp, Bitmap.CompressFormat.JPEG, 90, false)
        val search =
            BaiduRecognitionHttpClient.search(application, byteArrayFrame, AppConfig.BAIDU_AI_GROUP_ID)
        // An empty response returns null without touching retryCount or showing a message.
        if (!StrUtil.isEmpty(search)) {
            var errorCode: Int = 0
            var userId: String? = null
            var score: Double? = 0.0
            try {
                JSONObject(search).apply {
                    // If parsing throws, errorCode is forced to -1, which falls into the generic
                    // failure toast below.
                    errorCode = this.getInt("error_code")
                    if (errorCode == 0) {
                        val userList = this.getJSONObject("result").getJSONArray("user_list")
                        // Only the first entry of user_list is used as the candidate.
                        if (userList != null && userList.length() > 0) {
                            userList.getJSONObject(0).apply {
                                userId = this.getString("user_id")
                                score = this.getDouble("score")//相似度
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                errorCode = -1
            }

            // With errorCode 0 but an empty user list, userId stays null and the when below shows
            // "识别失败 errorCode=0".
            if (errorCode == 0 && userId != null) {
                //保存识别用的图片
                val imageFile =
                    File(FileUtil.getImageCacheDir() + "face" + System.currentTimeMillis() + ".jpg")
                // If saving the image fails, null is returned and the attempt is not counted.
                if (FileUtil.save(imageFile, byteArrayFrame)) {
                    retryCount++
                    val baiduFaceRecognitionInfo = BaiduFaceRecognitionInfo()
                    baiduFaceRecognitionInfo.imgFile = imageFile
                    baiduFaceRecognitionInfo.userId = userId
                    baiduFaceRecognitionInfo.score = score
                    return baiduFaceRecognitionInfo
                }
            } else {
                // Apart from 222207, these branches only show guidance and do not advance
                // retryCount, so such attempts never lead to the fallback.
                when (errorCode) {
                    222207 -> {//未找到匹配的人
                        retryCount++
                    }
                    223114 -> ToastUtil.show("请保持手机稳定")
                    223120 -> ToastUtil.show("请调整光线和角度")
                    223115 -> ToastUtil.show("请到光线适宜的地方拍摄")
                    223113, 223116 -> ToastUtil.show("请勿遮挡面部")
                    223125 -> ToastUtil.show("请勿遮挡下巴")
                    223126 -> ToastUtil.show("请勿遮挡鼻子")
                    223127 -> ToastUtil.show("请勿遮挡嘴巴")
                    223124 -> ToastUtil.show("请勿遮挡右脸颊")
                    223123 -> ToastUtil.show("请勿遮挡左脸颊")
                    223122 -> ToastUtil.show("请勿遮挡右眼")
                    223121 -> ToastUtil.show("请勿遮挡左眼")
                    else -> ToastUtil.show("识别失败 errorCode=$errorCode")
                }
            }
        }
        return null
    }

    //用于识别
    class BaiduFaceRecognitionInfo : Serializable {
        /**
         * Serializable so the whole object can be placed in the result Intent under "faceInfo".
         */
        var imgFile: File? = null
        var userId: String? = null//接口返回的userId
        var score: Double? = null//相识度 score大于80，才算识别成功

        var name: String? = null      //人员名称
        var phoneNumber: String? = null//手机号码
        var jobNumber: String? = null//工号
        var snOne: String? = null     //sn码
        var snTwo: String? = null
    }
}
