/*
 * Shows a paged, searchable list of devices bound to DeviceManagerViewModel, and lets the user
 * scan a code to open one device's details. The search icon and the keyboard's search action both
 * copy the search box text into the view model's searchKey and then reload from the first page.
 * Pull-to-refresh and load-more are forwarded to the view model. The toolbar's right button opens
 * the scan screen for a result, and that result is turned into a device id for the device info
 * screen. Loading-state callbacks stop the refresh and load-more spinners and switch the
 * no-more-data footer on or off.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.devicemanager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.ActivityCommonDeviceManageBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseMVVMActivity

/**
 * 设备管理
 */
@Route(path = "/device/manager")
class DeviceManagerActivity :
    BaseMVVMActivity<DeviceManagerViewModel>(), OnRefreshLoadMoreListener, View.OnClickListener {

    private lateinit var dataBinding: ActivityCommonDeviceManageBinding

    override fun init(savedInstanceState: Bundle?) {
        // The content view must be set before the rest of init, because every binding field and
        // findViewById lookup below depends on it.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_device_manage)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        dataBinding.topBarLayout.setNavigationOnClickListener { finish() }
        dataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        dataBinding.toolbarRightButton.setOnClickListener(this)

        findViewById<ImageView>(R.id.ivSearch).setOnClickListener {
            // searchKey must be set before onRefresh, because the query reads it. An empty box
            // gives an empty string, not null.
            viewModel.searchKey = findViewById<EditText>(R.id.etSearch).text.toString()
            viewModel.onRefresh()
        }

        findViewById<EditText>(R.id.etSearch).setOnEditorActionListener { v, actionId, event ->
            var result = false
            // Only IME_ACTION_SEARCH is consumed by returning true. Other editor actions return
            // false and keep their default handling.
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    QMUIKeyboardHelper.hideKeyboard(findViewById(R.id.etSearch))
                    viewModel.searchKey = findViewById<EditText>(R.id.etSearch).text.toString()
                    viewModel.onRefresh()
                    result = true
                }
            }
            result
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout?) {
        viewModel.onRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        viewModel.onLoadMore()
    }

    /**
     * This request code links the scan launch in onClick to the check in onActivityResult.
     */
    private val request_scan_code = 2034
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbar_right_button -> {
                ARouter.getInstance().build("/scan/index")
                    .withBoolean("needResult", true)
                    .navigation(this, request_scan_code)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == request_scan_code) {
            val result = data?.getStringExtra("scan_result")
            // A missing or blank result is ignored, and so is any result code other than
            // RESULT_OK.
            if (null != result && !result.isBlank()) {
                if (resultCode == Activity.RESULT_OK) {
                    val uri = Uri.parse(result)
                    uri?.let {
                        val d_id = if (it.isHierarchical) it.getQueryParameter("d_id") else null
                        ARouter.getInstance().build("/device/info")
                            .withString("deviceId", d_id)
                            .withBoolean("isScan", true)
                            .navigation(this)
                    }
                }
            }
        }
    }

    /**
     * Reacts to the same LoadingStateEnum values that the view model's query sets. A null state
     * does nothing, and so does any state not listed below.
     */
    override fun onLoadingState(loadingStateEnum: LoadingStateEnum?) {
        super.onLoadingState(loadingStateEnum)

        loadingStateEnum?.run {
            when (this) {
                LoadingStateEnum.SUCCESS -> {
                    dataBinding.smartRefreshLayout.finishRefresh()
                    dataBinding.smartRefreshLayout.finishLoadMore()
                    // Clearing the no-more flag on plain success lets load-more work again after
                    // an earlier last page was reached.
                    dataBinding.smartRefreshLayout.setNoMoreData(false)
                }
                LoadingStateEnum.ERROR -> {
                    // On error both spinners stop, but the no-more-data flag is left as it was.
                    dataBinding.smartRefreshLayout.finishRefresh()
                    dataBinding.smartRefreshLayout.finishLoadMore()
                }
                LoadingStateEnum.SUCCESS_NO_MORE -> {
                    dataBinding.smartRefreshLayout.finishRefresh()
                    dataBinding.smartRefreshLayout.finishLoadMore()
                    dataBinding.smartRefreshLayout.setNoMoreData(true)
                }
                else -> {
                }
            }
        }
    }
}
