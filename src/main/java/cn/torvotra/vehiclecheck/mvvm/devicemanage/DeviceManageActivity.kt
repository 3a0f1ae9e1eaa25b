/*
 * Lets the user choose which Bluetooth device serves as the alcohol, temperature, blood-pressure
 * or printer device, and shows the current choice for each. An "add" or "change" click records the
 * device type, starts a Bluetooth LE scan for that type and opens a dialog whose list is bound to
 * devicesList, so every new scan result appears as a row. Picking a row calls onClickDevice, which
 * saves the device under the recorded type, closes the dialog and redraws the screen with initUI.
 * Closing the dialog in any way stops the scan and clears the recorded type.
 */
package cn.torvotra.vehiclecheck.mvvm.devicemanage

import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.ActivityDeviceManageBinding
import cn.torvotra.vehiclecheck.databinding.DialogBluetoothDevicesBinding
import cn.torvotra.vehiclecheck.devices.DeviceManagerHelper
import cn.torvotra.vehiclecheck.devices.enums.DeviceType

import com.alibaba.android.arouter.facade.annotation.Route
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.utils.StrUtil

import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * ARouter opens this screen through this path, so other screens can start it without naming the
 * class.
 */
@Route(path = "/check/devicemanager")
class DeviceManageActivity : BaseMVVMActivity<BaseViewModel>() {

    /**
     * Holds the saved device names and addresses, runs the LE scans and stores the user's choices.
     * All state shown by initUI comes from it.
     */
    private lateinit var deviceManagerHelper: DeviceManagerHelper
    private lateinit var dataBinding: ActivityDeviceManageBinding
    /**
     * Which slot the open scan dialog is filling. It is null when no dialog is open, and
     * onClickDevice then saves nothing.
     */
    private var deviceType: DeviceType? = null
    /**
     * The dialog that is showing, kept so that a new dialog or a device pick can close it.
     */
    private var scanDialog: Dialog? = null

    override fun init(savedInstanceState: Bundle?) {
        // The binding is only kept alive here. Views are looked up with findViewById throughout.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_manage)
        dataBinding.lifecycleOwner = this
        // Made before initUI runs, because initUI reads the saved devices from it.
        this.deviceManagerHelper = DeviceManagerHelper(application)
        findViewById<Toolbar>(R.id.top_bar_layout).setNavigationOnClickListener {
            finish()
        }
        // The "add" text and the "change" button for a device type open the same scan dialog.
        // Which of the two is visible depends on initUI.
        findViewById<TextView>(R.id.tv_alcohol_add).setOnClickListener {
            showDeviceScanDialog(DeviceType.ALCOHOL)
        }
        findViewById<TextView>(R.id.tv_irt_add).setOnClickListener {
            this.showDeviceScanDialog(DeviceType.TEMPERATURE)
        }
        findViewById<TextView>(R.id.tv_nibp_add).setOnClickListener {
            this.showDeviceScanDialog(DeviceType.BLOOD_PRESSURE)
        }
        findViewById<TextView>(R.id.tv_printer_add).setOnClickListener {
            this.showDeviceScanDialog(DeviceType.PRINTER)
        }
        findViewById<Button>(R.id.btn_alcohol_change).setOnClickListener {
            showDeviceScanDialog(DeviceType.ALCOHOL)
        }
        findViewById<Button>(R.id.btn_irt_change).setOnClickListener {
            this.showDeviceScanDialog(DeviceType.TEMPERATURE)
        }
        findViewById<Button>(R.id.btn_nibp_change).setOnClickListener {
            this.showDeviceScanDialog(DeviceType.BLOOD_PRESSURE)
        }
        findViewById<Button>(R.id.btn_printer_change).setOnClickListener {
            this.showDeviceScanDialog(DeviceType.PRINTER)
        }
        // Fills the four device rows from what is saved now.
        this.initUI()
    }

    /**
     * The same list object is handed to every dialog binding. Adding to it updates the open
     * dialog's list, so it is cleared in place rather than replaced.
     */
    private var devicesList: ObservableArrayList<BluetoothDevice> =
        ObservableArrayList<BluetoothDevice>()
    /**
     * Every row uses item_bluetooth_device with the device as item. The activity is passed as ctx,
     * so the row layout can reach this activity's members such as onClickDevice.
     */
    var itemBinding: ItemBinding<Any> = ItemBinding.of<Any> { binding, position, item ->
        binding.set(BR.item, R.layout.item_bluetooth_device).bindExtra(BR.ctx, this)
    }


