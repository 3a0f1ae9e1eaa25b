/*
 * Drives the alcohol breath-test screen. It inflates the layout, binds the screen's view model,
 * and turns each check status and result value into visibility for the buttons, the loading view
 * and the result row. A camera helper created in onStart records video alongside the test.
 * CHECKING starts a fresh recording, while error, timeout, interrupt and the stop button cancel
 * it. Success either uploads a file already saved or calls stopRecord, and onSavedRecord then
 * uploads the saved file. The videoFile field is shared by these paths, and every path that starts
 * a recording first deletes and clears any existing file.
 */
package cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck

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
import cn.torvotra.vehiclecheck.databinding.FragmentAlcoholCheckBinding
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.mvvm.check.BaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel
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

class AlcoholCheckFragment : BaseCheckFragment<AlcoholCheckViewModel>(), OnCameraHelperListener {
    private var dataBinding: FragmentAlcoholCheckBinding? = null
    private lateinit var checkMainViewModel: CheckViewModel
    private var mCamera2Helper: CameraHelperInterface? = null
    private var videoFile: File? = null
    // Set once recording has been restarted after an error; cleared by the CHECKING branch.
    private var recordRestarted = false

    /**
     * Prompts are throttled so that within any two-second window only the first one is spoken; for
     * example, CHECK_TIMEOUT at 0 s followed by CHECKING at 1.5 s speaks only the timeout message
     * and drops "请吹气".
     */
    private val ttsSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * The subscription is made once per fragment instance, at construction, before any view
     * exists.
     */
    init {
        ttsSubject
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe {
                TTSHelper.speakText(it)
            }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // The binding is stored here and later read with !!, so initData, onStart and all
        // listeners depend on initView having run first.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_alcohol_check,
            container,
            false
        )
        dataBinding!!.lifecycleOwner = this
        return dataBinding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Scoped to the activity, so this fragment gets the same CheckViewModel instance as
        // anything else in that activity that asks for it.
        checkMainViewModel =
            ViewModelProviders.of(activity!!).get(CheckViewModel::class.java)
        dataBinding!!.viewModel = viewModel
        viewModel.mainCheckViewModel = checkMainViewModel
        viewModel.checkStatus.observe(this, Observer { onCheckStatusChanged(it) })
        viewModel.checkedResultValue.observe(this, Observer {
            onCheckResultChanged(it)
        })

        dataBinding!!.btnStart.setOnClickListener { startCheck() }
        dataBinding!!.btnStop.setOnClickListener { stopCheck() }

        if (AppUtil.isCheckDevice()) {
            dataBinding!!.tvCanntConnectDevice.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // A new helper is created on every onStart, bound to the layout's texture view, with this
        // fragment as the listener for previews, saved files and errors.
        mCamera2Helper = CameraHelperFactory.create(this, dataBinding!!.textureView)
        mCamera2Helper?.setRecordListener(this)
    }

    override fun busEvent(event: String, obj: Any?) {
        super.busEvent(event, obj)
        when (event) {
            "play_record_video" -> {
                // obj is cast to String as the video path, so a null or non-String payload throws
                // here.
                VideoPlayUtil.playRecordVideo(activity as Activity, obj as String)
            }
            "start_record" -> {
                // Any earlier recording is discarded so that the file delivered next to
                // onSavedRecord is the only one kept.
                if (videoFile != null && videoFile!!.exists()) {
                    videoFile?.delete()
                    videoFile = null
                }

                mCamera2Helper?.setRecordListener(this)
                mCamera2Helper!!.startRecord()
            }
            "stop_record" -> {
                mCamera2Helper!!.cancelRecord()
            }
        }
    }

    /**
     * Always reports the content as ready; no validation happens in this fragment.
     */
    override fun submitContent(): Boolean = true

