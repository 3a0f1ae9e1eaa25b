/*
 * Runs one vehicle check flow. The launch parameter and flags arrive as injected fields, are
 * restored from saved state when the screen is recreated, and are handed to KTCheckViewModel in
 * init. The view model then publishes a selected menu type. onSelectedMenu maps that type to the
 * matching check step fragment, and switchFragment places it in the single content frame.
 * Bluetooth is checked on every resume, and "show_message" bus events raise a simple dialog.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.KTCheckParam
import cn.torvotra.vehiclecheck.databinding.KtActivityCheckBinding
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.acceptroutine.KTAcceptRoutimeFragment
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.alcoholcheck.KTAlcoholCheckFragment
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.bloodpressure.KTBloodPressureFragment
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.routinemaintenance.KTRoutineMaintenanceFragment
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.safeinform.KTSafeInformFragment
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature.KTTemperatureFragment
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.temperature_end.KTTemperatureFragment_end
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.utils.AppUtil

@Route(path = "/check/ktflow")
class KTCheckActivity : BaseMVVMActivity<KTCheckViewModel>() {

    /**
     * Required: init dereferences it with !!, so it must come from the launch extras or from the
     * saved instance bundle.
     */
    @JvmField
    @Autowired(name = "KTCheckParam")
    var ktCheckParam: KTCheckParam? = null

    /**
     * Like the other flags below, this stays false unless the launch extras carry a value, because
     * the injector passes the current value as its default.
     */
    @JvmField
    @Autowired(name = "reCheck")
    var reCheck: Boolean = false

    @JvmField
    @Autowired(name = "reStartRoutine")
    var reStartRoutine: Boolean = false

    @JvmField
    @Autowired(name = "reEndRoutine")
    var reEndRoutine: Boolean = false

    /**
     * 是否已提交过 体温值
     */
    @JvmField
    @Autowired(name = "hadTemperatureValue")
    var hadTemperatureValue: Boolean = false

    /**
     * Passed to the view model together with reStartRoutine and hadTemperatureValue in a single
     * call.
     */
    @JvmField
    @Autowired(name = "hadAlcoholValue")
    var hadAlcoholValue: Boolean = false


    private var currentFragment: Fragment? = null

    private lateinit var dataBinding: KtActivityCheckBinding

    /**
     * The screen is kept on, the parameter is restored and the binding is created. Every flag is
     * then pushed into the view model before the menu observer is attached and the item status is
     * refreshed.
     */
    override fun init(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (savedInstanceState != null) {
            // A saved bundle overrides the launch extra, so a recreated activity keeps the
            // parameter it saved.
            ktCheckParam = savedInstanceState.getSerializable("KTCheckParam") as KTCheckParam?
        }
        dataBinding = DataBindingUtil.setContentView(this, R.layout.kt_activity_check)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        dataBinding.topBarLayout.setNavigationOnClickListener { finish() }
        viewModel.setKtCheckParam(ktCheckParam!!)
        viewModel.setRecheck(reCheck)
        viewModel.setReStartRoutineFlag(reStartRoutine, hadTemperatureValue, hadAlcoholValue)
        viewModel.setReEndRoutineFlag(reEndRoutine)
        // Each emitted menu type swaps the displayed step, and Observer ties delivery to this
        // activity's lifecycle.
        viewModel.selectedMenuLiveData.observe(this, Observer { onSelectedMenu(it) })
        viewModel.refreshCheckItemStatus()
    }

    override fun onResume() {
        super.onResume()
        enableBluetooth()
    }

    /**
     * Pairs with the restore in init. Only ktCheckParam is saved; the boolean flags are not.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("KTCheckParam", ktCheckParam)
    }

    override fun onBusEvent(event: String, data: Any?) {
        super.onBusEvent(event, data)
        if ("show_message" == event) {
            showMessageDialog(data as String)
        }
    }

    /**
     * A null type changes nothing. A type that valueOf does not map falls into the empty else
     * branch and keeps the current fragment.
     */
    private fun onSelectedMenu(type: Int?) {
        if (type == null) {
            return
        }
       // This runs before the fragments are built, so on a device that is not a check device the
       // alcohol and temperature steps always receive autoCheck false.
       if(!AppUtil.isCheckDevice()){
        viewModel.autoCheck = false
       }

        val cfate: CheckFlowAppTypeEnum? = CheckFlowAppTypeEnum.valueOf(type)
        when (cfate) {
            CheckFlowAppTypeEnum.ALCOHOL -> {
                switchFragment(KTAlcoholCheckFragment(viewModel.autoCheck))
            }
            CheckFlowAppTypeEnum.SAFEINFORM -> switchFragment(KTSafeInformFragment())
            CheckFlowAppTypeEnum.BLOOD -> switchFragment(KTBloodPressureFragment())
            CheckFlowAppTypeEnum.ROUTINE -> switchFragment(KTRoutineMaintenanceFragment())
            CheckFlowAppTypeEnum.TEMPERATURE -> {
                switchFragment(KTTemperatureFragment(viewModel.autoCheck))
            }
            CheckFlowAppTypeEnum.ACCEPT_VEHICLE -> switchFragment(KTAcceptRoutimeFragment())
            CheckFlowAppTypeEnum.END_TEMPERATURE ->
            {
                switchFragment(KTTemperatureFragment_end(viewModel.autoCheck))}
            else -> {
            }
        }
    }

    /**
     * replace removes whatever fragment is in frame_content, so only one step is shown at a time.
     * The class simple name is used as the fragment tag.
     */
    private fun switchFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_content, fragment, fragment.javaClass.simpleName)
        transaction.show(fragment)
        // Allows the swap even after state was saved, where commit would throw; the swap may then
        // be lost if the activity is restored.
        transaction.commitAllowingStateLoss()
        currentFragment = fragment
    }

    @SuppressLint("All")
    private fun enableBluetooth() {
        val adapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val enabled = adapter.isEnabled
        if (!enabled && !adapter.enable()) {
            MessageDialogBuilder(this@KTCheckActivity)
                    .setMessage("蓝牙未打开，请打开蓝牙")
                    .setCancel("取消") { it.dismiss() }
                    .setOk("现在打开") {

                    }.build().show()
        }
    }

    /**
     * Used for "show_message" events. The data is cast to String, so such an event must carry a
     * String.
     */
    private fun showMessageDialog(message: String) {
        MessageDialogBuilder(this).setMessage(message)
            .setOk("知道了") { dialog -> dialog.dismiss() }.build().show()
    }
}
