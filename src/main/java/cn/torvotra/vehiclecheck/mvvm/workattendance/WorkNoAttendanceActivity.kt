/*
 * Runs an attendance screen that loads the image file named by filePath into ivFace, reads an IC
 * card and asks the view model for that card's user details. The view model answers through bus
 * events that open either a confirmation dialog or a line-and-vehicle input dialog, and both
 * dialogs end in queryCheckFlow. All dialogs share the single dialog field. When a dialog is
 * dismissed, it posts a delayed message on mainHandler that finishes the activity after
 * RESULT_WAIT_TIME. Card checking is stopped whenever the activity finishes, and new intents are
 * forwarded to the card reader.
 */
package cn.torvotra.vehiclecheck.mvvm.workattendance

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.AttenceUserInfo
import cn.torvotra.vehiclecheck.databinding.ActivityAttendanceBinding
import cn.torvotra.vehiclecheck.devices.ICCardDeviceFatory
import cn.torvotra.vehiclecheck.devices.callback.ICCardCallback
import cn.torvotra.vehiclecheck.devices.interfaces.ICCardInterface

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.glide.GlideApp
import com.zensalin.libcore.mvvm.BaseMVVMActivity

import java.io.File

import kotlin.jvm.JvmField

class WorkNoAttendanceActivity : BaseMVVMActivity<WorkNoAttendanceViewModel>() {
    private var dataBinding: ActivityAttendanceBinding? = null

    /**
     * Holds whichever dialog is showing; each new dialog dismisses the previous one before
     * replacing it, so only one is on screen.
     */
    private var dialog: Dialog? = null

    /**
     * Filled from the launching intent's "FilePath" extra by the injector class, or restored from
     * saved state in init after recreation.
     */
    @Autowired(name = "FilePath")
    @JvmField
    var filePath: String? = null

