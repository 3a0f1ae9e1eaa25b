/*
 * Screen for recording an inspection of one device. ARouter fills the device id and check items,
 * and init passes them to AddInspectingViewModel, which the layout binds to. Tapping the image
 * opens a gallery picker for one image, and onActivityResult hands the chosen image to the view
 * model as a File. Bus events show or hide the GPS prompt, and the dialog field is the only state
 * the show and dismiss methods share.
 */
package cn.torvotra.vehiclecheck.mvvm.devices.addinspecting

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.DeviceInspectingContentBean
import cn.torvotra.vehiclecheck.databinding.ActivityAddInspectingBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.glide.GlideEngine
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import java.io.File
import kotlin.jvm.JvmField

@Route(path = "/device/addinspecting")
class AddInspectingActivity : BaseMVVMActivity<AddInspectingViewModel>() {

    @JvmField
    @Autowired(name = "checkContents")
    var checkContents: ArrayList<DeviceInspectingContentBean>? = null

    @JvmField
    @Autowired(name = "deviceId")
    var deviceId: String? = null

    private lateinit var dataBinding: ActivityAddInspectingBinding
    private var gpsPermissionDialog: Dialog? = null

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_inspecting)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        dataBinding.topBarLayout.setNavigationOnClickListener {
            finish()
        }
        dataBinding.ivInspectingImage.setOnClickListener {
            showImagePicker()
        }
        dataBinding.rbNormal.setOnClickListener {
            // The two radio buttons map to true for all normal and false for all abnormal.
            viewModel.setAllNormal(true)
        }
        dataBinding.rbAbnormal.setOnClickListener {
            viewModel.setAllNormal(false)
        }
        // Either extra may be absent, and then its setter is skipped.
        deviceId?.let {
            viewModel.setDeviceId(it)
        }
        checkContents?.let {
            // toList makes a new read-only List, so later changes to the injected ArrayList do not
            // reach the LiveData.
            viewModel.checkContents.value = it.toList()
        }
    }


    override fun onBusEvent(event: String?, obj: Any?) {
        // Event names other than these two are ignored.
        when(event){
            "show_gps_permission_dialog" -> {
                showGPSPermissionDialog()
            }

            "dismiss_gps_permission_dialog" -> {
                dismissGPSPermissionDialog()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return for the picker's request code is handled, so a cancelled pick
        // does nothing.
        if (resultCode == Activity.RESULT_OK &&requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList!=null && selectList.isNotEmpty()){
                // On Android 10 and above the picker's converted path is preferred, falling back
                // to path when it is null; only the first item is read, matching SINGLE mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    viewModel.onResultImageFile(File(selectList[0].androidQToPath?:selectList[0].path))
                }else{
                    viewModel.onResultImageFile(File(selectList[0].path))
                }
            }
        }
    }


    private fun showImagePicker(){
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isAndroidQTransform(true)
            .selectionMode(PictureConfig.SINGLE)
            .isWeChatStyle(true)// 是否使用微信图片选择风格
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }


    private fun showGPSPermissionDialog() {
        // A dialog already on screen is not rebuilt, so repeated show events never stack dialogs;
        // a stored but hidden one is replaced.
        if(gpsPermissionDialog == null || gpsPermissionDialog?.isShowing == false) {
            gpsPermissionDialog = MessageDialogBuilder(this)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setCancel("取消") {
                    // Declining to turn on GPS closes the whole screen.
                    finish()
                }
                .setOk("现在打开") {
                    // If starting the location settings screen throws, the exception is caught and
                    // the tap has no further effect.
                    try {
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }catch (e: java.lang.Exception){
                    }
                }
                .build()
            gpsPermissionDialog?.show()
        }
    }

    private fun dismissGPSPermissionDialog() {
        gpsPermissionDialog?.dismiss()
        // Clearing the field lets the next show event build a new dialog.
        gpsPermissionDialog = null
    }


}
