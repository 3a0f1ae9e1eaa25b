/*
 * Runs a camera-based attendance screen for one course session. init takes the CourseTimeBean
 * (from the intent or saved state), hands it to the view model, binds the layout and starts a
 * camera helper on the texture view. The helper reports preview frames back through
 * onPreviewUpdate, and a frame goes to face recognition only while viewModel.enableFaceRecognition
 * is true. Leaving the screen can require typing attenceCommand into a dialog, and bus events show
 * or dismiss a GPS prompt.
 */
package cn.torvotra.vehiclecheck.mvvm.training.attendance

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.CourseTimeBean
import cn.torvotra.vehiclecheck.databinding.TrainActivityAttendanceBinding
import cn.torvotra.vehiclecheck.databinding.TrainLayoutAttendanceBackPwdBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.utils.ToastUtil
import java.io.File

class AttendanceActivity : BaseMVVMActivity<AttendanceViewModel>(), OnCameraHelperListener {

    lateinit var dataBinding: TrainActivityAttendanceBinding

    @Autowired(name = "CourseTimeBean")
    @JvmField
    var courseTimeBean: CourseTimeBean? = null

    private var gpsPermissionDialog: Dialog? = null

    private var mCamera2Helper: CameraHelperInterface? = null

    override fun init(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // On recreation, the bean saved in onSaveInstanceState replaces whatever was injected.
            // The key must match the one written there.
            courseTimeBean = it.getSerializable("CourseTimeBean") as CourseTimeBean?
        }
        // Without a bean there is nothing to check in against, so the screen closes before any
        // layout or camera exists. dataBinding stays uninitialised in that case.
        if (courseTimeBean == null) {
            finish()
            return
        }
        // This is set before binding so the layout's first evaluation of viewModel already sees
        // the bean.
        viewModel.courseTimeBean = courseTimeBean
        dataBinding = DataBindingUtil.setContentView(this, R.layout.train_activity_attendance)
        // A lifecycle owner is needed for LiveData bound in the layout to update the views.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        dataBinding.topBarLayout.setNavigationOnClickListener {
            // The toolbar arrow always opens the command dialog, whereas onBackPressed skips it
            // when no command is set.
            showBackPwdDialog()
        }

        // The helper draws the preview into textureView and reports to this activity through
        // onPreviewUpdate, onSavedRecord and onError.
        mCamera2Helper = CameraHelperFactory.create(this, dataBinding.textureView)
        mCamera2Helper?.setRecordListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("CourseTimeBean", courseTimeBean)
    }

    override fun onBusEvent(event: String?, obj: Any?) {
        super.onBusEvent(event, obj)
        when (event) {
            "show_gps_permission_dialog" -> {
                //弹出GPS打开提示框
                showGPSPermissionDialog()
            }
            "dismiss_gps_permission_dialog" -> {
                //关闭GPS打开提示框
                dismissGPSPermissionDialog()
            }
        }
    }

    override fun onBackPressed() {
        // A null or empty command means no password is needed to leave.
        if (courseTimeBean?.attenceCommand.isNullOrEmpty()) {
            finish()
        } else {
            showBackPwdDialog()
        }
    }

    /**
     * 弹出输入密码框
     */
    private fun showBackPwdDialog() {
        val binding = DataBindingUtil.inflate<TrainLayoutAttendanceBackPwdBinding>(
                LayoutInflater.from(this),
                R.layout.train_layout_attendance_back_pwd,
                null,
                false
        )
        val builder = CustomDialogBuilder(this)
                .setCancel("取消", object : CustomDialogBuilder.ActionListener {
                    override fun onClick(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
                .setCancelOnTouchOutside(false)
        // build() can return null, hence the safe calls below. The input listener is attached
        // either way.
        val dialog = builder.setView(binding.root).build()
        dialog?.show()

        // The whole entered string must equal attenceCommand exactly. On a mismatch the dialog
        // stays open and only a toast is shown.
        binding.etPwd.setOnInputFinishListener {
            if (courseTimeBean?.attenceCommand == it) {
                dialog?.dismiss()
                finish()
            } else {
                ToastUtil.show("口令输入错误")
            }
        }
        // The keyboard is hidden whichever way the dialog closes, including the cancel button.
        dialog?.setOnDismissListener {
            QMUIKeyboardHelper.hideKeyboard(binding.etPwd)
        }

        //弹出键盘
        binding.etPwd.requestFocus()
        // The 500 ms delay lets the dialog appear before the keyboard is requested for its field.
        QMUIKeyboardHelper.showKeyboard(binding.etPwd, 500)
    }

    /**
     * 弹出GPS打开提示框
     */
    private fun showGPSPermissionDialog() {
        // Repeated show events reuse a dialog that is still showing instead of stacking a new one.
        if (gpsPermissionDialog?.isShowing != true) {
            gpsPermissionDialog = MessageDialogBuilder(this)
                    .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                    .setCancel("取消", object : MessageDialogBuilder.ActionListener {
                        override fun onClick(dialog: Dialog) {
                            // Declining to turn on GPS ends the attendance screen.
                            finish()
                        }
                    })
                    .setOk("现在打开", object : MessageDialogBuilder.ActionListener {
                        override fun onClick(dialog: Dialog) {
                            try {
                                // This opens the system location settings screen.
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            } catch (e: Exception) {

                            }
                        }
                    })
                    .build()
            gpsPermissionDialog?.show()
        }
    }

    /**
     * 关闭GPS打开提示框
     */
    private fun dismissGPSPermissionDialog() {
        gpsPermissionDialog?.dismiss()
        // The reference is cleared so the next show event builds a fresh dialog.
        gpsPermissionDialog = null
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        if (viewModel.enableFaceRecognition) {
            // The flag is cleared before the task starts, so frames that arrive while recognition
            // runs are skipped until the flag is set true again.
            viewModel.enableFaceRecognition = false
            //开启人脸识别
            viewModel.startFackTask(Bitmap.createBitmap(bitmap))
        }
    }

    override fun onSavedRecord(file: File?) {
    }

    override fun onError(error: Throwable?) {
        // The error or its message may be null; the null message is passed to the toast as is.
        ToastUtil.show(error?.message)
    }
}
