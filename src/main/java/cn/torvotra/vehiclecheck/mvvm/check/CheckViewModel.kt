/*
 * Drives a vehicle-check menu that splits a driver's check items into a before-trip section and an
 * after-trip section and walks through them one at a time. setUserInfo fills the backing lists
 * from a UserInfoBean, and a MergeObservableList joins section titles and those lists into the
 * single list the menu binds to, so later changes to the lists show up in place. The selected item
 * is held as an appType in selectedMenuLiveData, and onItemClick and onClickNext move it. Both are
 * gated by isValidTime, which compares the minutes since attenceTime with each item's delay.
 * submitAudit and submitAuditStatus post attendance ids to the server and close the screen on
 * success. Most methods read mUserInfoBean.value with !!, so setUserInfo must run before them.
 */
package cn.torvotra.vehiclecheck.mvvm.check

import android.app.Application
import android.os.SystemClock

import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.CheckAuditBean
import cn.torvotra.vehiclecheck.bean.CheckFlowBean
import cn.torvotra.vehiclecheck.bean.UserInfoBean
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum

import com.google.gson.JsonObject
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.DateUtil
import com.zensalin.libcore.utils.FileUtil
import com.zensalin.libcore.utils.TTSHelper
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.disposables.Disposable

import java.io.File
import java.util.Date

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * Holds menu state for one check session, and each menu row receives this instance as its
 * viewModel binding extra.
 */
class CheckViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * This is the list the menu adapter observes, and its order of sections is fixed once in init.
     */
    var list = MergeObservableList<Any>()
    private val beforeVehicle = ObservableReplaceArrayList<CheckFlowBean>()//出车前检查
    private val afterVehicle = ObservableReplaceArrayList<CheckFlowBean>()//出车后检查
    private val auditResult = ObservableReplaceArrayList<CheckFlowBean>()//审核结果
    /**
     * Holds the optional checks, with a String header row in front when there are any, so it mixes
     * String and CheckFlowBean entries.
     */
    private val choiceChecks = ObservableReplaceArrayList<Any>()
    var checkAuditBean: CheckAuditBean? = null //审核信息
    var lineNo = MutableLiveData<String>()
    var mUserInfoBean = MutableLiveData<UserInfoBean>()
    var isAudit = MutableLiveData<Boolean>()
    var attenceUserFaceFeature: ByteArray? = null //面部特征值

    /**
     * Picks the row layout by item class: String entries render as section titles and
     * CheckFlowBean entries as selectable menu rows.
     */
    lateinit var menuItemBinding: ItemBinding<Any>
    /**
     * Holds the appType of the current item and stays null until setUserInfo selects one.
     */
    var selectedMenuLiveData: MutableLiveData<Int> = MutableLiveData()
    private val apis: Apis = RetrofitUtil.getCheckRetrofit()
        .create(Apis::class.java)
    private val appPreferencesHelper: AppPreferencesHelper =
        AppPreferencesHelper.getInstance(getApplication())

    override fun onCreate() {
        super.onCreate()

    }

    override fun onDestroy() {
        super.onDestroy()
        FileUtil.cleanDirectory(File(FileUtil.getVideoCacheDir()))
    }

    init {
        menuItemBinding = ItemBinding.of(
            OnItemBindClass<Any>()
                .map(
                    String::class.java,
                    OnItemBind { itemBinding, _, _ -> itemBinding[BR.item] = R.layout.item_check_title })
                .map(
                    CheckFlowBean::class.java,
                    OnItemBind { itemBinding, _, _ ->
                        itemBinding[BR.item] = R.layout.item_check_menu
                        itemBinding.bindExtra(BR.viewModel, this)
                    })
        )
        isAudit.value = false
        // After this, clear and add calls on the backing lists update the merged list in place,
        // giving the order: title, before items, audit result, title, after items, optional
        // checks.
        list.insertItem("出车前(必选)")
        list.insertList(beforeVehicle)
        list.insertList(auditResult)
        list.insertItem("出车后")
        list.insertList(afterVehicle)
        list.insertList(choiceChecks)
    }

    /**
     * 设置用户信息
     */
    fun setUserInfo(bean: UserInfoBean) {
        mUserInfoBean.value = bean
        beforeVehicle.clear()
        afterVehicle.clear()
        choiceChecks.clear()

        // The header string is added only when at least one optional check exists, so no empty
        // optional section appears.
        if (mUserInfoBean.value?.checkChoiceContents != null && mUserInfoBean.value!!.checkChoiceContents.size > 0) {
            choiceChecks.add("可选项")
            choiceChecks.addAll(mUserInfoBean.value!!.checkChoiceContents)
        }

        if (mUserInfoBean.value?.checkContents != null && mUserInfoBean.value!!.checkContents.size > 0) {
            for (item in mUserInfoBean.value!!.checkContents) {
                // ACCEPT_VEHICLE, THREE_VIOLATION and END_THREE_VIOLATION items go to the
                // after-trip section; every other type, START_THREE_VIOLATION included, goes
                // before.
                val cfate = CheckFlowAppTypeEnum.valueOf(item.appType)
                if (cfate == CheckFlowAppTypeEnum.ACCEPT_VEHICLE || cfate == CheckFlowAppTypeEnum.THREE_VIOLATION
                    || cfate == CheckFlowAppTypeEnum.END_THREE_VIOLATION
                ) {
                    afterVehicle.add(item)
                } else {
                    beforeVehicle.add(item)
                }
            }

            lineNo.postValue(bean.vechileNumber)
            enableEditMaxIndex = 0
            // For checkStatus 0 or 4, the selection starts at the first before-trip item whose
            // isIfDoIt is 0; for example, flags [1, 1, 0, 0] give index 2. If none match, or for
            // any other status, index 0 is used.
            if (bean.checkStatus == 0 || bean.checkStatus == 4) {
                //设置进来后，直接启用可用的第一个
                val size = beforeVehicle.size
                for (i in 0 until size) {
                    val tmp = beforeVehicle[i]
                    if (tmp.isIfDoIt() == 0) {
                        enableEditMaxIndex = i
                        break
                    }
                }
            }
            auditResult.clear()
            // The audit-result row appears only for checkStatus 4 or 2, and the clear just above
            // keeps repeated calls from adding it twice.
            if (bean.checkStatus == 4 || bean.checkStatus == 2) {
                auditResult.add(
                    0, CheckFlowBean(
                        CheckFlowAppTypeEnum.AUDIT_RESULT.value(),
                        "审核结果"
                    )
                )
            }
            // The selection is set directly here, without the delay check in isValidTime.
            beforeVehicle.getOrNull(enableEditMaxIndex)?.let { selectedMenuLiveData.value = it.appType }

        }
    }

    /**
     * Index of the item most recently reached through setUserInfo or onClickNext.
     */
    private var enableEditMaxIndex: Int = 0
    /**
     * Stores the elapsedRealtime of the last accepted click, so clicks under 1000 ms apart can be
     * dropped.
     */
    private var prevClickTime: Long = 0//减少点击的次数

    fun onItemClick(bean: CheckFlowBean?) {
        if (bean == null) return
        // Clicking the item already selected, or any item before a selection exists, does nothing.
        if (selectedMenuLiveData.value == null || selectedMenuLiveData.value == bean.appType) {
            return
        }
        val cfate = CheckFlowAppTypeEnum.valueOf(bean.appType)
        //出车后的检查项
        if (cfate == CheckFlowAppTypeEnum.ACCEPT_VEHICLE || cfate == CheckFlowAppTypeEnum.THREE_VIOLATION
            || cfate == CheckFlowAppTypeEnum.END_THREE_VIOLATION
        ) {
            // After-trip items open only when checkStatus is 2; otherwise a toast is shown and the
            // selection stays.
            if (mUserInfoBean.value!!.checkStatus != 2) {
                //未通过
                ToastUtil.show("请在发车审核通过后进行此操作")
                return
            }
        }
        // The throttle runs after the status guard, so a rejected after-trip click does not reset
        // prevClickTime.
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - prevClickTime < 1000) {
            return
        }
        prevClickTime = currentTime
        val validTime = isValidTime(bean)
        if (validTime == 0) {
            selectedMenuLiveData.value = bean.appType
        }else{
            // When the delay has not yet passed, the show_message bus event reports the remaining
            // minutes instead of switching.
            sendBusEvent("show_message","${bean.checkName}需在考勤${bean.delay}分钟后进行填写，还需${validTime}分钟。")
        }
    }

    fun onClickNext() {
        // Finds which section holds the current selection by searching the before-trip list, and
        // treats a miss as the after-trip section.
        var curObj: Any? = null
        for (obj in beforeVehicle) {
            val value = obj as CheckFlowBean
            val i = value.appType
            if (selectedMenuLiveData.value != null && i == selectedMenuLiveData.value) {
                curObj = obj
                break
            }
        }

        //出车前的检查
        if (curObj != null) {
            val size = beforeVehicle.size
            for (i in 0 until size) {
                val tmp = beforeVehicle[i]
                val j = tmp.appType
                if (selectedMenuLiveData.value?.let { j == it } == true) {
                    //也许是最后一个
                    if (beforeVehicle.size <= i + 1) {
                        // From the last before-trip item, Next asks for the submit-audit dialog
                        // instead of moving.
                        sendBusEvent("show_submit_audit_dialog")
                        return
                    }
                    val tmp1 = beforeVehicle[i + 1]
                    // The next item is selected only once its delay has passed; otherwise Next
                    // leaves the selection unchanged and shows nothing.
                    val validTime = isValidTime(tmp1)
                    if (validTime == 0) {
                        selectedMenuLiveData.value = beforeVehicle[i + 1].appType
                        enableEditMaxIndex = i + 1
                    }
                    return
                }
            }
        } else {
            val size = afterVehicle.size
            for (i in 0 until size) {
                val tmp = afterVehicle[i]
                val j = tmp.appType
                if (selectedMenuLiveData.value?.let { j == it } == true) {
                    //也许是最后一个
                    if (afterVehicle.size <= i + 1) {
                        // The last after-trip item has nothing after it, so Next does nothing.
                        return
                    }
                    val tmp1 = afterVehicle[i + 1]
                    val validTime = isValidTime(tmp1)
                    if (validTime == 0) {
                        selectedMenuLiveData.value = afterVehicle[i + 1].appType
                        enableEditMaxIndex = i + 1
                    }
                    return
                }
            }
        }
    }

    /**
     * 判断是否可以点击item
     *
     * @return 还需等待的分钟数，0 表示可以
     */
    private fun isValidTime(checkFlowBean: CheckFlowBean): Int {
        val attenceTime = mUserInfoBean.value!!.attenceTime
        val dateByFormat = DateUtil.getDate(attenceTime)
        val now = Date()
        // If DateUtil.getDate gives null, the item counts as available.
        dateByFormat?.let {
            // Dividing elapsed ms by 60 and then by 1000 gives whole minutes, truncated. For
            // example, 90,000 ms gives 1500 and then 1, so a delay of 5 returns 4.
            val l = (now.time - it.time) / 60
            val minutes = l / 1000
            if (minutes < checkFlowBean.delay) {
                return checkFlowBean.delay - minutes.toInt()
            }
            return 0
        }
        return 0
    }

    fun submitAudit() {
        val param = JsonObject()
        param.addProperty("attenceId", mUserInfoBean.value!!.attenceId)
        param.addProperty("attenceUserId", mUserInfoBean.value!!.attenceUserId)
        param.addProperty("attenceVehicleId", mUserInfoBean.value!!.attenceVehicleId)
        // The request is bound to lifecycleProvider, and a loading dialog stays up from start
        // until success or error.
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.submitAudit(param))
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable) {
                    showDialog()
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                    // Errors are shown as a toast and also spoken aloud.
                    TTSHelper.speakText(msg)
                }

                override fun success(t: BaseBean<Any>) {
                    dismissDialog()
                    ToastUtil.show("已提交审核")
                    TTSHelper.speakText("提交成功，等待审核")
                    finish()
                }

            })

    }

    //设置菜单图标
    fun getMenuResId(bean: CheckFlowBean): Int {
        val checkFlowAppTypeEnum = CheckFlowAppTypeEnum.valueOf(bean.appType)
        checkFlowAppTypeEnum?.let {
            when (it) {
                CheckFlowAppTypeEnum.TEMPERATURE -> {
                    return R.drawable.ic_temperature_selector
                }
                CheckFlowAppTypeEnum.BLOOD -> {
                    return R.drawable.ic_bloodpressure_selector
                }
                CheckFlowAppTypeEnum.ALCOHOL -> {
                    return R.drawable.ic_alcoholcheck_selector
                }
                CheckFlowAppTypeEnum.ROUTINE -> {
                    return R.drawable.ic_routinemaintenance_selector
                }
                // All three violation types share one icon.
                CheckFlowAppTypeEnum.THREE_VIOLATION, CheckFlowAppTypeEnum.START_THREE_VIOLATION, CheckFlowAppTypeEnum.END_THREE_VIOLATION -> {
                    return R.drawable.ic_three_violation_selector
                }
                CheckFlowAppTypeEnum.ACCEPT_VEHICLE -> {
                    return R.drawable.ic_accept_vichile_selector
                }
                CheckFlowAppTypeEnum.ASK -> {
                    return R.drawable.ic_question_selector
                }
                CheckFlowAppTypeEnum.AUDIT_RESULT -> {
                    return R.drawable.ic_audit_selector
                }
                CheckFlowAppTypeEnum.SAFEINFORM -> {
                    return R.drawable.ic_safeinform_selector
                }
                else -> {}
            }
        }

        // Any type without a branch above falls back to the temperature icon.
        return R.drawable.ic_temperature_selector
    }

    /**
     * @param checkStatus 审核状态
     * @param checkSuggest 审核意见
     */
    fun submitAuditStatus(checkStatus: Int, checkSuggest: String) {
        val param = JsonObject()
        param.addProperty("attenceId", mUserInfoBean.value!!.attenceId)
        // Unlike submitAudit, this sends the chosen checkStatus and checkSuggest, and on success
        // the toast shows the server's message.
        param.addProperty("checkStatus", checkStatus)
        param.addProperty("checkSuggest", checkSuggest)
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.submitAuditStatus(param))
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable) {
                    showDialog()
                }

                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<Any>) {
                    dismissDialog()
                    ToastUtil.show(t.message)
                    finish()
                }

            })
    }

    /**
     * 判断检查项是否不在可选项中
     */
    fun isNeedEditFlow(typeEnum: CheckFlowAppTypeEnum): Boolean {
        // Starts true and turns false if any optional check has the same appType; String header
        // rows are skipped.
        var needEdit = true
        for (it in choiceChecks) {
            if (it is CheckFlowBean) {
                if (it.appType == typeEnum.value()) {
                    needEdit = false
                }
            }
        }

        return needEdit
    }
}
