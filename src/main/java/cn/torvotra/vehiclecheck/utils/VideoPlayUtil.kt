/*
 * Plays a recorded video inside a dialog. playRecordVideo inflates a layout holding a SurfaceView,
 * shows the dialog and builds a MediaPlayer on the given URI. The surface callback attaches the
 * player's display once a surface exists, and dismissing the dialog stops and resets the player.
 */
package cn.torvotra.vehiclecheck.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import cn.torvotra.vehiclecheck.R

import com.zensalin.libcore.dialog.CustomDialogBuilder
import com.zensalin.libcore.utils.ToastUtil

import java.io.IOException

class VideoPlayUtil {
    companion object {
        fun playRecordVideo(activity: Activity, url: String?){
            // Null or empty input only shows a toast and returns; no dialog or player is created.
            if (url.isNullOrEmpty()) {
                ToastUtil.show("录制失败，视频文件不存在")
                return
            }

            val context = activity as Context

            val view: View =
                LayoutInflater.from(context).inflate(R.layout.dialog_record_player, null)

            val surfaceView = view.findViewById(R.id.surface_view) as SurfaceView
            val dialog: Dialog = CustomDialogBuilder(context)
                .setView(view)
                .build()
            // The dialog appears before the player is set up; a failure below closes it again.
            dialog.show()

            val player = MediaPlayer()
            try {
                player.setDataSource(activity, Uri.parse(url))
                surfaceView.getHolder()
                    .addCallback(object : SurfaceHolder.Callback {
                        override fun surfaceCreated(holder: SurfaceHolder) {
                            // Output goes to this holder only after the surface exists; the size
                            // and destroy callbacks do nothing.
                            player.setDisplay(holder)
                        }

                        override fun surfaceChanged(
                            holder: SurfaceHolder,
                            format: Int,
                            width: Int,
                            height: Int
                        ) {

                        }

                        override fun surfaceDestroyed(holder: SurfaceHolder) {

                        }

                    })
                // prepare is synchronous and throws IOException for an unreadable source, which
                // the catch prints before releasing the player and closing the dialog.
                player.prepare()
                player.setOnPreparedListener(MediaPlayer.OnPreparedListener { // TODO 自己决定是否添加播放滚动条
                    player.start()
                    player.setLooping(false)
                })
            } catch (e: IOException) {
                e.printStackTrace()
                player.release()
                dialog.dismiss()
                return
            }
            // Stopping and resetting on dismiss keeps playback from running after the dialog
            // closes.
            dialog.setOnDismissListener(DialogInterface.OnDismissListener { di ->
                player.stop()
                player.reset()
                player.release()
            })
        }
    }



}
