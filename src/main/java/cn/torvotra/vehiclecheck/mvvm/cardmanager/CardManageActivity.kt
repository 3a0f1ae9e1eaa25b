/*
 * Runs the card-binding screen. It first launches face recognition, and only a match scoring above
 * 80 loads that user's account through the view model; any other outcome closes the screen. Both
 * add-card rows share one reader and install their own callback before starting a read, so the row
 * tapped last decides which slot a swiped card is bound to. The reader is stopped on toolbar or
 * back navigation, and new intents are passed on to it.
 */
package cn.torvotra.vehiclecheck.mvvm.cardmanager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import cn.torvotra.common.mvvm.facerecognition.FaceRecognitionActivity
import cn.torvotra.common.mvvm.facerecognition.FaceRecognitionViewModel
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.ActivityCardManageBinding
import cn.torvotra.vehiclecheck.devices.ICCardDeviceFatory
import cn.torvotra.vehiclecheck.devices.callback.ICCardCallback
import cn.torvotra.vehiclecheck.devices.interfaces.ICCardInterface

import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.utils.ToastUtil

/**
 * IC卡绑定
 * 先请求百度人脸，获取id
 */
@Route(path = "/check/cardmanage")
class CardManageActivity : BaseMVVMActivity<CardManageViewModel>() {

    private lateinit var dataBinding: ActivityCardManageBinding

    /**
     * Stays null until init assigns it. Every use goes through ?., so a null reader turns those
     * calls into no-ops.
     */
    var iccardInterface: ICCardInterface? = null

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_card_manage)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        val toolBar = this.findViewById<Toolbar>(R.id.top_bar_layout)
        toolBar.setNavigationOnClickListener {
            iccardInterface?.stopCheck()
            finish()
        }

        // 初始化readCard
        iccardInterface = ICCardDeviceFatory.getInstance(this)
        // The card rows are clickable at once, but a binding only carries a user id after
        // onActivityResult has loaded userInfo, because bindCard1 and bindCard2 read that id.
        startActivityForResult(Intent(this, FaceRecognitionActivity::class.java), 100)

        findViewById<LinearLayout>(R.id.layout_add_card1).setOnClickListener {
            // The callback is set before startCheck, so the read goes to bindCard1 with the card
            // id; cardNo is ignored.
            iccardInterface?.setCallback(object : ICCardCallback {
                override fun callback(cardId: String?, cardNo: String?) {
                    viewModel.bindCard1(cardId)
                }
            })
            iccardInterface?.startCheck(this)
            ToastUtil.show("请刷卡")
        }

        // Same as the first row, except that the read id goes to bindCard2.
        findViewById<LinearLayout>(R.id.layout_add_card2).setOnClickListener {
            iccardInterface?.setCallback(object : ICCardCallback {
                override fun callback(cardId: String?, cardNo: String?) {
                    viewModel.bindCard2(cardId)
                }
            })
            iccardInterface?.startCheck(this)
            ToastUtil.show("请刷卡")
        }

    }

    override fun onBackPressed() {
        iccardInterface?.stopCheck()
        super.onBackPressed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        iccardInterface?.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onStop() {
        super.onStop()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only resultCode is checked; any result other than RESULT_OK, including a cancelled
        // recognition, finishes the screen.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A missing extra gives null and fails the check. The test is strictly greater, so
                // a score of 81 loads the user but 80 shows the failure toast and finishes.
                val faceInfo = data?.getSerializableExtra("faceInfo") as FaceRecognitionViewModel.BaiduFaceRecognitionInfo?

                if(faceInfo != null && faceInfo.score!! > 80) {
                    viewModel.requestUserInfo(faceInfo.userId)
                } else {
                    ToastUtil.show("人脸识别失败")
                    finish()
                }
            }

            else -> finish()
        }

    }

}
