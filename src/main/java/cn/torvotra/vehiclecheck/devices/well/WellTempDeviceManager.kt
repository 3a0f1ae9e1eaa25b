/*
 * Reads body temperature from a serial-port sensor and delivers it to a TemperatureCallback on the
 * main thread. The single shared instance from get owns a SerialPortManager. startCheck installs
 * the listeners, clears the reading buffer, opens the port and announces the connection. Each
 * received frame is then decoded into a temperature, and valid ones accumulate until five exist. A
 * trimmed mean is then delivered and the port closed via stopCheck. DataHandler decodes a larger
 * frame of 2-byte readings and posts its result through the same main-thread handler and callback.
 */
package cn.torvotra.vehiclecheck.devices.well

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil

import com.kongqw.serialportlibrary.SerialPortManager
import com.kongqw.serialportlibrary.listener.OnOpenSerialPortListener
import com.kongqw.serialportlibrary.listener.OnSerialPortDataListener

import java.io.File

class WellTempDeviceManager private constructor(val context: Context) : TemperatureDeviceInterface {
    private val mSerialPortManager: SerialPortManager by lazy {
        SerialPortManager()
    }

    /**
     * Accepted readings for the current check. The serial data listener appends to it, and
     * startCheck empties it before opening the port so each check starts fresh.
     */
    private val tempList = mutableListOf<Float>()

    companion object {
        private var instance: WellTempDeviceManager? = null
        var TAG = WellTempDeviceManager::class.java.simpleName

        // Only the first Context passed is kept. Later calls return that same instance and ignore
        // their argument.
        @Synchronized
        fun get(ctx: Context): WellTempDeviceManager {
            if (instance == null)
                instance = WellTempDeviceManager(ctx)
            return instance!!
        }
    }

    override fun setRemoteDevice(address: String) {
    }

    private var ambientTemperature: Float? = null

    override fun setAmbientTemperature(temp: Float?) {
        ambientTemperature = temp
    }

