/*
 * Drives the safety-notice step of a vehicle check. It loads the promise and notice text, reads
 * the notice aloud, and holds progress until playback ends and the promise is ticked; then it
 * uploads a recorded video and submits the promise record. onStart fetches the text, reusing a
 * copy cached on the main check view model. showResult fills the LiveData and starts speech:
 * through TTSHelper on check devices, or elsewhere by synthesizing an mp3 into the cache and
 * playing it with SPlayer. isPlayCompletion is the shared gate that playback callbacks set and
 * onClickNext reads.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.safeinform

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.KTPromiseInfo
import cn.torvotra.vehiclecheck.bean.KTPromiseResult
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTBaseItemCheckViewModel

import com.alex.voice.SPlayer
import com.alex.voice.listener.PlayerListener
import com.alex.voice.player.SMediaPlayer
import com.alibaba.fastjson.JSONObject
import com.aliyun.tts.Auth
import com.google.gson.JsonObject
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.config.AppConfig
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.FileUtil
import com.zensalin.libcore.utils.JsonUtil
import com.zensalin.libcore.utils.MD5Util
import com.zensalin.libcore.utils.TTSHelper
import com.zensalin.libcore.utils.ToastUtil
import com.zensalin.libcore.utils.TtsCallback

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class KTSafeInformViewModel(val app: Application) : KTBaseItemCheckViewModel(app) {

    val TAG = "KTSafeInformViewModel"

    private val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    /**
     * Gate read by onClickNext. Every playback path sets it true on finish or failure, so a failed
     * voice never blocks the user; it is reset to false when the player starts.
     */
    var isPlayCompletion: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Bound to the promise tick box; onClickNext requires it to be true.
     */
    val promiseChecked = MutableLiveData<Boolean>()
    /**
     * Promise and notice text from the server. Both are sent back in uploadResult, and safeInform
     * is what replay and the player-error fallback speak.
     */
    val promiseInfo = MutableLiveData<String>()
    val safeInform = MutableLiveData<String>()
    private var voiceText: String? = null

    /**
     * Playback progress from 0 to 100, posted by a background ticker every 500 ms while the player
     * runs.
     */
    var playPercentLiveData = MutableLiveData<Int>()

    private val audioManager: AudioManager

    init {
        audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Leaving the screen stops any playback and progress ticker, and closes TTSHelper.
     */
    override fun onStop() {
        super.onStop()
        stopTTSVoice()
    }

    /**
     * Two checks run in order: playback must have completed, then the promise must be ticked. Only
     * then is the bus event sent; otherwise a toast explains which step is missing.
     */
    fun onClickNext() {
        if (isPlayCompletion.value != true) {
            ToastUtil.show("请等待语音播放结束")
            return
        }

        if (promiseChecked.value == true) {
            sendBusEvent("upload_recording_video")
        } else {
            ToastUtil.show("请阅读，并勾选承诺")
        }
    }

    /**
     * Replays the text last used for speech, or the displayed notice if none; off check devices
     * this plays the cache file whose name comes from that text.
     */
    fun onClickReplay() {
        playTTSVoice(voiceText ?: safeInform.value)
    }


    /**
     * Raises STREAM_MUSIC one step, then sets it to the stream maximum;
     * FLAG_REMOVE_SOUND_AND_VIBRATE keeps the change silent. Called each time a cached mp3
     * finishes loading.
     */
    fun setMaxVolume() {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
    }


    /**
     * Runs on every start; getTellInfo skips the request once a result is cached.
     */
    override fun onStart() {
        super.onStart()
        getTellInfo()
    }

    /**
     * 获取约定书内容
     */
    private fun getTellInfo() {

        // A non-empty cached result on the main check view model is shown directly, with no
        // network call.
        var data = mainCheckViewModel?.ktPromiseResultData?.data
        if (data?.isNotEmpty() == true) {
            showResult(mainCheckViewModel?.ktPromiseResultData!!)
            return
        }

        val workNum = mainCheckViewModel?.ktCheckParam?.value?.workNum
        val routeId = mainCheckViewModel?.ktCheckParam?.value?.routeId
        val vehNum = mainCheckViewModel?.ktCheckParam?.value?.carNum
        // IMEI and app version are sent only from check devices; other devices send empty strings.
        val imei = if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication()) else ""
        val version = if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication()) else ""
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getPromiseInfo(workNum, routeId, vehNum, imei, version))
          .subscribe(object : RxResultSubscriber<KTPromiseResult?>() {
              override fun start(d: Disposable?) {
                  showDialog()
              }

              override fun error(code: Int, msg: String?) {
                  dismissDialog()
                  ToastUtil.show(msg)
              }

              override fun success(t: BaseBean<KTPromiseResult?>) {
                  dismissDialog()
                  // Only results with inner data are cached, so an empty response is requested
                  // again on the next start.
                  if (t.data?.data != null) {
                      mainCheckViewModel?.ktPromiseResultData = t.data
                  }
                  val result = t.data
                  if (result != null) showResult(result) else ToastUtil.show("数据格式错误")
              }
          })
    }


    fun showResult(promiseResult: KTPromiseResult) {
        // promiseResult.data is a JSON string parsed into KTPromiseInfo. A null parse stops with a
        // format-error toast, before any text or speech is set.
        val promiseInfo = JsonUtil.fromJson(promiseResult.data, KTPromiseInfo::class.java)
        if (promiseInfo == null) {
            ToastUtil.show("数据格式错误")
            return
        }
        this.promiseInfo.value = promiseInfo.promiseMessage
        this.safeInform.value = promiseInfo.informMessage

        // Speech prefers informVoiceMessage and falls back to informMessage; for example, an empty
        // voice text means the displayed notice itself is read.
        val safeInform = if (promiseInfo.informVoiceMessage.isNullOrEmpty()) promiseInfo.informMessage else promiseInfo.informVoiceMessage
        voiceText = safeInform
        if (!safeInform.isNullOrEmpty()) {
            // Check devices speak through TTSHelper and open the gate in its callback, using
            // postValue, which works from any thread.
            if (AppUtil.isCheckDevice()) {
                TTSHelper.speakText(safeInform, true, object : TtsCallback {
                    override fun onSuccess() {
                        isPlayCompletion.postValue(true)
                    }

                    override fun onError() {
                        ToastUtil.show("语音播放失败，请仔细阅读文本内容")
                        isPlayCompletion.postValue(true)
                    }
                })
            } else {
                // Other devices use an mp3 named by the MD5 of the text. It is synthesized only
                // when missing or zero length, so the same text is fetched once.
                val file = getVoiceFile(safeInform)
                if (!file.exists() || file.length() <= 0) {
                    // processPOSTRequest blocks on network and file I/O, so it runs on the io
                    // scheduler. Results come back on the main thread, where setting value and
                    // touching the dialog are allowed.
                    Observable.just(1).subscribeOn(Schedulers.io()).map {
                        processPOSTRequest(safeInform, file.absolutePath, "mp3", 8000, "aijia")
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Boolean> {
                        override fun onSubscribe(d: Disposable) {
                            showDialog()
                        }

                        override fun onNext(t: Boolean) {
                            if (t) {
                                if (file.exists() && file.length() > 0) {
                                    playTTSVoice(safeInform)
                                }
                            } else {
                                // Synthesis failed: the gate opens and TTSHelper reads the text
                                // instead.
                                isPlayCompletion.value = true
                                ToastUtil.show("语音播放失败，请仔细阅读文本内容")
                                TTSHelper.speakText(safeInform)
                            }
                        }

                        override fun onError(e: Throwable) {
                            dismissDialog()
                            isPlayCompletion.value = true
                            ToastUtil.show("语音播放失败，请仔细阅读文本内容")
                            TTSHelper.speakText(safeInform)
                        }

                        override fun onComplete() {
                            dismissDialog()
                        }
                    })
                } else {
                    playTTSVoice(safeInform)
                }
            }
        }
    }

    /**
     * 上传承诺书
     */
    fun uploadResult(path: String) {
        val file = File(path)
        if (!file.exists()) {
            ToastUtil.show("视频录制失败，请重新录制")
            return
        }

        // Checked before any network work, so a missing identity never starts an upload.
        if (!hasUserInfo()) {
            ToastUtil.show("无用户信息，请重新进行身份识别")
            return
        }

        // Body fields are captured now from the main check view model and the shown text; the
        // server path and device fields are added after the upload.
        val toJsonObject = JsonObject()
        toJsonObject.addProperty("latitude", mainCheckViewModel?.latitude)
        toJsonObject.addProperty("longitude", mainCheckViewModel?.longitude)
        toJsonObject.addProperty("address", mainCheckViewModel?.address)
        toJsonObject.addProperty("workNum", mainCheckViewModel?.ktCheckParam?.value?.workNum)
        toJsonObject.addProperty("vehId", mainCheckViewModel?.ktCheckParam?.value?.carId)
        toJsonObject.addProperty("routeId", mainCheckViewModel?.ktCheckParam?.value?.routeId)
        toJsonObject.addProperty("promiseContent", this.promiseInfo.value)
        toJsonObject.addProperty("informContent", this.safeInform.value)

        // doOnSubscribe shows the dialog on the main thread; the upload and submit requests then
        // run on io.
        Observable.just(file).doOnSubscribe {
            showDialog()
        }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.io()).flatMap {
            val requestFileBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
            val multipartBodyPart = MultipartBody.Part.createFormData("file", file.name, requestFileBody)
            apis.uploadFile(multipartBodyPart)
        }.flatMap {
            // The local video is deleted once the upload answers, whatever the result, so a retry
            // with the same path fails the existence check above.
            file.delete()

            // A non-empty data is the server path of the uploaded video and leads to the submit
            // request. Code 401 raises a token error and a re-login message; anything else fails
            // as an upload error, and both reach error().
            if (!it.data.isNullOrEmpty()) {
                toJsonObject.addProperty("path", it.data)

                toJsonObject.addProperty("routeId", mainCheckViewModel?.ktCheckParam?.value?.routeId)
                toJsonObject.addProperty("routeCode", mainCheckViewModel?.ktCheckParam?.value?.routeCode)
                toJsonObject.addProperty("vehId", mainCheckViewModel?.ktCheckParam?.value?.carId)
                toJsonObject.addProperty("vehNum", mainCheckViewModel?.ktCheckParam?.value?.carNum)

                // sourceType is 1 for check devices, which also report IMEI and version, and 0
                // otherwise.
                var sourceType = 0
                if (AppUtil.isCheckDevice()) {
                    toJsonObject.addProperty("deviceId", AppUtil.getIMEI(getApplication()))
                    toJsonObject.addProperty("deviceVersion", AppUtil.getAppVersionName(getApplication()))
                    sourceType = 1
                }
                toJsonObject.addProperty("sourceType", sourceType)

                RxResultHelper.getHttpObservable(lifecycleProvider, apis.submitPromiseInfo(toJsonObject))
            } else if (it.code == 401) {
                RxUtils.tokenError()
                Observable.error(ApiException("请重新登录", 1))
            } else {
                Observable.error(ApiException("文件上传失败", -1))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : RxResultSubscriber<Any?>() {
            override fun error(code: Int, msg: String?) {
                dismissDialog()
                ToastUtil.show(msg)
            }

            // Success records hadSafeInformValue on the main check view model before moving to the
            // next page.
            override fun success(t: BaseBean<Any?>) {
                mainCheckViewModel?.hadSafeInformValue = true
                dismissDialog()
                ToastUtil.show("告知内容提交成功")
                goNextPage()
            }

            // Left empty because doOnSubscribe already shows the dialog.
            override fun start(d: Disposable) {
            }
        })

    }

    /**
     * 获取音频文件
     */
    private fun getVoiceFile(text: String): File {
        // The same text always maps to the same file name, so the file acts as a synthesis cache
        // keyed by content.
        return File(FileUtil.getAppCacheDir(), MD5Util.MD5(text) + ".mp3")
    }

    /**
     * Ticker that samples the player position. It is kept so it can be disposed before a new one
     * starts, and on completion, error or stop.
     */
    private var playerProgressDisposable: Disposable? = null

    /**
     * 播放语音
     */
    @SuppressLint("CheckResult")
    private fun playTTSVoice(text: String?) {
        // Empty text cannot be played, so the gate opens at once rather than blocking onClickNext.
        if (text.isNullOrEmpty()) {
            ToastUtil.show("语音播放失败，请确认文本内容")
            isPlayCompletion.value = true
            return
        }

        if (AppUtil.isCheckDevice()) {
            TTSHelper.speakText(text, true, object : TtsCallback {
                override fun onSuccess() {
                    isPlayCompletion.postValue(true)
                }

                override fun onError() {
                    ToastUtil.show("语音播放失败，请仔细阅读文本内容")
                    isPlayCompletion.postValue(true)
                }
            })
        } else {
            // Plays the local cache file by path with SPlayer's own cache turned off; the file is
            // produced by showResult.
            SPlayer.instance().setUseCache(false)
            SPlayer.instance().playByUrl(getVoiceFile(text).absolutePath, object : PlayerListener {
                override fun LoadSuccess(mediaPlayer: SMediaPlayer) {
                    setMaxVolume()

                    mediaPlayer.start()
                    // The gate closes while audio plays, which also covers a replay after an
                    // earlier completion.
                    isPlayCompletion.value = false

                    // Any earlier ticker is disposed first, so replays never stack several
                    // tickers.
                    playerProgressDisposable?.dispose()
                    playerProgressDisposable = Observable.interval(500, TimeUnit.MILLISECONDS).observeOn(Schedulers.io()).subscribe {
                        // Integer percent: a position of 15000 ms in 60000 ms gives 25. Zero
                        // duration is skipped to avoid division by zero.
                        if (mediaPlayer.duration > 0) {
                            playPercentLiveData.postValue(mediaPlayer.currentPosition * 100 / mediaPlayer.duration)
                        }
                    }
                }

                override fun Loading(mediaPlayer: SMediaPlayer, percent: Int) {
                    Log.i(TAG, "播放进度$percent")
                }

                override fun onCompletion(mediaPlayer: SMediaPlayer) {
                    Log.i(TAG, "播放完成")
                    playerProgressDisposable?.dispose()
                    playerProgressDisposable = null
                    isPlayCompletion.value = true
                }

                // On player failure the gate opens and TTSHelper speaks the displayed notice; if
                // that text is null, the handler just returns.
                override fun onError(e: Exception) {
                    Log.i(TAG, "播放异常$e")
                    playerProgressDisposable?.dispose()
                    playerProgressDisposable = null

                    isPlayCompletion.value = true
                    ToastUtil.show("语音播放失败，请仔细阅读文本内容")
                    TTSHelper.speakText(safeInform.value ?: return)
                }
            })
        }
    }

    /**
     * Stops every playback path at once: the progress ticker, the shared SPlayer instance and
     * TTSHelper.
     */
    private fun stopTTSVoice() {
        playerProgressDisposable?.dispose()
        playerProgressDisposable = null

        SPlayer.instance().stop()
        TTSHelper.close()
    }

    override fun getAppType(): CheckFlowAppTypeEnum {
        return CheckFlowAppTypeEnum.SAFEINFORM
    }


    /**
     * Synthesizes text into an audio file through a remote TTS gateway with a blocking OkHttp
     * call, so callers run it off the main thread. The JSON task carries the app key, a token from
     * Auth.getAliYunToken, the text, format, voice, sample rate and a speech rate of 100.
     */
    fun processPOSTRequest(
      text: String?, audioSaveFile: String?, format: String?,
      sampleRate: Int, voice: String?
    ): Boolean {
        val task = JSONObject()
        task.apply {
            put("appkey", AppConfig.NLS_APP_KEY)
            put("token", Auth.getAliYunToken(AppConfig.OSS_AK, AppConfig.OSS_AKS))
            put("text", text)
            put("format", format)
            put("voice", voice)
            put("sample_rate", sampleRate)
            put("speech_rate", 100)
        }
        val content = task.toJSONString()

        val requestBody = RequestBody.create(MediaType.parse("application/json"), content)
        val request = Request.Builder()
          .url(AppConfig.ttsGatewayUrl())
          .header("Content-Type", "application/json")
          .post(requestBody)
          .build()
        try {
            val response = OkHttpClient().newCall(request).execute()
            val contentType = response.header("Content-Type")
            // Only an audio/mpeg response is written, whole, to audioSaveFile and returns true.
            // Any other content type is logged with its body and returns false, as does any
            // exception.
            if ("audio/mpeg" == contentType) {
                val file = File(audioSaveFile)
                val output = FileOutputStream(file)
                output.write(response.body()!!.bytes())
                output.flush()
                output.close()
                Log.i(TAG, "The POST request succeed!")
                return true
            } else {
                val result = response.body()?.string()
                Log.i(TAG, "The POST request failed: $result")
                response.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
