/*
 * Drives the alcohol breath-check screen by binding a KTAlcoholCheckViewModel that is linked to
 * the KTCheckViewModel shared with the host activity, observing its status and result LiveData,
 * and switching the start/stop buttons, the loading view and the result panel for each StatusEnum.
 * A camera helper created in onStart shows a preview in the TextureView and records video while a
 * check runs. The CHECKING status starts recording, and the error, timeout and interrupt statuses
 * cancel it. On success the result is uploaded with the video path, either at once by checkSuccess
 * when a file already exists or later by onSavedRecord. Spoken prompts pass through a throttled
 * subject so that statuses arriving close together do not pile up in text-to-speech.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck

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
import cn.torvotra.vehiclecheck.databinding.KtFragmentAlcoholCheckBinding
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

/**
 * The lint suppression covers the Disposable returned by subscribe in init, which is not kept.
 */
@SuppressLint("CheckResult")
class KTAlcoholCheckFragment(var autoCheck: Boolean = false) : KTBaseCheckFragment<KTAlcoholCheckViewModel>(), OnCameraHelperListener {

    //dataBinding
    private var dataBinding: KtFragmentAlcoholCheckBinding? = null
    //mainViewModel
    private var checkMainViewModel: KTCheckViewModel? = null
    //相机设备
    private var mCamera2Helper: CameraHelperInterface? = null

    /**
     * The last recording delivered by onSavedRecord. Every path that starts a recording deletes
     * and clears it first, so an earlier run's file is not uploaded with a new result.
     */
    private var videoFile: File? = null
    // Set once recording has been restarted after an error; cleared by the CHECKING branch.
    private var recordRestarted = false

    private val ttsSubject = PublishSubject.create<String>()

