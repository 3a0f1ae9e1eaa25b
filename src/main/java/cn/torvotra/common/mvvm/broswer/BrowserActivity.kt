/*
 * Shows a web page inside a WebView and connects it to native features. The start URL comes from
 * ARouter or a fallback page, and the user's token is appended as an apptoken query parameter. A
 * MainJavascriptInterface is exposed to page scripts as "android", and it receives the results of
 * pickers, the scanner, video recording and face recognition through onActivityResult.
 * File-chooser requests from the page are held as pending callbacks until a result arrives. The
 * two client objects switch between the toolbar title and an error page and handle fullscreen
 * video. A FileServer runs from onStart to onStop and only accepts paths the JavaScript interface
 * has issued.
 */
package cn.torvotra.common.mvvm.broswer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar

import cn.torvotra.common.R
import cn.torvotra.common.mvvm.facerecognition.FaceRecognitionViewModel

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.zensalin.libcore.BaseApplication
import com.zensalin.libcore.base.BaseActivity
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.glide.GlideEngine
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.AppUtil

import java.io.IOException

import kotlinx.android.synthetic.main.common_activity_web.*

@Route(path = "/browser/index")
class BrowserActivity : BaseActivity() {
    private val TAG = "BrowserActivity"
    private var customView: View? = null
    private var fullscreenContainer: FrameLayout? = null
    // Stored by showCustomView and invoked in hideCustomView so the WebView learns that fullscreen
    // has ended.
    private var customViewCallback: CustomViewCallback? = null
    // Request code for the generic ACTION_GET_CONTENT picker, matched in onActivityResult.
    private val FILE_CHOOSE_CODE = 20056
    internal var mUploadMessage: ValueCallback<Uri>? = null
    // Pending answer for the page's file input, set in onShowFileChooser. It is invoked once and
    // then nulled, so each chooser request gets exactly one reply.
    internal var mUploadMessageArray: ValueCallback<Array<Uri>>? = null

    //vvv原生交互相关
    private lateinit var javascriptInterface: MainJavascriptInterface


    //vvv 本地服务器相关
    private var fileServer: FileServer? = null

