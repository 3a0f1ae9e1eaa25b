/*
 * Base for per-item check view models, which keep a link to the parent KTCheckViewModel and
 * forward navigation calls to it. Assigning the parent copies its current ktCheckParam into
 * mUserInfoBean, which hasUserInfo reads.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.torvotra.vehiclecheck.bean.KTCheckParam
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum

import com.zensalin.libcore.mvvm.BaseViewModel

abstract class KTBaseItemCheckViewModel(application: Application) : BaseViewModel(application){

    open var mainCheckViewModel:KTCheckViewModel?=null
        set(value) {
            field = value
            // Only a value present at the moment of assignment is copied. No observer is added, so
            // later changes to the parent's ktCheckParam do not reach mUserInfoBean through this
            // setter.
            if (value != null){
                value.ktCheckParam.value?.let {
                    mUserInfoBean.value=it
                }

            }
        }

    var mUserInfoBean= MutableLiveData<KTCheckParam>()

    abstract fun getAppType():CheckFlowAppTypeEnum
    fun goNextPage(autoCheck:Boolean = false){
        mainCheckViewModel?.onClickNext(autoCheck)
    }

    fun goCheckTemperrature(){
        mainCheckViewModel?.goFirstPage(true)
    }

    fun endCheck(){
        mainCheckViewModel?.goLastPage()
    }
    fun hasUserInfo():Boolean{
        return mUserInfoBean.value != null
    }

}
