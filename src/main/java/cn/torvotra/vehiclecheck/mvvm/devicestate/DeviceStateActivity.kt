/*
 * Shows two status labels on one screen, one for network reachability and one for whether the
 * service answers. initData makes the toolbar's back arrow close the screen. It then starts two
 * independent requests through the same Apis instance. Each observer writes to its own label:
 * success text when a value arrives, failure text when the request errors.
 */
package cn.torvotra.vehiclecheck.mvvm.devicestate

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis

import com.zensalin.libcore.base.BaseActivity
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DeviceStateActivity : BaseActivity() {
    /**
     * Built when the activity object is constructed, so both requests in initData share this one
     * proxy.
     */
    val apis = RetrofitUtil.getCheckRetrofit().create<Apis>(Apis::class.java)
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_device_state

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.top_bar_layout).setNavigationOnClickListener { finish() }
        // The second request is subscribed without waiting for the first, so either label may
        // update first. onComplete is empty, so a stream that completes without emitting leaves
        // the label's layout text unchanged.
        RxResultHelper.getHttpObservable(
                this as Context,
                apis.connectBaidu()
        ).subscribe(object : Observer<String> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            // Any emitted string counts as success; its content is never inspected.
            override fun onNext(t: String) {
                findViewById<TextView>(R.id.tv_network_state).text = "正常"
            }

            override fun onError(e: Throwable) {
                findViewById<TextView>(R.id.tv_network_state).text = "异常"
            }
        })
        // Same pattern as above, but the result goes to the service label.
        RxResultHelper.getHttpObservable(
                this as Context,
                apis.noPermissionCheck()
        ).subscribe(object : Observer<String> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: String) {
                findViewById<TextView>(R.id.tv_service_state).text = "正常"
            }

            override fun onError(e: Throwable) {
                findViewById<TextView>(R.id.tv_service_state).text = "异常"
            }
        })
    }

}
