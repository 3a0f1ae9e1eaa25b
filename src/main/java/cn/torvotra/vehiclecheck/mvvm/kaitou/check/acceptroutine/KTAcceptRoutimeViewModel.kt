/*
 * Runs the routine check for accepting a vehicle. On start it loads the check categories for the
 * current work number, route and vehicle, and exposes them through LiveData. The submit flag turns
 * on two seconds after each resume, and that timer is cancelled on pause. onClickNext only sends
 * the save_recording_video bus event. uploadResult takes a recorded video path, checks that every
 * item is answered, uploads the file, then submits the answers with location, vehicle and device
 * fields. On success it deletes the video, speaks a confirmation and, three seconds later, either
 * finishes or restarts through the screen saver when a check device is low on memory.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.acceptroutine

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.KTRoutineCategory
import cn.torvotra.vehiclecheck.bean.KTRoutineResult
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTBaseItemCheckViewModel
import cn.torvotra.vehiclecheck.mvvm.screenSaver.ScreenSaverActivity

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.JsonUtil
import com.zensalin.libcore.utils.MemoryUtils
import com.zensalin.libcore.utils.TTSHelper
import com.zensalin.libcore.utils.ToastUtil
import com.zensalin.libcore.utils.log

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class KTAcceptRoutimeViewModel(application: Application) :
    KTBaseItemCheckViewModel(application) {

    /**
     * Created once per view model from the check Retrofit instance and shared by the load, upload
     * and submit calls.
     */
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    /**
     * Posted true two seconds after each resume and set back to false on pause.
     */
    var enableSubmit = MutableLiveData<Boolean>()
    /**
     * Kept so onPause can cancel a pending enable.
     */
    var enableSubmitDisposable: Disposable? = null

    override fun onStart() {
        super.onStart()
        getData()
    }

    override fun onResume() {
        super.onResume()
        // RxJava's delay emits on the computation scheduler, so the flag is set with postValue
        // rather than by assigning value.
        enableSubmitDisposable = Observable.just(1)
            .delay(2, TimeUnit.SECONDS)
            .subscribe {
                enableSubmit.postValue(true)
            }
    }

    override fun onPause() {
        super.onPause()
        // Pausing within the two seconds cancels the enable, and each resume starts a fresh
        // two-second wait.
        enableSubmitDisposable?.dispose()
        enableSubmitDisposable = null
        enableSubmit.value = false
    }

    var routineCategoryLiveData = MutableLiveData<List<KTRoutineCategory>>()
    var canEdit = MutableLiveData<Boolean>()
    var vihicleType = MutableLiveData<String>().apply {
        value = ""
    }
    /**
     * Sent back with the submitted results; "0" or empty marks a fresh check, which makes getData
     * clear earlier item results.
     */
    var recordId = MutableLiveData<String>()

    /**
     * Without user info the screen toasts and closes before any request is made, so the categories
     * stay unset.
     */
    private fun getData() {
        if (!hasUserInfo()) {
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }

        val workNum = mainCheckViewModel?.ktCheckParam?.value?.workNum
        val routeId = mainCheckViewModel?.ktCheckParam?.value?.routeId
        val vehNum = mainCheckViewModel?.ktCheckParam?.value?.carNum
        // Device id and version are sent only from check devices; other devices send empty
        // strings.
        val deviceId = if (AppUtil.isCheckDevice()) AppUtil.getIMEI(getApplication<Application>()) else ""
        val deviceVersion = if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(getApplication<Application>()) else ""

        RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.getKTRoutineInfo(
                workNum, routeId, vehNum, 1, false,
                deviceId, deviceVersion
            )
        )
            .subscribe(object : RxResultSubscriber<KTRoutineResult>() {
                override fun start(d: Disposable) {
                    // The progress dialog is shown when the request starts and dismissed in both
                    // error and success.
                    showDialog()
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<KTRoutineResult>) {
                    dismissDialog()
                    recordId.value = t.data?.recordId
                    // A re-end overrides the server's record id. For example, a returned "57"
                    // becomes "0", so the clearing step below runs.
                    if (mainCheckViewModel?.reEndRoutine == true) {
                        recordId.value = "0"
                    }
                    val response = JsonUtil.fromJson<List<KTRoutineCategory>>(
                        t.data?.categorys,
                        object : TypeToken<List<KTRoutineCategory>>() {})
                    // a missing or zero record id means a fresh check: clear any earlier results
                    if ((recordId.value?.toIntOrNull() ?: 0) == 0 && response != null) {
                        response.forEach { category ->
                            category?.items?.forEach {
                                it.result = null
                            }
                        }
                    }
                    // Published even when parsing gives null, so observers can receive a null
                    // list.
                    routineCategoryLiveData.value = response
                }
            })

    }

    fun onClickNext() {
        sendBusEvent("save_recording_video")
    }

    /**
     * Marks every item in every category with result 0, changing the existing item objects in
     * place.
     */
    fun onClickAllRight() {
        routineCategoryLiveData.value?.forEach { category ->
            category.items?.forEach { item ->
                item.result = 0
            }
        }
        // The same list is posted again so that observers are notified of the in-place changes.
        routineCategoryLiveData.postValue(routineCategoryLiveData.value)
    }

    /**
     * Checks run in this order: the file must exist, categories must be loaded, then every item
     * must have a result. The first failure shows a toast and sends nothing.
     */
    fun uploadResult(path: String) {
        val file = File(path)
        if (!file.exists()) {
            ToastUtil.show("视频录制失败，请重新答题")
            return
        }

        if (routineCategoryLiveData.value.isNullOrEmpty()) {
            ToastUtil.show("请重新人脸识别")
            return
        }
        val checkedRoutineCategoryList: List<KTRoutineCategory> =
            routineCategoryLiveData.value!!

        // The fields are built before the upload; the second flatMap adds the video path and
        // device data, and calling addProperty with routeId, vehId or vehNum again replaces the
        // earlier value.
        val content = JsonObject()
        content.addProperty("latitude", mainCheckViewModel?.latitude)
        content.addProperty("longitude", mainCheckViewModel?.longitude)
        content.addProperty("address", mainCheckViewModel?.address)
        content.addProperty("workNum", mainCheckViewModel?.ktCheckParam?.value?.workNum)
        content.addProperty("vehNum", mainCheckViewModel?.ktCheckParam?.value?.carNum)
        content.addProperty("vehId", mainCheckViewModel?.ktCheckParam?.value?.carId)
        content.addProperty("routeId", mainCheckViewModel?.ktCheckParam?.value?.routeId)
        content.addProperty("recordId", recordId.value)
        content.addProperty("routineType", 1)

        val subItems = JsonArray()
        checkedRoutineCategoryList.forEach { category ->
            category?.items?.forEach { item ->
                if (item.result == null) {
                    ToastUtil.show("\"${item.name}\"项目还未勾选")
                    // forEach is inline, so this return leaves uploadResult itself. The first
                    // unanswered item stops the whole submission before any upload.
                    return
                }
                val subitem = JsonObject()
                subitem.addProperty("id", item.id)
                subitem.addProperty("name", item.name)
                subitem.addProperty("category", category.name)
                subitem.addProperty("result", item.result)
                subitem.addProperty("remarks", item.remarks)
                subitem.addProperty("handleState", item.handleState)
                subitem.addProperty("handleType", item.handleType)
                subItems.add(subitem)
            }
        }
        content.add("items", subItems)

        // The dialog is shown on the main thread, the file upload and the submit run on the io
        // scheduler, and the result is delivered on the main thread.
        Observable.just(file)
            .doOnSubscribe {
                showDialog()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap {
                val body =
                    RequestBody.create(
                        MediaType.parse("application/otcet-stream"), file
                    )
                // 将RequestBody包装成MultipartBody.Part
                val part = MultipartBody.Part.createFormData("file", file.name, body)
                return@flatMap RxResultHelper.getHttpObservable(
                    lifecycleProvider,
                    apis.uploadFile(part)
                )
            }
            .flatMap {
                // The upload response selects the next step: a non-empty path leads to the submit
                // call, code 401 triggers the token error handling and fails with a re-login
                // message, and anything else fails as an upload error.
                val observable = if (!it.data.isNullOrEmpty()) {
                    content.addProperty("path", it.data)
                    content.addProperty("routeId", mainCheckViewModel?.ktCheckParam?.value?.routeId)
                    content.addProperty("routeCode", mainCheckViewModel?.ktCheckParam?.value?.routeCode)
                    content.addProperty("vehId", mainCheckViewModel?.ktCheckParam?.value?.carId)
                    content.addProperty("vehNum", mainCheckViewModel?.ktCheckParam?.value?.carNum)
                    // Marked 1 only when the check device also sends its id and version, otherwise
                    // 0.
                    var sourceType = 0
                    if (AppUtil.isCheckDevice()) {
                        //仅点检机上传设备信息
                        val deviceId = AppUtil.getIMEI(getApplication<Application>())
                        val deviceVersion = AppUtil.getAppVersionName(getApplication<Application>())
                        content.addProperty("deviceId", deviceId)
                        content.addProperty("deviceVersion", deviceVersion)
                        sourceType = 1
                    }
                    content.addProperty("sourceType", sourceType)
                    RxResultHelper.getHttpObservable(
                        lifecycleProvider,
                        apis.submitKTRoutineInfo(content)
                    )
                } else if (it.code == 401) {
                    RxUtils.tokenError()
                    Observable.error(ApiException("请重新登录", 1))
                } else {
                    Observable.error(ApiException("文件上传失败", -1))
                }
                return@flatMap observable
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable) {
                }

                @SuppressLint("CheckResult")
                override fun success(t: BaseBean<Any>) {
                    // The video is deleted only after a successful submit; on error it stays on
                    // disk.
                    if (file.exists()) {
                        file.delete()
                    }

                    dismissDialog()
                    ToastUtil.show("收班例保保存成功")
                    val text = "收班例保保存成功"
                    TTSHelper.speakText(text)
                    // After three seconds, on the main thread, the screen either closes or
                    // restarts.
                    Observable.just(1)
                        .delay(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (AppUtil.isCheckDevice()) {
                                val mem = MemoryUtils.getAvailMemory(getApplication<Application>())
                                mem.log()
                                // On a check device, an available-memory value below 200 from
                                // MemoryUtils restarts the app instead of just finishing.
                                if (mem < 200) {
                                    val intent = Intent(getApplication<Application>(), ScreenSaverActivity::class.java)
                                    intent.putExtra("restart", true)
                                    // CLEAR_TASK together with NEW_TASK clears the current task
                                    // and starts ScreenSaverActivity as its new root, with the
                                    // restart extra set.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } else {
                                    finish()
                                }
                            } else {
                                finish()
                            }
                        }
                }

                override fun error(code: Int, msg: String) {
                    // Errors from the upload, the token check or the submit end up here, so the
                    // dialog is dismissed and the message is shown.
                    dismissDialog()
                    ToastUtil.show(msg)
                }
            })
    }

    /**
     * Tags this check flow as the accept-vehicle type for the base view model.
     */
    override fun getAppType() = CheckFlowAppTypeEnum.ACCEPT_VEHICLE
}
