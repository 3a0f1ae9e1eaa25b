/*
 * Runs an alcohol test on a device attached to serial port /dev/ttyMT3 at 9600 baud, behind
 * AlcoholDeviceInterface. startCheck opens the port and sends two command frames. Each received
 * chunk is turned into hex text and appended to a shared StringBuffer, and then a message is
 * posted to a background HandlerThread. There DataHandler takes one frame at a time from the
 * buffer, answers the device or reports progress, and re-posts itself until no complete frame is
 * left. Callbacks are posted to the main looper, so callers get the single instance from get, set
 * a callback and then call startCheck.
 */
package cn.torvotra.vehiclecheck.devices.haylion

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
class HaylionAlcoholDeviceManager private constructor(val context: Context): AlcoholDeviceInterface
{
    companion object {

        var TAG = "HaylionAlcoholDeviceManager"
            private set
        private var instance: HaylionAlcoholDeviceManager? = null


        /**
         * 当同步完成之后，将自己的单例对象返回，可以用过此对象
         */
        @Synchronized
        fun get(ctx: Context): HaylionAlcoholDeviceManager {
            // The first Context passed is kept for good, and later calls ignore their ctx
            // argument.
            if (instance == null) {
                instance = HaylionAlcoholDeviceManager(ctx)
            }
            // The throw is never reached, because instance was assigned just above under the same
            // lock.
            return instance ?: throw NullPointerException()
        }
    }


    // Every use goes through ?., so events are dropped while no callback is set.
    private var checkCallback: AlcoholCheckCallback? = null

    override fun setCheckCallback(callback: AlcoholCheckCallback?) {
        checkCallback = callback
    }

    // Written by the serial listener and read by the handler thread, so a StringBuffer is used for
    // its per-call locking.
    private val stringBuffer: StringBuffer by lazy {
        StringBuffer()
    }

    private val mSerialPortManager by lazy {
        SerialPortManager()
    }

    // Bound to the main looper, so callback methods run on the UI thread.
    private val mHandler by lazy {
        Handler(context.mainLooper)
    }

    override fun startCheck() {
        // A port left open by an earlier check is closed before it is opened again.
        mSerialPortManager.closeSerialPort()
        // The listeners are set again on each call and replace the earlier ones.
        mSerialPortManager.setOnOpenSerialPortListener(object : OnOpenSerialPortListener{
            override fun onSuccess(device: File?) {
                Log.e(TAG, "设备已打开 ${device?.absolutePath}")
            }

            override fun onFail(device: File?, status: OnOpenSerialPortListener.Status?) {
                Log.e(TAG, "设备打开失败 ${device?.absolutePath}")
            }
        })
        mSerialPortManager.setOnSerialPortDataListener(object : OnSerialPortDataListener {
            override fun onDataReceived(bytes: ByteArray) {
                // 数据解析
                val receivedData = ByteUtil.BinaryToHexString(bytes)
                // A frame may arrive split across several reads, so text is buffered here and
                // parsed later.
                stringBuffer.append(receivedData)
                dataHandler.sendEmptyMessage(1)
            }

            override fun onDataSent(bytes: ByteArray) {

                Log.e(TAG, "发送数据 ${ByteUtil.BinaryToHexString(bytes)}")
            }

        })
        val status = mSerialPortManager.openSerialPort(File("/dev/ttyMT3"), 9600)
        // The result is only logged, and the commands below are sent whatever it is.
        Log.e(TAG, "串口打开是否成功：${status}")
//        启动贯通指令
        mSerialPortManager.sendBytes(ByteUtil.hexStringToBytes("7E013600010138"))
//        启动检测指令
        mSerialPortManager.sendBytes(ByteUtil.hexStringToBytes("7E013000010031"))

    }
    // Only sends the end command; the port stays open and the handler thread keeps running.
    override fun stopCheck() {
//        结束检测指令
        mSerialPortManager.sendBytes(ByteUtil.hexStringToBytes("7E013F00010040"))
    }

    // Created on first use, so one HandlerThread serves this instance and all parsing runs in
    // order on it.
    private val dataHandler by lazy {
        val thread = HandlerThread("alcohol-thread")
        thread.start()
        DataHandler(this, thread.looper)
    }

