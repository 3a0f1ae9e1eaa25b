/*
 * Drives the law-enforcement safety notice step of a vehicle check: it fetches the notice text,
 * reads it aloud, then uploads a recorded video and submits it. Each onStart fetches the text
 * through getTellInfo, stores it in tellInfoBean, and plays it with TTSHelper only when
 * isCanEdit() is true. onClickNext either moves to the next page or asks the view, through a bus
 * event, to record and upload a video. The view then hands the resulting path to uploadResult,
 * which uploads the file, submits the returned URL, sets isFinished and advances.
 */
package cn.torvotra.vehiclecheck.mvvm.check.safeinform

import android.app.Application
import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.MutableLiveData
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.TellInfoBean
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel
import com.google.gson.JsonObject
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.TTSHelper
import com.zensalin.libcore.utils.ToastUtil
import com.zensalin.libcore.utils.TtsCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * @描述: 执法安全告知
 */
class SafeInformViewModel(val app: Application) : BaseItemCheckViewModel(app) {

    private val TAG = SafeInformViewModel::class.java.simpleName
    /**
     * One Retrofit service built from the check client; getTellInfo and uploadResult both send
     * their requests through it.
     */
    private val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    // 文本播放百分比
    var playPercentLiveData = MutableLiveData<Int>()

    // 语音是否播放结束
    var isPlayCompletion: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Holds the last fetched notice, so onClickReplay does nothing until getTellInfo has succeeded
     * at least once.
     */
    var tellInfoBean: MutableLiveData<TellInfoBean> = MutableLiveData()

    /**
     * Only a successful submission in uploadResult sets this to true, and onClickNext reads it to
     * choose between advancing and recording.
     */
    var isFinished: MutableLiveData<Boolean> = MutableLiveData()
    private val audioManager: AudioManager

    override fun getAppType(): CheckFlowAppTypeEnum
        = CheckFlowAppTypeEnum.SAFEINFORM

    init {
        // Starts false; either TTS callback later sets it true, so failed playback also counts as
        // completed.
        isPlayCompletion.value = false
        audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }


    // 页面暂停或关闭的时候，取消播放
    override fun onStop() {
        super.onStop()
        // Stops any speech in progress; the next onStart fetches the text again and replays it.
        TTSHelper.close()
    }


    /**
     * 重新播放
     */
    fun onClickReplay() {
        // Does nothing if the bean or its text is null.
        tellInfoBean.value?.text?.let {
            playTTS(it)
        }
    }

    /**
     * 下一步
     */
    fun onClickNext() {
        // A null value counts as not finished.
        if (isFinished.value != null && isFinished.value!!) {
            goNextPage()
        }else{
            // Until a submission has succeeded, Next only asks the view to record and upload a
            // video.
            sendBusEvent("upload_recording_video")
        }
    }

    /**
     * 设置最大音量
     */
    fun setMaxVolume() {
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Raises the music stream one step and then sets it to its maximum; the flag suppresses
        // the volume-change sound and vibration.
        audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_RAISE, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                maxVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the page fetches the text again and, if editable,
        // speaks it again.
        getTellInfo()
    }