    @SuppressLint("HandlerLeak")
    private val mainHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == HANDLER_MSG_CONTINUE) {
                finish()
            }
        }
    }

    /**
     * Null when the factory returns no reader; every use checks for null before calling it.
     */
    val icCardInterface: ICCardInterface? = ICCardDeviceFatory.getInstance(this);

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_attendance)
        dataBinding!!.setLifecycleOwner(this)
        dataBinding!!.setViewModel(viewModel)
        dataBinding!!.topBarLayout.setNavigationOnClickListener { v ->
            if (icCardInterface!= null) {
                icCardInterface!!.stopCheck()
            }
            finish()
        }

        // Saved state overrides the injected value, so a recreated activity keeps the same file.
        if (savedInstanceState != null) {
            filePath = savedInstanceState.getString("FilePath")
        }
        // With no path, nothing is loaded and the view model receives no file.
        filePath?.also {
            val file = File(it)
            viewModel.file = file
            GlideApp.with(this).load(file).into(dataBinding!!.ivFace)
        }


        // Card checking starts one second after init; this runnable is not a HANDLER_MSG_CONTINUE
        // message, so removeMessages in onPause does not cancel it.
        mainHandler.postDelayed({
            if (isFinishing) return@postDelayed
            icCardInterface?.setCallback(object : ICCardCallback{
                override fun callback(cardId: String?, cardNo: String?) {
                    // Only cardId is passed on; cardNo is not used.
                    viewModel.requestUserInfo(cardId)
                }
            })
            icCardInterface?.startCheck(this)
        },1000)

    }

    override fun onBackPressed() {
        if (icCardInterface != null) {
            icCardInterface!!.stopCheck()
        }
        super.onBackPressed()
    }

    override fun finish() {
        icCardInterface?.stopCheck()
        super.finish()
    }

    override fun onPause() {
        super.onPause()
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        // Drops any queued finish message so a pending close does not fire while paused.
        mainHandler.removeMessages(HANDLER_MSG_CONTINUE)
    }



    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (icCardInterface != null) {
            // Hands the new intent to the card reader; this class does nothing else with it.
            icCardInterface!!.onNewIntent(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key that init reads back.
        outState.putString("FilePath", filePath)
        super.onSaveInstanceState(outState)
    }

    override fun onBusEvent(event: String?, obj: Any?) {
        // Any other event name is ignored.
        when(event) {
            "show_line_sure_dialog" -> showLineSureDialog(obj as AttenceUserInfo?)
            "show_line_dialog" -> showVehicleInputDialog()
        }
    }

    /**
     * show line and vehicle confirmation dialog
     * @param userInfoBean AttenceUserInfo?
     */
    private fun showLineSureDialog(userInfoBean: AttenceUserInfo?) {
        // A null userInfoBean leaves all three text views empty, and confirming then sends null
        // line and vehicle to queryCheckFlow.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_line_vehicle_sure, null)
        val driverName = view.findViewById<TextView>(R.id.tv_driver_name)
        driverName.text = userInfoBean?.name
        val line = view.findViewById<TextView>(R.id.tv_line)
        line.text = userInfoBean?.lineNumber
        val vehicleNumber = view.findViewById<TextView>(R.id.tv_vehicle_number)
        vehicleNumber.text = userInfoBean?.vechileNumber
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = CustomDialogBuilder(this)
            .setTitle("请确认以下信息")
            .setView(view)
            .setCancel("更改线路") { d ->
                d.setOnDismissListener(null)
                // The dismiss listener is cleared first, so switching to the input dialog does not
                // queue a finish.
                d.dismiss()
                showVehicleInputDialog()
            }
            .setOk("确定") { d3 ->
                d3.dismiss()
                viewModel.queryCheckFlow(userInfoBean?.lineNumber, userInfoBean?.vechileNumber)
            }
            .build()
        dialog?.show()


        // Clears an earlier pending finish, so the 3000 ms countdown starts from this dialog's
        // dismissal.
        mainHandler.removeMessages(HANDLER_MSG_CONTINUE)
        // Set after show, so every dismissal, including after OK, starts the countdown.
        dialog?.setOnDismissListener {
            mainHandler.sendEmptyMessageDelayed(HANDLER_MSG_CONTINUE, RESULT_WAIT_TIME)
        }
    }

    /**
     * input line and vehicle number
     */
    private fun showVehicleInputDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_input_line_vehicle_number, null, false)
        // Removing the old listener before dismissing keeps the replacement from queuing a finish.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = CustomDialogBuilder(this)
            .setTitle("线路车辆")
            .setView(view)
            .setCancel("取消") { d ->
                d.dismiss()
            }.setOk("确定") { d4 ->
                if (view.findViewById<EditText>(R.id.et_vehicle_number).getText().isEmpty()) {
                    return@setOk
                }
                if (view.findViewById<EditText>(R.id.et_line).getText().isEmpty()) {
                    return@setOk
                }
                d4.dismiss()
                // Saves the entered line and vehicle, then queries the check flow with the same
                // two values.
                viewModel.saveLineVehicleInfo(
                    view.findViewById<EditText>(R.id.et_line).text.toString(),
                    view.findViewById<EditText>(
                        R.id.et_vehicle_number
                    ).text.toString()
                )
                viewModel.queryCheckFlow(
                    view.findViewById<EditText>(R.id.et_line).text.toString(),
                    view.findViewById<EditText>(
                        R.id.et_vehicle_number
                    ).text.toString()
                )
            }
            .build()
        dialog?.show()

        mainHandler.removeMessages(HANDLER_MSG_CONTINUE)
        dialog?.setOnDismissListener {
            mainHandler.sendEmptyMessageDelayed(HANDLER_MSG_CONTINUE, RESULT_WAIT_TIME)
        }

        // The line field gets focus, a numeric keyboard and a keyboard shown after 500 ms.
        view.findViewById<EditText>(R.id.et_line).requestFocus()
        view.findViewById<EditText>(R.id.et_line).setRawInputType(InputType.TYPE_CLASS_NUMBER)
        QMUIKeyboardHelper.showKeyboard(view.findViewById<EditText>(R.id.et_line), 500)
    }

    companion object {
        // message that closes the activity after a dialog is dismissed
        private const val HANDLER_MSG_CONTINUE = 65571
        /**
         * Milliseconds between a dialog's dismissal and finish().
         */
        private const val RESULT_WAIT_TIME = 3000L
    }
}
