/*
 * Runs camera-based recognition and the dialogs that follow it. The camera helper streams preview
 * frames into onPreviewUpdate, which hands one copy to the view model and switches recognition
 * off. Named bus events then open confirmation, input, GPS and permission dialogs. Only one main
 * dialog is held in dialog at a time, and closing it schedules a delayed message that lets
 * recognition resume. initData must run before frames arrive, and every dialog path has to keep
 * this pause-and-resume cycle intact.
 */
package cn.torvotra.vehiclecheck.mvvm.recognition

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.AttenceUserInfo
import cn.torvotra.vehiclecheck.databinding.FragmentRecognitionBinding
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMFragment
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.ToastUtil
import java.io.File

class RecognitionFragment : BaseMVVMFragment<RecognitionViewModel>(), OnCameraHelperListener {

    private lateinit var dataBinding: FragmentRecognitionBinding

    /**
     * Null until initData creates it for the texture view; it reports frames and errors back to
     * this fragment as its listener.
     */
    private var mCamera2Helper: CameraHelperInterface? = null

    /**
     * The single confirmation or input dialog currently open; each show method replaces it, and
     * both the observer and onPause close it.
     */
    private var dialog: Dialog? = null
    /**
     * Held apart from dialog, so replacing the main dialog never touches the GPS prompt; null
     * means none is built.
     */
    private var gpsPermissionDialog: Dialog? = null

