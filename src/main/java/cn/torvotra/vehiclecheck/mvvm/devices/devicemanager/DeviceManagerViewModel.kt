/*
 * Loads the device list 20 records per page, filtered by searchKey, into dataList. The list binds
 * to dataList through itemBinding. onRefresh resets the page to 1 and onLoadMore advances it, and
 * both then run the same query. Page 1 results replace the list and later pages are appended. Each
 * response also sets a loading state that tells the screen whether more pages remain.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.devicemanager

import android.app.Application
import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.DeviceInfoBean
import com.alibaba.android.arouter.launcher.ARouter
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.bean.BasePageBean
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import io.reactivex.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.ItemBinding

class DeviceManagerViewModel(app: Application) : BaseViewModel(app) {

    var searchKey: String? = null

    val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    /**
     * Holds the 1-based page number of the latest request and is read when the query is built.
     */
    var page = 1

    val dataList = ObservableReplaceArrayList<DeviceInfoBean>()

    /**
     * bindExtra passes this view model into every row, so the item layout can call onItemClick.
     */
    val itemBinding: ItemBinding<DeviceInfoBean> =
        ItemBinding.of<DeviceInfoBean>(
            BR.item,
            R.layout.item_device_manager
        ).bindExtra(BR.viewModel, this)

    fun onItemClick(value: DeviceInfoBean?) {
        // A null item gives a null deviceId.
        ARouter.getInstance()
            .build("/device/info")
            .withString("deviceId", value?.id)
            .navigation()
    }

    override fun onCreate() {
        super.onCreate()
        onRefresh()
    }

    fun onRefresh() {
        page = 1
        queryInspectingList()
    }

    fun onLoadMore() {
        // The page is advanced before the query runs, because the query reads it.
        page++
        queryInspectingList()
    }

    private fun queryInspectingList() {
        RxResultHelper.getHttpObservable(
            lifecycleProvider,
            apis.getDeviceList(page, 20, searchKey)
        ).subscribe(object : RxResultSubscriber<BasePageBean<DeviceInfoBean>>() {
            override fun start(d: Disposable?) {
                showDialog()
            }

            override fun error(code: Int, msg: String?) {
                if (page > 1) page--
                setLoadingstate(LoadingStateEnum.ERROR)
                dismissDialog()
            }

            override fun success(t: BaseBean<BasePageBean<DeviceInfoBean>>?) {
                dismissDialog()
                // If the body or its data is null, the dialog is closed but no loading state is
                // set.
                t?.run {
                    data?.run {
                        // With pages 3 and current 3 there is no more to load. An empty result
                        // with pages 0 and current 1 also counts as the last page.
                        if (pages <= current) {
                            setLoadingstate(LoadingStateEnum.SUCCESS_NO_MORE)
                        } else {
                            setLoadingstate(LoadingStateEnum.SUCCESS)
                        }
                        records?.run {
                            // A refresh replaces the whole list, for example after scrolling
                            // through several pages. Any later page is added to the end.
                            if (page == 1) {
                                dataList.replaceAll(this)
                            } else {
                                dataList.addAll(this)
                            }
                        }

                    }
                }
            }
        })
    }
}
