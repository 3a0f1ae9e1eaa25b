/*
 * Hosts a KTRecognitionFragment inside the activity_recognition layout, reachable through the
 * router path, with the toolbar's navigation button closing the screen.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import cn.torvotra.vehiclecheck.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.mvvm.BaseViewModel

@Route(path = "/check/ktrecognition")
class KTRecognitionActivity : BaseMVVMActivity<BaseViewModel>() {
    override fun init(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_recognition)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frame_layout, KTRecognitionFragment())
            // The fragment is swapped in with commitAllowingStateLoss, so the transaction goes
            // ahead even if the activity state has already been saved.
            commitAllowingStateLoss()
        }
    }
}
