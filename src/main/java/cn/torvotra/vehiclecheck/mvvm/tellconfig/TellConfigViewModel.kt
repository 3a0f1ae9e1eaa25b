/*
 * Loads the tell-content options from the check API into an observable list shown by the activity,
 * and sends the selected option's id back to the server. Tapping a row calls clickItemTellConfig.
 * For an unselected row it posts a bus event, the activity asks the user to confirm, and then it
 * calls setTellConfig. Both requests show a dialog while they run. The load sets loadingstate,
 * which the activity uses to end its pull-to-refresh.
 */
package cn.torvotra.vehiclecheck.mvvm.tellconfig

import android.app.Application
import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.TellConfigBean
import com.google.gson.JsonObject
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.enums.LoadingStateEnum
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import io.reactivex.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class TellConfigViewModel(app:Application) : BaseViewModel(app) {

    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)

    val dataList = ObservableReplaceArrayList<TellConfigBean>()
    /**
     * Each row is inflated from item_tell_config with the bean as item and this view model as an
     * extra, so the row layout can call clickItemTellConfig.
     */
    val itemBind = OnItemBind<TellConfigBean> { itemBinding: ItemBinding<Any>, position: Int, item: TellConfigBean ->
        itemBinding.set(BR.item, R.layout.item_tell_config).bindExtra(BR.viewModel,this)
    }

    /**
     * The list is fetched again every time the screen resumes, as well as on pull-to-refresh.
     */
    override fun onResume() {
        super.onResume()
        getTellConfig()
    }

    fun clickItemTellConfig(item: TellConfigBean) {
        // Tapping the row that is already selected does nothing.
        if(!item.isSelect){
            sendBusEvent("show_tell_setting_dialog",item)
        }
    }

    fun getTellConfig(){
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.tellConfig)
            .subscribe(object : RxResultSubscriber<List<TellConfigBean>>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }

                override fun error(code: Int, msg: String?) {
                    setLoadingstate(LoadingStateEnum.ERROR)
                    dismissDialog()
                }

                override fun success(t: BaseBean<List<TellConfigBean>>?) {
                    setLoadingstate(LoadingStateEnum.SUCCESS)
                    // The response data is cast without a check to a list of TellConfigBean and
                    // replaces the whole list.
                    dataList.replaceAll(t?.data as List<TellConfigBean>?)
                    dismissDialog()
                }
            })
    }

    fun setTellConfig(bean:TellConfigBean){
        val obj = JsonObject()
        // Only the id is sent, under the key checkTellId.
        obj.addProperty("checkTellId",bean.id)
        RxResultHelper.getHttpObservable(lifecycleProvider, apis.setTellConfig(obj))
            .subscribe(object : RxResultSubscriber<Any>() {
                override fun start(d: Disposable?) {
                    showDialog()
                }
                override fun error(code: Int, msg: String?) {
                    dismissDialog()
                }
                override fun success(t: BaseBean<Any>?) {
                    dismissDialog()
                    // On success the selection flags are updated in place, with no reload: every
                    // item is cleared and then the chosen bean is marked. After an error the old
                    // selection stays.
                    dataList.forEach {
                        it.isSelect = false
                    }
                    bean.isSelect = true
                }
            })
    }
}
