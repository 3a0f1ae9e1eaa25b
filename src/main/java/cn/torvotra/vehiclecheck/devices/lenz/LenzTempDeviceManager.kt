/*
 * Polls a thermal imaging utility on its own background thread and reports a temperature once more
 * than ten readings in a row fall strictly between 35 and 41. startCheck resets state and
 * schedules the first poll one second later. Each poll reschedules itself until it succeeds, and
 * stopCheck cancels any pending polls. Results and status changes go through a Handler bound to
 * the constructing thread's looper, so callbacks run on that thread. A service failure stops
 * polling and reports CHECK_ERROR.
 */
package cn.torvotra.vehiclecheck.devices.lenz

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.RemoteException
import android.util.Log
import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface
import com.common.thermalimage.HotImageCallback
import com.common.thermalimage.TemperatureBitmapData
import com.common.thermalimage.ThermalImageUtil

/**
 * The constructor is private, so instances come only from the companion get.
 */
class LenzTempDeviceManager private constructor(val mContext: Context) : TemperatureDeviceInterface {
    private val backgroundHandlerThread = HandlerThread("Lenz_temp_thread")
    private val backgroundHandler: Handler
    private var checkCallback: TemperatureCallback? = null
    private val tempList = ArrayList<Float>()
    /**
     * Each report checks this value first, so the same status is not sent twice in a row.
     */
    private var statusEnum = StatusEnum.IDLE
    private val mainhandler = Handler()
    // Each startCheck polls under a new message code and stopCheck retires the current one, so a
    // poll still running when they are called does not go on queueing itself.
    @Volatile
    private var pollCode = 1

    init {
        backgroundHandlerThread.start()
        // The looper exists only after start(), so the handler must be created after that call.
        backgroundHandler = BackgroundHandler(backgroundHandlerThread.looper)
    }

    //初始化测温
    private val thermalImageUtil: ThermalImageUtil = ThermalImageUtil(mContext)

    private inner class BackgroundHandler internal constructor(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what != pollCode) return
            val rect = Rect(13, 13, 18, 18)
            val temperatureData =
                    thermalImageUtil.getDataAndBitmap(rect, 50f, 3, binderCallback)
            if (temperatureData != null) {
                val temperature = temperatureData.temperature
                Log.d(TAG, "temperature:$temperature")
                // A reading outside the range clears the list, so only consecutive in-range
                // readings count. For example, ten readings of 36.5 followed by 34.0 start the
                // count again from zero.
                if (temperature > 35 && temperature < 41) {
                    tempList.add(temperature)
                } else {
                    tempList.clear()
                }

                // The eleventh consecutive reading triggers this branch, and the minimum is
                // reported. No further message is sent here, so polling stops.
                if (tempList.size > 10) {
                    val floatValue = tempList.minOrNull()!!
                    mainhandler.post {
                        checkCallback?.onCheckSuccess(floatValue)
                        // The nested post puts CHECK_SUCCESS behind onCheckSuccess and behind any
                        // work already queued on the main handler.
                        mainhandler.post {
                            if (statusEnum != StatusEnum.CHECK_SUCCESS) {
                                statusEnum = StatusEnum.CHECK_SUCCESS
                                checkCallback?.onStatusChanged(StatusEnum.CHECK_SUCCESS)
                            }
                        }
                    }
                } else {
                    // The next poll is sent with no delay, so polling is back to back.
                    backgroundHandler.sendEmptyMessage(msg.what)
                }
            } else {
                backgroundHandler.sendEmptyMessage(msg.what)
            }
        }
    }

    override fun startCheck() {
        statusEnum = StatusEnum.IDLE
        Log.d(TAG, "startCheck")
        tempList.clear()
        // Pending polls are dropped so that a restart does not run two polling chains.
        backgroundHandler.removeCallbacksAndMessages(null)
        backgroundHandler.sendEmptyMessageDelayed(++pollCode, 1000)

        // CONNECTION_SUCCESS is posted right away, before the first delayed poll runs.
        mainhandler.post(Runnable {
            if (statusEnum != StatusEnum.CONNECTION_SUCCESS) {
                statusEnum = StatusEnum.CONNECTION_SUCCESS
                checkCallback?.onStatusChanged(StatusEnum.CONNECTION_SUCCESS)
            }
        })
    }

    override fun stopCheck() {
        // tempList is kept here, and only startCheck clears it.
        backgroundHandler.removeCallbacksAndMessages(null)
        pollCode++
        statusEnum = StatusEnum.IDLE
    }

    override fun setCheckCallback(checkCallback: TemperatureCallback?) {
        this.checkCallback = checkCallback
    }

    override fun setAmbientTemperature(temp: Float?) {

    }

    override fun setRemoteDevice(address: String) {

    }

    companion object {
        private const val TAG = "LenzTempDeviceManager"

        private var instance: LenzTempDeviceManager? = null

        /**
         * Synchronized so that concurrent first calls create a single instance. Later calls ignore
         * their Context.
         */
        @Synchronized
        operator fun get(ctx: Context): LenzTempDeviceManager {
            if (instance == null) {
                instance = LenzTempDeviceManager(ctx)
            }
            return instance!!
        }
    }

    //热成像仪器回调
    private val binderCallback: HotImageCallback = object : HotImageCallback.Stub() {
        @Throws(RemoteException::class)
        override fun getTemperatureBimapData(temperatureBitmapData: TemperatureBitmapData) {
            Log.d(TAG, "getTemperatureBimapData")
        }

        @Throws(RemoteException::class)
        override fun onTemperatureFail(s: String) {
            Log.d(TAG, "onTemperatureFail:$s")
            mainhandler.post(object : Runnable {
                override fun run() {
                    // stopCheck sets IDLE first, so the check below always passes and CHECK_ERROR
                    // is always reported.
                    stopCheck()
                    if (statusEnum != StatusEnum.CHECK_ERROR) {
                        statusEnum = StatusEnum.CHECK_ERROR
                        checkCallback?.onStatusChanged(StatusEnum.CHECK_ERROR)
                    }
                }
            })
        }
    }


}