    // Fills the parent in both directions and is used both for the fullscreen holder on the decor
    // view and for the video view inside it.
    protected val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    // Target of ARouter field injection under the key "url". When it is null or blank, initData
    // replaces it with the start page.
    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the page to portrait. showCustomView switches to landscape only while a video is
        // fullscreen.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        //vvv 本地服务器相关
        fileServer = FileServer { javascriptInterface.issuedLocalPaths.contains(it) }
    }

    override fun onStart() {
        super.onStart()
        // A failed start only prints the stack trace and the activity keeps running.
        try {
            fileServer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with onStart, so the server runs only while the activity is visible and restarts
        // when it returns.
        fileServer?.stop()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.common_activity_web
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Toolbar navigation goes through onBackPressed, so it follows the same order: fullscreen
        // first, then history, then finish.
        findViewById<Toolbar>(R.id.top_bar_layout).setNavigationOnClickListener {
            onBackPressed()
        }

        //添加WebViewClient和WebChromeViewClient
        val appVersionName = AppUtil.getAppVersionName(BaseApplication.getInstance())
        val model = Build.MODEL

        // Replaces the default user agent entirely. For example, version "2.1.0" on model "Pixel
        // 5" gives "...; version/2.1.0; model/Pixel 5;".
        val userAgent = String.format(
            "Mozilla/5.0 Linux; Android app-wv cn.torvotra.publictransport; version/%s; model/%s;",
            appVersionName,
            model
        )
        val webSettings: WebSettings = webView.getSettings()
        webSettings.userAgentString = userAgent

        // Both clients are fields defined below and are set before loadUrl, so the first page's
        // title and error events are handled.
        webView.webChromeClient = webChromeClient
        webView.webViewClient = webViewClient

        //设置解析json数据的method
        webView.setGson(Gson())
        //设置加载网络图片 true-阻止  false-加载
        webView.settings.blockNetworkImage = false

        // mixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置允许HTTPS加载HTTP请求  MIXED_CONTENT_ALWAYS_ALLOW  MIXED_CONTENT_NEVER_ALLOW  MIXED_CONTENT_COMPATIBILITY_MODE
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Must exist before any activity result arrives, because onActivityResult compares its
        // request codes and forwards results to it.
        javascriptInterface = MainJavascriptInterface(
            webView.callbacks,
            this,
            webView,
            findViewById<Toolbar>(R.id.top_bar_layout)
        )
        // Page scripts reach this object as window.android.
        webView.addJavascriptInterface(javascriptInterface, "android")

        val startUrl =
            com.zensalin.libcore.config.AppConfig.BASE_URL + "pages/index/index?"

        if (url.isNullOrBlank()) {
            url = startUrl
        }

        if (url != null) {
            val prefs = AppPreferencesHelper.getInstance(this)
            val param = "apptoken=" + prefs.token
            val urlFinal = if (url!!.indexOf("?") >= 0) {
                url + "&" + param
            } else {
                url + "?" + param
            }
            webView.loadUrl(urlFinal)
        }

        //原生调用js
        webView.sendToWeb("init test")
        // reload starts a new load, and onPageStarted hides the error page again.
        findViewById<Button>(R.id.btn_refresh).setOnClickListener {
            webView.reload()
        }
    }


    // Joins the entries as key=value pairs separated by "&", then attaches them with "?" or "&".
    // For example, "u" with {a=1, b=2} gives "u?a=1&b=2". data must be non-empty: with no entries,
    // param is "" and substring(0, -1) throws.
    private fun appendUrl(url: String, data: Map<String, Any>): String {

        val newUrl = StringBuffer()
        data.keys.forEach { key ->
            newUrl.append("$key=" + data[key] + "&")
        }
        val param = newUrl.toString()
        val sb = param.substring(0, param.length - 1)

        //判断原来参数里是否有"？"，有的话，拼接此参数只需要加"&"
        val urlFinal = if (url.indexOf("?") >= 0) {
            url + "&" + sb
        } else {
            url + "?" + sb
        }
        return urlFinal
    }

    // Leaving fullscreen takes priority over history, and the activity closes only when the
    // WebView has no page to go back to.
    override fun onBackPressed() {
        if (customView != null) {
            hideCustomView()
        } else if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * 返回给JS的Uri.
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param intent     Intent
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // CHOOSE_REQUEST is used by onShowFileChooser for both the image gallery and the video
        // gallery.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // 图片选择结果回调
                val selectList: MutableList<LocalMedia>? =
                    PictureSelector.obtainMultipleResult(intent)
                if (!selectList.isNullOrEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Android Q and later the picker was asked for a transformed copy, so
                        // androidQToPath is preferred and the raw path is used only when it is
                        // null.
                        javascriptInterface.choosePhotoResult(selectList[0].androidQToPath ?: selectList[0].path)
                    }else{
                        javascriptInterface.choosePhotoResult(selectList[0].path)
                    }

                    // The pending chooser callback receives the raw path even when the interface
                    // was given the Q copy.
                    val result = Uri.parse(selectList[0].path)
                    if (null != mUploadMessage) {
                        mUploadMessage!!.onReceiveValue(result)
                        mUploadMessage = null
                    }
                    if (null != mUploadMessageArray) {
                        mUploadMessageArray!!.onReceiveValue(if (null != result) arrayOf(result) else null)
                        mUploadMessageArray = null
                    }

                }

            } else {
                // A cancelled pick still answers the page with null, which clears the pending
                // callbacks so the next file-input tap can open a chooser again.
                if (null != mUploadMessage) {
                    mUploadMessage!!.onReceiveValue(null)
                    mUploadMessage = null
                }
                if (null != mUploadMessageArray) {
                    mUploadMessageArray!!.onReceiveValue(null)
                    mUploadMessageArray = null
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) {
            // 图片选择结果回调
            val selectList: MutableList<LocalMedia>? = PictureSelector.obtainMultipleResult(intent)
            if (!selectList.isNullOrEmpty()){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    javascriptInterface.choosePhotoResult(selectList[0].androidQToPath ?: selectList[0].path)
                }else{
                    javascriptInterface.choosePhotoResult(selectList[0].path)
                }
            }
        } else if (resultCode == RESULT_OK && javascriptInterface.REQUEST_CODE_SCAN == requestCode) {
            // Null when the extra is absent. It is passed on as is.
            val resultQRCode = intent?.getStringExtra("scan_result")
            javascriptInterface.scanCodeResult(resultQRCode)
        } else if (requestCode == FILE_CHOOSE_CODE) {
            if (null != mUploadMessage) {
                mUploadMessage!!.onReceiveValue(if (null != intent && resultCode == RESULT_OK) intent.data else null)
                mUploadMessage = null
            }
            if (null != mUploadMessageArray) {
                mUploadMessageArray!!.onReceiveValue(if (null != intent && resultCode == RESULT_OK) arrayOf(
                    intent.data!!)
                else
                    null)
                mUploadMessageArray = null
            }
        } else if (resultCode == RESULT_OK && javascriptInterface.REQUEST_RECORD == requestCode) {
            // Only result_type 4001 (which reads crop_path) and 4002 (which reads output_path) are
            // forwarded. Any other value, including the default 0, is ignored.
            val resultType = intent?.getIntExtra("result_type", 0)
            if (resultType != null && resultType == 4001) {
                //裁剪视频
                val cropPath = intent!!.getStringExtra("crop_path")!!
                javascriptInterface.onVideoRecordResult(cropPath)
            } else if (resultType != null && resultType == 4002) {
                //录制视频
                val videoPath = intent!!.getStringExtra("output_path")!!
                javascriptInterface.onVideoRecordResult(videoPath)
            }
        }
        else if (resultCode == Activity.RESULT_OK && javascriptInterface.FACE_RECOGNITION_CODE == requestCode) {
            // The cast is nullable, so a missing extra reaches the interface as null.
            val faceInfo = intent?.getSerializableExtra("faceInfo") as FaceRecognitionViewModel.BaiduFaceRecognitionInfo?
            javascriptInterface.onFaceRecognitionResult(faceInfo)
        }
    }


    // Calls the page handler "functionInJs" with a fixed string and only logs whatever the page
    // replies.
    private fun callJsFuncion() {
        webView.callHandler("functionInJs",
            "data from Java"
        ) { data -> // impl in success
            Log.i(TAG, "reponse data from js " + data)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun showCustomView(
        view: View?,
        callback: CustomViewCallback?,
    ) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one fullscreen view is kept. A second request is ended at once through its own
            // callback.
            callback?.onCustomViewHidden()
            return
        }
        // The holder is added to the decor view, so it covers the toolbar and the WebView without
        // changing the layout.
        val decor = window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(this)
        fullscreenContainer?.addView(view, COVER_SCREEN_PARAMS)
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        // customView is set here because onBackPressed and hideCustomView use its non-null value
        // to detect fullscreen mode.
        customView = view
        setStatusBarVisibility(false)
        customViewCallback = callback
        // 横屏设置
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun hideCustomView() {
        // Returns when no view is shown, so extra back presses or hide events do nothing.
        if (customView == null) {
            return
        }
        // 竖屏设置
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setStatusBarVisibility(true)
        val decor = window.decorView as FrameLayout
        // Undoes showCustomView in reverse order: orientation, status bar, holder removal, then
        // the callback.
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        customViewCallback!!.onCustomViewHidden()
        webView.visibility = View.VISIBLE
    }

    private fun setStatusBarVisibility(visible: Boolean) {
        // FLAG_FULLSCREEN is the mask, so only that bit changes. visible=false sets it and hides
        // the status bar, and visible=true clears it.
        var flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    // A black FrameLayout for fullscreen video.
    class FullscreenHolder
    //注意一下这个类，因为我们进去全屏模式的时候，实际上就是一个FrameLayout
    (ctx: Context) : FrameLayout(ctx) {
        // Consumes every touch, so taps never fall through to the WebView underneath.
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            //拦截它的点击事件就可以了
            return true
        }

        init {
            setBackgroundColor(ctx.resources.getColor(R.color.black))
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        // 自己加了几个错误标题，有的时候 404 500 页面显示的就是自己定义了的
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // 不记录查询参数，其中含有apptoken
            Log.i(TAG, "onPageStarted:" + url?.substringBefore("?"))
            super.onPageStarted(view, url, favicon)
            // Every new load starts with the error page hidden. The error callbacks show it again
            // if this load fails.
            val error_page = findViewById<LinearLayout>(R.id.ll_error_page)
            error_page.setVisibility(View.GONE)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val title = view?.title
            if (title.isNullOrEmpty() || (title != null) && (title.contains("404")
                        || title.contains("500")
                        || title.contains("Error")
                        || title.contains("找不到网页")
                        || title.contains("网页无法打开"))
                || (view?.url != null && view.url.contains(title!!))) {
                return
            } else {
                val toolbar_title = findViewById<TextView>(R.id.toolbar_title)
                toolbar_title.setText(title)
            }
        }

        // The legacy callback reports only the page that failed. Comparing failingUrl with the
        // current URL limits it to the page being shown. WebViewClient's ERROR_* codes are all
        // negative, which is what errorCode < 0 catches.
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            if(failingUrl == view?.url) {
                if (errorCode == 404 || errorCode == 500 || errorCode < 0) {
                    // 断网或者网络连接超时
                    val error_page = findViewById<LinearLayout>(R.id.ll_error_page)
                    error_page.setVisibility(View.VISIBLE)
                }
            }
        }

        // Unlike the legacy callback, this one also fires for subresources, so isForMainFrame
        // keeps a broken image or script from covering the page.
        @RequiresApi(api = Build.VERSION_CODES.M)
        // API 23 及以上时使用此方法
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) {
                if (error != null) {
                    if (error.errorCode == 404 || error.errorCode == 500 || error.errorCode < 0) {
                        val error_page = findViewById<LinearLayout>(R.id.ll_error_page)
                        error_page.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {

        // Unlike onPageFinished, which only skips bad titles, this callback shows the error page
        // for an error-looking title or a title contained in the URL. Whichever of the two
        // callbacks runs later decides the toolbar text.
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (title.isNullOrEmpty()) {
                //空白标题不显示
            } else if ((title != null) && (title.contains("404") || title.contains(
                    "500"
                ) || title.contains("Error") || title.contains("找不到网页") || title.contains(
                    "网页无法打开"
                ))
            ) {
                val error_page = findViewById<LinearLayout>(R.id.ll_error_page)
                error_page.setVisibility(View.VISIBLE)
                return
            } else if (view?.url != null && view.url.contains(title!!)) {
                val error_page = findViewById<LinearLayout>(R.id.ll_error_page)
                error_page.setVisibility(View.VISIBLE)
                return
            }
            if (null != title) {
                val toolbar_title = findViewById<TextView>(R.id.toolbar_title)
                toolbar_title.setText(title)
            }
        }

        /**
         * WebView调用系统相册入口(5.0 以上)
         * @param webView webView
         * @param filePathCallback filePathCallback
         * @param fileChooserParams fileChooserParams
         * @return boolean
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // Saved before any picker opens. onActivityResult answers it under CHOOSE_REQUEST or
            // FILE_CHOOSE_CODE.
            mUploadMessageArray = filePathCallback
            if (fileChooserParams.acceptTypes != null && fileChooserParams.acceptTypes[0]?.contains("image") == true) {
                PictureSelector.create(this@BrowserActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .isAndroidQTransform(true)
                    .selectionMode(PictureConfig.SINGLE)
                    .isWeChatStyle(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST)
                return true
            }
            if (fileChooserParams.acceptTypes != null && fileChooserParams.acceptTypes[0]?.contains("video") == true) {
                PictureSelector.create(this@BrowserActivity)
                    .openGallery(PictureMimeType.ofVideo())
                    .isAndroidQTransform(true)
                    .selectionMode(PictureConfig.SINGLE)
                    .isWeChatStyle(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            } else {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                this@BrowserActivity.startActivityForResult(intent, FILE_CHOOSE_CODE)
            }
            // Returning true tells the WebView the callback will be invoked later.
            return true
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?,
        ) {
            // The page's site gets the location only when the user allows it, for this request.
            MessageDialogBuilder(this@BrowserActivity)
                .setMessage("${origin}请求获取您的位置")
                .setOk("允许", MessageDialogBuilder.ActionListener { dialog ->
                    dialog.dismiss()
                    // The last argument is false, so the choice applies to this request only and
                    // is not remembered for the origin.
                    callback?.invoke(origin, true, false)
                })
                .setCancel("拒绝", MessageDialogBuilder.ActionListener { dialog ->
                    dialog.dismiss()
                    callback?.invoke(origin, false, false)
                })
                .build()
                .show()
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }

        // 视频播放相关的方法
        override fun getVideoLoadingProgressView(): View? {
            // An empty full-size frame is shown while the video loads.
            val frameLayout =
                FrameLayout(this@BrowserActivity)
            frameLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return frameLayout
        }

        // Both fullscreen events go to the activity's methods, which keep customView and
        // customViewCallback consistent.
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            showCustomView(view, callback)
        }

        override fun onHideCustomView() {
            hideCustomView()
        }
    }
}
