/*
 * Holds the data for the info screen. The account record is read once from preferences when the
 * view model is built. Worker details are requested from the server each time onStart runs and are
 * pushed into workerInfo for the bound layout.
 */
package cn.torvotra.common.mvvm.myinfo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.torvotra.common.apis.Apis
import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.common.bean.WorkerInfoBean
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.ToastUtil
import io.reactivex.disposables.Disposable

class MyInfoViewModel(app: Application) : BaseViewModel(app) {
    val appAccountInfo = MutableLiveData<AppAccountInfo>().apply {
        value = AppPreferencesHelper.getInstance(app).getModel(
            "APP_ACCOUNT_INFO", AppAccountInfo::class.java)
    }

    val workerInfo = MutableLiveData<WorkerInfoBean>()

    /**
     * One Retrofit service instance serves every request this view model makes.
     */
    private val apis: Apis = RetrofitUtil.getCommonRetrofit().create(Apis::class.java)

    override fun onStart() {
        super.onStart()
        getWorkInfo()
    }

    /**
     * A loading dialog is shown when the request starts and dismissed on both success and error,
     * so every finished request closes it.
     */
    private fun getWorkInfo() {
        RxResultHelper.getHttpObservable(getLifecycleProvider(), apis.getWorkInfo()).subscribe(object :
            RxResultSubscriber<WorkerInfoBean>() {
            override fun start(d: Disposable?) {
                showDialog()
            }

            override fun success(t: BaseBean<WorkerInfoBean>?) {
                dismissDialog()
                val workerInfo = t?.data
                // An empty body only shows a toast and leaves workerInfo at its previous value
                // rather than clearing it.
                if (workerInfo==null){
                    ToastUtil.show("无个人信息")
                }else {
                    this@MyInfoViewModel.workerInfo.value = workerInfo
                }
            }

            override fun error(code: Int, msg: String?) {
                dismissDialog()
                ToastUtil.show(msg)
            }
        })
    }
}
