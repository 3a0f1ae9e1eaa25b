/*
 * Drives a vehicle routine-maintenance checklist: on start it loads the questionnaire for the
 * attended vehicle into LiveData, and on a resume with checkStatus 0 it fetches outstanding
 * handover problems and raises a bus event to show them. calcCheckData validates the answers and
 * turns them into the submission JSON. onClickNext and uploadResult both call it: onClickNext only
 * validates before asking the view to save its recorded video, and uploadResult uploads that video
 * and then submits the answers with the returned URL. handoverBean carries the handover payload
 * from the fetch to onClickProblemHadFix.
 */
package cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.AskQuestionBean
import cn.torvotra.vehiclecheck.bean.CheckAuditBean
import cn.torvotra.vehiclecheck.bean.HandoverBean
import cn.torvotra.vehiclecheck.bean.RoutineMaintenance
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel
import cn.torvotra.vehiclecheck.mvvm.check.flowreport.FlowReportActivity

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.ToastUtil
import com.zensalin.libcore.utils.oss.OSSClientUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.Serializable
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RoutineMaintenanceViewModel(application: Application) : BaseItemCheckViewModel(application) {

    /**
     * Built once per view model from the check Retrofit instance; every request below goes through
     * it.
     */
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    /**
     * Starts with no value; set to true by the timer started in onResume and back to false on pause.
     */
    var enableSubmit = MutableLiveData<Boolean?>()
    /**
     * The list instance is shared: onClickAllRight and calcCheckData change answers and questions
     * in place rather than copying them.
     */
    var askQuestionBeans = MutableLiveData<MutableList<AskQuestionBean>>()

    /**
     * Filled only when the server's record carries a user id different from the current user's.
     */
    var lastEditUserId = MutableLiveData<String>()
    var lastEditUserName = MutableLiveData<String>()

    /**
     * Stays empty unless the server returns a vehicle type, which is then shown with its label.
     */
    var vihicleType = MutableLiveData<String>("")

    /**
     * Kept so onPause can cancel a pending timer; it is replaced on every resume.
     */
    var enableSubmitDisposable: Disposable? = null
    /**
     * Holds the last handover payload so the fix request and the re-shown dialog work on the same
     * lists.
     */
    var handoverBean: HandoverBean? = null

    override fun onStart() {
        super.onStart()
        getWxInfo()
    }

    override fun onResume() {
        super.onResume()
        // The flag is set right after the request is started, not on its success, so a failed
        // fetch is not retried on later resumes.
        if (mUserInfoBean.value?.checkStatus == 0 && mUserInfoBean.value?.isShowedHandover == false) {
            getVehicleProblemByNum()
            mUserInfoBean.value?.isShowedHandover = true
        }
        // Submitting is enabled two seconds after the page resumes
        enableSubmitDisposable = Observable
            .just(1)
            .delay(2, TimeUnit.SECONDS)
            .subscribe(object : Consumer<Int?> {
                // delay emits on an RxJava background scheduler, so postValue is used instead of
                // setValue.
                override fun accept(integer: Int?) {
                    enableSubmit.postValue(true)
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // Disposing drops the pending emission; nulling lets the next onResume start a fresh
        // timer.
        if (enableSubmitDisposable != null) {
            enableSubmitDisposable!!.dispose()
            enableSubmitDisposable = null
        }
        enableSubmit.value = false
    }

    /**
     * Without user info the page toasts and closes, so no request is sent.
     */
    private fun getWxInfo() {
        if (!hasUserInfo()) {
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }
        val organizationId = mUserInfoBean.value!!.organizationId
        val userId = mUserInfoBean.value!!.userId
        val attenceVehicleId = mUserInfoBean.value!!.attenceVehicleId

        val `object` = JsonObject()
        `object`.addProperty("userId", userId)
        `object`.addProperty("orgId", organizationId)
        `object`.addProperty("attenceVehicleId", attenceVehicleId)
        // The request body carries userId, orgId and attenceVehicleId; the dialog shown on start
        // is dismissed on both success and error.
        RxResultHelper.getHttpObservable(getLifecycleProvider(), apis.getLbInfo(`object`))
            .subscribe(object : RxResultSubscriber<RoutineMaintenance>() {
                override fun start(d: Disposable) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<RoutineMaintenance>) {
                    dismissDialog()
                    // A response with null data leaves every LiveData unchanged.
                    if (t.data != null) {
                        if (mUserInfoBean.value != null && t.data.userId != null && t.data.userId != mUserInfoBean.value!!.userId) {
                            lastEditUserId.postValue(t.data.userId)
                            lastEditUserName.postValue(t.data.userName)
                        }
                        // Null questions are dropped, so later code can treat each list entry as
                        // non-null.
                        val list: MutableList<AskQuestionBean> =
                            t.data.question.filterNotNull().toMutableList()
                        val vehicleType = t.data.vehicleType
                        if (vehicleType != null) {
                            vihicleType.setValue("例保类型：$vehicleType")
                        }
                        askQuestionBeans.setValue(list)
                    }
                }
            })
    }

    /**
     * The built JSON is discarded; the call serves only to validate and toast, and a failure
     * returns before the video-save event is sent.
     */
    fun onClickNext() {
        calcCheckData() ?: return
        sendBusEvent("save_recording_video")
    }

    /**
     * Selects exactly the answers marked ifTrue 1 and clears the rest; answers with ifTrue [1, 0]
     * end up with selectStatus [1, 0].
     */
    fun onClickAllRight() {
        askQuestionBeans.value?.forEach { askQuestionBean ->
            askQuestionBean?.answers?.forEach { answer ->
                if (answer?.ifTrue == 1) {
                    answer?.selectStatus = 1
                } else {
                    answer?.selectStatus = 0
                }
            }

        }
        // The same list instance is posted again so observers redraw the changed answers.
        askQuestionBeans.postValue(askQuestionBeans.value)
    }

    /**
     * Returns null on the first invalid question. A question is abnormal if any selected answer
     * has ifTrue 0, and every question needs at least one selected answer. For example, one
     * selected ifTrue 1 answer sets fixed to 0 and adds the answer id. One selected ifTrue 0
     * answer while isFixed is 0 toasts and stops.
     */
    private fun calcCheckData(): JsonObject? {
        if (askQuestionBeans.value.isNullOrEmpty()) {
            ToastUtil.show("例保内容不能为空")
            return null
        }
        val questions = JsonArray()
        askQuestionBeans.value!!.forEach { askQuestionBean ->
            val jsonObject = JsonObject()
            val answers = JsonArray()
            var isNormal = true
            var haveSelected = false
            // Only the ids of selected answers go into answerIds.
            askQuestionBean!!.answers.forEach { answer ->
                if (answer?.ifTrue == 0 && answer?.selectStatus == 1) {
                    isNormal = false
                }
                if (answer?.selectStatus == 1) {
                    answers.add(answer.id)
                    haveSelected = true
                }
            }
            if (isNormal && haveSelected) {
                askQuestionBean?.setFixed(0)
            }
            if (!isNormal && askQuestionBean?.isFixed == 0) {
                ToastUtil.show(askQuestionBean?.question + "需要勾选处理结果")
                // forEach is inline, so this return leaves calcCheckData itself, not just the
                // current iteration.
                return null
            }
            if (!haveSelected) {
                ToastUtil.show(askQuestionBean?.question + "未勾选，如无此配置，请勾选正常")
                return null
            }
            jsonObject.addProperty("id", askQuestionBean?.id)
            jsonObject.addProperty("isFixed", askQuestionBean?.isFixed)
            jsonObject.addProperty("selectType", askQuestionBean?.selectType)
            jsonObject.addProperty("explain", askQuestionBean?.explain)
            jsonObject.add("answerIds", answers)

            questions.add(jsonObject)
        }

        val resultJsonObject = JsonObject()
        resultJsonObject.addProperty("userId", mUserInfoBean.value!!.userId)
        resultJsonObject.addProperty("attenceId", mUserInfoBean.value!!.attenceId)
        resultJsonObject.addProperty("attenceUserId", mUserInfoBean.value!!.attenceUserId)
        resultJsonObject.addProperty("attenceVehicleId", mUserInfoBean.value!!.attenceVehicleId)
        resultJsonObject.add("questions", questions)

        // Location is read from keys in the default MMKV store, not from the question data.
        val latitude = MMKV.defaultMMKV().decodeDouble("latitude")
        val longitude = MMKV.defaultMMKV().decodeDouble("longitude")
        val address = MMKV.defaultMMKV().decodeString("address")
        resultJsonObject.addProperty("latitude", latitude)
        resultJsonObject.addProperty("longitude", longitude)
        resultJsonObject.addProperty("address", address)
        return resultJsonObject
    }

    /**
     * Checks run in order: the video file must exist, then user info, then valid answers. Only
     * then does the upload chain start.
     */
    fun uploadResult(path: String) {
        val file = File(path)
        if (!file.exists()) {
            ToastUtil.show("视频录制失败，请重新答题")
            return
        }

        if (!hasUserInfo()) {
            ToastUtil.show("无用户信息，请进行身份识别")
            return
        }
        val jsonObject = calcCheckData() ?: return

        // The dialog is shown on subscribe. The file upload and the submit run on the IO
        // scheduler, and the result is delivered on the main thread.
        Observable.just(file)
            .doOnSubscribe { showDialog() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap { file: File? ->
                val requestFile = RequestBody.create(
                    MediaType.parse("application/otcet-stream"),
                    file!!
                )
                val body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile)
                RxResultHelper.getHttpObservable(
                    lifecycleProvider,
                    apis.uploadFile(body)
                )
            }
            .flatMap { stringBaseBean: BaseBean<*> ->
                if (!(stringBaseBean.data as CharSequence?).isNullOrEmpty()) {
                    jsonObject.addProperty("videoUrl", stringBaseBean.data as String)
                    return@flatMap RxResultHelper.getHttpObservable(
                        lifecycleProvider,
                        apis.lbSubmit(jsonObject)
                    )
                } else if (stringBaseBean.code == 401) {
                    RxUtils.tokenError()
                    return@flatMap Observable.error<BaseBean<Any>>(ApiException("请重新登录", 1))
                } else {
                    return@flatMap Observable.error<BaseBean<Any>>(ApiException("文件上传失败", -1))
                }

            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<Any?>() {

                // The dialog was already shown in doOnSubscribe, so nothing is needed here.
                override fun start(d: Disposable) {
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(baseBean: BaseBean<Any?>?) {
                    // The recorded file is kept when AppUtil.isCheckDevice() is true and deleted
                    // otherwise.
                    if (file?.exists() == true && !AppUtil.isCheckDevice()) {
                        file.delete()
                    }
                    dismissDialog()
                    ToastUtil.show("例保提交成功")
                    goNextPage()
                }
            })
    }

    /**
     * Opens the flow report with the current user info and ReportType 2.
     */
    fun onClickReport() {
        val intent = Intent(getApplication<Application>(), FlowReportActivity::class.java)
        intent.putExtra("UserInfoBean", mUserInfoBean.value as Serializable?)
        intent.putExtra("ReportType", 2)
        startActivity(intent)
    }

    override fun getAppType(): CheckFlowAppTypeEnum {
        return CheckFlowAppTypeEnum.ROUTINE
    }

    /**
     * Queries by the vehicle's vechileNumber as selfNo with status "lb". Errors are ignored, so a
     * failed fetch shows no dialog.
     */
    private fun getVehicleProblemByNum() {
        val `object` = JsonObject()
        `object`.addProperty("selfNo", mUserInfoBean.value?.vechileNumber)
        `object`.addProperty("status", "lb")
        RxResultHelper.getHttpObservable(getLifecycleProvider(), apis.getProblemInfoByVehicleNum(`object`))
            .subscribe(object : RxResultSubscriber<HandoverBean>() {

                override fun start(d: Disposable?) {

                }

                override fun error(code: Int, msg: String?) {

                }

                override fun success(t: BaseBean<HandoverBean>) {
                    // The dialog is raised only when at least one of the two lists has entries.
                    // Declaration images are first replaced with their OSS thumbnail URLs.
                    if (!t.data.lbDeclare.isNullOrEmpty() || !t.data.lbProblem.isNullOrEmpty()) {
                        t.data.lbDeclare?.forEach {
                            it.imgs = it.imgs?.map { itm ->
                                OSSClientUtil.getImageThumbnailUrl(itm)
                            }
                        }
                        handoverBean = t.data
                        sendBusEvent("show_handover_dialog", handoverBean)
                    }
                }
            })
    }

    /**
     * Sends the ids of the checked items in both lists, with null ids dropped. On success only
     * unchecked items are kept, and the dialog is shown again with them.
     */
    fun onClickProblemHadFix() {
        val typeProblemIds: List<String?>? = handoverBean?.lbDeclare?.filter { it.isChecked }?.mapNotNull { it.id }
        val stationProblemIds: List<String?>? = handoverBean?.lbProblem?.filter { it.isChecked }?.mapNotNull { it.id }
        RxResultHelper.getHttpObservable(
            getLifecycleProvider(),
            apis.submitProblemInfoForFixed(
                hashMapOf<String, Any>().apply {
                    put("lbDeclare", typeProblemIds ?: emptyList<String>())
                    put("lbProblem", stationProblemIds ?: emptyList<String>())
                }
            )
        ).subscribe(object : RxResultSubscriber<Any>() {
            override fun start(d: Disposable?) {
                showDialog()
            }

            override fun error(code: Int, msg: String?) {
                dismissDialog()
            }

            override fun success(t: BaseBean<Any>?) {
                dismissDialog()
                ToastUtil.show(t?.message)
                // With lbDeclare [A checked, B unchecked], the request carried [A] and the list
                // becomes [B].
                handoverBean?.lbDeclare?.filter { !it.isChecked }?.let {
                    handoverBean?.lbDeclare = ArrayList(it)
                }
                handoverBean?.lbProblem?.filter { !it.isChecked }?.let {
                    handoverBean?.lbProblem = ArrayList(it)
                }
                sendBusEvent("show_handover_dialog", handoverBean)
            }
        })
    }

    fun onClickVideoPlay() {
        // Plays the routine-maintenance video URL held by the main check view model's audit bean.
        sendBusEvent("play_record_video", (mainCheckViewModel?.checkAuditBean as CheckAuditBean).lbUrl)
    }
}
