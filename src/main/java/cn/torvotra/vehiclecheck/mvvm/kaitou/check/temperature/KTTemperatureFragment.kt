/*
 * Runs the temperature-check screen. It inflates the bound layout, pairs its own view model with
 * an activity-scoped KTCheckViewModel, and turns the view model's checkStatus and
 * checkedResultValue LiveData into button, empty-view and result-panel visibility. A camera helper
 * previews into the texture view and records video. Recording starts once the device connects, is
 * cancelled on stop or failure, and a saved file's path goes to viewModel.uploadResult. initView
 * must run before initData, since every later step dereferences dataBinding with !!.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature

import android.app.Activity
import android.app.Dialog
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
import cn.torvotra.vehiclecheck.databinding.KtFragmentTemperatureBinding
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTBaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckViewModel
import cn.torvotra.vehiclecheck.utils.VideoPlayUtil

import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.ToastUtil
import com.zensalin.libcore.utils.TTSHelper

import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.concurrent.TimeUnit

// autoCheck: 页面初始化后自动开始检测
class KTTemperatureFragment(var autoCheck: Boolean = false) : KTBaseCheckFragment<KTTemperatureViewModel>(),
    OnCameraHelperListener {

    /**
     * Set only in initView. Every later access uses !!, so touching the views before initView
     * throws.
     */
    private var dataBinding: KtFragmentTemperatureBinding? = null
    // 语音播报，3秒内只播报第一条
    private val ttsSubject = PublishSubject.create<String>().apply {
        // throttleFirst speaks only the first text in each 3-second window. For example, if "检测失败"
        // is posted at 0s and a start prompt at 1s, the second is dropped.
        throttleFirst(3, TimeUnit.SECONDS).subscribe { text -> TTSHelper.speakText(text) }
    }

    /**
     * Taken from the activity's ViewModelProvider, so it lives at activity scope rather than
     * fragment scope.
     */
    private var checkMainViewModel: KTCheckViewModel? = null
    private var mCamera2Helper: CameraHelperInterface? = null
    /**
     * The last recording reported saved. startRecord and onError delete it before recording again,
     * and checkSuccess uploads it if it still exists.
     */
    private var videoFile: File? = null
    // Set once recording has been restarted after an error; cleared by startRecord.
    private var recordRestarted = false
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.kt_fragment_temperature, container,
                false
            )
        dataBinding!!.lifecycleOwner = this
        return dataBinding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // activity!! throws if the fragment is not attached when initData runs.
        checkMainViewModel = ViewModelProviders.of(activity!!).get(KTCheckViewModel::class.java)
        dataBinding!!.viewModel = viewModel
        viewModel.mainCheckViewModel = checkMainViewModel
        ///// viewModel事件绑定
        viewModel.checkStatus.observe(
            this,
            Observer { status -> onCheckStatusChanged(status) })

        viewModel.checkedResultValue.observe(this, Observer { onCheckResultChanged(it) })

        // Only on non-check devices is isDevice updated, always to the inverse of
        // canTempSelfReport.
        checkMainViewModel?.canTempSelfReport?.observe(this,
            Observer {
                if (!AppUtil.isCheckDevice()) {
                    viewModel.isDevice.value = it.not()
                }
            })

        // 控件点击绑定
        dataBinding!!.btnStart.setOnClickListener { startCheck() }
        dataBinding!!.btnStop.setOnClickListener { stopCheck() }
        // Check devices never show the cannot-connect hint.
        if (AppUtil.isCheckDevice()) {
            dataBinding!!.tvCanntConnectDevice.visibility = View.GONE
        }

        // Created after the binding because it needs textureView. This fragment is the listener,
        // so onPreviewUpdate, onSavedRecord and onError all arrive here.
        mCamera2Helper = CameraHelperFactory.create(this, dataBinding!!.textureView)
        mCamera2Helper?.setRecordListener(this)

        // Started after the observers are registered, so the status changes it causes reach
        // onCheckStatusChanged.
        if (autoCheck) {
            viewModel.startCheck()
        }
    }

    /**
     *  EventBusHelper通知事件；
     */
    override fun busEvent(event: String, obj: Any?) {
        super.busEvent(event, obj)
        // For "play_record_video", obj must be a String path, or the cast throws.
        when (event) {
            "play_record_video" -> {
                VideoPlayUtil.playRecordVideo(activity as Activity, obj as String)
            }
            "start_record" -> {
                startRecord()
            }
            "stop_record" -> {
                mCamera2Helper!!.cancelRecord()
            }
        }
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        // Every preview frame is handed to checkFaceFromBitmap.
        checkFaceFromBitmap(bitmap)
    }

    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        // Kept so that checkSuccess can upload the file again and the next startRecord can delete
        // it.
        videoFile = file
        viewModel.uploadResult(file.absolutePath)
    }

    /**
     * After an error, any existing file is deleted. While the check is waiting in
     * CONNECTION_SUCCESS, recording restarts once with the listener set again.
     */
    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)
        videoFile?.let {
            if (it.exists()) {
                it.delete()
                videoFile = null
            }
        }
        if (viewModel.checkStatus.value != StatusEnum.CONNECTION_SUCCESS || recordRestarted) {
            return
        }
        recordRestarted = true
        mCamera2Helper!!.setRecordListener(this)
        mCamera2Helper!!.startRecord()
    }

    /**
     * Always reports the content as submittable.
     */
    override fun submitContent(): Boolean {
        return true
    }

    private fun onCheckResultChanged(it: Double?) {
        dataBinding!!.llButton.visibility = View.VISIBLE
        // The result panel shows only when a value exists; a null value hides it.
        dataBinding!!.llCheckResult.visibility = if (it != null) View.VISIBLE else View.GONE
    }

    private fun onCheckStatusChanged(status: StatusEnum) {
        // The empty view and result panel are reset first, so a branch that does not set them
        // leaves both hidden.
        dataBinding!!.emptyView.visibility = View.GONE
        dataBinding!!.llCheckResult.visibility = View.GONE
        Log.d(TAG, "onCheckStatusChanged status:$status")
        when (status) {
            StatusEnum.IDLE -> {
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.GONE
                // Returning to IDLE keeps an earlier result visible if one is stored.
                dataBinding!!.llCheckResult.visibility =
                    if (viewModel.checkedResultValue.value != null) View.VISIBLE else View.GONE
            }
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
                dataBinding!!.emptyView.setLoadingShowing(true)
                dataBinding!!.emptyView.setTitleText("设备连接成功，等待检测")
                // Recording begins only once the device connects, not when the check is started.
                startRecord()
                ttsSubject.onNext("开始检测，请靠近测温区域")
            }
            // All three failure states share one path: the recording is cancelled, a retry prompt
            // is shown, and Start is made available again.
            StatusEnum.CONNECTION_FAIL,
            StatusEnum.CHECK_ERROR,
            StatusEnum.CHECK_TIMEOUT -> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                dataBinding!!.emptyView.setTitleText("检测失败，请重新检测")
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                mCamera2Helper!!.cancelRecord()
                ttsSubject.onNext("检测失败，请重新检测")
            }
            StatusEnum.CHECK_SUCCESS -> {
                dataBinding!!.llCheckResult.visibility = View.VISIBLE
                // In device check mode the value is judged by resultPass, and a failing value
                // offers a recheck. Otherwise any value is accepted directly.
                if (viewModel.isDeviceCheckMode.value == true) {
                    // If the value is null, this branch does nothing: no speech, and the buttons
                    // stay as they were.
                    viewModel.checkedResultValue.value?.let {
                        if (viewModel.resultPass(it)) {
                            ttsSubject.onNext("检测正常")
                            checkSuccess()
                        } else {
                            ttsSubject.onNext("检测异常")
                            showRecheckTemp()
                        }
                    }
                } else {
                    checkSuccess()
                }
            }
            else -> {
            }
        }
    }

    /**
     * "重新检测" restarts the check. "下一步" accepts the abnormal result through checkSuccess.
     */
    private fun showRecheckTemp() {
        val msgDialog = MessageDialogBuilder(requireContext())
            .setMessage("体温检测异常，是否重新检测？")
            .setOk("重新检测", object : MessageDialogBuilder.ActionListener {
                override fun onClick(dialog: Dialog?) {
                    viewModel.startCheck()
                    dialog?.dismiss()
                }
            })
            .setCancel("下一步", object : MessageDialogBuilder.ActionListener {
                override fun onClick(dialog: Dialog?) {
                    checkSuccess()
                    dialog?.dismiss()
                }
            })
            .build()
        msgDialog.show()
    }

    /**
     * Any earlier file is removed so that only the newest recording is kept. The listener is set
     * again before each start.
     */
    private fun startRecord() {
        videoFile?.let {
            if (it.exists()) {
                it.delete()
                videoFile = null
            }
        }
        mCamera2Helper!!.setRecordListener(this)
        recordRestarted = false

        mCamera2Helper!!.startRecord()
    }

    private fun startCheck() {
        viewModel.startCheck()
    }

    private fun stopCheck() {
        // The recording is cancelled before the view model stops the check.
        mCamera2Helper!!.cancelRecord()
        viewModel.stopCheck()
    }

    /**
     * Restores the Start button and hides the empty view. If a saved file exists, its path is
     * uploaded. Otherwise recording is stopped, and upload then depends on onSavedRecord receiving
     * the saved file.
     */
    private fun checkSuccess() {
        dataBinding!!.btnStart.visibility = View.VISIBLE
        dataBinding!!.btnStop.visibility = View.GONE
        dataBinding!!.emptyView.hide()
        if (videoFile?.exists() == true) {
            viewModel.uploadResult(videoFile!!.absolutePath)
        } else {
            mCamera2Helper!!.stopRecord()
        }
    }

}
