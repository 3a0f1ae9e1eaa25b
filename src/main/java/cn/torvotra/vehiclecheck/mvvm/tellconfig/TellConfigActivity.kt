/*
 * Lists the tell-content options held by TellConfigViewModel through data binding and lets the
 * user pick one. A pull-to-refresh reloads the list, and the view model's loading state ends the
 * refresh animation. When the view model posts the "show_tell_setting_dialog" bus event, a confirm
 * dialog opens, and only its OK button sends the choice back through setTellConfig.
 */
package cn.torvotra.vehiclecheck.mvvm.tellconfig

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.TellConfigBean
import cn.torvotra.vehiclecheck.databinding.ActivityTellConfigBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseMVVMActivity

@Route(path = "/check/tellconfig")
class TellConfigActivity : BaseMVVMActivity<TellConfigViewModel>() {

    private var dataBinding: ActivityTellConfigBinding? = null

    override fun init(savedInstanceState: Bundle?) {
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_tell_config)
        // Setting the lifecycle owner lets the binding follow lifecycle-aware view model values.
        dataBinding!!.lifecycleOwner = this
        dataBinding!!.viewModel = viewModel
        dataBinding!!.topBarLayout.setNavigationOnClickListener {
            finish()
        }
        dataBinding!!.smartRefreshLayout.setOnRefreshListener {
            viewModel.getTellConfig()
        }
    }

    /**
     * Both SUCCESS and ERROR stop the refresh animation, so a failed load does not leave the
     * spinner running; other states leave it alone.
     */
    override fun onLoadingState(loadingStateEnum: LoadingStateEnum?) {
        super.onLoadingState(loadingStateEnum)
        when (loadingStateEnum) {
            LoadingStateEnum.SUCCESS->dataBinding!!.smartRefreshLayout.finishRefresh()
            LoadingStateEnum.ERROR->dataBinding!!.smartRefreshLayout.finishRefresh()
            else->Unit
        }
    }

    override fun onBusEvent(event: String?, obj: Any?) {
        super.onBusEvent(event, obj)
        when (event) {
            "show_tell_setting_dialog" -> showTellSettingDialog(obj as TellConfigBean)
        }
    }

    private fun showTellSettingDialog(item: TellConfigBean) {
        MessageDialogBuilder(this)
            .setMessage("确定将告知内容修改为${item.name}吗？")
            .setOk("确定") {
                it.dismiss()
                // The selection changes only after the user confirms; Cancel only closes the
                // dialog.
                viewModel.setTellConfig(item)
            }.setCancel("取消"){
                it.dismiss()
            }
            .build()
            .show()

    }
}
