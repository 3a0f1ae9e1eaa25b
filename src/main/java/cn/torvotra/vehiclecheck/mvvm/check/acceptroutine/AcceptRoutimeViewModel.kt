/*
 * Runs the vehicle acceptance routine check: on start it loads the routine questions for the
 * attended vehicle, and on each resume it loads outstanding handover problems for that vehicle.
 * The user's answers live in askQuestionBeans and are edited in place. calcCheckData validates
 * them and builds the submit body. The screen talks to the view through LiveData fields and bus
 * events. The required order is: onClickNext validates and raises "submit_accept_routime", the
 * view records a video and then calls uploadResult with its path, and a successful submit reloads
 * the questions through getLbInfo.
 */
package cn.torvotra.vehiclecheck.mvvm.check.acceptroutine

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.AskQuestionBean
import cn.torvotra.vehiclecheck.bean.HandoverBean
import cn.torvotra.vehiclecheck.bean.RoutineMaintenance
import cn.torvotra.vehiclecheck.bean.UserInfoBean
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
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.Serializable
import java.util.concurrent.TimeUnit

class AcceptRoutimeViewModel(application: Application) : BaseItemCheckViewModel(application) {

    /**
     * Set to true two seconds after every onResume by the timer held in enableSubmitDisposable.
     */
    var enableSubmit = MutableLiveData<Boolean>()
    var lastEditUserId = MutableLiveData<String>()
    var lastEditUserName = MutableLiveData<String>()
    /**
     * The answer objects are mutated in place (selectStatus, fixed flag), and the same list is
     * posted again so observers redraw.
     */
    var askQuestionBeans = MutableLiveData<List<AskQuestionBean>>()
    /**
     * Empty until getLbInfo receives a vehicle type, then holds the labelled display text rather
     * than the raw type.
     */
    var vihicleType = MutableLiveData<String>("")
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    /**
     * The last handover result shown in the dialog; onClickProblemHadFix reads the isChecked flags
     * from it and replaces its lists after a fix is submitted.
     */
    var handoverBean: HandoverBean?= null

    override fun onStart() {
        super.onStart()

        getLbInfo()
    }

    /**
     * Kept so onPause can cancel a timer that is still pending; otherwise a quick pause would
     * still enable submitting.
     */
    var enableSubmitDisposable: Disposable? = null
    override fun onResume() {
        super.onResume()

        // delay emits on an RxJava background scheduler, so the value must be posted rather than
        // set.
        enableSubmitDisposable =
            Observable.just(1).delay(2, TimeUnit.SECONDS).subscribe {
                enableSubmit.postValue(true)
            }

        isCanEdit.value = true

        // The safe cast makes this block a no-op when the user info is absent or of another type.
        if((mUserInfoBean.value as? UserInfoBean)?.isShowedHandover==false){
            (mUserInfoBean.value as? UserInfoBean)?.isShowedHandover = true
        }

        // Handover problems are requested on every resume, so the dialog can show again after
        // returning to the screen.
        getVehicleProblemByNum()

    }

    override fun onPause() {
        super.onPause()

        enableSubmitDisposable?.dispose()
        enableSubmitDisposable = null
        enableSubmit.value = false
    }




