/*
 * Runs the home screen of the vehicle-check app. It binds the layout to HomeViewModel and wires
 * the top-bar icon to open and close the drawer. Extra drawer entries appear only when
 * AppUtil.isCheckDevice() is true. init puts one recognition fragment into fl_content, chosen by a
 * stored MMKV flag, and then asks the server whether the password must be changed; if it must, all
 * activities are cleared and the forced password-change route opens. Every onResume posts an
 * update check that carries the package name, the version code and a device identifier.
 */
package cn.torvotra.vehiclecheck.mvvm.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.databinding.DataBindingUtil

import cn.torvotra.common.apis.Apis
import cn.torvotra.common.mvvm.networksetting.NetworkSettingActivity
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.ActivityHomeBinding
import cn.torvotra.vehiclecheck.mvvm.devicestate.DeviceStateActivity
import cn.torvotra.vehiclecheck.mvvm.kaitou.recognition.KTRecognitionFragment
import cn.torvotra.vehiclecheck.mvvm.recognition.RecognitionFragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.zensalin.libcore.BaseApplication
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.config.AppConfig
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.update.CustomUpdateParser
import com.zensalin.libcore.utils.ActivityUtil
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.ToastUtil
import com.zensalin.libcore.utils.log
import com.xuexiang.xupdate.aria.AriaDownloader
import com.xuexiang.xupdate.easy.EasyUpdate

import io.reactivex.disposables.Disposable

@Route(path = "/check/index")
class HomeActivity :BaseMVVMActivity<HomeViewModel>(){
    /**
     * Assigned at the start of init; the drawer listener and the later steps read it, so nothing
     * may touch it before init runs.
     */
    private lateinit var dataBinding : ActivityHomeBinding
    /**
     * Built once, when the activity is constructed, from the shared Retrofit instance;
     * needModifyPassword uses it.
     */
    private val apis: Apis = RetrofitUtil.getCommonRetrofit().create(Apis::class.java)
    override fun init(savedInstanceState: Bundle?) {
        // Setting lifecycleOwner lets LiveData in the bound layout update the views while this
        // activity is active.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        // Binds the drawer's clicks now, before the check-device branch below sets its own.
        dataBinding.executePendingBindings()
        dataBinding.topBarLayout.setNavigationIcon(R.drawable.ic_menu)
        dataBinding.topBarLayout.setNavigationOnClickListener {
            // The root view of the included leftDraw layout is the drawer being toggled, so one
            // icon both opens and closes it.
            if (dataBinding.drawerLayout.isDrawerOpen(dataBinding.leftDraw.root)) {
                this.dataBinding.drawerLayout.closeDrawer(this.dataBinding.leftDraw.root)
            } else {
                this.dataBinding.drawerLayout.openDrawer(this.dataBinding.leftDraw.root)
            }
        }
        // The code only ever sets these entries to VISIBLE; on other devices they keep whatever
        // visibility the layout gives them.
        if(AppUtil.isCheckDevice()){
            findViewById<View>(R.id.layout_system_setting).run{
                visibility=View.VISIBLE
                setOnClickListener {
                    showInputDialog()
                }
            }
            findViewById<View>(R.id.layout_device_state).run{
                visibility=View.VISIBLE
                setOnClickListener {
                    startActivity(Intent(this@HomeActivity, DeviceStateActivity::class.java))
                }
            }
            findViewById<View>(R.id.layout_person_input).run{
                visibility=View.VISIBLE
                setOnClickListener {
                    ARouter.getInstance().build("/check/personinput").navigation()
                }
            }
            // Shown for a single device model, matched ignoring case, and only inside the
            // check-device branch.
            if ("elink8735".equals(Build.MODEL, ignoreCase = true)){
                findViewById<View>(R.id.layout_network_setting).run{
                    visibility=View.VISIBLE
                    setOnClickListener {
                        startActivity(Intent(application, NetworkSettingActivity::class.java))
                    }
                }
            }

        }
        supportFragmentManager.beginTransaction().apply {
            // The default of true means that when the key has never been stored,
            // KTRecognitionFragment is loaded.
            if(MMKV.defaultMMKV().decodeBool(AppConfig.KEY_CHECK_TO_KT,true)){
                replace(R.id.fl_content, KTRecognitionFragment())
            }else{
                replace(R.id.fl_content, RecognitionFragment())
            }
            // Allowing state loss keeps the commit from throwing if the activity state has already
            // been saved.
            commitAllowingStateLoss()
        }
        // Called after the fragment is set, so the home content is in place before any forced
        // redirect.
        needModifyPassword()
    }

