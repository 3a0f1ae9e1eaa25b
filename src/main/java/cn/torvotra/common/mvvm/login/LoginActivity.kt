/*
 * Shows the login screen bound to LoginViewModel and, on entry, asks ActivityUtil to clear every
 * activity except this one. The login button hands control to the view model. On devices for which
 * AppUtil.isCheckDevice is true, the screen also shows the device number, and tapping the logo
 * opens a password dialog that can leave the app for the system home screen. Below API 23, camera
 * and audio permission checks run each time the screen resumes.
 */
package cn.torvotra.common.mvvm.login

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import cn.torvotra.common.R
import cn.torvotra.common.databinding.CommonActivityLoginBinding
import cn.torvotra.common.mvvm.broswer.BrowserActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.config.AppConfig
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.utils.ActivityUtil
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.PermissionUtil
import com.zensalin.libcore.utils.ToastUtil
import com.zensalin.statusbar.StatusBarHelper

@Route(path = "/login/user/login")
class LoginActivity : BaseMVVMActivity<LoginViewModel>() {

    private lateinit var dataBinding: CommonActivityLoginBinding

    override fun init(savedInstanceState: Bundle?) {
        StatusBarHelper.setStatusBarColor(this, Color.GRAY)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.common_activity_login)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel;
        ActivityUtil.getInstance().clearAllActivityWithout(LoginActivity::class.java)

        dataBinding.btnLogin.setOnClickListener {
            viewModel.onClickLogin()

        }
        dataBinding.cbUserProtocol.visibility = View.GONE
        // The logo dialog and the network-setting entry are set up only on check devices; on other
        // devices tvNetworkSetting keeps the visibility the layout gives it.
        if (AppUtil.isCheckDevice()) {
            dataBinding.imageViewLogo.setOnClickListener { showInputDialog() }
            // Only one device model, matched against Build.MODEL ignoring case, shows the
            // network-setting entry.
            if ("elink8735".equals(Build.MODEL, ignoreCase = true)) {
                dataBinding.tvNetworkSetting.visibility = View.VISIBLE
            } else {
                dataBinding.tvNetworkSetting.visibility = View.GONE
            }
        }

        if (AppUtil.isCheckDevice()) {
            dataBinding.llDeviceCopyright.visibility = View.VISIBLE
            val imei = AppUtil.getIMEI(this)
            dataBinding.tvUdid.text = "设备编号:$imei"
        }
    }

    /**
     * Builds the agreement sentence with two clickable ranges, and each range opens
     * BrowserActivity with its own url extra.
     */
    private fun setUserProtocol() {
        val mPrivacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(
                    application, BrowserActivity::class.java
                )
                intent.putExtra("url", "https://sso.vendor.example/app/app-privacy.html")
                startActivity(intent)
            }
        }

        val mProtocolClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(
                    application, BrowserActivity::class.java
                )
                intent.putExtra("url", "https://sso.vendor.example/app/app-agreement.html")
                startActivity(intent)
            }
        }

        //16进制颜色
        val ProtocolString = SpannableString("我已阅读并同意《用户协议》和《隐私政策》")
        // Offsets are character indices into the sentence with the end excluded: 7 to 13 covers
        // the six characters of the first bracketed title and 14 to 20 the second, which leaves
        // the joining character at 13 unstyled. Any change to the sentence needs these offsets
        // recomputed.
        ProtocolString.setSpan(ForegroundColorSpan(-0xffff01), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ProtocolString.setSpan(mProtocolClickableSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ProtocolString.setSpan(ForegroundColorSpan(-0xffff01), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ProtocolString.setSpan(mPrivacyClickableSpan, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what passes taps to the ClickableSpans; without it the ranges
        // would only be coloured.
        dataBinding.cbUserProtocol.movementMethod = LinkMovementMethod.getInstance()
        /* 将TextView中的字符串设置成可点击状态 */dataBinding. cbUserProtocol.text = ProtocolString
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Posting queues the checks on the button's message queue, so they run after onResume
            // has returned.
            dataBinding.btnLogin.post {
                PermissionUtil.checkCameraPermission(this)
                PermissionUtil.checkAudioPermission(this)
            }
        }
    }
    /**
     * First tries the Launcher3 component by explicit class name. If starting it throws, it falls
     * back to any activity in the home category, and if that also fails nothing happens.
     */
    fun goLauncher() {
        //原生系统桌面
        try {
            val intent = Intent()
            intent.setClassName("com.android.launcher3", "com.android.launcher3.Launcher")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            try {
                //其他机型桌面
                val intent = Intent(Intent.ACTION_MAIN)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
            } catch (ignore: Exception) {
                //找不到任何桌面
            }
        }
    }

    /**
     * 展示输入Dialog
     */
    private fun showInputDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_input_pwd, null)
        val edPwd = view.findViewById<EditText>(R.id.ed_pwd)
        // The dialog body comes from an inflated layout, and edPwd is read only when OK is
        // pressed.
        val ad = CustomDialogBuilder(this).setTitle("请输入安全密码").
            setShowCloseButton(true).setView(view)
            .setCancel("取消"
            ) { dialog -> dialog.dismiss() }
            .setOk("确定"
            ) { dialog ->
                if (edPwd.text.toString() == AppConfig.safePassword()) {
                    // The text must equal the safe code exactly, with no trimming.
                    goLauncher()
                } else {
                    ToastUtil.show("安全密码错误")
                }

                // The dialog is dismissed after both outcomes, so a wrong entry needs a new logo
                // tap to try again.
                dialog.dismiss()
            }.build()
        // The safe call skips showing the dialog when build returns null.
        ad?.show()
    }
}
