/*
 * Hosts one vehicle-check flow screen. Route extras, or restored state, supply the user, the audit
 * record, the audit flag and the face feature, and init pushes them into CheckViewModel. The view
 * model's selected-menu LiveData drives onSelectedMenu, which maps each CheckFlowAppTypeEnum value
 * to a step fragment and swaps it into frame_content. The toolbar's right button is set up once
 * from isAudit and the user's checkStatus, and offers either an audit or a submission. Both of
 * those end in dialogs that call the view model. Bus events can reopen the submit dialog or show a
 * message, and every resume tries to switch Bluetooth on.
 */
package cn.torvotra.vehiclecheck.mvvm.check

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.CheckAuditBean
import cn.torvotra.vehiclecheck.bean.UserInfoBean
import cn.torvotra.vehiclecheck.databinding.ActivityCheckBinding
import cn.torvotra.vehiclecheck.databinding.DialogCheckAuditBinding
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.check.acceptroutine.AcceptRoutimeFragment
import cn.torvotra.vehiclecheck.mvvm.check.alcoholcheck.AlcoholCheckFragment
import cn.torvotra.vehiclecheck.mvvm.check.askabout.AskAboutFragment
import cn.torvotra.vehiclecheck.mvvm.check.auditresult.AuditResultFragment
import cn.torvotra.vehiclecheck.mvvm.check.bloodpressure.BloodPressureFragment
import cn.torvotra.vehiclecheck.mvvm.check.endthreeeviolation.EndThreeViolationFragment
import cn.torvotra.vehiclecheck.mvvm.check.report.ReportFragment
import cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance.RoutineMaintenanceFragment
import cn.torvotra.vehiclecheck.mvvm.check.safeinform.SafeInformFragment
import cn.torvotra.vehiclecheck.mvvm.check.startthreeeviolation.StartThreeViolationFragment
import cn.torvotra.vehiclecheck.mvvm.check.temperature.TemperatureFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.utils.ToastUtil
import kotlin.jvm.JvmField

@Route(path = "/check/flow")
class CheckActivity : BaseMVVMActivity<CheckViewModel>() {
    /**
     * Set in init before any other use, which is why later accesses unwrap it with !!.
     */
    private var dataBinding: ActivityCheckBinding? = null
    /**
     * Holds the fragment most recently placed in frame_content by switchFragment.
     */
    private var currentFragment: Fragment? = null

    @Autowired(name = "UserInfoBean")
    @JvmField
    var userInfoBean: UserInfoBean? = null

    @Autowired(name = "CheckAuditBean")
    @JvmField
    var checkAuditBean: CheckAuditBean? = null

    /**
     * Stays false when neither the intent nor the saved state carries IsAudit, because the
     * injector passes the current value as its fallback.
     */
    @Autowired(name = "IsAudit")
    @JvmField
    var isAudit: Boolean = false

    @Autowired(name = "faceFeature")
    @JvmField
    var attenceUserFaceFeature: ByteArray? = null