    override fun onResume() {
        super.onResume()
        val context: Context = this
        val packageName = AppUtil.getPackageInfo(context).packageName
        val versionCode = AppUtil.getPackageVersionCode(context)
        // On check devices sn is the IMEI; on any other device it is the literal "Phone".
        val sn = if (AppUtil.isCheckDevice()) AppUtil.getIMEI(context) else "Phone"
        // Runs on every resume, including returns from other screens, so the check repeats each
        // time; isGet(false) sends it as a POST, and CustomUpdateParser reads the reply.
        EasyUpdate.create(application, AppConfig.BASE_LOGIN_URL + "sso/appVersionApi/checkVersion")
            .updateHttpService(AriaDownloader.getUpdateHttpService(context))
            .supportBackgroundUpdate(true)
            .isGet(false)
            .updateParser(CustomUpdateParser())
            .params(
                mapOf(
                    "appKey" to packageName,
                    "versionCode" to versionCode,
                    "sn" to sn
                )
            )
            .build().update()
        log("update")
    }
    fun goLauncher() {
        try { // 直接打开系统桌面
            val intent = Intent()
            // The explicit launcher3 component is tried first; NEW_TASK lets the home screen start
            // in its own task.
            intent.setClassName("com.android.launcher3", "com.android.launcher3.Launcher")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: java.lang.Exception) { // 不成功 则打开默认桌面
            try {
                // Fallback: any activity that handles the HOME category; if this also fails,
                // nothing happens.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
            } catch (e: java.lang.Exception) {
            }
        }
    }
    private fun showInputDialog(){
        val view = LayoutInflater.from(this@HomeActivity).inflate(R.layout.dialog_input_pwd, null)
        val edPwd = view.findViewById<EditText>(R.id.ed_pwd)
        var dialog = CustomDialogBuilder(this@HomeActivity)
            .setTitle("请输入安全密码").setShowCloseButton(true)
            .setView(view)
            .setCancel("取消") { dialog -> dialog.dismiss() }
            .setOk("确定") { dialog ->
                if (edPwd.text.toString() == AppConfig.safePassword()) {
                    goLauncher()
                } else {
                    ToastUtil.show("安全密码错误")
                }
                dialog.dismiss()
            }.build()
        dialog?.show()
    }
    private fun needModifyPassword(){
        // The error and start handlers are empty, so a failed request leaves the user on the home
        // screen with no message.
        RxResultHelper.getHttpObservable(this as Context, apis.needModifyPassWord()).subscribe(object : RxResultSubscriber<Boolean>() {
            override fun success(t: BaseBean<Boolean>) {
                // Comparing with true treats null data the same as false.
                if(t.data == true){
                    // Every activity is cleared first, so the password screen is started with the
                    // application instance rather than this activity.
                    ActivityUtil.getInstance().clearAllActivity()

                    ARouter.getInstance().build("/common/modifypassword")
                        .withBoolean("isForceModify", true).navigation(BaseApplication.getInstance())
                    ToastUtil.show("请修改密码")
                }
            }

            override fun error(code: Int, msg: String?) {
            }

            override fun start(d: Disposable?) {
            }
        });
    }

}