    /**
     * 获取告知文本内容
     */
    private fun getTellInfo() {
        // Requires mUserInfoBean to be set already; the !! calls throw otherwise.
        val orgId = mUserInfoBean.value!!.organizationId
        val attenceUserId = mUserInfoBean.value!!.attenceUserId
        val attenceVehicleId = mUserInfoBean.value!!.attenceVehicleId
        val jsonObject = JsonObject()
        jsonObject.addProperty("attenceUserId", attenceUserId)
        jsonObject.addProperty("attenceVehicleId", attenceVehicleId)
        jsonObject.addProperty("orgId", orgId)
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getTellInfo(jsonObject))
                .subscribe(object : RxResultSubscriber<TellInfoBean>() {
                    override fun start(d: Disposable) {
                        showDialog()
                    }

                    override fun error(code: Int, msg: String) {
                        dismissDialog()
                        ToastUtil.show(msg)
                    }

                    override fun success(t: BaseBean<TellInfoBean>) {
                        dismissDialog()
                        // The bean is stored before the edit check, so replay stays available even
                        // when automatic playback is skipped.
                        tellInfoBean.value = t.data
                        // 开始播放语音(如果当前可以编辑才播放)
                        if (isCanEdit.value != null && isCanEdit.value!!){
                            tellInfoBean.value?.let {
                                it.text?.let {
                                    playTTS(it)
                                }
                            }
                        }
                    }
                })
    }


    /**
     * 文字转语音
     *
     * @param textStr
     */
    private fun playTTS(textStr: String) {
        TTSHelper.speakText(textStr, true, object : TtsCallback {
            override fun onSuccess() {
                isPlayCompletion.value = true
                // 播放结束
            }

            // On failure the user sees a toast, yet completion is still set to true.
            override fun onError() {
                // 播放失败
                ToastUtil.show("语音播放失败，请确认文本内容")
                isPlayCompletion.value = true
            }
        })
    }

    fun uploadResult(path: String) {
        val file = File(path)
        // A missing file stops here with a toast and no network request.
        if (!file.exists()) {//接收到录制结果之后，判断文件是否存在
            ToastUtil.show("视频录制失败，请重新录制")
            return
        }
        if (!hasUserInfo()) {
            ToastUtil.show("无用户信息，请重新进行身份识别")
            return
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("attenceId", mUserInfoBean.value!!.attenceId)
        jsonObject.addProperty("attenceUserId", mUserInfoBean.value!!.attenceUserId)
        // tellTime is always sent as the fixed value 20.
        jsonObject.addProperty("tellTime", 20)
        // The file is emitted once. The progress dialog is shown on subscribe on the main thread,
        // the upload runs on the io scheduler, and the second flatMap turns the upload reply into
        // the submit request.
        Observable.just(file)
                .doOnSubscribe { showDialog() }
                .subscribeOn(AndroidSchedulers.mainThread()) //在主线程更新一下UI
                .observeOn(Schedulers.io())
                .flatMap {
                    val requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
                    val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
                    apis.uploadFile(part)
                }
                .flatMap { data ->
                    //非检测设备上删除本地文件
                    if (!AppUtil.isCheckDevice()) {
                        // The local file is deleted after the upload attempt, whether it succeeded
                        // or not, except on check devices.
                        file.delete()
                    }
                    var observable: Observable<BaseBean<Any>>? = null
                    // An empty URL means the upload failed. Code 401 triggers the token error and
                    // fails with code 1; any other code fails with -1. Both end in error(), which
                    // shows the message.
                    if (!data.data.isNullOrEmpty()) {
                        jsonObject.addProperty("videoUrl", data.data)
                        observable = RxResultHelper.getHttpObservable(lifecycleProvider, apis.tellSubmit(jsonObject))
                    } else {//说明上传文件失败,如果有请求码
                        if (data.code == 401) {//token失效，通知登录界面重新登录
                            RxUtils.tokenError()
                            observable = Observable.error(ApiException("请重新登录", 1))
                        } else {
                            observable = Observable.error(ApiException("文件上传失败", -1))
                        }
                    }
                    observable
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxResultSubscriber<Any>() {
                    // Left empty because doOnSubscribe has already shown the dialog.
                    override fun start(d: Disposable) {
                    }

                    override fun error(code: Int, msg: String) {
                        dismissDialog()
                        ToastUtil.show(msg)
                    }

                    override fun success(t: BaseBean<Any>) {
                        dismissDialog()
                        //提交成功后，到下一步
                        ToastUtil.show("告知内容提交成功")
                        // isFinished is set before navigating, so a later onClickNext goes
                        // straight to the next page instead of recording again.
                        isFinished.value = true
                        goNextPage()
                    }

                })
    }

    /**
     * 播放录制视频，从服务器拿到数据
     */
    fun onClickVideoPlay() {
        // Needs both mainCheckViewModel and its checkAuditBean to be non-null; the view receives
        // warnUrl with the play event.
        val recordBean = (mainCheckViewModel!!.checkAuditBean!!).warnUrl
        sendBusEvent("play_record_video", recordBean)
    }
}
