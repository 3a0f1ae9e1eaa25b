/*
 * Drives a question screen: it loads questions for the current user, lets the user tick options,
 * scores the answers locally and submits them with a recorded video. onStart fetches the question
 * list into askQuestionBeans, and the item bindings render each question with a single-select or
 * multi-select layout. Submission is allowed only two seconds after onResume, and onPause cancels
 * that. onClickNext checks the answers through generateAnswer, then posts a bus event to save the
 * recording. uploadResult takes a video path, uploads the file, then submits the rebuilt answers
 * with the returned video URL and moves to the next page.
 */
package cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.AskQuestionBean
import cn.torvotra.vehiclecheck.bean.RoutineMaintenance
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel
import cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel
import cn.torvotra.vehiclecheck.mvvm.check.flowreport.FlowReportActivity

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.Serializable
import java.util.concurrent.TimeUnit

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 三违问答处理
 */
class StartThreeViolationViewModel(application: Application) : BaseItemCheckViewModel(application) {
    /**
     * Kept so that onPause can cancel the pending two-second enable before it fires.
     */
    var enableSubmitDisposable: Disposable? = null
    private val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    /**
     * Starts empty and is never set to null here; getSwpInfo swaps its whole contents with
     * replaceAll.
     */
    var askQuestionBeans: ObservableReplaceArrayList<AskQuestionBean>? = ObservableReplaceArrayList()
    /**
     * Unset at first, posted true two seconds after each onResume, and forced false on every
     * onPause.
     */
    var enableSubmit: MutableLiveData<Boolean> = MutableLiveData()

    lateinit var itemBinding: ItemBinding<AskQuestionBean>
    lateinit var menuItemSingleOptionBinding: ItemBinding<AskQuestionBean.AnswerBean>
    lateinit var menuItemMultiOptionBinding: ItemBinding<AskQuestionBean.AnswerBean>

    /**
     * The lambda reads the two option bindings only when an item is bound, so they can be assigned
     * further down in this block.
     */
    init {
        //题目项绑定
        itemBinding = ItemBinding.of(OnItemBind<AskQuestionBean> { binding, _, item ->
            if(item.selectType == 0){
                //单选
                binding.set(BR.item, R.layout.item_ask_single_select)
                    .bindExtra(BR.optionItemBinding, menuItemSingleOptionBinding)
            }else{
                // Any selectType other than 0, not only 1, gets the multi-select layout.
                binding.set(BR.item, R.layout.item_ask_multi_select)
                    .bindExtra(BR.optionItemBinding, menuItemMultiOptionBinding)
            }

        })
        //选项项绑定
        menuItemSingleOptionBinding = ItemBinding.of<AskQuestionBean.AnswerBean>(BR.item, R.layout.item_ask_single_select_option)
            .bindExtra(BR.viewModel, this)
        //选项项绑定
        menuItemMultiOptionBinding = ItemBinding.of<AskQuestionBean.AnswerBean>(BR.item, R.layout.item_ask_multi_select_option)
            .bindExtra(BR.viewModel, this)
    }

    /**
     * This runs on every onStart, so coming back to the screen reloads and replaces the questions,
     * and any selections on the old items are lost.
     */
    override fun onStart() {
        super.onStart()
        getSwpInfo()
    }

    /**
     * Observable.delay runs on RxJava's computation scheduler, so the callback uses postValue
     * rather than setting the value directly.
     */
    override fun onResume() {
        super.onResume()
        //一进入页面两秒后，才允许提交
        enableSubmitDisposable = Observable.just(1)
            .delay(2, TimeUnit.SECONDS)
            .subscribe { enableSubmit.postValue(true) }

    }

    override fun onPause() {
        super.onPause()
        // Disposing before the two seconds pass means true is never posted; the value is then
        // forced false, so the next resume starts a fresh two-second wait.
        enableSubmitDisposable?.let {
            it.dispose()
            enableSubmitDisposable = null
        }
        enableSubmit.value = false

    }

