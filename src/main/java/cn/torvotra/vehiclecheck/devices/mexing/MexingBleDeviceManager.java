/*
 * The Bluetooth LE link the MEDXING testers share (TempDeviceManager, NIBPDeviceManager), in the
 * same way as JXBTempDeviceManager: startCheck scans for the bound address or the tester's name
 * prefix, connects over GATT, enables notifications and sends the measure command; outgoing
 * commands go in 20-byte chunks, one per completed write. The vendor's service UUIDs are not
 * known here, so the first notifying and the first writable characteristic outside the generic
 * GAP/GATT/device-information services are used. Incoming bytes are buffered in an RXDataBuffer
 * and cut into frames laid out like the JXB ones: header 0xFA, command, payload length N, N payload
 * bytes, byte-sum of the payload, tail 0xFF. Command 0x11 means ready (CONNECTION_SUCCESS), 0x12
 * measuring (CHECKING), the tester's result command a reading that the subclass reads; any other
 * command reports CHECK_ERROR. Status and result go through one Handler, so the callback runs on
 * the thread of the first getInstance.
 */
package cn.torvotra.vehiclecheck.devices.mexing;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;

@SuppressLint("MissingPermission")
abstract class MexingBleDeviceManager<C> {
    private static final int MSG_STATUS_CHANGED = 1005;
    private static final int MSG_CHECK_RESULT = 1006;
    private static final int MSG_SEND_MODE_SETTING = 1007;
    private static final int MSG_DATA_DEAL = 1008;

    private static final UUID notify_descriptor_uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    protected final String TAG;
    private final String namePrefix;
    private final String measureCommand;
    private final String stopCommand;
    private final int resultCommand;
    private BluetoothAdapter bluetoothAdapter;
    private final Context mContext;
    private final Handler handler;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothDevice mBluetoothDevice;
    private BluetoothGattCharacteristic writeCharacteristic;
    private final long scanPeriod = 30 * 1000;
    private String assignDeviceAddress = null; //指定的设备MAC
    private LinkedList<byte[]> sendDataQueue = new LinkedList<>();
    private C checkCallback;
    private boolean isReadyToCheck = false;
    private volatile boolean closeAfterWrite = false;
    private final RXDataBuffer messageData = new RXDataBuffer();

    /**
     * stopCommand, when not null, is sent to a ready tester before the link is closed; frames with
     * resultCommand carry the reading.
     */
    protected MexingBleDeviceManager(Context context, String tag, String namePrefix, String measureCommand,
                                     @Nullable String stopCommand, int resultCommand) {
        mContext = context;
        TAG = tag;
        this.namePrefix = namePrefix;
        this.measureCommand = measureCommand;
        this.stopCommand = stopCommand;
        this.resultCommand = resultCommand;
        Looper looper = Looper.myLooper();
        handler = new StatusHandler(looper != null ? looper : Looper.getMainLooper());
    }

    /** The reading of a result frame, or null when its payload is too short. */
    @Nullable
    protected abstract Object readResult(byte[] frame);

    protected abstract void onStatusChanged(C callback, StatusEnum status);

    protected abstract void onCheckSuccess(C callback, Object result);

