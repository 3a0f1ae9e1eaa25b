/*
 * Drives an alcohol tester on serial port /dev/ttyS4 at 9600 baud, polling it with a check frame
 * and turning its hex-encoded replies into status and result callbacks. startCheck opens the port
 * and queues message 1000, which the DataHandler thread answers by sending the poll frame and
 * rescheduling itself every 400 ms while isChecking is true. Each serial read is appended as hex
 * text to stringBuffer and queues message 1, so frames are parsed on that same thread. Callbacks
 * are posted to the main looper, and stopCheck sends a stop frame and closes the port 2 seconds
 * later through message 2000.
 */
package cn.torvotra.vehiclecheck.devices.lenz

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
import com.common.pos.api.util.posutil.TPS980PosUtil
import com.kongqw.serialportlibrary.SerialPortManager
import com.kongqw.serialportlibrary.listener.OnOpenSerialPortListener
import com.kongqw.serialportlibrary.listener.OnSerialPortDataListener
import java.io.File

@SuppressLint("LongLogTag")
class LenzAlcoholDeviceManager private constructor(val context: Context) : AlcoholDeviceInterface {

    private var checkCallback: AlcoholCheckCallback? = null
    private var isChecking = false
    /**
     * Filled by the serial listener and consumed by DataHandler; parsing deletes each handled
     * frame from the front so the next search starts with unread text.
     */
    private val stringBuffer by lazy { StringBuffer() }
    private val mSerialPortManager by lazy { SerialPortManager() }
    /**
     * Main-thread handler used for every callback and for reading and writing deviceStatus in the
     * reply branches.
     */
    private val mHandler by lazy { Handler(context.mainLooper) }
    /**
     * Created on first use, this starts one HandlerThread whose looper runs polling, port closing
     * and frame parsing in order, so those steps never overlap each other.
     */
    private val dataHandler by lazy {
        HandlerThread("alcohol-thread").apply { start() }.let {
            DataHandler(it.looper)
        }
    }

    companion object {
        val TAG = "LenzAlcoholDeviceManager"
        private var instance: LenzAlcoholDeviceManager? = null

        @Synchronized
        fun get(ctx: Context): LenzAlcoholDeviceManager {
            if (instance == null) {
                instance = LenzAlcoholDeviceManager(ctx)
            }
            return instance!!
        }
    }

    override fun setRemoteDevice(address: String) {
        // do nothing
    }

    override fun setCheckCallback(callback: AlcoholCheckCallback?) {
        this.checkCallback = callback
    }

    override fun startCheck() {
        // Drops any pending close (2000) from an earlier stopCheck, which would otherwise close
        // the port opened here about 2 seconds later.
        dataHandler.removeCallbacksAndMessages(null)
        deviceStatus = StatusEnum.IDLE
        isChecking = true
        mSerialPortManager.setOnOpenSerialPortListener(object : OnOpenSerialPortListener {
            override fun onSuccess(device: File?) {
                Log.e(TAG, "设备已打开 ${device?.absolutePath}")
            }

            override fun onFail(device: File?, status: OnOpenSerialPortListener.Status?) {
                Log.e(TAG, "设备打开失败 ${device?.absolutePath}")
            }
        })
          .setOnSerialPortDataListener(object : OnSerialPortDataListener {
              override fun onDataReceived(bytes: ByteArray) {
                  val dataReceived= ByteUtil.BinaryToHexString(bytes)

                  stringBuffer.append(dataReceived)
                  // Every chunk triggers one parse attempt; a partial frame just waits in the
                  // buffer for the next chunk.
                  dataHandler.sendEmptyMessage(1)
              }

              override fun onDataSent(bytes: ByteArray) {
                  // RS485 status is set to 1 in sendCommand before writing and set back to 0 here,
                  // after a 7 ms pause on the listener's thread.
                  Thread.sleep(7)
                  TPS980PosUtil.setRs485Status(0)
              }
          })
        mSerialPortManager.closeSerialPort()
        val result = mSerialPortManager.openSerialPort(File("/dev/ttyS4"), 9600)
        Log.e(TAG, "串口打开是否成功：${result}")
        sendCheckComman()
    }

    override fun stopCheck() {
        isChecking = false
        dataHandler.removeCallbacksAndMessages(null)
        sendStopCheckCommand()
        deviceStatus = StatusEnum.IDLE
    }

    /**
     * 发送检测命令
     */
    private fun sendCheckComman() {
        // Starts the polling loop; the 1000 branch of DataHandler keeps it going until isChecking
        // is false.
        dataHandler.sendEmptyMessage(1000)
    }

    /**
     * 发送停止命令
     */
    private fun sendStopCheckCommand() {
        sendCommand("7E0140000100")
        // The delay gives the stop frame time to go out before message 2000 closes the port.
        dataHandler.sendEmptyMessageDelayed(2000, 2000)
    }

    private fun sendCommand(command: String) {
        TPS980PosUtil.setRs485Status(1)
        mSerialPortManager.sendBytes(ByteUtil.hexStringToBytes(createCommand(command)))
    }

    /**
     * Remembers the last reported state so that repeated status replies cause one onStatusChanged
     * per change.
     */
    private var deviceStatus = StatusEnum.IDLE

