/*
 * Shows a home list of a banner row followed by menu groups read from stored preferences, and
 * routes menu taps and scanned login codes to other screens. initView inflates the binding and
 * wires the scan button. initData fills the shared list and registers the stored account id for
 * crash reports and push. A menu tap first checks perms and otherwise navigates by the item's
 * fields. Scan results return through onActivityResult, where the query is parsed and opened only
 * if the confirm address passes isSameHttpsHost.
 */
package cn.torvotra.common.mvvm.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.torvotra.common.BR
import cn.torvotra.common.R
import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.common.bean.SystemResoures
import cn.torvotra.common.databinding.FragmentHomeBinding
import cn.torvotra.common.mvvm.scan.ScanActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.bugly.Bugly
import com.tencent.mmkv.MMKV
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.binding.command.BindingCommand
import com.zensalin.libcore.config.AppConfig
import com.zensalin.libcore.glide.BannerGlideImageLoader
import com.zensalin.libcore.mvvm.BaseMVVMFragment
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.PermissionPageManagement
import com.zensalin.libcore.utils.ToastUtil
import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class HomeFragment : BaseMVVMFragment<BaseViewModel>() {
    private var dataBinding: FragmentHomeBinding? = null
    private val REQUEST_CODE_SCAN: Int = 2002
    private var list = ObservableReplaceArrayList<Any?>()
    /**
     * A SystemResoures becomes a group row whose children use menuItemBinding, and any List
     * becomes a banner row with a Glide loader. menuItemBinding is read inside the lambda, so only
     * when a row is bound, after all fields are initialized.
     */
    private var itemBinding: ItemBinding<Any> = ItemBinding.of(
        OnItemBindClass<Any>().map(SystemResoures::class.java) { binding, position, item ->
            binding.set(BR.data, R.layout.common_item_home_group)
                .bindExtra(BR.itemBind, menuItemBinding)
        }.map(List::class.java) { binding, position, item ->
            binding.set(BR.data, R.layout.common_item_home_top_banner).bindExtra(
                BR.imageloader,
                BannerGlideImageLoader()
            )
        })

    /**
     * Shared by every menu cell through menuItemBinding, so a tap on any item ends in goAppMenu
     * with that item, possibly null.
     */
    private val bindingCommand: BindingCommand<SystemResoures> =
        object : BindingCommand<SystemResoures>() {
            override fun execute(parameter: SystemResoures?) {
                goAppMenu(parameter)
            }

        }
    private var menuItemBinding: ItemBinding<Any> = ItemBinding.of<Any>(
        BR.data,
        R.layout.item_home_menu
    ).bindExtra(BR.bindingCommand, bindingCommand)


    /**
     * All five must be granted before any menu entry opens; the same array is requested under code
     * 101.
     */
    private val perms = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CAMERA,
        Manifest.permission.BLUETOOTH_ADMIN
    )

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)


        dataBinding?.run {

            setLifecycleOwner(this@HomeFragment)
            // The needResult extra and REQUEST_CODE_SCAN pair with the branch in onActivityResult
            // that reads the scan_result extra.
            ivScan.setOnClickListener {
                startActivityForResult(
                    Intent(activity, ScanActivity::class.java).putExtra("needResult", true),
                    REQUEST_CODE_SCAN
                )
            }
        }
        return dataBinding!!.root
    }

    //处理扫码二维码结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and other request codes fall through with no action.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN) {
                val scanResult = data?.getStringExtra("scan_result")
                if (!scanResult.isNullOrEmpty()) {
                    //解析扫码得到的数据
                    if (scanResult.startsWith("https://sso.transit.example/login")) {
                        val queryMap = getUrlParams(scanResult)
                        // Both code and qrCodeConfirmUrl must be non-empty, and the confirm
                        // address must be https on the scanned link's host, ignoring case;
                        // otherwise nothing opens.
                        if (!queryMap["code"].isNullOrEmpty() && !queryMap["qrCodeConfirmUrl"].isNullOrEmpty()
                            && isSameHttpsHost(queryMap["qrCodeConfirmUrl"]!!, scanResult)) {
                            val code = queryMap["code"]
                            //加载这个二维码链接确认登录WEB端
                            val confirmUrl ="${queryMap["qrCodeConfirmUrl"]}?code=$code"
                            // The code is appended as decoded by getUrlParams, not re-encoded, and
                            // the page opens in the in-app browser route.
                            ARouter.getInstance().build("/browser/index")
                                .withString("url", confirmUrl)
                                .navigation(context)
                        }

                    }
                }
            }
        }
    }

    // 确认地址需为https，且与扫码登录地址属于同一主机
    private fun isSameHttpsHost(url: String, reference: String): Boolean {
        // An unparsable string counts as a mismatch instead of throwing; a missing scheme or a
        // reference without a host also gives false.
        return try {
            val target = URI(url)
            val refHost = URI(reference).host
            "https".equals(target.scheme, true) && !refHost.isNullOrEmpty()
                    && refHost.equals(target.host, true)
        } catch (e: URISyntaxException) {
            false
        }
    }

    // 解析URL中第一个?后面的参数，url=之后的内容整体作为url参数
    private fun getUrlParams(url: String): Map<String, String> {
        // Splitting on every ? means only the text between the first and second ? is read; e.g.
        // "a?b=1?c=2" reads just "b=1". With no query part an empty map is returned.
        val itrt: List<String> = url.split("?").filter { it.isNotEmpty() }
        if (itrt.size < 2) {
            return emptyMap()
        }
        val params: MutableMap<String, String> = LinkedHashMap()

        try {
            // 只解析第一个?后面的内容
            var maybeParams: String = itrt[1];
// 可能用URL编码的数据，那么整部分截取出来先解析
            if (maybeParams.contains("url=")) {
                // url在最后
                var last = URLDecoder.decode(maybeParams.substring(maybeParams.indexOf("url=") + "url=".length), "UTF-8")
                params["url"] = last

                // 修改需要解析的部分
                maybeParams = maybeParams.substring(0, maybeParams.indexOf("url="))
            }

            if (maybeParams.isNotEmpty()) {
                for (s in maybeParams.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()) {
                    val idx: Int = s.indexOf("=")
                    // Pieces like "=v", "k=" or "k" are skipped; the split is at the first =, so
                    // "k=a=b" maps k to "a=b", and a later duplicate key overwrites an earlier
                    // one.
                    if (idx > 0 && idx < s.length - 1) {
                        // 有等号，而且不是首字符或末尾字符
                        val k = URLDecoder.decode(s.substring(0, idx), "UTF-8")
                        val v = URLDecoder.decode(s.substring(idx + 1), "UTF-8")
                        params[k] = v
                    }
                }
            }
        } catch (e: Exception) {
            // A bad percent escape makes URLDecoder throw; pairs stored before it are still
            // returned.
            e.printStackTrace()
        }
        return params
    }
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The banner is a list of drawable ids, so it matches the List mapping and is always the
        // first row; with no stored children it is the only row.
        val listT = listOf(R.drawable.banner_1, R.drawable.banner_2)
        val prefs = AppPreferencesHelper.getInstance(activity?.applicationContext)
        //通用权限
        val permission = prefs.getModel("APP_PERMISSION", SystemResoures::class.java)
        list?.add(listT)
        permission?.childNodes?.let {
            if (it.isNotEmpty()) {
                list?.addAll(it)
            }
        }
        dataBinding?.setItemBinding(itemBinding)
        dataBinding?.setList(list)

        // Runs only when a stored account has a non-empty id, which becomes the crash-report user
        // id and a push alias of type user_id.
        prefs.getModel("APP_ACCOUNT_INFO", AppAccountInfo::class.java)?.id?.let {
            if (it.isNotEmpty()) {
                Bugly.setUserId(activity?.applicationContext,it)
                //用户信息添加别名
                PushAgent.getInstance(activity).addAlias(it, "user_id",
                    object : UTrack.ICallBack {
                        override fun onMessage(isSuccess: Boolean, message: String?) {
                            Log.i(TAG, "别名绑定成功，id=" + it)
                        }
                    })
            }
        }
    }

    private fun goAppMenu(item: SystemResoures?) {
        // If any of perms is missing, the request is made and this tap is dropped, so the user
        // taps again after granting.
        if (!hasPermission(perms)) {
            requestPermissions()
            return
        }
        item?.let {
            // Read on every tap; true sends "app:check" to the ktrecognition route, false or unset
            // to recognition.
            val isKt = MMKV.defaultMMKV().decodeBool(AppConfig.KEY_CHECK_TO_KT, false)
            when (item.permission) {
                "app:check" -> {
                    if (isKt) {
                        //考勤管理
                        ARouter.getInstance().build("/check/ktrecognition")
                            .navigation(context)
                    } else {
                        //人脸识别考勤
                        ARouter.getInstance().build("/check/recognition")
                            .navigation(context)
                    }
                }
                else -> {
                    // Values starting with http in any case open in the in-app browser; any other
                    // value is used as a route path.
                    if (item.value.startsWith("http", true)) {
                        //内部服务H5
                        ARouter.getInstance().build("/browser/index")
                            .withString("url", item.value).navigation(context)
                    } else {
                        //应用内部页面
                        Log.i(TAG, "arouter path=" + item.value)
                        // Only onLost reacts, showing an upgrade prompt when this build has no
                        // such route.
                        ARouter.getInstance().build(item.value).navigation(
                            context,
                            object : NavigationCallback {
                                override fun onFound(postcard: Postcard?) {

                                }
                                override fun onArrival(postcard: Postcard?) {

                                }
                                override fun onInterrupt(postcard: Postcard?) {

                                }
                                override fun onLost(postcard: Postcard?) {
                                    // 没有找到对应的路由
                                    ToastUtil.show("请升级最新版本APP")
                                }
                            })
                    }
                }
            }
        }
    }

    // 请求权限
    private fun requestPermissions() {
        // Below API 23 hasPermission is always true, so this body runs only on API 23 and up.
        if (!hasPermission(perms)) {
            //检测权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ToastUtil.show("为保障正常使用，请同意授权")
                requestPermissions(perms, 101)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode==101){
            // The first denied result shows a long toast, opens the permission settings and
            // returns, so this happens once however many were denied.
            grantResults.forEach {
                if(it!=PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(context, "为保障正常使用，请允许\"数智公交\"应用的所有权限", Toast.LENGTH_LONG)
                        .show()
                    PermissionPageManagement.goToSetting(activity)
                    return
                }
            }
        }
    }

    // 判断权限集合
    private fun hasPermission(permissions: Array<String>): Boolean {
        // Below API 23 permissions are granted at install, so true is returned without checking;
        // above it, activity!! needs the fragment attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions.forEach {
                if (ContextCompat.checkSelfPermission(
                        activity!!,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }
}
