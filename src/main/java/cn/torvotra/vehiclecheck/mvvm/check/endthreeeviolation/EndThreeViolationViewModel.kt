/*
 * A view model for an answer-and-record check step: it fetches a list of questions when it starts,
 * shows each one as a single- or multi-select list, and checks and scores the user's choices.
 * Clicking next only checks the answers and then sends the "save_recording_video" bus event.
 * uploadResult takes a recorded video path, uploads the file, and submits the answers together
 * with the returned video URL. After a successful submit it reloads the questions, sends
 * "restart_record" and moves to the next page. enableSubmit is posted two seconds after each
 * resume, and a pause cancels that timer.
 */
package cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.AskQuestionBean
import cn.torvotra.vehiclecheck.bean.RoutineMaintenance
import cn.torvotra.vehiclecheck.bean.UserInfoBean
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel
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

class EndThreeViolationViewModel(application: Application) : BaseItemCheckViewModel(application) {

    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    /**
     * Filled only through replaceAll, so the whole list is swapped in one update that the bound
     * list sees.
     */
    var askQuestionBeans: ObservableReplaceArrayList<AskQuestionBean>? = ObservableReplaceArrayList()

    /**
     * Posted true two seconds after each resume and set back to false on pause.
     */
    var enableSubmit: MutableLiveData<Boolean> = MutableLiveData()
    var enableSubmitDisposable: Disposable? = null

    lateinit var itemBinding: ItemBinding<AskQuestionBean>
    lateinit var menuItemSingleOptionBinding: ItemBinding<*>
    lateinit var menuItemMultiOptionBinding: ItemBinding<*>

    init {
        // An item with selectType 0 gets the single-select layout, and any other value gets the
        // multi-select layout. The lambda reads the option bindings only when an item is bound,
        // which happens after init has assigned them below.
        itemBinding = ItemBinding.of(OnItemBind<AskQuestionBean> { itemBinding, position, item ->
            if (item.selectType == 0) {
                itemBinding.set(BR.item, R.layout.item_ask_single_select).bindExtra(BR.optionItemBinding, menuItemSingleOptionBinding)
            } else {
                itemBinding.set(BR.item, R.layout.item_ask_multi_select).bindExtra(BR.optionItemBinding, menuItemMultiOptionBinding)
            }
        })

        // The view model is passed into the option rows so each row can call back into this class.
        menuItemSingleOptionBinding = ItemBinding.of<Any>(BR.item, R.layout.item_ask_single_select_option).bindExtra(BR.viewModel, this)
        menuItemMultiOptionBinding = ItemBinding.of<Any>(BR.item, R.layout.item_ask_multi_select_option).bindExtra(BR.viewModel, this)
    }

    override fun onStart() {
        super.onStart()
        getEndSwpInfo()
    }

    override fun onResume() {
        super.onResume()
        // delay runs on RxJava's computation scheduler, so the value is set with postValue rather
        // than setValue. If a pause comes within the two seconds, the pending post is disposed.
        enableSubmitDisposable = Observable.just(1).delay(2, TimeUnit.SECONDS).subscribe { enableSubmit.postValue(true) }
    }

    override fun onPause() {
        super.onPause()
        enableSubmitDisposable?.run {
            dispose()
            enableSubmitDisposable = null
        }
        enableSubmit.value = false
    }

