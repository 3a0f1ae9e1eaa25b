/*
 * Polls a serial card reader and reports card numbers through an ICCardCallback. startCheck
 * installs the listeners, opens the port, sets the checking flag and starts sendCheckCMD.
 * sendCheckCMD sends the query frame and reschedules itself on the main-looper Handler. Replies
 * that match the header yield an eight-hex-digit card id, which is posted to the callback with a
 * null second argument. stopCheck clears the flag, which ends the polling chain, and closes the
 * port.
 */
package cn.torvotra.vehiclecheck.devices.haylion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log

import cn.torvotra.vehiclecheck.devices.callback.ICCardCallback
import cn.torvotra.vehiclecheck.devices.interfaces.ICCardInterface
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil

import com.kongqw.serialportlibrary.SerialPortManager
import com.kongqw.serialportlibrary.listener.OnOpenSerialPortListener
import com.kongqw.serialportlibrary.listener.OnSerialPortDataListener

import java.io.File

class HaylionICCardDeviceManager private constructor(val context: Context) :
    ICCardInterface {
    private val TAG = "HaylionICCardDeviceManager"
    private val mHandler: Handler by lazy {
        Handler(context.mainLooper)
    }

    private val mSerialPortManager: SerialPortManager by lazy {
        SerialPortManager()
    }

    private val mPollRunnable = Runnable { sendCheckCMD() }

    /**
     * Gates the polling loop. It is set before the first sendCheckCMD call, which would otherwise
     * return at once, and cleared by stopCheck.
     */
    private var isChecking = false

    private var checkCallback: ICCardCallback? = null

    override fun startCheck(act: Activity) {
        mSerialPortManager.setOnOpenSerialPortListener(object : OnOpenSerialPortListener {
            override fun onSuccess(device: File?) {
                Log.e(TAG, "设备已打开 ${device?.absolutePath}")
            }

            override fun onFail(device: File?, status: OnOpenSerialPortListener.Status?) {
                Log.e(TAG, "设备打开失败 ${device?.absolutePath}")
            }

        })
        mSerialPortManager.setOnSerialPortDataListener(object : OnSerialPortDataListener {
            override fun onDataReceived(bytes: ByteArray) {
                Log.e(TAG, "收到数据 ${String(bytes)}")
                val str = ByteUtil.BinaryToHexString(bytes)
                // Eighteen hex characters are nine bytes, the fewest that substring(10, 18) needs.
                // For a reply whose hex is "AA00060000" followed by "12345678", cardId is
                // "12345678", which is bytes 5 to 8 of the frame.
                if (str.length >= 18) {
                    // The card number follows the "AA00060000" response header
                    if (str.startsWith("AA00060000")) {
                        val cardId = str.substring(10, 18)
                        // The callback is posted so it runs on the main looper rather than on the
                        // listener's thread.
                        mHandler.post {
                            checkCallback?.callback(
                                cardId,
                                null
                            )
                        }
                    }
                }
            }

            override fun onDataSent(bytes: ByteArray) {
                Log.e(TAG, "发送数据 ${ByteUtil.BinaryToHexString(bytes)}")
            }

        })
        mSerialPortManager.openSerialPort(File("/dev/ttyMT2"), 9600)
        isChecking = true
        sendCheckCMD()
    }

    override fun onNewIntent(intent: Intent?) {

    }

    override fun setCallback(callback: ICCardCallback?) {
        checkCallback = callback
    }

    override fun stopCheck() {
        isChecking = false
        mHandler.removeCallbacks(mPollRunnable)
        mSerialPortManager.closeSerialPort()
    }


    // Polls the card reader every 500 ms while checking
    private fun sendCheckCMD() {
        // stopCheck removes any queued run; a run that still fires after the flag is cleared
        // returns here. No further command is sent, and the chain ends.
        if (!isChecking) return
        mSerialPortManager.sendBytes(ByteUtil.hexStringToBytes("AA000325260000BB"))
        mHandler.postDelayed(mPollRunnable, 500L)
    }

    companion object {
        /**
         * Synchronized on the companion so that concurrent first calls create one instance. Later
         * calls ignore ctx.
         */
        @Synchronized
        fun get(ctx: Context): HaylionICCardDeviceManager {
            if (instance == null) {
                instance = HaylionICCardDeviceManager(ctx)
            }
            return instance!!
        }

        private var instance: HaylionICCardDeviceManager? = null
    }

}
