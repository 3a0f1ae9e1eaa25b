/*
 * Records a video through a camera helper drawn onto the layout's texture view and hands the saved
 * file's path to the view model for upload. Recording starts in onResume, or on a "restart_record"
 * bus event. A submit stops the recorder, and the onSavedRecord callback then uploads the result.
 * videoFile is the state shared by the callbacks: once set, a later submit re-uploads it rather
 * than stopping the recorder again. A failure discards the file and starts recording over.
 */
package cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.FragmentEndThreeVoilationBinding
import cn.torvotra.vehiclecheck.mvvm.check.BaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel
import cn.torvotra.vehiclecheck.utils.VideoPlayUtil

import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.utils.ToastUtil

import java.io.File

class EndThreeViolationFragment : BaseCheckFragment<EndThreeViolationViewModel>(), OnCameraHelperListener {

    private var mCamera2Helper: CameraHelperInterface? = null
    private var dataBinding: FragmentEndThreeVoilationBinding? = null
    private var videoFile: File? = null
    /**
     * Activity-scoped view model, so it is the same instance that the host activity and its other
     * check fragments get.
     */
    private lateinit var checkMainViewModel: CheckViewModel

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_end_three_voilation, container, false)
        dataBinding!!.lifecycleOwner = this
        return dataBinding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        checkMainViewModel = ViewModelProviders.of(activity!!).get(CheckViewModel::class.java)
        viewModel.mainCheckViewModel = checkMainViewModel
        dataBinding!!.viewModel = viewModel
        // initView must have run first, because the helper needs the inflated texture view.
        mCamera2Helper = CameraHelperFactory.create(this, dataBinding!!.textureView)
        mCamera2Helper?.setRecordListener(this)
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // Only an explicit false starts recording; a null audit flag leaves the camera idle.
        if (viewModel.isAuditMode.value == false) {
            if (mCamera2Helper != null) {
                // Any earlier recording is deleted so the fresh take replaces it.
                if (videoFile != null && videoFile!!.exists()) {
                    videoFile!!.delete()
                    videoFile = null
                }
                mCamera2Helper!!.setRecordListener(this)
                mCamera2Helper!!.startRecord()
            }
        }
    }

    override fun busEvent(event: String, obj: Any?) {
        super.busEvent(event, obj)
        when (event) {
            "save_recording_video" -> {
                submitContent()
            }
            "play_record_video" -> {
                VideoPlayUtil.playRecordVideo(activity!!, obj as String)

            }
            "restart_record" -> {
                if (videoFile != null && videoFile!!.exists()) {
                    videoFile!!.delete()
                }
                videoFile = null
                mCamera2Helper?.setRecordListener(this)
                mCamera2Helper?.startRecord()
            }
        }
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        checkFaceFromBitmap(bitmap)
    }

    /**
     * Called after stopRecord, which submitContent triggers when no file is held yet.
     */
    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        videoFile = file
        viewModel.uploadResult(videoFile!!.absolutePath)
    }

    /**
     * The bad file is dropped, and recording restarts with this fragment as the listener again.
     */
    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)
        if (videoFile != null && videoFile!!.exists()) {
            videoFile!!.delete()
            videoFile = null
        }
        mCamera2Helper!!.setRecordListener(this)
        mCamera2Helper!!.startRecord()
    }

    override fun submitContent(): Boolean {
        // If a file is already saved, it is uploaded again without recording; otherwise stopping
        // leads to onSavedRecord, which uploads.
        if (videoFile != null && videoFile!!.exists()) {
            viewModel.uploadResult(videoFile!!.absolutePath)
        } else {
            //结束录像，保存
            mCamera2Helper!!.stopRecord()
        }
        return true
    }
}