    private class DataHandler : Handler {
        val alcoholDeviceManager: HaylionAlcoholDeviceManager
        constructor(alcoholDeviceManager: HaylionAlcoholDeviceManager, looper: Looper) : super(looper) {
            this.alcoholDeviceManager = alcoholDeviceManager
        }
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                val indexOf = alcoholDeviceManager.stringBuffer.indexOf("7E01")
                if (indexOf >= 0) {
                    // Waits for more data while the 10 characters of header, command and length
                    // field aren't all present; the next onDataReceived posts again.
                    if (alcoholDeviceManager.stringBuffer.length < indexOf + 12) {
                        return
                    }
                    val command = alcoholDeviceManager.stringBuffer.substring(indexOf + 4, indexOf + 6)
                    val lengthField = alcoholDeviceManager.stringBuffer.substring(indexOf + 6, indexOf + 10)
                    // The length field is read as hex, so "0001" gives 1 byte, which is 2 hex
                    // characters of data.
                    val dataLength = lengthField.toInt(16) * 2
                    // With the header at 0 and dataLength 2, data is characters 10 to 12, sum is
                    // characters 12 to 14, and checkIndex is 14.
                    val checkIndex = indexOf + 10 + dataLength + 2
                    // A frame that is not yet complete stays in the buffer until more data
                    // arrives.
                    if (alcoholDeviceManager.stringBuffer.length >= checkIndex) {
                        val data = alcoholDeviceManager.stringBuffer.substring(indexOf + 10, indexOf + 10 + dataLength)
                        val sum = alcoholDeviceManager.stringBuffer.substring(indexOf + 10 + dataLength, indexOf + 10 + dataLength + 2)
                        // Deletes from 0, so any text before the header is discarded as well.
                        alcoholDeviceManager.stringBuffer.delete(0, checkIndex)
                        Log.e(TAG, "测试结果 command:$command dataLength:$dataLength data:$data sum:$sum")
                        if (command == "34") {  // 启动检测指令指令
                            // Answers by resending the same frame that startCheck sends second.
                            alcoholDeviceManager.mSerialPortManager.sendBytes(ByteUtil.hexStringToBytes("7E013000010031"))
                        } else if (command == "39") {  // 检测结果
                            val strData = ByteUtil.byte2int_m2l(ByteUtil.hexStringToBytes(data))
                            Log.e(TAG, "测试结果 $strData")
                            alcoholDeviceManager.mHandler.post {
                                alcoholDeviceManager.checkCallback?.onCheckSuccess(strData)
                                alcoholDeviceManager.checkCallback?.onStatusChanged(StatusEnum.CHECK_SUCCESS)
                            }
                            // A result ends the session with the end command.
                            alcoholDeviceManager.stopCheck()
                        } else if (command == "3A") {   // 模块状态指令
                            Log.e(TAG, "吹气中")
                        } else if (command == "3B") {   // 模块警告指令
                            // Other warning codes are only logged as the frame, with no callback.
                            if (data == "03") {
                                Log.e(TAG, "等待吹气")
                                alcoholDeviceManager.mHandler.post {
                                    alcoholDeviceManager.checkCallback?.onStatusChanged(StatusEnum.CHECKING)
                                }
                            } else if (data == "04") {
                                Log.e(TAG, "吹气超时，检测失败")
                                alcoholDeviceManager.mHandler.post {
                                    alcoholDeviceManager.checkCallback?.onStatusChanged(StatusEnum.CHECK_TIMEOUT)
                                }
                                alcoholDeviceManager.stopCheck()
                            }
                        }
                        // Re-posts to parse another frame that may already be buffered.
                        alcoholDeviceManager.dataHandler.sendEmptyMessage(1)
                    }

                }
            }catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "检测失败")
                alcoholDeviceManager.mHandler.post {
                    alcoholDeviceManager.checkCallback?.onStatusChanged(StatusEnum.CHECK_ERROR)
                }
            }
        }
    }

    // Has no effect for this device, whose port path is fixed in startCheck.
    override fun setRemoteDevice(address: String) {
    }
}
