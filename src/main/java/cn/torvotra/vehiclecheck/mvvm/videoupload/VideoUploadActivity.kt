/*
 * Lets the user record a video with the Aliyun short-video recorder, pick a shooting location, and
 * hand both to VideoUploadViewModel. A tap on the image starts the recorder for a result, and the
 * returned file path goes to the view model's onVideoResult. The view model answers through bus
 * events: one asks for the location dialog, and another reports upload progress that shows or
 * hides the loading dialog. The chosen location is written into the view model's lastAddress.
 */
package cn.torvotra.vehiclecheck.mvvm.videoupload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.RecordAddress
import cn.torvotra.vehiclecheck.databinding.ActivityVideoUploadBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.aliyun.svideo.common.utils.FastClickUtil
import com.aliyun.svideo.snap.record.AliyunVideoRecorder
import com.aliyun.svideosdk.common.struct.common.AliyunSnapVideoParam
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.svideosdk.common.struct.common.VideoQuality
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs
import com.aliyun.svideosdk.common.struct.recorder.CameraType
import com.aliyun.svideosdk.common.struct.recorder.FlashType
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zensalin.libcore.dialog.MenuDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMActivity

@Route(path = "/video/upload")
class VideoUploadActivity : BaseMVVMActivity<VideoUploadViewModel>() {

    private lateinit var dataBinding: ActivityVideoUploadBinding

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_upload)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        findViewById<Toolbar>(R.id.top_bar_layout).setNavigationOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.imageView).setOnClickListener {
            clickVideoRecorder()
        }

        findViewById<Button>(R.id.etDeviceAllocateDate).setOnClickListener {
            viewModel.clickAddressList()
        }

        // The dialog is built once here, and onBusEvent only shows or dismisses this same
        // instance.
        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("视频保存中")
            .create()
    }

    /**
     * The field stays null until init runs, which is why every use goes through a safe call.
     */
    private var loadingDialog: QMUITipDialog? = null


    override fun onBusEvent(event: String?, obj: Any?) {
        super.onBusEvent(event, obj)
        when (event) {
            "showAddressListDialog" -> {
                showAddressListDialog()
            }
            "upload_progress" -> {
                // Progress that is not sent as a Double is ignored. Only values strictly between 0
                // and 100 keep the dialog up: 50.0 shows it, while 0.0 or 100.0 dismisses it.
                if (obj is Double) {
                    if (obj > 0 && obj < 100) {
                        loadingDialog?.show()
                    } else {
                        loadingDialog?.dismiss()
                    }
                }
            }
        }
    }

    private val REQUEST_RECORD = 2001

    private fun clickVideoRecorder() {
        // Recording is held between 5000 and 60 * 1000 milliseconds, on the back camera with flash
        // and beauty off, at SD quality with hardware H.264 and 16 frames per second.
        var outputParam = AliyunSnapVideoParam.Builder()
            .setMaxDuration(60 * 1000)
            .setMinDuration(5000)
            .setResolutionMode(3)
            .setRatioMode(1)
            .setRecordMode(2)
            .setBeautyLevel(80)
            .setBeautyStatus(false)
            .setCameraType(CameraType.BACK)
            .setFlashType(FlashType.OFF)
            .setNeedClip(true)
            .setVideoQuality(VideoQuality.SD)
            .setVideoCodec(VideoCodecs.H264_HARDWARE)
            .setFrameRate(16)
            .setCropMode(VideoDisplayMode.FILL)
            .setSortMode(0)
            .build()
        // The fast-click check is keyed on the recorder's class name, so rapid repeated taps are
        // filtered before the recorder opens.
        if (!FastClickUtil.isFastClickActivity(AliyunVideoRecorder::class.java.simpleName)) {
            AliyunVideoRecorder.startRecordForResult(this, REQUEST_RECORD, outputParam)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, or that carry no Intent, are ignored, as is any
        // result_type other than the two handled. The extracted path may be null and is passed on
        // as it is.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 4001: cropped video, 4002: recorded video
            var resultType = data.getIntExtra("result_type", 0)
            if (resultType == 4001) {
                var path = data.getStringExtra("crop_path")
                viewModel.onVideoResult(path)
            } else if (resultType == 4002) {
                var path = data.getStringExtra("output_path")
                viewModel.onVideoResult(path)
            }
        }
    }


    private fun showAddressListDialog() {
        // Items are cast to RecordAddress both when drawn and when clicked, so addressList must
        // hold only RecordAddress objects or the cast throws.
        val builder = MenuDialogBuilder<Any>(this)
            .setTitle("请选择拍摄地点")
            .setData(viewModel.addressList)
            .setItemLayoutResId(R.layout.spiner_item_layout)
            .setOnItemViewHolder { itemView, item, position ->
                val textView = itemView.findViewById<TextView>(R.id.text_view)
                textView.text = (item as RecordAddress).name
            }
            .setOnItemClickListener { dialog, item, position ->
                dialog.dismiss()
                // The selection reaches the view model by being written into lastAddress.
                viewModel.lastAddress.value = (item as RecordAddress)
            }
        val dialog = builder.build()
        // build may return null, and in that case nothing is shown.
        dialog?.show()
    }


}
