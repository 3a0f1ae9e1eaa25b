/*
 * Shows the routine-maintenance checklist in a non-scrolling list inside a scroll view while a
 * camera helper records video on a texture view. The list's data and edit state come from this
 * fragment's view model, which initData links to the activity-scoped KTCheckViewModel. Recording
 * starts in onResume and restarts after an error, and each saved file is passed to
 * viewModel.uploadResult. submitContent, also reached through the "save_recording_video" bus
 * event, either uploads an existing file or stops recording so that onSavedRecord does the upload.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.routinemaintenance

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.adapter.KTRoutineMaintenanceRecyclerAdapter
import cn.torvotra.vehiclecheck.databinding.KtFragmentRoutingMaintenanceBinding
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTBaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckViewModel
import cn.torvotra.vehiclecheck.utils.VideoPlayUtil

import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.utils.ToastUtil

import java.io.File

class KTRoutineMaintenanceFragment : KTBaseCheckFragment<KTRoutineMaintenanceViewModel>(), OnCameraHelperListener {
    private var dataBinding: KtFragmentRoutingMaintenanceBinding? = null
    private var checkMainViewModel: KTCheckViewModel? = null
    private var adapter: KTRoutineMaintenanceRecyclerAdapter? = null
    private var cameraHelper: CameraHelperInterface? = null
    /**
     * Last file reported by onSavedRecord; null means no finished recording, and it is deleted and
     * cleared whenever recording restarts.
     */
    private var videoFile: File? = null

    private var handoverDialog: Dialog? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.kt_fragment_routing_maintenance,
            container,
            false
        )
        dataBinding!!.lifecycleOwner = this
        // Vertical scrolling is turned off so the list is laid out in full and only the enclosing
        // scroll view scrolls; nested scrolling is disabled below for the same reason.
        dataBinding!!.recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Without an activity the adapter stays null, and the later adapter?.calls are then
        // skipped.
        if (activity != null) {
            adapter = KTRoutineMaintenanceRecyclerAdapter()
        }
        dataBinding!!.recyclerView.isNestedScrollingEnabled = false
        dataBinding!!.recyclerView.setHasFixedSize(false)
        dataBinding!!.recyclerView.adapter = adapter

        // Clear focus from an EditText when touching outside of it
        dataBinding!!.scrollView.setOnTouchListener { v, event ->

            val editText: EditText? = activity?.currentFocus as? EditText
            // Both branches return false, so the touch is never consumed and the scroll view still
            // scrolls.
            if (editText != null && !isInViewZone(editText, event.rawX, event.rawY)) {
                editText.clearFocus()
                return@setOnTouchListener false
            }
            return@setOnTouchListener false
        }

        //在这里定义一些监听事件
        viewModel.canEdit.observe(this, Observer {
            adapter?.canEdit = it
        })

        return dataBinding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // Scoped to the activity, so this is the same instance for every fragment of that activity
        // that requests it.
        checkMainViewModel = ViewModelProviders.of(activity!!).get(KTCheckViewModel::class.java)
        viewModel.mainCheckViewModel = checkMainViewModel
        dataBinding!!.viewModel = viewModel

        viewModel.routineCategoryLiveData.observe(this, Observer {
            adapter?.setData(it)
        })


        //初始化录像控件
        cameraHelper = CameraHelperFactory.create(this, dataBinding!!.textureView)
        // This fragment receives preview frames, saved files and errors from the camera helper.
        cameraHelper?.setRecordListener(this)
    }

    override fun onResume() {
        super.onResume()
        // A file left from an earlier recording is deleted first, so after resuming, submitContent
        // stops the new recording instead of uploading old footage.
        if (videoFile != null && videoFile!!.exists()) {
            videoFile!!.delete()
            videoFile = null
        }
        cameraHelper!!.setRecordListener(this)
        cameraHelper!!.startRecord()
    }

    override fun onStop() {
        super.onStop()
        handoverDialog?.dismiss()
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        checkFaceFromBitmap(bitmap)
    }

    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        videoFile = file
        // This is also where the upload happens after submitContent calls stopRecord.
        viewModel.uploadResult(videoFile!!.absolutePath)
    }

    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)
        // Same reset as onResume: discard any saved file and start a fresh recording.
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
        } else if ("play_record_video" == event) {
            VideoPlayUtil.playRecordVideo(activity!!, obj as String)
        }
    }

    override fun submitContent(): Boolean {
        // With no saved file, stopping the recorder leads to onSavedRecord, which uploads. The
        // method returns true in both branches, whatever the upload's outcome.
        if (videoFile == null || !videoFile!!.exists()) {
            cameraHelper!!.stopRecord()
        } else {
            viewModel.uploadResult(videoFile!!.absolutePath)
        }
        return true
    }

    /**
     * getDrawingRect gives the bounds in the view's own coordinates; left and top are replaced by
     * the screen position and right and bottom are shifted by it. For example, a 200x50 view at
     * screen (100, 300) with no scroll gives 100,300 to 300,350.
     */
    private fun isInViewZone(view: View, x: Float, y: Float): Boolean {
        val des = Rect()
        view.getDrawingRect(des)
        val po = IntArray(2)
        view.getLocationOnScreen(po)
        des.left = po[0]
        des.top = po[1]
        des.right += po[0]
        des.bottom += po[1]
        return des.contains(x.toInt(), y.toInt())
    }
}
