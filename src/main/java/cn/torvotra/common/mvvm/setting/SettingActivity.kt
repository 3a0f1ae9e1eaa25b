/*
 * Drives a settings screen whose rows open device management, password change and logout, clear
 * cached app and web data, and switch two options. The video encode mode and the navigation mode
 * each follow one loop: a menu dialog writes the chosen flag, either through CameraHelperFactory
 * or to the MMKV key "navi_emulator", and then refreshUI reads the same flag back to set the row's
 * right-hand label. init must run first, because it creates the binding that every other method
 * uses.
 */
package cn.torvotra.common.mvvm.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebStorage
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import cn.torvotra.common.R
import cn.torvotra.common.databinding.CommonActivitySettingBinding
import cn.torvotra.common.mvvm.modifypwd.ModifyPwdActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.helper.FaceHelper
import com.tencent.mmkv.MMKV
import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcore.dialog.MenuDialogBuilder
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.utils.ActivityUtil
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.AppUtil
import com.zensalin.libcore.utils.FileUtil
import com.zensalin.libcore.utils.ToastUtil
import com.zensalin.widget.CommonListItemView

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/common/setting")
class SettingActivity : BaseMVVMActivity<BaseViewModel>() {

    /**
     * Assigned only in init. Any handler or refreshUI call made before init would throw, because
     * the property is lateinit.
     */
    private lateinit var dataBinding: CommonActivitySettingBinding

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.common_activity_setting)
        dataBinding.lifecycleOwner = this
        dataBinding.topBarLayout.setNavigationOnClickListener { finish() }

        findViewById<CommonListItemView>(R.id.tv_device_manage).setOnClickListener {
            goDeviceManage()
        }

        findViewById<CommonListItemView>(R.id.tv_clear_cache).setOnClickListener {
            clickClearCache()
        }

        findViewById<CommonListItemView>(R.id.tv_modify_pwd).setOnClickListener {
            startActivity(Intent(this, ModifyPwdActivity::class.java))
        }


        dataBinding.tvLogout.setOnClickListener { showLogoutDialog() }

        dataBinding.tvVideoEncodeMode.setOnClickListener { showVideoEncodeDialog() }
        // On devices where this check is true, the rows inside layoutCanHide are removed from the
        // layout. Their listeners stay attached but the rows cannot be tapped.
        if (AppUtil.isCheckDevice()) {
            dataBinding.layoutCanHide.visibility = View.GONE
        }
        dataBinding.tvNaviMode.setOnClickListener { showNaviModeDialog() }
        // Called after the listeners are set so both option rows show their stored values when the
        // screen opens, not only after a dialog choice.
        refreshUI()
    }

    private fun refreshUI() {
        val encodeMode = CameraHelperFactory.getEncodeMode()
        var modeStr = getString(R.string.common_video_encode_system)
        if (encodeMode) {
            modeStr = getString(R.string.common_video_encode_ffmpeg)
        }
        dataBinding.tvVideoEncodeMode.setRightText(modeStr)
        // Reads the same key that showNaviModeDialog writes. When nothing is stored, the default
        // false means the label shows GPS mode.
        val emulatorMode = MMKV.defaultMMKV().decodeBool("navi_emulator",false)
        if (emulatorMode) {
            dataBinding.tvNaviMode.setRightText( getString(R.string.common_navi_emulator_mode))
        }else{
            dataBinding.tvNaviMode.setRightText( getString(R.string.common_navi_gps_mode))
        }
    }

    private fun goDeviceManage() {
        ARouter.getInstance().build("/check/devicemanager").navigation()
    }

    private fun clickClearCache() {
        // Runs the file deletions on the IO dispatcher so they stay off the main thread.
        // lifecycleScope cancels this work if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // All steps share one try block. If one step throws, the steps after it are skipped
            // and the exception is only printed.
            try {
                val filesPath = FileUtil.getAppCacheDir()
                val files = File(filesPath)
                if (files.exists()) {
                    FileUtil.deleteDirectory(files)
                }
                val cacheFiles = cacheDir
                if (cacheFiles.exists()) {
                    FileUtil.deleteDirectory(cacheFiles)
                }
                FaceHelper.getInstance().clearAllData()
                WebStorage.getInstance().deleteAllData()
                // Removes the two named WebView database files from the app's database directory.
                // WebStorage.deleteAllData on the line above covers web storage such as
                // localStorage.
                deleteDatabase("WebView.db")
                deleteDatabase("WebViewCache.db")
                withContext(Dispatchers.Main) {
                    ToastUtil.show("清除成功")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showLogoutDialog() {
        MessageDialogBuilder(this)
            .setMessage("确定退出吗？")
            .setOk("退出", MessageDialogBuilder.ActionListener { dialog ->
                dialog.dismiss()
                // The order matters here. Stored preferences are wiped first, then every tracked
                // activity is closed, and only then is the login route opened, so the login screen
                // starts with no saved session.
                AppPreferencesHelper.getInstance(this@SettingActivity).removeAll()
                ActivityUtil.getInstance().clearAllActivity()
                ARouter.getInstance().build("/login/user/login").navigation()
            })
            .setCancel("取消", MessageDialogBuilder.ActionListener { dialog -> dialog.dismiss() })
            .build()
            .show()
    }

    private fun showVideoEncodeDialog() {
        // The array order defines the meaning of each position: index 0 is the system encoder and
        // index 1 is ffmpeg. The click handler relies on this order.
        val ss = arrayOf(getString(R.string.common_video_encode_system),getString(R.string.common_video_encode_ffmpeg))
        val menuDialog = MenuDialogBuilder<String>(this)
            .setTitle(getString(R.string.common_video_encode_mode))
            .setData(ss)
            .setItemLayoutResId(R.layout.spiner_item_layout)
            .setOnItemViewHolder(MenuDialogBuilder.OnItemViewHolder<String> { view, t, position ->
                val textView = view.findViewById<TextView>(R.id.text_view)
                textView.text = t
            })
            .setOnItemClickListener(MenuDialogBuilder.OnItemClickListener<String>{ dialog, view, position ->
                dialog.dismiss()
                // Tapping the second entry (position 1) passes true. refreshUI then reads
                // getEncodeMode as true and shows the ffmpeg label. Position 0 passes false and
                // shows the system label.
                CameraHelperFactory.setEncodeMode(position == 1)
                refreshUI()
            })
            .build()
        // build may return null, and the safe call then skips showing the dialog.
        menuDialog?.show()
    }
    private fun showNaviModeDialog() {
        // Index 0 is GPS mode and index 1 is emulator mode. This matches the boolean stored under
        // "navi_emulator" in the click handler below.
        val ss = arrayOf(getString(R.string.common_navi_gps_mode),getString(R.string.common_navi_emulator_mode))
        val menuDialog = MenuDialogBuilder<String>(this)
            .setTitle(getString(R.string.common_navi_mode))
            .setData(ss)
            .setItemLayoutResId(R.layout.spiner_item_layout)
            .setOnItemViewHolder(MenuDialogBuilder.OnItemViewHolder<String> { view, t, position ->
                val textView = view.findViewById<TextView>(R.id.text_view)
                textView.text = t
            })
            .setOnItemClickListener(MenuDialogBuilder.OnItemClickListener<String>{ dialog, view, position ->
                dialog.dismiss()
                // Position 1 stores true, so the next refreshUI call shows the emulator label.
                // Position 0 stores false and the label returns to GPS mode.
                MMKV.defaultMMKV().encode("navi_emulator",position == 1)
                refreshUI()
            })
            .build()
        menuDialog?.show()
    }

}
