/*
 * Drives a Bluetooth LE thermometer through one check: startCheck scans for a device matched by an
 * assigned address or a name prefix, connects over GATT, enables notifications on one
 * characteristic and then sends a fixed command to the write characteristic. Outgoing commands are
 * split into 20-byte chunks and queued, and each write completion triggers the next chunk.
 * Incoming notification bytes are appended to a shared RXDataBuffer and parsed on the handler
 * thread into framed packets, which are checksum-verified and turned into status changes or a
 * temperature reading. Every status and result goes through one Handler, so the
 * TemperatureCallback runs on that handler's thread, and a single shared instance holds all
 * connection state.
 */
package cn.torvotra.vehiclecheck.devices.jxb;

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
import android.os.Message;
import android.util.Log;

import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback;
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface;
import cn.torvotra.vehiclecheck.devices.mexing.RXDataBuffer;
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

/**
 * The permission lint check is suppressed, so the caller must grant the Bluetooth permissions
 * before scanning or connecting.
 */
@SuppressLint("MissingPermission")
public class JXBTempDeviceManager implements TemperatureDeviceInterface {
    private static final String TAG = "JXBTempDeviceManager";
    /**
     * Message codes are dispatched by StatusHandler and only need to be distinct within this
     * handler.
     */
    private static final int MSG_STATUS_CHANGED = 1005;
    private static final int MSG_CHECK_RESULT = 1006;
    private static final int MSG_SEND_MODE_SETTING = 1007;
    private static final int MSG_DATA_DEAL = 1008;

    /**
     * Gates the GATT service dump after discovery and the logging of each completed write.
     */
    private static boolean isDebug = true;
    private static final UUID service_uuid = UUID.fromString("0000fe18-0000-1000-8000-00805f9b34fb");
    private static final UUID write_characteristic_uuid = UUID.fromString("0000fe11-0000-1000-8000-00805f9b34fb");
    private static final UUID notify_characteristic_uuid = UUID.fromString("0000fe10-0000-1000-8000-00805f9b34fb");
    /**
     * Descriptor on the notify characteristic that is written with ENABLE_NOTIFICATION_VALUE so
     * the device starts sending notifications.
     */
    private static final UUID notify_descriptor_uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");


    private BluetoothAdapter bluetoothAdapter;
    private Context mContext;
    private Handler handler;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothDevice mBluetoothDevice;
    /**
     * Scan timeout in milliseconds. When no matching device is found within it, the scan stops and
     * CONNECTION_FAIL is reported.
     */
    private long scanPeriod = 30 * 1000;
    private String assignDeviceAddress = null; //指定的设备MAC

    /**
     * Pending outgoing chunks. Only the head is written, and the rest wait for
     * onCharacteristicWrite. The queue is recreated on every new connection, so chunks left from
     * an earlier link are dropped.
     */
    private LinkedList<byte[]> sendDataQueue;
    private TemperatureCallback checkCallback;
    /**
     * Set true by the first notification and false on disconnect. connectDevice uses it to skip
     * reconnecting and only resend the command.
     */
    private boolean isReadyToCheck = false;
    private static JXBTempDeviceManager _instance;

    /**
     * Lazy singleton without synchronization. The Context from the first call is kept for every
     * later connectGatt, and later context arguments are ignored.
     */
    public static JXBTempDeviceManager getInstance(Context context) {
        if (_instance == null) {
            _instance = new JXBTempDeviceManager(context);
        }
        return _instance;
    }

    private JXBTempDeviceManager(Context context) {
        mContext = context;
        // A Handler built without an explicit Looper binds to the calling thread's Looper, so the
        // first getInstance must run on a thread with a Looper. All status callbacks and packet
        // parsing then happen on that thread.
        handler = (Handler) new StatusHandler();
        if (!isEnabled()) {
            Log.e(TAG, "蓝牙设备已打开");
        }
    }