    /**
     * The type is recorded and the list emptied before scanning starts, so results from an earlier
     * scan do not carry over into this one.
     */
    private fun showDeviceScanDialog(type: DeviceType) {
        this.deviceType = type
        this.devicesList.clear()
        this.deviceManagerHelper.startLeScan(type) { device: BluetoothDevice ->
            if (!this.devicesList.contains(device)) {
                this.devicesList.add(device)
            }
        }
        val dataBinding: DialogBluetoothDevicesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_bluetooth_devices,
            null,
            false
        )
        dataBinding.itemBinding = this.itemBinding
        dataBinding.list = this.devicesList
        // Only one scan dialog is kept. An older one is closed before the new one is built.
        this.scanDialog?.dismiss()
        val dialog = CustomDialogBuilder(this)
            .setTitle("设备扫描中...")
            .setView(dataBinding.root)
            .setCancel("取消") {
                it.dismiss()
            }
            .setOk("重新扫描") {
                // Rescanning stops the running scan and empties the list before starting over with
                // the same type captured by this call.
                this.deviceManagerHelper.stopLeScan()
                this.devicesList.clear()
                this.deviceManagerHelper.startLeScan(type) { device: BluetoothDevice ->
                    if (!this.devicesList.contains(device)) {
                        this.devicesList.add(device)
                    }
                }
            }
            .build()
        dialog.show()
        this.scanDialog = dialog
        // Every way of closing the dialog runs this listener: cancel, a device pick, or a new
        // dialog replacing it. Because of that, a scan never keeps running without a dialog.
        this.scanDialog?.setOnDismissListener {
            this.deviceManagerHelper.stopLeScan()
            this.deviceType = null
        }
    }

    /**
     * For each type, an empty or missing saved address means nothing is stored. That case shows
     * only the "add" prompt. Otherwise the name and MAC row is shown and the prompt is hidden.
     */
    private fun initUI() {
        if (StrUtil.isEmpty(this.deviceManagerHelper.alcoholDeviceAddress)) {
            findViewById<LinearLayout>(R.id.ll_alcohol_device).visibility = View.GONE
            findViewById<TextView>(R.id.tv_alcohol_add).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_alcohol_device).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_alcohol_add).visibility = View.GONE
            findViewById<TextView>(R.id.tv_alcohol_name).text =
                this.deviceManagerHelper.alcoholDeviceName
            findViewById<TextView>(R.id.tv_alcohol_mac).text =
                this.deviceManagerHelper.alcoholDeviceAddress
        }
        if (StrUtil.isEmpty(this.deviceManagerHelper.tempDeviceAddress)) {
            findViewById<LinearLayout>(R.id.ll_irt_device).visibility = View.GONE
            findViewById<TextView>(R.id.tv_irt_add).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_irt_device).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_irt_add).visibility = View.GONE
            findViewById<TextView>(R.id.tv_irt_name).text = this.deviceManagerHelper.tempDeviceName
            findViewById<TextView>(R.id.tv_irt_mac).text =
                this.deviceManagerHelper.tempDeviceAddress
        }
        if (StrUtil.isEmpty(this.deviceManagerHelper.nibpDeviceAddress)) {
            findViewById<LinearLayout>(R.id.ll_nibp_device).visibility = View.GONE
            findViewById<TextView>(R.id.tv_nibp_add).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_nibp_device).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_nibp_add).visibility = View.GONE
            findViewById<TextView>(R.id.tv_nibp_name).text = this.deviceManagerHelper.nibpDeviceName
            findViewById<TextView>(R.id.tv_nibp_mac).text =
                this.deviceManagerHelper.nibpDeviceAddress
        }
        if (StrUtil.isEmpty(this.deviceManagerHelper.printerDeviceAddress)) {
            findViewById<LinearLayout>(R.id.ll_printer_device).visibility = View.GONE
            findViewById<TextView>(R.id.tv_printer_add).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_printer_device).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_printer_add).visibility = View.GONE
            findViewById<TextView>(R.id.tv_printer_name).text =
                this.deviceManagerHelper.printerDeviceName
            findViewById<TextView>(R.id.tv_printer_mac).text =
                this.deviceManagerHelper.printerDeviceAddress
        }
    }

    /**
     * The save must happen before the dialog is closed, because the dialog's dismiss listener
     * stops the scan and clears deviceType.
     */
    fun onClickDevice(
        device: BluetoothDevice
    ) {
        this.deviceType?.let {
            when (it) {
                DeviceType.ALCOHOL -> {
                    this.deviceManagerHelper.saveAlcoholDevice(device)
                }
                DeviceType.TEMPERATURE -> {
                    this.deviceManagerHelper.saveTempDevice(device)
                }
                DeviceType.BLOOD_PRESSURE -> {
                    this.deviceManagerHelper.saveNibpDevice(device)
                }
                DeviceType.PRINTER -> {
                    this.deviceManagerHelper.savePrinterDevice(device)
                }
                else -> {
                }
            }
        }
        // initUI runs after the save so that the picked device's name and address show at once.
        this.scanDialog?.dismiss()
        this.initUI()
    }

    override fun onDestroy() {
        this.scanDialog?.dismiss()
        this.scanDialog = null
        super.onDestroy()
    }
}
