/*
 * Shows a full-screen screen saver that either restarts the app at once, when started with the
 * "restart" extra, or waits for a tap that opens HomeActivity in a fresh task. While it is
 * showing, it checks available memory every minute and restarts the app when the reading drops
 * below 200. onResume starts the periodic check and onPause disposes of it, so only one check runs
 * at a time.
 */
package cn.torvotra.vehiclecheck.mvvm.screenSaver

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.mvvm.home.HomeActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.utils.MemoryUtils
import com.zensalin.libcore.utils.log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@Route(path = "/check/goScreenSaver")
class ScreenSaverActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screen_saver)
        // SYSTEM_UI_FLAG_FULLSCREEN hides the status bar; the flag is set after setContentView so
        // it applies to the decor view that now holds the layout.
        val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility = uiOptions//隐藏状态栏
    }

    var disposable: Disposable? = null
    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // This branch is taken on every resume of an activity started with restart=true, so it
        // never sets up the tap handler or the memory check.
        if(intent.getBooleanExtra("restart",false)){
            Observable.just(1).subscribeOn(AndroidSchedulers.mainThread()).subscribe {
                MemoryUtils.restartAPP(this)
            }
        }else{
            findViewById<FrameLayout>(R.id.layout).setOnClickListener {
                var intent = Intent(this@ScreenSaverActivity,HomeActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes every activity from the task, leaving
                // HomeActivity as its only activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // interval emits for the first time after 60 seconds, then once a minute, on RxJava's
            // computation scheduler rather than the main thread.
            disposable = Observable.interval(60, TimeUnit.SECONDS)
                .subscribe {
                    var availMemory = MemoryUtils.getAvailMemory(this)
                    availMemory.log()
                    //剩余内存200以下，重启APP
                    if ( availMemory <200) {
                        MemoryUtils.restartAPP(this)
                    }
                }
        }

    }
    override fun onPause() {
        super.onPause()
        // Without this, each onResume would add another interval subscription on top of the last
        // one.
        disposable?.dispose()
        disposable = null
    }
}
