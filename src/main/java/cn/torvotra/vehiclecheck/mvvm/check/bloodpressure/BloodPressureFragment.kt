/*
 * Runs a blood-pressure check screen that also films the check. Buttons call the view model to
 * start or stop a check. The view model's status and high-pressure value then drive which buttons,
 * loading view and result panel are shown. A camera helper bound to the texture view records
 * during a check: entering CHECKING deletes the last file and starts recording, and failure or
 * stopping cancels it. On success the screen uploads a file that is already saved, or else stops
 * recording and uploads through onSavedRecord. initView must run before initData, and both before
 * any callback, because every member dereferences dataBinding or the camera helper.
 */
package cn.torvotra.vehiclecheck.mvvm.check.bloodpressure

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.FragmentBloodPressureBinding
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.mvvm.check.BaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel
import cn.torvotra.vehiclecheck.utils.VideoPlayUtil
import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.TTSHelper
import com.zensalin.libcore.utils.ToastUtil
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Receives its own camera callbacks as OnCameraHelperListener, registered again before each
 * recording starts.
 */
class BloodPressureFragment : BaseCheckFragment<BloodPressureViewModel>(), OnCameraHelperListener {
    private var mCamera2Helper: CameraHelperInterface? = null
    private var checkMainViewModel: CheckViewModel? = null
    /**
     * Last saved recording; set only in onSavedRecord and cleared whenever a new recording begins
     * or a recording error occurs.
     */
    private var videoFile: File? = null
    private var dataBinding: FragmentBloodPressureBinding? = null
    private var canRetryRecord = false

