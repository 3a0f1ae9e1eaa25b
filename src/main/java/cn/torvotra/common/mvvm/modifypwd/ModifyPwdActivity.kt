/*
 * Shows a change-password form whose OK button checks the three input fields in order, showing at
 * most one inline error per tap, then passes the old and new password to ModifyPwdViewModel for
 * its own checks and the server call. The isForceModify flag comes from the launching intent
 * through the matching injector and is restored from saved state in init. It is also written back
 * in onSaveInstanceState, so it survives recreation. The flag decides whether the exit button is
 * shown. That button leads to a dialog that wipes stored preferences, closes every activity and
 * routes to the login screen.
 */
package cn.torvotra.common.mvvm.modifypwd

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.torvotra.common.R
import cn.torvotra.common.databinding.ActivityModifyPwdBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.utils.ActivityUtil
import com.zensalin.libcore.utils.AppPreferencesHelper
import kotlin.jvm.JvmField

@Route(path = "/common/modifypassword")
class ModifyPwdActivity : BaseMVVMActivity<ModifyPwdViewModel>() {

    private lateinit var dataBinding: ActivityModifyPwdBinding

    @JvmField
    @Autowired(name = "isForceModify")
    var isForceModify = false

    override fun init(savedInstanceState: Bundle?) {
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_modify_pwd) as ActivityModifyPwdBinding
        dataBinding.lifecycleOwner = this

        dataBinding.topBarLayout.setNavigationOnClickListener { finish() }

        dataBinding.btnOk.setOnClickListener {
            val orgPwd = dataBinding.textInputEditTextOrgPwd.text.toString()
            val newPwd = dataBinding.textInputEditTextNewPwd.text.toString()
            val newPwd1 = dataBinding.textInputEditTextNewPwd1.text.toString()
            // Each check returns at the first failure. Setting the error to null on success
            // removes a message left over from an earlier tap.
            if (orgPwd.isEmpty()) {
                dataBinding.textInputLayoutOrgPwd.error = "请输入原密码"
                return@setOnClickListener
            } else {
                dataBinding.textInputLayoutOrgPwd.error = null
            }

            if (newPwd.isEmpty()) {
                dataBinding.textInputLayoutNewPwd.error = "请输入新密码"
                return@setOnClickListener
            } else {
                dataBinding.textInputLayoutNewPwd.error = null
            }


            if (dataBinding.textInputEditTextNewPwd1.text.isNullOrEmpty()) {
                dataBinding.textInputLayoutNewPwd1.error = "请再次输入新密码"
                return@setOnClickListener
            } else {
                dataBinding.textInputLayoutNewPwd1.error = null
            }

            // A mismatch reuses the confirm field's error slot, so only one message shows there at
            // a time.
            if (newPwd != newPwd1) {
                dataBinding.textInputLayoutNewPwd1.error = "两次输入新密码不同"
                return@setOnClickListener
            } else {
                dataBinding.textInputLayoutNewPwd1.error = null
            }

            // This screen only checks for non-empty fields and a matching confirmation. Rejecting
            // a new password equal to the old one and the strength rule are left to the view
            // model.
            viewModel.updatePassword(orgPwd, newPwd)
        }

        // A saved bundle overrides the routed value after recreation, pairing with the put in
        // onSaveInstanceState.
        savedInstanceState?.let {
            isForceModify = it.getBoolean("isForceModify")
        }

        dataBinding.btnExit.setOnClickListener { showLogoutDialog() }

        // The exit button appears only in forced mode; the toolbar's back action still calls
        // finish either way.
        if (isForceModify) {
            dataBinding.btnExit.visibility = View.VISIBLE
        } else {
            dataBinding.btnExit.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isForceModify", isForceModify)
    }

    private fun showLogoutDialog() {
        MessageDialogBuilder(this)
            .setMessage("确定退出吗？")
            .setOk(
                "退出",
                MessageDialogBuilder.ActionListener { dialog ->
                    dialog.dismiss()
                    // Preferences are wiped and all activities closed before navigating, so the
                    // login screen started next is the one left open.
                    AppPreferencesHelper.getInstance(this).removeAll()

                    ActivityUtil.getInstance().clearAllActivity()
                    ARouter.getInstance()
                        .build("/login/user/login")
                        .navigation()
                }
            )
            .setCancel(
                "取消",
                MessageDialogBuilder.ActionListener { dialog ->
                    dialog.dismiss()
                }
            )
            .build()
            .show()
    }
}
