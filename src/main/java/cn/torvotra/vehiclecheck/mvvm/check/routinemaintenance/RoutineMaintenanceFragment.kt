/*
 * Drives a routine maintenance check screen: it shows a non-scrolling list of question items,
 * records video continuously through a camera helper, and uploads the saved recording through the
 * view model. initView must run before initData, because initData binds the view model and builds
 * the camera helper on the texture view that initView inflated. onResume and onError throw away
 * any earlier recording and start a new one. A stop requested by submitContent ends in
 * onSavedRecord, which keeps the file and uploads it. Bus events start submission, open a handover
 * dialog of earlier problem and declared items, or play a recorded video.
 */
package cn.torvotra.vehiclecheck.mvvm.check.routinemaintenance

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import cn.torvotra.vehiclecheck.BR
import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.adapter.RoutineMaintenanceRecyclerAdapter
import cn.torvotra.vehiclecheck.bean.AskQuestionBean
import cn.torvotra.vehiclecheck.bean.HandoverBean
import cn.torvotra.vehiclecheck.bean.LbProblem
import cn.torvotra.vehiclecheck.bean.ReportRecordBean
import cn.torvotra.vehiclecheck.databinding.DialogHandoverBinding
import cn.torvotra.vehiclecheck.databinding.FragmentRoutingMaintenanceBinding
import cn.torvotra.vehiclecheck.mvvm.check.BaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel
import cn.torvotra.vehiclecheck.utils.VideoPlayUtil

import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.ObservableReplaceArrayList
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.utils.ToastUtil

import java.io.File

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

/**
 * Acts as its own camera listener, so preview frames, saved files and recording errors all come
 * back to this fragment.
 */
