/*
 * Base view model for a single check step. Once the parent CheckViewModel is assigned, it takes
 * its user info, audit data, mode flags and line number from that parent. The flags isCanEdit,
 * isAuditMode and isNeedFix drive the screen, and enableEdit combines them with the parent's
 * edit-flow rule for this step's app type.
 */
package cn.torvotra.vehiclecheck.mvvm.check

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import cn.torvotra.vehiclecheck.bean.CheckAuditBean
import cn.torvotra.vehiclecheck.bean.UserInfoBean
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum

import com.zensalin.libcore.mvvm.BaseViewModel

/**
 * description: 检测模块fragment的ContentViewModel基类
 */
abstract class BaseItemCheckViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 父容器：CheckViewModel
     */
    open var mainCheckViewModel: CheckViewModel? = null
        set(value) {
            field?.lineNo?.removeObserver(lineNoObserver)
            field = value
            if (value == null) {
                return
            }
            val checkUserInfoBean = value.mUserInfoBean.value
            // If the parent has no user info, the beans and edit flags are left as they were, and
            // only the line number mirror is set up.
            if (checkUserInfoBean != null) {
                mUserInfoBean.value = checkUserInfoBean
                checkAuditBean.value = value.checkAuditBean
                // 审核模式不能编辑，其他模式根据检测状态决定是否可编辑
                val isAudit = value.isAudit.value ?: false
                if (isAudit) {
                    isAuditMode.value = true
                    isCanEdit.value = false
                    isNeedFix.value = false
                } else {
                    // Outside audit mode, status 0 makes the inputs editable.
                    isCanEdit.value = checkUserInfoBean.checkStatus == 0
                    // 状态4：需要修复
                    isNeedFix.value = checkUserInfoBean.checkStatus == 4
                }
            }

            // observeForever keeps lineNo in step with the parent without a lifecycle owner; the
            // observer is moved off the previous parent and removed when this view model is cleared.
            value.lineNo.observeForever(lineNoObserver)
        }

    abstract fun getAppType(): CheckFlowAppTypeEnum

    var mUserInfoBean: MutableLiveData<UserInfoBean> = MutableLiveData()
    var checkAuditBean: MutableLiveData<CheckAuditBean> = MutableLiveData()
    var lineNo: MutableLiveData<String> = MutableLiveData()

    private val lineNoObserver = Observer<String> { lineNo.value = it }

    override fun onCleared() {
        mainCheckViewModel?.lineNo?.removeObserver(lineNoObserver)
        super.onCleared()
    }

    /**
     * 是否能修改输入内容
     */
    var isCanEdit: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 审核模式不能编辑
     */
    var isAuditMode: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 是否需要修复
     */
    var isNeedFix: MutableLiveData<Boolean> = MutableLiveData()

    init {
        isAuditMode.value = false
    }

    fun isNeedEditFlow(): Boolean {
        return mainCheckViewModel != null && mainCheckViewModel!!.isNeedEditFlow(getAppType())
    }

    fun goNextPage() {
        mainCheckViewModel?.onClickNext()
    }


    fun hasUserInfo(): Boolean {
        return mUserInfoBean.value != null
    }


    fun enableEdit(): Boolean {
        // Audit mode always blocks editing. Otherwise editing is allowed when isCanEdit is true or
        // when the step needs no edit flow, so isCanEdit false with no edit flow still returns
        // true.
        return (isCanEdit.value == true || !isNeedEditFlow()) && isAuditMode.value != true
    }
}