    override fun init(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)//屏幕常亮
        // On recreation, the saved bundle overrides what the intent gave, using the same keys as
        // the route extras. A key missing from the bundle yields null, or false for IsAudit.
        if (null != savedInstanceState) {
            checkAuditBean = savedInstanceState.getSerializable("CheckAuditBean") as CheckAuditBean?
            userInfoBean =
                savedInstanceState.getSerializable("UserInfoBean") as UserInfoBean?
            isAudit = savedInstanceState.getBoolean("IsAudit", false)
            attenceUserFaceFeature = savedInstanceState.getByteArray("faceFeature")
        }
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_check)
        // The lifecycleOwner lets LiveData-backed expressions in the layout update with this
        // activity's lifecycle.
        dataBinding!!.lifecycleOwner = this
        dataBinding!!.viewModel = viewModel
        // In audit mode the toolbar back arrow closes the screen at once. Otherwise it asks for
        // confirmation first.
        dataBinding!!.topBarLayout.setNavigationOnClickListener { if (isAudit){
            this.finish()
        }else{
            onClickBackButton()
        } }
        // Each emitted index swaps in a step fragment. onSelectedMenu ignores a null value.
        viewModel.selectedMenuLiveData.observe(this, Observer { onSelectedMenu(it) })
        // The first matching case wins. An auditor viewing a user at checkStatus 1 gets an audit
        // button. A non-audit user at status 0 or 4 gets a submit button. A non-audit user at
        // status 1 gets no button and a dialog that ends the activity. Every other case hides the
        // button.
        if (isAudit && userInfoBean!!.checkStatus == 1) {
            dataBinding!!.toolbarRightButton.setText(R.string.check_audit)
            dataBinding!!.toolbarRightButton.setOnClickListener { onClickAudit() }
            dataBinding!!.toolbarRightButton.visibility = View.VISIBLE
        } else if (!isAudit && null != userInfoBean && (userInfoBean!!.checkStatus == 0 || userInfoBean!!.checkStatus == 4)) {
            dataBinding!!.toolbarRightButton.setText(R.string.check_submit)
            dataBinding!!.toolbarRightButton.setOnClickListener { onClickSubmit() }
            dataBinding!!.toolbarRightButton.visibility = View.VISIBLE
        } else if (!isAudit && null != userInfoBean && userInfoBean!!.checkStatus == 1) {
            dataBinding!!.toolbarRightButton.visibility = View.GONE
            showAuditTipDialog()
        } else {
            dataBinding!!.toolbarRightButton.visibility = View.GONE
        }
        // userInfoBean must be present in either mode, or the !! throws here.
        viewModel.setUserInfo(userInfoBean!!)
        // isAudit is a LiveData assigned directly, unlike the other values, which go through
        // setters.
        viewModel.isAudit.value = isAudit
        viewModel.checkAuditBean = checkAuditBean
        viewModel.attenceUserFaceFeature = attenceUserFaceFeature
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so Bluetooth is checked again each time the user returns to this
        // screen.
        enableBluetooth()
    }

    override fun onBackPressed() {
        // The system back key always goes through the confirmation dialog, even in audit mode,
        // where the toolbar arrow does not.
        onClickBackButton()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("UserInfoBean", userInfoBean)
        outState.putSerializable("CheckAuditBean", checkAuditBean)
        outState.putBoolean("IsAudit", isAudit)
        outState.putByteArray("faceFeature", attenceUserFaceFeature)
    }

    override fun onBusEvent(event: String, obj: Any?) {
        super.onBusEvent(event, obj)
        // Any bus sender can open the same confirmation that the toolbar submit button shows. For
        // "show_message", obj must be a String, because the cast throws on anything else,
        // including null.
        if ("show_submit_audit_dialog" == event) {
            showSubmitAuditDialog()
        } else if ("show_message" == event) {
            showMessageDialog(obj as String)
        }
    }

    private fun onClickBackButton() {
        // Confirming finishes the activity and abandons the flow. Cancelling only dismisses the
        // dialog.
        MessageDialogBuilder(this)
            .setMessage("确认结束流程吗？")
            .setOk("确定") { dialog ->
                dialog.dismiss()
                finish()
            }
            .setCancel("取消") { dialog -> dialog.dismiss() }
            .build()
            .show()
    }

    private fun showAuditTipDialog() {
        // Its single button finishes the activity, so an already-submitted user leaves the flow
        // once they acknowledge it.
        MessageDialogBuilder(this)
            .setMessage("当前状态已提交，等待审核")
            .setOk("知道了") { dialog ->
                dialog.dismiss()
                finish()
            }
            .build()
            .show()
    }

    private fun onSelectedMenu(index: Int?) {
        if (null == index) {
            return
        }
        // Every case builds a new fragment, so returning to a step recreates it instead of reusing
        // the earlier instance. Enum values not listed here leave the current fragment in place.
        when (CheckFlowAppTypeEnum.valueOf(index)) {
            CheckFlowAppTypeEnum.ALCOHOL -> switchFragment(AlcoholCheckFragment())
            CheckFlowAppTypeEnum.ASK -> switchFragment(AskAboutFragment())
            CheckFlowAppTypeEnum.SAFEINFORM -> switchFragment(SafeInformFragment())
            CheckFlowAppTypeEnum.BLOOD -> switchFragment(BloodPressureFragment())
            CheckFlowAppTypeEnum.ROUTINE -> switchFragment(RoutineMaintenanceFragment())
            CheckFlowAppTypeEnum.TEMPERATURE -> switchFragment(TemperatureFragment())
            CheckFlowAppTypeEnum.START_THREE_VIOLATION -> switchFragment(StartThreeViolationFragment())
            CheckFlowAppTypeEnum.END_THREE_VIOLATION -> switchFragment(EndThreeViolationFragment())
            // This case reuses ReportFragment with a "ReportType" argument of 3. The arguments are
            // attached before switchFragment adds the fragment.
            CheckFlowAppTypeEnum.THREE_VIOLATION -> {
                val fragment = ReportFragment()
                val bundle = Bundle()
                bundle.putInt("ReportType", 3)
                fragment.arguments = bundle
                switchFragment(fragment)
            }
            CheckFlowAppTypeEnum.ACCEPT_VEHICLE -> switchFragment(AcceptRoutimeFragment())
            CheckFlowAppTypeEnum.AUDIT_RESULT -> switchFragment(AuditResultFragment())
            else -> {
            }
        }
    }

    private fun onClickSubmit() {
        showSubmitAuditDialog()
    }

    private fun onClickAudit() {
        showAuditDialog()
    }

    private fun showAuditDialog() {
        // The view is inflated with no parent and attachToParent false, because it is handed to
        // the dialog rather than added to a layout here.
        val dialogBinding = DataBindingUtil.inflate<DialogCheckAuditBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_check_audit,
            null,
            false
        )
        CustomDialogBuilder(this)
            .setView(dialogBinding.root)
            .setOk("确定") { dialog ->
                var status = 1
                if (dialogBinding.radioButton1.isChecked) {
                    status = 2
                } else if (dialogBinding.radioButton2.isChecked) {
                    status = 4
                } else if (dialogBinding.radioButton3.isChecked) {
                    status = 3
                }
                // Returning early without dismissing keeps the dialog open and shows a toast, so
                // the user can still pick a result.
                if (status == 1) {
                    ToastUtil.show("请选择审核结果")
                    return@setOk
                }
                // The suggestion text is sent as typed and may be empty.
                viewModel.submitAuditStatus(status, dialogBinding.etSuggest.text.toString())
                dialog.dismiss()
            }
            .setCancel("取消") { dialog -> dialog.dismiss() }
            .build()
            .show()
    }

    private fun showSubmitAuditDialog() {
        MessageDialogBuilder(this)
            .setMessage("确认提交出车审核吗？")
            .setOk("确定") { dialog ->
                dialog.dismiss()
                // The dialog is dismissed before submitAudit is called on the view model.
                viewModel.submitAudit()
            }
            .setCancel("取消") { dialog -> dialog.dismiss() }
            .build()
            .show()
    }

    private fun switchFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes whatever occupies frame_content and tags the new fragment with its
        // simple class name.
        transaction.replace(R.id.frame_content, fragment, fragment.javaClass.simpleName)
        transaction.show(fragment)
        // Allowing state loss lets the swap go through even after onSaveInstanceState, at the cost
        // that it may not be restored if the activity is recreated.
        transaction.commitAllowingStateLoss()
        currentFragment = fragment
    }

    @SuppressLint("All")
    private fun enableBluetooth() {
        val defaultAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // First tries to turn the adapter on without asking. The dialog appears only when the
        // adapter is off and enable() returns false.
        if (!defaultAdapter.isEnabled && !defaultAdapter.enable()) {
            MessageDialogBuilder(this).setMessage("蓝牙未打开，请打开蓝牙").setCancel("取消") { dialog -> dialog.dismiss() }.setOk("现在打开") {
            }.build().show()
        }
    }

    private fun showMessageDialog(message: String) {
        // A one-button dialog that only dismisses itself, used to show text from the
        // "show_message" bus event.
        MessageDialogBuilder(this).setMessage(message).setOk("知道了") { dialog -> dialog.dismiss() }.build().show()
    }
}
