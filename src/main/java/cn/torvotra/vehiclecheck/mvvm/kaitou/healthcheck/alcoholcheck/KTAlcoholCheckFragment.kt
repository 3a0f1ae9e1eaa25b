/*
 * Runs an alcohol breath check screen. It inflates a data-bound layout and links this fragment's
 * view model to the health-check view model shared by the activity. Buttons, the empty or loading
 * view and the result panel are redrawn whenever the view model's status or result changes. A
 * camera helper created in onStart records video: the CHECKING status starts recording, while
 * errors, interrupts, timeouts and stop cancel it, and saved recordings go to the view model's
 * uploadResult. initView must run before initData and onStart, since both unwrap dataBinding with
 * !!.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.alcoholcheck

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
import cn.torvotra.vehiclecheck.databinding.KtFragmentHealthAlcoholCheckBinding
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

//酒精检测
class KTAlcoholCheckFragment(var autoCheck: Boolean = false) : KTBaseCheckFragment<KTAlcoholCheckViewModel>(),
    OnCameraHelperListener {
    /**
     * Set in initView; every later use unwraps it with !!.
     */
    private var dataBinding: KtFragmentHealthAlcoholCheckBinding? = null
    /**
     * A new helper is created on each onStart and it is null until the first one, so the !! calls
     * in busEvent, stopCheck and the error branches expect the fragment to have started.
     */
    private var mCamera2Helper: CameraHelperInterface? = null
    /**
     * Holds the latest saved recording. It is deleted and cleared before each new recording, so an
     * old clip is not kept for a new check.
     */
    private var videoFile: File? = null
    // Set once recording has been restarted after an error; cleared by the CHECKING branch.
    private var recordRestarted = false
    /**
     * Fetched through the activity's ViewModelProviders, so fragments in the same activity get the
     * same instance.
     */
    private lateinit var checkMainViewModel: KTHealthCheckViewModel
    // 语音播报，2秒内只播报第一条
    private val ttsSubject = PublishSubject.create<String>().apply {
        // throttleFirst speaks the first text and drops others for the next two seconds. For
        // example, texts at 0 s and 1.5 s speak only the first, and a text at 2.1 s speaks again.
        this.throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                TTSHelper.speakText(it)
            }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.kt_fragment_health_alcohol_check, container, false)
        // Lets LiveData bound in the layout update views while this fragment is alive.
        dataBinding!!.lifecycleOwner = this
        return dataBinding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        checkMainViewModel = activity!!.run {
            ViewModelProviders.of(this).get(KTHealthCheckViewModel::class.java)
        }

        dataBinding!!.viewModel = viewModel
        // Done before autoCheck can call startCheck below, so the shared view model is in place
        // when a check begins.
        viewModel.mainCheckViewModel = checkMainViewModel
        viewModel.checkStatus
            .observe(this, Observer { onCheckStatusChanged(it) })
        viewModel.checkedResultValue
            .observe(this, Observer { onCheckResultChanged(it) })
        dataBinding!!.btnStart.setOnClickListener {
            startCheck()
        }

        dataBinding!!.btnStop.setOnClickListener {
            stopCheck()
        }
        // On a check device the cannot-connect notice is hidden; otherwise it keeps its layout
        // visibility.
        if (AppUtil.isCheckDevice()){
            dataBinding!!.tvCanntConnectDevice.visibility= android.view.View.GONE

        }

        // When autoCheck is true, a check starts as soon as setup ends, without a button press.
        if (autoCheck){
            viewModel.startCheck()
        }
    }

    override fun onStart() {
        super.onStart()
        mCamera2Helper = CameraHelperFactory.create(this, dataBinding!!.textureView)
        mCamera2Helper?.setRecordListener(this)

    }

    override fun submitContent(): Boolean {
        return true
    }

    /**
     * play_record_video casts obj to String and fails on any other type. start_record deletes any
     * old file before recording, and stop_record cancels the recording.
     */
    override fun busEvent(event: String, obj: Any?) {
        super.busEvent(event, obj)
        if ("play_record_video" == event) {
            VideoPlayUtil.playRecordVideo(activity!!, obj as String)
        } else if ("start_record" == event) {
            if (videoFile != null && videoFile!!.exists()) {
                videoFile?.delete()
                videoFile = null
            }
            // The listener is set again before every startRecord, as in onError and the CHECKING
            // branch.
            mCamera2Helper?.setRecordListener(this)
            mCamera2Helper!!.startRecord()
        } else if ("stop_record" == event) {
            mCamera2Helper!!.cancelRecord()
        }
    }

    /**
     * Each preview frame goes to checkFaceFromBitmap from the base fragment.
     */
    override fun onPreviewUpdate(bitmap: Bitmap) {
        checkFaceFromBitmap(bitmap)
    }

    /**
     * Called once a recording is written; its path is uploaded at once.
     */
    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        videoFile = file
        viewModel.uploadResult(videoFile!!.absolutePath)
    }

    /**
     * Shows the error message, deletes any partial file and, once while a check is running, starts
     * recording again.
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


    /**
     * Buttons show for any result; a null value hides the result panel.
     */
    private fun onCheckResultChanged(value: String?) {
        dataBinding!!.llButton.visibility = View.VISIBLE
        dataBinding!!.llCheckResult.visibility = if (value == null) View.GONE else View.VISIBLE

    }

    /**
     * Each call first hides the empty view and result panel, then each branch shows what its state
     * needs. IDLE brings the result panel back only if an earlier result is still held.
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
                dataBinding!!.emptyView.setTitleText("设备连接成功")
                ttsSubject.onNext("开始酒精检测。")
            }

            // Connection failure and check error share one message and both cancel recording, but
            // unlike interrupt and timeout they queue no speech.
            StatusEnum.CONNECTION_FAIL, StatusEnum.CHECK_ERROR -> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                val title = "检测出错，请重新检测"
                dataBinding!!.emptyView.setTitleText(title)
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                mCamera2Helper!!.cancelRecord()
            }

            StatusEnum.CHECK_INTERRUPT -> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                val title = "吹气中断，请重新检测"
                dataBinding!!.emptyView.setTitleText(title)
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                mCamera2Helper!!.cancelRecord()
                ttsSubject.onNext(title)
            }

            StatusEnum.CHECK_TIMEOUT -> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                val title = "检测超时，请重新检测"
                dataBinding!!.emptyView.setTitleText(title)
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                mCamera2Helper!!.cancelRecord()
                ttsSubject.onNext(title)
            }

            // Recording starts when blowing is asked for, not on connection, and any earlier file
            // is removed first.
            StatusEnum.CHECKING -> {
                dataBinding!!.btnStart.visibility = View.GONE
                dataBinding!!.btnStop.visibility = View.VISIBLE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                dataBinding!!.emptyView.setLoadingShowing(true)
                dataBinding!!.emptyView.setTitleText("检测中，请吹气...")
                ttsSubject.onNext("请吹气")
                if (videoFile != null && videoFile!!.exists()) {
                    videoFile?.delete()
                    videoFile = null
                }
                mCamera2Helper?.setRecordListener(this)
                recordRestarted = false
                mCamera2Helper?.startRecord()
            }

            // viewModel.resultPass on checkedResult picks the spoken verdict; a null result speaks
            // nothing.
            StatusEnum.CHECK_SUCCESS -> {
                dataBinding!!.llCheckResult.visibility = View.VISIBLE
                checkSuccess()
                val checkResult = viewModel.checkedResult.value
                checkResult?.let { result->
                    if (viewModel.resultPass(result)){
                        ttsSubject.onNext("检测正常")

                    }else{
                        ttsSubject.onNext("检测异常")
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

    /**
     * Recording is cancelled before the view model is told to stop.
     */
    private fun stopCheck() {
        mCamera2Helper!!.cancelRecord()
        viewModel.stopCheck()
    }

    /**
     * If a recording already exists it is uploaded now. Otherwise stopRecord is called, and the
     * file reaches uploadResult later through onSavedRecord.
     */
    private fun checkSuccess() {
        dataBinding!!.btnStart.visibility = View.VISIBLE
        dataBinding!!.btnStop.visibility = View.GONE
        dataBinding!!.emptyView.hide()
        if (videoFile != null && videoFile!!.exists()) {
            viewModel.uploadResult(videoFile!!.absolutePath)
        } else {
            mCamera2Helper!!.stopRecord()
        }
    }
}
