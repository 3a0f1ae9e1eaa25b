/*
 * Records a video through a camera helper bound to the layout's texture view and passes each
 * preview frame to checkFaceFromBitmap. The saved video's absolute path goes to the view model's
 * uploadResult. initView must run before initData, because initData reads dataBinding and builds
 * the helper on its texture view. onResume then starts recording and deletes any earlier file. The
 * "upload_recording_video" bus event, or a direct submitContent call, either re-uploads a saved
 * file or stops the recorder so that onSavedRecord uploads it. videoFile is the state these
 * callbacks share.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.safeinform

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.KtFragmentSafeInformBinding
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTBaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckViewModel

import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.utils.ToastUtil

import java.io.File

class KTSafeInformFragment : KTBaseCheckFragment<KTSafeInformViewModel>(), OnCameraHelperListener {
    private var mCamera2Helper: CameraHelperInterface? = null
    /**
     * Set only in onSavedRecord. While it is non-null and the file exists, a finished recording is
     * on disk.
     */
    private var videoFile: File? = null
    private var dataBinding:KtFragmentSafeInformBinding?=null
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.kt_fragment_safe_inform, container, false)
        dataBinding!!.lifecycleOwner = this
        return dataBinding!!.root
    }
    private var checkMainViewModel: KTCheckViewModel?=null
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The view model is scoped to the host activity, so every fragment of that activity gets
        // the same KTCheckViewModel instance. activity!! throws if the fragment is detached.
        checkMainViewModel = ViewModelProviders.of(activity!!).get(KTCheckViewModel::class.java)
        dataBinding!!.viewModel = viewModel
        viewModel.mainCheckViewModel = checkMainViewModel
        mCamera2Helper = CameraHelperFactory.create(this,dataBinding!!.textureView)
        mCamera2Helper?.setRecordListener(this)
    }

    override fun busEvent(event: String, msg: Any?) {
        super.busEvent(event, msg)
        if("upload_recording_video"==event){
            submitContent()
        }
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        checkFaceFromBitmap(bitmap)
    }

    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        videoFile = file
        viewModel.uploadResult(file.absolutePath)
    }

    /**
     * Deletes any saved file and starts a fresh recording, so after an error submitContent finds
     * no old video to upload.
     */
    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)
        if(videoFile!=null&&videoFile!!.exists()){
            videoFile?.delete()
            videoFile=null
        }
        mCamera2Helper!!.setRecordListener(this)
        mCamera2Helper!!.startRecord()
    }

    override fun onResume() {
        super.onResume()
        if(videoFile!=null&&videoFile!!.exists()){
            videoFile?.delete()
            videoFile=null
        }
        mCamera2Helper!!.setRecordListener(this)
        mCamera2Helper!!.startRecord()
    }

    /**
     * Either uploads the file saved earlier or stops the recorder, whose save callback then
     * uploads it. It always returns true.
     */
    override fun submitContent(): Boolean {
        if(videoFile!=null&&videoFile!!.exists()){
            viewModel.uploadResult(videoFile!!.absolutePath)
        }else{
            mCamera2Helper!!.stopRecord()
        }
        return true
    }
}
