/*
 * Drives a blood-pressure monitor over a serial port and reports readings through a
 * BloodPressureCallback. startCheck installs the open and data listeners, opens the port, then
 * posts connection and checking status. Each received chunk goes to dataHandler, which parses a
 * matching frame and posts the readings followed by CHECK_SUCCESS. stopCheck closes the port, and
 * one shared instance comes from get.
 */
package cn.torvotra.vehiclecheck.devices.haylion

import android.content.Context
import android.os.Handler
import android.util.Log

import cn.torvotra.vehiclecheck.devices.callback.BloodPressureCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.BloodPressureDeviceInterface
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil

import com.kongqw.serialportlibrary.SerialPortManager
import com.kongqw.serialportlibrary.listener.OnOpenSerialPortListener
import com.kongqw.serialportlibrary.listener.OnSerialPortDataListener

import java.io.File

class HaylionBloodPressureDeviceManager private constructor(val context: Context) :
    BloodPressureDeviceInterface {
    private val TAG = "HaylionBloodPressureDeviceManager"
    /**
     * Built on the main looper, so every checkCallback call posted through it runs on the main
     * thread.
     */
    private val mHandler: Handler by lazy {
        Handler(context.mainLooper)
    }

    private val mSerialPortManager: SerialPortManager by lazy {
        SerialPortManager()
    }

    private var checkCallback: BloodPressureCallback? = null

    override fun setCheckCallback(callback: BloodPressureCallback?) {
        checkCallback = callback
    }

    override fun setRemoteDevice(address: String) {
    }

    /**
     * Listeners are set before openSerialPort so that the open outcome and any incoming data reach
     * them. The returned flag is logged, and both status updates are posted in this order only
     * when the port opened.
     */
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
                Log.e(TAG, "收到数据 ${ByteUtil.BinaryToHexString(bytes)}")
                dataHandler(bytes)
            }

            override fun onDataSent(bytes: ByteArray) {
                Log.e(TAG, "发送数据 ${ByteUtil.BinaryToHexString(bytes)}")
            }

        })
        mSerialPortManager.closeSerialPort()
        val openBodyInfoRemoteSuccess =
            mSerialPortManager.openSerialPort(File("/dev/ttyMT0"), 9600)
        Log.e(TAG, "串口打开是否成功：$openBodyInfoRemoteSuccess")
        if (openBodyInfoRemoteSuccess) {
            mHandler.post {
                checkCallback?.onStatusChanged(StatusEnum.CONNECTION_SUCCESS)
                checkCallback?.onStatusChanged(StatusEnum.CHECKING)
            }
        }
    }

    override fun stopCheck() {
        mSerialPortManager.closeSerialPort()
    }

    /**
     * Handles a single received chunk. Its hex text must begin with the three-byte prefix, or the
     * chunk is ignored. Masking with 0xFF turns each signed byte into 0..255, so a byte 0x8C
     * (-116) becomes 140.
     */
    private fun dataHandler(bytes: ByteArray) {
        val str = ByteUtil.BinaryToHexString(bytes)
        // Result frame: systolic, diastolic and heart rate are bytes 4, 5 and 6
        if (str.startsWith("081AB8") && bytes.size >= 7) {
            val high = bytes[4].toInt() and 0XFF
            val low = bytes[5].toInt() and 0XFF
            val heartRate = bytes[6].toInt() and 0XFF
            Log.e(TAG, "你的高压是:$high 低压是:$low 心率是:$heartRate")
            mHandler.post {
                checkCallback?.onCheckSuccess(high, low, heartRate)
                checkCallback?.onStatusChanged(StatusEnum.CHECK_SUCCESS)
            }
        }
    }


    companion object {
        /**
         * Synchronized on the companion so that concurrent first calls create only one instance.
         * Later calls return that instance and ignore ctx.
         */
        @Synchronized
        fun get(ctx: Context): HaylionBloodPressureDeviceManager {
            if (instance == null) {
                instance = HaylionBloodPressureDeviceManager(ctx)
            }
            return instance!!
        }

        private var instance: HaylionBloodPressureDeviceManager? = null
    }

}
