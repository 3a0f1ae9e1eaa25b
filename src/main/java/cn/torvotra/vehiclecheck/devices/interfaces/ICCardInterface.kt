/*
 * Contract for an IC card reader: startCheck takes the hosting Activity, and onNewIntent accepts
 * intents passed in by the caller.
 */
package cn.torvotra.vehiclecheck.devices.interfaces

import android.app.Activity
import android.content.Intent
import cn.torvotra.vehiclecheck.devices.callback.ICCardCallback

interface ICCardInterface {

    fun startCheck(act: Activity)

    fun stopCheck()

    fun setCallback(callback: ICCardCallback?)

    fun onNewIntent(intent: Intent?)

}
