/*
 * Drives a face-recognition check-in screen: camera preview frames go to the view model for face
 * search, and the view model steers the screen back through LiveData observers and string events
 * that open dialogs. Only one main dialog is held in `dialog` at a time; each show clears the old
 * dialog's dismiss listener, dismisses it, and removes any pending continue message. When a dialog
 * closes, its dismiss listener posts a delayed continue message, and the handler then calls
 * `resetInitStatus`. On check devices, an idle timer that restarts whenever recognition stops
 * opens the screen saver after two minutes.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.KTHealthInfo
import cn.torvotra.vehiclecheck.bean.KTVehicle
import cn.torvotra.vehiclecheck.databinding.KtFragmentRecognitionBinding
import cn.torvotra.vehiclecheck.mvvm.screenSaver.ScreenSaverActivity
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMFragment
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.TTSHelper
import com.zensalin.libcore.utils.ToastUtil
import com.zensalin.libcore.utils.log
import com.zensalin.widget.SpinerPopWindow
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * Receives preview frames and errors from the camera helper through `OnCameraHelperListener`, and
 * view-model events through `busEvent`.
 */
class KTRecognitionFragment : BaseMVVMFragment<KTRecognitionViewModel>(), OnCameraHelperListener {
    private lateinit var dataBinding: KtFragmentRecognitionBinding
    private var mCamera2Helper: CameraHelperInterface? = null
    private var dialog: Dialog? = null
    /**
     * Declared for a spinner popup; the vehicle list shown here is the `ListView` inside the
     * vehicle input dialog.
     */
    private var vehicleWindow: SpinerPopWindow<KTVehicle>? = null
    private var vehicleAdapter: ArrayAdapter<KTVehicle>? = null
    /**
     * Backing list shared with `vehicleAdapter`; search results and clears mutate this same list
     * object, so the adapter only needs `notifyDataSetChanged`.
     */
    private var vehicleList: MutableList<KTVehicle> = ArrayList()
    private var gpsPermissionDialog: Dialog? = null
    var timer: Timer? = null
    var recheckDialog: Dialog? = null
    /**
     * Only runs on check devices; the old timer is cancelled before a new one is made, so only one
     * countdown is ever pending. The delay is 1000 * 60 * 2 = 120000 ms, i.e. two minutes.
     */
    fun beginTimer() {//检测设备空闲两分钟后进入屏保
        if (AppUtil.isCheckDevice()) {
            timer?.cancel()
            timer = null
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    goScreenSaver()
                }
            }, 1000 * 60 * 2L)
        }
    }

    /**
     * `NEW_TASK` with `CLEAR_TASK` starts the screen saver in a fresh task and clears the existing
     * task, so this screen is not left on the back stack; the "restart" extra is passed as false.
     */
    fun goScreenSaver(){
        val intent = Intent(requireContext(), ScreenSaverActivity::class.java)
        intent.putExtra("restart", false)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
    /**
     * Only handles the continue message, which puts the view model back to its initial status so
     * recognition can begin again after a dialog closes.
     */
    @SuppressLint("HandlerLeak")
    private val mainHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == HANDLER_MSG_CONTINUE) {
                viewModel.resetInitStatus()
            }
        }
    }

    /**
     * Inflates the recognition layout through data binding and sets this fragment as lifecycle
     * owner, so bound LiveData updates only while the fragment's views are active.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.kt_fragment_recognition, container, false) as KtFragmentRecognitionBinding
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The binding must get its view model before the observers below fire, because the layout
        // reads view-model fields.
        dataBinding.viewModel = viewModel
        // The camera helper renders into the layout's texture view and reports back to this
        // fragment, which is how `onPreviewUpdate` receives frames.
        mCamera2Helper = CameraHelperFactory.create(this, dataBinding.textureView)
        mCamera2Helper?.setRecordListener(this)
        // While recognition runs, the idle countdown is stopped; when it stops, the countdown is
        // restarted from a full two minutes.
        viewModel.startRecognition.observe(this, Observer {
            if (it) {
                timer?.cancel()
            } else {
                beginTimer()
            }
        })
        // A null search result means the current person was cleared, so both the main dialog and
        // the recheck dialog are closed.
        viewModel.ktFaceSearchResult.observe(this, Observer {
            if (it == null) {
                dialog?.dismiss()
                recheckDialog?.dismiss()
            }
        })
        if (AppUtil.isCheckDevice()) {
            dataBinding.llDeviceCopyright.visibility = View.VISIBLE
            dataBinding.tvUdid.text = "设备编号:${AppUtil.getIMEI(activity)}"
        }
        viewModel.showRecheckDialog.observe(this, Observer {
            if (it) {
                showRecheckDialog()
            }
        })
    }

    /**
     * Speaks the prompt and then shows it as a dialog. "再次开班" marks the routine as restarted and
     * reloads health info with `true`; "查看" reloads it with the default argument.
     */
    private fun showRecheckDialog() {
        TTSHelper.speakText("您今日已完成开收班例保，是否再次进行开班")
        recheckDialog = MessageDialogBuilder(requireContext()).setMessage("您今日已完成开收班例保，是否再次进行开班？").setOk("再次开班", object : MessageDialogBuilder.ActionListener {
            override fun onClick(dialog: Dialog) {
                viewModel.reStartRoutine=true
                viewModel.loadHealthInfo(true)
            }
        }).setCancel("查看", object : MessageDialogBuilder.ActionListener {
            override fun onClick(dialog: Dialog) {
                viewModel.loadHealthInfo()
            }
        }).build()
        recheckDialog?.show()
    }

    /**
     * Each resume passes the camera's video cache directory to the view model's old-video cleanup
     * and logs the path; the directory may be null if the helper was not created.
     */
    override fun onResume() {
        super.onResume()
        viewModel.removeBeforMonthVideo(mCamera2Helper?.videoCacheDir)
        mCamera2Helper?.videoCacheDir?.log()
    }

    /**
     * Decodes the file with default `BitmapFactory.Options`; no sampling or scaling options are
     * set.
     */
    fun getCompressPhoto(path: String?): Bitmap {
        val newOpts = BitmapFactory.Options()
        val bitmap = BitmapFactory.decodeFile(path, newOpts)
        return bitmap
    }

    /**
     * Stops the idle countdown, closes the main dialog and drops any pending continue message, so
     * no reset is scheduled from a paused screen.
     */
    override fun onPause() {
        timer?.cancel()
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        mainHandler.removeMessages(HANDLER_MSG_CONTINUE)
        super.onPause()
    }

    /**
     * 录像完成回调
     */
    override fun onSavedRecord(file: File?) {}

    /**
     * 预览帧回调，在此进行人脸识别
     * @param bitmap
     */
    override fun onPreviewUpdate(bitmap: Bitmap) {
        // The flag is cleared before the task starts, so later frames are ignored until the view
        // model enables recognition again; the pending continue message is removed so a delayed
        // reset cannot fire while a search is running.
        if (viewModel.enableFaceRecognition) {
            mainHandler.removeMessages(HANDLER_MSG_CONTINUE)
            viewModel.enableFaceRecognition = false
            // The face task gets a bitmap built from the frame rather than the callback's own
            // argument.
            val bitmapCopy = Bitmap.createBitmap(bitmap)
            viewModel.startFackTask(bitmapCopy)
        }
    }

    override fun onError(error: Throwable?) {
        ToastUtil.show(error?.message)
    }

    /**
     * Dispatches string events from the view model; unknown events are ignored, and `obj` is cast
     * without checks to the type each event expects.
     */
    override fun busEvent(event: String?, obj: Any?) {
        when (event) {
            "show_copy_info_dialog" -> {
                show_copy_info_dialog(obj as KTHealthInfo)
            }
            "show_line_sure_dialog" -> {//司机执勤确认
                showLineSureDialog()
            }
            "show_vehicle_input_dialog" -> {//显示录入车辆信息的弹出框
                showVehicleInputDialog()
            }
            "show_gps_permission_dialog" -> {
                showGPSPermissionDialog()
            }
            "dismiss_gps_permission_dialog" -> {
                dismissGPSPermissionDialog()
            }
            "request_permissions" -> {//请求权限
                requestPermissions()
            }
            "show_opera_menu_dialog" -> {
                showOperaMenuDialog()
            }
            "show_clock_success_dialog" -> {
                showClockSuccessDialog()
            }
            "show_vehicle_window" -> {
                // Replaces the search results in place: for example, a four-result list followed
                // by a two-result event leaves exactly those two, and the adapter is refreshed to
                // show them.
                vehicleList.clear()
                vehicleList.addAll(obj as List<KTVehicle>)
                vehicleAdapter?.notifyDataSetChanged()//刷新适配器
            }
        }
    }

    /**
     * Shows the last health readings and asks whether to reuse them. The temperature and drink
     * rows stay hidden unless the matching `tempCanCopy` or `drinkCanCopy` flag is set.
     */
    private fun show_copy_info_dialog(healthInfo: KTHealthInfo) {
        val registerView = LayoutInflater.from(context).inflate(R.layout.dialog_copy_info, null)
        if (healthInfo.tempCanCopy) {
            val ll_temp = registerView.findViewById<LinearLayout>(R.id.ll_temp)
            ll_temp.visibility = View.VISIBLE //测温
        }
        if (healthInfo.drinkCanCopy) {
            val ll_drink = registerView.findViewById<LinearLayout>(R.id.ll_drink)
            ll_drink.visibility = View.VISIBLE //测酒
        }
        val tv_temp = registerView.findViewById<TextView>(R.id.tv_temp)
        tv_temp.text = "${healthInfo.temperature} ℃"
        val tv_drink = registerView.findViewById<TextView>(R.id.tv_drink)
        tv_drink.text = healthInfo.drinkValue
        val tv_time = registerView.findViewById<TextView>(R.id.tv_time)
        tv_time.text = healthInfo.lasetTime()
        // The old dialog's listener is cleared first so dismissing it here does not post a
        // continue message.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = CustomDialogBuilder(context)
                .setTitle("提示")
                .setShowCloseButton(true)
                .setView(registerView)
                .setCancel("重新检测", object : CustomDialogBuilder.ActionListener {
                    override fun onClick(dialog: Dialog) {
                        // Clearing its own listener before dismissing means a retest does not also
                        // schedule a reset 15 seconds later.
                        dialog.setOnDismissListener(null)
                        dialog.dismiss()
                        viewModel.startCheck(true)
                    }
                }).setOk("自动跳过", object : CustomDialogBuilder.ActionListener {
                    override fun onClick(dialog: Dialog) {
                        // The dialog is handed to the view model, which decides when to close it
                        // after submitting the copied values.
                        viewModel.copySubmit(healthInfo, dialog)
                    }
                }).build()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        // The continue message is removed after the new dialog is shown, and the dismiss listener
        // is attached after that; any close, including the close button, then schedules a reset
        // after `RESULT_WAIT_TIME`.
        mainHandler.removeMessages(HANDLER_MSG_CONTINUE)
        dialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface) {
                mainHandler.sendEmptyMessageDelayed(HANDLER_MSG_CONTINUE, RESULT_WAIT_TIME)
            }
        })
    }

    /**
     * Asks the driver to confirm the recognised name, route and vehicle number taken from current
     * LiveData values; any of them may show empty if the value is null.
     */
    private fun showLineSureDialog() {
        val registerView = LayoutInflater.from(context).inflate(R.layout.dialog_line_vehicle_sure, null)
        val tv_driver_name = registerView.findViewById<TextView>(R.id.tv_driver_name)
        tv_driver_name.text = viewModel.ktFaceSearchResult.value?.person
        val tv_line = registerView.findViewById<TextView>(R.id.tv_line)
        tv_line.text = viewModel.ktVehicleQuery.value?.routeCode
        val tv_vehicle_number = registerView.findViewById<TextView>(R.id.tv_vehicle_number)
        tv_vehicle_number.text = viewModel.ktVehicleQuery.value?.carNum
        val vehSwitch = viewModel.ktDriverConfig?.vehSwitch
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        val builder = CustomDialogBuilder(context)
                .setTitle("请确认以下信息")
                .setShowCloseButton(true)
                .setView(registerView)
                .setOk("确定", object : CustomDialogBuilder.ActionListener {
                    override fun onClick(dialog: Dialog) {
                        dialog.dismiss()
                        // Confirming dismisses the dialog, which schedules the delayed reset, and
                        // then refreshes the check-item status.
                        viewModel.refreshCheckItemStatus()
                    }
                })
        // `vehSwitch` is nullable: null and true both show the switch button; only an explicit
        // false hides it.
        if (vehSwitch != false) {//车辆开关未关闭时允许切换车辆
            builder.setCancel("切换车辆", object : CustomDialogBuilder.ActionListener {
                override fun onClick(dialog: Dialog) {
                    // The dismiss listener is removed so switching goes straight to vehicle input
                    // without scheduling a reset from this dialog.
                    dialog.setOnDismissListener(null)
                    dialog.dismiss()
                    showVehicleInputDialog()
                }
            })
        }
        dialog = builder.build()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        mainHandler.removeMessages(HANDLER_MSG_CONTINUE)
        dialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface) {
                mainHandler.sendEmptyMessageDelayed(HANDLER_MSG_CONTINUE, RESULT_WAIT_TIME)
            }
        })
    }


    /**
     * Shows a vehicle search dialog: typed text drives `searchVehicleInfo`, results arrive through
     * the "show_vehicle_window" event, and tapping a row selects that vehicle.
     */
    private fun showVehicleInputDialog() {
        val registerView = LayoutInflater.from(context).inflate(R.layout.kt_layout_input_line_vehicle_number, null, false)
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        val et_vehicle_number = registerView.findViewById<EditText>(R.id.et_vehicle_number)
        et_vehicle_number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {//搜索车辆
                // Search starts from four characters: "1234" sends a query, while "123" or shorter
                // clears the shown list instead.
                if (charSequence.length > 3) {
                    viewModel.searchVehicleInfo(charSequence.toString())
                } else {
                    vehicleList.clear()
                    vehicleAdapter?.notifyDataSetChanged()
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        val builder = CustomDialogBuilder(context)
                .setTitle("车辆")
                .setView(registerView)
                .setCancel("取消", object : CustomDialogBuilder.ActionListener {
                    override fun onClick(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
        dialog = builder.build()
        dialog?.show()
        val tv_driver_name1 = registerView.findViewById<TextView>(R.id.tv_driver_name1)
        tv_driver_name1.text = viewModel.ktFaceSearchResult.value?.person
        // A new adapter is made over the shared `vehicleList` each time the dialog opens,
        // replacing the one used by earlier dialogs.
        vehicleAdapter = ArrayAdapter<KTVehicle>(this.context!!, R.layout.spiner_item_layout, R.id.text_view, vehicleList as List<KTVehicle>)
        val lv_vehicle = registerView.findViewById<ListView>(R.id.list_vehicle)
        lv_vehicle.setAdapter(vehicleAdapter)
        registerView.findViewById<ListView>(R.id.list_vehicle).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Dismissing first clears nothing from the list until the dismiss listener runs,
                // so `vehicleList[position]` still reads the tapped item.
                dialog?.dismiss()
                viewModel.selectVehicle(vehicleList[position])
            }
        }
        mainHandler.removeMessages(HANDLER_MSG_CONTINUE)
        // Closing the dialog schedules the delayed reset and empties the shared list, so the next
        // dialog starts with no stale results.
        dialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(di: DialogInterface) {
                mainHandler.sendEmptyMessageDelayed(HANDLER_MSG_CONTINUE, RESULT_WAIT_TIME)
                vehicleList.clear()
                vehicleAdapter?.notifyDataSetChanged()
            }
        })
        et_vehicle_number.requestFocus()
        // Focus is requested first, and the keyboard is shown after a 500 ms delay.
        QMUIKeyboardHelper.showKeyboard(et_vehicle_number, 500)
    }

    /**
     * Only builds a new dialog when none exists or the last one is no longer showing, so repeated
     * events do not stack dialogs. Cancel finishes the host activity.
     */
    private fun showGPSPermissionDialog() {
        if (gpsPermissionDialog == null || !gpsPermissionDialog!!.isShowing) {
            gpsPermissionDialog = MessageDialogBuilder(activity)
                    .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                    .setCancel("取消", object : MessageDialogBuilder.ActionListener {
                        override fun onClick(dialog: Dialog) {
                            activity?.finish()
                        }
                    })
                    .setOk("现在打开", object : MessageDialogBuilder.ActionListener {
                        override fun onClick(dialog: Dialog) {
                            try {
                                // Opens the system location settings; any exception from starting
                                // it is caught and ignored.
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            } catch (e: Exception) {
                            }
                        }
                    }).build()
            gpsPermissionDialog?.show()
        }
    }

    /**
     * Nulling the field lets the next show event build a fresh dialog.
     */
    private fun dismissGPSPermissionDialog() {
        gpsPermissionDialog?.dismiss()
        gpsPermissionDialog = null
    }

    /**
     * Confirming the sign-in message resets the view model directly rather than waiting for the
     * delayed continue message.
     */
    private fun showClockSuccessDialog() {//显示签到成功对话框
        val dialog = MessageDialogBuilder(activity).setMessage("签到成功").setOk("知道了", object : MessageDialogBuilder.ActionListener {
            override fun onClick(dialog: Dialog) {
                dialog.dismiss()
                viewModel.resetInitStatus()
            }
        }).build()
        dialog?.show()
    }

    /**
     * Offers clock-in, health check plus clock-in, or routine check; on devices that are not check
     * devices the combined health button is hidden.
     */
    private fun showOperaMenuDialog() {//显示操作choice
        val operaView = LayoutInflater.from(activity).inflate(R.layout.layout_opera_menu, null, false)
        var operaDialog = CustomDialogBuilder(activity)
                .setView(operaView)
                .setTitle("请选择操作")
                .build()
        if (!AppUtil.isCheckDevice()) {
            operaView.findViewById<Button>(R.id.btn_health_and_clock).visibility = View.GONE
        }
        operaView.findViewById<Button>(R.id.btn_clock)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The menu dialog has no dismiss listener, so closing it schedules no reset;
                    // the chosen view-model action takes over.
                    operaDialog?.dismiss()
                    viewModel.submitClockInfo()
                }
            })
        operaView.findViewById<Button>(R.id.btn_health_and_clock)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    operaDialog?.dismiss()
                    viewModel.startHealthCheck()
                }
            })
        operaView.findViewById<Button>(R.id.btn_routine)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    viewModel.getVehicleInfo()
                    operaDialog?.dismiss()
                }
            })
        operaDialog.show()
    }

    /**
     * Handles results for request code 100 that return `RESULT_OK` with data; each extra is
     * asserted non-null, so a missing one throws before submission.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val temperature = data.getStringExtra("temperature")
                val tempVideoPath = data.getStringExtra("tempVedioPath")
                val drinkValue = data.getStringExtra("drinkValue")
                val drinkVedioPath = data.getStringExtra("drinkVedioPath")
                val personId = data.getStringExtra("personId")
                viewModel.submitHealthClockInfo(personId!!, temperature!!, tempVideoPath!!, drinkValue!!, drinkVedioPath!!)
            }
        }
    }

    /**
     * Below Android 6.0 nothing is requested; from 6.0 a toast is shown and the view model's
     * permission list is requested with code 101.
     */
    private fun requestPermissions() {
        // android 6.0以下的机型防呆
        // android 6.0以上的机型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ToastUtil.show("为保障正常使用，请同意授权")
            requestPermissions(viewModel.perms, 101)
        }
    }

    companion object {
        /**
         * Only an identifier compared against `msg.what` in `mainHandler`.
         */
        private const val HANDLER_MSG_CONTINUE = 65571
        /**
         * Delay in milliseconds before a closed dialog triggers `resetInitStatus`: 15000 ms is 15
         * seconds.
         */
        private const val RESULT_WAIT_TIME: Long = 15000
    }
}