    @SuppressLint("CheckResult")
    private val ttsSubject = PublishSubject.create<String>().also {
        it.throttleFirst(3, TimeUnit.SECONDS).subscribe {
            TTSHelper.speakText(it)
        }
    }


    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_blood_pressure,
            container,
            false
        )
        // Needed so layout expressions bound to LiveData in the view model refresh while this
        // fragment is active.
        dataBinding!!.lifecycleOwner = this
        return dataBinding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Activity-scoped, so this instance is shared with any other fragment of the same activity
        // that asks for CheckViewModel.
        checkMainViewModel = ViewModelProviders.of(activity!!).get(CheckViewModel::class.java)
        dataBinding!!.viewModel = viewModel
        viewModel.mainCheckViewModel = checkMainViewModel
        // Status changes rebuild the whole layout state, while value changes only touch the result
        // panel and button row.
        viewModel.checkStatus.observe(this, Observer { status ->
            onCheckStatusChanged(status)
        })
        viewModel.highBloodPressureValue.observe(this, Observer { value ->
            onCheckResultChanged(value)
        })
        dataBinding!!.btnStart.setOnClickListener { startCheck() }
        dataBinding!!.btnStop.setOnClickListener { stopCheck() }
        if (AppUtil.isCheckDevice()) {
            dataBinding!!.tvCanntConnectDevice.visibility = View.GONE
        }
        mCamera2Helper = CameraHelperFactory.create(this, dataBinding!!.textureView)
        mCamera2Helper?.setRecordListener(this)
    }

    override fun busEvent(event: String, any: Any?) {
        super.busEvent(event, any)
        // The payload must be a String path; the cast throws ClassCastException otherwise.
        if ("play_record_video" == event) {
            VideoPlayUtil.playRecordVideo(activity as Activity, any as String)
        }
    }

    override fun submitContent(): Boolean {
        return true
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        checkFaceFromBitmap(bitmap)
    }

    /**
     * Uploads at once and keeps the file so checkSuccess can upload it again if success arrives
     * after saving.
     */
    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        this.videoFile = file
        viewModel.uploadResult(file.absolutePath)
    }

    /**
     * Drops any saved file and, once per check while the check is still running, restarts
     * recording with the listener re-registered.
     */
    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)

        if (videoFile != null && videoFile!!.exists()) {
            videoFile?.delete()
            videoFile = null
        }

        if (canRetryRecord && viewModel.checkStatus.value == StatusEnum.CHECKING) {
            canRetryRecord = false
            mCamera2Helper?.setRecordListener(this)
            mCamera2Helper?.startRecord()
        }
    }


    /**
     * A null value hides the result panel. When editing is off but the flow needs editing, the
     * button row and loading view are hidden; otherwise the buttons show.
     */
    private fun onCheckResultChanged(value: Int?) {
        if (viewModel.isCanEdit.value != true && viewModel.isNeedEditFlow()) {
            dataBinding!!.llButton.visibility = View.GONE
            dataBinding!!.emptyView.visibility = View.GONE
        } else {
            dataBinding!!.llButton.visibility = View.VISIBLE
        }
        dataBinding!!.llCheckResult.visibility =
            if (value == null) View.GONE else View.VISIBLE

    }

    /**
     * Hides the loading view and result panel first so each branch only re-shows what its state
     * needs.
     */
    private fun onCheckStatusChanged(statusEnum: StatusEnum) {
        dataBinding!!.emptyView.visibility = View.GONE
        dataBinding!!.llCheckResult.visibility = View.GONE
        Log.d(TAG, "onCheckStatusChanged status:$statusEnum")

        when (statusEnum) {
            StatusEnum.IDLE -> {
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.GONE
                //空闲的情况下如果检测到了结果，过要显示检测结果
                dataBinding!!.llCheckResult.visibility =
                    if (viewModel.highBloodPressureValue.value == null) View.GONE else View.VISIBLE
            }
            // CONNECTION_SUCCESS below sets neither title nor loading flag, so it keeps the
            // connecting text and spinner.
            StatusEnum.CONNECTING -> {
                dataBinding!!.btnStart.visibility = View.GONE
                dataBinding!!.btnStop.visibility = View.VISIBLE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                dataBinding!!.emptyView.setLoadingShowing(true)
                dataBinding!!.emptyView.setTitleText("设备连接中...")
            }
            StatusEnum.CONNECTION_SUCCESS -> {
                dataBinding!!.btnStart.visibility = View.GONE
                dataBinding!!.btnStop.visibility = View.VISIBLE
                dataBinding!!.emptyView.visibility = View.VISIBLE
            }
            StatusEnum.CHECKING -> {
                dataBinding!!.btnStart.visibility = View.GONE
                dataBinding!!.btnStop.visibility = View.VISIBLE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                dataBinding!!.emptyView.setLoadingShowing(true)
                dataBinding!!.emptyView.setTitleText("检测中")

                // Deleting first means checkSuccess cannot upload a video left from an earlier
                // run.
                if (videoFile != null && videoFile!!.exists()) {
                    videoFile?.delete()
                    videoFile = null
                }
                canRetryRecord = true
                mCamera2Helper?.setRecordListener(this)
                mCamera2Helper?.startRecord()
            }
            // Both failures cancel the recording; the !! throws if initData never created the
            // camera helper.
            StatusEnum.CONNECTION_FAIL,
            StatusEnum.CHECK_ERROR -> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                dataBinding!!.emptyView.setTitleText("设备连接出错，请重新检测")
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                mCamera2Helper!!.cancelRecord()
            }
            StatusEnum.CHECK_SUCCESS -> {
                dataBinding!!.llCheckResult.visibility = View.VISIBLE
                checkSuccess()
                // resultPass decides which of the two spoken phrases is queued.
                if (viewModel.resultPass()) {
                    ttsSubject.onNext("检测成功，结果正常")
                } else {
                    ttsSubject.onNext("检测成功，结果异常")
                }
            }
            else -> {
            }
        }
    }

    private fun startCheck() {
        viewModel.startCheck()
    }

    private fun stopCheck() {
        // Recording is cancelled before the view model stops, so no partial video is kept for
        // upload.
        canRetryRecord = false
        mCamera2Helper!!.cancelRecord()
        viewModel.stopCheck()
    }

    /**
     * If a recording is already saved it is uploaded here; otherwise the recording is stopped, and
     * the upload then depends on onSavedRecord receiving the file.
     */
    private fun checkSuccess() {
        dataBinding!!.btnStart.visibility = View.VISIBLE
        dataBinding!!.btnStop.visibility = View.GONE
        dataBinding!!.emptyView.hide()
        if (null != videoFile && videoFile!!.exists()) {
            viewModel.uploadResult(videoFile!!.absolutePath)
        } else {
            mCamera2Helper!!.stopRecord()
        }
    }
}
