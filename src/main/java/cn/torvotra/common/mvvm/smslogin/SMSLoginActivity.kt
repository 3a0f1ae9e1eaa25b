/*
 * Runs the SMS login screen. It binds the layout to SMSLoginViewModel, takes the account from the
 * launching intent, and passes each finished code entry to the view model. Back steps from the
 * code step to the account step, and a "clearSMSCode" bus event empties the code field.
 */
package cn.torvotra.common.mvvm.smslogin

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.torvotra.common.R
import cn.torvotra.common.databinding.CommonActivitySmsLoginBinding
import com.zensalin.libcore.mvvm.BaseMVVMActivity

class SMSLoginActivity : BaseMVVMActivity<SMSLoginViewModel>() {

    private lateinit var dataBinding: CommonActivitySmsLoginBinding

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.common_activity_sms_login
        ) as CommonActivitySmsLoginBinding
        dataBinding.lifecycleOwner = this
        dataBinding.vm = viewModel
        viewModel.account.value = intent.getStringExtra("Account")
        // Status 1 means a code has been sent, so back returns to account entry instead of closing
        // the screen.
        dataBinding.topBarLayout.setNavigationOnClickListener {
            if (viewModel.status.value == 1) {
                viewModel.status.value = 0
            } else {
                finish()
            }
        }
        dataBinding.etPwd.setOnInputFinishListener {
            viewModel.onFinishPwd(it)
        }
    }

    override fun onBusEvent(busEvent: String?, any: Any?) {
        super.onBusEvent(busEvent, any)
        when (busEvent) {
            "clearSMSCode" -> {
                dataBinding.etPwd.setText("")
            }
        }
    }

}
