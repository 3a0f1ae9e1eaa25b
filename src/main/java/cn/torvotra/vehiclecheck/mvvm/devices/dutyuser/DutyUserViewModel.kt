/*
 * Holds the state behind the duty-user picker: the current page, the search text, the selected
 * organization and the list that the layout binds to. Every kind of query (first load, search,
 * refresh, organization change, load more) ends in getUserList. It sends the name, organization
 * id, page number and a fixed page size of 20. Page 1 replaces the list, and later pages append to
 * it. Results reach the activity as loading states. Item clicks and the loaded organization tree
 * are sent to it as bus events.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.dutyuser

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.DeviceDutyUserBean
import cn.torvotra.vehiclecheck.bean.OrgTreeBean
import com.google.gson.JsonObject
import com.unnamed.b.atv.model.TreeNode
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.bean.BasePageBean
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.ToastUtil
import io.reactivex.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.ItemBinding

class DutyUserViewModel(app: Application) : BaseViewModel(app) {


    private val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    private val appPreferencesHelper: AppPreferencesHelper =
        AppPreferencesHelper.getInstance(application)

    private var page = 1
    private var searchKey: String? = null
    /**
     * Starts as the account's own unit and is replaced by selectOrg. Its id is sent as
     * organizationId on every list request.
     */
    val orgTreeLiveData = MutableLiveData<OrgTreeBean>()

    val dutyUserList = ObservableReplaceArrayList<DeviceDutyUserBean>()
    /**
     * Each row gets the bean as item and this view model as viewModel, so the row layout can call
     * onClickItem.
     */
    val itemBinding: ItemBinding<DeviceDutyUserBean> =
        ItemBinding.of<DeviceDutyUserBean>(BR.item, R.layout.item_duty_user_select)
            .bindExtra(BR.viewModel, this)

    override fun onCreate() {
        super.onCreate()

        page = 1

        val bean = OrgTreeBean()
        // With no stored account both fields stay null, and the request then carries a JSON null
        // organizationId.
        bean.id = appPreferencesHelper.getModel("APP_ACCOUNT_INFO", AppAccountInfo::class.java)?.unitId
        bean.label = appPreferencesHelper.getModel("APP_ACCOUNT_INFO", AppAccountInfo::class.java)?.unitName
        orgTreeLiveData.value = bean


        getUserList()

        // The organization tree is fetched right away, and its success handler asks the activity
        // to open the picker dialog.
        onClickOrgTree()
    }

    fun searchKey(key: String) {
        // The key is kept in the field, so later load-more pages keep the same name filter.
        searchKey = key
        onRefresh()
    }

    fun onRefresh() {
        page = 1
        getUserList()
    }

    fun onLoadMore() {
        // The page is advanced before the request, so getUserList sees the new number and appends
        // instead of replacing.
        page++
        getUserList()
    }

    fun onClickItem(item: DeviceDutyUserBean) {
        sendBusEvent("click_item", item)
    }

    private fun getUserList() {

        val jsonObject = JsonObject()
        jsonObject.addProperty("name", searchKey)
        jsonObject.addProperty("organizationId", orgTreeLiveData.value?.id)
        jsonObject.addProperty("pageNumber", page)
        jsonObject.addProperty("pageSize", 20)

        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getCourseUser(jsonObject))
            .subscribe(object : RxResultSubscriber<BasePageBean<DeviceDutyUserBean>>() {

                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    if (page > 1) page--
                    setLoadingstate(LoadingStateEnum.ERROR)
                    dismissDialog()
                }

                override fun success(t: BaseBean<BasePageBean<DeviceDutyUserBean>>?) {
                    dismissDialog()
                    t ?: return
                    val data = t.data
                    data ?: return
                    // For example, pages 3 and current 3 give SUCCESS_NO_MORE, while current 2
                    // gives SUCCESS. An empty result with pages 0 and current 1 also counts as no
                    // more.
                    if (data!!.pages <= data!!.current)
                        setLoadingstate(LoadingStateEnum.SUCCESS_NO_MORE) //没有要加载的列表
                    else
                        setLoadingstate(LoadingStateEnum.SUCCESS)
                    val records = data!!.records
                    records ?: return

                    // Page 1 replaces the rows, so a refresh, search or organization change drops
                    // rows from the previous query.
                    if (page == 1) {
                        dutyUserList.replaceAll(records)
                    } else {
                        dutyUserList.addAll(records)
                    }
                }
            })

    }

    fun selectOrg(orgTreeBean: OrgTreeBean) {
        // Changing the organization keeps the current search key and restarts paging at 1.
        orgTreeLiveData.value = orgTreeBean
        onRefresh()
    }

    fun onClickOrgTree() {
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.getOrgTree())
            .subscribe(object : RxResultSubscriber<OrgTreeBean>(){
                override fun start(d: Disposable) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<OrgTreeBean>?) {
                    dismissDialog()

                    val root = TreeNode.root()
                    // AndroidTreeView needs an invisible root, so the converted organization tree
                    // becomes its single child.
                    root.addChild(convertTreeNode(t!!.data))
                    sendBusEvent("show_org_tree_dialog", root)
                }

            })

    }

    /**
     * Builds the tree depth-first by recursion, using each OrgTreeBean as its node's value. A bean
     * with null children becomes a leaf.
     */
    fun convertTreeNode(treeBean: OrgTreeBean?): TreeNode? {
        treeBean?: return null
        val dirNode = TreeNode(treeBean)
        treeBean.children?.forEach { bean ->
            dirNode.addChild(convertTreeNode((bean)))
        }
        return dirNode
    }

}