    override fun onPreviewUpdate(bitmap: Bitmap) {
        // Every preview frame is passed on for face checking.
        checkFaceFromBitmap(bitmap)
    }

    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        // Storing the file here is what lets checkSuccess find it later; the path is also uploaded
        // at once.
        videoFile = file
        viewModel.uploadResult(videoFile!!.absolutePath)
    }

    override fun onError(error: Throwable) {
        // Recording failures are not fatal. The message is toasted, the partial file is removed,
        // and, once while a check is running, a new recording starts.
        ToastUtil.show(error.message)
        if (videoFile != null && videoFile!!.exists()) {
            videoFile?.delete()
            videoFile = null
        }
        //重新录制视频
        if (viewModel.checkStatus.value == StatusEnum.CHECKING && !recordRestarted) {
            recordRestarted = true
            mCamera2Helper?.setRecordListener(this)
            mCamera2Helper?.startRecord()
        }
    }

    private fun onCheckResultChanged(result: Double?) {
        // A null isCanEdit counts as not editable. For example, isCanEdit null with isNeedEditFlow
        // true hides the button row; every other combination shows it again.
        if (viewModel.isCanEdit.value != true && viewModel.isNeedEditFlow()) {
            dataBinding!!.llButton.visibility = View.GONE
            dataBinding!!.emptyView.visibility = View.GONE
        } else {
            dataBinding!!.llButton.visibility = View.VISIBLE
        }

        // The result row is shown whenever any value exists, including 0.0.
        dataBinding!!.llCheckResult.visibility = if (result == null) View.GONE else View.VISIBLE
    }

    private fun onCheckStatusChanged(status: StatusEnum) {
        // Both views are reset first, so each branch below only has to re-show what its state
        // needs.
        dataBinding!!.emptyView.visibility = View.GONE
        dataBinding!!.llCheckResult.visibility = View.GONE
        Log.d(TAG, "onCheckStatusChanged status:$status")
        when (status) {
            StatusEnum.IDLE -> {
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE

                dataBinding!!.emptyView.visibility = View.GONE

                // Returning to idle keeps a previous reading visible if one is stored.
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
            }
            // Connection failures and check errors share one message, and both cancel the
            // recording in progress.
            StatusEnum.CONNECTION_FAIL, StatusEnum.CHECK_ERROR -> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                dataBinding!!.emptyView.setTitleText("检测出错，请重新检测")

                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE

                dataBinding!!.emptyView.visibility = View.VISIBLE

                // 中断录制
                mCamera2Helper!!.cancelRecord()
            }
            // Timeout and interrupt differ from the error case only in their message and in also
            // speaking it.
            StatusEnum.CHECK_TIMEOUT -> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                dataBinding!!.emptyView.setTitleText("检测超时，请重新检测")

                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE

                dataBinding!!.emptyView.visibility = View.VISIBLE
                //中断录制
                mCamera2Helper!!.cancelRecord()
                ttsSubject.onNext("检测超时，请重新检测")
            }
            StatusEnum.CHECK_INTERRUPT -> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                dataBinding!!.emptyView.setTitleText("吹气中断，请重新检测")

                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE

                dataBinding!!.emptyView.visibility = View.VISIBLE
                //中断录制
                mCamera2Helper!!.cancelRecord()
                ttsSubject.onNext("吹气中断，请重新检测")
            }
            StatusEnum.CHECKING -> {
                dataBinding!!.btnStart.visibility = View.GONE
                dataBinding!!.btnStop.visibility = View.VISIBLE

                dataBinding!!.emptyView.visibility = View.VISIBLE
                dataBinding!!.emptyView.setLoadingShowing(true)
                dataBinding!!.emptyView.setTitleText("检测中，请吹气...")

                ttsSubject.onNext("请吹气")

                //若之前的视频，存在，则删除
                if (videoFile != null && videoFile!!.exists()) {
                    videoFile?.delete()
                    videoFile = null
                }
                //开始录制
                mCamera2Helper?.setRecordListener(this)
                recordRestarted = false
                mCamera2Helper?.startRecord()


            }
            StatusEnum.CHECK_SUCCESS -> {
                // The prompt is chosen by resultPass on the stored reading. If the value is still
                // null, no prompt is spoken, but the result row and success handling still run.
                val valueResult = viewModel.checkedResultValue.value

                if (valueResult != null) {
                    if (viewModel.resultPass(valueResult)) {
                        //没有酒驾
                        ttsSubject.onNext("检测成功，结果正常")
                    } else {
                        //有酒驾
                        ttsSubject.onNext("检测成功，结果异常")
                    }
                }
                dataBinding!!.llCheckResult.visibility = View.VISIBLE
                checkSuccess()
            }
            else -> {
            }
        }
    }

    private fun startCheck() {
        viewModel.startCheck()
    }

    private fun stopCheck() {
        // Recording is cancelled before the view model stops the check, so an aborted check goes
        // through cancelRecord rather than the stopRecord call used on success.
        mCamera2Helper!!.cancelRecord()
        viewModel.stopCheck()
    }

    /**
     * Resets the buttons to allow a new check and hides the loading view before handling the
     * video.
     */
    private fun checkSuccess() {
        dataBinding!!.btnStart.visibility = View.VISIBLE
        dataBinding!!.btnStop.visibility = View.GONE
        dataBinding!!.emptyView.hide()
        // 已有录像则上传，否则停止录制
        if (videoFile != null && videoFile!!.exists()) {
            viewModel.uploadResult(videoFile!!.absolutePath)
        } else {
            mCamera2Helper!!.stopRecord()
        }

    }
}