    /**
     * Ends the screen when there is no user info. Otherwise it requests the routine for the
     * attendance, vehicle and organization. A null data payload leaves all current values
     * unchanged.
     */
    private fun getLbInfo() {
        if (!hasUserInfo()) {
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }
        val orgId = mUserInfoBean.value!!.organizationId
        val vehicleId = mUserInfoBean.value!!.attenceVehicleId
        val param = JsonObject().apply {
            addProperty("attenceId", mUserInfoBean.value!!.attenceId)
            addProperty("attenceVehicleId", vehicleId)
            addProperty("orgId", orgId)
        }
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getSbLbInfo(param))
            .subscribe(object : RxResultSubscriber<RoutineMaintenance>() {
                override fun start(d: Disposable) {
                    showDialog()
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<RoutineMaintenance>) {
                    dismissDialog()
                    if (t.data!=null) {
                        isCanEdit.value = true
                        isNeedFix.value = true
                        // 上次编辑人
                        if (!t.data.userId.isNullOrEmpty()) {
                            lastEditUserId.postValue(t.data.userId)
                            lastEditUserName.postValue(t.data.userName)
                        }
                        // Null questions are dropped so the later loops can use each bean without
                        // a null check.
                        val questionBeans = t.data.question.filterNotNull()

                        t.data.vehicleType?.let {
                            vihicleType.setValue("例保类型：${it}")
                        }
                        askQuestionBeans.setValue(questionBeans)
                    }
                }
            })


    }

    /**
     * Selects exactly the answers whose ifTrue is 1 and clears all others. Every question then
     * passes validation as all-normal.
     */
    fun onClickAllRight() {
        askQuestionBeans.value?.forEach {
            it.answers?.forEach {
                if(it.ifTrue==1){
                    it.selectStatus = 1
                }else{
                    it.selectStatus = 0
                }
            }
        }
        askQuestionBeans.postValue(askQuestionBeans.value)
    }

    /**
     * The built body is thrown away here, and calcCheckData runs again in uploadResult. This call
     * only blocks the recording event when the answers are invalid.
     */
    fun onClickNext() {
        calcCheckData()?:return
        sendBusEvent("submit_accept_routime")
    }
    /**
     * 校验例保答题结果并组装提交参数，校验不通过时返回null
     * @return
     */
    private fun calcCheckData(): JsonObject? {
        if (askQuestionBeans.value.isNullOrEmpty()) {
            ToastUtil.show("例保内容不能为空")
            return null
        }
        val questions = JsonArray()
        for (bean in askQuestionBeans.value!!) {
            val question = JsonObject()
            val array = JsonArray()
            // isNormal turns false once any selected answer has ifTrue 0. Despite its name,
            // isAnyNormal turns true once any answer at all is selected.
            var isNormal = true
            var isAnyNormal = false
            // A question whose answers are null throws here.
            for (answersBean in bean.answers!!) {
                if (answersBean.ifTrue==0 && answersBean.selectStatus == 1) {
                    isNormal = false
                }
                if (answersBean.selectStatus == 1) {
                    array.add(answersBean.id)
                    isAnyNormal = true
                }
            }

            // Example: A(ifTrue 1, selected) and B(ifTrue 0, not selected) give isNormal true and
            // isAnyNormal true, so the fixed flag is reset to 0. If B were also selected, isNormal
            // would be false and a handling result would be required.
            if (isNormal && isAnyNormal) {
                bean.setFixed(0)
            }


            //勾选了异常项，但未勾选处理结果
            if (!isNormal && bean.isFixed==0) {
                ToastUtil.show(bean.question + "需要勾选处理结果")
                return null
            //一项都未勾选
            } else if (!isAnyNormal) {
                ToastUtil.show(bean.question + "未勾选，如无此配置，请勾选正常")
                return null
            }
            // Each entry sends the question id, its fixed flag, its select type, its explanation
            // and the ids of the selected answers.
            question.addProperty("id", bean.id)
            question.addProperty("isFixed", bean.isFixed)
            question.addProperty("selectType", bean.selectType)
            question.addProperty("explain", bean.explain)
            question.add("answerIds", array)
            questions.add(question)
        }

        // The attendance identifiers come from the current user info, which both callers have
        // already checked or rely on.
        val result = JsonObject()
        result.addProperty("userId", mUserInfoBean.value!!.userId)
        result.addProperty("attenceId", mUserInfoBean.value!!.attenceId)
        result.addProperty("attenceUserId", mUserInfoBean.value!!.attenceUserId)
        result.addProperty("attenceVehicleId", mUserInfoBean.value!!.attenceVehicleId)
        result.add("questions", questions)


        // Location and address are read from the default MMKV store and sent as the last known
        // position.
        val lat = MMKV.defaultMMKV().decodeDouble("latitude")
        val lng = MMKV.defaultMMKV().decodeDouble("longitude")
        val address = MMKV.defaultMMKV().decodeString("address")
        result.addProperty("lastLatitude", lat)
        result.addProperty("lastLongitude", lng)
        result.addProperty("lastAddress", address)
        return result
    }

    /**
     * Checks the file, the user info and the answers before any network work. It then uploads the
     * video as multipart "file" and submits the answers with the returned URL.
     */
    fun uploadResult(path: String) {
        val file = File(path)
        if (!file.exists()) {
            ToastUtil.show("视频录制失败，请重新答题")
            return
        }
        if(!hasUserInfo()){
            ToastUtil.show("无用户信息，请进行身份识别")
            return
        }
        val data = calcCheckData()?:return
        // The dialog is shown at subscription on the main thread, while the upload and the submit
        // run on the io scheduler.
        Observable.just(file).doOnSubscribe { showDialog() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap {
                val requestBody =
                    RequestBody.create(MediaType.parse("application/otcet-stream"), it)
                val body = MultipartBody.Part.createFormData("file", file.getName(), requestBody)

                apis.uploadFile(body)
            }.flatMap {
                // Upload success is judged by a non-empty URL in data, not by the code. A 401
                // triggers token handling and errors with code 1. Any other failure errors with
                // -1. Both end in error() below.
                if (!it.data.isNullOrEmpty()) {
                    data.addProperty("videoUrl", it.data as String?)
                    return@flatMap RxResultHelper.getHttpObservable(
                        lifecycleProvider, apis.sblbSubmit(
                            data

                        )
                    )

                } else if (it.code == 401) {
                    RxUtils.tokenError()
                    return@flatMap Observable.error(ApiException("请重新登录", 1))
                } else {
                    return@flatMap Observable.error(ApiException("文件上传失败", -1))
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<Any?>() {
                // The dialog is already shown by doOnSubscribe, so nothing is needed here.
                override fun start(d: Disposable) {
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<Any?>) {
                    // The recorded video is deleted after a successful submit except on devices
                    // AppUtil reports as check devices.
                    if (file.exists() && !AppUtil.isCheckDevice()) {
                        file.delete()
                    }
                    dismissDialog()
                    ToastUtil.show("收班例保提交成功")
                    // Tells the view to start recording again, then reloads the routine so the
                    // form shows the server's saved state.
                    sendBusEvent("start_record_video")
                    getLbInfo()

                }
            })
    }


    /**
     * 异常上报
     */
    fun onClickReport() {
        // Opens the abnormality report screen with the current user info and report type 4.
        val intent = Intent(getApplication(), FlowReportActivity::class.java)
        intent.putExtra("UserInfoBean", mUserInfoBean.value as Serializable?)
        intent.putExtra("ReportType", 4)
        startActivity(intent)
    }


    /**
     * Tells the base check view model which flow type this screen belongs to.
     */
    override fun getAppType(): CheckFlowAppTypeEnum {
        return CheckFlowAppTypeEnum.ACCEPT_VEHICLE
    }

    /**
     * Requests the problems recorded for the vehicle number with status "sblb". Failures are
     * ignored silently.
     */
    private fun getVehicleProblemByNum() {
        val param = JsonObject().apply {
            addProperty("selfNo", (mUserInfoBean.value as? UserInfoBean)?.vechileNumber)
            addProperty("status", "sblb")
        }
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getProblemInfoByVehicleNum(param))
            .subscribe(object : RxResultSubscriber<HandoverBean>() {
                override fun success(t: BaseBean<HandoverBean>) {
                    // Nothing is shown when both lists are null or empty.
                    if(t.data.lbDeclare.isNullOrEmpty() and t.data.lbProblem.isNullOrEmpty()){
                        return
                    }
                    // Each image id in the declarations is replaced by its OSS object URL before
                    // the dialog receives the data.
                    t.data.lbDeclare?.forEach { bean ->
                        bean.imgs = bean.imgs?.map { imgId ->
                            val ossImgUrl = OSSClientUtil.getObjectUrl(imgId)
                            ossImgUrl
                        }
                    }
                    handoverBean = t.data
                    sendBusEvent("show_handover_dialog", handoverBean)
                }

                override fun error(code: Int, msg: String?) {
                }

                override fun start(d: Disposable?) {
                }
            })
    }

    /**
     * 将勾选的问题提交为已处理
     */
    fun onClickProblemHadFix() {
        // Gathers the ids of checked declarations and checked problems. The result is null when
        // handoverBean or the list is null.
        val lbDeclare = handoverBean?.lbDeclare?.mapNotNull {
            if(it.isChecked){
                it.id
            }else{
                null
            }
        }
        val lbProblem = handoverBean?.lbProblem?.mapNotNull {
            if(it.isChecked){
                it.id
            }else{
                null
            }
        }
        // No request is made unless at least one item in either list is checked.
        if(lbDeclare.isNullOrEmpty() and lbProblem.isNullOrEmpty()){
            return
        }
        // A missing list is sent as an empty array, so both keys are always present.
        val body = hashMapOf<String, Any>().apply {
            put("lbDeclare", lbDeclare ?: emptyList<String>())
            put("lbProblem", lbProblem ?: emptyList<String>())
        }
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.submitProblemInfoForFixed(body))
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }

                // A failure only closes the dialog; no message is shown.
                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                }

                override fun success(t: BaseBean<Any>?) {
                    dismissDialog()
                    ToastUtil.show(t?.message)
                    // Checked items are dropped locally, and the dialog is shown again with only
                    // the items left.
                    handoverBean?.lbDeclare?.apply {
                        handoverBean?.lbDeclare = ArrayList(this.filter { !it.isChecked })
                    }
                    handoverBean?.lbProblem?.apply {
                        handoverBean?.lbProblem = ArrayList(this.filter { !it.isChecked })

                    }
                    sendBusEvent("show_handover_dialog", handoverBean)

                }
            }
            )

    }

    /**
     * 播放按钮
     */
    fun onClickVideoPlay() {
        // Throws if the main check view model or its audit bean is missing. Otherwise it asks the
        // view to play the stored routine video URL.
        val checkAuditBean = mainCheckViewModel!!.checkAuditBean
        sendBusEvent("play_record_video", checkAuditBean!!.sblbUrl)
    }
}
