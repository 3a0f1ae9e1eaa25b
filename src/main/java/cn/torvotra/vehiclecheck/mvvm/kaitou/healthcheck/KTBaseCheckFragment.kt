/*
 * Watches camera frames for the expected face, warns the user when it stays missing and finally
 * closes the activity. checkFaceFromBitmap runs one detection at a time, guarded by isDetecting.
 * It maps each frame to true, meaning the face is fine or the miss count is still low, or to
 * false, meaning more than four misses in a row. A false result shows a single reusable dialog and
 * starts or checks a timer held in missFaceTime. A true result clears the timer and hides the
 * dialog. onResume resets the timer, and onDestroyView dismisses the dialog.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap

import cn.torvotra.vehiclecheck.apis.Apis

import com.baidu.helper.FaceHelper
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMFragment
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class KTBaseCheckFragment<T> : BaseMVVMFragment<T>() where T : KTBaseItemCheckViewModel {
    private var faceMissDialog: Dialog? = null
    /**
     * Counts consecutive frames where detection failed or the face did not match. It is reset only
     * after a frame where detection succeeds and no mismatch is found.
     */
    private var unfindFaceCount = 0
    /**
     * The timeout is measured from the first false result of a streak, not from the latest one.
     */
    private val missTimeOut = 1000 * 60 * 2 //人脸不在摄像范围2分钟 退出检测
    /**
     * Time of the first false result in the current miss streak; it is null while the face is
     * present.
     */
    private var missFaceTime: Long? = null
    /**
     * Set before each detection and cleared in onNext or onError, so frames that arrive during a
     * detection are dropped rather than queued.
     */
    private var isDetecting: Boolean = false

    override fun onResume() {
        super.onResume()
        missFaceTime = null
    }
    private val apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    @SuppressLint("CheckResult")
    protected fun checkFaceFromBitmap(bitmap: Bitmap) {
        if (isDetecting) {
            return
        }
        isDetecting = true
        // Each frame yields exactly one Boolean: true keeps the check going, and false reports a
        // lost face.
        RxResultHelper.getHttpObservable(this, Observable.just(bitmap).flatMap {
             //直接百度人脸识别
                val result = FaceHelper.getInstance().faceDetect(activity, bitmap)
                if (result != null && result.code==0) {
                    val faceFeature = viewModel.mainCheckViewModel?.ktCheckParam?.value?.faceFeature
                    if (faceFeature != null) {
                        val faceFeatrue = FaceHelper.getInstance().getFaceFeatrue(bitmap)
                        // A feature that cannot be extracted (null) is treated as a match, so only
                        // a real mismatch adds to unfindFaceCount.
                        if(faceFeatrue!=null&&!FaceHelper.getInstance().compareFaceFeature(faceFeature, faceFeatrue)){
                            // Example: five mismatched frames in a row raise the count to 5, and
                            // only then is false emitted. Frames one to four still emit true.
                            unfindFaceCount ++
                            if(unfindFaceCount>4){
                                return@flatMap Observable.just(false)
                            }
                            return@flatMap Observable.just(true)
                        }
                    }
                    // Reached when detection succeeded and either no stored feature exists or the
                    // frame matched it.
                    unfindFaceCount=0
                    return@flatMap Observable.just(true)

                }else{
                    // A null result or a non-zero code counts the same as a mismatch.
                    unfindFaceCount ++
                    if(unfindFaceCount>4){
                        return@flatMap Observable.just(false)
                    }
                    return@flatMap Observable.just(true)
                }
        })
            .subscribe(object : Observer<Boolean> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(result: Boolean) {
                    isDetecting = false
                    if (result) {
                        missFaceTime = null
                        dismissFaceMissDialog()
                    } else {
                        showFaceMissDialog()
                        // The first false result only starts the timer. For example, false at t
                        // and false again at t + 120000 ms finishes the activity, while any true
                        // result in between resets the timer.
                        if (missFaceTime == null) {
                            missFaceTime = System.currentTimeMillis()
                        } else {
                            val now = System.currentTimeMillis()
                            if (now - missFaceTime!! >= missTimeOut) {
                                activity?.finish()
                                missFaceTime = null
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    isDetecting = false

                }
            })
    }

    private fun showFaceMissDialog() {
        if (faceMissDialog == null) {
            // Built once and reused. Its only button dismisses the dialog, closes the activity and
            // clears the timer.
            faceMissDialog = MessageDialogBuilder(activity)
                .setOk("退出检测",
                    object : MessageDialogBuilder.ActionListener {
                        override fun onClick(dialog: Dialog) {
                            dialog.dismiss()
                            activity?.finish()
                            missFaceTime = null
                        }
                    })
                .setMessage("请正对设备，确保你在摄像范围内")
                .build()
        }
        // onNext calls this for every false frame, so the isShowing check keeps a single dialog on
        // screen instead of showing it again.
        if (!faceMissDialog!!.isShowing) {
            faceMissDialog!!.show()
        }
    }

    private fun dismissFaceMissDialog() {
        if (faceMissDialog != null) {
            faceMissDialog!!.dismiss()
        }
    }

    abstract fun submitContent(): Boolean

    /**
     * Dismissing here keeps the dialog from outliving the fragment's view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissFaceMissDialog()
    }

    override fun onPause() {
        super.onPause()
    }
}
