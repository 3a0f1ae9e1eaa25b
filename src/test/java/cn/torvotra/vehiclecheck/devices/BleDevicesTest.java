package cn.torvotra.vehiclecheck.devices;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import cn.torvotra.vehiclecheck.devices.alcohol.AlcoholDeviceManager;
import cn.torvotra.vehiclecheck.devices.blue_berry_x2101.BlueBerryX2101AlcoholDeviceManager;
import cn.torvotra.vehiclecheck.devices.callback.AlcoholCheckCallback;
import cn.torvotra.vehiclecheck.devices.callback.BloodPressureCallback;
import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback;
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface;
import cn.torvotra.vehiclecheck.devices.jxb.JXBTempDeviceManager;
import cn.torvotra.vehiclecheck.devices.mexing.NIBPDeviceManager;
import cn.torvotra.vehiclecheck.devices.mexing.TempDeviceManager;
import cn.torvotra.vehiclecheck.devices.gyy.GYYTempDeviceManager;
import cn.torvotra.vehiclecheck.devices.yiguan.YiGuanTempDeviceManager;
import cn.torvotra.vehiclecheck.devices.interfaces.BloodPressureDeviceInterface;
import cn.torvotra.vehiclecheck.devices.yongnuo.BPM1DeviceManager;
import cn.torvotra.vehiclecheck.devices.uhealth.UHealthBPDeviceManager;
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;
import cn.torvotra.vehiclecheck.devices.interfaces.AlcoholDeviceInterface;
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cn.torvotra.vehiclecheck.devices.BleTesters.Peer;

import static android.os.Looper.getMainLooper;
import static cn.torvotra.vehiclecheck.devices.BleTesters.advertise;
import static cn.torvotra.vehiclecheck.devices.BleTesters.await;
import static cn.torvotra.vehiclecheck.devices.BleTesters.tester;
import static cn.torvotra.vehiclecheck.devices.BleTesters.x2101Frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bluetooth LE testers through their factories under Robolectric's Bluetooth shadows: the device bound in
 * device_preference is scanned, the manager connects, discovers the tester's services and writes its commands;
 * a small peer plays the tester's side and answers by notification, so the manager's own parsing gives the reading.
 */