    /**
     * 获取题目列表
     */
    private fun getSwpInfo() {
        // The !! reads of mUserInfoBean.value below depend on this check passing; without user
        // info the screen closes.
        if (!hasUserInfo()) {
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }
        val organizationId = mUserInfoBean.value!!.organizationId
        val userId = mUserInfoBean.value!!.userId
        val attenceVehicleId = mUserInfoBean.value!!.attenceVehicleId
        val params = JsonObject().apply {
            addProperty("userId", userId)
            addProperty("orgId", organizationId)
            addProperty("attenceVehicleId", attenceVehicleId)
        }
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getSWPInfo(params))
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
                    // The whole list is replaced with the server's question list.
                    askQuestionBeans!!.replaceAll(t.data.question)
                }

            })
    }

    /**
     * 全部题目满分
     */
    fun onClickAllRight() {
        // Correct options (ifTrue == 1) are selected, and wrong ones are cleared only for
        // single-select questions. Example: in a multi-select question where A is correct, B is
        // wrong and B is already ticked, both A and B end up selected.
        askQuestionBeans?.forEach { question ->
            question.answers.forEach {
                //如果答案是对的，选中
                if (it.ifTrue == 1) {
                    it.selectStatus = 1
                } else if (question.selectType == 0) {
                    it.selectStatus = 0
                }
            }
        }
    }

    override fun getAppType(): CheckFlowAppTypeEnum = CheckFlowAppTypeEnum.START_THREE_VIOLATION

    /**
     * 下一步
     */
    fun onClickNext() {
        // generateAnswer shows its own toast when it rejects. The array built here is thrown away
        // and built again in uploadResult.
        if (generateAnswer() == null) {
            return
        }
        sendBusEvent("save_recording_video")
    }

    /**
     * 生成答案
     */
    private fun generateAnswer(): JsonArray? {
        //检查空
        if (askQuestionBeans.isNullOrEmpty()) {
            // Both a null list and an empty list are rejected.
            ToastUtil.show("三危品内容不能为空")
            return null
        }
        val answerArray = JsonArray()
        var hasAnswer = false
        // Each question becomes an object like {id, isFixed, selectType, score,
        // answerIds:[selected option ids]}.
        askQuestionBeans!!.forEach { question ->
            val questionObj = JsonObject().apply {
                addProperty("id", question.id)
                addProperty("isFixed", question.isFixed)
                addProperty("selectType", question.selectType)
                val answerIdArray = JsonArray()
                var isCompleted = false
                question.answers.forEach {
                    // A non-fixed question gets full score if any correct option is selected, and
                    // a wrong option never resets that. Example: A correct, B wrong, both ticked
                    // gives full score. A fixed question scores full only if it has at least one
                    // option, because with no options isCompleted stays false and the score is 0.
                    if (question.isFixed == 0) {
                        //0：非固定 1：固定
                        if (it.selectStatus == it.ifTrue && it.ifTrue == 1) {
                            isCompleted = true
                        }
                    } else {
                        //是固定成绩满分
                        isCompleted = true
                    }
                    // hasAnswer is shared by all questions, so one ticked option anywhere passes
                    // the final check even when other questions are blank.
                    if (it.selectStatus == 1) {
                        hasAnswer = true
                        answerIdArray.add(it.id)
                    }
                }
                //选中了正确答案（或固定成绩），给与满分分数
                if (isCompleted) {
                    addProperty("score", question.score)
                } else {
                    addProperty("score", 0)
                }
                add("answerIds", answerIdArray)
            }
            answerArray.add(questionObj)
        }
        //如果无作答 算无效提交
        if (!hasAnswer) {
            ToastUtil.show("未做答无法进行提交")
            return null
        }
        return answerArray
    }

    /**
     * 上传结果
     */
    fun uploadResult(path: String) {
        val file = File(path)
        // A missing video file stops the upload before the user info and answers are checked.
        if (!file.exists()) {
            ToastUtil.show("视频录制失败，请重新答题")
            return
        }
        if (!hasUserInfo()) {
            ToastUtil.show("无用户信息，请进行身份识别")
            return
        }
        // The answers are rebuilt from the current selections at upload time.
        val answer = generateAnswer()
        if (answer == null) {
            return
        }

        val submitJson = JsonObject().apply {
            addProperty("userId", mUserInfoBean.value!!.userId)
            addProperty("attenceId", mUserInfoBean.value!!.attenceId)
            addProperty("attenceUserId", mUserInfoBean.value!!.attenceUserId)
            addProperty("attenceVehicleId", mUserInfoBean.value!!.attenceVehicleId)
            add("questions", answer)
        }
        // subscribeOn the main thread makes doOnSubscribe show the dialog there. The file upload
        // and the submit then run on the io scheduler, and the callbacks run back on the main
        // thread.
        Observable.just(file)
            .doOnSubscribe { showDialog() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap {
                val requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
                // The video is sent as a multipart part under the field name "file", with the
                // file's own name.
                val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                RxResultHelper.getHttpObservable(lifecycleProvider, apis.uploadFile(body))
            }
            .flatMap { baseBean ->
                if (baseBean.data.isNullOrEmpty()) {
                    // An empty returned URL ends the chain with an ApiException, so swpSubmit is
                    // not called. Code 401 also calls RxUtils.tokenError before failing with the
                    // re-login message.
                    if (baseBean.code == 401) {
                        RxUtils.tokenError()
                        Observable.error(ApiException("请重新登录", 1))
                    } else {
                        Observable.error(ApiException("文件上传失败", -1))
                    }
                } else {

                    // submitJson is built on the calling thread and gets its videoUrl here, inside
                    // the flatMap, just before it is submitted.
                    submitJson.addProperty("videoUrl", baseBean.data)
                    RxResultHelper.getHttpObservable(lifecycleProvider, apis.swpSubmit(submitJson))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<Any?>() {
                // Left empty because doOnSubscribe has already shown the dialog.
                override fun start(d: Disposable) {

                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<Any?>) {
                    // On devices where AppUtil.isCheckDevice returns true, the uploaded video is
                    // kept on disk.
                    if (file.exists() && !AppUtil.isCheckDevice()) {
                        file.delete() //删除已上传的视频
                    }
                    dismissDialog()
                    ToastUtil.show("提交成功")
                    goNextPage()
                }
            })
    }

    /**
     * 查看报告
     */
    fun onClickReport() {
        // The current user info goes along as a Serializable extra, with ReportType set to 1.
        startActivity(Intent(getApplication(), FlowReportActivity::class.java).apply {
            putExtra("UserInfoBean", mUserInfoBean.value as Serializable?)
            putExtra("ReportType", 1)
        })
    }

    /**
     * 播放录制视频
     */
    fun onClickVideoPlay() {
        val mainCheckViewModel: CheckViewModel? = this.mainCheckViewModel
        // The !! throws if mainCheckViewModel or its checkAuditBean is null. Otherwise the bus
        // event carries wxUrl as its payload.
        sendBusEvent("play_record_video", mainCheckViewModel!!.checkAuditBean!!.wxUrl)
    }

}
