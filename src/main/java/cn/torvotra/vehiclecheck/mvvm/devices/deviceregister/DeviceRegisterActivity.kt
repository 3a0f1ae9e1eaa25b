/*
 * Collects the details of a device to register, binding the layout to DeviceRegisterViewModel. On
 * start it opens a scan screen, finishes if no code comes back, and otherwise passes the code to
 * the view model. Every picker writes its choice straight into the object held by
 * viewModel.liveData, so the bound fields show it. Dates come from day pickers; model, specs, type
 * and address type come from menu dialogs; the vehicle comes from a search dialog. The image and
 * the duty user come from other screens, whose results return through onActivityResult keyed by
 * request code.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.deviceregister

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.DeviceDutyUserBean
import cn.torvotra.vehiclecheck.bean.DeviceInfoBean
import cn.torvotra.vehiclecheck.bean.DeviceTypeBean
import cn.torvotra.vehiclecheck.bean.VehicleInfo
import cn.torvotra.vehiclecheck.databinding.ActivityDeviceRegisterBinding
import cn.torvotra.vehiclecheck.enums.DeviceAddressType

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.dialog.MenuDialogBuilder
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.glide.GlideEngine
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.widget.datetimepicker.DateTimePicker

import java.io.File
import java.util.Date

import kotlin.jvm.JvmField

@Route(path = "/device/register")
class DeviceRegisterActivity : BaseMVVMActivity<DeviceRegisterViewModel>() {
    /**
     * Assigned in init, so it must not be read before init has run.
     */
    private lateinit var dataBinding: ActivityDeviceRegisterBinding
    /**
     * Filled from the intent extra "oldDeviceInfo" by the injector class. When it is non-null,
     * onCreate treats the screen as replacing that device.
     */
    @Autowired(name = "oldDeviceInfo")
    @JvmField
    var deviceInfoBean: DeviceInfoBean? = null

    /**
     * Holds only the device-type menu, so a new menu can dismiss the previous one. The other
     * dialogs are not kept.
     */
    private var dialog: Dialog? = null
    /**
     * Both codes must differ from each other and from PictureConfig.CHOOSE_REQUEST, because
     * onActivityResult tells results apart by code alone.
     */
    private val requestScanCode = 3024
    private val requestDutyUserCode = 3026
    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseMVVMActivity>.onCreate(savedInstanceState)
        // Scan the device code first; the result arrives in onActivityResult
        ARouter.getInstance().build("/scan/index").withBoolean("needResult", true)
            .navigation(this, requestScanCode)
        // With an old device, the view model gets it before any form input. The notice dialog then
        // reminds the user to update changed fields.
        if(deviceInfoBean != null) {
            viewModel.setOldDeviceInfo(deviceInfoBean!!)
            showChangeDeviceTip()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_register)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        dataBinding.topBarLayout.setNavigationOnClickListener { finish() }
        dataBinding.etDeviceProductionDate.setOnClickListener {
            showCreateDateDialog()
        }
        dataBinding.etDeviceOverdueDate.setOnClickListener {
            showOverdueDateDialog()
        }
        dataBinding.etDeviceAllocateDate.setOnClickListener {
            showAllocateDateDialog()
        }
        dataBinding.etDutyUser.setOnClickListener {
            showDutyUserSeclecter()
        }
        dataBinding.imageView.setOnClickListener {
            showImagePicker()
        }
        dataBinding.btnDeviceType.setOnClickListener {
            showDeviceTypeList()
        }
        dataBinding.btnDeviceModelMenu.setOnClickListener {
            showModelSelectDialog()
        }
        dataBinding.btnDeviceSpecifications.setOnClickListener {
            showSpecsSelectDialog()
        }
        dataBinding.btnAddressType.setOnClickListener {
            showAddressTypeSelectDialog()
        }
        dataBinding.btnVehicleNum.setOnClickListener {
            showVehicleNumDialog()
        }

    }

    /**
     * The branches are checked in order: scan, then image, then duty user. Any other request code
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestScanCode) {
            val result: String? = data?.getStringExtra("scan_result")
            // A cancelled scan or a blank code closes the whole screen, since registration cannot
            // go ahead without a device code.
            if (result.isNullOrBlank() || resultCode != RESULT_OK) {
                finish()
            } else {
                viewModel.onScanResult(result)
            }
        }else if(resultCode == Activity.RESULT_OK &&
            requestCode == PictureConfig.CHOOSE_REQUEST){
            // Single selection mode is set in showImagePicker, so only the first entry is used. An
            // empty or null list changes nothing.
            val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if(!selectList.isNullOrEmpty()) {
                // On Android Q and later, androidQToPath is preferred, because
                // isAndroidQTransform(true) asks for a copy there. Path is used when
                // androidQToPath is null.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    viewModel.onResultImageFile(File(selectList[0].androidQToPath?:selectList[0].path))
                }else {
                    viewModel.onResultImageFile(File(selectList[0].path))
                }
            }
        }else if (requestCode == requestDutyUserCode && resultCode == Activity.RESULT_OK){
            // The cast is nullable, so a missing extra passes null to onResultDutyUser rather than
            // throwing.
            viewModel.onResultDutyUser(data?.getSerializableExtra("DeviceDutyUserBean") as DeviceDutyUserBean?)
        }
    }

    private fun showCreateDateDialog(){
        var dailog = DateTimePicker.Builder(this)
            .setShowType(DateTimePicker.ShowType.DAY)
            .setKeepLastSelected(true)
            .setLoopScroll(true)
            .build()

        dailog.setResultHandler(object : DateTimePicker.ResultHandler {
            override fun handle(date: Date) {
                // Writes only when liveData already holds an object. If it is null, the picked
                // date is dropped.
                viewModel.liveData.getValue()?.productionDate = date
            }
        })
        // The picker opens on the production date if set, else the overdue date, else today. For
        // example, with only an overdue date set, the picker starts on that overdue date.
        dailog.show(
            viewModel.liveData.getValue()?.productionDate ?:
            viewModel.liveData.getValue()?.overdueDate ?:
            Date()
        )
    }

    private fun showOverdueDateDialog(){
        var dailog = DateTimePicker.Builder(this)
            .setShowType(DateTimePicker.ShowType.DAY)
            .setKeepLastSelected(true)
            .setLoopScroll(true)
            .build()

        dailog.setResultHandler(object : DateTimePicker.ResultHandler {
            override fun handle(date: Date) {
                viewModel.liveData.getValue()?.overdueDate = date
            }
        })
        // Mirrors the production picker with the fallback order reversed: overdue date, then
        // production date, then today.
        dailog.show(
                viewModel.liveData.getValue()?.overdueDate ?:
                viewModel.liveData.getValue()?.productionDate ?:
                Date()
        )
    }

    private fun showAllocateDateDialog(){
        var dailog = DateTimePicker.Builder(this)
                .setShowType(DateTimePicker.ShowType.DAY)
                .setKeepLastSelected(true)
                .setLoopScroll(true)
                .build()

        dailog.setResultHandler(object : DateTimePicker.ResultHandler {
            override fun handle(date: Date) {
                viewModel.liveData.getValue()?.allocateDate = date
            }
        })
        // The allocate date has no related date to fall back on, so an unset value opens on today.
        dailog.show(
                viewModel.liveData.getValue()?.allocateDate ?:
                Date()
        )
    }

    /**
     * Opens the gallery for a single image, rendered with Glide. The result returns to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private fun showImagePicker(){
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isAndroidQTransform(true)
            .selectionMode(PictureConfig.SINGLE)
            .isWeChatStyle(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    private fun showDutyUserSeclecter(){
        // The chosen user comes back as the serializable extra "DeviceDutyUserBean" under
        // requestDutyUserCode.
        ARouter.getInstance().build("/device/dutyuser").navigation(this, requestDutyUserCode)
    }

    private fun showDeviceTypeList(){
        // Closes any earlier type menu first, so at most one stays open. This also happens when
        // the list is empty.
        dialog?.dismiss()
        // No types loaded yet: request them instead of showing an empty menu
        if(viewModel.deviceTypeList.isNullOrEmpty()){
            viewModel.getDeviceTypeList()
            return
        }
        // Each item's text is its toString(), and a pick is posted to getSelectedDeviceType()
        // rather than written into liveData.
        dialog = MenuDialogBuilder<DeviceTypeBean>(this)
            .setTitle("请选择设备类型")
            .setData(viewModel.deviceTypeList)
            .setItemLayoutResId(R.layout.spiner_item_layout)
            .setOnItemViewHolder(object :MenuDialogBuilder.OnItemViewHolder<DeviceTypeBean>{
                override fun hold(view: View, o: DeviceTypeBean, position: Int) {
                    view.findViewById<TextView>(R.id.text_view).text = o.toString()
                }
            })
            .setOnItemClickListener(object : MenuDialogBuilder.OnItemClickListener<DeviceTypeBean>{
                override fun onClick(dialog: Dialog?, o: DeviceTypeBean?, position: Int) {
                    // The dismiss listener is cleared before dismissing, so a listener set on the
                    // dialog does not also run when the close is caused by a pick.
                    dialog?.setOnDismissListener(null)
                    dialog?.dismiss()
                    viewModel.selectedDeviceType.setValue(o)
                }
            }).build()
        dialog?.show()
    }

    private fun showModelSelectDialog(){
        val model_list = listOf("干粉", "水基")
        MenuDialogBuilder<String>(this).setTitle("请选择设备型号")
            .setData(model_list)
            .setItemLayoutResId(R.layout.spiner_item_layout)
            .setOnItemViewHolder(object : MenuDialogBuilder.OnItemViewHolder<String> {
                override fun hold(view: View, o: String, position: Int) {
                    view.findViewById<TextView>(R.id.text_view).text = o
                }

            }).setOnItemClickListener(object : MenuDialogBuilder.OnItemClickListener<String> {
                override fun onClick(dialog: Dialog?, o: String, position: Int) {
                    dialog?.setOnDismissListener(null)
                    dialog?.dismiss()
                    // The model is stored as the chosen label string itself.
                    viewModel.liveData.getValue()?.model = o
                }

            }).build()?.show()
    }

    private fun showSpecsSelectDialog(){
        val specs_list = listOf("0.5KG", "1KG", "2KG", "4KG", "8KG", "35KG")
        MenuDialogBuilder<String>(this).setTitle("请选择设备规格")
                .setData(specs_list)
                .setItemLayoutResId(R.layout.spiner_item_layout)
                .setOnItemViewHolder(object : MenuDialogBuilder.OnItemViewHolder<String> {
                    override fun hold(view: View, o: String, position: Int) {
                        view.findViewById<TextView>(R.id.text_view).text = o
                    }

                }).setOnItemClickListener(object : MenuDialogBuilder.OnItemClickListener<String> {
                    override fun onClick(dialog: Dialog?, o: String, position: Int) {
                        dialog?.setOnDismissListener(null)
                        dialog?.dismiss()
                        // Specs are stored as the label text, unit included.
                        viewModel.liveData.getValue()?.specs = o
                    }

                }).build()?.show()
    }

    private fun showAddressTypeSelectDialog(){
        // The menu lists every DeviceAddressType constant in declaration order.
        val address_type = DeviceAddressType.values()
        MenuDialogBuilder<DeviceAddressType>(this).setTitle("请选择位置类型")
                .setData(address_type)
                .setItemLayoutResId(R.layout.spiner_item_layout)
                .setOnItemViewHolder(object : MenuDialogBuilder.OnItemViewHolder<DeviceAddressType> {
                    override fun hold(view: View, o: DeviceAddressType, position: Int) {
                        view.findViewById<TextView>(R.id.text_view).text = o.title
                    }

                }).setOnItemClickListener(object : MenuDialogBuilder.OnItemClickListener<DeviceAddressType> {
                    override fun onClick(dialog: Dialog?, o: DeviceAddressType, position: Int) {
                        dialog?.setOnDismissListener(null)
                        dialog?.dismiss()
                        // Stores the constant's value, not the enum or its title, which is only
                        // shown in the list.
                        viewModel.liveData.getValue()?.addressType = o.value
                    }

                }).build()?.show()
    }

    private fun showChangeDeviceTip(){
        MessageDialogBuilder(this)
            .setMessage("如新设备的信息发生变化，请注意更改相关信息")
            .setOk("知道了", object : MessageDialogBuilder.ActionListener {
                override fun onClick(dialog: Dialog?) {
                    dialog?.dismiss()
                }
            }).build()?.show()
    }



    private fun showVehicleNumDialog(){
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_device_register_vehicle_num, null, false)
        // The view is inflated before the dialog is built so that the code below can reach its
        // fields after show().
        var dialog = CustomDialogBuilder(this).setTitle("搜索车辆自编号")
            .setView(view)
            .build()

        dialog?.show()
        // The observer is tied to the activity lifecycle and removed when the dialog is dismissed.
        // Each result fills the line and self-number labels in this dialog's view.
        val observer = Observer<VehicleInfo> {
            view.findViewById<TextView>(R.id.tv_line_no).text = it.lineName
            view.findViewById<TextView>(R.id.tv_vehicle_number).text = it.selfNumber
        }
        viewModel.vehicleNumSearchResult.observe(this, observer)
        dialog?.setOnDismissListener { viewModel.vehicleNumSearchResult.removeObserver(observer) }
        // Only the keyboard search action with non-empty text starts a search and consumes the
        // event. Other actions fall through.
        view.findViewById<EditText>(R.id.et_vehicle_number).setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH && v.text.isNotEmpty()) {
                viewModel.searchVehicleNum(view.findViewById<EditText>(R.id.et_vehicle_number).text.toString())
                true
            } else {
                false
            }
        }

        // The button applies the same non-empty check as the keyboard action.
        view.findViewById<ImageButton>(R.id.btn_search).setOnClickListener {
            if(view.findViewById<EditText>(R.id.et_vehicle_number).text.isNotEmpty()) {
                viewModel.searchVehicleNum(view.findViewById<EditText>(R.id.et_vehicle_number).text.toString())
            }
        }
        // A tap does nothing until a search result exists. It then copies the result's id and
        // selfNumber into the form and closes the dialog.
        view.findViewById<LinearLayout>(R.id.layout_vehicle_info).setOnClickListener{
            viewModel.vehicleNumSearchResult?.value?.let {
                viewModel.liveData.getValue()?.vehicleId = viewModel.vehicleNumSearchResult?.value!!.id
                viewModel.liveData.getValue()?.selfNumber = viewModel.vehicleNumSearchResult?.value!!.selfNumber
                dialog?.dismiss()
            }
        }
    }


}
