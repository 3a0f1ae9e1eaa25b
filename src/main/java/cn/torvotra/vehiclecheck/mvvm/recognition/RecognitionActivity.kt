/*
 * Hosts the recognition screen: inflates its layout, closes on toolbar navigation, and places a
 * RecognitionFragment, which does all camera and dialog work, into the frame layout.
 */
package cn.torvotra.vehiclecheck.mvvm.recognition

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import cn.torvotra.vehiclecheck.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.mvvm.BaseViewModel

@Route(path = "/check/recognition")
class RecognitionActivity : BaseMVVMActivity<BaseViewModel>() {

    override fun init(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_recognition)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.frame_layout, RecognitionFragment())
        // Allows the commit after state is saved instead of throwing.
        beginTransaction.commitAllowingStateLoss()
    }
}