    public BluetoothAdapter getBluetoothAdapter() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return bluetoothAdapter;
    }

    public void setRemoteDevice(String address) {
        assignDeviceAddress = address;
    }

    public void setCheckCallback(@Nullable C callback) {
        this.checkCallback = callback;
    }

    public void startCheck() {
        if (getBluetoothAdapter() == null) {
            Log.e(TAG, "startCheck: 设备不支持蓝牙");
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            return;
        }
        closeAfterWrite = false;
        if (mBluetoothDevice != null) {
            sendStatusMsg(StatusEnum.CONNECTING);
            connectDevice();
            return;
        }
        handler.removeCallbacksAndMessages(null);
        sendStatusMsg(StatusEnum.CONNECTING);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "扫描时间结束，停止扫描");
                stopLeDevice();
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            }
        }, scanPeriod);
        getBluetoothAdapter().startLeScan(leScanCallback);
    }

    private final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (assignDeviceAddress != null && assignDeviceAddress.length() > 0) {
                if (assignDeviceAddress.equals(device.getAddress())) {
                    delayConnectDevice(device);
                }
            } else if (device.getName() != null && device.getName().startsWith(namePrefix)) {
                delayConnectDevice(device);
            }
        }
    };

    public void stopLeDevice() {
        handler.removeCallbacksAndMessages(null);
        if (getBluetoothAdapter() != null) {
            getBluetoothAdapter().stopLeScan(leScanCallback);
        }
    }

    private void delayConnectDevice(final BluetoothDevice device) {
        mBluetoothDevice = device;
        stopLeDevice();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectDevice();
            }
        }, 200);
    }

    private boolean connectDevice() {
        boolean isConnected = false;
        if (mBluetoothDevice == null) {
            return false;
        }
        if (mBluetoothGatt != null) {
            if (!isReadyToCheck) {
                isConnected = mBluetoothGatt.connect();
            } else {
                isConnected = true;
                handler.removeMessages(MSG_SEND_MODE_SETTING);
                handler.sendEmptyMessage(MSG_SEND_MODE_SETTING);
            }
        } else {
            mBluetoothGatt = mBluetoothDevice.connectGatt(mContext, false, mGattCallback);
            isConnected = mBluetoothGatt != null;
        }
        if (isConnected) {
            sendStatusMsg(StatusEnum.CONNECTION_SUCCESS);
        } else {
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            mBluetoothDevice = null;
            if (mBluetoothGatt != null) {
                mBluetoothGatt.close();
            }
            mBluetoothGatt = null;
        }
        return isConnected;
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == 2) {
                sendDataQueue = new LinkedList<>();
                messageData.clear();
                gatt.discoverServices();
            } else if (newState == 0) {
                isReadyToCheck = false;
                closeBLEConnect();
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "onServicesDiscovered status:" + status);
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                return;
            }
            BluetoothGattCharacteristic notifyCharacteristic = null;
            writeCharacteristic = null;
            List<BluetoothGattService> services = gatt.getServices();
            if (services != null) {
                for (BluetoothGattService service : services) {
                    if (isGenericService(service.getUuid())) {
                        continue;
                    }
                    for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                        int p = c.getProperties();
                        if (notifyCharacteristic == null && (p & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                            notifyCharacteristic = c;
                        }
                        if (writeCharacteristic == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                            writeCharacteristic = c;
                        }
                    }
                }
            }
            if (notifyCharacteristic == null || writeCharacteristic == null) {
                Log.e(TAG, "未找到测量服务");
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                return;
            }
            gatt.setCharacteristicNotification(notifyCharacteristic, true);
            BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(notify_descriptor_uuid);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
            handler.removeMessages(MSG_SEND_MODE_SETTING);
            handler.sendEmptyMessageDelayed(MSG_SEND_MODE_SETTING, 100);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            handler.removeMessages(MSG_SEND_MODE_SETTING);
            handler.sendEmptyMessage(MSG_SEND_MODE_SETTING);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.e(TAG, "收到数据 onCharacteristicChanged data:" + ByteUtil.bytesToHexString(characteristic.getValue()));
            isReadyToCheck = true;
            messageData.Push(characteristic.getValue());
            handler.sendEmptyMessage(MSG_DATA_DEAL);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (closeAfterWrite && sendDataQueue.isEmpty()) {
                closeBLEConnect();
                return;
            }
            writeDataToGATT(null);
        }
    };

    /**
     * Generic Access (1800), Generic Attribute (1801) and Device Information (180A) carry no
     * measurement data.
     */
    private static boolean isGenericService(UUID uuid) {
        String s = uuid.toString().toLowerCase();
        return s.startsWith("00001800-") || s.startsWith("00001801-") || s.startsWith("0000180a-");
    }

    /**
     * Cuts complete frames (0xFA cmd N payload[N] sum 0xFF) off the buffer; bytes before a header
     * are dropped and an incomplete frame waits for the next notification.
     */
    public void dataRepack() {
        while (messageData.getLength() >= 5) {
            if (messageData.Read(0) != (byte) 0xfa) {
                messageData.Pop();
                continue;
            }
            int dataLength = messageData.Read(2) & 0xFF;
            if (messageData.getLength() < 5 + dataLength) {
                return;
            }
            if (messageData.Read(4 + dataLength) != (byte) 0xFF) {
                messageData.Pop();
                continue;
            }
            byte[] frame = new byte[5 + dataLength];
            for (int i = 0; i < frame.length; i++) {
                frame[i] = messageData.Pop();
            }
            byte checkCS = 0;
            for (int i = 0; i < dataLength; i++) {
                checkCS += frame[3 + i];
            }
            if (checkCS == frame[3 + dataLength]) {
                dataCommandParse(frame);
            } else {
                Log.e(TAG, "校验不通过");
            }
        }
    }

    private void dataCommandParse(byte[] data) {
        switch (data[1]) {
            case 0x11:
                sendStatusMsg(StatusEnum.CONNECTION_SUCCESS);
                break;
            case 0x12:
                sendStatusMsg(StatusEnum.CHECKING);
                break;
            default:
                Object result = data[1] == (byte) resultCommand ? readResult(data) : null;
                if (result != null) {
                    sendCheckResult(result);
                    sendStatusMsg(StatusEnum.CHECK_SUCCESS);
                } else {
                    sendStatusMsg(StatusEnum.CHECK_ERROR);
                }
                break;
        }
    }

    public void writeDataToGATT(String hex) {
        if (mBluetoothGatt == null || writeCharacteristic == null) {
            return;
        }
        if (hex != null && hex.length() > 0) {
            byte[] data = ByteUtil.hexStringToBytes(hex);
            for (int i = 0; i < data.length; i += 20) {
                byte[] chunk = new byte[Math.min(20, data.length - i)];
                System.arraycopy(data, i, chunk, 0, chunk.length);
                sendDataQueue.offer(chunk);
            }
        }
        byte[] next = sendDataQueue.poll();
        if (next == null) {
            return;
        }
        writeCharacteristic.setValue(next);
        mBluetoothGatt.writeCharacteristic(writeCharacteristic);
    }

    public void stopCheck() {
        checkCallback = null;
        if (stopCommand != null && mBluetoothGatt != null && writeCharacteristic != null && isReadyToCheck) {
            sendDataQueue.clear();
            closeAfterWrite = true;
            writeDataToGATT(stopCommand);
        }
        handler.removeCallbacksAndMessages(null);
        if (getBluetoothAdapter() != null) {
            getBluetoothAdapter().stopLeScan(leScanCallback);
        }
        if (!closeAfterWrite) {
            closeBLEConnect();
        }
    }

    public synchronized void closeBLEConnect() {
        closeAfterWrite = false;
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        writeCharacteristic = null;
        mBluetoothDevice = null;
        handler.sendMessage(handler.obtainMessage(MSG_STATUS_CHANGED, StatusEnum.IDLE));
    }

    private void sendStatusMsg(StatusEnum status) {
        handler.sendMessage(handler.obtainMessage(MSG_STATUS_CHANGED, status));
    }

    private void sendCheckResult(Object result) {
        handler.sendMessage(handler.obtainMessage(MSG_CHECK_RESULT, result));
    }

    private class StatusHandler extends Handler {
        StatusHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_STATUS_CHANGED) {
                if (checkCallback != null) {
                    onStatusChanged(checkCallback, (StatusEnum) msg.obj);
                }
            } else if (msg.what == MSG_CHECK_RESULT) {
                if (checkCallback != null) {
                    onCheckSuccess(checkCallback, msg.obj);
                }
            } else if (msg.what == MSG_SEND_MODE_SETTING) {
                writeDataToGATT(measureCommand);
            } else if (msg.what == MSG_DATA_DEAL) {
                dataRepack();
            }
        }
    }
}
