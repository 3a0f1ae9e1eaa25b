/*
 * Subscriber whose start, error and success callbacks all do nothing, so the request runs without
 * any result or failure reaching the caller.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.network.rx.RxResultSubscriber
import io.reactivex.disposables.Disposable

class KtDeviceHeartSubscriber : RxResultSubscriber<Any>() {
    override fun start(d: Disposable?) {

    }

    override fun error(code: Int, msg: String?) {

    }

    override fun success(t: BaseBean<Any>?) {

    }

}
