package cn.torvotra.vehiclecheck.devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;

import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** BLE testers for the device tests and the debug screen's test: an advertised device and the peer playing its side. */
public final class BleTesters {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * The tester's side of a GATT link: its service (write and notify characteristics, CCCD on notify), what it
     * received, and its answers (hex frames, sent as notifications a moment after each write).
     */
    public static class Peer implements ShadowBluetoothDevice.BluetoothGattConnectionInterceptor {
        final BluetoothGattService service;
        final BluetoothGattCharacteristic notify;
        final UUID writeUuid;
        final Function<String, List<String>> answer;
        public final List<String> received = new ArrayList<>();
        /** Frames the tester sends on its own once notifications are switched on. */
        public final List<String> onSubscribe = new ArrayList<>();
        /**
         * A real link comes up on connectGatt alone; the shadow waits for connect(), which only some managers call,
         * so the peer of one that doesn't accepts the link by itself.
         */
        public boolean acceptsOnConnectGatt;
        public BluetoothGatt gatt;
        public BluetoothGattCallback app;

        public Peer(UUID serviceUuid, UUID writeUuid, UUID notifyUuid, Function<String, List<String>> answer) {
            service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            notify = new BluetoothGattCharacteristic(notifyUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY
                    | BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(notify);
            if (!writeUuid.equals(notifyUuid)) {
                service.addCharacteristic(new BluetoothGattCharacteristic(writeUuid,
                        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            }
            this.writeUuid = writeUuid;
            this.answer = answer;
        }

        @Override
        public void onNewGattConnection(BluetoothGatt gatt) {
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            shadow.addDiscoverableService(service);
            shadow.allowCharacteristicNotification(notify);
            BluetoothGattCallback app = shadow.getGattCallback();
            this.gatt = gatt;
            this.app = app;
            if (acceptsOnConnectGatt) {
                new Handler(getMainLooper()).post(() -> shadow.notifyConnection(gatt.getDevice().getAddress()));
            }
            shadow.setGattCallback(new BluetoothGattCallback() {
                public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                    app.onConnectionStateChange(g, status, newState);
                }

                public void onServicesDiscovered(BluetoothGatt g, int status) {
                    app.onServicesDiscovered(g, status);
                }

                public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                    app.onDescriptorWrite(g, d, status);
                    send(g, app, onSubscribe);
                }

                public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                    String cmd = ByteUtil.BinaryToHexString(c.getValue());
                    app.onCharacteristicWrite(g, c, status);
                    if (c.getUuid().equals(writeUuid)) {
                        received.add(cmd);
                        send(g, app, answer.apply(cmd));
                    }
                }
            });
        }

        public void send(BluetoothGatt g, BluetoothGattCallback app, List<String> frames) {
            List<String> copy = new ArrayList<>(frames);
            new Handler(getMainLooper()).post(() -> {
                for (String f : copy) {
                    notify.setValue(ByteUtil.hexStringToBytes(f));
                    app.onCharacteristicChanged(g, notify);
                }
            });
        }
    }

    /** Advertises a tester with this name and MAC, binds it as the helper's device list does, and returns it. */
    public static BluetoothDevice tester(String name, String mac, Peer peer) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(peer);
        return device;
    }

    public static void advertise(BluetoothDevice device) {
        for (BluetoothAdapter.LeScanCallback cb : shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks()) {
            cb.onLeScan(device, -50, new byte[0]);
        }
    }

    /** Lets the main looper's clock run (the managers post their connects and statuses with delays) until done. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            if (done.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /** X2101 frame: 4 bytes and their xor. */
    public static String x2101Frame(String four) {
        int x = 0;
        for (byte b : ByteUtil.hexStringToBytes(four)) {
            x ^= b & 0xFF;
        }
        return four + String.format("%02X", x);
    }
}
