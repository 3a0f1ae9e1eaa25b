/*
 * Shows the paged audit list bound to AuditListViewModel and turns pull-to-refresh and load-more
 * gestures into viewModel.refresh() and loadmore() calls. The view model reports each request's
 * outcome as a LoadingStateEnum. onLoadingState uses that state to stop the refresh layout's
 * spinners and set its no-more-data footer. The navigation button closes the screen.
 */
package cn.torvotra.vehiclecheck.mvvm.auditlist

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.ActivityAuditListBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseMVVMActivity

@Route(path = "/check/auditlist")
class AuditListActivity: BaseMVVMActivity<AuditListViewModel>() {
    private lateinit var dataBinding: ActivityAuditListBinding
    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_audit_list)
        // With a lifecycle owner set, LiveData used in the layout updates the views; without it
        // those bindings stay stale.
        dataBinding.lifecycleOwner = this as LifecycleOwner
        dataBinding.viewModel = viewModel

        dataBinding.topBarLayout.setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                this@AuditListActivity.finish()
            }

        })
        dataBinding.smartRefreshLayout.setOnRefreshListener(object: OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

        })
        dataBinding.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadmore()
            }

        })
    }
    /**
     * The same states arrive for both refresh and load-more requests, so every terminal state
     * finishes both indicators whichever gesture started the request.
     */
    override fun onLoadingState(loadingStateEnum: LoadingStateEnum?) {
        super.onLoadingState(loadingStateEnum)
        loadingStateEnum?.run {
            when(this){
                LoadingStateEnum.SUCCESS ->{

                    dataBinding.smartRefreshLayout.finishRefresh()
                    dataBinding.smartRefreshLayout.finishLoadMore()
                    // Clears a no-more-data footer left by an earlier SUCCESS_NO_MORE, for example
                    // after a refresh that follows reaching the last page.
                    dataBinding.smartRefreshLayout.setNoMoreData(false)
                    dataBinding.smartRefreshLayout.setEnableLoadMore(true)
                }
                LoadingStateEnum.SUCCESS_NO_MORE ->{
                    dataBinding.smartRefreshLayout.finishRefresh()
                    dataBinding.smartRefreshLayout.finishLoadMore()
                    dataBinding.smartRefreshLayout.setNoMoreData(true)
                    dataBinding.smartRefreshLayout.setEnableLoadMore(true)
                }
                // On error the no-more-data flag and the load-more setting keep their previous
                // values.
                LoadingStateEnum.ERROR ->{
                    dataBinding.smartRefreshLayout.finishRefresh()
                    dataBinding.smartRefreshLayout.finishLoadMore()
                }
                else -> {}
            }
        }
    }
    override fun onBusEvent(event: String?, obj: Any?) {
        super.onBusEvent(event, obj)
    }
}