    inner class DataHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1000) {
                if (!isChecking) {
                    return
                }
                sendCommand("7E0130000100")
                // Removing queued 1000 messages before scheduling keeps a single polling chain
                // even if the loop was started twice.
                dataHandler.removeMessages(1000)
                dataHandler.sendEmptyMessageDelayed(1000, 400)
                return
            } else if (msg.what == 2000) {
                mSerialPortManager.closeSerialPort()
                return
            }
            try {
                // The frame layout is "7E01", a 2-character command, a 4-character length, the
                // data, then the checksum text.
                var start = stringBuffer.indexOf("7E01")
                if (start < 0) {
                    return
                }
                if (stringBuffer.length < start + 12) {
                    return
                }
                val command = stringBuffer.substring(start + 4, start + 6)
                val lenString = stringBuffer.substring(start + 6, start + 10)
                // The length field is read as hex and doubled because each byte is two hex
                // characters; "0002" gives 4 characters of data.
                val dataLength = (lenString.toIntOrNull(16)?.takeIf { it >= 0 } ?: run {
                    stringBuffer.delete(0, start + 4)
                    dataHandler.sendEmptyMessage(1)
                    throw NumberFormatException(lenString)
                }) * 2
                // Waits until the text extends past the checksum's first character; with start 0
                // and dataLength 4 at least 16 characters are needed.
                if (stringBuffer.length <= start + 10 + dataLength + 1) {
                    return
                }
                val data = stringBuffer.substring(start + 10, start + 10 + dataLength)
                val sum = stringBuffer.substring( start + 10 + dataLength, start + 10 + dataLength + 2)
                val expected = computeCSNum(stringBuffer.substring(start + 4, start + 10 + dataLength))
                // Also discards any text before the "7E01" marker, so unframed bytes are dropped.
                stringBuffer.delete(0, start + 10 + dataLength + 2)

                Log.d(TAG, "收到命令 command:$command dataLength:$dataLength data:$data sum:$sum")
                if (!sum.equals(expected, ignoreCase = true)) {
                    dataHandler.sendEmptyMessage(1)
                    return
                }
                if (command == "EE") {
                    stopCheck()
                    mHandler.post {
                        checkCallback?.onStatusChanged(StatusEnum.CHECK_ERROR)
                    }
                } else if (command == "34") {
                    // A result ends the session first, which stops polling and schedules the port
                    // to close.
                    stopCheck()
                    val value = ByteUtil.hexStringToBytes(data)
                    // The data hex is turned back into bytes and combined into one integer reading
                    // that is passed to onCheckSuccess.
                    val result = ByteUtil.byte2int_m2l(value)
                    Log.e(TAG, "测试结果 ${result}")
                    mHandler.post {
                        checkCallback?.onCheckSuccess(result)
                        checkCallback?.onStatusChanged(StatusEnum.CHECK_SUCCESS)
                    }

                } else if (command == "32") {
                    if (data == "0100") {
                        Log.e(TAG, "等待测试")
                        mHandler.post {
                            if (deviceStatus != StatusEnum.CONNECTION_SUCCESS) {
                                deviceStatus = StatusEnum.CONNECTION_SUCCESS
                                checkCallback?.onStatusChanged(StatusEnum.CONNECTION_SUCCESS)
                            }
                        }
                    } else if (data == "0300") {
                        Log.e(TAG, "请吹气")
                        mHandler.post {
                            if (deviceStatus != StatusEnum.CHECKING) {
                                deviceStatus = StatusEnum.CHECKING
                                checkCallback?.onStatusChanged(StatusEnum.CHECKING)
                            }
                        }
                    } else if (data == "0400") {
                        Log.e(TAG, "吹气成功")
                    } else if (data == "0200") {
                        Log.e(TAG, "检测失败")
                        mHandler.post {
                            if (deviceStatus != StatusEnum.CHECK_TIMEOUT) {
                                deviceStatus = StatusEnum.CHECK_TIMEOUT
                                checkCallback?.onStatusChanged(StatusEnum.CHECK_TIMEOUT)
                            }
                        }
                        // A failed test ends polling here, while the port is left open.
                        dataHandler.removeCallbacksAndMessages(null)
                        isChecking = false
                    }
                }
                // Queues another parse in case the buffer already holds a further complete frame.
                dataHandler.sendEmptyMessage(1)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "检测失败")
                // Any parse failure reports CHECK_ERROR; for unusable length text the frame marker
                // is removed first so parsing moves on.
                mHandler.post {
                    checkCallback?.onStatusChanged(StatusEnum.CHECK_ERROR)
                }
            }
        }
    }

    /**
     *  生成指令
     */
    fun createCommand(command: String): String {
        // Skips the 4-character "7E01" header so the checksum covers command, length and data
        // only.
        val data = command.substring(4)
        val sum = computeCSNum(data)
        return command + sum
    }

    /**
     *  生成校验和
     */
    fun computeCSNum(param: String?): String? {
        // For "30000100" the bytes 0x30, 0x00, 0x01, 0x00 add up to 0x31.
        val bs: ByteArray = ByteUtil.hexStringToBytes(param)
        var sum = 0
        for (b in bs) {
            sum += b
        }
        // Bytes above 0x7F add as negative values, yet keeping the low 8 bits gives the same
        // result as an unsigned sum modulo 256.
        return ByteUtil.byte2String(sum.toByte())
    }
}
