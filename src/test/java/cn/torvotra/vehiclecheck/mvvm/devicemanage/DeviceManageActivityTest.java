package cn.torvotra.vehiclecheck.mvvm.devicemanage;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import cn.torvotra.vehiclecheck.R;
import cn.torvotra.vehiclecheck.devices.DeviceManagerHelper;
import cn.torvotra.vehiclecheck.devices.TemperatureDeviceFatory;
import cn.torvotra.vehiclecheck.devices.mexing.TempDeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import static android.os.Looper.getMainLooper;
import static cn.torvotra.common.CommonFlow.findByText;
import static cn.torvotra.vehiclecheck.CheckTests.waitForDialog;
import static cn.torvotra.vehiclecheck.CheckTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding a Bluetooth tester (/check/devicemanager) from the LE scan; the factories then pick by its name. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A tester in reach advertises its name once to every running LE scan. */
    private static void advertise(String name, String mac) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        for (BluetoothAdapter.LeScanCallback cb : shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()) {
            cb.onLeScan(device, -60, new byte[0]);
        }
    }

    @Test
    public void pickedThermometerIsShownSavedAndChosenByTheTemperatureFactory() {
        DeviceManageActivity screen = Robolectric.buildActivity(DeviceManageActivity.class).setup().get();
        screen.findViewById(R.id.tv_irt_add).performClick();
        Dialog scan = waitForDialog("设备扫描中...");
        advertise("Deimos", "AA:BB:CC:DD:EE:20");                 // an alcohol tester: not listed
        advertise("MEDXING-IRT-01", "AA:BB:CC:DD:EE:21");
        advertise("GYY-T01", "AA:BB:CC:DD:EE:22");
        View list = scan.getWindow().getDecorView();
        waitUntil("scanned thermometers", () -> findByText(list, "MEDXING-IRT-01") != null && findByText(list, "GYY-T01") != null);
        assertNull(findByText(list, "Deimos"));

        ((View) findByText(list, "MEDXING-IRT-01").getParent()).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(scan.isShowing());
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_irt_device).getVisibility());
        assertEquals("MEDXING-IRT-01", ((TextView) screen.findViewById(R.id.tv_irt_name)).getText().toString());
        assertEquals("AA:BB:CC:DD:EE:21", ((TextView) screen.findViewById(R.id.tv_irt_mac)).getText().toString());
        SharedPreferences saved = app.getSharedPreferences("device_preference", Context.MODE_PRIVATE);
        assertEquals("AA:BB:CC:DD:EE:21", saved.getString("temp_device_mac", null));

        String bound = new DeviceManagerHelper(app).getTempDeviceName();
        assertTrue(TemperatureDeviceFatory.Companion.getInstance(app, bound) instanceof TempDeviceManager);
    }
}