@RunWith(RobolectricTestRunner.class)
public class BleDevicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DeviceManagerHelper helper = new DeviceManagerHelper(app);
    private final List<StatusEnum> statuses = new ArrayList<>();

    /** Alcohol frame 68 addr 68 ctl len(2, low byte first) data cs 16; cs = byte sum. */
    static String alcoholFrame(String addr, String ctl, String data) {
        int n = data.length() / 2;
        String head = "68" + addr + "68" + ctl + String.format("%02X%02X", n & 0xFF, n >> 8) + data;
        int sum = 0;
        for (byte b : ByteUtil.hexStringToBytes(head)) {
            sum += b & 0xFF;
        }
        return head + String.format("%02X", sum & 0xFF) + "16";
    }

    @Test
    public void defaultAlcoholTesterReadsTheBlownValueAndReportsARefusal() {
        String addr = "112233445566";
        String[] blow = {"0004D2"};      // status 00 (waiting), then the result 0x04D2 = 1234
        Peer peer = new Peer(AlcoholDeviceManager.service_uuid, AlcoholDeviceManager.write_characteristic_uuid,
                AlcoholDeviceManager.notify_characteristic_uuid, cmd -> {
            List<String> out = new ArrayList<>();
            String body = cmd.substring(16, cmd.length() - 4);     // ctl len data
            if (cmd.startsWith("68999999999999")) {
                out.add(alcoholFrame(addr, "81", "02FF000000000000"));      // address exchange reply
            } else if (body.startsWith("040300")) {
                out.add(alcoholFrame(addr, "84", ""));                      // communication state acknowledged
            } else if (body.equals("01020001" + "90")) {
                out.add(alcoholFrame(addr, "81", "019000"));                // ready
            } else if (body.equals("01020002" + "90")) {
                out.add(alcoholFrame(addr, "81", "0290" + blow[0].substring(0, 2)));
                if (blow[0].length() > 2) {
                    out.add(alcoholFrame(addr, "81", "0390" + blow[0].substring(2)));
                }
            }
            return out;
        });
        BluetoothDevice device = tester("Deimos", "AA:BB:CC:DD:EE:01", peer);

        int[] reading = {-1};
        AlcoholDeviceInterface m = alcoholTester(device, AlcoholDeviceManager.class, reading);
        measured(m::startCheck, device);
        assertEquals(1234, reading[0]);
        assertEquals(StatusEnum.CONNECTING, statuses.get(0));
        assertEquals(StatusEnum.CONNECTION_SUCCESS, statuses.get(1));
        assertTrue(peer.received.get(0).startsWith("689999999999996801020002FF"));

        blow[0] = "04";                  // refused blow on the kept connection: timeout and the link is closed
        statuses.clear();
        m.startCheck();
        await(() -> statuses.contains(StatusEnum.IDLE));
        assertTrue(statuses.contains(StatusEnum.CHECK_TIMEOUT));
    }

    /** BPM1 frame: 2 header bytes (not read), len = payload + 2, cs = len + payload, payload. */
    static String bpm1Frame(String payload) {
        int len = payload.length() / 2 + 2;
        int cs = len;
        for (byte b : ByteUtil.hexStringToBytes(payload)) {
            cs += b & 0xFF;
        }
        return String.format("AA80%02X%02X", len, cs & 0xFF) + payload;
    }

    @Test
    public void bpm1BloodPressureReadsTheMeasurementFrameAndReportsAFailedOne() {
        UUID fff4 = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
        Peer peer = new Peer(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), fff4, fff4, cmd -> new ArrayList<>());
        peer.onSubscribe.add(bpm1Frame("55" + "0078" + "0050" + "90"));      // 120/80 mmHg, pulse 144 (its byte is above 127)
        BluetoothDevice device = tester("BP826-01", "AA:BB:CC:DD:EE:02", peer);

        int[] reading = new int[3];
        BloodPressureDeviceInterface m = bloodPressureTester(device, BPM1DeviceManager.class, reading);
        measured(m::startCheck, device);
        assertEquals(120, reading[0]);
        assertEquals(80, reading[1]);
        assertEquals(144, reading[2]);
        assertTrue(statuses.indexOf(StatusEnum.CHECKING) < statuses.indexOf(StatusEnum.CHECK_SUCCESS));

        peer.send(peer.gatt, peer.app, java.util.Collections.singletonList(bpm1Frame("56" + "0000000000")));
        await(() -> statuses.contains(StatusEnum.CHECK_ERROR));
    }

    /** JXB frame FA cmd N payload[N] sum(payload) FF. */
    static String jxbFrame(String cmd, String payload) {
        int cs = 0;
        for (byte b : ByteUtil.hexStringToBytes(payload)) {
            cs += b & 0xFF;
        }
        return String.format("FA%s%02X%s%02XFF", cmd, payload.length() / 2, payload, cs & 0xFF);
    }

    @Test
    public void jxbTemperatureReadsTheLittleEndianTenths() {
        List<String> measure = new ArrayList<>();
        measure.add(jxbFrame("11", "00"));                      // ready
        measure.add(jxbFrame("20", "0000" + "6D01"));           // 0x016D = 365 → 36.5 °C
        Peer peer = new Peer(UUID.fromString("0000fe18-0000-1000-8000-00805f9b34fb"),
                UUID.fromString("0000fe11-0000-1000-8000-00805f9b34fb"),
                UUID.fromString("0000fe10-0000-1000-8000-00805f9b34fb"),
                cmd -> cmd.equals("F51102000000FF") ? measure : new ArrayList<>());
        BluetoothDevice device = tester("JXB_TTM-7", "AA:BB:CC:DD:EE:03", peer);

        float[] reading = {0};
        TemperatureDeviceInterface m = temperatureTester(device, JXBTempDeviceManager.class, reading);
        measured(m::startCheck, device);
        assertEquals(36.5f, reading[0], 0.001f);
        assertEquals("F51102000000FF", peer.received.get(0));
    }

    /** The MEDXING testers write and notify on one vendor characteristic; their frames are laid out as JXB's. */
    private static Peer medxing(String command, List<String> answer) {
        UUID ffe1 = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
        Peer peer = new Peer(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"), ffe1, ffe1,
                cmd -> cmd.equals(command) ? answer : new ArrayList<>());
        peer.acceptsOnConnectGatt = true;
        return peer;
    }

    @Test
    public void medxingTemperatureReadsTheTenthsOfItsResultFrame() {
        List<String> measure = new ArrayList<>();
        measure.add(jxbFrame("12", "00"));                      // measuring
        measure.add(jxbFrame("20", "7001"));                    // 0x0170 = 368 → 36.8 °C
        Peer peer = medxing("F51102000000FF", measure);
        BluetoothDevice device = tester("MEDXING-IRT-01", "AA:BB:CC:DD:EE:08", peer);

        float[] reading = {0};
        TemperatureDeviceInterface m = temperatureTester(device, TempDeviceManager.class, reading);
        measured(m::startCheck, device);
        assertEquals(36.8f, reading[0], 0.001f);
        assertTrue(statuses.indexOf(StatusEnum.CHECKING) < statuses.indexOf(StatusEnum.CHECK_SUCCESS));
    }

    @Test
    public void medxingBloodPressureReadsTheResultFrameAndReportsAFailedOne() {
        List<String> measure = new ArrayList<>();
        measure.add(jxbFrame("12", "00"));                              // cuff inflating
        measure.add(jxbFrame("30", "7D00" + "5200" + "44"));            // 125/82 mmHg, pulse 68
        Peer peer = medxing("F51201000000FF", measure);
        BluetoothDevice device = tester("MEDXING-NIBP-01", "AA:BB:CC:DD:EE:09", peer);

        int[] reading = new int[3];
        BloodPressureDeviceInterface m = bloodPressureTester(device, NIBPDeviceManager.class, reading);
        measured(m::startCheck, device);
        assertEquals(125, reading[0]);
        assertEquals(82, reading[1]);
        assertEquals(68, reading[2]);
        assertTrue(statuses.indexOf(StatusEnum.CHECKING) < statuses.indexOf(StatusEnum.CHECK_SUCCESS));

        peer.send(peer.gatt, peer.app, java.util.Collections.singletonList(jxbFrame("31", "00")));     // failed measurement
        await(() -> statuses.contains(StatusEnum.CHECK_ERROR));
    }

    private TemperatureDeviceInterface temperatureTester(BluetoothDevice device, Class<?> manager, float[] reading) {
        helper.saveTempDevice(device);
        TemperatureDeviceInterface m = TemperatureDeviceFatory.Companion.getInstance(app, helper.getTempDeviceName());
        assertTrue(manager.isInstance(m));
        m.setRemoteDevice(helper.getTempDeviceAddress());
        m.setCheckCallback(temperatureCallback(reading));
        return m;
    }

    private BloodPressureDeviceInterface bloodPressureTester(BluetoothDevice device, Class<?> manager, int[] reading) {
        helper.saveNibpDevice(device);
        BloodPressureDeviceInterface m = BloodPressureDeviceFatory.Companion.getInstance(app, helper.getNibpDeviceName());
        assertTrue(manager.isInstance(m));
        m.setRemoteDevice(helper.getNibpDeviceAddress());
        m.setCheckCallback(bloodPressureCallback(reading));
        return m;
    }

    private AlcoholDeviceInterface alcoholTester(BluetoothDevice device, Class<?> manager, int[] reading) {
        helper.saveAlcoholDevice(device);
        AlcoholDeviceInterface m = AlcoholDeviceFatory.Companion.getInstance(app, helper.getAlcoholDeviceName());
        assertTrue(manager.isInstance(m));
        m.setRemoteDevice(helper.getAlcoholDeviceAddress());
        m.setCheckCallback(alcoholCallback(reading));
        return m;
    }

    /** Starts a check, lets the tester advertise and waits for the reading. */
    private void measured(Runnable startCheck, BluetoothDevice device) {
        startCheck.run();
        shadowOf(getMainLooper()).idle();
        advertise(device);
        await(() -> statuses.contains(StatusEnum.CHECK_SUCCESS));
    }

    private AlcoholCheckCallback alcoholCallback(int[] reading) {
        return new AlcoholCheckCallback() {
            public void onStatusChanged(StatusEnum status) {
                statuses.add(status);
            }

            public void onCheckSuccess(int alcoholValue) {
                reading[0] = alcoholValue;
            }
        };
    }

    private TemperatureCallback temperatureCallback(float[] reading) {
        return new TemperatureCallback() {
            public void onStatusChanged(StatusEnum status) {
                statuses.add(status);
            }

            public void onCheckSuccess(float temperature) {
                reading[0] = temperature;
            }
        };
    }

    private BloodPressureCallback bloodPressureCallback(int[] reading) {
        return new BloodPressureCallback() {
            public void onStatusChanged(StatusEnum status) {
                statuses.add(status);
            }

            public void onCheckSuccess(int a, int b, int c) {
                reading[0] = a;
                reading[1] = b;
                reading[2] = c;
            }
        };
    }

    @Test
    public void uHealthBloodPressureReadsTheStandardMeasurement() {
        UUID measurement = UUID.fromString("00002a35-0000-1000-8000-00805f9b34fb");
        Peer peer = new Peer(UUID.fromString("00001810-0000-1000-8000-00805f9b34fb"), measurement, measurement,
                cmd -> new ArrayList<>());
        // flags 04 (mmHg, pulse present), SFLOAT systolic 118, diastolic 76, mean 90, pulse 65
        peer.onSubscribe.add("04" + "7600" + "4C00" + "5A00" + "4100");
        BluetoothDevice device = tester("Yuwell BP-YE680A", "AA:BB:CC:DD:EE:04", peer);

        int[] reading = new int[3];
        BloodPressureDeviceInterface m = bloodPressureTester(device, UHealthBPDeviceManager.class, reading);
        measured(m::startCheck, device);
        assertEquals(118, reading[0]);
        assertEquals(76, reading[1]);
        assertEquals(65, reading[2]);

        // a monitor set to kPa (flags 05): 16.0 / 10.0 kPa are 120 / 75 mmHg
        peer.onSubscribe.set(0, "05" + "A0F0" + "64F0" + "78F0" + "4100");
        statuses.clear();
        measured(m::startCheck, device);
        assertEquals(120, reading[0]);
        assertEquals(75, reading[1]);
        assertEquals(65, reading[2]);
    }

    @Test
    public void gyyTemperatureFailsWhenNoTesterIsInReachThenReadsTheDigits() {
        UUID fff3 = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");
        Peer peer = new Peer(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), fff3, fff3, cmd -> new ArrayList<>());
        peer.onSubscribe.add("44543431" + "33" + "3705" + "00");        // 37.5 °C
        BluetoothDevice device = tester("GYY-T01", "AA:BB:CC:DD:EE:05", peer);

        float[] reading = {0};
        TemperatureDeviceInterface m = temperatureTester(device, GYYTempDeviceManager.class, reading);
        m.startCheck();                  // nobody advertises: the scan gives up after its 60 s
        await(() -> statuses.contains(StatusEnum.CONNECTION_FAIL));
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());

        measured(m::startCheck, device);
        assertEquals(37.5f, reading[0], 0.001f);
    }

    @Test
    public void blueBerryX2101AlcoholReadsTheBlowAndReportsAShutdownAsTimeout() {
        UUID ff02 = BlueBerryX2101AlcoholDeviceManager.write_characteristic_uuid;
        Peer peer = new Peer(BlueBerryX2101AlcoholDeviceManager.service_uuid, ff02, ff02, cmd -> {
            List<String> out = new ArrayList<>();
            if (cmd.equals("0600000006")) {              // start: blowing countdown, then the value 0x1E = 30
                out.add(x2101Frame("06000105"));
                out.add(x2101Frame("0600021E"));
            }
            return out;
        });
        BluetoothDevice device = tester("BlueBerry-X2101-A1", "AA:BB:CC:DD:EE:06", peer);

        int[] reading = {-1};
        AlcoholDeviceInterface m = alcoholTester(device, BlueBerryX2101AlcoholDeviceManager.class, reading);
        measured(m::startCheck, device);
        assertEquals(30, reading[0]);
        assertTrue(statuses.indexOf(StatusEnum.CHECKING) < statuses.indexOf(StatusEnum.CHECK_SUCCESS));

        peer.send(peer.gatt, peer.app, java.util.Collections.singletonList(x2101Frame("06000F00")));
        await(() -> statuses.contains(StatusEnum.CHECK_TIMEOUT));
    }

    @Test
    public void yiGuanTemperatureJoinsTheNotificationsIntoOneRecord() {
        UUID fff1 = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
        List<String> record = new ArrayList<>();
        record.add("AA0155");                // a short packet before the record start is skipped
        record.add("AAA5A5A5A555");          // record start
        record.add("AA6F01000055");          // item: 0x016F = 367 → 36.7 °C
        record.add("AA5A5A5A5A55");          // record end
        Peer peer = new Peer(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), fff1, fff1,
                cmd -> cmd.equals("02") ? record : new ArrayList<>());
        BluetoothDevice device = tester("YiGuan-T2", "AA:BB:CC:DD:EE:07", peer);

        float[] reading = {0};
        TemperatureDeviceInterface m = temperatureTester(device, YiGuanTempDeviceManager.class, reading);
        measured(m::startCheck, device);
        assertEquals(36.7f, reading[0], 0.001f);
    }
}