    public BluetoothAdapter getBluetoothAdapter() {
        if (bluetoothAdapter == null) {
            // getDefaultAdapter returns null on hardware without Bluetooth, which startCheck tests
            // before scanning.
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return bluetoothAdapter;
    }

    @Override
    public void setRemoteDevice(String deviceId) {
        // A non-empty address switches the scan filter from the name prefix to an exact address
        // match. Null or empty restores the name-prefix match.
        assignDeviceAddress = deviceId;
    }

    public boolean isEnabled() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    @Override
    public void startCheck() {
        // Reports CONNECTING, then either reuses the remembered device or starts a timed LE scan
        // whose match leads to connectDevice through delayConnectDevice.
        if (getBluetoothAdapter() != null) {
            //如果设备存在，直接连接
            if (mBluetoothDevice != null) {
                sendStatusMsg(StatusEnum.CONNECTING);
                Log.d(TAG, "蓝牙设备已存在，无需扫描");
                connectDevice();
            } else {
                //设备不存在，蓝牙扫描设备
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
                // Matches arrive asynchronously in leScanCallback, and the timeout above fires
                // only if stopLeDevice has not removed it first.
                getBluetoothAdapter().startLeScan(leScanCallback);
            }
        } else {
            Log.e(TAG, "startCheck: 设备不支持蓝牙");
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
        }
    }

    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // An assigned address takes priority. When it is set, devices with other addresses are
            // ignored even if their name has the prefix.
            if (assignDeviceAddress != null && assignDeviceAddress.length() > 0) {
                if (assignDeviceAddress.equals(device.getAddress())) {
                    delayConnectDevice(device);
                }
            } else if (device.getName() != null && device.getName().startsWith("JXB_TTM")) {
                delayConnectDevice(device);
            }
        }


    };


    /**
     * Removing all handler work is also what cancels the scan timeout once a device has been
     * matched.
     */
    public void stopLeDevice() {
        handler.removeCallbacksAndMessages(null);
        getBluetoothAdapter().stopLeScan(leScanCallback);
    }

    private void delayConnectDevice(final BluetoothDevice device) {
        // The device is stored first so connectDevice, run 200 ms later on the handler, can find
        // it after the scan has stopped.
        mBluetoothDevice = device;
        stopLeDevice();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectDevice();
            }
        }, 200);
    }

    /**
     * There are three paths. With no GATT it opens one; with a GATT whose link has not yet
     * delivered data it calls connect() again; with a link already delivering data it only resends
     * the command. The returned flag reflects the request, and the real link state arrives later
     * in onConnectionStateChange.
     */
    private boolean connectDevice() {
        boolean isConnected = false;
        if (mBluetoothDevice == null) {
            Log.e(TAG, "mBluetoothDevice is null");
            return false;
        }

        if (mBluetoothGatt != null) {
            if (!isReadyToCheck) {
                isConnected = mBluetoothGatt.connect();
            } else {
                Log.d(TAG, "已建立蓝牙连接，无需再连接");
                isConnected = true;
                handler.removeMessages(MSG_SEND_MODE_SETTING);
                handler.sendEmptyMessage(MSG_SEND_MODE_SETTING);
            }
        } else {
            // autoConnect is false, so this is a direct connection attempt to the stored device.
            mBluetoothGatt = mBluetoothDevice.connectGatt(mContext, false, mGattCallback);
            if (mBluetoothGatt == null) {
                Log.e(TAG, "BluetoothGatt null.");

            } else if (!mBluetoothGatt.connect()) {
                Log.e(TAG, "Connect fail.");

            } else {
                Log.e(TAG, "Connect succeed.");
                isConnected = true;
            }
        }
        if (isConnected) {
            sendStatusMsg(StatusEnum.CONNECTION_SUCCESS);
        } else {
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            // Clearing both the device and the GATT forces a fresh scan on the next startCheck.
            if (mBluetoothGatt != null) {
                mBluetoothGatt.close();
            }
            mBluetoothDevice = null;
            mBluetoothGatt = null;
        }
        return isConnected;
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // 2 and 0 are the BluetoothProfile connected and disconnected states.
            if (newState == 2) {
                Log.d(TAG, "onConnectionStateChange 设备连接上 开始扫描服务");
                // A fresh queue and an emptied receive buffer keep bytes from a previous link out
                // of the new framing.
                sendDataQueue = new LinkedList<>();
                messageData.clear();
                gatt.discoverServices();

            } else if (newState == 0) {
                Log.d(TAG, "onConnectionStateChange 设备连接断开");
                isReadyToCheck = false;
                // closeBLEConnect posts IDLE before this CONNECTION_FAIL, and the handler delivers
                // them in that order.
                closeBLEConnect();
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "onServicesDiscovered GATT成功");

                if (isDebug) {
                    StringBuilder buf = new StringBuilder();
                    buf.append("获取Gatt提供的服务信息：\n");
                    List<BluetoothGattService> gattServices = gatt.getServices();
                    if (gattServices != null) {
                        if (gattServices.size() > 0) {
                            for (BluetoothGattService service : gattServices) {
                                buf.append("GattService UUID=" + service.getUuid().toString() + "\n");
                                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                                if (characteristics != null && characteristics.size() > 0) {
                                    for (BluetoothGattCharacteristic characteristic : characteristics) {
                                        buf.append("    characteristic UUID=" + characteristic.getUuid().toString() + "\n");
                                        List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
                                        for (BluetoothGattDescriptor item : descriptors) {
                                            buf.append("        descriptor UUID=" + item.getUuid().toString() + "\n");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Log.d(TAG, buf.toString());
                }

                // Notifications need both the local setCharacteristicNotification and the
                // descriptor write sent to the device.
                BluetoothGattService bluetoothGattService = mBluetoothGatt.getService(service_uuid);
                BluetoothGattCharacteristic characteristic = bluetoothGattService == null ? null
                        : bluetoothGattService.getCharacteristic(notify_characteristic_uuid);
                BluetoothGattDescriptor descriptor = characteristic == null ? null
                        : characteristic.getDescriptor(notify_descriptor_uuid);
                if (descriptor == null) {
                    Log.e(TAG, "onServicesDiscovered notify descriptor not found");
                    closeBLEConnect();
                    sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                    return;
                }
                mBluetoothGatt.setCharacteristicNotification(characteristic, true);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
                handler.removeMessages(MSG_SEND_MODE_SETTING);
                // The 100 ms delay is a fallback; onDescriptorWrite also schedules the command once
                // the descriptor write has completed.
                handler.sendEmptyMessageDelayed(MSG_SEND_MODE_SETTING, 100);

            } else {
                Log.e(TAG, "onServicesDiscovered status:" + status);
                closeBLEConnect();
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.e(TAG, "onCharacteristicRead data:" + ByteUtil.bytesToHexString(characteristic.getValue()));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.e(TAG, "收到数据 onCharacteristicChanged data:" + ByteUtil.bytesToHexString(characteristic.getValue()));
            isReadyToCheck = true;

            byte[] value = characteristic.getValue();
            // A notification may hold part of a frame or several frames, so bytes are accumulated
            // and parsing runs on the handler thread.
            messageData.Push(value);
            handler.sendEmptyMessage(MSG_DATA_DEAL);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (isDebug) {
                Log.e(TAG, "写入数据 onCharacteristicWrite------>" + ByteUtil.bytesToHexString(characteristic.getValue()) + " status = " + status);
            }
            // A null argument adds nothing and only writes the next queued chunk, so chunks go out
            // one per completed write.
            writeDataToGATT(null);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Log.e(TAG, "开启监听成功 onDescriptorWrite");
            handler.removeMessages(MSG_SEND_MODE_SETTING);
            handler.sendEmptyMessage(MSG_SEND_MODE_SETTING);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            Log.e(TAG, "开启监听成功 onDescriptorRead");
        }
    };

    /**
     * Holds the most recently extracted frame, which is then passed to the checksum check.
     */
    byte[] RxDataBuffer;

    private RXDataBuffer messageData = new RXDataBuffer();

    /**
     * Frames are laid out as header 0xfa, command, payload length N, N payload bytes, checksum and
     * tail 0xFF, N+5 bytes in all. Bytes before a header are discarded one at a time, and an
     * incomplete frame makes the method return and wait for more notifications. Several complete
     * frames in the buffer are all consumed in one call.
     */
    public void dataRepack() {
        if (messageData.getLength() > 4) {
            do {
                if (messageData.Read(0) == (byte) 0xfa) {
                    if (messageData.getLength() < 5) {
                        return;      //数据无法满足长度
                    }
                    int dataLength = messageData.Read(2) & 0xFF;
                    if (messageData.getLength() < (5 + dataLength)) {
                        return;      //数据无法满足长度
                    } else {
                        // The tail sits at index N+4. For example, N=2 gives a 7-byte frame with
                        // the checksum at 5 and the tail at 6.
                        if (messageData.Read(3 + dataLength + 1) == (byte) 0xFF) {  // 进行数据完整性检查
                            RxDataBuffer = new byte[3 + dataLength + 2];
                            for (int i = 0; i < (3 + dataLength + 2); i++) {
                                RxDataBuffer[i] = messageData.Pop();
                            }
                            dataPackCSCheck(RxDataBuffer);
                        } else {
                            // When the header matches but the tail does not, only the header byte
                            // is dropped, so scanning resumes one byte later.
                            messageData.Pop();
                        }
                    }
                } else {
                    messageData.Pop();
                }
            } while (messageData.getLength() >= 1);
        }
    }

    /**
     * The checksum is the byte sum of the N payload bytes, wrapping at 256. For example, payload
     * 0x90 0x80 sums to 0x110 and must match a checksum byte of 0x10.
     */
    private void dataPackCSCheck(byte[] packBuffer) {
        byte checkCS = 0;
        if (packBuffer == null || packBuffer.length < 5) {
            Log.e(TAG, "校验不通过");
            return;
        }
        int dataLength = packBuffer[2] & 0xFF;
        if (packBuffer.length < 5 + dataLength) {
            Log.e(TAG, "校验不通过");
            return;
        }
        for (int i = 0; i < dataLength; i++) {
            checkCS += packBuffer[3 + i];
        }
        if (checkCS == packBuffer[3 + dataLength]) {
            dataCommandParse(packBuffer);
        } else {
            Log.e(TAG, "校验不通过");
        }
    }

    private void dataCommandParse(byte[] data) {
        // The command byte at index 1 selects the action. 0x11 reports CONNECTION_SUCCESS, 0x10 is
        // ignored, 0x20 carries a reading, and any other value reports CHECK_ERROR.
        switch (data[1]) {
            case 0x11:
                Log.e(TAG, "设备准备就绪");
                sendStatusMsg(StatusEnum.CONNECTION_SUCCESS);
                break;
            case 0x10:
                break;
            case (byte) 0x20://成功
                if (data.length < 7) {
                    Log.e(TAG, "设备错误");
                    sendStatusMsg(StatusEnum.CHECK_ERROR);
                    break;
                }
                // The two bytes combined by ByteUtil.byte2int_l2m hold tenths of a degree, so a
                // combined value of 365 yields 36.5.
                float temperature = (float) ByteUtil.byte2int_l2m(new byte[]{data[5], data[6]}) / 10;
                Log.e(TAG, "你的温度是:" + temperature);
                // The result is queued before CHECK_SUCCESS, so the callback receives the value
                // before the status change.
                sendCheckResult(temperature);
                sendStatusMsg(StatusEnum.CHECK_SUCCESS);
                break;
            default://有错误
                Log.e(TAG, "设备错误");
                sendStatusMsg(StatusEnum.CHECK_ERROR);
                break;
        }
    }

    /**
     * 写入二进制数据
     * @param hex 十六进制字符
     */
    public void writeDataToGATT(String hex) {
        // With no GATT the call returns at once and nothing is queued.
        if (mBluetoothGatt == null) {
            Log.e(TAG, "mBluetoothGatt is null");
            return;
        }
        if (sendDataQueue == null) {
            sendDataQueue = new LinkedList();
        }
        if (hex != null && hex.length() > 0) {
            byte[] data = ByteUtil.hexStringToBytes(hex);
            // Data is chunked before queueing, so a long command goes out as several sequential
            // writes.
            LinkedList<byte[]> list = splitByte(data);
            sendDataQueue.addAll(list);
        }
        // An empty queue ends the write chain started by onCharacteristicWrite.
        if (sendDataQueue.peek() == null) {
            return;
        }
        BluetoothGattService s = mBluetoothGatt.getService(service_uuid);
        if (null != s) {
            BluetoothGattCharacteristic c_result = s.getCharacteristic(write_characteristic_uuid);

            // A chunk is removed only when the service is present. Otherwise it stays queued for
            // the next call.
            byte[] data = sendDataQueue.poll();

            c_result.setValue(data);
            mBluetoothGatt.writeCharacteristic(c_result);
        }
    }

    /**
     * Splits data into 20-byte pieces with a shorter last piece. For example, 45 bytes give
     * 45/20+1 = 3 pieces of 20, 20 and 5, and 40 bytes give two pieces of 20. Empty input yields
     * an empty list.
     */
    private static LinkedList<byte[]> splitByte(byte[] data) {
        byte[] temp = null;
        LinkedList<byte[]> list = new LinkedList<>();
        int singlePackSize = 20;
        int count = 0;
        count = data.length % singlePackSize == 0 ? data.length / singlePackSize : Math.round(data.length / singlePackSize + 1);
        if (count <= 0) {
            return list;
        }
        int size;
        for (int i = 0; i < count; i++) {
            if (count == 1) {
                size = data.length % singlePackSize == 0 ? singlePackSize : data.length % singlePackSize;
                temp = new byte[size];
                System.arraycopy(data, i * singlePackSize, temp, 0, size);
            } else {
                if (i == count - 1) {
                    size = data.length % singlePackSize == 0 ? singlePackSize : data.length % singlePackSize;
                    temp = new byte[size];
                    System.arraycopy(data, i * singlePackSize, temp, 0, size);
                } else {
                    temp = new byte[singlePackSize];
                    System.arraycopy(data, i * singlePackSize, temp, 0, singlePackSize);
                }
            }
            list.offer(temp);
        }
        return list;
    }

    private void sendModeSettingData() {
        String cmd = "f51102000000ff";
        // Sent after notifications are enabled, or directly by connectDevice when the link is
        // already delivering data.
        writeDataToGATT(cmd);
    }


    @Override
    public void stopCheck() {
        // The callback is cleared first, so the IDLE posted by closeBLEConnect and any later
        // messages reach no listener.
        checkCallback = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getBluetoothAdapter().stopLeScan(leScanCallback);
        closeBLEConnect();
    }


    /**
     * Closes and drops the GATT and forgets the device, so the next startCheck scans again, then
     * posts IDLE.
     */
    public synchronized void closeBLEConnect() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        mBluetoothDevice = null;
        handler.sendMessage(handler.obtainMessage(MSG_STATUS_CHANGED, StatusEnum.IDLE));
    }

    private void sendStatusMsg(StatusEnum status) {
        // Status goes through the handler, so callers see it on the handler thread even when it is
        // raised from a GATT binder callback.
        handler.sendMessage(handler.obtainMessage(MSG_STATUS_CHANGED, status));
    }

    private void sendCheckResult(float result) {
        // The float is boxed into a Float for the message, and StatusHandler casts it back.
        handler.sendMessage(handler.obtainMessage(MSG_CHECK_RESULT, result));
    }

    @Override
    public void setCheckCallback(TemperatureCallback callback) {
        this.checkCallback = callback;
    }

    @Override
    public void setAmbientTemperature(@Nullable Float temperature) {
    }

    /**
     * Serializes status delivery, the delayed command send and packet parsing onto one thread.
     * Callback messages are dropped silently while no callback is set.
     */
    private class StatusHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_STATUS_CHANGED) {
                if (checkCallback != null) {
                    checkCallback.onStatusChanged((StatusEnum) msg.obj);
                }
            } else if (msg.what == MSG_CHECK_RESULT) {
                if (checkCallback != null) {
                    checkCallback.onCheckSuccess((Float) msg.obj);
                }
            } else if (msg.what == MSG_SEND_MODE_SETTING) {
                sendModeSettingData();
            } else if (msg.what == MSG_DATA_DEAL) {
                dataRepack();
            }
        }
    }
}
