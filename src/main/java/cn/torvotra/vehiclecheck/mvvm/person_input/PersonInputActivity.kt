/*
 * Enters a driver's face photo into the KT (kaitou) system. The user types a work number and taps
 * search: queryDriverByWorkNum looks the person up and the name, department and post are shown
 * (errorCode 0 with at least one person counts as found). The user then picks or takes a photo
 * (PictureSelector, single image); it is scaled to at most 640 px and kept as a JPEG. Submit
 * uploads the photo (uploadPersonImageFile, part "file", giving the object key), registers the
 * person with that key (registKtPeople {jobNumber, name, photo}) and sends the image itself to KT
 * (uploadUserImageToKt {personId, workNum, image = base64 JPEG}). Any step that fails stops the
 * chain and toasts its message; success toasts and clears the form. Plain layout
 * activity_person_input: top_bar_layout, et_job_number, btn_search, tv_person_info, iv_photo,
 * btn_choose_photo, btn_submit.
 */
package cn.torvotra.vehiclecheck.mvvm.person_input

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.KTPerson
import cn.torvotra.vehiclecheck.bean.KTPersonResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.zensalin.libcore.base.BaseActivity
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.glide.GlideEngine
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.network.rx.RxUtils
import com.zensalin.libcore.utils.ToastUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

@Route(path = "/check/personinput")
class PersonInputActivity : BaseActivity() {

    private val apis: Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    private val commonApis: Apis = RetrofitUtil.getCommonRetrofit().create(Apis::class.java)

    /** 查询到的人员 */
    private var person: KTPerson? = null

    /** 压缩后的人员照片 */
    private var photoFile: File? = null
    private var photoBytes: ByteArray? = null

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_person_input

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.top_bar_layout).setNavigationOnClickListener { finish() }
        findViewById<Button>(R.id.btn_search).setOnClickListener { onClickSearch() }
        findViewById<Button>(R.id.btn_choose_photo).setOnClickListener { showImagePicker() }
        findViewById<Button>(R.id.btn_submit).setOnClickListener { onClickSubmit() }
    }

    private fun onClickSearch() {
        val workNum = findViewById<EditText>(R.id.et_job_number).text.toString().trim()
        if (workNum.isEmpty()) {
            ToastUtil.show("请输入工号")
            return
        }
        person = null
        findViewById<TextView>(R.id.tv_person_info).text = ""
        RxResultHelper.getHttpObservable(this as Context, apis.queryDriverByWorkNum(workNum))
            .subscribe(object : RxResultSubscriber<KTPersonResult>() {
                override fun start(d: Disposable) {
                }

                override fun error(code: Int, msg: String?) {
                    ToastUtil.show(msg)
                }

                override fun success(t: BaseBean<KTPersonResult>) {
                    val result = t.data
                    val found = result?.data?.firstOrNull()
                    if (result == null || result.errorCode != 0 || found == null) {
                        ToastUtil.show(if (result?.errorDesc.isNullOrEmpty()) "未查询到该人员" else result!!.errorDesc)
                        return
                    }
                    person = found
                    findViewById<TextView>(R.id.tv_person_info).text =
                        "姓名：${found.name}\n工号：${found.workNum}\n部门：${found.deptName}\n岗位：${found.jobName}"
                }
            })
    }

    private fun showImagePicker() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isAndroidQTransform(true)
            .selectionMode(PictureConfig.SINGLE)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return
        }
        val selectList = PictureSelector.obtainMultipleResult(data)
        if (selectList.isNullOrEmpty()) {
            return
        }
        val media = selectList[0]
        val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) media.androidQToPath ?: media.path else media.path
        onPhotoChosen(File(path))
    }

    /**
     * Scales the photo so its longer side is at most 640 px and keeps it as JPEG bytes and a cache
     * file for the upload.
     */
    private fun onPhotoChosen(file: File) {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)
        var sampleSize = 1
        while (options.outWidth / (sampleSize * 2) >= 640 || options.outHeight / (sampleSize * 2) >= 640) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        val decoded: Bitmap? = BitmapFactory.decodeFile(file.absolutePath, options)
        if (decoded == null) {
            ToastUtil.show("图片读取失败")
            return
        }
        val scale = 640f / maxOf(decoded.width, decoded.height)
        val bitmap = if (scale < 1f) Bitmap.createScaledBitmap(decoded, maxOf(1, (decoded.width * scale).toInt()), maxOf(1, (decoded.height * scale).toInt()), true) else decoded
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        val bytes = out.toByteArray()
        val target = File(cacheDir, "person_input.jpg")
        FileOutputStream(target).use { it.write(bytes) }
        photoBytes = bytes
        photoFile = target
        findViewById<ImageView>(R.id.iv_photo).setImageBitmap(bitmap)
    }

    private fun onClickSubmit() {
        val p = person
        if (p == null) {
            ToastUtil.show("请先查询人员")
            return
        }
        val file = photoFile
        val bytes = photoBytes
        if (file == null || bytes == null) {
            ToastUtil.show("请选择人员照片")
            return
        }
        val submitButton = findViewById<Button>(R.id.btn_submit)
        val rb: RequestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file)
        val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, rb)
        val chain = apis.uploadPersonImageFile(part)
            .flatMap { uploadResult ->
                val key = RxUtils.getResultData(uploadResult)
                val body = JsonObject()
                body.addProperty("jobNumber", p.workNum)
                body.addProperty("name", p.name)
                body.addProperty("photo", key)
                commonApis.registKtPeople(body)
            }
            .flatMap { registResult ->
                RxUtils.getResultData(registResult)
                val body = JsonObject()
                body.addProperty("personId", p.Id)
                body.addProperty("workNum", p.workNum)
                body.addProperty("image", Base64.encodeToString(bytes, Base64.NO_WRAP))
                apis.uploadUserImageToKt(body)
            }
        RxResultHelper.getHttpObservable(this as Context, chain)
            .subscribe(object : Observer<BaseBean<*>> {
                override fun onSubscribe(d: Disposable) {
                    submitButton.isEnabled = false
                }

                override fun onNext(t: BaseBean<*>) {
                    if (t.code == 200) {
                        ToastUtil.show("录入成功")
                        clearForm()
                    } else {
                        ToastUtil.show(t.message)
                    }
                }

                override fun onError(e: Throwable) {
                    submitButton.isEnabled = true
                    ToastUtil.show(RxUtils.getResultException(e).message)
                }

                override fun onComplete() {
                    submitButton.isEnabled = true
                }
            })
    }

    private fun clearForm() {
        person = null
        photoFile = null
        photoBytes = null
        findViewById<EditText>(R.id.et_job_number).setText("")
        findViewById<TextView>(R.id.tv_person_info).text = ""
        findViewById<ImageView>(R.id.iv_photo).setImageDrawable(null)
    }
}
