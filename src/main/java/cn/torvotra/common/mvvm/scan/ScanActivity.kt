/*
 * Camera barcode scanner reached through the route "/scan/index". init sizes the scan box to the
 * screen and places a flashlight toggle near its lower edge. onResume starts the camera and
 * decoding, onPause stops the camera, and onDestroy releases the view. As the delegate of
 * qrCodeView, the activity receives the decoded text and either returns it to the caller or shows
 * it in a toast.
 */
package cn.torvotra.common.mvvm.scan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.torvotra.common.R
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.orhanobut.logger.Logger
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.ToastUtil
import com.zensalin.libcore.utils.ViewUtil
import kotlinx.android.synthetic.main.common_activity_scan.*

@Route(path = "/scan/index")
class ScanActivity : BaseMVVMActivity<BaseViewModel>(), QRCodeView.Delegate {

    // Filled from the "needResult" intent extra by the injector in this package, and stays false
    // when the caller leaves the extra out.
    @Autowired(name = "needResult")
    @JvmField
    var needResult:Boolean = false

    override fun init(savedInstanceState: Bundle?) {
        setContentView(R.layout.common_activity_scan)
        val toolbar = findViewById<Toolbar>(R.id.top_bar_layout)
        toolbar.setNavigationOnClickListener {
            finish()
        }


        qrCodeView.setDelegate(this)
        //扫描框大小
        val scanBoxSize = (AppUtil.getDisplayMetrics(this).widthPixels*0.6).toInt()
        //扫描框距离顶部高度
        val scanBoxTop = ((AppUtil.getDisplayMetrics(this).heightPixels - scanBoxSize - 140)*0.5).toInt()

        // On a 1080x1920 screen, the box is 648 px square (60% of the width) with a top offset of
        // (1920 - 648 - 140) * 0.5 = 566 px.
        qrCodeView.scanBoxView.rectWidth = scanBoxSize
        qrCodeView.scanBoxView.rectHeight = scanBoxSize
        qrCodeView.scanBoxView.topOffset = scanBoxTop

        //闪光灯
        val ivLightLp = ivLight.layoutParams as ConstraintLayout.LayoutParams
        // The top margin is the box's bottom edge minus 35 dp, which puts the icon just inside the
        // lower part of the box; with the numbers above, that is 1214 px minus 35 dp.
        ivLightLp.setMargins(0,scanBoxSize+scanBoxTop - ViewUtil.dip2px(this,35f).toInt(),0,0)
        ivLight.layoutParams = ivLightLp
        ivLight.setOnClickListener {
            // The icon's selected state also serves as the flashlight state, so the two agree only
            // while the light is switched through this listener.
            if (ivLight.isSelected){
                ivLight.isSelected = false
                qrCodeView.closeFlashlight()
            }else{
                ivLight.isSelected = true
                qrCodeView.openFlashlight()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        qrCodeView.startCamera() // 打开摄像头开始预览
        qrCodeView.scanBoxView.isOnlyDecodeScanBoxArea = false // 不限于识别方框内的码
        qrCodeView.setType(BarcodeType.HIGH_FREQUENCY, null) // 设置识别高频类型的码
        qrCodeView.startSpotAndShowRect() // 显示扫描框并开始识别
        if (ivLight.isSelected) {
            qrCodeView.openFlashlight() // 恢复暂停前打开的闪光灯
        }
    }

    override fun onPause() {
        qrCodeView.stopCamera() // 关闭摄像头预览
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        qrCodeView.onDestroy()  // 销毁二维码扫描控件
    }

    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    override fun onScanQRCodeSuccess(result: String) {
        vibrate()
        // With needResult, the caller receives RESULT_OK and the text under "scan_result";
        // otherwise the screen stays open after the toast.
        if (needResult){
            setResult(Activity.RESULT_OK,Intent().putExtra("scan_result",result))
            finish()
        }else{
            ToastUtil.show("扫描结果："+result)
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // 通过修改提示文案来展示环境是否过暗的状态
        var tipText = qrCodeView.scanBoxView.tipText
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            // The contains check keeps the darkness hint from being appended twice, and a blank
            // tip is never changed.
            if (!tipText.isNullOrBlank() && !tipText.contains(ambientBrightnessTip)) {
                qrCodeView.scanBoxView.tipText = tipText + ambientBrightnessTip
            }
        } else {
            if (!tipText.isNullOrBlank() && tipText.contains(ambientBrightnessTip)) {
                // Cutting at the hint's first index restores the original tip, so "Align the code"
                // plus the hint becomes "Align the code" again.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                qrCodeView.scanBoxView.tipText = tipText
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        Logger.e(javaClass.simpleName, "打开相机出错")
    }
}
