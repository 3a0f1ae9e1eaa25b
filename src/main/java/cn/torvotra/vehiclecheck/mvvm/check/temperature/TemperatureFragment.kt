/*
 * Drives a temperature check screen: the start and stop buttons call the view model, and its
 * status and result LiveData decide which views are shown. Once the device connects, the camera
 * helper records video. A saved recording, or a successful check with a recording already on disk,
 * passes the file path to viewModel.uploadResult, while a failure, timeout or stop cancels the
 * recording. Spoken prompts pass through a subject throttled to one per three seconds. initView
 * must run before initData, because every later method dereferences the binding it creates with
 * !!.
 */
package cn.torvotra.vehiclecheck.mvvm.check.temperature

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
import cn.torvotra.vehiclecheck.databinding.FragmentTemperatureBinding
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

class TemperatureFragment : BaseCheckFragment<TemperatureViewModel>(), OnCameraHelperListener {

    private lateinit var checkMainViewModel: CheckViewModel

    private var dataBinding: FragmentTemperatureBinding? = null

    private var mCamera2Helper: CameraHelperInterface? = null
    private var videoFile: File? = null
    // Set once recording has been restarted after an error; cleared where recording starts.
    private var recordRestarted = false

    /**
     * throttleFirst keeps only the first prompt in each three-second window and drops the rest.
     * For example, a failure prompt sent one second after "开始检测…" is never spoken.
     */
    private val ttsSubject = PublishSubject.create<String>()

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
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_temperature, container, false)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        dataBinding!!.lifecycleOwner = this
        return dataBinding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The CheckViewModel is scoped to the activity, so every fragment of that activity gets
        // the same instance; this fragment's view model is then given a reference to it.
        checkMainViewModel = ViewModelProviders.of(activity!!).get(CheckViewModel::class.java)
        dataBinding!!.viewModel = viewModel

        viewModel.mainCheckViewModel = checkMainViewModel
        // A null status value throws here because of the !!.
        viewModel.checkStatus.observe(this, Observer { onCheckStatusChanged(it!!) })
        viewModel.checkedResultValue.observe(this, Observer { onCheckResultChanged(it) })

        dataBinding!!.btnStart.setOnClickListener { startCheck() }
        dataBinding!!.btnStop.setOnClickListener { stopCheck() }

        if (AppUtil.isCheckDevice()) {
            dataBinding!!.tvCanntConnectDevice.visibility = View.GONE
        }
        // The helper draws its preview on textureView and reports preview frames, saved recordings
        // and errors back through this fragment's listener methods.
        mCamera2Helper = CameraHelperFactory.create(this, dataBinding!!.textureView)
        mCamera2Helper?.setRecordListener(this)
    }

    override fun busEvent(event: String, obj: Any?) {
        super.busEvent(event, obj)
        when (event) {
            "play_record_video" -> {
                // obj is cast to String and used as the path of the video to play.
                VideoPlayUtil.playRecordVideo(activity as Activity, obj as String)
            }
            else -> {

            }
        }
    }


    override fun onPreviewUpdate(bitmap: Bitmap) {
        checkFaceFromBitmap(bitmap)
    }

    /**
     * Keeps the file so CHECK_SUCCESS or a later restart can find it, and uploads its path
     * straight away.
     */
    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        videoFile = file
        viewModel.uploadResult(file.absolutePath)
    }

    /**
     * Any recording error deletes the earlier file, if one exists, and, once while the check is
     * waiting in CONNECTION_SUCCESS, starts a new recording.
     */
    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)
        // 录制视频出错 删除旧文件并重新开始录制
        if (videoFile != null && videoFile!!.exists()) {
            videoFile?.delete()
            videoFile = null
        }
        if (viewModel.checkStatus.value != StatusEnum.CONNECTION_SUCCESS || recordRestarted) {
            return
        }
        recordRestarted = true
        mCamera2Helper!!.setRecordListener(this)
        mCamera2Helper!!.startRecord()
    }

    private fun onCheckResultChanged(it: Double?) {
        // The buttons show when editing is allowed or no edit flow is needed; otherwise the
        // buttons and the empty view are hidden. The result row shows only for a non-null value.
        if (viewModel.isCanEdit.value == true || !viewModel.isNeedEditFlow()) {
            dataBinding!!.llButton.visibility = View.VISIBLE
        } else {
            dataBinding!!.llButton.visibility = View.GONE
            dataBinding!!.emptyView.visibility = View.GONE
        }
        dataBinding!!.llCheckResult.visibility = if (it == null) View.GONE else View.VISIBLE
    }

    private fun onCheckStatusChanged(se: StatusEnum) {
        // Both views are reset first, so each branch below only turns on what it needs.
        dataBinding!!.emptyView.visibility = View.GONE
        dataBinding!!.llCheckResult.visibility = View.GONE
        Log.d(TAG, "onCheckStatusChanged status:$se")
        when (se) {
            StatusEnum.IDLE -> {
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.GONE
                // Returning to IDLE keeps an earlier result visible if one was recorded.
                dataBinding!!.llCheckResult.visibility =
                    if (viewModel.checkedResultValue.value == null) View.GONE else View.VISIBLE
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
                // 设备连接成功 开始录制
                if (videoFile != null && videoFile!!.exists()) {
                    videoFile?.delete()
                    videoFile = null
                }
                mCamera2Helper!!.setRecordListener(this)
                recordRestarted = false
                mCamera2Helper!!.startRecord()
                ttsSubject.onNext("开始检测，请靠近测温区域")
            }
            // All three failure states share one path: the loading indicator stops, start comes
            // back and the recording is cancelled.
            StatusEnum.CONNECTION_FAIL, StatusEnum.CHECK_ERROR, StatusEnum.CHECK_TIMEOUT -> {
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
                checkSuccess()
                // The result is spoken only when a value exists; resultPass chooses between the
                // normal and abnormal wording.
                viewModel.checkedResultValue.value?.let {
                    if (viewModel.resultPass(it)) {
                        ttsSubject.onNext("检测成功，结果正常")
                    } else {
                        ttsSubject.onNext("检测成功，结果异常")
                    }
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
        // Recording is cancelled before the view model stops the check.
        mCamera2Helper!!.cancelRecord()
        viewModel.stopCheck()
    }

    /**
     * Restores the idle buttons. With no file on disk yet, it calls stopRecord and returns;
     * otherwise it uploads the existing file's path.
     */
    private fun checkSuccess() {
        dataBinding!!.btnStart.visibility = View.VISIBLE
        dataBinding!!.btnStop.visibility = View.GONE
        dataBinding!!.emptyView.hide()
        if (videoFile == null || !videoFile!!.exists()) {
            mCamera2Helper!!.stopRecord()
            return
        }
        viewModel.uploadResult(videoFile!!.absolutePath)
    }

    /**
     * Always reports that the content can be submitted.
     */
    override fun submitContent(): Boolean {
        return true
    }
}
