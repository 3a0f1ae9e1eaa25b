/*
 * Drives a serial-port temperature device: startCheck opens /dev/ttyS1 at 9600 baud, sends a
 * command at once and again every 3 seconds from a background HandlerThread, and scans each
 * incoming frame for a reading. A reading in range stops the check and is reported through the
 * TemperatureCallback on the main looper, where the connection status and a 15-second timeout are
 * also delivered. stopCheck cancels both handlers' pending work, sends a final command and closes
 * the port. One shared instance is reached through the companion get operator.
 */
package cn.torvotra.vehiclecheck.devices.xinerdun

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil
import com.kongqw.serialportlibrary.SerialPortManager
import com.kongqw.serialportlibrary.listener.OnOpenSerialPortListener
import com.kongqw.serialportlibrary.listener.OnSerialPortDataListener
import java.io.File

class XinErDunTempDeviceManager private constructor(val context: Context) : TemperatureDeviceInterface{

    /**
     * Last reported reading; cleared at each startCheck so a new session can report the same value
     * again.
     */
    var checkedTempValue : Float ?= null

    val TAG = "XinErDunTempDeviceManager"

    override fun setCheckCallback(callback: TemperatureCallback?) {
        this.checkCallback = callback
    }

    companion object {
        private var instance : XinErDunTempDeviceManager ?= null
        @Synchronized
        operator fun get(ctx: Context) : XinErDunTempDeviceManager {
            if (instance == null) {
                instance = XinErDunTempDeviceManager(ctx)
            }
            return instance!!
        }
    }

    //回调模式通信中重要的Handler部件，确保发送与回调可以拆分到两个线程中执行，其中前台handler执行回调
    private val mHandler: Handler by lazy {
        // Callback status events and the timeout run on the main looper, so stopCheck clearing
        // this handler also cancels a pending timeout.
        Handler(this@XinErDunTempDeviceManager.context.mainLooper)
    }
    //开启一个后台消息线程用于周期发送检测指令
    private val handlerThread = HandlerThread("xinerdun-temp-thread").apply {
        start()
    }

    private val backgroundHandler: Handler by lazy {
        // The thread is started when the instance is built, so its looper is ready before the
        // first sendCheckSignal.
        Handler(handlerThread.looper)
    }

    private val mSerialPortManager: SerialPortManager by lazy {
        SerialPortManager()
    }
    //检测的回调者
    private var checkCallback: TemperatureCallback?= null

    override fun setRemoteDevice(address: String) {

    }

    override fun startCheck() {
        //每次开始检测前先将检测状态复位
        checkedTempValue = null

        //打开串口
        mSerialPortManager.setOnOpenSerialPortListener(object : OnOpenSerialPortListener {
            override fun onSuccess(device: File?) {
                Log.e(TAG, "设备已打开 ${device?.absolutePath}")
            }

            override fun onFail(device: File?, status: OnOpenSerialPortListener.Status?) {
                Log.e(TAG, "设备打开失败 ${device?.absolutePath}")
            }
        })

        //监听串口信息
        mSerialPortManager.setOnSerialPortDataListener(object : OnSerialPortDataListener {
            override fun onDataReceived(bytes: ByteArray) {
                //将获取的串口信息转为字符串
                val dataStr =   ByteUtil.BinaryToHexString(bytes)
                Log.d(TAG, "收到数据 " + dataStr)

                // This exact frame triggers an immediate resend of the same command that
                // sendCheckSignal repeats.
                if (dataStr == "AA03550002") {
                    mSerialPortManager.sendBytes(ByteUtil.hexStringToBytes("5A03FF3C"))
                }

                //使用字符索引查找
                var index = dataStr.indexOf("A5F0")
                if (index >= 0) {
                    var dataStr2 = dataStr.substring(index)
                    // Needs at least 14 hex characters from the marker onward before the value is
                    // read.
                    if (dataStr2.length > 13) {
                        var targetTempStr = dataStr2.substring(4,8)
                        // The four hex digits after the marker become an integer divided by 100,
                        // so 3650 yields 36.5.
                        var targetTemp = ByteUtil.byte2int_l2m(ByteUtil.hexStringToBytes(targetTempStr)) / 100.toFloat()
                        Log.d(TAG, "体温测量结果为 ${targetTemp}")
                        // Both bounds are exclusive: 34.0 and 42.0 are dropped, and a value equal
                        // to the last reported one is ignored.
                        if (targetTemp > 34 && targetTemp < 42 && checkedTempValue != targetTemp) {
                            checkedTempValue = targetTemp
                            // Stopping before posting matters: stopCheck clears mHandler, so a
                            // post made earlier would be removed, while this one still runs.
                            this@XinErDunTempDeviceManager.stopCheck()
                            mHandler.post {
                                this@XinErDunTempDeviceManager.checkCallback?.onCheckSuccess(targetTemp)
                                this@XinErDunTempDeviceManager.checkCallback?.onStatusChanged(StatusEnum.CHECK_SUCCESS)
                            }
                        }
                    }
                }
            }

            override fun onDataSent(bytes: ByteArray) {
                Log.d(TAG, "发送数据 " + ByteUtil.BinaryToHexString(bytes))
            }

        })

        //连接串口
        if (!mSerialPortManager.openSerialPort(File("/dev/ttyS1"), 9600)) {
            return
        }
        //用户的回调工作放在自己的handler中执行
        mHandler.post {
            this@XinErDunTempDeviceManager.checkCallback?.onStatusChanged(StatusEnum.CONNECTION_SUCCESS)
        }

        //设置15秒后的超时事件
        mHandler.postDelayed({
            this@XinErDunTempDeviceManager.checkCallback?.onStatusChanged(StatusEnum.CHECK_TIMEOUT)
            this@XinErDunTempDeviceManager.stopCheck()

        }, 15000)

        sendCheckSignal()
    }

    //停止检测
    override fun stopCheck(){
        // Clearing both handlers first ends the 3-second resend loop before the final bytes are
        // sent and the port is closed.
        mHandler.removeCallbacksAndMessages(null)
        backgroundHandler.removeCallbacksAndMessages(null)
        mSerialPortManager.sendBytes(ByteUtil.hexStringToBytes("5A03003C"))
        mSerialPortManager.closeSerialPort()
    }

    private fun sendCheckSignal(){
        // The first send runs on the calling thread; each later send runs on the background thread
        // and reschedules itself.
        mSerialPortManager.sendBytes(ByteUtil.hexStringToBytes("5A03FF3C"))
        //每3秒重复发送一次检测指令，直到停止检测
        backgroundHandler.postDelayed({
            sendCheckSignal()
        }, 3000)
    }

    /**
     * The ambient value is ignored, so readings are never adjusted by it.
     */
    override fun setAmbientTemperature(temp: Float?) {
    }

}
