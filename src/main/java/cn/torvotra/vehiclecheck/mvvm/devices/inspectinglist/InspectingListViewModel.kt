/*
 * Loads a device's inspection records page by page from the check API and exposes them as a
 * bindable list. Setting deviceId, onRefresh and onLoadMore all set the shared page counter and
 * then call queryInspectingList. Its callback replaces or appends to dataList and reports SUCCESS,
 * SUCCESS_NO_MORE or ERROR through setLoadingstate, which the activity turns into refresh-layout
 * changes. clickImage opens GalleryActivity for a single image.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.inspectinglist

import android.app.Application
import android.content.Intent
import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.DeviceInspectingBean
import cn.torvotra.vehiclecheck.mvvm.gallery.GalleryActivity
import com.google.gson.JsonObject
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

class InspectingListViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Every assignment, even of the same id, restarts at page 1 and sends a new request.
     */
    var deviceId: String?=null
    set(value) {
        field=value
        onRefresh()
    }

    val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    val dataList = ObservableReplaceArrayList<DeviceInspectingBean>()

    /**
     * Binds each record as item in item_device_inspecting_list and passes this ViewModel as the
     * viewModel extra, so item layouts can reach its methods.
     */
    val itemBinding: ItemBinding<DeviceInspectingBean> = ItemBinding
        .of<DeviceInspectingBean>(BR.item, R.layout.item_device_inspecting_list)
        .bindExtra(BR.viewModel, this)

    val inspectingContentItemBinding: ItemBinding<Any> = ItemBinding
        .of<Any>(BR.item, R.layout.item_device_inspecting_content)
        .bindExtra(BR.viewModel, this)

    /**
     * One-based page number sent as pageNumber. A refresh resets it to 1, and load-more increments
     * it before requesting.
     */
    var page = 1

    fun onRefresh(){
        this.page=1
        queryInspectingList()
    }

    fun onLoadMore(){
        this.page++
        queryInspectingList()
    }

    private fun queryInspectingList(){
        var obj = JsonObject()
        obj.addProperty("deviceId", deviceId)
        obj.addProperty("pageNumber", this.page)
        obj.addProperty("pageSize", 20)

        RxResultHelper.getHttpObservable(getLifecycleProvider(), apis.getDeviceInspectingList(
            obj
        ))
            .subscribe(object : RxResultSubscriber<BasePageBean<DeviceInspectingBean>>(){
                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    if (page > 1) page--
                    setLoadingstate(LoadingStateEnum.ERROR)
                    dismissDialog()
                }

                override fun success(t: BaseBean<BasePageBean<DeviceInspectingBean>>?) {
                    dismissDialog()
                    t?.data?.let {
                        // Example: pages=3 with current=3 reports SUCCESS_NO_MORE and disables
                        // load-more, while current=2 reports SUCCESS. A result with pages=0 also
                        // counts as no more.
                        if(it.pages<=it.current){
                            setLoadingstate(LoadingStateEnum.SUCCESS_NO_MORE)
                        }else{
                            setLoadingstate(LoadingStateEnum.SUCCESS)
                        }
                        it.records?.let { list ->
                            if (page == 1) {
                                dataList.replaceAll(list)
                            } else {
                                dataList.addAll(list)
                            }
                        }
                    }
                }
            })
    }

    fun clickImage(imageUrl:String?){
        // Null or empty URLs are ignored. Otherwise the gallery receives a one-element "Urls" list
        // and starts at "Index" 0.
        if (imageUrl.isNullOrEmpty()) return
        val urlList = arrayListOf<String>()
        urlList.add(imageUrl)

        val intent = Intent(getApplication<Application>(), GalleryActivity::class.java)
        intent.putExtra("Urls", urlList)
        intent.putExtra("Index", 0)
        startActivity(intent)
    }
}
