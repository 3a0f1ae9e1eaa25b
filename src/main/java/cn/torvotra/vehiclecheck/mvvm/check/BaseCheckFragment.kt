/*
 * Base fragment for check screens that checks camera frames for the operator's face and closes the
 * screen when the face stays lost. Subclasses pass frames to checkFaceFromBitmap, which analyses
 * one frame at a time. A miss counter decides when a frame counts as lost. Lost frames show a
 * reminder dialog and start a two-minute timer that finishes the activity.
 */
package cn.torvotra.vehiclecheck.mvvm.check

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap

import com.baidu.helper.FaceHelper
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMFragment
import com.zensalin.libcore.network.rx.RxResultHelper

import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * description: 检测模块fragment的基类
 */
abstract class BaseCheckFragment<T : BaseItemCheckViewModel> : BaseMVVMFragment<T>() {
    /**
     * 连续未检测到人脸的次数，大于一个固定次数，就要提示
     */
    private var unfindFaceCount = 0

    /**
     * 是否正在检测当中：在有线程还在检测的时候。不开启下一次的检测，以节约资源。
     */
    private var isDetecting = false

    /**
     * 多长时间检测不到人脸，退出检测页面
     */
    private val missTimeOut = 120000
    /**
     * Time of the first lost result in the current run of lost results, and null while the face is
     * seen. It is cleared on resume so that time spent away from the screen doesn't count.
     */
    private var missFaceTime: Long? = null
    override fun onResume() {
        super.onResume()
        missFaceTime = null
    }


    @SuppressLint("CheckResult")
    protected fun checkFaceFromBitmap(bitmap: Bitmap) {
        // Frames that arrive while an earlier one is still being analysed are dropped, not queued.
        if (isDetecting) {
            return
        }
        isDetecting = true
        RxResultHelper.getHttpObservable(this, Observable.just(bitmap)
            .map {
                val result = FaceHelper.getInstance().faceDetect(activity, it)
                if (result != null && result.code == 0) {
                    // 0 人脸检测成功
                    unfindFaceCount = 0
                    return@map true
                }
                // Single misses are tolerated. With the limit of 8, the ninth miss in a row (count
                // 9) is the first to give false, and any success resets the count to 0.
                unfindFaceCount++
                return@map unfindFaceCount <= 8
            }).subscribe(Consumer {
                isDetecting = false
                if (it) {
                    // 检测到人脸
                    missFaceTime = null
                    dismissFaceMissDialog()
                } else {
                    // 丢失人脸
                    showFaceMissDialog()
                    when {
                        // The first lost result starts the clock. With missTimeOut at 120000 ms, a
                        // later lost result that comes at least two minutes after it finishes the
                        // activity.
                        missFaceTime == null -> missFaceTime = System.currentTimeMillis()
                        System.currentTimeMillis() - missFaceTime!! >= missTimeOut -> {
                            activity?.finish()
                            missFaceTime = null
                        }
                        else -> {
                        }
                    }
                }
            })
    }

    private var faceMissDialog: Dialog? = null
    private fun showFaceMissDialog() {
        // The dialog is built once and reused, so repeated lost results never stack dialogs.
        if (faceMissDialog == null) {
            faceMissDialog = MessageDialogBuilder(activity)
                .setOk("退出检测", object : MessageDialogBuilder.ActionListener {
                    override fun onClick(dialog: Dialog) {
                        dialog.dismiss()
                        activity?.finish()
                        missFaceTime = null
                    }
                })
                .setMessage("请正对设备，确保你在摄像范围内")
                .build()
        }

        if (!faceMissDialog!!.isShowing) {
            faceMissDialog!!.show()
        }
    }

    private fun dismissFaceMissDialog() {
        faceMissDialog?.dismiss()
    }

    abstract fun submitContent(): Boolean
    override fun onDestroyView() {
        super.onDestroyView()
        dismissFaceMissDialog()
    }
}
