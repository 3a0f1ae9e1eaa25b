/*
 * Records a video through a camera helper drawing into the layout's TextureView while this check
 * step is shown, and hands the saved file to the view model for upload. onResume discards any
 * earlier file and starts recording. A submit, either from the host or from the
 * "upload_recording_video" bus event, uploads the existing file or stops recording. Stopping
 * leaves the upload to onSavedRecord. videoFile is the state these callbacks share. initData must
 * run before onResume, because onResume dereferences the helper without a null check.
 */
package cn.torvotra.vehiclecheck.mvvm.check.safeinform

import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.torvotra.vehiclecheck.R
import cn.torvotra.vehiclecheck.databinding.FragmentSafeInformBinding
import cn.torvotra.vehiclecheck.mvvm.check.BaseCheckFragment
import cn.torvotra.vehiclecheck.mvvm.check.CheckViewModel

import com.zensalin.libcamera2helper.CameraHelperFactory
import com.zensalin.libcamera2helper.CameraHelperInterface
import com.zensalin.libcamera2helper.OnCameraHelperListener
import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.utils.ToastUtil

import java.io.File
import java.io.IOException

class SafeInformFragment : BaseCheckFragment<SafeInformViewModel>(), OnCameraHelperListener {
    private lateinit var dataBinding: FragmentSafeInformBinding
    private var mCamera2Helper: CameraHelperInterface? = null
    /**
     * Set only in onSavedRecord and cleared on resume or error, so each new recording starts
     * without a leftover file.
     */
    private var videoFile: File? = null
    private var checkMainViewModel: CheckViewModel? = null
    override fun initView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_safe_inform, container, false)
        dataBinding.lifecycleOwner = this
        // Progress comes only from playPercentLiveData, so the bar is display-only.
        dataBinding.seekBar.isClickable = false
        dataBinding.seekBar.setOnTouchListener { _, _ -> true }
        return dataBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Scoped to the activity, so the same instance is shared with the other check steps of
        // that activity.
        checkMainViewModel = ViewModelProviders.of(activity!!)[CheckViewModel::class.java]
        dataBinding.viewModel = viewModel
        viewModel!!.mainCheckViewModel = checkMainViewModel
        // Null emissions are skipped and leave the bar where it was.
        viewModel!!.playPercentLiveData.observe(this, Observer { integer ->

            if (integer != null) {
                dataBinding.seekBar.setProgress(integer)
            }
        })
        // The fragment is its own record listener, so saves, errors and preview frames come back
        // to the callbacks below.
        mCamera2Helper = CameraHelperFactory.create(this, dataBinding.textureView)
        mCamera2Helper?.setRecordListener(this)
    }

    override fun busEvent(event: String, msg: Any?) {
        super.busEvent(event, msg)
        if ("upload_recording_video" == event) {
            submitContent()
        } else if ("play_record_video" == event) {
            // The message carries the video location as a String.
            playRecordVideo(msg as String?)
        }
    }

    override fun onPreviewUpdate(bitmap: Bitmap) {
        // Every preview frame is passed on for face checking.
        checkFaceFromBitmap(bitmap)
    }

    override fun onSavedRecord(file: File) {
        Log.e(TAG, "视频保存成功")
        videoFile = file
        // Saving a file immediately triggers its upload; submitContent relies on this after
        // calling stopRecord.
        viewModel!!.uploadResult(file.absolutePath)
    }

    override fun onError(error: Throwable) {
        ToastUtil.show(error.message)
        // A failed recording deletes any partial file and restarts recording at once, so the step
        // keeps recording.
        if (videoFile != null && videoFile!!.exists()) {
            videoFile!!.delete()
            videoFile = null
        }
        mCamera2Helper!!.setRecordListener(this)
        mCamera2Helper!!.startRecord()
    }

    override fun onResume() {
        super.onResume()
        // Returning to the fragment discards a previous recording, so only a video taken during
        // this visit is uploaded.
        if (videoFile != null && videoFile!!.exists()) {
            videoFile!!.delete()
            videoFile = null
        }
        mCamera2Helper!!.setRecordListener(this)
        mCamera2Helper!!.startRecord()
    }

    override fun submitContent(): Boolean {
        // With no editability value yet there is nothing to decide, so submission is allowed
        // without action.
        if (viewModel!!.isCanEdit.value == null) {
            return true
        }
        // Only an editable, unfinished step uploads; otherwise submission passes through
        // unchanged.
        if (viewModel!!.isCanEdit.value == true && viewModel!!.isFinished.value != true) {
            if (videoFile != null && videoFile!!.exists()) {
                viewModel!!.uploadResult(videoFile!!.absolutePath)
            } else {
                // No saved file yet, so recording is stopped and the upload happens when
                // onSavedRecord receives the file.
                mCamera2Helper!!.stopRecord()
            }
        }
        // Never blocks navigation.
        return true
    }

    private fun playRecordVideo(url: String?) {
        if (!url.isNullOrEmpty()) {
            val v = LayoutInflater.from(context).inflate(R.layout.dialog_record_player, null)
            val surfaceView = v.findViewById<SurfaceView>(R.id.surface_view)
            val dialog = CustomDialogBuilder(activity)
                    .setView(v)
                    .build()
            dialog.show()
            val player = MediaPlayer()
            try {
                player.setDataSource(context!!, Uri.parse(url))
                // The player is given the display only once the dialog's surface exists.
                surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
                    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                        player.setDisplay(surfaceHolder)
                    }

                    override fun surfaceChanged(
                            holder: SurfaceHolder, format: Int, width: Int, height: Int) {

                    }

                    override fun surfaceDestroyed(holder: SurfaceHolder) {

                    }
                })
                player.prepare()
                player.setOnPreparedListener { mp ->
                    player.start()
                    player.isLooping = false
                }
            } catch (e: IOException) {
                e.printStackTrace()
                player.release()
                dialog.dismiss()
                ToastUtil.show(e.message)
                return
            }

            // Dismissing the dialog stops playback and releases the player.
            dialog.setOnDismissListener { dialog1 ->
                player.stop()
                player.reset()
                player.release()
            }
        } else {
            // An empty or null location means no recorded file to play.
            ToastUtil.show("录制失败，视频文件不存在")
        }
    }
}
