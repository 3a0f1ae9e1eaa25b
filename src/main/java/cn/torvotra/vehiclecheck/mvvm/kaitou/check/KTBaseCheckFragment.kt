/*
 * Checks camera frames for the expected person's face during a check step, and leaves the check
 * flow if the face stays missing. Subclasses pass each frame to checkFaceFromBitmap, and only one
 * detection runs at a time. Each frame goes through face detection, then an optional comparison
 * against the stored feature from the parent view model's check parameters, then a miss counter
 * that turns the result false after more than ten misses. A false result shows the warning dialog
 * and starts a timer, and two minutes of continued misses finish the activity. Closing the dialog
 * resets the counter, and onResume resets the timer.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.util.Log

import cn.torvotra.vehiclecheck.apis.Apis

import com.baidu.helper.FaceHelper
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMFragment
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class KTBaseCheckFragment<T : KTBaseItemCheckViewModel> : BaseMVVMFragment<T>() {

    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    /**
     * Counts consecutive failed detections or mismatches. It is reset on a match, when no stored
     * feature exists, or when the dialog closes.
     */
    private var unfindFaceCount = 0
    abstract fun submitContent():Boolean
    //连续多久没有识别到人脸，退出检测流程
    private val missTimeOut=60*2*1000
    /**
     * Time of the first false result in the current run of misses, or null when no run is in
     * progress.
     */
    private var missFaceTime:Long?=null
    override fun onResume() {
        super.onResume()
        missFaceTime = null
    }

    private var isDetecting=false
    @SuppressLint("CheckResult")
    protected fun checkFaceFromBitmap(bitmap: Bitmap) {
        // Frames that arrive while a detection is running are dropped. The flag is cleared only in
        // onNext or onError, so the first frame after a result starts the next detection.
        if (isDetecting) return
        isDetecting=true
        RxResultHelper.getHttpObservable(this,Observable.just(bitmap)
                .flatMap {
                    val detectResult = FaceHelper.getInstance().faceDetect(activity, bitmap)
                    Log.d(TAG,"人脸检测结果" + detectResult.code +"  计数"+unfindFaceCount)
                    //返回码 0 及 12~18 按检测到人脸处理
                    if (detectResult.code == 0 ||
                            (detectResult.code >= 12 &&
                            detectResult.code <= 18)) {
                        val ktCheckParam = viewModel.mainCheckViewModel?.ktCheckParam?.value
                        val faceFeature = ktCheckParam?.faceFeature
                        //人脸比对
                        if (faceFeature != null) {
                            val faceFeature2 = FaceHelper.getInstance().getFaceFeatrue(bitmap)
                            if (faceFeature2 == null){
                                Log.d(TAG,"人脸特征提取失败")
                                // Throwing sends the frame to onError, which only clears
                                // isDetecting, so the counter and timer stay unchanged for this
                                // frame.
                                throw Throwable("人脸特征提取失败")
                            }
                            val score = FaceHelper.getInstance().compareFaceFeature(faceFeature, faceFeature2)
                            if (!score) {
                                unfindFaceCount++
                                if (unfindFaceCount>10){
                                    ToastUtil.show("请确保本人进行岗前检测")
                                    Observable.just(false)
                                }else{
                                    Observable.just(true)
                                }
                            }else{
                                unfindFaceCount = 0
                                Observable.just(true)
                            }
                        } else {
                            unfindFaceCount = 0
                            Log.d(TAG,"没有主人脸")
                            Observable.just(true)
                        }
                    }else {
                        ToastUtil.show(detectResult.message)
                        unfindFaceCount++
                        if (unfindFaceCount>10){
                            Observable.just(false)
                        }else{
                            Observable.just(true)
                        }
                    }
                }).subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(hasFace: Boolean) {
                        isDetecting=false
                        if (hasFace){
                            missFaceTime=null
                            dismissFaceMissDialog()
                        }else{
                            showFaceMissDialog()
                            // The first false only records the time. A later false at least
                            // 120,000 ms after that time finishes the activity: for example, a
                            // first false at t and another at t+121,000.
                            if (missFaceTime==null){
                                missFaceTime=System.currentTimeMillis()
                            }else{
                                val now = System.currentTimeMillis()
                                val time = missFaceTime!!
                                if (now-time>=missTimeOut){
                                    activity?.finish()
                                    missFaceTime=null
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        isDetecting=false
                    }

                    override fun onComplete() {

                    }

                })
    }
    /**
     * Built lazily once and then reused. It is shown only if it is not already visible.
     */
    private var faceMissDialog: Dialog?=null
    private fun showFaceMissDialog() {
        if (faceMissDialog==null){
            faceMissDialog=MessageDialogBuilder(activity)
                    .setOk("退出检测",object : MessageDialogBuilder.ActionListener{
                        override fun onClick(dialog: Dialog) {
                            dialog.dismiss()
                            activity?.finish()
                            missFaceTime=null
                        }

                    })
                    .setMessage("请正对设备，确保你在摄像范围内")
                    .build()
            // A positive result also dismisses the dialog through dismissFaceMissDialog, so a
            // returning face restores the full allowance of ten misses.
            faceMissDialog!!.setOnDismissListener {
                unfindFaceCount=0
            }
            faceMissDialog!!.setOnCancelListener {
                unfindFaceCount=0
            }
        }
        if (!faceMissDialog!!.isShowing){
            faceMissDialog!!.show()
        }
    }
    private fun dismissFaceMissDialog() {
        faceMissDialog?.dismiss()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        dismissFaceMissDialog()
    }
    override fun onPause() {
        super.onPause()
    }
}
