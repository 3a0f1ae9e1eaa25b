/*
 * Shows a report form for one report type and user record, driven by a ReportViewModel. initView
 * reads the type and user from saved state or, failing that, from the fragment arguments. initData
 * then pushes them into the view model, decides whether editing is allowed and links the view
 * model to the activity's shared CheckViewModel. A choose-photo event from the view model opens
 * the gallery, and the picked file returns through onActivityResult to the view model.
 */
package cn.torvotra.vehiclecheck.mvvm.check.report

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.bean.UserInfoBean
import cn.torvotra.vehiclecheck.databinding.FragmentReportBinding
import cn.torvotra.vehiclecheck.mvvm.check.BaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.zensalin.libcore.glide.GlideEngine
import java.io.File

class ReportFragment : BaseCheckFragment<ReportViewModel>() {
    private var dataBinding: FragmentReportBinding? = null
    private var reportType: Int = 0
    private var userInfoBean: UserInfoBean? = null
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report, container, false)
        dataBinding!!.setLifecycleOwner(this)
        var bundle = arguments
        // Saved state, when present, replaces the arguments. One of the two must exist, because
        // the bundle is dereferenced with !!.
        savedInstanceState?.let {
            bundle = savedInstanceState
        }
        reportType=bundle!!.getInt("ReportType")
        userInfoBean=bundle!!.getSerializable("UserInfoBean") as UserInfoBean?
        return dataBinding!!.root
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("ReportType", reportType)
        outState.putSerializable("UserInfoBean",userInfoBean)
    }
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.mUserInfoBean.value = userInfoBean
        // For types 1 and 2, editing is allowed only while checkStatus is 0 or 4, so userInfoBean
        // must be non-null here. Every other type is always editable.
        if (reportType == 1 || reportType == 2) {
            viewModel.isCanEdit.value = (userInfoBean!!.checkStatus == 0 || userInfoBean!!.checkStatus == 4)
        }else{
            viewModel.isCanEdit.value = true
        }
        viewModel.setReportType(reportType)
        dataBinding!!.viewModel = viewModel
        // The CheckViewModel is scoped to the host activity, so every fragment of that activity
        // asking for it gets the same instance.
        viewModel.mainCheckViewModel = ViewModelProviders.of(activity!!).get(CheckViewModel::class.java)
    }

    override fun busEvent(event: String, obj: Any?) {
        super.busEvent(event, obj)
        if (viewModel.EVENT_CHOOSE_PHOTO == event) {
            openPhotoChooseUI()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 188 matches the request code passed to forResult in openPhotoChooseUI.
                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList != null && selectList.isNotEmpty()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // On Android Q and later the transformed path is preferred, with the
                            // plain path used when it is null. Only the first selected item is
                            // used.
                            var path = selectList[0].androidQToPath
                            if (path == null) path = selectList[0].path
                            viewModel.choosiedPhoto(File(path))
                        } else {
                            val path = selectList[0].path
                            viewModel.choosiedPhoto(File(path))
                        }
                    }
                }
            }
        }
    }

    /**
     * 从相册中选择一张照片
     */
    private fun openPhotoChooseUI() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isAndroidQTransform(true)
                .selectionMode(1)
                .isWeChatStyle(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188)
    }

    /**
     * 提交
     */
    override fun submitContent(): Boolean {
        // Returns true for every report type and state, with no checks of its own.
        return true
    }

}