    private class DataHandler(
        val alcoholDeviceManager: WellTempDeviceManager,
        looper: Looper
    ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            //标准温度20
            val hex: String? = msg.obj as String?
            if (hex.isNullOrEmpty() || !hex.startsWith("5A5A") || hex.length < 784) //包头5A5A 数据量392，体温784
                return
            val bytes = ByteUtil.hexStringToBytes(hex)

            val list = mutableListOf<Float>()

            var i = 0
            while (i + 2 < bytes.size) {
                // Offsets below 4 (the header) and from 390 on are skipped, so 2-byte values are
                // read at offsets 4, 6, …, 388, giving 193 readings.
                if (i < 4 || i + 2 >= 392) {
                    i += 2
                    continue
                }
                // Values are in hundredths of a degree, so a raw 3650 becomes 36.5.
                val temp = ByteUtil.byte2int_l2m(bytes.copyOfRange(i, i + 2)).toFloat() / 100
                list.add(temp)
                i += 2
            }
            // Lowest two of the four corner readings
            val envTemp = floatArrayOf(list[0], list[15], list[176], list[191]).sorted().subList(0, 2).average()
            val atm = if ((alcoholDeviceManager.ambientTemperature ?: 0f) > 18) alcoholDeviceManager.ambientTemperature!! else 20
            val avg = list.average()
            // Averaging only the readings above the overall mean biases the result toward the
            // warmest part of the frame.
            val list2 = list.filter { it > avg }
            var temperature: Float = list2.average().toFloat()
            // Results between 28 and 36.7 are pulled toward 37 by a band-dependent fraction of the
            // gap. For example 30 becomes 30 + 7 × 0.9 = 36.3, and 33 becomes 33 + 4 × 0.7 = 35.8.
            if (temperature > 28 && temperature < 36.7) {
                if (temperature <= 32.0) {
                    temperature += (37f - temperature) * 0.9f
                }else if (temperature <= 34.0) {
                    temperature += (37f - temperature) * 0.7f
                } else if (temperature <= 35.0) {
                    temperature += (37f - temperature) * 0.75f
                } else if (temperature <= 36.0) {
                    temperature += (37f - temperature) * 0.8f
                } else if (temperature <= 36.7) {
                    temperature += (37f - temperature) * 0.85f
                }
            }
            Log.e(TAG, "体温测量结果为 $temperature")
            // Only results strictly between 34 and 42 are reported; others are only logged.
            if (temperature > 34 && temperature < 42) {
                Log.e(TAG, "体温测量结果在有效范围内")
                alcoholDeviceManager.mHandler.post(object : Runnable {
                    override fun run() {
                        alcoholDeviceManager.checkCallback?.onCheckSuccess(temperature)
                        alcoholDeviceManager.checkCallback?.onStatusChanged(StatusEnum.CHECK_SUCCESS)
                    }
                })
            }
        }
    }


    /**
     * Bound to the main looper, so callbacks run on the main thread whichever thread delivers
     * serial data.
     */
    private val mHandler by lazy {
        Handler(context.mainLooper)
    }
    private var checkCallback: TemperatureCallback? = null
    /**
     * With a null callback, every posted result is silently dropped.
     */
    override fun setCheckCallback(callback: TemperatureCallback?) {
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
                val msg: String = ByteUtil.BinaryToHexString(bytes)
                Log.e(TAG, "收到数据 $msg")

                // A frame may start anywhere in the chunk. Chunks without 5AFF, or with fewer than
                // 12 hex characters from it on, are ignored.
                val headIndex = msg.indexOf("5AFF", 0, false)
                if (headIndex < 0) {
                    return
                }
                val temp = msg.substring(headIndex)
                if (temp.length < 12) {
                    return
                }
                // The third and fourth bytes after the marker hold ambient and body offsets in
                // tenths of a degree.
                val s1 = temp.substring(4, 6)
                val s2 = temp.substring(6, 8)
                // Adding 256 and taking the remainder maps the signed Kotlin byte to 0..255.
                var t1 = (256 + ByteUtil.hexStringToBytes(s1)[0]) % 256
                if (t1 > 127) {
                    t1 -= 256
                }
                var t2 = (256 + ByteUtil.hexStringToBytes(s2)[0]) % 256
                // The ambient value is only logged.
                val wendu1 = 25 + t1 / 10f
                val wendu2: Float
                // A raw fourth byte of 0x0A gives 10 / 10 + 36 = 37.0. Values above 127 are
                // shifted down and counted from 37.2 instead.
                if (t2 > 127) {
                    t2 -= 255
                    wendu2 = t2 / 10f + 36.7f + 0.5f
                } else {
                    wendu2 = t2 / 10f + 36f
                }
                Log.e(TAG, "体温测量结果为 $wendu2 环境测量结果为 $wendu1")
                if (wendu2 > 34 && wendu2 < 44) {
                    Log.e(TAG, "体温测量结果在有效范围内")
                    tempList.add(wendu2)
                    // With five readings, sorting and dropping the lowest and highest leaves
                    // three. For example, 36.2, 36.4, 36.5, 36.6, 37.9 averages to 36.5. The mean
                    // is computed before stopCheck and captured for the posted callback.
                    if (tempList.size >= 5) {
                        tempList.sort()
                        val avgTemp = tempList.subList(1, tempList.size - 1).average()
                        stopCheck()
                        mHandler.post(object : Runnable {
                            override fun run() {
                                checkCallback?.onCheckSuccess(avgTemp.toFloat())
                                checkCallback?.onStatusChanged(StatusEnum.CHECK_SUCCESS)
                            }
                        })
                    }
                }
            }

            override fun onDataSent(bytes: ByteArray) {
                Log.e(TAG, "发送数据 ${ByteUtil.BinaryToHexString(bytes)}")
            }

        })
        tempList.clear()
        // The listeners are installed before the port opens, so the first incoming frame is
        // already handled.
        if (mSerialPortManager.openSerialPort(File("/dev/ttySAC5"), 19200)) {
            mHandler.post(object : Runnable {
                override fun run() {
                    // Posted only when openSerialPort reports that the port opened.
                    checkCallback?.onStatusChanged(StatusEnum.CONNECTION_SUCCESS)
                }
            })
        }
    }

    override fun stopCheck() {
        // Closing the port ends frame delivery. tempList keeps its contents until the next
        // startCheck clears it.
        mSerialPortManager.closeSerialPort()
    }
}
