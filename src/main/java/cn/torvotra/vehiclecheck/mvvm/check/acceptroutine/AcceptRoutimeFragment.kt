/*
 * Records video of a routine-maintenance acceptance check, shows the check's question items in a
 * list that never scrolls by itself, and uploads the finished recording through its view model.
 * initView must run first, because it creates the binding that every later step reads with !!.
 * initData then links to the activity's shared CheckViewModel and watches the editability flags
 * and questions. onStart builds the camera helper on the texture view, and onResume starts
 * recording. Event-bus messages drive the rest: a submit stops the recording, and onSavedRecord
 * then uploads the file.
 */
package cn.torvotra.vehiclecheck.mvvm.check.acceptroutine

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.adapter.RoutineMaintenanceRecyclerAdapter
import cn.torvotra.vehiclecheck.bean.HandoverBean
import cn.torvotra.vehiclecheck.bean.LbProblem
import cn.torvotra.vehiclecheck.bean.ReportRecordBean
import cn.torvotra.vehiclecheck.databinding.DialogHandoverBinding
import cn.torvotra.vehiclecheck.databinding.FragmentAcceptRoutingBinding
import cn.torvotra.vehiclecheck.mvvm.check.BaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel
import cn.torvotra.vehiclecheck.utils.VideoPlayUtil

import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.dialog.MessageDialogBuilder
import com.zensalin.libcore.utils.FileUtil
import com.zensalin.libcore.utils.ToastUtil

