/*
 * Polls the Lenz SDK temperature on a private HandlerThread and reports a stable value to the
 * callback on the thread that created the instance. startCheck resets the state, cancels any
 * earlier poll and schedules the first read. Each read schedules the next one until thirty
 * consecutive in-range values have been seen. It then posts the lowest of them, followed by a
 * CHECK_SUCCESS status. The singleton's list, status and handlers are shared by every caller.
 */
package cn.torvotra.vehiclecheck.devices.b100

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface
import com.telnetro.sdk.temperature.LenzTemperature
import java.util.ArrayList
import java.util.Collections

class LenzTempDeviceManagerB100 private constructor(val mContext: Context) : TemperatureDeviceInterface {
    /**
     * Holds the current run of consecutive in-range readings. The background thread appends to it
     * and clears it, and startCheck also clears it from the caller's thread.
     */
    private val tempList = Collections.synchronizedList(ArrayList<Float>())
    private var statusEnum = StatusEnum.IDLE
    private val backgroundHandlerThread = HandlerThread("Lenz_temp_thread")
    private var checkCallback: TemperatureCallback? = null
    private val mainhandler: Handler
    private val backgroundHandler: Handler
    // Each startCheck polls under a new message code and stopCheck retires the current one, so a
    // read still running when they are called does not go on scheduling its successor.
    @Volatile
    private var pollCode = 1

    init {
        backgroundHandlerThread.start()
        // Handler() binds to the Looper of the thread running this constructor. The first get()
        // must therefore happen on a Looper thread, normally the main one, and every callback is
        // delivered there.
        mainhandler = Handler()
        backgroundHandler = BackgroundHandler(backgroundHandlerThread.looper)
    }

    companion object {
        private const val TAG = "LenzTempDeviceManager"
        private var instance: LenzTempDeviceManagerB100? = null

        @Synchronized
        fun get(ctx: Context): LenzTempDeviceManagerB100 {
            if (instance == null) {
                instance = LenzTempDeviceManagerB100(ctx)
            }
            return instance!!
        }
    }

    override fun startCheck() {
        statusEnum = StatusEnum.IDLE
        Log.d(TAG, "startCheck")
        tempList.clear()
        // Dropping queued reads first stops a repeated startCheck from running two polling chains
        // at once.
        backgroundHandler.removeCallbacksAndMessages(null)
        // The first read comes after 500 ms and later reads every 100 ms. A steady reading
        // therefore takes about 0.5 + 29 × 0.1 = 3.4 s to report, plus SDK time.
        backgroundHandler.sendEmptyMessageDelayed(++pollCode, 500)
        // Posting keeps the status notification on the same thread as every other callback.
        mainhandler.post {
            run {
                if (statusEnum != StatusEnum.CONNECTION_SUCCESS) {
                    statusEnum = StatusEnum.CONNECTION_SUCCESS
                    checkCallback?.onStatusChanged(StatusEnum.CONNECTION_SUCCESS)
                }
            }
        }
    }

    override fun stopCheck() {
        // Removing the next scheduled read ends the polling chain, because each read schedules its
        // own successor.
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

    inner class BackgroundHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what != pollCode) return
            // The SDK value is divided by 100, so a raw 3652 becomes 36.52.
            val temperature: Float = LenzTemperature.temperatureGet() / 100.0f
            Log.d(TAG, "temperature:${temperature}")
            // Only readings strictly between 35 and 41 extend the run. A single reading outside
            // that range, such as 34.9, empties the list and restarts the count from zero.
            if (temperature > 35 && temperature < 41) {
                tempList.add(temperature)
            } else {
                tempList.clear()
            }
            // More than 29 means 30 consecutive in-range readings. The lowest is reported, so
            // readings between 36.4 and 36.9 give 36.4.
            if (tempList.size > 29) {
                val min = tempList.min()!!
                if (min > 35 && min < 41) {
                    mainhandler.post {
                        run {
                            checkCallback?.onCheckSuccess(min)
                            // Posting again runs the status change as a later message, after
                            // onCheckSuccess has returned. No next read is scheduled on this path,
                            // so polling stops until startCheck is called again.
                            mainhandler.post {
                                if (statusEnum != StatusEnum.CHECK_SUCCESS) {
                                    statusEnum = StatusEnum.CHECK_SUCCESS
                                    checkCallback?.onStatusChanged(StatusEnum.CHECK_SUCCESS)
                                }
                            }
                        }
                    }
                } else {
                    backgroundHandler.sendEmptyMessageDelayed(msg.what, 100)
                }
            } else {
                backgroundHandler.sendEmptyMessageDelayed(msg.what, 100)
            }
        }
    }
}
