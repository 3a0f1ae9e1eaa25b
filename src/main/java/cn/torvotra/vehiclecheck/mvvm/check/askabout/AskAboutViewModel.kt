/*
 * Runs the vehicle-check questioning step: it loads the question list for the current attendance
 * user, shows single- or multi-select items, and builds the answer payload with per-question
 * scores. The user info held in mUserInfoBean supplies the ids for every request, and
 * askQuestionBeans is the shared list that the layouts, the scoring pass and onClickAllRight all
 * read or change. Submission runs in two stages: onClickNext validates the answers and sends a bus
 * event, and uploadResult later uploads the recorded video and posts the answers with the returned
 * video URL. The submit flag turns on two seconds after each resume and is cancelled on pause.
 */
package cn.torvotra.vehiclecheck.mvvm.check.askabout

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.AskQuestionBean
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
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.Serializable
import java.util.concurrent.TimeUnit

import me.tatarka.bindingcollectionadapter2.ItemBinding

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AskAboutViewModel(application: Application) :
        BaseItemCheckViewModel(application) {
    /**
     * Created once per view model and used for every request here: loading questions, uploading
     * the file and submitting answers.
     */
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    /**
     * The two option bindings are assigned in init after itemBinding, but itemBinding's lambda
     * reads them only when a row is bound, so they are set by then.
     */
    lateinit var menuItemSingleOptionBinding: ItemBinding<*>
    lateinit var menuItemMultiOptionBinding: ItemBinding<*>
    lateinit var itemBinding: ItemBinding<AskQuestionBean>
    /**
     * Replaced wholesale on load; a null or empty list makes getAskAboutAnswer reject submission.
     */
    var askQuestionBeans: ObservableReplaceArrayList<AskQuestionBean>? = ObservableReplaceArrayList()

    override fun onStart() {
        super.onStart()
        // Questions are fetched again on every onStart, so returning to the screen replaces any
        // answers picked so far with the server's list.
        getWxInfo()
    }

    //初始化答案选择显示页面视图
    init {
        // Picks the row layout per question: selectType 0 gives the single-select layout, and any
        // other value gives the multi-select one.
        itemBinding = ItemBinding.of<AskQuestionBean> { itemBinding, position, item ->
            if (item.selectType == 0) {
                itemBinding.set(BR.item, R.layout.item_ask_single_select)
                        .bindExtra(BR.optionItemBinding, menuItemSingleOptionBinding)
            } else {
                itemBinding.set(BR.item, R.layout.item_ask_multi_select)
                        .bindExtra(BR.optionItemBinding, menuItemMultiOptionBinding)
            }
        }
        //初始化单选选项
        menuItemSingleOptionBinding = ItemBinding.of<Any>(BR.item, R.layout.item_ask_single_select_option)
                .bindExtra(BR.viewModel, this)
        //初始化多选选项
        menuItemMultiOptionBinding = ItemBinding.of<Any>(BR.item, R.layout.item_ask_multi_select_option)
                .bindExtra(BR.viewModel, this)
    }

    //从后台获取询问题目信息
    private fun getWxInfo() {
        // Without user info there are no ids to send, so the screen closes instead of requesting.
        if (!hasUserInfo()) {
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }
        val orgId = (mUserInfoBean.getValue() as UserInfoBean?)!!.getOrganizationId()
        val userId = (mUserInfoBean.getValue() as UserInfoBean?)!!.getAttenceUserId()
        val vehicleNo = (mUserInfoBean.getValue() as UserInfoBean?)!!.getAttenceVehicleId()
        val requestJson = JsonObject()
        requestJson.addProperty("attenceUserId", userId)
        requestJson.addProperty("attenceVehicleId", vehicleNo)
        requestJson.addProperty("orgId", orgId)
        // The request is tied to lifecycleProvider; the dialog shown in start is dismissed in both
        // error and success.
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getWxInfo(requestJson))
                .subscribe(object : RxResultSubscriber<List<AskQuestionBean>>() {

                    override fun start(d: Disposable) {
                        showDialog()
                    }

                    override fun error(code: Int, msg: String) {
                        dismissDialog()
                        ToastUtil.show(msg)
                    }

                    override fun success(t: BaseBean<List<AskQuestionBean>>) {
                        dismissDialog()
                        // The response data is cast straight to a collection of AskQuestionBean
                        // and replaces the whole list.
                        askQuestionBeans!!.replaceAll(t.data as MutableCollection<out AskQuestionBean>)
                    }

                })
    }

    //提交按钮的使能逻辑
    var enableSubmit = MutableLiveData<Boolean>()

    //初始化一个异步线程，线程设置成等待2秒进入就绪状态
    private fun createEnableSubmitDisposable():Disposable{
        // delay runs on RxJava's computation scheduler, so postValue is needed instead of
        // setValue.
        return Observable.just(1).delay(2, TimeUnit.SECONDS).subscribe { enableSubmit.postValue(true) }
    }
    //就绪状态的延时订阅
    var enableSubmitDisposable : Disposable? = null

    override fun onResume() {
        super.onResume()
        //回到页面，进入就绪状态
        enableSubmitDisposable = createEnableSubmitDisposable()
    }

    override fun onPause() {
        super.onPause()
        // Disposing a delay that has not fired yet keeps enableSubmit from being set while the
        // page is paused.
        if (enableSubmitDisposable != null) {
            //停止就绪状态的监听
            enableSubmitDisposable?.dispose()
            //释放掉就绪状态的变量
            enableSubmitDisposable = null
        }
        enableSubmit.value = false
    }

    fun onClickNext() {
        // getAskAboutAnswer shows its own toast on failure, so this only stops here.
        if (getAskAboutAnswer() == null) {
            return
        }
        sendBusEvent("save_recording_video")
    }

    /**
     * Builds one JSON object per question with id, isFixed, selectType, score and answerIds. When
     * isFixed is 0, the full score is given only if at least one option with ifTrue 1 is selected.
     * For example, with options A (ifTrue 1, not selected) and B (ifTrue 0, selected), the score
     * is 0. Any other isFixed value scores full whenever the question has at least one option.
     * Returns null if the list is empty or nothing is selected anywhere.
     */
    private fun getAskAboutAnswer(): JsonArray? {
        val beans = askQuestionBeans
        if (beans == null || beans.isEmpty()) {
            ToastUtil.show("内容不能为空")
            return null
        }
        val questionArray = JsonArray()
        //是否一道题也没做
        var isNoAnswer = true
        for (askQuestionBean in beans) {
            val questionJson = JsonObject()
            questionJson.addProperty("id", askQuestionBean.id)
            questionJson.addProperty("isFixed", askQuestionBean.isFixed)
            questionJson.addProperty("selectType", askQuestionBean.selectType)
            val answerArray = JsonArray()
            var score = 0
            var diff = 0
            for (askOption in askQuestionBean.answers) {
                if (askQuestionBean.isFixed == 0) {
                    // Both values must equal 1, so this checks for a selected correct option;
                    // selecting a wrong option elsewhere does not clear diff.
                    if (askOption.selectStatus == askOption.ifTrue && askOption.ifTrue == 1) {
                        diff = 1
                    }
                } else {
                    diff = 1
                }
                if (askOption.selectStatus == 1) {
                    answerArray.add(askOption.id)
                    //如果有选择，那么就认为有做过题目
                    isNoAnswer = false
                }
            }
            if (diff == 1) {
                score = askQuestionBean.score
                questionJson.addProperty("score", score)
            } else {
                questionJson.addProperty("score", 0)
            }
            questionJson.add("answerIds", answerArray)
            questionArray.add(questionJson)
        }
        // A single selected option anywhere in the list is enough to pass this check.
        if (isNoAnswer) {
            ToastUtil.show("未做答无法进行提交")
            return null
        }
        return questionArray
    }

    //上传问询视频并提交答题结果
    fun uploadResult(path: String) {
        val videoFile = File(path)
        if (!videoFile.exists()) {
            ToastUtil.show("视频录制失败，请重新答题")
            return
        }
        if (!hasUserInfo()) {
            ToastUtil.show("无用户信息，请进行身份识别")
            return
        }
        // Validates again because this can run independently of onClickNext; on null the toast has
        // already been shown.
        val askQuestionJson = getAskAboutAnswer() ?: return
        val jsonObject = JsonObject()
        jsonObject.addProperty(
            "attenceUserId",
            (mUserInfoBean.getValue() as UserInfoBean?)!!.getAttenceUserId()
        )
        jsonObject.addProperty(
            "attenceId",
            (mUserInfoBean.getValue() as UserInfoBean?)!!.getAttenceId()
        )
        jsonObject.add("questions", askQuestionJson)
        // The dialog is shown on the main thread when the chain subscribes. The file is then
        // uploaded on io, and its result feeds the submit request.
        Observable.just(videoFile)
            .doOnSubscribe { showDialog() }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap(Function<File, ObservableSource<BaseBean<String>>> {
                val mediaType: MediaType? = MediaType.parse("application/otcet-stream")
                val requestFile: RequestBody = RequestBody.create(mediaType,videoFile)
                val part: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", videoFile.name, requestFile)
                RxResultHelper.getHttpObservable(lifecycleProvider, apis.uploadFile(part))
            })
            .flatMap(Function<BaseBean<String>, ObservableSource<BaseBean<Any>>> { result ->
                if (result.data != null && !(result.data as CharSequence).isEmpty()) {
                    jsonObject.addProperty("videoUrl", result.data as String?)
                    return@Function RxResultHelper.getHttpObservable(lifecycleProvider, apis.wxSubmit(jsonObject))
                } else if (result.code == 401) {
                    RxUtils.tokenError()
                    return@Function Observable.error<BaseBean<Any>>(ApiException("请重新登录", 1))
                } else {
                    return@Function Observable.error<BaseBean<Any>>(ApiException("文件上传失败", -1))
                }
            })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<Any>() {

                override fun start(d: Disposable) {
                }

                override fun success(t: BaseBean<Any>) {
                    // The recording is kept on check devices and deleted elsewhere, and only after
                    // the answers are accepted.
                    if (videoFile.exists() && !AppUtil.isCheckDevice()) {
                        videoFile.delete()
                    }
                    dismissDialog()
                    ToastUtil.show("问询提交成功")
                    // Moves to the next page only on success; on error the user stays and can
                    // retry.
                    goNextPage()
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

            })
    }

    fun onClickReport() {
        // ReportType 1 and the current user info are passed as extras to the flow report screen.
        val intent = Intent(getApplication<Application>(), FlowReportActivity::class.java)
        intent.putExtra(
            "UserInfoBean", mUserInfoBean.getValue() as Serializable?
        )
        intent.putExtra("ReportType", 1)
        startActivity(intent)
    }

    //全对视为没有问题
    fun onClickAllRight() {
        if (askQuestionBeans == null) {
            return
        }
        for (askQuestionBean in askQuestionBeans!!) {
            for (askOption in askQuestionBean.answers) {
                if (askOption.ifTrue == 1) {
                    askOption.selectStatus = 1
                } else if (askQuestionBean.selectType == 0) {
                    askOption.selectStatus = 0
                }
            }
        }
    }

    fun onClickVideoPlay() {
        // Both mainCheckViewModel and its checkAuditBean must be non-null here, or the !!
        // operators throw.
        sendBusEvent(
            "play_record_video",
            mainCheckViewModel!!.checkAuditBean!!.wxUrl
        )
    }

    /**
     * Identifies this step as the ASK stage of the check flow for the base view model.
     */
    override fun getAppType(): CheckFlowAppTypeEnum {
        return CheckFlowAppTypeEnum.ASK
    }
}
