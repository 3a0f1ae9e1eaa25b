/*
 * Runs a temperature-check screen that pairs camera recording with the check run by
 * KTTemperatureViewModel. initData binds the layout, links the view model to the activity-scoped
 * KTHealthCheckViewModel, and observes the check status and result. Status changes switch the
 * buttons and empty view, start or cancel recording, and queue spoken prompts. The camera helper
 * reports back through the listener callbacks: a saved recording's path is uploaded, and an error
 * starts recording again. Bus events can also play a recording or start and stop recording.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.temperature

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
import cn.torvotra.vehiclecheck.databinding.KtFragmentHealthTemperatureBinding
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.KTBaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.KTHealthCheckViewModel
import cn.torvotra.vehiclecheck.utils.VideoPlayUtil
import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.ToastUtil
import com.zensalin.libcore.utils.TTSHelper
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 测温
 */
class KTTemperatureFragment constructor(var autoCheck: Boolean = false) : KTBaseCheckFragment<KTTemperatureViewModel>(),
    OnCameraHelperListener {

    private lateinit var dataBinding: KtFragmentHealthTemperatureBinding
    /**
     * Activity-scoped, so fragments of the same activity share this instance; it is handed to
     * viewModel in initData.
     */
    private var checkMainViewModel: KTHealthCheckViewModel? = null

    /**
     * Created in initData; later methods dereference it with !!, so they rely on initData having
     * run first.
     */
    private var mCamera2Helper: CameraHelperInterface? = null

    /**
     * Last file reported by onSavedRecord; startRecord and onError delete it before a new
     * recording, and checkSuccess uploads it if it still exists.
     */
    private var videoFile: File? = null
    // Set once recording has been restarted after an error; cleared by startRecord.
    private var recordRestarted = false

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.kt_fragment_health_temperature, container, false)
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Using the activity as owner returns the shared instance; activity!! requires the
        // fragment to be attached.
        checkMainViewModel = ViewModelProviders.of(activity!!).get(KTHealthCheckViewModel::class.java)
        dataBinding.viewModel = viewModel
        viewModel.mainCheckViewModel = checkMainViewModel!!

        viewModel.checkStatus.observe(this, Observer { se: StatusEnum ->
            onCheckStatusChanged(se)
        })

        // The result only drives the result panel and button row; a null value hides the panel.
        viewModel.checkedResultValue.observe(this, Observer<Double?> { d: Double? ->
            onCheckResultChanged(d)
        })

        dataBinding.btnStart.setOnClickListener {
            startCheck()
        }
        dataBinding.btnStop.setOnClickListener {
            stopCheck()
        }
        if (AppUtil.isCheckDevice()) {
            //检测设备上隐藏无法连接提示
            dataBinding.tvCanntConnectDevice.visibility = View.GONE
        }
        // The helper previews into the texture view; this fragment, as listener, receives preview
        // frames, saved files and errors.
        mCamera2Helper = CameraHelperFactory.create(this@KTTemperatureFragment, dataBinding.textureView)
        mCamera2Helper?.setRecordListener(this)

        // With autoCheck the check starts as soon as setup is done, without pressing the start
        // button.
        if (autoCheck) {
            viewModel.startCheck()
        }
    }

    override fun busEvent(event: String, data: Any?) {
        super.busEvent(event, data)
        when (event) {
            "play_record_video" -> {
                // The event data must be a path string; the cast throws otherwise.
                VideoPlayUtil.playRecordVideo(activity as Activity, data as String)
            }
            "start_record" -> {
                startRecord()
            }
            "stop_record" -> {
                // Uses cancelRecord, the same call made by stopCheck and the failure states.
                mCamera2Helper!!.cancelRecord()
            }
        }
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        // Every preview frame is passed on for face checking.
        checkFaceFromBitmap(bitmap)
    }

    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        // Kept so checkSuccess can find the clip later; its path is also uploaded immediately.
        videoFile = file
        viewModel.uploadResult(file.absolutePath)
    }

    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)

        // Same steps as startRecord: discard the old clip, then, once while the check waits in
        // CONNECTION_SUCCESS, re-register the listener and record again.
        if (videoFile != null && videoFile!!.exists()) {
            videoFile!!.delete()
            videoFile = null
        }
        if (viewModel.checkStatus.value != StatusEnum.CONNECTION_SUCCESS || recordRestarted) {
            return
        }
        recordRestarted = true
        mCamera2Helper!!.setRecordListener(this)
        mCamera2Helper!!.startRecord()
    }

    private fun onCheckResultChanged(value: Double?) {
        // Any result, null included, shows the button row.
        dataBinding.llButton.visibility = View.VISIBLE
        dataBinding.llCheckResult.visibility = if (value == null) View.GONE else View.VISIBLE
    }

    private fun onCheckStatusChanged(statusEnum: StatusEnum) {
        // Both are reset first so each branch below only turns on what it needs.
        dataBinding.emptyView.visibility = View.GONE
        dataBinding.llCheckResult.visibility = View.GONE
        Log.d(TAG, "onCheckStatusChanged status:" + statusEnum)

        when (statusEnum) {
            StatusEnum.IDLE -> {
                dataBinding.btnStart.visibility = View.VISIBLE
                dataBinding.btnStop.visibility = View.GONE
                dataBinding.emptyView.visibility = View.GONE
                // Returning to idle shows the panel again if an earlier result is still held.
                dataBinding.llCheckResult.visibility =
                    if (viewModel.checkedResultValue.value != null) View.VISIBLE else View.GONE
            }
            StatusEnum.CONNECTING -> {
                dataBinding.btnStart.visibility = View.GONE
                dataBinding.btnStop.visibility = View.VISIBLE
                dataBinding.emptyView.visibility = View.VISIBLE
                dataBinding.emptyView.setLoadingShowing(true)
                dataBinding.emptyView.setTitleText("设备连接中...")
            }
            StatusEnum.CONNECTION_SUCCESS -> {
                dataBinding.btnStart.visibility = View.GONE
                dataBinding.btnStop.visibility = View.VISIBLE
                dataBinding.emptyView.visibility = View.VISIBLE
                dataBinding.emptyView.setLoadingShowing(true)
                dataBinding.emptyView.setTitleText("设备连接成功，等待检测")
                // Recording begins at connection success, not when the start button is pressed.
                startRecord()

                ttsSubject.onNext("开始检测，请靠近测温区域")
            }
            // All three failure states share one branch: loading off, retry prompt, start button
            // back, recording cancelled.
            StatusEnum.CONNECTION_FAIL, StatusEnum.CHECK_ERROR, StatusEnum.CHECK_TIMEOUT -> {
                dataBinding.emptyView.setLoadingShowing(false)
                dataBinding.emptyView.setTitleText("检测失败，请重新检测")
                dataBinding.btnStart.visibility = View.VISIBLE
                dataBinding.btnStop.visibility = View.GONE
                dataBinding.emptyView.visibility = View.VISIBLE

                mCamera2Helper!!.cancelRecord()
                ttsSubject.onNext("检测失败，请重新检测")
            }
            StatusEnum.CHECK_SUCCESS -> {
                dataBinding.llCheckResult.visibility = View.VISIBLE
                checkSuccess()

                // Speaks a verdict according to resultPass; when no value is held, nothing is
                // spoken.
                this.viewModel.checkedResultValue.value?.let {
                    if (this.viewModel.resultPass(it)) {
                        ttsSubject.onNext("检测正常")
                    } else {
                        ttsSubject.onNext("检测异常")
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun startRecord() {
        // Removing the previous clip stops checkSuccess from uploading a stale file.
        if (videoFile != null && videoFile!!.exists()) {
            videoFile!!.delete()
            videoFile = null
        }
        mCamera2Helper!!.setRecordListener(this)
        recordRestarted = false
        mCamera2Helper!!.startRecord()
    }

    /**
     * 开始
     */
    private fun startCheck() {
        viewModel.startCheck()
    }

    /**
     * 停止
     */
    private fun stopCheck() {
        // Recording is cancelled before the view model stops the check.
        mCamera2Helper!!.cancelRecord()
        viewModel.stopCheck()
    }

    override fun submitContent(): Boolean {
        // Always reports true.
        return true
    }

    /**
     * 检测结束
     */
    private fun checkSuccess() {
        dataBinding.btnStart.visibility = View.VISIBLE
        dataBinding.btnStop.visibility = View.GONE

        dataBinding.emptyView.hide()
        // An existing clip is uploaded; without one, stopRecord is called on the helper instead.
        if (videoFile != null && videoFile!!.exists()) {
            viewModel.uploadResult(videoFile!!.absolutePath)
        } else {
            mCamera2Helper!!.stopRecord()
        }
    }

    /**
     * Must be declared above the init block, since initializers and init blocks run in declaration
     * order and init subscribes to it.
     */
    private val ttsSubject = PublishSubject.create<String>()

    init {
        // throttleFirst speaks the first prompt and drops any others within the next 3 seconds;
        // prompts at 0 s and 2 s speak only the first, while one at 3.5 s is spoken.
        ttsSubject.throttleFirst(3L, TimeUnit.SECONDS)
                .subscribe {
                    TTSHelper.speakText(it)
                }
    }
}
