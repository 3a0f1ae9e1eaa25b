/*
 * Drives a report screen in a vehicle-check flow: an editable draft report sits on top of the
 * previously submitted report records fetched from the server, and each row shows its own grid of
 * images. On start the records are loaded into reportRecordBeans, which is merged live after the
 * draft into list. Adding an image goes in two steps: onItemClickAddImage remembers the target
 * bean and posts a bus event, then choosiedPhoto compresses and uploads the picked file and adds
 * the returned object key to that bean. onClickSave submits the text and image keys, clears the
 * draft and reloads the records. setReportType must run before onStart, because both requests read
 * reportType.
 */
package cn.torvotra.vehiclecheck.mvvm.check.report

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.apis.Apis
import cn.torvotra.vehiclecheck.bean.ReportRecordBean
import cn.torvotra.vehiclecheck.databinding.ItemReportEditBinding
import cn.torvotra.vehiclecheck.databinding.ItemReportImageAddBinding
import cn.torvotra.vehiclecheck.databinding.ItemReportImageReportBinding
import cn.torvotra.vehiclecheck.databinding.ItemReportRecordBinding
import cn.torvotra.vehiclecheck.enums.CheckFlowAppTypeEnum
import cn.torvotra.vehiclecheck.mvvm.check.BaseItemCheckViewModel
import cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel
import cn.torvotra.vehiclecheck.mvvm.gallery.GalleryActivity
import com.google.gson.JsonObject
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.bean.BaseBean
import com.zensalin.libcore.network.RetrofitUtil
import com.zensalin.libcore.network.rx.RxResultHelper
import com.zensalin.libcore.network.rx.RxResultSubscriber
import com.zensalin.libcore.utils.AppPreferencesHelper
import com.zensalin.libcore.utils.FileUtil
import com.zensalin.libcore.utils.ImageUtil
import com.zensalin.libcore.utils.JsonUtil
import com.zensalin.libcore.utils.StrUtil
import com.zensalin.libcore.utils.ToastUtil
import com.zensalin.libcore.utils.oss.OSSClientUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ReportViewModel(application: Application):BaseItemCheckViewModel(application) {
    /**
     * Picks which attendance id the requests send (1 sends attenceUserId, any other value sends
     * attenceVehicleId). It is also sent as "type", must be above 0 to save, and 3 selects the
     * THREE_VIOLATION app type.
     */
    private var reportType:Int = 0
    /**
     * Set in doOnSubscribe of each upload, so it only ever holds the latest upload chain, which
     * onDestroy disposes.
     */
    private var imageUploadDisposable:Disposable?= null
    /**
     * Holds the draft item first, then the live record sublist.
     */
    var list: MergeObservableList<Any> = MergeObservableList()
    /**
     * Inserted into list as a sublist, so replaceAll in getReportRecord updates the merged list
     * without inserting it again.
     */
    private val reportRecordBeans= ObservableReplaceArrayList<Any>()
    /**
     * Its item type of -1 routes it to the edit layout in itemBinding.
     */
    private val defaultEditBean:ReportRecordBean
    var EVENT_CHOOSE_PHOTO = "chooseImage"
    lateinit var itemBinding: ItemBinding<*>
    lateinit var itemImagesBinding:ItemBinding<String>
    override var mainCheckViewModel:CheckViewModel?=null
    get() {
        return field
    }

    /**
     * Copies the main view model's user info into mUserInfoBean only when it is non-null, so a
     * null value keeps the current user info.
     */
    set(value) {
        field = value
        mainCheckViewModel?.mUserInfoBean?.value?.let {
            mUserInfoBean.value = it
        }
    }
    /**
     * Assigned in init. It is used to refresh every row after images or the draft change.
     */
    lateinit var recyclerViewAdapter :BindingRecyclerViewAdapter<Any>
    init {
        defaultEditBean = ReportRecordBean(-1)
        // A ReportRecordBean with itemType -1 gets the edit layout and any other bean gets the
        // record layout. Only the String "submit" gets a layout; other strings get none.
        itemBinding = ItemBinding.of<Any>(OnItemBindClass<Any>()
            .map<ReportRecordBean>(ReportRecordBean::class.java, OnItemBind<ReportRecordBean> { i, _, bean ->
                if(bean.itemType==-1) {
                    i.set(BR.item, R.layout.item_report_edit).bindExtra(BR.viewModel, this)
                }else{
                    i.set(BR.item, R.layout.item_report_record).bindExtra(BR.viewModel, this)
                }
            }).map<String>(String::class.java, OnItemBind { i, _, bean ->
                when (bean) {
                    "submit" -> i.set(BR.item, R.layout.item_report_submit).bindExtra(BR.viewModel, this)
                }
            })
        )
        // The string "add" is a marker for the add-image cell, and every other string is bound as
        // an image object key.
        itemImagesBinding = ItemBinding.of(OnItemBind<String> { i, _, bean ->
            when(bean) {
                "add" -> i.set(BR.item, R.layout.item_report_image_add).bindExtra(BR.viewModel, this)
                else -> i.set(BR.item, R.layout.item_report_image_report).bindExtra(BR.viewModel, this)
            }
        })
        recyclerViewAdapter = object : BindingRecyclerViewAdapter<Any>() {
            override fun onCreateViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
                val holder = super.onCreateViewHolder(binding)
                // Each bind sets a new grid adapter on the row, so the holder is kept from being
                // recycled and handed to another item.
                holder.setIsRecyclable(false)
                return holder
            }

            override fun onBindBinding(binding: ViewDataBinding, variableId: Int, layoutRes: Int, position: Int, item: Any) {
                super.onBindBinding(binding, variableId, layoutRes, position, item)
                // each report item shows its images in its own grid
                when(binding){
                    is ItemReportEditBinding -> binding.gvImages.adapter = getImageGirdAdapter(item as ReportRecordBean)
                    is ItemReportRecordBinding -> binding.gvImages.adapter = getImageGirdAdapter(item as ReportRecordBean)
                }
            }
        }
        // Editing starts enabled. When it turns false the draft row is removed, and nothing here
        // adds it back if editing turns true again.
        isCanEdit.value = true
        list.insertItem(defaultEditBean)
        list.insertList(reportRecordBeans)
        isCanEdit.observeForever {
            if(!it){
                list.removeItem(defaultEditBean)
            }
        }
    }
    override fun onStart() {
        super.onStart()
        // Records are fetched again on every start.
        getReportRecord()
    }

    override fun onDestroy() {
        super.onDestroy()
        imageUploadDisposable?.dispose()
    }
    fun setReportType(reportType:Int){
        this.reportType = reportType
        // Stamps the draft bean as well, so it carries the type the screen was opened with.
        defaultEditBean.reportType = reportType
    }
    /**
     * Builds a new adapter on every row bind. Its items are the bean's own imgs list, so changes
     * to imgs show after notifyDataSetChanged.
     */
    private fun getImageGirdAdapter(reportRecordBean: ReportRecordBean):BindingListViewAdapter<String>{
        return object: BindingListViewAdapter<String>(1) {
            override fun onBindBinding(binding: ViewDataBinding, variableId: Int, layoutRes: Int, position: Int, item: String) {
                when(binding){
                    is ItemReportImageAddBinding -> binding.reportRecordBean = reportRecordBean
                    is ItemReportImageReportBinding -> {
                        val filesSize = reportRecordBean.files.size
                        // files is indexed by the same position as imgs, but imgs can be longer
                        // (for example a trailing "add"). Positions without a matching file leave
                        // binding.file unset.
                        if(position in 0 until filesSize){
                            binding.file = reportRecordBean.files[position]
                        }

                        binding.reportRecordBean = reportRecordBean
                    }
                }
                // The bean-specific variables are set before the base class binds the item and its
                // extras.
                super.onBindBinding(binding, variableId, layoutRes, position, item)
            }
        }.apply{
            setItemBinding(itemImagesBinding)
            setItems(reportRecordBean.imgs)
        }
    }
    fun onClickNext(){
        goNextPage()
    }
    private val apis:Apis = RetrofitUtil.getCheckRetrofit().create(Apis::class.java)
    private val appPreferencesHelper:AppPreferencesHelper=AppPreferencesHelper.getInstance(getApplication())
    private fun getReportRecord(){
        // Without user info there is no attendance id to query, so the screen shows a message and
        // closes.
        if(!hasUserInfo()){
            ToastUtil.show("人员信息为空，请重新考勤")
            finish()
            return
        }
        val params = JsonObject()
        if(reportType==1)params.addProperty("attenceId",mUserInfoBean.value!!.attenceUserId)
        else
            params.addProperty("attenceId",mUserInfoBean.value!!.attenceVehicleId)
        params.addProperty("type",reportType)
        RxResultHelper.getHttpObservable(getLifecycleProvider(),apis.reportRecord(params)).subscribe(object:RxResultSubscriber<List<ReportRecordBean>>(){
            override fun start(d: Disposable) {showDialog()}
            override fun error(code: Int, msg: String) {dismissDialog();ToastUtil.show(msg)}
            override fun success(t: BaseBean<List<ReportRecordBean>>) {
                dismissDialog()
                // The response data is cast to a collection unchecked and replaces all records at
                // once.
                reportRecordBeans.replaceAll(t.data as Collection<Any>)
            }

        })
    }

    fun onItemClickAddImage(bean: ReportRecordBean){
        // The next successful upload in choosiedPhoto is attached to this bean.
        waitAddImageBean = bean
        sendBusEvent(EVENT_CHOOSE_PHOTO)
    }
    fun onClickDelImage(file: File, url: String){
        // Always edits the draft bean, whichever row was tapped.
        val files = defaultEditBean.files
        if(files!=null && files.size>0)files.remove(file)
        val imgs = defaultEditBean.imgs
        if(imgs!=null && imgs.size>0)imgs.remove(url)
        // imgs must be non-null here. The "add" cell comes back once fewer than 5 entries remain:
        // five keys with no marker, minus one, gives 4, so "add" is appended.
        if(imgs!!.size<5 && !imgs.contains("add"))imgs.add("add")
        recyclerViewAdapter.notifyDataSetChanged()
    }
    fun onClickImage(urls: List<String>, url: String?){
        val images = ArrayList<String?>()
        for(temp in urls){
            // Keys become full URLs, so Index is looked up among converted URLs. It is -1 if the
            // tapped url is not among them.
            images.add(getImageUrl(temp))
        }
        val intent = Intent(getApplication(), GalleryActivity::class.java)
        intent.putExtra("Urls",images)
        intent.putExtra("Index",images.indexOf(getImageUrl(url)))
        startActivity(intent)
    }
    private var waitAddImageBean: ReportRecordBean? = null
    fun choosiedPhoto(file:File?){
        // A null or missing file is ignored, and nothing is uploaded.
        if(file==null||!file.exists())return
        // Each photo is scaled within 800×800 and turned into JPEG bytes. The bytes are saved as a
        // new cache file named by the current millisecond, then uploaded as the multipart part
        // "file". The server replies with an object key.
        Observable.just(file).doOnSubscribe {imageUploadDisposable = it;showDialog()}
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map {
                val bytes = ImageUtil.bitmap2Bytes(ImageUtil.getScaleBitmap(it,800, 800,true),Bitmap.CompressFormat.JPEG,true)
                val newFile = File(FileUtil.getImageCacheDir() + System.currentTimeMillis() + ".jpg")
                FileUtil.save(newFile, bytes)
                newFile
            }.flatMap {
                val requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), it)
                val body = MultipartBody.Part.createFormData("file", it.name, requestFile)
                RxResultHelper.getHttpObservable(getLifecycleProvider(), apis.uploadFile(body))
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxResultSubscriber<String>() {
                // An error only closes the dialog, so waitAddImageBean stays set for the next
                // upload.
                override fun error(code: Int, msg: String?) { dismissDialog()}
                override fun start(d: Disposable?) {}
                override fun success(t: BaseBean<String>) {
                    dismissDialog()
                    // An empty key is dropped. Otherwise the key is paired with the originally
                    // picked file, not the compressed copy, and the pending bean is cleared so
                    // later uploads need a new add click.
                    if(!StrUtil.isEmpty(t.data)){
                        if(waitAddImageBean!=null){
                            waitAddImageBean!!.addImageObjectKey(file,t.data)
                            recyclerViewAdapter.notifyDataSetChanged()
                            waitAddImageBean = null
                        }
                    }
                }

            })
    }
    fun getImageUrl(objectKey: String?): String? {
        return OSSClientUtil.getObjectUrl(objectKey)
    }
    fun getImageThumbnailUrl(objectKey: String): String?{
        // Asks for a thumbnail of size 160 for grid cells.
        return OSSClientUtil.getImageThumbnailUrl(objectKey,160)
    }
    fun onClickSave(bean: ReportRecordBean){
        if(reportType<=0){
            ToastUtil.show("请选择报备类型")
            return
        }
        // Needs at least a description or one image; the "add" marker is not counted. For example,
        // empty text plus imgs ["add"] is rejected and the draft keeps its "add" cell.
        if(StrUtil.isEmpty(bean.explainDesc) &&(bean.imgs==null||bean.imgs!!.all{ it=="add" })){
            ToastUtil.show("请输入报备内容或图片")
            return
        }
        // imgs must be non-null. The "add" marker is removed, so it is not sent.
        bean.imgs!!.remove("add")
        // The image keys are sent as one JSON array string in explainImg.
        val explainImg = JsonUtil.toJson(bean.imgs)
        val params = JsonObject()
        if(reportType==1)params.addProperty("attenceId",mUserInfoBean.value!!.attenceUserId)
        else
            params.addProperty("attenceId",mUserInfoBean.value!!.attenceVehicleId)
        params.addProperty("type",reportType)
        params.addProperty("explainDesc",bean.explainDesc)
        params.addProperty("explainImg",explainImg)

        RxResultHelper.getHttpObservable(getLifecycleProvider(),apis.submitReport(params)).subscribe(object:RxResultSubscriber<Any>(){
            override fun start(d: Disposable) {showDialog()}
            override fun error(code: Int, msg: String) {
                dismissDialog()
                val imgs = bean.imgs
                if(imgs!=null && imgs.size<5 && !imgs.contains("add"))imgs.add("add")
                recyclerViewAdapter.notifyDataSetChanged()
                ToastUtil.show(msg)
            }
            override fun success(t: BaseBean<Any>) {
                // Success always clears the draft bean, even when another bean was saved, then
                // reloads the records. An error closes the dialog, restores the "add" cell and
                // shows the message.
                defaultEditBean.clear()
                recyclerViewAdapter.notifyDataSetChanged()
                getReportRecord()
                dismissDialog()
            }

        })
    }


    override fun getAppType(): CheckFlowAppTypeEnum {
        // Only report type 3 maps to a specific check-flow app type. All other types give NONE.
        if(reportType==3) return CheckFlowAppTypeEnum.THREE_VIOLATION
        else return CheckFlowAppTypeEnum.NONE
    }
}
