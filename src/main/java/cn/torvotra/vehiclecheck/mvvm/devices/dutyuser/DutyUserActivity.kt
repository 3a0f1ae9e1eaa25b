/*
 * Shows a searchable, paged list of duty users that can be filtered by organization, and returns
 * the one the user taps to the caller as a Serializable extra under "DeviceDutyUserBean".
 * Pull-to-refresh, load-more and the search icon are passed straight to DutyUserViewModel. The
 * view model talks back through bus events: "show_org_tree_dialog" opens an organization tree
 * picker and "click_item" ends the screen with the result. Its loading state decides when the
 * refresh layout stops spinning and whether load-more stays enabled.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.dutyuser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.DeviceDutyUserBean
import cn.torvotra.vehiclecheck.databinding.ActivityDeviceDutyUserBinding
import cn.torvotra.vehiclecheck.mvvm.person_input.SelectableItemHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.unnamed.b.atv.model.TreeNode
import com.unnamed.b.atv.view.AndroidTreeView
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.utils.ToastUtil
import java.io.Serializable

@Route(path = "/device/dutyuser")
class DutyUserActivity : BaseMVVMActivity<DutyUserViewModel>(),
    OnRefreshLoadMoreListener {

    private lateinit var dataBinding: ActivityDeviceDutyUserBinding

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_duty_user)
        // Setting the lifecycle owner lets LiveData used in the layout, such as the selected
        // organization, refresh the views.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        dataBinding.topBarLayout.setNavigationOnClickListener { finish() }

        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(this)

        dataBinding.ivSearch.setOnClickListener { onClickSearch() }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout?) {
        viewModel.onLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout?) {
        viewModel.onRefresh()
    }

    private fun onClickSearch() {
        val etSearch = dataBinding.etSearch
        // The raw text goes to the view model unchanged, so an empty box searches with an empty
        // name rather than clearing the filter.
        val s = etSearch.text.toString()
        viewModel.searchKey(s)
    }

    override fun onBusEvent(event: String?, obj: Any?) {
        super.onBusEvent(event, obj)
        when (event) {
            "show_org_tree_dialog" -> showOrgTreeDialog(obj as TreeNode?)
            "click_item" -> {
                // A null bean still finishes the screen but skips setResult, so the caller gets
                // RESULT_CANCELED and no extra.
                var bean = obj as DeviceDutyUserBean?
                if (bean != null) {
                    setResult(RESULT_OK, Intent().putExtra("DeviceDutyUserBean", bean as Serializable?))
                }
                finish()
            }
        }
    }

    private fun showOrgTreeDialog(treeNode: TreeNode?) {
        if (treeNode == null) return
        val context: Context = this
        val view = AndroidTreeView(context, treeNode)
        view.setDefaultViewHolder(SelectableItemHolder::class.java)
        // The selection is held in static fields, so it is cleared before each dialog; otherwise a
        // node picked in an earlier dialog would pass the OK check below.
        SelectableItemHolder.selectedOrgTreeNode = null
        SelectableItemHolder.selectedButton = null

        CustomDialogBuilder(context).setView(view.view)
            .setOk("确定") { dialog ->
                if ( null == SelectableItemHolder.selectedOrgTreeNode) {
                    ToastUtil.show("请选择组织机构")
                    // Returning without dismissing keeps the dialog open until a node is chosen.
                    return@setOk
                }

                dialog.dismiss()

                // selectOrg stores the organization and reloads the list from page 1.
                viewModel.selectOrg(SelectableItemHolder.selectedOrgTreeNode!!)

            }
            .setCancel("取消"
            ) { dialog -> dialog.dismiss() }
            .build().show()
    }

    override fun onLoadingState(loadingStateEnum: LoadingStateEnum?) {
        super.onLoadingState(loadingStateEnum)
        if (loadingStateEnum == null) return
        // Every outcome stops both spinners. SUCCESS_NO_MORE also turns off pull-up, so onLoadMore
        // is not called again until a later SUCCESS turns it back on. Other states leave the
        // layout as it is.
        when (loadingStateEnum) {
            LoadingStateEnum.ERROR -> {
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.finishLoadMore()
            }
            LoadingStateEnum.SUCCESS_NO_MORE -> {
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.finishLoadMore()
                dataBinding.refreshLayout.setEnableLoadMore(false)
            }
            LoadingStateEnum.SUCCESS -> {
                dataBinding.refreshLayout.finishRefresh()
                dataBinding.refreshLayout.finishLoadMore()
                dataBinding.refreshLayout.setEnableLoadMore(true)
            }
            else -> {
            }
        }
    }

}