    /**
     * Because this runs at construction, the subscription exists before any status can push a
     * prompt. throttleFirst speaks only the first text in each 2-second window. For example, if
     * CONNECTION_SUCCESS pushes at t=0 and CHECKING pushes at t=1.5s, only the first prompt is
     * spoken.
     */
    init {
        ttsSubject.throttleFirst(2, TimeUnit.SECONDS)
                .subscribe { s ->
                    TTSHelper.speakText(s)
                }
    }


    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //初始化 dataBinding
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.kt_fragment_alcohol_check, container, false)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh on their
        // own.
        dataBinding!!.lifecycleOwner = this
        return dataBinding!!.root
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        //与宿主 activity 共用同一个 KTCheckViewModel
        checkMainViewModel = ViewModelProviders.of(activity!!).get(KTCheckViewModel::class.java)
        //设置 viewModel
        dataBinding!!.viewModel = viewModel
        // The child view model is given the shared instance before any observer below is
        // registered.
        viewModel.mainCheckViewModel = checkMainViewModel

        //监听状态
        val checkStatus = viewModel.checkStatus
        // The !! means a null status value would throw here.
        checkStatus.observe(this, Observer { statusEnum -> onCheckStatusChanged(statusEnum!!) })
        //监听检测结果
        viewModel.checkedResultValue.observe(this, Observer { result -> onCheckResultChanged(result) })
        // 非检测设备时，根据是否可自行申报饮酒切换检测方式
        checkMainViewModel?.canDrinkSelfReport?.observe(this, Observer { c ->
            if (!AppUtil.isCheckDevice()) {
                // This applies only on devices that are not check devices, and the value is
                // inverted. If self-reporting is allowed (true), isDevice becomes false.
                viewModel.isDevice.value = !c
            }
        })

        dataBinding!!.btnStart.setOnClickListener { startCheck() }
        dataBinding!!.btnStop.setOnClickListener { stopCheck() }

        if (AppUtil.isCheckDevice()) {
            dataBinding!!.tvCanntConnectDevice.visibility = View.GONE
        }

        //如果是自动检测，直接开始检测。
        if (autoCheck) {
            // The status observers registered above receive whatever statuses this call produces.
            viewModel.startCheck()
        }

    }

    override fun onStart() {
        super.onStart()
        //相机设备
        mCamera2Helper = CameraHelperFactory.create(this, dataBinding!!.textureView)
        mCamera2Helper?.setRecordListener(this)
    }

    /**
     * play_record_video expects a String path as the payload. start_record discards any saved file
     * before recording. stop_record cancels the recording instead of stopping it.
     */
    override fun busEvent(event: String, `object`: Any?) {
        super.busEvent(event, `object`)

        if ("play_record_video" == event) {
            VideoPlayUtil.playRecordVideo(activity as Activity, `object` as String)
        } else if ("start_record" == event) {
            if (videoFile != null && videoFile!!.exists()) {
                videoFile?.delete()
                videoFile = null
            }
            mCamera2Helper?.setRecordListener(this)
            mCamera2Helper!!.startRecord()
        } else if ("stop_record" == event) {
            mCamera2Helper!!.cancelRecord()
        }
    }

    /**
     * Submission is always allowed from this screen.
     */
    override fun submitContent(): Boolean {
        return true
    }

    //=================  OnCameraHelperListener ===================
    override fun onPreviewUpdate(bitmap: Bitmap) {
        //监测人脸
        checkFaceFromBitmap(bitmap)
    }


    /**
     * The upload happens whenever a file is saved, whatever the current status is.
     */
    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        videoFile = file
        val absolutePath = videoFile!!.absolutePath
        //检测完成。提交数据
        viewModel.uploadResult(absolutePath)
    }


    /**
     * After the message is shown, any saved file is discarded and, once while a check is running,
     * recording restarts.
     */
    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)
        //重来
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

    //=========================== 监听开始监听=====================

    private fun onCheckResultChanged(result: String?) {
        // The button row is shown for every result change, including a null result.
        dataBinding!!.llButton.visibility = View.VISIBLE
        //检测有结果就展示出来。
        if (result == null) {
            dataBinding!!.llCheckResult.visibility = View.GONE
        } else {
            dataBinding!!.llCheckResult.visibility = View.VISIBLE
        }
    }

    /**
     * The empty view and the result panel are hidden first, and each branch then shows only what
     * its status needs.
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
                //如果上次检测有结果，显示上次结果
                dataBinding!!.llCheckResult.visibility = if (viewModel.checkedResultValue.value.isNullOrEmpty()) View.GONE else View.VISIBLE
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
                ttsSubject.onNext("开始酒精检测")
            }
            // The loading spinner is turned off and the recording started in CHECKING is
            // cancelled. The !! throws if the camera helper was never created.
            StatusEnum.CONNECTION_FAIL, StatusEnum.CHECK_ERROR -> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                dataBinding!!.emptyView.setTitleText("检测出错，请重新检测")
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                mCamera2Helper!!.cancelRecord()
            }
            StatusEnum.CHECK_TIMEOUT -> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                dataBinding!!.emptyView.setTitleText("检测超时，请重新检测")
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                mCamera2Helper!!.cancelRecord()
                ttsSubject.onNext("检测超时，请重新检测")
            }
            StatusEnum.CHECK_INTERRUPT -> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                dataBinding!!.emptyView.setTitleText("吹气中断，请重新检测")
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                mCamera2Helper!!.cancelRecord()
                ttsSubject.onNext("吹气中断，请重新检测")
            }
            // Any leftover file is deleted before recording starts, so checkSuccess later sees
            // only this run's video.
            StatusEnum.CHECKING -> {
                dataBinding!!.btnStart.visibility = View.GONE
                dataBinding!!.btnStop.visibility = View.VISIBLE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                dataBinding!!.emptyView.setLoadingShowing(true)
                dataBinding!!.emptyView.setTitleText("检测中，请吹气...")
                ttsSubject.onNext("请吹气")
                //开始录像
                if (videoFile != null && videoFile!!.exists()) {
                    videoFile?.delete()
                    videoFile = null
                }
                mCamera2Helper?.setRecordListener(this)
                recordRestarted = false
                mCamera2Helper?.startRecord()
            }
            // The result is spoken only in device check mode and only when checkedResult is
            // non-null. resultPass chooses between the normal and abnormal prompts.
            StatusEnum.CHECK_SUCCESS -> {
                dataBinding!!.llCheckResult.visibility = View.VISIBLE
                checkSuccess()
                //语音播放检测结果
                if (viewModel.isDeviceCheckMode.value == true) {
                    viewModel.checkedResult.value?.let { result ->
                        if (viewModel.resultPass(result)) {
                            ttsSubject.onNext("检测正常")
                        } else {
                            ttsSubject.onNext("检测异常")
                        }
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
     * 点击中断检测
     */
    private fun stopCheck() {
        // Recording is cancelled before the view model is told to stop.
        mCamera2Helper!!.cancelRecord()
        viewModel.stopCheck()
    }

    /**
     * 如果录像成功，和检测成功合并，上传数据
     */
    private fun checkSuccess() {
        dataBinding!!.btnStart.visibility = View.VISIBLE
        dataBinding!!.btnStop.visibility = View.GONE
        dataBinding!!.emptyView.hide()

        // If a video already exists, it is uploaded now. Otherwise stopRecord ends the recording,
        // and the upload is left to onSavedRecord.
        if (videoFile != null && videoFile!!.exists()) {
            //检测完成。提交数据
            viewModel.uploadResult(videoFile!!.absolutePath)
        } else {
            mCamera2Helper!!.stopRecord()
        }

    }

}
