package cn.torvotra.vehiclecheck.devices;

import android.app.Activity;
import android.content.Context;

import cn.torvotra.vehiclecheck.devices.callback.AlcoholCheckCallback;
import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback;
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;
import cn.torvotra.vehiclecheck.devices.interfaces.AlcoholDeviceInterface;
import cn.torvotra.vehiclecheck.devices.interfaces.ICCardInterface;
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface;
import cn.torvotra.vehiclecheck.devices.haylion.HaylionAlcoholDeviceManager;
import cn.torvotra.vehiclecheck.devices.haylion.HaylionICCardDeviceManager;
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;
import cn.torvotra.vehiclecheck.devices.xinerdun.XinErDunTempDeviceManager;

import com.kongqw.serialportlibrary.SerialPortManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

import static cn.torvotra.common.CommonFlow.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Serial testers through their factories: a stand-in device at the manager's port plays the tester's
 * side of the protocol; the manager's own parsing turns its bytes into the reading.
 */
@RunWith(RobolectricTestRunner.class)
public class SerialDevicesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<StatusEnum> statuses = new ArrayList<>();

    @After
    public void tearDown() {
        SerialPortManager.clearDevices();
    }

    /** Haylion frame 7E 01 cmd len(2 bytes) data sum (sum of cmd, len and data bytes). */
    static String haylionFrame(String cmd, String data) {
        String len = String.format("%04X", data.length() / 2);
        int sum = 0;
        for (byte b : ByteUtil.hexStringToBytes(cmd + len + data)) {
            sum += b & 0xFF;
        }
        return "7E01" + cmd + len + data + String.format("%02X", sum & 0xFF);
    }

    @Test
    public void haylionAlcoholReadsTheBlownValueAndReportsATimeout() {
        ShadowBuild.setModel("elink8735");
        int[] value = {35};
        String[] after = {"39"};
        SerialPortManager.registerDevice("/dev/ttyMT3", (bytes, port) -> {
            String cmd = ByteUtil.BinaryToHexString(bytes).substring(4, 6);
            if (cmd.equals("30")) {     // start: waiting for breath, then the result or a timeout
                port.reply(ByteUtil.hexStringToBytes(haylionFrame("3B", "03")));
                port.reply(ByteUtil.hexStringToBytes(after[0].equals("39")
                        ? haylionFrame("39", String.format("%04X", value[0])) : haylionFrame("3B", "04")));
            }
        });
        AlcoholDeviceInterface m = AlcoholDeviceFatory.Companion.getInstance(ctx, null);
        assertTrue(m instanceof HaylionAlcoholDeviceManager);
        int[] reading = {-1};
        m.setCheckCallback(new AlcoholCheckCallback() {
            public void onStatusChanged(StatusEnum status) {
                statuses.add(status);
            }

            public void onCheckSuccess(int alcoholValue) {
                reading[0] = alcoholValue;
            }
        });
        m.startCheck();
        await(() -> statuses.contains(StatusEnum.CHECK_SUCCESS));
        assertEquals(35, reading[0]);
        assertEquals(StatusEnum.CHECKING, statuses.get(0));

        after[0] = "3B";
        statuses.clear();
        m.startCheck();
        await(() -> statuses.contains(StatusEnum.CHECK_TIMEOUT));
    }

    @Test
    public void xinErDunTemperatureReadsTheLittleEndianCentidegrees() {
        ShadowBuild.setModel("3280");
        SerialPortManager.registerDevice("/dev/ttyS1", (bytes, port) -> {
            if (ByteUtil.BinaryToHexString(bytes).equals("5A03FF3C")) {    // measure: 36.6 °C = 3660 = 0x0E4C
                later(() -> port.reply(ByteUtil.hexStringToBytes("A5F04C0E000000")));
            }
        });
        TemperatureDeviceInterface m = TemperatureDeviceFatory.Companion.getInstance(ctx, "");
        assertTrue(m instanceof XinErDunTempDeviceManager);
        float[] reading = {0};
        m.setCheckCallback(new TemperatureCallback() {
            public void onStatusChanged(StatusEnum status) {
                statuses.add(status);
            }

            public void onCheckSuccess(float temperature) {
                reading[0] = temperature;
            }
        });
        m.startCheck();
        await(() -> statuses.contains(StatusEnum.CHECK_SUCCESS));
        assertEquals(36.6f, reading[0], 0.001f);
        assertEquals(StatusEnum.CONNECTION_SUCCESS, statuses.get(0));
    }

    @Test
    public void haylionCardReaderAnswersThePollWithTheCardId() {
        ShadowBuild.setModel("elink8735");
        SerialPortManager.registerDevice("/dev/ttyMT2", (bytes, port) -> {
            if (ByteUtil.BinaryToHexString(bytes).equals("AA000325260000BB")) {
                port.reply(ByteUtil.hexStringToBytes("AA000600001A2B3C4DBB"));
            }
        });
        ICCardInterface m = ICCardDeviceFatory.Companion.getInstance(ctx);
        assertTrue(m instanceof HaylionICCardDeviceManager);
        String[] card = {null};
        m.setCallback((hex, no) -> card[0] = hex);
        m.startCheck(Robolectric.buildActivity(Activity.class).setup().get());
        await(() -> card[0] != null);
        assertEquals("1A2B3C4D", card[0]);
        m.stopCheck();
    }

    /** A tester answers a moment after the command, on its own line (thread). */
    static void later(Runnable r) {
        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            r.run();
        }).start();
    }
}
