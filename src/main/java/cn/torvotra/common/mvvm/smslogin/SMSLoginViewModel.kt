/*
 * Runs a two-step SMS login. clickNext rejects an empty account and asks the server to send a
 * code. On success, status becomes 1, the code field is cleared through a bus event, the returned
 * phone is stored and a 60-second resend countdown starts. When code entry finishes, one Rx chain
 * runs three requests in order: it verifies the code and saves the token, stores a check flag in
 * MMKV, then fetches user info. It then saves the account, user id and permission tree and routes
 * to a start screen.
 */
package cn.torvotra.common.mvvm.smslogin

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import cn.torvotra.common.R
import cn.torvotra.common.apis.Apis
import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.common.bean.LoginResp
import cn.torvotra.common.config.PermissionConfig
import cn.torvotra.common.utils.PermissionUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.config.AppConfig
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.ActivityUtil
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SMSLoginViewModel(val app: Application) : BaseViewModel(app) {

    /**
     * 0 is the account-entry step and 1 is the code-entry step, reached only after a send
     * succeeds; the activity's back handler reads and resets it.
     */
    val status = MutableLiveData(0)

    val account = MutableLiveData("")
    val phone = MutableLiveData("")

    val sendTip = MutableLiveData("")

    /**
     * Resend countdown state: false while the timer runs, true once it completes.
     */
    val canResendPwd = MutableLiveData(false)
    val pwdResendText = MutableLiveData("")
    private var timerDisposable: Disposable? = null


    private val apis: Apis = RetrofitUtil.getCommonRetrofit().create(Apis::class.java)
    /**
     * A separate Retrofit instance, used here only for the checkToKt request.
     */
    private val checkApis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    private val sp_login_account_key = "KEY_LOGIN_ACCOUNT"
    private val sp_login_user_id_key = "KEY_USER_ID_ACCOUNT"
    /**
     * Created on first use; it holds the last logged-in account and user id, written after a
     * successful login.
     */
    private val loginSharedPreferences: SharedPreferences by lazy {
        app.getSharedPreferences(
            "sp_login_account", Context.MODE_PRIVATE
        )
    }

    // 点击下一步
    fun clickNext() {
        // 账号判空
        if (account.value.isNullOrEmpty()) {
            ToastUtil.show("请输入账号")
            return
        }

        clickSendSMS()
    }

    // 点击发送短信验证码
    fun clickSendSMS() {
        // Does nothing when account is null; only clickNext also rejects an empty string.
        account.value?.let { requestSendSMSCode(it) }
    }

    fun onFinishPwd(pwd: String) {
        requestVerificationSMSCode(pwd)
    }

    // 定时器
    private fun startTimer() {
        // The first tick comes at once, then one per second; take(61) with 60 - t gives 60 down to
        // 0 (tick 5 shows "55s"), and onComplete runs right after the 0 is shown.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60 + 1).
            map { t -> 60 - t }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(object : io.reactivex.functions.Consumer<Disposable> {
                override fun accept(t: Disposable?) {

                }
            })
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    timerDisposable?.dispose()
                    timerDisposable = d
                    canResendPwd.value = false
                }

                override fun onNext(t: Long) {
                    pwdResendText.value = "${t}s后重新获取"
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    pwdResendText.value = "重新发送验证码"
                    canResendPwd.value = true
                }
            })
    }

    // 请求验证码
    private fun requestSendSMSCode(account: String) {
        val requestObject = JsonObject()
        requestObject.addProperty("username", account)
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.sendSMSCode(requestObject))
            .subscribe(object : RxResultSubscriber<String>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun success(t: BaseBean<String>?) {
                    dismissDialog()
                    // Switches the view to the code step; the bus event makes the activity clear
                    // any code typed for an earlier send.
                    status.value = 1
                    sendBusEvent("clearSMSCode")
                    // The phone returned by the server is sent back in the verification request
                    // along with the account.
                    phone.value = t?.data
                    sendTip.value = app.getString(R.string.common_sms_send_info_prefix) + phone.value
                    startTimer()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }
            })
    }


    // 请求登录验证码
    private fun requestVerificationSMSCode(code: String) {
        val requestObject = JsonObject()
        requestObject.addProperty("username", account.value)
        requestObject.addProperty("phone", phone.value)
        requestObject.addProperty("code", code)
        requestObject.addProperty("rememberMe", 1)
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.verificationSMSCode(requestObject))
            .flatMap {
                // Only a 200 reply is treated as a LoginResp; its token is stored before the check
                // request starts. Any other code becomes an ApiException, which ends the chain and
                // reaches error().
                if (it.code == 200) {
                    val data = it.data as LoginResp
                    val idToken = data.id_token
                    AppPreferencesHelper.getInstance(getApplication()).setToken(idToken)
                    return@flatMap RxResultHelper.getHttpObservable(lifecycleProvider, checkApis.checkToKt())
                }
                return@flatMap Observable.error(ApiException(it.message, it.code))
            }
            .flatMap {
                // Any data value other than true, including null, is stored as false.
                val checkToKt = it.data == true
                MMKV.defaultMMKV()
                    .encode(AppConfig.KEY_CHECK_TO_KT, checkToKt)
                return@flatMap RxResultHelper.getHttpObservable(lifecycleProvider, apis.getUserInfo())
            }
            .subscribe(object : RxResultSubscriber<AppAccountInfo>() {
                override fun start(d: Disposable) {
                    showDialog()
                }

                override fun success(t: BaseBean<AppAccountInfo>) {
                    dismissDialog()
                    // The account and user id are saved here so a later login screen can read them
                    // from this preference file.
                    loginSharedPreferences.edit().putString(sp_login_account_key, account.value).apply()
                    loginSharedPreferences.edit().putString(sp_login_user_id_key, t.data.id).apply()
                    AppPreferencesHelper.getInstance(getApplication()).saveModel("APP_ACCOUNT_INFO", t.data)
                    // 需要跳转的列表
                    val accessList = t.data.access
                    // 缓存权限信息
                    val rootResources = PermissionUtil.permissionToTree(t.data.resources)
                    AppPreferencesHelper.getInstance(getApplication()).saveModel("APP_PERMISSION", rootResources)


                    // Keeps only the access entries that PermissionConfig supports; their count
                    // decides the destination below.
                    val toActivityList = arrayListOf<String>()
                    if (accessList != null) {
                        accessList.forEach {
                            if (PermissionConfig.isSupport(it)) {
                                toActivityList.add(it)
                            }
                        }
                        // The activity stack is cleared and a destination opened only when the
                        // access list is non-null; with a null list, no screen is opened.
                        ActivityUtil.getInstance().clearAllActivity()
                        // Check devices always go to /check/index. Otherwise a single supported
                        // entry picks the check, train or main screen, and zero or several entries
                        // open main.
                        if (AppUtil.isCheckDevice()) {
                            ARouter.getInstance().build("/check/index").navigation()
                        } else {
                            if (toActivityList.size == 1) {
                                when (toActivityList[0]) {
                                    PermissionConfig.CHECK.value -> {
                                        startActivity("/check/index")
                                    }
                                    PermissionConfig.TRAIN.value -> {
                                        startActivity("/train/index")
                                    }
                                    else -> {
                                        // default main activity
                                        startActivity("/main/index")
                                    }
                                }
                            } else {
                                startActivity("/main/index")
                            }
                        }
                    }
                }

                // Receives failures from any of the three chained requests, including the
                // ApiException raised for a non-200 verification reply.
                override fun error(code: Int, msg: String) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }
            })
    }

    override fun onCleared() {
        timerDisposable?.dispose()
        super.onCleared()
    }

}
