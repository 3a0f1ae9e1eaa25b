/*
 * Loads the routine maintenance checklist for the current driver, route and vehicle, lets the user
 * mark every item, and submits the answers together with a recorded video. On start, getData
 * fetches the categories and clears the item results when the record is new. onClickAllRight marks
 * every item, and onClickNext only posts a bus event. uploadResult runs the submission: it checks
 * the inputs, builds the JSON payload, uploads the file, then submits the payload with the
 * returned path. The route values, location and restart flag all come from the shared main check
 * view model.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.routinemaintenance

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
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Screen state for the routine flow; every network call goes through RxResultHelper with this view
 * model's lifecycleProvider.
 */
class KTRoutineMaintenanceViewModel(application: Application) :
    KTBaseItemCheckViewModel(application) {
    /**
     * Retrofit service built from the check retrofit instance and used for the fetch, the file
     * upload and the final submit.
     */
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    /**
     * Posted true two seconds after each resume and set back to false on pause.
     */
    var enableSubmit: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the resume timer so onPause can cancel it; leaving the screen within two seconds means
     * enableSubmit is not posted for that resume.
     */
    var enableSubmitDisposable: Disposable?=null
    /**
     * The item objects inside this list are changed in place by getData, onClickAllRight and the
     * UI, and uploadResult reads their results.
     */
    var routineCategoryLiveData: MutableLiveData<List<KTRoutineCategory>> = MutableLiveData()
    var canEdit: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Kept as a string; getData treats null or "0" as a new record.
     */
    var recordId: MutableLiveData<String>  = MutableLiveData()
    /**
     * Reloads the checklist every time the screen starts, not only the first time.
     */
    override  fun onStart() {
        super.onStart()
        getData()
    }

    override fun onResume() {
        super.onResume()
        enableSubmitDisposable=Observable.just(1).delay(2,TimeUnit.SECONDS)
            .subscribe(object : Consumer<Int> {
                override fun accept(t: Int?) {
                    enableSubmit.postValue(true)
                }

            })
    }

    override fun onPause() {
        super.onPause()
        enableSubmitDisposable?.dispose()
        enableSubmitDisposable=null
        enableSubmit.value = false
    }
    /**
     * Fetches the checklist, shows the loading dialog while the request runs, and stores the
     * parsed categories in routineCategoryLiveData.
     */
    private fun getData() {
        // Without user info the screen closes before any request is made.
        if (!hasUserInfo()) {
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }
        // Any of these is null if the main view model or its check parameter is absent, and the
        // null is passed on to the request.
        val workNum =mainCheckViewModel?.ktCheckParam?.value?.workNum
        val routeId =mainCheckViewModel?.ktCheckParam?.value?.routeId
        val carNum = mainCheckViewModel?.ktCheckParam?.value?.carNum
        // The device ID and app version are sent only on a check device; on other devices both are
        // empty strings.
        RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.getKTRoutineInfo(
                workNum,
                routeId, carNum,0,true,
                if (AppUtil.isCheckDevice()) AppUtil.getIMEI(application) else ""   ,
                if (AppUtil.isCheckDevice()) AppUtil.getAppVersionName(application) else ""),
        ).subscribe(object : RxResultSubscriber<KTRoutineResult>() {
            override fun start(d: Disposable) {
                showDialog()
            }

            override fun error(code: Int, msg: String) {
                dismissDialog()
                ToastUtil.show(msg)
            }

            override fun success(result: BaseBean<KTRoutineResult>) {
                dismissDialog()
                recordId.value=result.data?.recordId
                // A restart overrides the server's record ID with "0", so the checklist is treated
                // as a new record below.
                if(mainCheckViewModel?.reStartRoutine==true){
                    recordId.value="0"
                }
                var categorys=JsonUtil.fromJson<List<KTRoutineCategory>>(
                    result.data?.categorys,
                    object : TypeToken<List<KTRoutineCategory>?>() {}
                )
                // A new record starts with every item unchecked
                val recordId = recordId.value?.toIntOrNull()
                // Example: a server recordId of "57" keeps the returned results, but "0" or a
                // missing ID sets every item result to null, which the user must then fill in.
                if(recordId==null || recordId==0){
                    categorys?.forEach {
                        it?.items?.forEach {
                            it.result=null
                        }
                    }
                }

                routineCategoryLiveData.value= categorys

            }

        })
    }


    /**
     * Only posts the bus event; the upload itself happens in uploadResult.
     */
    fun onClickNext() {
        sendBusEvent("save_recording_video")
    }

    /**
     * Sets every item's result to 0 and posts the same list again so observers are notified even
     * though the contents changed in place.
     */
    fun onClickAllRight() {
        routineCategoryLiveData.value?.forEach {
            it.items?.forEach {
                it.result=0
            }
        }
        routineCategoryLiveData.postValue(routineCategoryLiveData.value)
    }

    /**
     * Checks the video file and the checklist, builds the payload, uploads the file, then submits
     * the checklist with the stored path.
     */
    fun uploadResult(path: String) {
        val f = File(path)
        if (!f.exists()) {
            ToastUtil.show("视频录制失败，请重新答题")
            return
        }
        val routineCategoryList = routineCategoryLiveData.value
        // An empty or missing checklist stops the submission with a toast, before any network
        // call.
        if(routineCategoryList==null || routineCategoryList.isEmpty()){
            ToastUtil.show("请重新人脸识别")
            return
        }

        val jsonObject = JsonObject()
        jsonObject.addProperty("latitude", mainCheckViewModel?.latitude)
        jsonObject.addProperty("longitude", mainCheckViewModel?.longitude)
        jsonObject.addProperty("address", mainCheckViewModel?.address)
        jsonObject.addProperty("workNum", mainCheckViewModel?.ktCheckParam?.value?.workNum)
        jsonObject.addProperty("vehNum", mainCheckViewModel?.ktCheckParam?.value?.carNum)
        jsonObject.addProperty("vehId", mainCheckViewModel?.ktCheckParam?.value?.carId)
        jsonObject.addProperty("routeId", mainCheckViewModel?.ktCheckParam?.value?.routeId)
        jsonObject.addProperty("recordId", recordId.value)
        // routineType 0 is sent as a fixed value.
        jsonObject.addProperty("routineType", 0)

        val itemsArray = JsonArray()
        // The return inside these inline forEach lambdas leaves uploadResult itself, so the first
        // item with no result aborts the whole submission and nothing is uploaded.
        routineCategoryList.forEach {categories->
            categories?.items?.forEach {
                if (it.result == null) {
                    ToastUtil.show("\"" + it.name + "\"" + "项目还未勾选")
                    return
                }
                val item = JsonObject()
                item.addProperty("id", it.id)
                item.addProperty("name", it.name)
                item.addProperty("category", categories.name)
                item.addProperty("result", it.result)
                item.addProperty("remarks", it.remarks)
                item.addProperty("handleState", it.handleState)
                item.addProperty("handleType", it.handleType)
                itemsArray.add(item)
            }
        }
        jsonObject.add("items", itemsArray)
        // The loading dialog is shown when the chain is subscribed, the file upload and the submit
        // run on the io scheduler, and the results are delivered on the main thread.
        Observable.just(f)
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable?) {
                    showDialog()
                }

            }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap {
                var body = RequestBody.create(MediaType.parse("application/otcet-stream"), f)
                var part = MultipartBody.Part.createFormData("file", f.name, body)
                RxResultHelper.getHttpObservable(
                    lifecycleProvider,
                    apis.uploadFile(part)
                )
            }
            .flatMap {
                // A non-empty data value from the upload is the stored file path, which is added
                // to the payload before the submit request.
                if (!it.data.isNullOrEmpty()) {
                    jsonObject.addProperty("path", it.data)
                    // Calling addProperty again on a key that already exists replaces its value,
                    // so recordId and vehId are set to their current values.
                    jsonObject.addProperty("recordId", recordId.value)
                    jsonObject.addProperty("routeCode", mainCheckViewModel?.ktCheckParam?.value?.routeCode)
                    jsonObject.addProperty("vehId", mainCheckViewModel?.ktCheckParam?.value?.carId)
                    jsonObject.addProperty("vehNum", mainCheckViewModel?.ktCheckParam?.value?.carNum)
                    // sourceType is 1 on a check device, which also sends deviceId and
                    // deviceVersion, and 0 on any other device.
                    var sourceType = 0
                    if (AppUtil.isCheckDevice()){
                        jsonObject.addProperty("deviceId", AppUtil.getIMEI(application))
                        jsonObject.addProperty("deviceVersion",AppUtil.getAppVersionName(application))
                        sourceType = 1
                    }
                    jsonObject.addProperty("sourceType", sourceType)
                    RxResultHelper.getHttpObservable(
                        lifecycleProvider,
                        apis.submitKTRoutineInfo(jsonObject)
                    )
                } else {
                    // A 401 upload response calls RxUtils.tokenError and ends the chain with error
                    // code 1, while any other empty response ends it with -1.
                    if (it.code == 401) {
                        RxUtils.tokenError()
                        Observable.error(ApiException("请重新登录", 1))
                    } else {
                        Observable.error(ApiException("文件上传失败", -1))
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable) {

                }

                @SuppressLint("CheckResult")
                override fun error(code: Int, msg: String) {
                    // Any failure from the upload or the submit ends here, closing the dialog and
                    // showing the message.
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                @SuppressLint("CheckResult")
                override fun success(result: BaseBean<Any>) {
                    // Tells the main check view model that the routine has now been started.
                    mainCheckViewModel?.hadStartRoutineValue = true
                    // The video file is kept on check devices and deleted on all other devices.
                    if (f.exists() && !AppUtil.isCheckDevice()) {
                        f.delete()
                    }
                    dismissDialog()
                    ToastUtil.show("开班例保保存成功")
                    TTSHelper.speakText("开班例保保存成功，祝您行车愉快！")
                    // Waits three seconds, giving the spoken confirmation time to play, before
                    // leaving the screen.
                    Observable
                        .just(1)
                        .delay(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<Int> {
                        override fun accept(t: Int?) {
                            if (AppUtil.isCheckDevice()) {
                                // Restart through the screen saver when memory runs low
                                val availMemory =  MemoryUtils.getAvailMemory(application)
                                availMemory.log()
                                // A check device with less than 200 available memory, as returned
                                // by MemoryUtils, opens ScreenSaverActivity in a cleared new task
                                // with the restart extra instead of only finishing.
                                if (availMemory < 200) {
                                    val intent = Intent(application, ScreenSaverActivity::class.java)
                                    intent.putExtra("restart", true)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent)
                                } else {
                                    finish()
                                }
                            }else{
                                finish()
                            }
                        }

                    })

                }

            })
    }

    /**
     * Identifies this flow as the routine type for the shared base view model.
     */
    override fun getAppType(): CheckFlowAppTypeEnum {
       return CheckFlowAppTypeEnum.ROUTINE
    }

}
