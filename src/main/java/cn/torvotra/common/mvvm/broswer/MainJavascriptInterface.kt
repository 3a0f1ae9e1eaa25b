package cn.torvotra.common.mvvm.broswer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import cn.torvotra.common.R
import cn.torvotra.common.bean.TitleBarAttr
import cn.torvotra.common.locationUtils.KeepLocationLive
import cn.torvotra.common.mvvm.facerecognition.FaceRecognitionActivity
import cn.torvotra.common.mvvm.facerecognition.FaceRecognitionViewModel
import cn.torvotra.common.mvvm.scan.ScanActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.svideo.common.utils.FastClickUtil
import com.aliyun.svideo.snap.record.AliyunVideoRecorder
import com.aliyun.svideosdk.common.struct.common.AliyunSnapVideoParam
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.svideosdk.common.struct.common.VideoQuality
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs
import com.aliyun.svideosdk.common.struct.recorder.CameraType
import com.aliyun.svideosdk.common.struct.recorder.FlashType
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.OnBridgeCallback
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.zensalin.libcore.BaseApplication
import com.zensalin.libcore.glide.GlideEngine
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.JsonUtil
import com.zensalin.libcore.utils.oss.OSSClientUtil
import com.zensalin.statusbar.StatusBarHelper

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Collections

import org.json.JSONException
import org.json.JSONObject
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * callbacks goes straight to the bridge base class; activity launches every screen and is finished
 * by closeWindow, and toolbar is the only view that setTitle changes.
 */
