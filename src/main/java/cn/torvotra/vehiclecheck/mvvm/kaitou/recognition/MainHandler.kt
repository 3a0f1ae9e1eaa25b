/*
 * Handler on the given looper that turns two message codes into ViewModel actions; every other
 * code is ignored.
 */
package cn.torvotra.vehiclecheck.mvvm.kaitou.recognition

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zensalin.libcore.utils.TTSHelper

internal class MainHandler(
    private val model: KTRecognitionViewModel,
    private val application: Application,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            // Asks the UI through a bus event to show the confirmation dialog and speaks a prompt
            // at the same time.
            8212 -> {
                model.sendBusEvent("show_line_sure_dialog")
                TTSHelper.speakText("请确认车辆信息")
            }

            8213 -> {
                // Drops any other queued 8213 messages first, so several posts lead to only one
                // reset.
                removeMessages(8213)
                model.resetInitStatus()
            }
        }
    }

}
