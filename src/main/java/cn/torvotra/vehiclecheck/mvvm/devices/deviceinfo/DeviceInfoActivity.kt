/*
 * Shows one device's details through DeviceInfoViewModel, which is bound to the layout, and routes
 * user actions back to that view model. The router supplies the device id and scan flag, and init
 * passes them on. Pull-to-refresh asks the view model to query again, and a SUCCESS loading state
 * ends the refresh. Bus events either start a scan, whose result is parsed in onActivityResult and
 * sent to changeQRCode, or open a confirmation dialog that calls cancellationDevice.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.deviceinfo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.ActivityDeviceInfoBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zensalin.libcore.dialog.MenuDialogBuilder
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseMVVMActivity

import kotlin.jvm.JvmField

@Route(path = "/device/info")
class DeviceInfoActivity : BaseMVVMActivity<DeviceInfoViewModel>(), OnRefreshLoadMoreListener {

    private lateinit var dataBinding: ActivityDeviceInfoBinding
    /**
     * Request code that ties the scan started in startChangeDevice to its branch in
     * onActivityResult.
     */
    private val request_scan_code_for_change_qrcode = 0x7FD
    /**
     * Filled from the route extra "deviceId"; while it is null, init never calls setDevicesId.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: String? = null
    @JvmField
    @Autowired(name = "isScan")
    var isScan = false

    /**
     * The binding and view model are attached before the route values are passed, and setScan runs
     * before setDevicesId.
     */
    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_info)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        dataBinding.topBarLayout.setNavigationOnClickListener { finish() }
        dataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        viewModel.isScan = isScan
        deviceId?.let { viewModel.setDevicesId(it) }
    }

    /**
     * Only these two event names trigger work here; every event still reaches the superclass
     * first.
     */
    override fun onBusEvent(event: String?, obj: Any?) {
        super.onBusEvent(event, obj)
        when (event) {
            "change_qrcode" -> startChangeDevice()
            "showCancellationDialog" -> showCancellationDialog()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        viewModel.queryDeviceInfo()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {

    }

    /**
     * Only SUCCESS stops the refresh indicator, so other states leave it as it is.
     */
    override fun onLoadingState(loadingStateEnum: LoadingStateEnum?) {
        super.onLoadingState(loadingStateEnum)
        if (loadingStateEnum != null) {
            when (loadingStateEnum) {
                LoadingStateEnum.SUCCESS -> {
                    dataBinding.smartRefreshLayout.finishRefresh()
                }
                else -> {
                }
            }
        }
    }

    /**
     * 更多操作
     */
    private var menuDialog: Dialog? = null

    /**
     * Any open menu is dismissed first so that only one is shown; the click position indexes the
     * list, with 1 changing the device and 2 asking to cancel it.
     */
    private fun showMoreOperaDialog() {
        val list = arrayListOf("更换二维码", "更换设备", "注销")
        if (menuDialog != null && menuDialog!!.isShowing) {
            menuDialog?.dismiss()
        }
        menuDialog = MenuDialogBuilder<Any>(this).setTitle("请选择操作")
            .setData(list)
            .setItemLayoutResId(R.layout.spiner_item_layout)
            .setOnItemViewHolder(object : MenuDialogBuilder.OnItemViewHolder<Any> {
                override fun hold(view: View, data: Any, position: Int) {
                    val textView: TextView = view.findViewById(R.id.text_view)
                    textView.text = data.toString()
                }
            })
            .setOnItemClickListener(object : MenuDialogBuilder.OnItemClickListener<Any> {
                override fun onClick(dialog: Dialog, data: Any, position: Int) {
                    // Removing the dismiss listener before dismissing keeps any earlier listener
                    // from running on this programmatic close.
                    dialog.setOnDismissListener(null)
                    dialog.dismiss()
                    when (position) {
                        1 -> viewModel.changeDevice()
                        2 -> showCancellationDialog()
                    }
                }

            })
            .build()
        menuDialog?.show()
    }

    /**
     * Opens the scan route asking for a result, which comes back to onActivityResult with the same
     * request code.
     */
    private fun startChangeDevice() {
        ARouter.getInstance().build("/scan/index")
            .withBoolean("needResult", true)
            .navigation(
                this,
                request_scan_code_for_change_qrcode
            )
    }

    /**
     * 注销设备
     */
    private var cancellationDialog: Dialog? = null

    /**
     * An open confirmation is cancelled before it is replaced, and both buttons clear the field
     * after closing it.
     */
    private fun showCancellationDialog() {
        if (cancellationDialog != null && cancellationDialog!!.isShowing) {
            cancellationDialog?.cancel()
        }
        cancellationDialog =
            MessageDialogBuilder(this).setMessage("确认注销该设备吗？")
                .setCancel("取消", object : MessageDialogBuilder.ActionListener {
                    override fun onClick(dialog: Dialog) {
                        dialog.cancel()
                        cancellationDialog = null
                    }

                })
                .setOk("确认", object : MessageDialogBuilder.ActionListener {
                    override fun onClick(dialog: Dialog) {
                        dialog.cancel()
                        viewModel.cancellationDevice()
                        cancellationDialog = null
                    }

                })
                .build()
        cancellationDialog!!.show()
    }

    /**
     * The result is used only when the extra is present, not blank, and resultCode is RESULT_OK.
     * Scanned text whose query is d_id=42 passes "42" to changeQRCode, and text without d_id
     * passes null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            request_scan_code_for_change_qrcode -> {
                val result = data?.getStringExtra("scan_result")
                result?.let {
                    if (it.isNotBlank() && resultCode == Activity.RESULT_OK) {
                        val uri = Uri.parse(it)
                        uri?.let {
                            val d_id = if (uri.isHierarchical) uri.getQueryParameter("d_id") else null
                            viewModel.changeQRCode(d_id)
                        }

                    }
                }
            }
        }
    }
}
