/*
 * Runs the launch screen: on first start it shows a consent dialog with two tappable policy links,
 * and only accepting it saves the consent flag and starts the third-party SDKs. After that, and on
 * every later start once the flag is set, startGo decides where to go. A device for which
 * AppUtil.isCheckDevice() is true must first grant every entry in perms. With no stored token it
 * waits two seconds and opens login. Otherwise it refreshes account data over the network before
 * goHome routes by the account's access list. The routing data passes between startGo and goHome
 * through the "APP_ACCOUNT_INFO" model saved in AppPreferencesHelper.
 */
package cn.torvotra.common.mvvm.splash

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import cn.torvotra.common.R
import cn.torvotra.common.apis.Apis
import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.common.config.PermissionConfig
import cn.torvotra.common.customview.StautusBarCustomViewGroup
import cn.torvotra.common.mvvm.broswer.BrowserActivity
import cn.torvotra.common.utils.PermissionUtil
import cn.torvotra.common.utils.PushHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.StrUtil
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import com.alex.voice.SPlayer
import com.amap.api.maps.MapsInitializer
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.upgrade.UpgradeStateListener
import com.zensalin.libcore.utils.TTSHelper
import com.zensalin.libcore.config.AppConfig

class SplashActivity : BaseMVVMActivity<BaseViewModel>() {

