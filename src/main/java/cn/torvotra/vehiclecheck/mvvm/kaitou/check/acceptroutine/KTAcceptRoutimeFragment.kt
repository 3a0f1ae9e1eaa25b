/*
 * A data-bound fragment shows a non-scrolling list of routine items, fed by the view model's
 * category LiveData and its edit flag, while a camera helper records video onto the layout's
 * texture view. Recording restarts on every resume and after every error, and any earlier file is
 * deleted first. A saved recording is handed to the view model for upload. A bus event triggers
 * submission, which either stops the recorder or uploads the file already held. Touches on the
 * scroll view clear focus from an edit text when the touch falls outside it.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.check.acceptroutine

import android.annotation.SuppressLint
import android.app.Activity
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

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.adapter.KTRoutineMaintenanceRecyclerAdapter
import cn.torvotra.vehiclecheck.databinding.KtFragmentAcceptRoutingBinding
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTBaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.kaitou.check.KTCheckViewModel
import cn.torvotra.vehiclecheck.utils.VideoPlayUtil

import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.utils.ToastUtil

import java.io.File

class KTAcceptRoutimeFragment : KTBaseCheckFragment<KTAcceptRoutimeViewModel>(),
    OnCameraHelperListener {

    private var dataBinding: KtFragmentAcceptRoutingBinding? = null
    private var cameraHelper: CameraHelperInterface? = null
    private var videoFile: File? = null
    private var handoverDialog: Dialog? = null
    private var adapter: KTRoutineMaintenanceRecyclerAdapter? = null
    private lateinit var checkMainViewModel: KTCheckViewModel

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.kt_fragment_accept_routing, container, false)
        dataBinding!!.lifecycleOwner = this
        // Vertical scrolling is turned off so the outer scroll view does all the scrolling; nested
        // scrolling is disabled below for the same reason.
        dataBinding!!.recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // The adapter is built only while an activity is attached; otherwise it stays null and the
        // later adapter calls made with ?. are skipped.
        activity?.let {
            adapter = KTRoutineMaintenanceRecyclerAdapter()
        }
        dataBinding!!.recyclerView.isNestedScrollingEnabled = false
        dataBinding!!.recyclerView.setHasFixedSize(false)
        dataBinding!!.recyclerView.adapter = adapter


        dataBinding!!.scrollView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val view = activity?.currentFocus
                view?.let {
                    if (it is EditText) {
                        if (!isInViewZone(it, event!!.rawX, event!!.rawY)) {
                            it.clearFocus()
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
                return false
            }
        })

        viewModel.canEdit.observe(this, Observer {
            adapter?.canEdit = it
        })

        return dataBinding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The activity-scoped view model is shared with the host activity; this lateinit field
        // must be set here before it is used.
        checkMainViewModel = ViewModelProviders.of(activity!!).get(KTCheckViewModel::class.java)
        viewModel.mainCheckViewModel = checkMainViewModel
        dataBinding!!.viewModel = viewModel
        viewModel.routineCategoryLiveData.observe(this, Observer {
            adapter?.setData(it)
        })
        // The helper is created here, and onResume and onError dereference it with !!, so initData
        // has to run before them.
        cameraHelper = CameraHelperFactory.create(this, dataBinding!!.textureView)
        cameraHelper?.setRecordListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Deleting the previous file before recording again keeps at most one recording on disk,
        // and onSavedRecord sets it again.
        if (videoFile != null && videoFile!!.exists()) {
            videoFile?.delete()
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

    /**
     * Keeping the file lets a later submitContent upload it directly instead of stopping the
     * recorder.
     */
    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        videoFile = file
        viewModel.uploadResult(file.absolutePath)
    }

    /**
     * After reporting the error, the partial file is discarded and recording restarts, just as in
     * onResume.
     */
    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)
        if (videoFile != null && videoFile!!.exists()) {
            videoFile?.delete()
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
            VideoPlayUtil.playRecordVideo(this.activity as Activity, obj as String)
        }
    }

    /**
     * With no saved file, this only stops recording; no upload is started here, only through
     * onSavedRecord. It always returns true.
     */
    override fun submitContent(): Boolean {
        if (videoFile == null || !videoFile!!.exists()) {
            cameraHelper!!.stopRecord()
        } else {
            viewModel.uploadResult(videoFile!!.absolutePath)
        }
        return true
    }

    /**
     * The drawing rect gives the view's size, and the screen location shifts it to screen
     * coordinates. For example, an unscrolled 300x50 view at (100,200) becomes (100,200,400,250),
     * which contains the point (150,220).
     */
    private fun isInViewZone(view: View, x: Float, y: Float): Boolean {
        val r = Rect()
        // 获取可视区域坐标
        view.getDrawingRect(r)
        val l = IntArray(2)
        // 获取可视区域的屏幕坐标
        view.getLocationOnScreen(l)
        r.left = l[0]
        r.top = l[1]
        r.right += l[0]
        r.bottom += l[1]
        return r.contains(x.toInt(), y.toInt())
    }


}
