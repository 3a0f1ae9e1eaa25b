/*
 * Lets the user switch the wired network between a static address and DHCP. The saved values live
 * in MMKV as one JSON string under "network_setting". refreshUI loads that string back into the
 * form when the screen opens. clickSave checks the form, overwrites the string, sends a broadcast
 * with either the static settings or a DHCP request, and then closes the screen. The same key
 * names, including the spelling "gatway", are used in both methods and as the broadcast extras.
 */
package cn.torvotra.common.mvvm.networksetting

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import cn.torvotra.common.R
import cn.torvotra.common.databinding.ActivityNetworkSettingBinding
import com.tencent.mmkv.MMKV
import com.zensalin.libcore.mvvm.BaseMVVMActivity
import com.zensalin.libcore.utils.ToastUtil
import org.json.JSONObject

class NetworkSettingActivity: BaseMVVMActivity<NetworkSettingViewModel>() {

    private lateinit var dataBinding: ActivityNetworkSettingBinding

    override fun init(savedInstanceState: Bundle?) {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_network_setting)
        val toolbar = findViewById<Toolbar>(R.id.top_bar_layout)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            clickSave()
        }

        refreshUI()
    }

    private fun refreshUI() {
        val saveString = MMKV.defaultMMKV().decodeString("network_setting")
        // If nothing has been saved yet, the form keeps its layout defaults.
        if (saveString.isNullOrEmpty()){
            return
        }

        try {
            val data = JSONObject(saveString)
            // All six values are read before any view is touched, so a missing key or malformed
            // JSON jumps to the catch and leaves the whole form unchanged rather than half filled.
            val enable = data.getBoolean("enable")
            val ipAddr = data.getString("ipAddr")
            val netmask = data.getString("netmask")
            val gatway = data.getString("gatway")
            val dns1 = data.getString("dns1")
            val dns2 = data.getString("dns2")

            findViewById<Switch>(R.id.switch_static_ip).isChecked = enable
            findViewById<EditText>(R.id.et_ip).setText(ipAddr)
            findViewById<EditText>(R.id.et_mask).setText(netmask)
            findViewById<EditText>(R.id.et_gatway).setText(gatway)
            findViewById<EditText>(R.id.et_dns1).setText(dns1)
            findViewById<EditText>(R.id.et_dns2).setText(dns2)
        }catch (e:Exception){

        }
    }

    private fun clickSave(){
        val enable = findViewById<Switch>(R.id.switch_static_ip).isChecked
        val ipAddr = findViewById<EditText>(R.id.et_ip).text.toString()
        val netmask = findViewById<EditText>(R.id.et_mask).text.toString()
        val gatway = findViewById<EditText>(R.id.et_gatway).text.toString()
        val dns1 = findViewById<EditText>(R.id.et_dns1).text.toString()
        val dns2 = findViewById<EditText>(R.id.et_dns2).text.toString()

        // Only static mode requires values, and dns2 is never required. In DHCP mode even empty
        // fields pass and are still saved, so whatever was typed reappears the next time the
        // screen opens.
        if(enable){
            if (ipAddr.isEmpty()){
                ToastUtil.show("请填写IP")
                return
            }
            if (netmask.isEmpty()){
                ToastUtil.show("请填写子网掩码")
                return
            }
            if (gatway.isEmpty()){
                ToastUtil.show("请填写网关")
                return
            }
            if (dns1.isEmpty()){
                ToastUtil.show("请填写dns")
                return
            }
        }

        val data = JSONObject()
        data.put("enable",enable)
        data.put("ipAddr",ipAddr)
        data.put("netmask",netmask)
        data.put("gatway",gatway)
        data.put("dns1",dns1)
        data.put("dns2",dns2)

        // The string is written before the broadcast goes out, and any earlier value is replaced
        // in full.
        MMKV.defaultMMKV().encode("network_setting",data.toString())

        if (enable){
            val intent = Intent()
            intent.action = "com.concox.ethstaticip"
            intent.putExtra("ipAddr",ipAddr)
            intent.putExtra("netmask",netmask)
            intent.putExtra("gatway",gatway)
            intent.putExtra("dns1",dns1)
            intent.putExtra("dns2",dns2)
            sendBroadcast(intent)
        }else{
            val intent = Intent()
            intent.action = "com.concox.ethdhcpip" //设置DHCP模式
            sendBroadcast(intent)
        }

        ToastUtil.show("设置成功")
        finish()
    }

}
