/*
 * Shows a camera preview through a camera helper bound to the layout's TextureView, and hands a
 * preview frame to the view model for face recognition. The view model's enableFaceRecognition
 * flag gates this. Each preview update checks the flag, and the first frame seen while it is true
 * clears it and starts one task. Frames are ignored while the flag stays false.
 */
package cn.torvotra.common.mvvm.facerecognition

import android.graphics.Bitmap
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.torvotra.common.R
import cn.torvotra.common.databinding.CommonActivityFaceRecognitionBinding
import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.utils.ToastUtil
import java.io.File

class FaceRecognitionActivity : BaseMVVMActivity<FaceRecognitionViewModel>(), OnCameraHelperListener {
    private var mCamera2Helper: CameraHelperInterface? = null
    private lateinit var dataBinding: CommonActivityFaceRecognitionBinding
    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.common_activity_face_recognition);
        dataBinding.lifecycleOwner = this
        dataBinding.topBarLayout.setNavigationOnClickListener { finish() }

        mCamera2Helper = CameraHelperFactory.create(this, dataBinding.textureView)
        // Registers this activity to receive preview frames and errors through the listener
        // callbacks below.
        mCamera2Helper?.setRecordListener(this)
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        if (viewModel.enableFaceRecognition) {
            // Cleared before the task starts, so at most one frame is taken per enabled period.
            viewModel.enableFaceRecognition = false
            val copy = Bitmap.createBitmap(bitmap)
            viewModel.startFackTask(copy)
        }
    }

    override fun onError(error: Throwable?) {
        ToastUtil.show(error?.message)
    }

    override fun onSavedRecord(file: File?) {
    }
}
