/*
 * Base for item-check view models: each declares its appType, and goNextPage forwards autoCheck to
 * mainCheckViewModel.onClickNext, doing nothing while that reference is unset.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck

import android.app.Application

import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum

import com.zensalin.libcore.mvvm.BaseViewModel

abstract class KTBaseItemCheckViewModel (application: Application) : BaseViewModel(application) {
    abstract val appType:CheckFlowAppTypeEnum
    var mainCheckViewModel:KTHealthCheckViewModel? = null
    fun goNextPage(autoCheck:Boolean=false) {
        if (mainCheckViewModel != null) {
            mainCheckViewModel!!.onClickNext(autoCheck)
        }
    }
}
