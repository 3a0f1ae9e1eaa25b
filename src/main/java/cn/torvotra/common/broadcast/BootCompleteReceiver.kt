/*
 * Reacts to a delivered broadcast only when AppUtil.isCheckDevice() is true, by queueing delayed
 * work on a lazily created Handler. After 25 s it reapplies a saved Ethernet setting, and after 5
 * or 10 s, depending on the device model, it opens SplashActivity in a new task. The network step
 * reads a JSON string stored under "network_setting" in the default MMKV and turns it into either
 * a static-IP or a DHCP broadcast.
 */
package cn.torvotra.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import cn.torvotra.common.mvvm.splash.SplashActivity
import com.tencent.mmkv.MMKV
import com.zensalin.libcore.utils.AppUtil
import org.json.JSONObject

class BootCompleteReceiver : BroadcastReceiver() {

    /**
     * Handler() without arguments binds to the looper of the thread that first reads this
     * property, here the one running onReceive.
     */
    val handler by lazy {
        Handler()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if(AppUtil.isCheckDevice()) {
            handler.postDelayed({
                // context!! runs inside the posted block, so a null context throws 25 s later
                // rather than here.
                deviceNetworkSetting(context!!)
            }, 25000)

            // Model names are compared ignoring case: TPS980P opens the splash after 5 s, B100
            // never opens it, and every other model opens it after 10 s.
            if (Build.MODEL.equals(  "TPS980P", true)) {
                handler.postDelayed({
                    val intent = Intent(context, SplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context?.startActivity(intent)
                }, 5000)
            } else if (!Build.MODEL.equals(  "B100", true)) {
                handler.postDelayed({
                    val intent = Intent(context, SplashActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context?.startActivity(intent)
                }, 10000)
            }
        }
    }

    private fun deviceNetworkSetting(ctx: Context){
        val device = android.os.Build.MODEL
        // Only the elink8735 model touches the network; on any other model this returns without
        // doing anything.
        if ("elink8735".equals(device, true)) {
            try {
                val mmkv = MMKV.defaultMMKV()
                val netMessage = mmkv.decodeString("network_setting")
                // A missing or empty stored setting leaves the current network configuration as it
                // is.
                if(netMessage.isNullOrEmpty()){
                    return
                }
                val jsonObject = JSONObject(netMessage)
                // getBoolean and getString throw when a key is absent, and the catch below
                // swallows that, so an incomplete setting sends no broadcast at all.
                val enable = jsonObject.getBoolean("enable")
                val ipAddr = jsonObject.getString("ipAddr")
                val netmask = jsonObject.getString("netmask")
                val gatway = jsonObject.getString("gatway")
                val dns1 = jsonObject.getString("dns1")
                val dns2 = jsonObject.getString("dns2")
                // For example, {"enable":true,...} sends the static action with all five values as
                // extras, while enable false sends only the DHCP action with no extras.
                if (enable) {
                    //静态
                    val intent = Intent()
                    intent.action = "com.concox.ethstaticip"
                    intent.putExtra("ipAddr", ipAddr)
                    intent.putExtra("netmask", netmask)
                    intent.putExtra("gatway", gatway)
                    intent.putExtra("dns1", dns1)
                    intent.putExtra("dns2", dns2)
                    ctx.sendBroadcast(intent)
                } else {
                    //动态
                    val intent = Intent()
                    intent.action = "com.concox.ethdhcpip"
                    ctx.sendBroadcast(intent)
                }
            } catch (e: Exception) {
            }
        }
    }
}