class RoutineMaintenanceFragment : BaseCheckFragment<RoutineMaintenanceViewModel>(),
    OnCameraHelperListener {
    private var checkMainViewModel: CheckViewModel? = null
    private var dataBinding: FragmentRoutingMaintenanceBinding? = null
    /**
     * Holds the last saved recording. It stays null until onSavedRecord runs and is reset to null
     * whenever the file is deleted, which tells submitContent whether to upload again or stop the
     * recorder.
     */
    private var videoFile: File? = null
    private var cameraHelper: CameraHelperInterface? = null
    private var handoverDialog: Dialog? = null
    /**
     * Reused on every dialog show: String section titles are followed by that section's items, and
     * the dialog's item binding picks a layout by each element's class.
     */
    private val handoverList = ObservableReplaceArrayList<Any>()

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_routing_maintenance,
                container,
                false
            )
        dataBinding!!.lifecycleOwner = this
        // Vertical scrolling is turned off so the enclosing scroll view does all scrolling; with
        // nested scrolling also disabled, the list lays out at its full content height.
        dataBinding!!.recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        dataBinding!!.recyclerView.isNestedScrollingEnabled = false
        dataBinding!!.recyclerView.setHasFixedSize(false)
        // The adapter property is initialised at construction, before initView is called, so it is
        // already non-null here.
        dataBinding!!.recyclerView.adapter = adapter
        // Clear the focus of an EditText when the user touches outside of it
        dataBinding!!.scrollView!!.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view1: View, event: MotionEvent): Boolean {
                val v = activity?.currentFocus
                if (v is EditText) {
                    if (!isInViewZone(v, event.rawX, event.rawY)) {
                        v.clearFocus()
                    }
                }
                // Returning false leaves the touch to the scroll view, so scrolling still works
                // while focus is cleared.
                return false
            }
        })
        return dataBinding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Scoped to the activity, so this view model instance is shared with the activity and its
        // other fragments.
        checkMainViewModel =
            ViewModelProviders.of(activity!!).get(CheckViewModel::class.java)
        viewModel!!.mainCheckViewModel = checkMainViewModel
        dataBinding!!.viewModel = viewModel
        viewModel!!.isCanEdit.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // Items are editable if any one holds: the flag is true, no edit flow is needed,
                // or a fix is needed. For example, isCanEdit false, isNeedEditFlow true and
                // isNeedFix true still makes them editable.
                adapter.canEdit = t || !viewModel!!.isNeedEditFlow() || viewModel!!.isNeedFix.value == true
            }
        })
        viewModel!!.isNeedFix.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // Uses the same rule as the isCanEdit observer, so the result is the same
                // whichever value changes last.
                adapter.canEdit = t || !viewModel!!.isNeedEditFlow() || viewModel!!.isCanEdit!!.value == true
            }
        })
        viewModel!!.askQuestionBeans!!.observe(this, object : Observer<List<AskQuestionBean>> {
            override fun onChanged(t: List<AskQuestionBean>) {
                adapter.setData(t)
            }
        })
        cameraHelper =
            CameraHelperFactory.create(
                this,
                dataBinding!!.textureView
            )
        cameraHelper?.setRecordListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Recording only runs when audit mode is explicitly false; a null value starts no
        // recording.
        if (viewModel!!.isAuditMode.value == false) {
            // A leftover file is deleted so a new recording replaces it and submitContent cannot
            // upload stale video.
            if (videoFile != null && videoFile!!.exists()) {
                videoFile!!.delete()
                videoFile = null
            }
            cameraHelper!!.setRecordListener(this)
            cameraHelper!!.startRecord()
        }
    }

    override fun onStop() {
        super.onStop()
        handoverDialog?.dismiss()
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        // Every preview frame is passed to the base class face check.
        checkFaceFromBitmap(bitmap)
    }

    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        videoFile = file
        // Each successful save triggers an upload, whether the stop came from submitContent or
        // elsewhere.
        viewModel!!.uploadResult(videoFile!!.absolutePath)
    }

    override fun onError(error: Throwable) {
        // Shows the error, drops any saved file and restarts recording, so a failure never leaves
        // the screen without a recorder.
        ToastUtil.show(error.message)
        if (videoFile != null && videoFile!!.exists()) {
            videoFile!!.delete()
            videoFile = null
        }
        cameraHelper!!.setRecordListener(this)
        cameraHelper!!.startRecord()
    }

    override fun busEvent(event: String, obj: Any?) {
        super.busEvent(event, obj)
        if ("save_recording_video" == event) {
            submitContent()
        } else if ("show_handover_dialog" == event) {
            val handoverBean = obj as HandoverBean?
            showHandoverDialog(handoverBean)
        } else if ("play_record_video" == event) {
            VideoPlayUtil.playRecordVideo(activity!!, obj as String)
        }
    }

    /**
     * If a saved file exists it is uploaded again. Otherwise the recorder is stopped, and the
     * upload happens later in onSavedRecord. The method always returns true.
     */
    override fun submitContent(): Boolean {
        if (videoFile != null && videoFile!!.exists()) {
            viewModel!!.uploadResult(videoFile!!.absolutePath)
        } else {
            cameraHelper!!.stopRecord()
        }
        return true
    }

    private fun showHandoverDialog(handoverBean: HandoverBean?) {
        handoverList.clear()
        // A section title is added only when that section has items, so an empty section shows no
        // header.
        if (handoverBean?.lbProblem?.isNotEmpty() == true) {
            handoverList.add("上次例保异常项")
            handoverList.addAll(handoverBean.lbProblem!!)
        }
        if (handoverBean?.lbDeclare?.isNotEmpty() == true) {
            handoverList.add("上次例保报备项")
            handoverList.addAll(handoverBean.lbDeclare!!)
        }
        // With nothing to show, any open dialog is closed. If a dialog is already showing, it is
        // not rebuilt; it stays bound to this same list instance.
        if (handoverList.isEmpty()) {
            handoverDialog?.dismiss()
            return
        } else {
            if (handoverDialog?.isShowing == true) {
                return
            }
        }
        // Nested item binding for the images of each report entry, passed to report rows as an
        // extra variable.
        val binding = ItemBinding.of<Any>(
            BR.url,
            R.layout.item_handover_report_image
        )
        // Maps item class to layout: String to the title row, ReportRecordBean to the report row
        // with its image binding, and LbProblem to the problem row.
        val itemBinding = ItemBinding.of<Any>(
            OnItemBindClass<Any>()
                .map(String::class.java, OnItemBind<String> { itemBinding, position, item ->
                    itemBinding[BR.title] = R.layout.item_handover_title
                })
                .map(ReportRecordBean::class.java, OnItemBind<ReportRecordBean> { itemBinding, position, item ->
                    itemBinding.set(BR.item, R.layout.item_handover_report)
                        .bindExtra(BR.imageItemBinding, binding)
                })
                .map(LbProblem::class.java, OnItemBind<LbProblem> { itemBinding, position, item ->
                    itemBinding[BR.item] = R.layout.item_handover_problem
                })
        )

        val binding1: DialogHandoverBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_handover,
            null,
            false
        )
        binding1.list = handoverList
        binding1.itemBinding = itemBinding
        // The old dialog is dismissed before its reference is replaced, so no shown dialog is left
        // unreachable.
        handoverDialog?.dismiss()
        handoverDialog = CustomDialogBuilder(context)
            .setView(binding1.root)
            .build()
        binding1.tvProblemFixed.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Only tells the view model the problem is fixed; the dialog stays open until the
                // acknowledge button closes it.
                viewModel!!.onClickProblemHadFix()
            }
        })
        binding1.tvIKnow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                handoverDialog?.dismiss()
            }
        })
        handoverDialog?.show()
    }

    private val adapter = RoutineMaintenanceRecyclerAdapter()

    /**
     * Builds the view's on-screen bounds from its drawing size shifted by its screen position. For
     * example, a 200 by 50 view at screen (100, 300) gives left 100, top 300, right 300, bottom
     * 350.
     */
    private fun isInViewZone(v: View, x: Float, y: Float): Boolean {
        val rect = Rect()
        v.getDrawingRect(rect)
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        rect.left = location[0]
        rect.top = location[1]
        rect.right = rect.right + location[0]
        rect.bottom = rect.bottom + location[1]
        return rect.contains(x.toInt(), y.toInt())
    }
}
