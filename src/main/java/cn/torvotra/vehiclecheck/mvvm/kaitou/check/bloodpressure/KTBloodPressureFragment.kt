/*
 * Runs the blood-pressure check screen. The view model reports status and result through LiveData,
 * and this fragment maps each status to the visibility of the buttons, loading view and result
 * panel. It also records camera video during the check: recording starts on CHECKING, is cancelled
 * on errors or stop, and on success the saved file is uploaded through uploadResult. Spoken
 * feedback goes through a throttled subject. initView must run before initData and every handler,
 * because they all dereference dataBinding with !!.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.bloodpressure

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.KtFragmentBloodPressureBinding
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTBaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckViewModel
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

class KTBloodPressureFragment :
    KTBaseCheckFragment<KTBloodPressureViewModel>(), OnCameraHelperListener {
    private lateinit var checkMainViewModel: KTCheckViewModel
    private var dataBinding: KtFragmentBloodPressureBinding? = null
    private var mCamera2Helper: CameraHelperInterface? = null
    /**
     * Set only in onSavedRecord, and cleared after deleting the file whenever a new recording
     * starts. A non-null file that exists is therefore the finished recording of the current
     * check.
     */
    private var videoFile: File? = null
    // Set once recording has been restarted after an error; cleared by the CHECKING branch.
    private var recordRestarted = false

    // 语音播报
    private val ttsSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * throttleFirst speaks the first message in each 3-second window and drops the rest. Messages
     * at 0 s and 2 s speak only once, while one at 3.5 s is spoken again.
     */
    init {
        ttsSubject.throttleFirst(3, TimeUnit.SECONDS)
            .subscribe {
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
            R.layout.kt_fragment_blood_pressure, container, false
        )
        // Makes the layout's bound LiveData expressions update with this fragment's lifecycle.
        dataBinding!!.lifecycleOwner = this
        return dataBinding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Scoped to the activity, so the same instance is shared beyond this fragment. activity!!
        // throws if the fragment is detached.
        checkMainViewModel = ViewModelProviders.of(activity!!).get(KTCheckViewModel::class.java)
        dataBinding!!.viewModel = viewModel

        viewModel.mainCheckViewModel = checkMainViewModel

        viewModel.checkStatus.observe(
            this as LifecycleOwner,
            Observer<StatusEnum> { it ->
                onCheckStatusChanged(it)
            })
        // Every new high-pressure value shows the buttons again. It shows the result panel only
        // when the value is non-null.
        viewModel.highBloodPressureValue.observe(
            this,
            Observer {
                onCheckResultChanged(it)
            })

        dataBinding!!.btnStart.setOnClickListener {
            startCheck()
        }

        dataBinding!!.btnStop.setOnClickListener {
            stopCheck()
        }

        // On the check device the "cannot connect" hint is hidden.
        if (AppUtil.isCheckDevice()){
            dataBinding!!.tvCanntConnectDevice.visibility = View.GONE
        }

        // The helper previews into the texture view and reports frames, saved files and errors
        // back through this fragment's OnCameraHelperListener methods.
        mCamera2Helper = CameraHelperFactory.create(this,dataBinding!!.textureView)
        mCamera2Helper?.setRecordListener(this)
    }

    override fun busEvent(event: String, obj: Any?) {
        super.busEvent(event, obj)
        if ("play_record_video" == event) {
            // The event payload must be the video path as a String, or the cast throws.
            VideoPlayUtil.playRecordVideo(activity as Activity,obj as String)
        }
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        // Each preview frame is passed to the inherited checkFaceFromBitmap.
        checkFaceFromBitmap(bitmap)
    }

    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        videoFile = file
        // Recording ends with this callback after stopRecord, so this is where a freshly saved
        // video gets uploaded.
        viewModel.uploadResult(file.absolutePath)
    }

    /**
     * Any camera error discards the partial file and, once while a check is running, starts a new
     * recording.
     */
    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)
        if (videoFile != null && videoFile!!.exists()) {
            videoFile?.delete()
            videoFile = null
        }
        if (viewModel.checkStatus.value == StatusEnum.CHECKING && !recordRestarted) {
            recordRestarted = true
            mCamera2Helper?.setRecordListener(this)
            mCamera2Helper?.startRecord()
        }
    }

    private fun onCheckResultChanged(value: Int?) {
        dataBinding!!.llButton.visibility = View.VISIBLE
        dataBinding!!.llCheckResult.visibility = if (value == null) View.GONE else View.VISIBLE
    }

    /**
     * The empty view and result panel start hidden, so each branch only turns on what it needs.
     */
    private fun onCheckStatusChanged(statusEnum: StatusEnum) {
        dataBinding!!.emptyView.visibility = View.GONE
        dataBinding!!.llCheckResult.visibility = View.GONE

        Log.d(TAG,"onCheckStatusChanged status:${statusEnum}")
        when (statusEnum) {
            StatusEnum.IDLE -> {
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.GONE
                // Returning to IDLE keeps an earlier result visible if a value is still held.
                dataBinding!!.llCheckResult.visibility =
                    if (viewModel.highBloodPressureValue.value != null) View.VISIBLE else View.GONE
            }
            StatusEnum.CONNECTING -> {
                dataBinding!!.btnStart.visibility = View.GONE
                dataBinding!!.btnStop.visibility = View.VISIBLE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                dataBinding!!.emptyView.setLoadingShowing(true)
                dataBinding!!.emptyView.setTitleText("设备连接中...")
            }
            // The empty view keeps whatever title and loading state the previous status set.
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
                // The previous check's video is removed first, so checkSuccess cannot upload a
                // stale file.
                if (videoFile != null && videoFile!!.exists()) {
                    videoFile?.delete()
                    videoFile = null
                }
                mCamera2Helper?.setRecordListener(this)
                recordRestarted = false
                mCamera2Helper?.startRecord()
            }

            StatusEnum.CONNECTION_FAIL -> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                dataBinding!!.emptyView.setTitleText("设备连接出错，请重新检测")
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                // Recording is cancelled without saving. The !! throws if the helper was never
                // created.
                mCamera2Helper!!.cancelRecord()
            }

            StatusEnum.CHECK_SUCCESS -> {
                dataBinding!!.llCheckResult.visibility = View.VISIBLE
                checkSuccess()
                // resultPass picks which of the two spoken messages is queued. Throttling may drop
                // it if another message was spoken within 3 s.
                val resultPass = viewModel.resultPass()
                if (resultPass) {
                    ttsSubject.onNext("检测成功，结果正常")
                } else {
                    ttsSubject.onNext("检测成功，结果异常")
                }
            }

            StatusEnum.CHECK_ERROR -> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                dataBinding!!.emptyView.setTitleText("设备连接出错，请重新检测")
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                mCamera2Helper!!.cancelRecord()
            }
            else -> {
            }
        }

    }

    private fun startCheck() {
        viewModel.startCheck()
    }

    private fun stopCheck() {
        // Camera recording is cancelled before the view model stops, so a stopped check leaves no
        // saved video.
        mCamera2Helper!!.cancelRecord()
        viewModel.stopCheck()
    }

    private fun checkSuccess() {

        dataBinding!!.btnStart.visibility = View.VISIBLE
        dataBinding!!.btnStop.visibility = View.GONE
        dataBinding!!.emptyView.hide()

        // If a recording is already saved it is uploaded directly. Otherwise stopRecord finishes
        // the video and onSavedRecord uploads it.
        if (videoFile != null && videoFile!!.exists()) {
            viewModel.uploadResult(videoFile!!.absolutePath)
        } else {
            mCamera2Helper!!.stopRecord()
        }

    }

    /**
     * Always reports the content as ready to submit.
     */
    override fun submitContent(): Boolean {
        return true
    }
}