    /**
     * Needs user info; without it the screen shows a toast and finishes. A response with null data
     * only dismisses the dialog and leaves the current list unchanged.
     */
    private fun getEndSwpInfo() {
        if (!hasUserInfo()) {
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }
        // The casts assume mUserInfoBean holds a UserInfoBean; hasUserInfo has already been
        // checked above.
        val orgId = (mUserInfoBean.value!! as UserInfoBean).organizationId
        val userId = (mUserInfoBean.value!! as UserInfoBean).userId
        val attenceVehicleId = (mUserInfoBean.value!! as UserInfoBean).attenceVehicleId

        val params = JsonObject()
        params.addProperty("userId", userId)
        params.addProperty("orgId", orgId)
        params.addProperty("attenceVehicleId", attenceVehicleId)

        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getSBSWPInfo(params))
                .subscribe(object : RxResultSubscriber<RoutineMaintenance?>() {
                    override fun start(d: Disposable) {
                        showDialog()
                    }

                    override fun error(code: Int, msg: String?) {
                        dismissDialog()
                        ToastUtil.show(msg)
                    }

                    override fun success(t: BaseBean<RoutineMaintenance?>?) {
                        dismissDialog()
                        if (t?.data != null) {
                            // 默认可编辑UI
                            isCanEdit.value = true
                            // 是否需要修复
                            isNeedFix.value = true

                            // Null entries in the server's question list are dropped.
                            askQuestionBeans?.replaceAll(t.data!!.question.filterNotNull())
                        }
                    }
                })
    }

    fun onClickNext() {
        // The JsonArray is used here only as a check: a failure shows its own toast and stops. The
        // answers are built again in uploadResult.
        generateAnswer() ?: return
        sendBusEvent("save_recording_video")
    }

    fun onClickAllRight() {
        // This selects every answer whose ifTrue is 1. Wrong answers that were already selected
        // stay selected, except on single-choice questions.
        askQuestionBeans?.forEach { askQuestionBean ->
            askQuestionBean.answers.forEach {
                if (it.ifTrue == 1) {
                    it.selectStatus = 1
                } else if (askQuestionBean.selectType == 0) {
                    it.selectStatus = 0
                }
            }
        }
    }

    /**
     * Returns null after a toast when the list is empty or nothing has been selected. Otherwise it
     * returns one object per question with id, isFixed, selectType, score and answerIds.
     */
    private fun generateAnswer(): JsonArray? {
        if (askQuestionBeans.isNullOrEmpty()) {
            ToastUtil.show("三危品内容不能为空")
            return null
        }
        val questions = JsonArray()
        // This becomes true as soon as any answer in any question is selected. Questions left
        // blank are still sent, with an empty answerIds array.
        var isAllAsked = false
        askQuestionBeans?.forEach {
            val json = JsonObject()
            json.addProperty("id", it.id)
            json.addProperty("isFixed", it.isFixed)
            json.addProperty("selectType", it.selectType)

            // 是否答对
            var isTrue = false
            val answerIds = JsonArray()
            // For example, if isFixed is 0 and the answers are A(ifTrue 1, selected) and B(ifTrue
            // 0, selected), the question earns its full score, because one selected correct answer
            // is enough. If isFixed is not 0, any question with at least one answer scores in
            // full. A question with no answers scores 0.
            it.answers.forEach { answer ->
                if (it.isFixed == 0) {
                    if (answer.selectStatus == answer.ifTrue && answer.ifTrue == 1) {
                        isTrue = true
                    }
                } else {
                    isTrue = true
                }

                if (answer.selectStatus == 1) {
                    answerIds.add(answer.id)

                    // 表示已做答
                    isAllAsked = true
                }
            }

            if (isTrue) {
                json.addProperty("score", it.score)
            } else {
                json.addProperty("score", 0)
            }
            json.add("answerIds", answerIds)

            questions.add(json)
        }

        if (!isAllAsked) {
            ToastUtil.show("未做答无法进行提交")
            return null
        }

        return questions
    }


    /**
     * The order of checks is: the file exists, user info is present, and the answers are valid.
     * Each failure shows a toast and returns before any network call.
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
        val answersArray = generateAnswer() ?: return

        val params = JsonObject()
        params.addProperty("userId", (mUserInfoBean.value!! as UserInfoBean).userId)
        params.addProperty("attenceId", (mUserInfoBean.value!! as UserInfoBean).attenceId)
        params.addProperty("attenceUserId", (mUserInfoBean.value!! as UserInfoBean).attenceUserId)
        params.addProperty("attenceVehicleId", (mUserInfoBean.value!! as UserInfoBean).attenceVehicleId)
        params.add("questions", answersArray)

        // The subscribeOn(main) placed right after doOnSubscribe makes showDialog run on the main
        // thread. The upload and the submit run on io, and the results come back on the main
        // thread.
        Observable.just(file).doOnSubscribe { showDialog() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io()).flatMap {
                    val fileBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
                    // The video is sent as a multipart part named "file" under its own file name.
                    val part = MultipartBody.Part.createFormData("file", file.name, fileBody)
                    RxResultHelper.getHttpObservable(lifecycleProvider, apis.uploadFile(part))
                }
                .flatMap { result ->
                    if (!result.data.isNullOrEmpty()) {
                        params.addProperty("videoUrl", result.data)
                        RxResultHelper.getHttpObservable(lifecycleProvider, apis.sbswpSubmit(params))
                    } else if (result.code == 401) {
                        RxUtils.tokenError()
                        Observable.error(ApiException("请重新登录", 1))
                    } else {
                        Observable.error(ApiException("文件上传失败", -1))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxResultSubscriber<Any?>() {
                    // Left empty because the dialog was already shown in doOnSubscribe.
                    override fun start(d: Disposable) {
                    }

                    override fun error(code: Int, msg: String?) {
                        dismissDialog()
                        ToastUtil.show(msg)
                    }

                    override fun success(t: BaseBean<Any?>?) {
                        if (file != null) {
                            // The recorded file is deleted after a successful submit unless
                            // AppUtil.isCheckDevice() is true.
                            if (file.exists() && !AppUtil.isCheckDevice()) {
                                file.delete()
                            }
                        }
                        dismissDialog()
                        ToastUtil.show("提交成功")
                        // The questions are reloaded before recording restarts and the flow moves
                        // to the next page.
                        getEndSwpInfo()
                        sendBusEvent("restart_record")
                        goNextPage()
                    }

                })
    }

    fun onClickReport() {
        // Passes the current user info and ReportType 3 to FlowReportActivity.
        val intent = Intent(getApplication<Application>(), FlowReportActivity::class.java)
        intent.putExtra("UserInfoBean", mUserInfoBean.value as Serializable?)
        intent.putExtra("ReportType", 3)
        startActivity(intent)
    }

    fun onClickVideoPlay() {
        // Both !! operators throw if mainCheckViewModel or its checkAuditBean is null.
        val videoUrl = mainCheckViewModel!!.checkAuditBean!!.wxUrl
        sendBusEvent("play_record_video", videoUrl)
    }

    override fun getAppType(): CheckFlowAppTypeEnum {
        // ASK is the step type reported to the base check flow.
        return CheckFlowAppTypeEnum.ASK
    }
}
