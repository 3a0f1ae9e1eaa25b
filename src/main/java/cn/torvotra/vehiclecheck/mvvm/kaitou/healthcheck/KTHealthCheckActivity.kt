/*
 * Runs the health check screen: it keeps the display on, binds the layout to the view model, and
 * puts the alcohol or temperature fragment into the content frame whenever the view model's
 * selected menu index changes. The check parameter comes from the launching intent or from saved
 * state, and init must hand it to the view model. Each resume tries to switch Bluetooth on. A bus
 * event named show_message opens a dialog that only dismisses.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.KTCheckParam
import cn.torvotra.vehiclecheck.databinding.KtHealthActivityCheckBinding
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.alcoholcheck.KTAlcoholCheckFragment
import cn.torvotra.vehiclecheck.mvvm.kaitou.healthcheck.temperature.KTTemperatureFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import kotlin.jvm.JvmField

/**
 * 开头安检(健康安检)Activity
 */
class KTHealthCheckActivity : BaseMVVMActivity<KTHealthCheckViewModel>() {

    @JvmField
    @Autowired(name = "KTCheckParam")
    var ktCheckParam: KTCheckParam? = null
    private lateinit var dataBinding: KtHealthActivityCheckBinding
    private var currentFragment: Fragment? = null // 当前Frgament

    override fun init(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A saved copy overrides the value injected from the intent, so the parameter survives
        // recreation.
        if (savedInstanceState != null) ktCheckParam =
            savedInstanceState.getSerializable("KTCheckParam") as KTCheckParam?
        dataBinding = DataBindingUtil.setContentView(this, R.layout.kt_health_activity_check)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        dataBinding.topBarLayout.setNavigationOnClickListener { viewModel.checkFinish() }
        viewModel.selectedMenuLiveData.observe(this, Observer { onSelectedMenu(it) })
        // Throws if neither the intent nor saved state supplied a parameter.
        viewModel.setKtCheckParam(ktCheckParam!!)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so Bluetooth is checked again when the user returns from
        // elsewhere.
        enableBluetooth()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("KTCheckParam", ktCheckParam)
    }

    override fun onBusEvent(event: String, obj: Any?) {
        super.onBusEvent(event, obj)
        // The payload must be a String, or the cast throws.
        if (event == "show_message") showMessageDialog(obj as String)
    }

    /** 菜单点击事件  */
    private fun onSelectedMenu(index: Int?) {
        if (index == null) return
        // Indices with no matching entry, or entries other than ALCOHOL and TEMPERATURE, leave the
        // current fragment in place.
        val cfate = CheckFlowAppTypeEnum.valueOf(index)
        if (cfate != null) {
            when (cfate) {
                CheckFlowAppTypeEnum.ALCOHOL -> switchFragment(KTAlcoholCheckFragment(true))
                CheckFlowAppTypeEnum.TEMPERATURE -> switchFragment(KTTemperatureFragment(true))
                else -> {
                }
            }
        }
        // Cleared after every non-null selection, including ones that switch no fragment.
        viewModel.autoCheck = false
    }

    /** 切换Fragment  */
    private fun switchFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Replace removes whatever fragment frame_content held, so only one check fragment is
        // attached at a time.
        transaction.replace(R.id.frame_content, fragment, fragment.javaClass.simpleName)
        transaction.show(fragment)
        // Allows the switch even after state was saved, although such a change can be lost on
        // restore.
        transaction.commitAllowingStateLoss()
        currentFragment = fragment
    }

    /** 打开蓝牙  */
    @SuppressLint("All")
    private fun enableBluetooth() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        //若关闭状态，先尝试直接打开，再提示做其他操作
        if (!adapter.isEnabled && !adapter.enable()) {
            MessageDialogBuilder(this)
                .setMessage("蓝牙未打开，请打开蓝牙")
                .setCancel("取消") { it.dismiss() }
                .setOk("现在打开") {
                }
                .build()
                .show()
        }
    }


    /** 显示消息对话框 */
    private fun showMessageDialog(message: String) {
        MessageDialogBuilder(this)
            .setMessage(message)
            .setOk("知道了") { it.dismiss() }
            .build()
            .show()
    }
}