    // Re-enables recognition once a dialog has been closed for a while
    @SuppressLint("HandlerLeak")
    private val mainHandler = object : Handler() {
        // Only HANDLER_MSG_CONTINUE is acted on, by asking the view model to reset its initial
        // status; any other code is ignored.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                HANDLER_MSG_CONTINUE -> {
                    viewModel.resetInitStatus()
                }
            }
        }

    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recognition, container, false)
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        dataBinding.viewModel = viewModel
        // The helper needs the texture view that initView already inflated, so it is created here
        // rather than earlier.
        mCamera2Helper = CameraHelperFactory.create(this, dataBinding.textureView)
        mCamera2Helper?.setRecordListener(this)

        // When the view model posts null user info, the open main dialog is closed; non-null
        // values change nothing here.
        viewModel.attenceUserInfo.observe(this, {
            if (it == null) {
                dialog?.dismiss()
            }
        })
        // Hands the helper's video cache folder to removeBeforMonthVideo; the argument is null if
        // the helper is null.
        viewModel.removeBeforMonthVideo(mCamera2Helper?.videoCacheDir)

        // The footer showing the IMEI appears only on devices that AppUtil reports as check
        // devices.
        if (AppUtil.isCheckDevice()) {
            dataBinding.llDeviceCopyright.visibility = View.VISIBLE
            val imei = AppUtil.getIMEI(activity)
            dataBinding.tvUdid.text = "设备编号:${imei}"
        }
    }


    override fun onPause() {
        // Closes the main dialog and drops any re-enable message already queued.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        mainHandler.removeMessages(HANDLER_MSG_CONTINUE)
        super.onPause()
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        // The flag acts as a gate: the first frame seen while it is true is taken and the flag is
        // turned off, so later frames are skipped until it is set true again.
        if (viewModel.enableFaceRecognition) {
            mainHandler.removeMessages(HANDLER_MSG_CONTINUE)
            viewModel.enableFaceRecognition = false
            // Copies the frame, so the task works on its own bitmap rather than on the one the
            // camera helper passed in.
            val copy = Bitmap.createBitmap(bitmap)
            viewModel.startFackTask(copy)
        }
    }

    override fun onSavedRecord(file: File?) {
    }

    override fun onError(error: Throwable?) {
        ToastUtil.show(error?.message)
    }

    override fun busEvent(event: String?, obj: Any?) {
        // The line-sure event accepts a null payload, while the job-number event casts its payload
        // to a non-null AttenceUserInfo.
        when (event) {
            "show_line_sure_dialog" -> showLineSureDialog(obj as AttenceUserInfo?)
            "show_line_dialog" -> showVehicleInputDialog()
            "show_job_number_dialog" -> showJobNumberInputDialog(obj as AttenceUserInfo)
            "show_gps_permission_dialog" -> showGPSPermissionDialog()
            "dismiss_gps_permission_dialog" -> dismissGPSPermissionDialog()
            "request_permissions" -> requestPermissions()
        }
    }

    private fun showLineSureDialog(userInfoBean: AttenceUserInfo?) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_line_vehicle_sure, null)
        val tvName: TextView = contentView.findViewById(R.id.tv_driver_name)
        tvName.text = userInfoBean?.name
        val tvLine: TextView = contentView.findViewById(R.id.tv_line)
        tvLine.text = userInfoBean?.lineNumber
        val tvVehicle: TextView = contentView.findViewById(R.id.tv_vehicle_number)
        tvVehicle.text = userInfoBean?.vechileNumber

        // The old dialog's dismiss listener is removed before it is dismissed, so replacing one
        // dialog with another does not schedule a re-enable.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = CustomDialogBuilder(context).setTitle("请确认以下信息")
            .setShowCloseButton(true)
            .setView(contentView)
            .setCancel("更改信息") {
                // Clears this dialog's listener first, so switching to the input dialog does not
                // start the 15 second countdown; the new dialog schedules its own.
                it.setOnDismissListener(null)
                it.dismiss()
                showVehicleInputDialog()
            }
            .setOk("确定") {
                it.dismiss()
                // Dismissing first schedules the re-enable; the check flow is then queried with
                // the user's own line and vehicle numbers.
                viewModel.queryCheckFlow(userInfoBean?.lineNumber, userInfoBean?.vechileNumber)
            }
            .build()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        // Any countdown left from an earlier dialog is cancelled, and the listener is attached
        // only after show, so recognition stays off while this dialog is open.
        mainHandler.removeMessages(HANDLER_MSG_CONTINUE)
        dialog?.setOnDismissListener {
            mainHandler.sendEmptyMessageDelayed(HANDLER_MSG_CONTINUE, RESULT_WAIT_TIME)
        }
    }

    private fun showVehicleInputDialog() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_input_line_vehicle_number, null, false)
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = CustomDialogBuilder(context).setTitle("线路车辆")
            .setView(contentView)
            .setCancel("取消") {
                it.dismiss()
            }
            .setOk("确定") {
                // If either field is empty the dialog simply stays open; otherwise the values are
                // saved and then used to query the check flow.
                if (contentView.findViewById<EditText>(R.id.et_vehicle_number).text.isNotEmpty()
                    && contentView.findViewById<EditText>(R.id.et_line).text.isNotEmpty()
                ) {
                    it.dismiss()
                    viewModel.saveLineVehicleInfo(
                        contentView.findViewById<EditText>(R.id.et_line).text.toString(),
                        contentView.findViewById<EditText>(R.id.et_vehicle_number).text.toString()
                    )
                    viewModel.queryCheckFlow(
                        contentView.findViewById<EditText>(R.id.et_line).text.toString(),
                        contentView.findViewById<EditText>(R.id.et_vehicle_number).text.toString()
                    )
                }
            }
            .build()
        dialog?.show()
        mainHandler.removeMessages(HANDLER_MSG_CONTINUE)
        dialog?.setOnDismissListener {
            mainHandler.sendEmptyMessageDelayed(HANDLER_MSG_CONTINUE, RESULT_WAIT_TIME)
        }
        contentView.findViewById<EditText>(R.id.et_line).requestFocus()
        // Moves focus to the line field and opens the soft keyboard after a 500 delay, giving the
        // dialog time to appear.
        QMUIKeyboardHelper.showKeyboard(contentView.findViewById<EditText>(R.id.et_line), 500)
    }

    private fun showJobNumberInputDialog(userInfoBean: AttenceUserInfo) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_user_info_input, null, false)
        val tvName: TextView = contentView.findViewById(R.id.tv_name)
        tvName.text = userInfoBean.name
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = CustomDialogBuilder(context).setTitle("请输入完善信息")
            .setView(contentView)
            .setCancel("取消") {
                it.dismiss()
            }
            .setOk("确定") {
                // An empty job number keeps the dialog open; a filled one is saved against
                // userInfoBean.
                if (contentView.findViewById<EditText>(R.id.et_job_number).text.isNotEmpty()) {
                    it.dismiss()
                    viewModel.saveJobNumberInfo(
                        userInfoBean,
                        contentView.findViewById<EditText>(R.id.et_job_number).text.toString()
                    )
                }
            }
            .build()
        dialog?.show()
        mainHandler.removeMessages(HANDLER_MSG_CONTINUE)
        dialog?.setOnDismissListener {
            mainHandler.sendEmptyMessageDelayed(HANDLER_MSG_CONTINUE, RESULT_WAIT_TIME)
        }
        contentView.findViewById<EditText>(R.id.et_job_number).requestFocus()
        QMUIKeyboardHelper.showKeyboard(contentView.findViewById<EditText>(R.id.et_job_number), 500)
    }

    private fun showGPSPermissionDialog() {
        // A new prompt is built only when none is showing, so repeated events never stack GPS
        // dialogs.
        if (gpsPermissionDialog == null || !gpsPermissionDialog!!.isShowing) {
            gpsPermissionDialog = MessageDialogBuilder(this.activity).setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setCancel("取消") {
                    // Declining to turn on GPS closes the whole activity.
                    this.activity?.finish()
                }
                .setOk("现在打开") {
                    try {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    } catch (e: Exception) {

                    }
                }
                .build()

            gpsPermissionDialog?.show()
        }
    }

    private fun dismissGPSPermissionDialog() {
        if (gpsPermissionDialog != null) {
            gpsPermissionDialog!!.dismiss()
            // Resetting to null means the next show event always builds a fresh dialog.
            gpsPermissionDialog = null
        }
    }

    private fun requestPermissions() {
        // Runtime permissions exist only from Android M, so older versions do nothing here;
        // results return under request code 101.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ToastUtil.show("为保障正常使用，请同意授权")
            requestPermissions(viewModel.perms, 101)
        }
    }




    companion object {
        private const val HANDLER_MSG_CONTINUE = 65571
        /**
         * 15 * 1000 ms, so recognition resumes 15 seconds after a main dialog closes.
         */
        private const val RESULT_WAIT_TIME = 15 * 1000L
    }
}
