/*
 * The message tab of MainActivity, showing MessageCenterViewModel's paged list in a pull-to-refresh
 * list. fragment_message binds the rows, the empty hint, the right button (read all, or check all
 * in selection mode) and the selection-mode bar with delete and cancel to the view model; here the
 * pull and load-more gestures call onRefresh and onLoadMore, and onLoadingState ends them. Back, or
 * leaving the tab, ends selection mode.
 */
package cn.torvotra.common.mvvm.messagecenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.torvotra.common.R
import cn.torvotra.common.databinding.FragmentMessageBinding
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseMVVMFragment

class MessageCenterFragment : BaseMVVMFragment<MessageCenterViewModel>() {

    private lateinit var dataBinding: FragmentMessageBinding

    /** Enabled only in selection mode, so back then leaves selection mode instead of the screen. */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            viewModel.cancelCheckStatus()
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false)
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        if (dataBinding.recyclerView.layoutManager == null) {
            dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        }
        // The layout binds the list, the empty hint, the bottom bar and the three buttons to the
        // view model.
        dataBinding.viewModel = viewModel
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.onLoadMore()
        }
        viewModel.checkStatus.observe(this) { checking ->
            backCallback.isEnabled = checking == true && !isHidden
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden && viewModel.checkStatus.value == true) {
            viewModel.cancelCheckStatus()
        }
        backCallback.isEnabled = !hidden && viewModel.checkStatus.value == true
    }

    override fun onLoadingState(state: LoadingStateEnum) {
        if (!::dataBinding.isInitialized) return
        when (state) {
            LoadingStateEnum.SUCCESS, LoadingStateEnum.ERROR -> {
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.finishLoadMore()
                dataBinding.refreshLayout.setNoMoreData(false)
            }
            LoadingStateEnum.SUCCESS_NO_MORE -> {
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.finishLoadMore()
                dataBinding.refreshLayout.setNoMoreData(true)
            }
            else -> {}
        }
    }
}
