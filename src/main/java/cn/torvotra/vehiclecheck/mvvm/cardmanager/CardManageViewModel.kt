/*
 * Holds the binding screen's state and calls the server through Apis. requestUserInfo loads an
 * account, remembers its id and turns the response into display strings: two card labels, a
 * station label and whether any card is bound. bindCard1 and bindCard2 send the loaded account's
 * id with one card field, then reload the account so the labels show the new binding. Every
 * request shows a dialog, dismisses it on success or error, and toasts the message on error.
 */
package cn.torvotra.vehiclecheck.mvvm.cardmanager

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.torvotra.common.apis.Apis
import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.vehiclecheck.enums.UserRoleType

import com.google.gson.JsonObject
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.disposables.Disposable

class CardManageViewModel(val app: Application) : BaseViewModel(app) {

    private val apis = RetrofitUtil.getCommonRetrofit().create(Apis::class.java)

    val userInfo = MutableLiveData<AppAccountInfo>()

    /**
     * Set by requestUserInfo and reused to refresh after a binding; the bind bodies send
     * userInfo's id instead.
     */
    private var userId: String? = null

    val stationName = MutableLiveData<String>()
    val hadCardInfo = MutableLiveData<Boolean>()
    val card1No = MutableLiveData<String>()
    val card2No = MutableLiveData<String>()

    fun requestUserInfo(id: String?) {
        userId = id

        showDialog()

        RxResultHelper
                .getHttpObservable(
                    lifecycleProvider,
                    apis.getUserInfoById(userId)
                )
                .subscribe(object : RxResultSubscriber<AppAccountInfo>() {
                    override fun start(d: Disposable?) {

                    }

                    override fun error(code: Int, msg: String?) {
                        dismissDialog()

                        ToastUtil.show(msg)
                    }

                    override fun success(t: BaseBean<AppAccountInfo>?) {
                        dismissDialog()

                        userInfo.value = t?.data

                        // An empty or missing snOne clears the label to null. Otherwise the number
                        // gets the caption prefix, so snOne "123" becomes "卡号:123".
                        if (t?.data?.snOne.isNullOrEmpty()) {
                            card1No.value = null
                        } else {
                            card1No.value = "卡号:${t?.data?.snOne}"
                        }

                        if (t?.data?.snTwo.isNullOrEmpty()) {
                            card2No.value = null
                        } else {
                            card2No.value = "卡号:${t?.data?.snTwo}"
                        }

                        // 设置岗位
                        val stationNameStr = t?.data?.type?.let {
                            // valueOf throws IllegalArgumentException for a type outside
                            // UserRoleType. The label then holds the matching constant's name, and
                            // a missing type leaves an empty string.
                            UserRoleType.valueOf(it).name
                        }
                        stationName.value = stationNameStr?.let {
                            "岗位：$it"
                        } ?: ""

                        // Reads the labels set just above, so for example snOne "A1" with an empty
                        // snTwo gives true.
                        hadCardInfo.value = !card1No.value.isNullOrEmpty() || !card2No.value.isNullOrEmpty()

                    }

                })

    }

    fun bindCard1(cardId: String?) {

        showDialog()

        val paramsJson = JsonObject()
        // The id is null if no load has succeeded. The body carries only id and snOne.
        paramsJson.addProperty("id", userInfo.value?.id)
        paramsJson.addProperty("snOne", cardId)

        RxResultHelper
                .getHttpObservable(
                    lifecycleProvider,
                    apis.bindUserCard(paramsJson)
                )
                .subscribe(object : RxResultSubscriber<Any>() {
                    override fun start(d: Disposable?) {

                    }

                    override fun error(code: Int, msg: String?) {
                        dismissDialog()

                        ToastUtil.show(msg)
                    }

                    override fun success(t: BaseBean<Any>?) {
                        dismissDialog()

                        // The dialog is dismissed before requestUserInfo shows it again for the
                        // refresh.
                        requestUserInfo(userId)
                    }

                })

    }

    /**
     * Works like bindCard1 but sends snTwo.
     */
    fun bindCard2(cardId: String?) {

        showDialog()

        val paramsJson = JsonObject()
        paramsJson.addProperty("id", userInfo.value?.id)
        paramsJson.addProperty("snTwo", cardId)

        RxResultHelper
                .getHttpObservable(
                    lifecycleProvider,
                    apis.bindUserCard(paramsJson)
                )
                .subscribe(object : RxResultSubscriber<Any>() {
                    override fun start(d: Disposable?) {

                    }

                    override fun error(code: Int, msg: String?) {
                        dismissDialog()

                        ToastUtil.show(msg)
                    }

                    override fun success(t: BaseBean<Any>?) {
                        dismissDialog()

                        requestUserInfo(userId)
                    }

                })

    }


}
