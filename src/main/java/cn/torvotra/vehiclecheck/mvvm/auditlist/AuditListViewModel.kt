/*
 * Loads check records page by page from the check API into dataList, which the list layout binds
 * through itemBind. It also opens the check flow for a tapped record. pageNumber is shared state:
 * onStart and refresh reset it to 1, loadmore increments it, and getAuditList reads it when
 * building each request. Every response sets a LoadingStateEnum for the hosting activity.
 */
package cn.torvotra.vehiclecheck.mvvm.auditlist

import android.app.Application

import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.CheckAuditBean
import cn.torvotra.vehiclecheck.bean.UserInfoBean

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.bean.BasePageBean
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.disposables.Disposable

import java.io.Serializable
import java.util.ArrayList

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class AuditListViewModel(app: Application) : BaseViewModel(app) {
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    /**
     * 1-based page that getAuditList requests.
     */
    private var pageNumber = 1

    val dataList = ObservableReplaceArrayList<CheckAuditBean>()
    val itemBind = object : OnItemBind<CheckAuditBean> {
        override fun onItemBind(
            itemBinding: ItemBinding<Any>,
            i: Int,
            bean: CheckAuditBean
        ) {
            // Every row uses the same layout and gets this view model as its viewModel variable,
            // alongside the record as item.
            itemBinding.set(BR.item, R.layout.item_check_audit).bindExtra(BR.viewModel, this@AuditListViewModel)
        }

    }

    override fun onStart() {
        super.onStart()
        pageNumber = 1
        // Only this first load shows the blocking dialog, because refresh and load-more already
        // show the refresh layout's own indicator.
        getAuditList(true)
    }

    fun refresh() {
        pageNumber = 1
        getAuditList()
    }

    fun loadmore() {
        pageNumber += 1
        getAuditList()
    }

    private fun getAuditList(isShowDialog: Boolean = false) {
        val params = JsonObject()
        params.addProperty("pageNumber", pageNumber)
        params.addProperty("pageSize", 20)
        // Every page request sends a fixed page size of 20 and auditStatus false.
        params.addProperty("auditStatus", false)
        RxResultHelper.getHttpObservable(getLifecycleProvider(), apis.getAuditList(params))
            .subscribe(object : RxResultSubscriber<BasePageBean<CheckAuditBean>>() {
                override fun start(d: Disposable?) {
                    if (isShowDialog) this@AuditListViewModel.showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    // On error the list keeps its rows and a load-more page is stepped back.
                    if (pageNumber > 1) pageNumber -= 1
                    this@AuditListViewModel.setLoadingstate(LoadingStateEnum.ERROR)
                    this@AuditListViewModel.dismissDialog()
                }

                override fun success(t: BaseBean<BasePageBean<CheckAuditBean>>?) {
                    val current = t?.data?.current
                    val pages = t?.data?.pages
                    // The last page is reached when current equals pages: current 3 of pages 3
                    // gives SUCCESS_NO_MORE. A null body or data leaves both values null, which
                    // also compare equal.
                    if (current == pages) {
                        this@AuditListViewModel.setLoadingstate(LoadingStateEnum.SUCCESS_NO_MORE)
                    } else {
                        this@AuditListViewModel.setLoadingstate(LoadingStateEnum.SUCCESS)
                    }
                    // The server's current decides the branch, not pageNumber. Page 1 replaces the
                    // whole list so a refresh drops old rows, and page 2 appends its 20 records
                    // after the first 20.
                    if (t != null && t.data?.current == 1) {
                        dataList.replaceAll(t.data?.records)
                    } else {
                        t?.data?.records?.let { dataList.addAll(ArrayList(it)) }
                    }
                    this@AuditListViewModel.dismissDialog()

                }
            })
    }

    /**
     * Fetches check-flow user info for the tapped record, built from its attendance user, vehicle
     * self number, line and organization, then opens the check flow screen.
     */
    fun clickItem(item: CheckAuditBean) {
        val params = JsonObject()
        params.addProperty("attenceUserId", item.attenceUserId)
        params.addProperty("vehicleSelfNumber", item.selfNumber)
        params.addProperty("lineNo", item.lineNo)
        params.addProperty("unitId", item.organizationId)

        RxResultHelper.getHttpObservable(getLifecycleProvider(), apis.getCheckFlow(params))
            .subscribe(object : RxResultSubscriber<UserInfoBean>() {
                override fun start(d: Disposable?) {
                    this@AuditListViewModel.showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    this@AuditListViewModel.dismissDialog()
                    // Shows the server's error message as a toast.
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<UserInfoBean>) {
                    this@AuditListViewModel.dismissDialog()
                    val data = t.data
                    // The list record overwrites these fields of the returned user info, so the
                    // flow screen receives the record's line, vehicle, user, job number and driver
                    // name.
                    data.lineNumber = item.lineNo
                    data.vechileNumber = item.selfNumber
                    data.userId = item.userId
                    data.jobNumber = item.jobNumber
                    data.name = item.driverName
                    // The adjusted UserInfoBean and the record itself are passed as serializable
                    // extras, with IsAudit set to true.
                    ARouter.getInstance().build("/check/flow")
                        .withSerializable("UserInfoBean", t.data)
                        .withSerializable("CheckAuditBean", item as Serializable)
                        .withBoolean("IsAudit",true)
                        .navigation()
                }
            })
    }
}
