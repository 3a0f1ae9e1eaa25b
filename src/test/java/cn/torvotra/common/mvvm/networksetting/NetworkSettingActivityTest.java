package cn.torvotra.common.mvvm.networksetting;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import cn.torvotra.common.R;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static cn.torvotra.common.CommonFlow.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device's Ethernet setting: saved as JSON in MMKV, refilled on open, vendor broadcast. */
@RunWith(RobolectricTestRunner.class)
public class NetworkSettingActivityTest {
    private static NetworkSettingActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetworkSettingActivity.class);
        return Robolectric.buildActivity(NetworkSettingActivity.class, intent).setup().get();
    }

    private static EditText field(NetworkSettingActivity a, int id) {
        return a.findViewById(id);
    }

    private static List<Intent> broadcasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    @Test
    public void staticSettingIsSavedSentAndRefilled() throws Exception {
        NetworkSettingActivity a = open();
        ((Switch) a.findViewById(R.id.switch_static_ip)).setChecked(true);
        field(a, R.id.et_ip).setText("192.168.1.100");
        field(a, R.id.et_mask).setText("255.255.255.0");
        field(a, R.id.et_gatway).setText("192.168.1.1");
        field(a, R.id.et_dns1).setText("114.114.114.114");
        a.findViewById(R.id.btn_save).performClick();

        assertTrue(toastShown("设置成功"));
        assertTrue(a.isFinishing());
        JSONObject saved = new JSONObject(MMKV.defaultMMKV().decodeString("network_setting"));
        assertTrue(saved.getBoolean("enable"));
        assertEquals("192.168.1.1", saved.getString("gatway"));
        Intent sent = broadcasts().get(broadcasts().size() - 1);
        assertEquals("com.concox.ethstaticip", sent.getAction());
        assertEquals("192.168.1.100", sent.getStringExtra("ipAddr"));

        NetworkSettingActivity again = open();
        assertTrue(((Switch) again.findViewById(R.id.switch_static_ip)).isChecked());
        assertEquals("255.255.255.0", field(again, R.id.et_mask).getText().toString());
        assertEquals("114.114.114.114", field(again, R.id.et_dns1).getText().toString());
    }

    @Test
    public void staticModeNeedsItsFieldsDhcpDoesNot() {
        NetworkSettingActivity a = open();
        ((Switch) a.findViewById(R.id.switch_static_ip)).setChecked(true);
        field(a, R.id.et_ip).setText("192.168.1.100");
        a.findViewById(R.id.btn_save).performClick();
        assertTrue(toastShown("请填写子网掩码"));
        assertFalse(a.isFinishing());
        assertNull(MMKV.defaultMMKV().decodeString("network_setting"));

        ((Switch) a.findViewById(R.id.switch_static_ip)).setChecked(false);
        a.findViewById(R.id.btn_save).performClick();
        assertTrue(a.isFinishing());
        assertEquals("com.concox.ethdhcpip", broadcasts().get(broadcasts().size() - 1).getAction());
    }
}