class MainJavascriptInterface(callbacks: Map<String, OnBridgeCallback>,
                              val activity: Activity,val webView: BridgeWebView,val toolbar : Toolbar): BridgeWebView.BaseJavascriptInterface(callbacks) {

    /**
     * Pending id for scanCode, answered and cleared by scanCodeResult.
     */
    private var scanCallbackId: String?=null

    /**
     * Shared by choosePhoto and takePhoto, so whichever of the two was called last receives the
     * photo passed to choosePhotoResult.
     */
    private var choosePhotoCallbackId: String?=null

    /**
     * Set by recordDVideo even when the recorder was not started, and cleared by
     * onVideoRecordResult.
     */
    private var videoRecordCallbackId: String?=null

    /**
     * Cleared by onFaceRecognitionResult whether or not a face came back.
     */
    private var faceRecognitionCallbackId: String?=null

    //本地返回给页面的文件路径，仅允许上传这些文件
    internal val issuedLocalPaths: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    /**
     * Request codes under which the recorder, the scanner and face recognition are started; the
     * two photo pickers use 188 and 909 instead.
     */
    val REQUEST_RECORD = 2003

    val REQUEST_CODE_SCAN = 2002

    val FACE_RECOGNITION_CODE = 2004

    //定义设置标题回调
    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun setTitle(data: String?,callbackId:String){
        // Logging the thread name shows that this runs on a WebView bridge thread, which is why
        // the toolbar work below is moved to the main thread.
        val curThread = Thread.currentThread()
        Log.e("chromium data", "$data, callbackId: $callbackId "+curThread.name)
        // When parsing yields null, the toolbar is left untouched, but the success response below
        // is still sent.
        val titleBarAttr : TitleBarAttr?= JsonUtil.fromJson(data,TitleBarAttr::class.java)
        // Views may only be changed on the main thread, so the attributes are re-emitted there; an
        // invalid colour string makes Color.parseColor throw, which reaches the error consumer and
        // is only logged, while changes already made in the same block stay applied.
        if(titleBarAttr!=null) Observable.just(titleBarAttr).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // A null or empty title leaves the current title as it is.
            if(titleBarAttr?.title.isNullOrEmpty().not()){
                toolbar.findViewById<TextView>(R.id.toolbar_title).text = titleBarAttr!!.title
            }
            if(titleBarAttr?.backgroundColor.isNullOrEmpty().not()){
                // Accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" gives red.
                toolbar.setBackgroundColor(Color.parseColor(titleBarAttr!!.backgroundColor))
            }
            if(titleBarAttr?.statusBarColor.isNullOrEmpty().not()){
                StatusBarHelper.setStatusBarColor(
                    activity,
                    Color.parseColor(titleBarAttr!!.statusBarColor)
                )
            }
            if(titleBarAttr!=null){
                // Unlike the title, rightText is applied even when empty, so "" clears the button
                // text.
                if(titleBarAttr!!.rightText !=null){
                    toolbar.findViewById<TextView>(R.id.toolbar_right_button).text = titleBarAttr!!.rightText
                }
            }
            if(titleBarAttr!=null){
                if(titleBarAttr!!.rightMenuEventHandler!=null){
                    val rightMenuEventHandler = titleBarAttr!!.rightMenuEventHandler
                    // A click calls the page-side handler with the given name, with no data and no
                    // response callback; a later setTitle with another handler name replaces this
                    // listener.
                    toolbar.findViewById<TextView>(R.id.toolbar_right_button).setOnClickListener { v ->
                        webView?.callHandler(rightMenuEventHandler, null,null)
                    }
                }
            }
        }, { t -> Log.e("chromium data", "setTitle error", t) })
        // Sent at once from the calling thread, before the main-thread block has run, so this
        // reply does not mean the colours parsed.
        webView?.sendResponse("设置成功",callbackId)
    }



    /**
     * 选择图片
     */
    @JavascriptInterface
    fun choosePhoto(data: String?,callbackId:String){
        // Opens the gallery for a single image under request code 188.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .isAndroidQTransform(true)
            .selectionMode(PictureConfig.SINGLE)
            .isWeChatStyle(true)
            .imageEngine(GlideEngine.createGlideEngine() as ImageEngine)
            .forResult(188)
        // The picked photo reaches the page only through choosePhotoResult, which answers this id.
        choosePhotoCallbackId = callbackId
    }

    /**
     * 拍照
     */
    @JavascriptInterface
    fun takePhoto(data: String?,callbackId:String){
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .isAndroidQTransform(true)
            .imageEngine(GlideEngine.createGlideEngine() as ImageEngine)
            .forResult(909)
        choosePhotoCallbackId = callbackId
    }

    /**
     * 选择图片回调
     */
    fun choosePhotoResult(photo: String){
        // With no pending request the photo is dropped, so any result after the first is ignored.
        if(choosePhotoCallbackId!=null){
            // Registered before the reply so the returned URL passes the check in uploadFile; the
            // set is synchronized because uploadFile reads it on a bridge thread while results may
            // be added from another thread.
            issuedLocalPaths.add(photo)
            webView?.sendResponse("http://localhost:43791"+photo,choosePhotoCallbackId!!)
            choosePhotoCallbackId=null
        }
    }

    /**
     * 扫码
     */
    @JavascriptInterface
    fun scanCode(data: String?,callbackId:String){
        activity.startActivityForResult(
            Intent(activity, ScanActivity::class.java).putExtra(
                "needResult", true),REQUEST_CODE_SCAN
        )
        scanCallbackId = callbackId
    }

    /**
     * 扫码结果
     */
    fun scanCodeResult(result: String?){
        // The scan result, null included, is forwarded unchanged, and the slot is cleared so later
        // results with no request are dropped.
        if(scanCallbackId!=null){
            webView?.sendResponse(result,scanCallbackId!!)
            scanCallbackId=null
        }
    }

    /**
     * 跳转登录页
     */
    @SuppressLint("WrongConstant")
    @JavascriptInterface
    fun goLogin(data:String?,callbackId:String){
        // Clears the task and opens the login route from the application context with TokenError
        // set; no response is sent to the page.
        ARouter.getInstance().build("/login/user/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .withBoolean("TokenError", true).navigation(BaseApplication.getInstance())
    }

    /**
     * 取本地缓存
     * **/

    @SuppressLint("WrongConstant")
    @JavascriptInterface
    fun getNativeDataForKey(data: String?,callbackId:String){
        // data is expected to be a JSON string literal such as "\"token\"", which parses to the
        // bare key.
        val jsonStr: String = JsonUtil.fromJson(data, String::class.java).toString()
        // Only the "token" key is answered; any other key gets no response, so the page's callback
        // never fires.
        when (jsonStr) {
            "token" -> {
                val preferences = AppPreferencesHelper.getInstance(activity)
                val token = preferences.token
                webView?.sendResponse(token, callbackId)
            }
        }
    }

    /**
     * 关闭webView
     */
    @SuppressLint("WrongConstant")
    @JavascriptInterface
    fun closeWindow(data: String?,callbackId:String){
        // No response is sent; finishing the activity ends the page.
        activity.finish()
    }

    /**
     * 视频录制
     */
    @SuppressLint("WrongConstant")
    @JavascriptInterface
    fun recordDVideo(data: String?,callbackId:String){
        //设置5秒----60秒的拍摄
        val param = AliyunSnapVideoParam.Builder()
            .setMaxDuration(60 * 1000)
            .setMinDuration(5 * 1000)
            .setResolutionMode(3)
            .setRatioMode(1)
            .setRecordMode(2)
            .setBeautyLevel(80)
            .setBeautyStatus(false)
            .setCameraType(CameraType.BACK)
            .setFlashType(FlashType.OFF)
            .setNeedClip(true)
            .setVideoQuality(VideoQuality.SD)
            .setVideoCodec(VideoCodecs.H264_HARDWARE)
            .setFrameRate(16)
            .setCropMode(VideoDisplayMode.FILL)
            .setSortMode(0)
            .build()

        // The recorder starts only when FastClickUtil does not report a fast repeat, but the
        // callbackId is stored either way, so a skipped launch still replaces any pending id.
        if (!FastClickUtil.isFastClickActivity(AliyunVideoRecorder::class.java.simpleName)) {
            AliyunVideoRecorder.startRecordForResult(activity, REQUEST_RECORD, param)
        }
        videoRecordCallbackId=callbackId
    }

    /**
     * 视频录制成功回调
     */
    fun onVideoRecordResult(value: String){
        if(videoRecordCallbackId!=null){
            // Registered so the returned URL can later be uploaded through uploadFile.
            issuedLocalPaths.add(value)
            webView?.sendResponse("http://localhost:43791"+value,videoRecordCallbackId!!)
            videoRecordCallbackId=null
        }
    }

    /**
     * 上传文件
     */
    @SuppressLint("WrongConstant")
    @JavascriptInterface
    fun uploadFile(data: String?,callbackId:String){

        // Expects {"localUri": "..."}; the address must be non-empty, carry the localhost prefix
        // and map to an issued path before any upload starts.
        val parser = JsonParser()
        val e:JsonElement?= parser.parse(data)
        val resultJson = JsonObject()
        if(e!=null&&e.asJsonObject.get("localUri").asString.isNullOrEmpty().not()){
            val localUri = e.asJsonObject.get("localUri").asString
            // Any address not built by this class is rejected with error 1.
            if(localUri.startsWith("http://localhost:43791").not()){
                resultJson.addProperty("error",1)
                resultJson.addProperty("message", "文件地址格式不正确")
                webView?.sendResponse(resultJson, callbackId)
                return
            }
            var url = localUri.substring(22)
            // Only paths earlier added to issuedLocalPaths pass, so the page can upload only files
            // this class returned to it.
            if(issuedLocalPaths.contains(url).not()){
                resultJson.addProperty("error",1)
                resultJson.addProperty("message", "文件地址格式不正确")
                webView?.sendResponse(resultJson, callbackId)
                return
            }
            // The upload runs on the IO scheduler and its result comes back on the main thread,
            // where the dialog is dismissed and the reply sent.
            Flowable.just(url).observeOn(Schedulers.io()).flatMap{ url->
                OSSClientUtil.uploadFile(activity, File(url))
            }.observeOn(AndroidSchedulers.mainThread()).subscribe(object: Subscriber<OSSClientUtil.UploadResult?> {
                private var dialog: QMUITipDialog? = null
                override fun onSubscribe(s: Subscription?) {
                    // Only one upload result is requested, and the loading dialog is shown before
                    // it arrives.
                    s?.request(1)
                    dialog = QMUITipDialog.Builder(activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("加载中").create(true)
                    dialog?.show()
                }

                override fun onNext(t: OSSClientUtil.UploadResult?) {
                    dialog?.dismiss()
                    // Success reply: error 0 with url and objectkey from the upload result, both
                    // null when t is null.
                    resultJson.addProperty("error",0)
                    resultJson.addProperty("message", "成功")
                    resultJson.addProperty("url", t?.url)
                    resultJson.addProperty("objectkey", t?.objectKey)
                    webView?.sendResponse(resultJson, callbackId)
                }

                override fun onError(t: Throwable?) {
                    dialog?.dismiss()
                    // Error 3 separates a failed upload from the input errors, which are reported
                    // as 1.
                    resultJson.addProperty("error",3)
                    resultJson.addProperty("message", "上传失败")
                    webView?.sendResponse(resultJson, callbackId)
                }

                // Nothing to do here, because the reply was already sent in onNext or onError.
                override fun onComplete() {

                }
            })
        }else{
            // Reached when data parses to null or localUri is empty.
            resultJson.addProperty("error",1)
            resultJson.addProperty("message", "文件地址不能为空")
            webView?.sendResponse(resultJson, callbackId)
        }

    }


    /**
     * 下载文件
     */
    @SuppressLint("WrongConstant")
    @JavascriptInterface
    fun downloadFile(data: String?,callbackId:String){
        val parser = JsonParser()
        val e:JsonElement?= parser.parse(data)
        val resultJson = JsonObject()
        // Expects {"url": "..."} with a non-empty url.
        if(e!=null&&e.asJsonObject.get("url").asString.isNullOrEmpty().not()){
            try{
                val intent = Intent()
                // The URL is handed to whatever app can view it; error 0 only means an activity
                // was started, not that a download finished.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = Intent.ACTION_VIEW
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(e.asJsonObject.get("url").asString)
                activity.startActivity(intent)
                resultJson.addProperty("error",0)
                resultJson.addProperty("message", "成功")
                webView?.sendResponse(resultJson, callbackId)
            }catch (e:Exception){
                resultJson.addProperty("error",1)
                resultJson.addProperty("message", "下载失败")
                webView?.sendResponse(resultJson, callbackId)
            }

        }else{
            resultJson.addProperty("error",1)
            resultJson.addProperty("message", "下载地址不能为空")
            webView?.sendResponse(resultJson, callbackId)
        }
    }


    /**
     * 打开人脸识别
     */
    @JavascriptInterface
    fun faceRecognition(data: String?,callbackId:String){
        // The result reaches the page only through onFaceRecognitionResult, which answers this id.
        activity.startActivityForResult(Intent(activity,FaceRecognitionActivity::class.java),FACE_RECOGNITION_CODE)
        faceRecognitionCallbackId = callbackId
    }


    /**
     * 人脸识别结果回调
     */
    fun onFaceRecognitionResult(face : FaceRecognitionViewModel.BaiduFaceRecognitionInfo?){
        if(faceRecognitionCallbackId!=null){
            // A null result clears the pending id without any response, so the page's callback is
            // never called.
            if(face!=null){
                val j = JsonObject()
                // The absolute image path is registered so that the "file" URL sent below can be
                // uploaded through uploadFile.
                face.imgFile?.absoluteFile?.let { issuedLocalPaths.add(it.toString()) }
                j.addProperty("file","http://localhost:43791"+face.imgFile?.absoluteFile)
                j.addProperty("score",face.score)
                j.addProperty("userId",face.userId)
                webView?.sendResponse(j,faceRecognitionCallbackId!!)
            }
            faceRecognitionCallbackId = null
        }

    }


    //声明mlocationClient对象
    var mlocationClient: AMapLocationClient? = null
    //声明mLocationOption对象
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * 定位
     */
    @JavascriptInterface
    @Throws(Exception::class)
    fun getLocation(data: String?,callbackId:String){
        // The client and its options are created on the first call and reused on every later one.
        if (null == mlocationClient) {
            mlocationClient = AMapLocationClient(activity.application)
        }
        if(mLocationOption==null){
            mLocationOption = AMapLocationClientOption()
        }
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //只定位一次
        mLocationOption?.isOnceLocation =true
        mLocationOption?.isOnceLocationLatest = true
        //设置定位回调监听
        mlocationClient?.setLocationListener(object :AMapLocationListener{
            override fun onLocationChanged(location: AMapLocation?) {
                if(callbackId == null)
                    return
                var msg = "成功"
                // Error code 12 gets a message asking to turn location on; any other non-success
                // code is reported with its number, and success keeps "成功".
                if(location?.errorCode == 12){
                    msg= "请确保定位功能已开启"
                }else if(location?.errorCode != AMapLocation.LOCATION_SUCCESS){
                    msg= "定位失败，编码码：${location?.errorCode}"
                }
                val resultJson = JsonObject()
                // "error" carries the raw errorCode, and latitude and longitude are included even
                // when the fix failed.
                resultJson.addProperty("error",location?.errorCode)
                resultJson.addProperty("message", msg)
                resultJson.addProperty("latitude", location?.latitude)
                resultJson.addProperty("longitude", location?.longitude)
                webView?.sendResponse(resultJson, callbackId)
            }
        })
        // Options are set after the listener and before startLocation, so this request runs in
        // high-accuracy, single-fix mode.
        mlocationClient?.setLocationOption(mLocationOption)
        //启动定位
        mlocationClient?.startLocation()
    }

    /**
     * 启动定位服务
     */
    @SuppressLint("WrongConstant")
    @JavascriptInterface
    @Throws(JSONException::class)
    fun startLocationService(data: String?,callbackId:String){
        Log.e("MainJs","startLocation")
        // data must hold string fields "url" and "token"; invalid JSON or a missing field throws
        // JSONException before anything is stored.
        val jsonObject = JSONObject(data)
        val url : String = jsonObject.getString("url")
        val token : String = jsonObject.getString("token")
        // Both values are written before the service check, so a repeat call updates them even
        // while the service is already running.
        MMKV.defaultMMKV().encode("locationUrl",url)
        MMKV.defaultMMKV().encode("locationToken",token)
        // A fresh KeepLocationLive is constructed for each check and action, here and in the two
        // methods below.
        if(KeepLocationLive().isStarting().not()) {
            KeepLocationLive().startLocation(activity)
        }
        // Sent whether or not the service was already running.
        webView?.sendResponse("服务启动成功", callbackId)
    }

    /**
     * 停止定位服务
     */
    @SuppressLint("WrongConstant")
    @JavascriptInterface
    fun stopLocationService(data: String?,callbackId:String){
        Log.e("MainJs","stopLocation")
        // Stops and replies regardless of the current state.
        KeepLocationLive().stop(activity)
        webView?.sendResponse("服务关闭成功", callbackId)
    }
    /**
     * 获取服务启动状态
     */
    @SuppressLint("WrongConstant")
    @JavascriptInterface
    fun locationServiceStatus(data: String?,callbackId:String){
        Log.e("MainJs","checkLocationStatus")
        // Answers with a plain boolean rather than a JSON object.
        if(KeepLocationLive().isStarting()){
            webView?.sendResponse(true, callbackId)
        }else{
            webView?.sendResponse(false, callbackId)
        }
    }



    /**
     * 启动导航
     */
    @SuppressLint("WrongConstant")
    @JavascriptInterface
    @Throws(JSONException::class)
    fun startNavi(data: String?,callbackId:String){
        // Requires numeric "lat" and "lon" and an integer "type"; getDouble also accepts numeric
        // strings such as "30.5", while a missing key throws JSONException.
        val jsonObject = JSONObject(data)
        val lat : Double = jsonObject.getDouble("lat")
        val lon : Double = jsonObject.getDouble("lon")
        val type : Int = jsonObject.getInt("type")
        ARouter.getInstance().build("/navi/index")
                .withDouble("lat",lat)
                .withDouble("lon",lon)
                .withInt("type",type)
                .navigation(BaseApplication.getInstance());
        // Sent once navigation has been requested, without reporting whether the route opened.
        webView?.sendResponse("启动成功", callbackId)
    }

    /**
     * Anything the page sends through the default send channel gets this fixed reply, whatever
     * data holds.
     */
    override fun send(data: String): String {
        return "it is default response"
    }

}
