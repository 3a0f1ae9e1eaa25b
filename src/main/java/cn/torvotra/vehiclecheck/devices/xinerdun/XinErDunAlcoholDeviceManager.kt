/*
 * Reads a breath-alcohol value from a serial device and reports it to a callback on the main
 * thread. startCheck registers listeners, opens the port, sends a fixed command frame and posts
 * connection and checking status. Each received chunk is turned into hex text, appended to a
 * shared buffer, and followed by a message to DataHandler. DataHandler runs on its own thread,
 * finds a frame header in that buffer, extracts the value, clears the buffer, posts the result to
 * the main looper and sends the stop frame.
 */
package cn.torvotra.vehiclecheck.devices.xinerdun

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
import java.io.IOException

@SuppressLint("LongLogTag")
class XinErDunAlcoholDeviceManager private constructor(val context: Context) :
    AlcoholDeviceInterface {

    companion object {
        private var instance: XinErDunAlcoholDeviceManager? = null
        val TAG = "XinerdunAlcoholDeviceManager"

        /**
         * Only the first context is stored; later calls return that same instance and ignore their
         * argument.
         */
        @Synchronized
        operator fun get(ctx: Context): XinErDunAlcoholDeviceManager {
            if (null == instance) {
                instance = XinErDunAlcoholDeviceManager(ctx)
            }
            return instance!!
        }
    }

    private var checkCallback: AlcoholCheckCallback? = null
    /**
     * Posts to the main looper, so every callback method runs on the UI thread.
     */
    private val mHandler by lazy { Handler(context.mainLooper) }
    /**
     * The background thread starts lazily, on the first received chunk, and its looper serves
     * every later parse message.
     */
    private val dataHandler by lazy {
        val handlerThread = HandlerThread("alcohol-thread")
        handlerThread.start()
        DataHandler(this, handlerThread.looper)
    }
    /**
     * Holds received data as hex text with two characters per byte, so all lengths and offsets
     * below count characters. StringBuffer serializes single calls from the data callback and the
     * handler thread.
     */
    private val stringBuffer by lazy { StringBuffer() }

    private val mSerialPortManager by lazy { SerialPortManager() }

    override fun setCheckCallback(callback: AlcoholCheckCallback?) {
        checkCallback = callback
    }

    override fun startCheck() {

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

                val result = ByteUtil.BinaryToHexString(bytes)

                stringBuffer.append(result)
                dataHandler.sendEmptyMessage(1)
            }

            override fun onDataSent(bytes: ByteArray) {
                Log.e(TAG, "发送数据 ${ByteUtil.BinaryToHexString(bytes)}")
            }
        })

        // If the port cannot be opened, no command is sent and no status is posted.
        mSerialPortManager.closeSerialPort()
        val openSuccess = mSerialPortManager.openSerialPort(File("/dev/ttyS1"), 9600)
        Log.e(TAG, "串口打开是否成功：$openSuccess")
        if (!openSuccess) {
            return
        }

        mSerialPortManager.sendBytes(ByteUtil.hexStringToBytes("AB03990047"))


        // Both statuses are posted in one runnable, so the callback always sees CONNECTION_SUCCESS
        // right before CHECKING.
        mHandler.post(object : Runnable {
            override fun run() {
                checkCallback?.onStatusChanged(StatusEnum.CONNECTION_SUCCESS)
                checkCallback?.onStatusChanged(StatusEnum.CHECKING)
            }
        })

    }

    override fun setRemoteDevice(address: String) {

    }

    /**
     * Sends a fixed command frame over the already open port.
     */
    override fun stopCheck() {
        mSerialPortManager.sendBytes(ByteUtil.hexStringToBytes("AB03EE009C"))
    }

    private class DataHandler(
        val alcoholDeviceManager: XinErDunAlcoholDeviceManager,
        looper: Looper
    ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {

                // Received hex data is buffered until a frame starting with AA22 is complete
                if (alcoholDeviceManager.stringBuffer.length >= 12) {
                    // Any text before the header is dropped from the payload but stays in the
                    // buffer until the clear below.
                    val index = alcoholDeviceManager.stringBuffer.indexOf("AA22")
                    if (index >= 0) {
                        val payload =
                            alcoholDeviceManager.stringBuffer.substring(index)
                        // The payload must have more than 44 characters (at least 23 bytes from
                        // the header). Characters 20 to 23 are bytes 10 and 11, which byte2int_l2m
                        // turns into the reported value.
                        if (payload.length > 44) {
                            val temp = payload.substring(20, 24)
                            val iTempValue =
                                ByteUtil.byte2int_l2m(ByteUtil.hexStringToBytes(temp))
                            Log.e(TAG, "酒精值：$iTempValue")

                            // The whole buffer is emptied, including any characters after this
                            // frame, so the next frame is searched from scratch.
                            alcoholDeviceManager.stringBuffer.delete(0,
                                alcoholDeviceManager.stringBuffer.length)

                            alcoholDeviceManager.mHandler.post(object : Runnable {
                                override fun run() {
                                    alcoholDeviceManager.checkCallback?.onCheckSuccess(
                                        iTempValue)
                                    alcoholDeviceManager.checkCallback?.onStatusChanged(
                                        StatusEnum.CHECK_SUCCESS)
                                }
                            })

                            // The stop frame goes out from the handler thread right after the
                            // result is queued for the main thread.
                            alcoholDeviceManager.stopCheck()
                        } else {
                            // The message is queued again, so the buffer is checked once more as
                            // further chunks arrive.
                            alcoholDeviceManager.dataHandler.sendEmptyMessage(1)
                        }
                    } else {
                        alcoholDeviceManager.dataHandler.sendEmptyMessage(1)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
