/*
 * Handles password login: it keeps the typed account and password in LiveData, encrypts both, and
 * chains three requests into one Rx stream. The stream runs login, then a check query on a second
 * Retrofit client, then user info. The token from the first response is stored before the second
 * request is built. On success it saves the account, user id, account model and permission tree,
 * then opens a home page picked from the supported permissions. The view model clears stored
 * tokens when it is built, and onCreate unbinds the previous user's push alias.
 */
package cn.torvotra.common.mvvm.login

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.torvotra.common.apis.Apis
import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.common.bean.LoginResp
import cn.torvotra.common.config.PermissionConfig
import cn.torvotra.common.mvvm.networksetting.NetworkSettingActivity
import cn.torvotra.common.mvvm.smslogin.SMSLoginActivity
import cn.torvotra.common.utils.PermissionUtil
import cn.torvotra.common.utils.RSAUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.config.AppConfig
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.exception.ApiException
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class LoginViewModel(
        app: Application
) : BaseViewModel(app) {
    private val TAG = "LoginViewModel"

    /**
     * Keys in the sp_login_account file. The account outlives logout so it can prefill userName,
     * and the user id lets onCreate unbind the previous alias.
     */
    private val sp_login_account_key = "KEY_LOGIN_ACCOUNT"
    private val sp_login_user_id_key = "KEY_USER_ID_ACCOUNT"
    // 创建Api接口实例
    private val apis = RetrofitUtil.getCommonRetrofit().create(Apis::class.java)
    // 创建检查和知的Api接口实例
    private val checkApis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    /**
     * Holds the token and saved models. It is cleared in init and written during login.
     */
    private val appPreferencesHelper = AppPreferencesHelper.getInstance(getApplication())
    //public key
    private val publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC+mEDzYLbKNB9rbOuvGgwdBUpPaHryRGarxBQppkOzlj+ouep8MMq1Xg7NBkjLOV2vnn4E5AVvX0XVOmBg8W5eNQ1uS1HCG2fie8BpXGgl1pWj/HYIrA2d/U7xxvMO8UMhAGfMdaGrPrGdZTr95pzL/q+VJZOcqSAgux/YEdu11wIDAQAB"

    /**
     * 登录成功，把账号等信息保存到SharedPreferences中以便退出后直接使用
     */
    private val loginSharedPreferences: SharedPreferences by lazy { app.getSharedPreferences("sp_login_account", Context.MODE_PRIVATE) }

    /**
     * Filled from the last successful login, or an empty string when none was saved.
     */
    var userName = MutableLiveData<String>().apply {
        value = loginSharedPreferences.getString(sp_login_account_key, "")
    }

    var passWord = MutableLiveData<String>()

    /**
     * Runs on every construction, so a token from an earlier session is never reused and the user
     * has to log in again.
     */
    init {
        /**
         * 清除存在本地的token，每次进来是要登录的
         */
        appPreferencesHelper.removeAll()
    }

    override fun onCreate() {
        super.onCreate()
        // This is the id saved by the last successful login. An empty or missing value skips the
        // unbind, and the callback logs the same message whether or not it succeeded.
        val userId = loginSharedPreferences.getString(sp_login_user_id_key, "")
        if (!userId.isNullOrEmpty()){
            PushAgent.getInstance(getApplication()).deleteAlias(userId, "user_id", object : UTrack.ICallBack {
                override fun onMessage(isSuccess: Boolean, message: String?) {
                    Log.i(TAG, "别名解绑成功")
                }
            })
        }
    }

    /**
     * Passes the current account text, possibly null, to the SMS login screen under the "Account"
     * extra.
     */
    fun clickSMSLogin(){
        val intent = Intent(getApplication(), SMSLoginActivity::class.java)
        intent.putExtra("Account", userName.value)
        startActivity(intent)
    }

    fun clickNetworkSetting(){
        startActivity(Intent(getApplication(), NetworkSettingActivity::class.java))
    }

    @SuppressLint("CheckResult")
    fun onClickLogin() {
        // Blank checks stop the request before encryption, and whitespace-only input counts as
        // blank.
        if (userName.value.isNullOrBlank()) {
            ToastUtil.show("请输入用户名")
            return
        }
        if (passWord.value.isNullOrBlank()) {
            ToastUtil.show("请输入密码")
            return
        }
        // Each field is encrypted on its own with the embedded public key, and rememberMe is
        // always sent as 1.
        val encodeUserName = RSAUtil.encryptByPublicKey(publicKey, userName.value)
        val encodePassWord = RSAUtil.encryptByPublicKey(publicKey, passWord.value)
        val jsonObject = JsonObject()
        jsonObject.addProperty("username", encodeUserName)
        jsonObject.addProperty("password", encodePassWord)
        jsonObject.addProperty("rememberMe", 1)
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.login(jsonObject))
                .flatMap<BaseBean<*>?> {
                    // Only code 200 goes on. The data is cast to LoginResp, and its id_token is
                    // saved before the check request is created.
                    if (it.code == 200){
                        val loginResp = it.data as LoginResp
                        val token = loginResp.id_token
                        AppPreferencesHelper.getInstance(getApplication()).setToken(token)
                        RxResultHelper.getHttpObservable(lifecycleProvider, checkApis.checkToKt())
                    } else{
                        // Any other code becomes an ApiException with the server message and code,
                        // which skips the later steps and reaches error().
                        Observable.error(ApiException(it.message, it.code))
                    }
                }
                .flatMap { baseBean: BaseBean<*> ->
                    val canCheck = baseBean.data as Boolean?
                    MMKV.defaultMMKV().encode(AppConfig.KEY_CHECK_TO_KT, canCheck == true)
                    // The check result is read as a nullable Boolean. Only true stores true, while
                    // null or false store false. The user-info response is what the subscriber
                    // receives.
                    RxResultHelper.getHttpObservable(lifecycleProvider, apis.getUserInfo())
                }
                .subscribe(object : RxResultSubscriber<AppAccountInfo>() {
                    // The loading dialog shows on subscribe and is dismissed in both error and
                    // success.
                    override fun start(d: Disposable) {
                        showDialog()
                    }

                    override fun error(code: Int, msg: String) {
                        dismissDialog()
                        ToastUtil.show(msg)
                    }

                    override fun success(t: BaseBean<AppAccountInfo?>) {
                        dismissDialog()
                        // The account saved here prefills userName next time, and the user id is
                        // what onCreate later unbinds.
                        loginSharedPreferences.edit().putString(sp_login_account_key, userName.value).apply()
                        loginSharedPreferences.edit().putString(sp_login_user_id_key, t.data!!.id).apply()
                        AppPreferencesHelper.getInstance(getApplication()).saveModel("APP_ACCOUNT_INFO", t.data)
                        // access holds the permission strings. resources is turned into a tree and
                        // saved under "APP_PERMISSION".
                        val devicesAndPermission = t.data!!.access
                        val permissionTree = PermissionUtil.permissionToTree(t.data!!.resources)
                        AppPreferencesHelper.getInstance(getApplication()).saveModel("APP_PERMISSION", permissionTree)
                        //根据检查或训练权限跳转首页
                        val pList = arrayListOf<String>()
                        // When access is null nothing below runs, so the login screen stays open
                        // with no navigation.
                        devicesAndPermission?.let {
                            for(access in it){
                                if (PermissionConfig.isSupport(access)) pList.add(access)
                            }
                            //有检查权限或者有训练权限直接到首页
                            if (AppUtil.isCheckDevice()){
                                // Check devices always go to the check home, whatever permissions
                                // they have.
                                ARouter.getInstance().build("/check/index").navigation()
                                finish()
                            } else{
                                // Only permissions that PermissionConfig.isSupport accepts are
                                // counted. With exactly one, CHECK opens /check/index, TRAIN opens
                                // /train/index and anything else opens /main/index. With zero or
                                // several, /main/index opens. For example, one supported check
                                // permission plus one unsupported value gives size 1 and
                                // /check/index.
                                if (pList.size == 1){
                                    if (pList[0] == PermissionConfig.CHECK.value){
                                        startActivity("/check/index")
                                    } else if (pList[0] == PermissionConfig.TRAIN.value){
                                        startActivity("/train/index")
                                    } else {
                                        startActivity("/main/index")
                                    }
                                    // Finishing after navigation takes login off the back stack.
                                    finish()
                                } else {
                                    /**
                                     * 混合权限
                                     */
                                    startActivity("/main/index")
                                    finish()
                                }
                            }
                        }
                    }
                })
    }



}
