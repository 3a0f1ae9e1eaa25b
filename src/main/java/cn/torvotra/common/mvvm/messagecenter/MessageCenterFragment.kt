/*
 * The message tab of MainActivity, showing MessageCenterViewModel's paged list in a pull-to-refresh
 * list. Everything is wired here, so fragment_message needs no binding expressions: the list rows
 * (item_message_center) come from the view model's itemBinding, pull and load-more call onRefresh
 * and onLoadMore, and onLoadingState ends them. The right button reads "全部已读" (mark all read),
 * or "全选" (check all) in selection mode, where the bottom bar with delete and cancel is shown.
 * Back, or leaving the tab, ends selection mode. An empty list shows the empty hint.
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
import cn.torvotra.common.bean.MessageBean
import cn.torvotra.common.databinding.FragmentMessageBinding
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseMVVMFragment
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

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
        val adapter = BindingRecyclerViewAdapter<MessageBean>()
        adapter.setLifecycleOwner(this)
        adapter.setItemBinding(viewModel.itemBinding)
        adapter.setItems(viewModel.list)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter

        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.onLoadMore()
        }
        dataBinding.tvRight.setOnClickListener {
            viewModel.clickRightButton()
        }
        dataBinding.btnDelete.setOnClickListener {
            viewModel.reuqestDeleteCheckedMessage()
        }
        dataBinding.btnCancel.setOnClickListener {
            viewModel.cancelCheckStatus()
        }

        viewModel.isEmpty.observe(this) { empty ->
            dataBinding.tvEmpty.visibility = if (empty == true) View.VISIBLE else View.GONE
        }
        viewModel.checkStatus.observe(this) { checking ->
            val selecting = checking == true
            dataBinding.tvRight.text = if (selecting) "全选" else "全部已读"
            dataBinding.llDelete.visibility = if (selecting) View.VISIBLE else View.GONE
            backCallback.isEnabled = selecting && !isHidden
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
