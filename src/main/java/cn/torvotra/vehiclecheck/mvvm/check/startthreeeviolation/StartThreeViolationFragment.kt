/*
 * Records a video through a camera helper drawn on the layout's texture view and passes the saved
 * file's path to the view model for upload. initData links the activity-scoped CheckViewModel to
 * this fragment's view model and creates the helper. onResume starts recording unless audit mode
 * is on. A save, from a bus event or submitContent, uploads an existing file directly or stops
 * recording so onSavedRecord uploads it. Errors discard the file and restart recording.
 */
package cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.FragmentStartThreeViolationBinding
import cn.torvotra.vehiclecheck.mvvm.check.BaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel
import cn.torvotra.vehiclecheck.utils.VideoPlayUtil
import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.utils.ToastUtil
import java.io.File

class StartThreeViolationFragment : BaseCheckFragment<StartThreeViolationViewModel>(), OnCameraHelperListener {
    private lateinit var dataBinding: FragmentStartThreeViolationBinding
    /**
     * Obtained from the activity, so it is the same instance for any fragment of that activity
     * that asks for CheckViewModel.
     */
    private lateinit var checkMainViewModel: CheckViewModel

    private var mCamera2Helper: CameraHelperInterface? = null
    /**
     * Most recent saved recording; set in onSavedRecord and reset to null whenever an existing
     * file is deleted.
     */
    private var videoFile: File? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_start_three_violation,
            container,
            false
        )
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        checkMainViewModel = ViewModelProviders.of(activity!!).get(CheckViewModel::class.java)
        viewModel.mainCheckViewModel = checkMainViewModel

        dataBinding.viewModel = viewModel

        // Needs the binding from initView, because the helper renders onto its texture view; until
        // this runs, the helper is null and onResume skips recording.
        mCamera2Helper = CameraHelperFactory.create(this, dataBinding.textureView)
        mCamera2Helper?.setRecordListener(this)
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // A null audit-mode value also fails the "== false" test, so recording starts only when
        // audit mode is explicitly false.
        if (viewModel.isAuditMode.value == false && mCamera2Helper != null) {
            // Removing the previous file first stops submitContent from uploading an old recording
            // instead of the new one.
            videoFile?.let {
                if (it.exists()) {
                    it.delete()
                    videoFile = null
                }
            }
            mCamera2Helper!!.setRecordListener(this)
            mCamera2Helper!!.startRecord()
        }
    }

    override fun busEvent(event: String, obj: Any?) {
        super.busEvent(event, obj)
        if (event == "save_recording_video") {
            submitContent()
        } else if (event == "play_record_video") {
            // obj must be a String path; any other type throws ClassCastException.
            VideoPlayUtil.playRecordVideo(activity as Activity, obj as String)
        } else if (event == "restart_record") {
            mCamera2Helper?.setRecordListener(this)
            mCamera2Helper?.startRecord()
        }
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        checkFaceFromBitmap(bitmap)
    }

    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        videoFile = file
        // videoFile was assigned on the line above, so it is not null here.
        val videoAbsolutePath = videoFile!!.absolutePath
        viewModel.uploadResult(videoAbsolutePath)
    }

    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)
        videoFile?.let {
            if (it.exists()) {
                it.delete()
                videoFile = null
            }
        }
        // After the failed file is discarded, a new recording starts so a video can still be
        // submitted.
        mCamera2Helper!!.setRecordListener(this)
        mCamera2Helper!!.startRecord()
    }

    override fun submitContent(): Boolean {
        val file = videoFile
        if (file != null && file.exists()) {
            val videoAbsolutePath = file.absolutePath

            viewModel.uploadResult(videoAbsolutePath)
        } else {
            // No recorded video yet: stopping triggers onSavedRecord, which uploads it
            mCamera2Helper!!.stopRecord()
        }
        // Returns true in both branches, including when the upload waits for onSavedRecord.
        return true
    }

}
