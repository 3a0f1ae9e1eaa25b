/*
 * Records video into the fragment's texture view while the check is not in audit mode, and passes
 * the saved file's path to the view model for upload. initData must run before onResume so that
 * the camera helper exists and the shared activity view model is wired in. Recording starts on
 * resume. A submit either uploads a file that is already saved or stops the recording, and the
 * helper's save callback then does the upload. Errors delete the partial file and restart
 * recording.
 */
package cn.torvotra.vehiclecheck.mvvm.check.askabout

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
import cn.torvotra.vehiclecheck.databinding.FragmentAskAboutBinding
import cn.torvotra.vehiclecheck.mvvm.check.BaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel
import cn.torvotra.vehiclecheck.utils.VideoPlayUtil

import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.utils.ToastUtil

import java.io.File

class AskAboutFragment : BaseCheckFragment<AskAboutViewModel>(), OnCameraHelperListener  {
    private lateinit var dataBinding: FragmentAskAboutBinding
    private lateinit var checkMainViewModel: CheckViewModel
    private var camera2Helper: CameraHelperInterface? = null
    private var videoFile: File? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding =  DataBindingUtil.inflate(inflater, R.layout.fragment_ask_about, container, false)
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The view model is scoped to the host activity, so every fragment of that activity gets
        // the same instance; with no activity attached this throws.
        checkMainViewModel = activity?.run {
            ViewModelProviders.of(this).get(CheckViewModel::class.java)
        }?:throw NullPointerException()
        viewModel.mainCheckViewModel = checkMainViewModel
        dataBinding.viewModel = viewModel
        camera2Helper = CameraHelperFactory.create(this, dataBinding.textureView)
        camera2Helper?.setRecordListener(this)
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // A null audit-mode value starts nothing, so recording begins only on an explicit false.
        // Any earlier video is deleted first so each resume records afresh.
        if (viewModel.isAuditMode.value==false && camera2Helper!=null){//未审核数据进入时，恢复录制
            if (videoFile!=null && videoFile!!.exists()){
                videoFile!!.delete()
                videoFile = null
            }
            camera2Helper!!.setRecordListener(this)
            camera2Helper!!.startRecord()
        }
    }

    override fun busEvent(event: String, obj: Any?) {
        super.busEvent(event, obj)
        when(event){
            "save_recording_video"->{
                submitContent()
            }
            "play_record_video"->{
                // obj must be a String path here; any other type throws a ClassCastException.
                VideoPlayUtil.playRecordVideo(activity as Activity, obj as String)
            }
        }
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {//根据预览数据检测是否有人脸
        checkFaceFromBitmap(bitmap)
    }

    override fun onSavedRecord(file: File) {//视频录制结束并保存成功
        Log.e(TAG, "视频保存成功")
        this.videoFile = file
        // When submitContent stopped the recording, this callback completes that submit by
        // uploading the saved path.
        val filePath = this.videoFile!!.absolutePath
        viewModel.uploadResult(filePath)
    }

    override fun onError(error: Throwable) {//视频录制错误，从新开始录制
        ToastUtil.show(error.message)
        if (videoFile!=null && videoFile!!.exists()){
            videoFile!!.delete()
            videoFile = null
        }
        camera2Helper!!.setRecordListener(this)
        camera2Helper!!.startRecord()
    }


    /**
     * Always returns true; the upload result is not awaited.
     */
    override fun submitContent():Boolean {
        // A repeated submit reuses the saved file instead of recording again.
        if (videoFile!=null && videoFile!!.exists()){//同一条数据，避免重复录制视频
            val filePath = videoFile!!.absolutePath
            viewModel.uploadResult(filePath)
        }else{//停止录制
            camera2Helper!!.stopRecord()
        }
        return true
    }
}
