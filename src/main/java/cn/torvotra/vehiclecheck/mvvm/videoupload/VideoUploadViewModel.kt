/*
 * Lets a user record a video, upload it to cloud storage and submit its URL with a chosen shooting
 * location and their account details to the server. The user first records, which makes
 * onVideoResult upload the file and set videoUrl and the thumbnail; clickSubmit then calls
 * submitVideoInfo only once both videoUrl and lastAddress are set. The location list is fetched
 * lazily and cached in addressList, and the last submitted location is kept in preferences so it
 * is preselected when the screen is created again.
 */
package cn.torvotra.vehiclecheck.mvvm.videoupload

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.torvotra.common.bean.AppAccountInfo
import cn.torvotra.vehiclecheck.apis.VideoRecordUploadApis
import cn.torvotra.vehiclecheck.bean.RecordAddress

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zensalin.libcore.mvvm.BaseViewModel
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.DateUtil
import com.zensalin.libcore.utils.JsonUtil
import com.zensalin.libcore.utils.ToastUtil
import com.zensalin.libcore.utils.oss.OSSClientUtil

import io.reactivex.Flowable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class VideoUploadViewModel(val app: Application) : BaseViewModel(app) {

    // 拍摄地点
    val lastAddress: MutableLiveData<RecordAddress> = MutableLiveData()

    // 视频缩略图
    val imageLiveData: MutableLiveData<String> = MutableLiveData()

    // 上次提交时间描述
    val lastSubmitTimeDesc: MutableLiveData<String> = MutableLiveData("")

    // 拍摄地点列表
    val addressList = ArrayList<RecordAddress>()

    // 视频OSS上传后地址
    private var videoUrl: String? = null
    /**
     * Preference store shared by onCreate and submitVideoInfo: "lastRecordAddress" holds the last
     * submitted location and "APP_ACCOUNT_INFO" holds the signed-in account.
     */
    private val appPrefrencesHelper = AppPreferencesHelper.getInstance(getApplication<Application>())

    override fun onCreate() {
        super.onCreate()

        // 拿到上次提交的拍摄地点，和提交时间
        val address = appPrefrencesHelper.getModel("lastRecordAddress", RecordAddress::class.java)
        // With no saved location, lastAddress stays null, so clickSubmit asks the user to choose
        // one.
        address?.let {
            lastAddress.value = it
            lastSubmitTimeDesc.value = "上次提交时间：${it.lastTime}"
        }
    }

    /**
     * 点击拍摄地点列表
     */
    fun clickAddressList() {
        // The list is fetched only while the cache is empty, so later clicks open the dialog
        // straight away; if the server returns an empty list, every click fetches again.
        if (addressList.isEmpty()) {
            requestAddressList(true)
        } else {
            sendBusEvent("showAddressListDialog")
        }
    }

    /**
     * 点击提交
     */
    fun clickSubmit() {
        // The video check comes first, so a user who has neither recorded nor chosen a location is
        // asked to record.
        if (videoUrl.isNullOrEmpty()) {
            ToastUtil.show("请拍摄视频")
            return
        }

        if (lastAddress.value == null) {
            ToastUtil.show("请选择拍摄地点")
            return
        }

        submitVideoInfo()
    }


    /**
     * Defaults to false; clickAddressList passes true, so the dialog opens only after the list has
     * arrived.
     */
    private fun requestAddressList(isShowDialog: Boolean = false) {
        val apis = RetrofitUtil.getVideoRetrofit().create(VideoRecordUploadApis::class.java)
        apis.addressList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onSubscribe(d: Disposable) {
                    showDialog()
                }

                override fun onNext(t: JsonElement) {
                    val jsonObject = t.asJsonObject
                    val status = jsonObject.get("status")
                    // A status of 1 means success; on any other status, the server's "info" text
                    // is shown and the cached list is left unchanged.
                    if (status.asInt == 1) {
                        val list = JsonUtil.fromJson<ArrayList<RecordAddress>>(
                            jsonObject.getAsJsonArray("data"),
                            object : TypeToken<ArrayList<RecordAddress>>() {}
                        )
                        // Replaces the list rather than appending to it, so a repeated fetch
                        // cannot duplicate entries.
                        addressList.clear()
                        addressList.addAll(list)
                        if (isShowDialog) {
                            sendBusEvent("showAddressListDialog")
                        }
                    } else {
                        ToastUtil.show(jsonObject.get("info").asString)
                    }
                }

                // A failed request only closes the loading dialog, and the user gets no message.
                override fun onError(e: Throwable) {
                    dismissDialog()
                }

                override fun onComplete() {
                    dismissDialog()
                }
            })
    }

    /**
     * 拍摄回调
     *
     * @param path 拍摄的视频文件路径
     */
    fun onVideoResult(path: String?) {

        Flowable.just(path)
            .observeOn(Schedulers.io())
            .flatMap {
                // Uses the outer path parameter rather than the emitted item, which holds the same
                // value.
                OSSClientUtil.uploadFile(app, File(path))
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<OSSClientUtil.UploadResult> {
                override fun onSubscribe(s: Subscription?) {
                    // Requests a single upload result, since the upload produces only one URL.
                    s?.request(1)

                    // Reports early progress before the upload starts, then jumps to 100.0 once
                    // the result arrives.
                    sendBusEvent("upload_progress", 0.1)
                }

                override fun onNext(t: OSSClientUtil.UploadResult?) {

                    // A null result clears videoUrl, so clickSubmit will again ask for a video.
                    videoUrl = t?.url
                    videoUrl?.let {
                        // Appends processing parameters so that the storage service returns a
                        // small frame of the uploaded video, which is shown as the thumbnail.
                        imageLiveData.value = "$it?x-oss-process=video/snapshot,t_7000,f_jpg,w_200,h_200,m_fast"
                    }

                    sendBusEvent("upload_progress", 100.0)
                }

                // A failed upload leaves any earlier videoUrl and thumbnail in place.
                override fun onError(t: Throwable?) {
                    ToastUtil.show("网络不佳，上传失败")
                }

                override fun onComplete() {

                }

            })

    }

    /**
     * 上传视频信息
     */
    private fun submitVideoInfo() {

        // If no account is stored, userId and user are sent as null.
        val appAccountInfo =
            appPrefrencesHelper.getModel("APP_ACCOUNT_INFO", AppAccountInfo::class.java)
        val bodyJson = JsonObject()
        bodyJson.addProperty("userId", appAccountInfo?.id)
        bodyJson.addProperty("user", appAccountInfo?.nickname)
        bodyJson.addProperty("date", DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"))
        bodyJson.addProperty("url", videoUrl)
        bodyJson.addProperty("point", lastAddress.value?.id)

        RetrofitUtil.getVideoRetrofit().create(VideoRecordUploadApis::class.java)
            .submitVideoInfo(bodyJson)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onSubscribe(d: Disposable) {
                    showDialog()
                }

                override fun onNext(t: JsonElement) {

                    val jsonObject = t.asJsonObject
                    val status = jsonObject.get("status")
                    if (status.asInt == 1) {
                        // Clearing the URL and thumbnail after success means the same video cannot
                        // be submitted twice without recording again.
                        videoUrl = null
                        imageLiveData.value = ""

                        ToastUtil.show(jsonObject.get("info").asString)

                        // 刷新拍摄地点以及本地缓存
                        lastAddress.value?.lastTime =  DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                        // Saves the address with its new lastTime, for example "2024-05-01
                        // 09:30:00", so the next onCreate restores it and shows this time.
                        appPrefrencesHelper.saveModel("lastRecordAddress", lastAddress.value)
                        lastSubmitTimeDesc.value = "上次提交时间：${lastAddress.value?.lastTime}"

                    } else {
                        ToastUtil.show(jsonObject.get("info").asString)
                    }
                }

                override fun onError(e: Throwable) {
                    dismissDialog()
                    ToastUtil.show("网络不佳，提交失败")
                }

                override fun onComplete() {
                    dismissDialog()
                }

            })
    }
}
