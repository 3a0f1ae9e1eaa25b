/*
 * Runs a temperature check screen: it binds a layout to KTTemperatureViewModel_end and redraws
 * buttons, a loading view and a result panel whenever the view model's check status changes. While
 * a check runs, it records video through a camera helper. CONNECTION_SUCCESS starts recording, and
 * the failure states cancel it. CHECK_SUCCESS either ends the check or, for a failing reading,
 * offers a recheck. The path of a saved recording goes to the view model's uploadResult. initView
 * must run before initData, and initData before any status change or bus event, because
 * dataBinding and mCamera2Helper are read with !!.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end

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
import cn.torvotra.vehiclecheck.databinding.KtFragmentTemperatureEndBinding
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

/**
 * 功能： 开头体温检测页面
 */
class KTTemperatureFragment_end(var autoCheck: Boolean = false) :
    KTBaseCheckFragment<KTTemperatureViewModel_end>(), OnCameraHelperListener {

    /**
     * Set in initView; every later use dereferences it with !!.
     */
    private var dataBinding : KtFragmentTemperatureEndBinding? = null
    private var mCamera2Helper: CameraHelperInterface? = null
    private var checkMainViewModel: KTCheckViewModel? = null
    /**
     * Last recording reported by the camera helper; checkSuccess uploads it if it still exists on
     * disk.
     */
    private var videoFile: File? = null
    // Set once recording has been restarted after an error; cleared by startRecord.
    private var recordRestarted = false
    // Throttled so that repeated status changes do not spam speech output
    private val ttsSubject = PublishSubject.create<String>()
    /**
     * Subscribed once at construction, so it lives as long as the fragment object. throttleFirst
     * speaks the first text in each 2-second window and drops the rest: a prompt at 0 s is spoken,
     * and one at 1.5 s is lost.
     */
    init {
        ttsSubject.throttleFirst(2, TimeUnit.SECONDS).subscribe { text ->
            TTSHelper.speakText(text)
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.kt_fragment_temperature_end, container, false
        )
        dataBinding!!.lifecycleOwner = this
        return dataBinding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Activity-scoped, so other check fragments in the same activity share this instance; the
        // fragment must be attached here.
        checkMainViewModel = ViewModelProviders.of(activity!!).get(KTCheckViewModel::class.java)
        dataBinding!!.viewModel = viewModel
        viewModel.mainCheckViewModel = checkMainViewModel
        viewModel.checkStatus.observe(this, Observer { status -> onCheckStatusChanged(status) })
        viewModel.checkedResultValue.observe(this, Observer { onCheckResultChanged(it) })
        // Off a check device, device mode is the inverse of self-reporting: when canTempSelfReport
        // is true, isDevice becomes false.
        checkMainViewModel?.canTempSelfReport?.observe(this, Observer {
            if(!AppUtil.isCheckDevice()){
                viewModel.isDevice.value = !it
            }
        })


        dataBinding!!.btnStart.setOnClickListener { startCheck() }
        dataBinding!!.btnStop.setOnClickListener { stopCheck() }
        if(AppUtil.isCheckDevice()){
            dataBinding!!.tvCanntConnectDevice.visibility = View.GONE
        }

        mCamera2Helper = CameraHelperFactory.create(this, dataBinding!!.textureView)
        mCamera2Helper?.setRecordListener(this)
        // Starts only after the observers above are registered, so the first status changes reach
        // onCheckStatusChanged.
        if(autoCheck) viewModel.startCheck()
    }

    /**
     * "play_record_video" expects its object to be a String path; "stop_record" cancels rather
     * than stops the recording.
     */
    override fun busEvent(event: String, `object`: Any?) {
        super.busEvent(event, `object`)
        if(event == "play_record_video"){
            VideoPlayUtil.playRecordVideo(activity as Activity, `object` as String)
        }else if(event == "start_record"){
            startRecord()
        }else if(event == "stop_record"){
            mCamera2Helper!!.cancelRecord()
        }
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        checkFaceFromBitmap(bitmap)
    }

    /**
     * The saved file is uploaded straight away and also kept, so checkSuccess can upload it again
     * if it still exists.
     */
    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        videoFile = file
        viewModel.uploadResult(file.absolutePath)
    }

    /**
     * Recovers from a camera error by deleting any existing previous file and, once while the
     * check waits in CONNECTION_SUCCESS, starting a fresh recording, the same steps as startRecord.
     */
    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)
        videoFile?.apply {
            if(this.exists()){
                videoFile?.apply {
                    this.delete()
                }
                videoFile = null
            }
        }
        if(viewModel.checkStatus.value != StatusEnum.CONNECTION_SUCCESS || recordRestarted){
            return
        }
        recordRestarted = true
        mCamera2Helper!!.setRecordListener(this)
        mCamera2Helper!!.startRecord()
    }

    /**
     * The button row is always shown; the result panel appears only for a non-null reading.
     */
    private fun onCheckResultChanged(value: Double?){
        dataBinding!!.llButton.visibility = View.VISIBLE
        dataBinding!!.llCheckResult.visibility = if(value == null) View.GONE else View.VISIBLE
    }

    private fun onCheckStatusChanged(status: StatusEnum){
        // Both panels are reset first, so each status branch starts from a hidden state. IDLE
        // brings the result panel back only when a reading exists.
        dataBinding!!.emptyView.visibility = View.GONE
        dataBinding!!.llCheckResult.visibility = View.GONE
        Log.d(TAG, "onCheckStatusChanged status:" + "${status}")
        when(status){
            StatusEnum.IDLE->{
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.GONE
                dataBinding!!.llCheckResult.visibility = if(viewModel.checkedResultValue.value == null) View.GONE else View.VISIBLE
            }
            StatusEnum.CONNECTING->{
                dataBinding!!.btnStart.visibility = View.GONE
                dataBinding!!.btnStop.visibility = View.VISIBLE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                dataBinding!!.emptyView.setLoadingShowing(true)
                dataBinding!!.emptyView.setTitleText("设备连接中...")

            }
            // All three failure states share one path: show the retry message, cancel the
            // recording and announce the failure.
            StatusEnum.CONNECTION_FAIL,
            StatusEnum.CHECK_ERROR,
            StatusEnum.CHECK_TIMEOUT-> {
                dataBinding!!.emptyView.setLoadingShowing(false)
                dataBinding!!.emptyView.setTitleText("检测失败，请重新检测")
                dataBinding!!.btnStart.visibility = View.VISIBLE
                dataBinding!!.btnStop.visibility = View.GONE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                mCamera2Helper!!.cancelRecord()
                ttsSubject.onNext("检测失败，请重新检测")
            }
            StatusEnum.CONNECTION_SUCCESS->{
                dataBinding!!.btnStart.visibility = View.GONE
                dataBinding!!.btnStop.visibility = View.VISIBLE
                dataBinding!!.emptyView.visibility = View.VISIBLE
                dataBinding!!.emptyView.setLoadingShowing(true)
                dataBinding!!.emptyView.setTitleText("设备连接成功，等待检测")
                startRecord()
                ttsSubject.onNext("开始检测，请靠近测温区域")
            }
            StatusEnum.CHECK_SUCCESS->{
                dataBinding!!.llCheckResult.visibility = View.VISIBLE
                // In device mode the reading decides the outcome through resultPass. If the
                // reading is still null, nothing further happens and the buttons stay as they
                // were.
                if(viewModel.isDeviceCheckMode.value == true) {
                    val checkedResult = viewModel.checkedResultValue.value
                    if(checkedResult!=null) {
                        val isPass = viewModel.resultPass(checkedResult)
                        if(isPass){
                            ttsSubject.onNext("检测正常")
                            checkSuccess()
                        }else{
                            ttsSubject.onNext("检测异常")
                            showRecheckTemp()
                        }
                    }
                }else{
                    checkSuccess()
                }
            }
            else -> {}
        }
    }

    /**
     * An old file that still exists is deleted and forgotten before recording again, so
     * checkSuccess cannot upload a stale video.
     */
    private fun startRecord(){
        videoFile?.apply {
            if(this.exists()){
                videoFile?.apply {
                    this.delete()
                }
                videoFile = null
            }
        }
        mCamera2Helper!!.setRecordListener(this)
        recordRestarted = false
        mCamera2Helper!!.startRecord()
    }

    private fun startCheck(){
        viewModel.startCheck()
    }

    /**
     * Recording is cancelled before the view model is told to stop.
     */
    private fun stopCheck(){
        mCamera2Helper!!.cancelRecord()
        viewModel.stopCheck()
    }

    private fun checkSuccess(){
        dataBinding!!.btnStart.visibility = View.VISIBLE
        dataBinding!!.btnStop.visibility = View.GONE
        dataBinding!!.emptyView.hide()
        // If a saved recording already exists, it is uploaded and the method returns, skipping
        // stopRecord. Otherwise recording is stopped, and upload happens in onSavedRecord when the
        // helper reports the file.
        videoFile?.apply {
            if(this.exists()){
                viewModel.uploadResult(videoFile!!.absolutePath)
                return
            }
        }
        mCamera2Helper!!.stopRecord()

    }

    /**
     * "重新检测" restarts the check in the view model. "下一步" accepts the abnormal reading and goes on
     * through checkSuccess, like a pass.
     */
    private fun showRecheckTemp(){
        MessageDialogBuilder(requireContext())
            .setMessage("体温检测异常，是否重新检测？")
            .setOk("重新检测") { dialog ->
                viewModel.startCheck()
                dialog.dismiss()
            }
            .setCancel("下一步") { dialog ->
                checkSuccess()
                dialog.dismiss()
            }
            .build().show()

    }

    /**
     * Always reports success, with no check of the page's content.
     */
    override fun submitContent(): Boolean {
        return true
    }

}
