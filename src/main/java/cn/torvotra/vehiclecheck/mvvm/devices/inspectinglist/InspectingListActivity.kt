/*
 * Shows a refreshable, paged list of inspection records for one device, opened through the
 * "/device/inspectinglist" route with a "deviceId" extra. The layout is bound to
 * InspectingListViewModel, and pull-to-refresh and load-more gestures are passed to it. The
 * loading states it reports come back through onLoadingState, which stops the refresh layout's
 * animations and turns paging on or off.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.ActivityInspectingListBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import kotlin.jvm.JvmField

@Route(path = "/device/inspectinglist")
class InspectingListActivity: BaseMVVMActivity<InspectingListViewModel>(), OnRefreshLoadMoreListener {

    @JvmField
    @Autowired(name = "deviceId")
    var deviceId:String?=null

    private lateinit var dataBinding: ActivityInspectingListBinding

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_inspecting_list)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        dataBinding.topBarLayout.setNavigationOnClickListener { finish() }

        dataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

        // Assigning the id runs the ViewModel's onRefresh, so this line sends the first page
        // request. If no id was injected, nothing loads until a refresh gesture.
        deviceId?.let { viewModel.deviceId=it }
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        viewModel.onRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        viewModel.onLoadMore()
    }

    /**
     * Every outcome stops both animations, but only the success states change paging. A later
     * SUCCESS, such as after a refresh, turns load-more back on after SUCCESS_NO_MORE disabled it,
     * while ERROR leaves it as it was.
     */
    override fun onLoadingState(loadingStateEnum: LoadingStateEnum?) {
        super.onLoadingState(loadingStateEnum)
        loadingStateEnum?.let {
            when(it){
                LoadingStateEnum.SUCCESS -> {
                    dataBinding.smartRefreshLayout.finishRefresh()
                    dataBinding.smartRefreshLayout.finishLoadMore()
                    dataBinding.smartRefreshLayout.setEnableLoadMore(true)
                }
                LoadingStateEnum.ERROR -> {
                    dataBinding.smartRefreshLayout.finishRefresh()
                    dataBinding.smartRefreshLayout.finishLoadMore()
                }
                LoadingStateEnum.SUCCESS_NO_MORE -> {
                    dataBinding.smartRefreshLayout.finishRefresh()
                    dataBinding.smartRefreshLayout.finishLoadMore()
                    dataBinding.smartRefreshLayout.setEnableLoadMore(false)
                }
                else -> {}
            }
        }
    }
}