import java.io.File

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class AcceptRoutimeFragment : BaseCheckFragment<AcceptRoutimeViewModel>(), OnCameraHelperListener {

    /**
     * Assigned only in initView; every later !! depends on that having run.
     */
    private var dataBinding: FragmentAcceptRoutingBinding? = null
    private var videoFile: File? = null
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance that other users of
     * that provider see.
     */
    private lateinit var checkMainViewModel: CheckViewModel
    private var handoverDialog: Dialog? = null
    /**
     * Holds String section headings mixed with item objects; it is cleared and rebuilt on each
     * showHandoverDialog call.
     */
    private val handoverList = ObservableReplaceArrayList<Any>()

    private val adapter = RoutineMaintenanceRecyclerAdapter()

    private var cameraHelper: CameraHelperInterface? = null

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_accept_routing, container, false)
        dataBinding!!.lifecycleOwner = this
        // Vertical scrolling is refused and nested scrolling is off, so the list itself never
        // scrolls.
        dataBinding!!.recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }
        dataBinding!!.recyclerView.isNestedScrollingEnabled = false
        dataBinding!!.recyclerView.setHasFixedSize(false)
        dataBinding!!.recyclerView.isFocusable = false
        dataBinding!!.recyclerView.adapter = adapter
        return dataBinding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        checkMainViewModel = ViewModelProviders.of(activity!!).get(CheckViewModel::class.java)
        dataBinding!!.viewModel = viewModel
        viewModel.mainCheckViewModel = checkMainViewModel
        // Items are editable when any one of the three conditions holds, for example isCanEdit
        // false, isNeedEditFlow true and isNeedFix true gives editable; both observers compute the
        // same expression, so whichever flag changes last decides.
        viewModel.isCanEdit.observe(this, Observer {
            adapter.canEdit = it || !viewModel.isNeedEditFlow() || viewModel.isNeedFix.value == true
        })
        viewModel.isNeedFix.observe(this, Observer {
            adapter.canEdit = it || !viewModel.isNeedEditFlow() || viewModel.isCanEdit.value == true
        })
        viewModel.askQuestionBeans.observe(this, Observer {
            adapter.setData(it)
        })
    }

    override fun onStart() {
        super.onStart()

        // Makes sure the video cache directory exists before the camera helper is created.
        val temp = FileUtil.getVideoCacheDir()
        val dir = File(temp)
        if (!dir.exists()) dir.mkdirs()
        // A new helper is made on every onStart and bound to the texture view.
        cameraHelper = CameraHelperFactory.create(this, dataBinding!!.textureView)
        cameraHelper?.setRecordListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Recording restarts on every resume.
        startRecordVideo()
    }

    override fun busEvent(event: String, obj: Any?) {
        super.busEvent(event, obj)
        when (event) {
            "start_record_video" -> {
                startRecordVideo()
            }
            "submit_accept_routime" -> {
                submitContent()
            }
            "show_handover_dialog" -> {
                // A null payload leaves the list empty, which only dismisses any open dialog.
                showHandoverDialog(obj as HandoverBean?)
            }
            "play_record_video" -> {
                // The payload must be a String path, or the cast throws ClassCastException.
                VideoPlayUtil.playRecordVideo(activity as Activity, obj as String)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        handoverDialog?.dismiss()
    }

    private fun startRecordVideo() {
        // Deletes the previous take first, so at most one recording file exists at a time.
        if (videoFile != null && videoFile!!.exists()) {
            videoFile!!.delete()
            videoFile = null
        }
        cameraHelper?.setRecordListener(this)
        cameraHelper?.startRecord()
    }

    override fun submitContent() : Boolean{
        // If a saved file already exists it is uploaded again; otherwise stopping the recorder
        // leads to onSavedRecord, which performs the upload. The result is always true.
        if (videoFile != null && videoFile!!.exists()) {
            viewModel.uploadResult(videoFile!!.absolutePath)
        } else {
            cameraHelper!!.stopRecord()
        }
        return true
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        checkFaceFromBitmap(bitmap)
    }

    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        // Kept so that a repeated submit re-uploads this file and the next start deletes it.
        videoFile = file
        viewModel.uploadResult(file.absolutePath)
    }

    /**
     * On a camera error the message is shown, any partial file is discarded and recording starts
     * over.
     */
    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)

        if (videoFile != null && videoFile!!.exists()) {
            videoFile!!.delete()
            videoFile = null
        }
        cameraHelper?.setRecordListener(this)
        cameraHelper?.startRecord()
    }

    private fun showSubmitSureDialog() {
        MessageDialogBuilder(context)
                .setMessage("保存后将不可修改，确认提交吗？")
                .setCancel("取消") { dialog -> dialog.dismiss() }
                .setOk("确定") { dialog ->
                    dialog.dismiss()
                    submitContent()
                }.build()
                .show()
    }

    private fun showHandoverDialog(handoverBean: HandoverBean?) {
        // Each non-empty group gets a heading string before its items; empty or null groups add
        // nothing.
        handoverList.clear()
        handoverBean?.let {
            it.lbProblem?.let { lbProblem ->
                if (lbProblem.isNotEmpty()) {
                    handoverList.add("上次例保异常项")
                    handoverList.addAll(lbProblem)
                }
            }
        }
        handoverBean?.let {
            it.lbDeclare?.let { lbDeclare ->
                if (lbDeclare.isNotEmpty()) {
                    handoverList.add("上次例保报备项")
                    handoverList.addAll(lbDeclare)
                }
            }
        }
        // With nothing to show, any open dialog is closed rather than left showing stale content.
        if (handoverList.isEmpty()) {
            handoverDialog?.dismiss()
            return
        }
        // An open dialog is bound to this same handoverList instance, so it is kept instead of
        // being rebuilt.
        if (handoverDialog?.isShowing == true) return

        val bindingImage = ItemBinding.of<Any>(BR.url, R.layout.item_handover_report_image)
        // The item's class picks the layout: a String becomes a title row, a ReportRecordBean
        // becomes a report row with its own image binding, and an LbProblem becomes a problem row.
        val typeBinding = OnItemBindClass<Any>()
                .map(String::class.java) { itemBinding: ItemBinding<in String>, position: Int, item: String ->
                    itemBinding.set(BR.title, R.layout.item_handover_title)
                }
                .map(ReportRecordBean::class.java) { itemBinding: ItemBinding<in ReportRecordBean>, position: Int, item: ReportRecordBean ->
                    itemBinding
                            .set(BR.item, R.layout.item_handover_report)
                            .bindExtra(BR.imageItemBinding, bindingImage)
                }
                .map(LbProblem::class.java) { itemBinding: ItemBinding<in LbProblem>, position: Int, item: LbProblem ->
                    itemBinding.set(BR.item, R.layout.item_handover_problem)
                }
        val bindingHandover = ItemBinding.of<Any>(typeBinding)
        val binding: DialogHandoverBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_handover, null, false)
        binding.list = handoverList
        binding.itemBinding = bindingHandover
        // Closes any earlier dialog before its reference is replaced, so it is not left open.
        handoverDialog?.dismiss()
        handoverDialog = CustomDialogBuilder(context).setView(binding.root).build()
        binding.tvProblemFixed.setOnClickListener {
            // Only informs the view model; the dialog stays open.
            viewModel.onClickProblemHadFix()
        }
        binding.tvIKnow.setOnClickListener {
            handoverDialog?.dismiss()
        }
        handoverDialog?.show()
    }
}
