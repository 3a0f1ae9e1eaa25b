/*
 * Drives a breath alcohol tester over serial port /dev/ttySAC3 at 9600 baud and reports its
 * progress through an AlcoholCheckCallback. startCheck registers listeners, opens the port and
 * sends a fixed start command. Each received chunk becomes a hex string and goes to DataHandler on
 * a background HandlerThread. DataHandler matches fixed markers in that chunk and posts status
 * changes and the parsed result to the callback on the main thread through mHandler. After a
 * result is parsed it calls stopCheck, which sends a fixed stop command.
 */
package cn.torvotra.vehiclecheck.devices.well

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log

import cn.torvotra.vehiclecheck.devices.callback.AlcoholCheckCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.AlcoholDeviceInterface
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil

import com.kongqw.serialportlibrary.SerialPortManager
import com.kongqw.serialportlibrary.listener.OnOpenSerialPortListener
import com.kongqw.serialportlibrary.listener.OnSerialPortDataListener

import java.io.File

@SuppressLint("LongLogTag")
class WellAlcoholDeviceManager private constructor(val context: Context) :
    AlcoholDeviceInterface {
    /**
     * Read from the main-thread posts only, so a callback set after startCheck still receives
     * later events.
     */
    private var checkCallback: AlcoholCheckCallback? = null

    companion object {
        val TAG = "WellAlcoholDeviceManager"

        private var instance: WellAlcoholDeviceManager? = null

        /**
         * Synchronized lazy singleton: only the Context passed on the first call is kept, and
         * later calls ignore their argument.
         */
        @Synchronized
        fun get(ctx: Context): WellAlcoholDeviceManager {
            if (instance == null) {
                instance = WellAlcoholDeviceManager(ctx)
            }
            return instance ?: throw NullPointerException()
        }
    }

    override fun setCheckCallback(callback: AlcoholCheckCallback?) {
        checkCallback = callback
    }

    private val stringBuffer: StringBuffer by lazy { StringBuffer() }
    private val mSerialPortManager: SerialPortManager by lazy { SerialPortManager() }

    override fun startCheck() {
        // Both listeners are registered before openSerialPort, so open results and early data are
        // not missed.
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
                val s = ByteUtil.BinaryToHexString(bytes)
                Log.e(TAG, "收到数据 " + s)
                stringBuffer.append(s)
                // The message carries only this chunk's hex string, so a marker split across two
                // reads is never matched.
                dataHandler.sendMessage(dataHandler.obtainMessage(1, s))
            }

            override fun onDataSent(bytes: ByteArray) {
                Log.e(TAG, "发送数据 " + ByteUtil.BinaryToHexString(bytes))
            }
        })

        mSerialPortManager.closeSerialPort()
        val open = mSerialPortManager.openSerialPort(File("/dev/ttySAC3"), 9600)
        Log.e(TAG, "串口打开是否成功：$open")
        if (!open) {
            return
        }

        // The start command is sent right after a successful open.
        mSerialPortManager.sendBytes(ByteUtil.hexStringToBytes("F5A398FA"))

        // Posted through the main looper so the callback runs on the UI thread.
        mHandler.post { checkCallback?.onStatusChanged(StatusEnum.CONNECTION_SUCCESS) }
    }

    override fun stopCheck() {
        mSerialPortManager.sendBytes(ByteUtil.hexStringToBytes("F5A69BFA"))
    }

    private val mHandler: Handler by lazy { Handler(context.mainLooper) }
    /**
     * The HandlerThread is created and started on first access, which is the first received chunk.
     */
    private val dataHandler: DataHandler by lazy {
        HandlerThread("alcohol-thread").run {
            start()

            DataHandler(this@WellAlcoholDeviceManager, this.looper)
        }
    }

    private class DataHandler(
        val alcoholDeviceManager: WellAlcoholDeviceManager,
        looper: Looper
    ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // A null or empty chunk is ignored.
                    val obj = msg.obj as String?
                    if (obj.isNullOrEmpty()) {
                        return
                    }
                    // Branches are tested in order and the first match wins, so a chunk holding
                    // several markers fires only the earliest one listed.
                    if (obj.contains("F551FA")) {
                        Log.e(TAG, "准备好检测")

                        alcoholDeviceManager.mHandler.post {
                            alcoholDeviceManager.checkCallback?.onStatusChanged(StatusEnum.CHECKING)
                        }
                    } else if (obj.contains("F553FA")) {
                        Log.e(TAG, "准备检测到吹气")
                    } else if (obj.contains("F554FA")) {
                        Log.e(TAG, "吹气时间满")
                    } else if (obj.contains("F557FA")) {
                        Log.e(TAG, "吹气中断")

                        alcoholDeviceManager.mHandler.post {
                            alcoholDeviceManager.checkCallback?.onStatusChanged(StatusEnum.CHECK_INTERRUPT)
                        }
                    } else if (obj.contains("F554FA")) {
                        Log.e(TAG, "吹气时间满")
                    } else if (obj.contains("F555FA")) {
                        Log.e(TAG, "吹气采样成功")
                    } else if (obj.contains("F556")) {
                        Log.e(TAG, "浓度结果" + obj)

                        try {
                            // The four characters after the prefix are read as a decimal number
                            // and divided by ten. For example, chunk "F5560352FA" leaves "0352FA",
                            // which gives 352 and then 35. A tail of four characters or fewer
                            // gives null, and hex letters make parseInt throw, which the empty
                            // catch swallows.
                            val result = obj.substringAfter("F556").let {
                                if (it.length > 4) {
                                    val s = it.substring(0, 4)
                                    Integer.parseInt(s) / 10
                                } else {
                                    null
                                }
                            }

                            result?.run {
                                Log.e(TAG, "检测结果 ${result}mg/100mL")
                                // The result is delivered before CHECK_SUCCESS, both on the main
                                // thread.
                                alcoholDeviceManager.mHandler.post {
                                    alcoholDeviceManager.checkCallback?.onCheckSuccess(this)
                                    alcoholDeviceManager.checkCallback?.onStatusChanged(StatusEnum.CHECK_SUCCESS)
                                }

                                // Runs on the data thread, so the stop command goes out right
                                // after the posts are queued.
                                alcoholDeviceManager.stopCheck()
                            }
                        } catch (_: Exception) {
                        }
                    }
                }
            }
        }
    }

    override fun setRemoteDevice(address: String) {

    }
}
