/*
 * Drives a serial-port forehead thermometer. startCheck opens the port and sends a measure command
 * every 500 ms on the main looper. It parses in-range readings out of the replies. After twelve
 * such readings it drops the extremes, averages the rest, stops polling and hands the result to
 * the TemperatureCallback on the main thread. The isChecking flag is shared by startCheck,
 * stopCheck and the polling loop, and clearing it ends the repeating command.
 */
package cn.torvotra.vehiclecheck.devices.haylion

import android.content.Context
import android.os.Handler
import android.util.Log
import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil
import com.kongqw.serialportlibrary.SerialPortManager
import com.kongqw.serialportlibrary.listener.OnOpenSerialPortListener
import com.kongqw.serialportlibrary.listener.OnSerialPortDataListener
import java.io.File

class HaylionTempDeviceManager private constructor(val context: Context) :
    TemperatureDeviceInterface {

    private val TAG = "HaylionTempDeviceManager"

    companion object {
        /**
         * Created by the first get call; later calls return it and ignore their context argument.
         */
        private lateinit var instance: HaylionTempDeviceManager

        @Synchronized
        fun get(ctx: Context): HaylionTempDeviceManager {
            if (!this::instance.isInitialized) {
                instance = HaylionTempDeviceManager(ctx)
            }
            return instance
        }
    }

    override fun setRemoteDevice(address: String) {
        //not required
    }

    override fun setAmbientTemperature(temp: Float?) {
        //not required
    }

    /**
     * The polling loop and every callback call run through this handler, so callbacks arrive on
     * the main thread.
     */
    private val mHandler : Handler by lazy { Handler(context.mainLooper) }
    private val mSerialPortManager: SerialPortManager by lazy { SerialPortManager() }

    private var checkCallback: TemperatureCallback? = null
    override fun setCheckCallback(callback: TemperatureCallback?) {
        this.checkCallback = callback
    }

    /**
     * Holds the in-range readings for one check.
     */
    private val tempList = mutableListOf<Double>()
    override fun startCheck() {
        // 监听串口打开状态
        mSerialPortManager.setOnOpenSerialPortListener(object : OnOpenSerialPortListener {

            override fun onSuccess(device: File?) {
                Log.e(TAG, "设备已打开 ${device?.absolutePath}")
            }

            override fun onFail(device: File?, status: OnOpenSerialPortListener.Status?) {
                Log.e(TAG, "设备打开失败 ${device?.absolutePath}")
            }
        })

        mSerialPortManager.setOnSerialPortDataListener(object : OnSerialPortDataListener{
            override fun onDataReceived(bytes: ByteArray) {
                Log.e(TAG, "收到数据 ${String(bytes)}")

                val recv: String = String(bytes)
                if (recv.startsWith("Ambient Temperature=")) {
                    Log.e(TAG, "环境温度为 $recv")
                } else if (recv.startsWith("Forehead Temperature:")) {
                    val str = recv.substring("Forehead Temperature:".length)

                    // The device reports tenths of a degree, so a payload of " 365" becomes 36.5.
                    val temp = (str.trim().toIntOrNull() ?: return) / 10.0
                    Log.e(TAG, "体温测量结果为 $temp")

                    // Both bounds are exclusive, so readings of exactly 34.0 or 42.0 are
                    // discarded.
                    if (temp > 34 && temp < 42) {
                        Log.e(TAG, "体温测量结果在有效范围内")
                        tempList.add(temp)

                        // Twelve sorted readings go through subList(1, 11), which drops the lowest
                        // and highest and averages the middle ten. For example, ten readings of
                        // 36.5 plus 34.1 and 41.9 give 36.5.
                        if (tempList.size >= 12) {
                            tempList.sort()
                            val finalTemp = tempList.subList(1, tempList.size-1).average()
                            // Stopping here clears isChecking, so the pending poll sends nothing
                            // more.
                            stopCheck()
                            mHandler.post {
                                checkCallback?.onCheckSuccess(finalTemp.toFloat())
                                checkCallback?.onStatusChanged(StatusEnum.CHECK_SUCCESS)
                            }
                        }
                    }

                }
            }

            override fun onDataSent(bytes: ByteArray) {
                Log.e(TAG, "发送数据 ${ByteUtil.BinaryToHexString(bytes)}")
            }
        })
        // Cleared before opening so readings from an earlier check never count toward this one.
        tempList.clear()
        if (!mSerialPortManager.openSerialPort(File("/dev/ttyMT1"), 115200)) {
            return
        }

        // Posted only when openSerialPort reports that the port opened.
        mHandler.post {
            checkCallback?.onStatusChanged(StatusEnum.CONNECTION_SUCCESS)
        }
        // Must be set before sendCheckCMD, which returns at once while the flag is false.
        isChecking = true
        sendCheckCMD()
    }

    private var isChecking = false
    private val pollRunnable = Runnable { sendCheckCMD() }
    override fun stopCheck() {
        // The sendCheckCMD already scheduled on the handler is removed, so it neither sends nor
        // reschedules.
        isChecking = false
        mHandler.removeCallbacks(pollRunnable)
        mSerialPortManager.closeSerialPort()
    }

    /**
     * Sends the command and reschedules itself 500 ms later on the main handler, repeating until
     * isChecking is false.
     */
    private fun sendCheckCMD() {
        if (!isChecking) {
            return
        }
        mSerialPortManager?.sendBytes("VCMD=FHT".toByteArray())
        mHandler.postDelayed(pollRunnable, 500 )
    }
}