    /**
     * Two Apis proxies are built on different Retrofit instances. checkApis is used here only for
     * checkToKt, while apis fetches the user info.
     */
    private val apis = RetrofitUtil.getCommonRetrofit().create(Apis::class.java)
    private val checkApis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    private lateinit var appPreferencesHelper: AppPreferencesHelper
    // Set when a denied permission is left to the system settings; onRestart then tries again.
    private var waitingForSettings = false
    /**
     * Checked and requested only on devices where AppUtil.isCheckDevice() is true. Other devices
     * go straight on without this check.
     */
    private val perms = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.READ_PHONE_STATE,
    )

    override fun init(savedInstanceState: Bundle?) {
        // On check devices, B100 and elink8735 hide the system bar through a broadcast, and
        // TPS980P gets a status-bar overlay instead. Model names are matched exactly, except
        // TPS980P, which ignores case. RebootTool.rebootAtTime is called on every check device,
        // whatever its model.
        if (AppUtil.isCheckDevice()) {
            if (Build.MODEL == "B100" || Build.MODEL == "elink8735") {
                val intent = Intent()
                intent.action = "android.intent.action.SYSTEM_BAR_HIDE"
                sendBroadcast(intent)
            } else if ("TPS980P".equals(Build.MODEL, true)) {
                prohibitDropDown()
            }
            RebootTool.rebootAtTime(this)
        }
        appPreferencesHelper = AppPreferencesHelper.getInstance(application)
        // The "user-protocol" flag is written only by the dialog's agree button. Until it is true,
        // startGo never runs from here.
        if (MMKV.defaultMMKV().decodeBool("user-protocol", false)) {
            startGo()
        } else {
            showUserProtocolDialog()
        }
    }

    private fun showUserProtocolDialog() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.common_dialog_user_protocol, null)
        val text = "为了更好的保障您的权益，请您认真阅读《用户协议》和《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。"
        val ss = SpannableString(text)
        val clickAgreement = ForegroundColorSpan(Color.BLUE)
        // The offsets are character indices into text. 18..24 (end exclusive) covers 《用户协议》 and
        // 25..31 covers 《隐私政策》, brackets included. Each range gets a blue colour span plus a
        // clickable span, so editing the sentence means recounting these numbers.
        ss.setSpan(clickAgreement, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(clickUserProtocol, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickPrivacy = ForegroundColorSpan(Color.BLUE)
        ss.setSpan(clickPrivacy, 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(clickAppPrivacy, 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what makes the ClickableSpans respond to taps inside the TextView.
        view.findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        view.findViewById<TextView>(R.id.tv_content).text = ss
        CustomDialogBuilder(this).setView(view).setOk("同意", object : CustomDialogBuilder.ActionListener {
            override fun onClick(dialog: Dialog) {
                dialog.dismiss()
                // The flag is saved before initSDK and startGo, so a later
                // onRequestPermissionsResult sees consent and resumes navigation. initSDK is
                // called only here, right after consent.
                MMKV.defaultMMKV().encode("user-protocol", true)
                initSDK()
                startGo()
            }

        }).setCancel("不同意", object : CustomDialogBuilder.ActionListener {
            override fun onClick(dialog: Dialog) {
                dialog.dismiss()
                // Declining closes the splash without saving the flag, so the dialog appears again
                // on the next launch.
                this@SplashActivity.finish()
            }

        }).build().show()
    }

    private fun startGo() {
        // On a check device missing any permission, navigation stops here. It resumes from
        // onRequestPermissionsResult, or onRestart after the system settings, once every permission is granted.
        if (AppUtil.isCheckDevice() && !hasPermission(perms)) {
            requestPermissions()
            return
        }
        if (StrUtil.isEmpty(appPreferencesHelper.token)) {
            // With no token there is nothing to refresh. The splash stays for two seconds, then
            // the main thread opens login.
            Observable.just(1).delay(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Int> {
                    override fun accept(t: Int?) {
                        goLogin()
                    }
                })
        } else {
            // zip emits only after all three sources have emitted. So the two requests run in
            // parallel, and the splash shows for at least two seconds even if both answer at once.
            // If either request fails, error() is called instead of success().
            RxResultHelper.getHttpObservable(this as android.content.Context, Observable.zip(
                apis.getUserInfo(),
                checkApis.checkToKt(),
                Observable.just(1).delay(2, TimeUnit.SECONDS),
                Function3<BaseBean<AppAccountInfo>, BaseBean<Boolean>, Int, BaseBean<AppAccountInfo>> { t1, t2, _ ->
                    MMKV.defaultMMKV().encode(AppConfig.KEY_CHECK_TO_KT, t2.data == true)
                    t1
                }
            )).subscribe(object : RxResultSubscriber<AppAccountInfo>() {
                override fun start(d: Disposable?) {
                }

                override fun success(t: BaseBean<AppAccountInfo>) {
                    // Saves the permission tree and the account info. goHome reads
                    // "APP_ACCOUNT_INFO" back right after to pick a destination.
                    val resoures = PermissionUtil.permissionToTree(t.data.resources)
                    AppPreferencesHelper.getInstance(this@SplashActivity.application)
                        .saveModel("APP_PERMISSION", resoures)
                    AppPreferencesHelper.getInstance(this@SplashActivity.application)
                        .saveModel("APP_ACCOUNT_INFO", t.data)
                    goHome()
                }

                // On failure nothing new is saved. goHome then routes with the account info cached
                // by an earlier successful start, or sends the user to login if none was ever
                // saved.
                override fun error(code: Int, msg: String) {
                    ToastUtil.show(msg)
                    goHome()
                }
            })
        }
    }

    @SuppressLint("CheckResult")
    private fun initSDK() {
        // Runs only in the main process. The SDK setup happens off the main thread after a
        // one-second delay, and the returned Disposable is dropped, which the CheckResult
        // suppression covers.
        if (PushHelper.isMainProcess(this)) {
            Observable.just(1).observeOn(Schedulers.newThread()).delay(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Int> {
                    override fun accept(t: Int?) {
                        PushHelper.init(this@SplashActivity)

                        SPlayer.init(this@SplashActivity)
                        SPlayer.instance().useWakeMode(false)
                            .useWifiLock(false)
                            .setUseCache(true)
                        TTSHelper.init(this@SplashActivity)

                        // Bugly初始化
                        Beta.autoCheckUpgrade = true
                        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog
                        Beta.upgradeStateListener = object : UpgradeStateListener {
                            override fun onUpgradeSuccess(p0: Boolean) {}

                            override fun onUpgradeFailed(p0: Boolean) {}

                            override fun onUpgrading(p0: Boolean) {}

                            override fun onDownloadCompleted(p0: Boolean) {}

                            // Only the "no newer version" callback does anything: it shows a toast
                            // when its flag is true. The other upgrade callbacks are left empty.
                            override fun onUpgradeNoVersion(p0: Boolean) {
                                if (p0) {
                                    ToastUtil.show(getString(R.string.common_str_no_update_version))
                                }
                            }
                        }
                        Bugly.init(this@SplashActivity, "YOUR_BUGLY_APP_ID", false)

                        // 初始化高德
                        MapsInitializer.updatePrivacyShow(this@SplashActivity, true, true)
                        MapsInitializer.updatePrivacyAgree(this@SplashActivity, true)
                    }
                })
        }
    }

    /**
     * Backs the 18..24 span. It opens BrowserActivity with the agreement page passed in the "url"
     * extra.
     */
    private val clickUserProtocol: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(application, BrowserActivity::class.java)
            intent.putExtra("url", "https://sso.example/app/app-agreement.html")
            startActivity(intent)
        }
    }
    /**
     * Backs the 25..31 span and opens the privacy page the same way.
     */
    private val clickAppPrivacy = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(application, BrowserActivity::class.java)
            intent.putExtra(
                "url",
                "https://sso.example/app/app-privacy.html"
            )
            startActivity(intent)
        }
    }

    private fun goLogin() {
        ARouter.getInstance().build("/login/user/login").navigation(this)
        finish()
    }

    /**
     * The destination comes from cached data, not from the network response directly. So this
     * method works the same after success() and after error().
     */
    private fun goHome() {
        val model =
            AppPreferencesHelper.getInstance(this@SplashActivity.application)
                .getModelByTypeToken(
                    "APP_ACCOUNT_INFO",
                    TypeToken.get(AppAccountInfo::class.java)
                ) as AppAccountInfo?
        val list = mutableListOf<String>()
        val access = model?.access
        // Having no account info, or an account without an access list, counts as not logged in.
        if (access == null) {
            ARouter.getInstance().build("/login/user/login").navigation()
            finish()
            return
        }
        // Only entries that PermissionConfig.isSupport accepts count toward routing. Unsupported
        // ones are ignored.
        access.forEach {
            if (PermissionConfig.isSupport(it)) {
                list.add(it)
            }
        }
        // Check devices always open the check module, whatever the access list holds.
        if (AppUtil.isCheckDevice()) {
            ARouter.getInstance().build("/check/index").navigation()
            finish()
        } else {
            // A single supported entry picks its module: CHECK goes to check, TRAIN goes to train,
            // anything else goes to main. With zero or several supported entries, for example both
            // CHECK and TRAIN, the user lands on the main screen.
            if (list.size == 1) {
                when (list[0]) {
                    PermissionConfig.CHECK.value -> {
                        ARouter.getInstance().build("/check/index").navigation()
                    }
                    PermissionConfig.TRAIN.value -> {
                        ARouter.getInstance().build("/train/index").navigation()
                    }
                    else -> {
                        ARouter.getInstance().build("/main/index").navigation()
                    }
                }
                finish()
            } else {
                ARouter.getInstance().build("/main/index").navigation()
                finish()
            }
        }
    }

    private fun requestPermissions() {
        // The two-argument call is the framework's Activity.requestPermissions with request code
        // 101, which onRequestPermissionsResult matches on. Below Android M hasPermission always
        // returns true, so no request is made.
        if (!hasPermission(perms) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(perms, 101)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            // A single denied entry shows a toast and asks again at once while the system still
            // asks the user for it; one it denies at once is left to the system settings, and
            // onRestart asks again when the user comes back.
            for ((index, i) in grantResults.withIndex()) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.show("请在系统设置中允许所有权限")
                    if (shouldShowRequestPermissionRationale(permissions[index])) requestPermissions() else waitingForSettings = true
                    return
                }
            }
            // Navigation resumes only if consent was already given. Otherwise the consent dialog
            // stays in control and calls startGo itself.
            if (MMKV.defaultMMKV().decodeBool("user-protocol", false)) {
                startGo()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Back from the system settings: goes on, or asks again for what is still missing.
        if (waitingForSettings) {
            waitingForSettings = false
            startGo()
        }
    }

    private fun hasPermission(perms: Array<String>): Boolean {
        // Runtime checks exist only from M on, so older versions report true. It returns false at
        // the first permission that is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            perms.forEach {
                if (PackageManager.PERMISSION_GRANTED != checkSelfPermission(it))
                    return false
            }
        }
        return true
    }

    /// 禁用下拉栏方法
    private fun prohibitDropDown() {
        val localLayoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        // The overlay is a system-level window pinned to the top at full width. It is not
        // focusable, and FLAG_NOT_TOUCH_MODAL lets touches outside its area reach the windows
        // below.
        localLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
        localLayoutParams.gravity = Gravity.TOP
        localLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    // this is to enable the notification to recieve touch events
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    // Draws over status bar
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height scales with the font-scaled density. For example, 50 × scaledDensity 2.0
        // gives a strip 100 px tall.
        localLayoutParams.height =
            (50 * resources.displayMetrics.scaledDensity).toInt();
        localLayoutParams.format = PixelFormat.TRANSPARENT;
        val view: View = StautusBarCustomViewGroup(this);
        val manager: WindowManager? = windowManager;
        // The view is added only when a WindowManager is available, and nothing here removes it
        // again.
        if (manager != null) {
            manager.addView(view, localLayoutParams);
        };
    }
}
