/*
 * Connects to a Bluetooth LE blood-pressure meter, turns its notification frames into pressure and
 * pulse readings, and reports progress to a BloodPressureCallback. startCheck either reuses a
 * known device or scans, with a timeout, for one that matches the set address or a name prefix; a
 * match stops the scan and connects 200 ms later. Once GATT services are discovered, one
 * characteristic is queued and its notifications are enabled through StatusHandler. Each notified
 * value is queued and parsed there, one frame per message. All status changes and results travel
 * as Handler messages, so the callback runs on the looper thread that built the singleton.
 */
package cn.torvotra.vehiclecheck.devices.yongnuo;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.torvotra.vehiclecheck.devices.callback.BloodPressureCallback;
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;
import cn.torvotra.vehiclecheck.devices.interfaces.BloodPressureDeviceInterface;
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

/**
 * 血压仪设备管理类
 */
@SuppressLint("MissingPermission")
public class BPM1DeviceManager implements BloodPressureDeviceInterface {
    private static final String TAG = "BPM1DeviceManager";
    /**
     * Message codes for StatusHandler; their values only need to differ from one another, since
     * handleMessage tells them apart by what.
     */
    private static final int MSG_STATUS_CHANGED = 1005;
    private static final int MSG_CHECK_RESULT = 1006;
    private static final int MSG_DATA_DEAL = 1008;
    private static final int MSG_ACTIVE_CHARACTERISTIC = 1007;
    /**
     * Gates the full service, characteristic and descriptor dump in onServicesDiscovered and the
     * write log in onCharacteristicWrite.
     */
    private static boolean isDebug = true;

    private static BPM1DeviceManager _instance = null;
    /**
     * Lazy singleton without locking: the context from the first call is kept for the life of the
     * process and later contexts are ignored. The first call must happen on a thread with a
     * Looper, because the constructor builds StatusHandler with the no-argument Handler
     * constructor, which binds to the calling thread's looper.
     */
    public static BPM1DeviceManager getInstance(Context context) {
        if (_instance == null) {
            _instance = new BPM1DeviceManager(context);
        }
        return _instance;
    }

    private static final UUID bp_service_uuid = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID bp_characteristic_uuid = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
    private static final UUID client_config_descriptor_uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private Context mContext;
    /**
     * Scan timeout in milliseconds: 60 * 1000 = 60000, after which the task posted by startCheck
     * stops scanning and reports CONNECTION_FAIL.
     */
    private long scanPeriod = 60*1000;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevice mBluetoothDevice;
    private BluetoothGatt mBluetoothGatt;
    private String assignDeviceAddress = null;  // 设置要连接的设备地址（为空时，连接名称以BP826开头的设备）
    private Handler handler;
    private BloodPressureCallback checkCallback;
    /**
     * FIFO of raw notification values, filled on the GATT callback thread and drained one entry
     * per MSG_DATA_DEAL by dataRepack.
     */
    private LinkedList<byte[]> recvMessageQueue;
    /**
     * Characteristics still waiting for notifications to be enabled; activeCharacteristic takes
     * one per MSG_ACTIVE_CHARACTERISTIC.
     */
    private LinkedList<BluetoothGattCharacteristic> characteristics;
    // 蓝牙是否就绪检测
    private boolean isReadyToCheck = false;

    private BPM1DeviceManager(Context context) {
        this.mContext = context;
        handler = new StatusHandler();
        recvMessageQueue = new LinkedList<>();
        characteristics = new LinkedList<>();
        if (getBluetoothAdapter() != null && !isEnabled()) {
            Log.e(TAG, "蓝牙设备已打开");
        }
    }

    /**
     * Fetches the default adapter on first use and caches it; on hardware without Bluetooth the
     * platform returns null, which startCheck tests for.
     */
    public BluetoothAdapter getBluetoothAdapter() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return bluetoothAdapter;
    }
    @Override
    public void setRemoteDevice(String address) {
        // A null or empty address makes onLeScan fall back to matching by name prefix; otherwise
        // the scan accepts only a device whose getAddress equals this string exactly.
        assignDeviceAddress = address;
    }

    public boolean isEnabled() {
        return getBluetoothAdapter().isEnabled();
    }

    /**
     * 开始蓝牙扫描
     * 如果已经找到过设备，则无需扫描，直接进行连接
     */
    @Override
    public void startCheck() {
        if (getBluetoothAdapter() != null) {
            if (mBluetoothDevice != null) {
                // 已经存在蓝牙设备
                Log.d(TAG, "蓝牙设备已存在，无需扫描");
                sendStatusMsg(StatusEnum.CONNECTING);
                connectDevice();
            } else {
                // 不存在，则进行扫描
                handler.removeCallbacksAndMessages(null);
                // 移除已有消息，并且指定时间后执行任务
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs only if no device matched within scanPeriod, because
                        // delayConnectDevice clears every pending handler task, this one included,
                        // when a match is found.
                        Log.e(TAG, "扫描时间结束，停止扫描");
                        stopLeDevice();
                        sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                    }
                }, scanPeriod);
                // The timeout is posted before the scan starts. Clearing the handler first also
                // drops queued status or data messages, so at most one timeout task exists.
                getBluetoothAdapter().startLeScan(leScanCallback);
                // Sent in each branch before any result is queued, so on the known-device path
                // the listener receives CONNECTING before the CONNECTION_SUCCESS or
                // CONNECTION_FAIL that connectDevice queues.
                sendStatusMsg(StatusEnum.CONNECTING);
            }
        } else {
            Log.e(TAG, "startCheck: 设备不支持蓝牙");
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
        }
    }

    /**
     * Also removes every pending handler message and task, including the scan timeout, queued
     * status messages and any earlier delayed connect.
     */
    public void stopLeDevice() {
        // 关闭蓝牙扫描
        handler.removeCallbacksAndMessages(null);
        getBluetoothAdapter().stopLeScan(leScanCallback);
    }

    /**
     * 扫描到蓝牙设备回调
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.e(TAG, "device name:" + device.getName());
            // Each matching advertisement calls delayConnectDevice. Since that call clears pending
            // tasks first, repeated hits before the scan stops leave only the newest delayed
            // connect queued.
            if (assignDeviceAddress == null || assignDeviceAddress.length() <= 0) {
                // 判断设备名称
                if (device.getName() != null && device.getName().startsWith("BP826")) {
                    // 停止扫描并延时连接
                    delayConnectDevice(device);
                }
            } else if (assignDeviceAddress.equals(device.getAddress())) {
                // 停止扫描并延时连接
                delayConnectDevice(device);
            }
        }
    };

    /**
     * Remembers the device so a later startCheck skips scanning, stops the scan, and connects
     * after a 200 ms delay on the handler thread rather than inside the scan callback.
     */
    private void delayConnectDevice(BluetoothDevice mBluetoothDevice) {
        this.mBluetoothDevice = mBluetoothDevice;
        // 关闭扫描
        stopLeDevice();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectDevice();
            }
        }, 200);
    }

    /**
     * Reuses an existing BluetoothGatt by calling connect again unless isReadyToCheck is set;
     * otherwise it opens a new one with connectGatt and autoConnect false. A true result here
     * means the request was accepted, not that the link is up; the real outcome arrives in
     * onConnectionStateChange. On false, the device and GATT references are dropped so the next
     * startCheck scans again.
     */
    private boolean connectDevice() {
        boolean isSuccess = false;
        if (mBluetoothDevice == null) {
            Log.e(TAG, "mBluetoothDevice is null");
            return false;
        }
        // 连接远程设备
        if (mBluetoothGatt != null) {
            if (!isReadyToCheck) {
                isSuccess = mBluetoothGatt.connect();
            } else {
                isSuccess = true;
            }
        } else {
            // 连接Gatt
            mBluetoothGatt = mBluetoothDevice.connectGatt(mContext, false, mGattCallback);
            if (mBluetoothGatt == null) {
                Log.e(TAG, "BluetoothGatt null.");
            } else {
                isSuccess = mBluetoothGatt.connect();
                if (!isSuccess) {
                    Log.e(TAG, "Connect fail.");
                } else {
                    Log.e(TAG, "Connect succeed.");
                }
            }
        }
        if (isSuccess) {
            sendStatusMsg(StatusEnum.CONNECTION_SUCCESS);
        } else {
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            mBluetoothDevice = null;
            if (mBluetoothGatt != null) {
                mBluetoothGatt.close();
            }
            mBluetoothGatt = null;
        }
        return isSuccess;
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        /**
         * Callback indicating when GATT client has connected/disconnected to/from a remote GATT server.
         *
         * @param status   Status of the connect or disconnect operation.
         * @param newState Returns the new connection state. Can be one of BluetoothProfile#STATE_DISCONNECTED or BluetoothProfile#STATE_CONNECTED
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // On connect, stale frames from an earlier session are discarded and service discovery
            // starts; notifications are enabled only after onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d(TAG, "onConnectionStateChange 设备连接上 开始扫描服务");
                synchronized (recvMessageQueue) {
                    recvMessageQueue.clear();
                }
                isReadyToCheck = false;
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.d(TAG, "onConnectionStateChange 设备连接断开");
                // closeBLEConnect queues IDLE before this CONNECTION_FAIL, so a listener ends on
                // CONNECTION_FAIL. The cleared device forces a fresh scan on the next startCheck.
                closeBLEConnect();
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            }
        }

        /**
         * Callback invoked when the list of remote services, characteristics and descriptors for the remote device have been updated, ie new services have been discovered.
         *
         * @param status Status of the connect or disconnect operation.GATT_SUCCESS if the operation succeeds.
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "onServicesDiscovered GATT成功");
                // Debug-only dump of every service, characteristic and descriptor UUID as a single
                // log entry.
                if (isDebug) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("获取Gatt提供的服务信息：\n");
                    List<BluetoothGattService> gattServiceList = gatt.getServices();
                    if (gattServiceList != null && gattServiceList.size() > 0) {
                        for (BluetoothGattService gattService : gattServiceList) {
                            sb.append("GattService UUID=" + gattService.getUuid().toString() + "\n");
                            List<BluetoothGattCharacteristic> chars = gattService.getCharacteristics();
                            if (chars != null && chars.size() > 0) {
                                for (BluetoothGattCharacteristic c : chars) {
                                    sb.append("    characteristic UUID=" + c.getUuid().toString() + "\n");
                                    List<BluetoothGattDescriptor> des = c.getDescriptors();
                                    for (BluetoothGattDescriptor d : des) {
                                        sb.append("        descriptor UUID=" + d.getUuid().toString() + "\n");
                                    }
                                }
                            }
                        }
                    }
                    Log.d(TAG, sb.toString());
                }

                // characteristics 血压为：0xFFF4
                BluetoothGattService gattService = mBluetoothGatt.getService(bp_service_uuid);
                if (gattService == null) {
                    Log.e(TAG, "onServicesDiscovered: blood pressure service not found");
                    sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                    return;
                }
                // The list is rebuilt with the single target characteristic. Enabling it is handed
                // to the handler thread through MSG_ACTIVE_CHARACTERISTIC rather than done inside
                // this binder callback.
                characteristics.clear();
                BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(bp_characteristic_uuid);
                characteristics.add(characteristic);
                handler.sendEmptyMessage(MSG_ACTIVE_CHARACTERISTIC);
                Log.e(TAG, "设备连接成功");
                // CONNECTION_SUCCESS is reported again here, now that services are known, followed
                // by CHECKING.
                sendStatusMsg(StatusEnum.CONNECTION_SUCCESS);
                sendStatusMsg(StatusEnum.CHECKING);
            } else {
                Log.e(TAG, "onServicesDiscovered status:" + status);
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            }
        }

        /**
         * Callback reporting the result of a characteristic read operation
         */
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.e(TAG, "onCharacteristicRead data:" + ByteUtil.bytesToHexString(characteristic.getValue()));
        }

        /**
         * Callback triggered as a result of a remote characteristic notification.
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            Log.e(TAG, "收到数据 onCharacteristicChanged data:" + ByteUtil.bytesToHexString(characteristic.getValue()));
            // Each notification becomes one queue entry paired with one MSG_DATA_DEAL, so
            // dataRepack handles exactly one frame per message, in arrival order.
            byte[] tmpBuffer = characteristic.getValue();
            synchronized (recvMessageQueue) {
                recvMessageQueue.add(tmpBuffer);
            }
            handler.sendEmptyMessage(MSG_DATA_DEAL);
        }
        /**
         * Callback indicating the result of a characteristic write operation.
         *
         * <p>
         * If this callback is invoked while a reliable write transaction is
         * in progress, the value of the characteristic represents the value
         * reported by the remote device. An application should compare this
         * value to the desired value to be written. If the values don't match,
         * the application must abort the reliable write transaction.
         *
         * @param gatt GATT client invoked BluetoothGatt#writeCharacteristic
         * @param characteristic Characteristic that was written to the associated remote device.
         * @param status The result of the write operation
         */
        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt,
                                          final BluetoothGattCharacteristic characteristic,
                                          final int status) {
            if (isDebug) {
                Log.e(TAG, "写入数据 onCharacteristicWrite------>" + ByteUtil.bytesToHexString(characteristic.getValue())
                        + " status = " + status);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

            super.onDescriptorWrite(gatt, descriptor, status);

            Log.i(TAG, "开启监听成功 onDescriptorWrite");

            // Chains activation: after a descriptor write completes, the next queued
            // characteristic is enabled, so characteristics are enabled one after another instead
            // of all at once. With only one characteristic queued, the list is empty by now and
            // activeCharacteristic does nothing.
            handler.sendEmptyMessage(MSG_ACTIVE_CHARACTERISTIC);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            Log.i(TAG, "开启监听成功 onDescriptorRead");
        }

    };

    /**
     * Runs on the looper that created it and dispatches four message kinds. Status and result
     * messages reach checkCallback only if one is set when the message is handled; data and
     * activation messages do the parsing and notification work on this thread.
     */
    private class StatusHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_STATUS_CHANGED) {
                // 发送状态
                if (checkCallback != null) {
                    checkCallback.onStatusChanged((StatusEnum) msg.obj);
                }
            } else if (msg.what == MSG_CHECK_RESULT) {
                // 发送检测结果
                if (checkCallback != null) {
                    checkCallback.onCheckSuccess(msg.arg1, msg.arg2, (Integer)msg.obj);
                }
            } else if (msg.what == MSG_DATA_DEAL) {
                dataRepack();
            } else if (msg.what == MSG_ACTIVE_CHARACTERISTIC) {
                activeCharacteristic();
            }
        }
    }


    private void activeCharacteristic() {
        // Takes one queued characteristic per call; an empty queue or a null GATT makes the call a
        // no-op.
        BluetoothGattCharacteristic characteristic = characteristics.pollFirst();
        if (mBluetoothGatt != null && characteristic != null) {
            if (mBluetoothGatt.setCharacteristicNotification(characteristic, true)) {
                // Send enable notification or Indication
                for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                    if (!client_config_descriptor_uuid.equals(descriptor.getUuid())) {
                        continue;
                    }
                    // Only the client configuration descriptor is written: with the indication value
                    // when PROPERTY_NOTIFY is absent, otherwise with the notification value.
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    } else {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    }
                    mBluetoothGatt.writeDescriptor(descriptor);
                }
            }
        }
    }

    /**
     * Parses one frame: byte 2 is the length, byte 3 the checksum and byte 4 the frame type.
     * Frames shorter than 6 bytes and types other than the two handled are ignored. The checksum
     * result is only logged; parsing goes on either way.
     */
    private void dataRepack() {
        byte[] data;
        synchronized (recvMessageQueue) {
            data = recvMessageQueue.pollFirst();
        }
        if (data != null && data.length >= 6) {
            if (!dataPackCSCheck(data)) {
                Log.e(TAG, "数据帧校验位不通过");
            }
            // 0x55为血压检测结果
            if (data[4] == 0x55) {
                // A result frame needs indices 5 through 9: ByteUtil.byte2int_m2l reads high
                // pressure from bytes 5–6 and low pressure from bytes 7–8, and heart rate is the
                // single byte at 9.
                if (data.length < 10) {
                    Log.e(TAG, "数据帧长度不足");
                    return;
                }
                // 高压
                int highPressure = ByteUtil.byte2int_m2l(Arrays.copyOfRange(data, 5, 7));
                // 低压
                int lowPressure = ByteUtil.byte2int_m2l(Arrays.copyOfRange(data, 7, 9));
                // 心率
                int heartRate = data[9] & 0xFF;
                Log.e(TAG, "你的高压是:" + highPressure + "低压是:" + lowPressure + "心率是:" + heartRate);
                // The result message is queued before CHECK_SUCCESS, so the callback receives the
                // values first.
                sendCheckResult(highPressure, lowPressure, heartRate);
                sendStatusMsg(StatusEnum.CHECK_SUCCESS);
            } else if (data[4] == 0x56) {
                // 血压计检测失败
                sendStatusMsg(StatusEnum.CHECK_ERROR);
            }
        }
    }

    /**
     * The checksum is the length byte plus bytes 4 through dataLen+1, added as bytes so the sum
     * wraps modulo 256, then compared with byte 3. Example: length 4 with bytes 4 and 5 equal to
     * 0x10 and 0x20 gives 4 + 16 + 32 = 0x34, so byte 3 must be 0x34. The length test keeps the
     * highest index read, dataLen+1, inside the array. A length byte of 0x80 or more is negative
     * as a Java byte, so it passes the length test and the loop adds nothing.
     */
    private boolean dataPackCSCheck(byte[] data) {
        byte dataLen = data[2];
        byte checkSum = data[2];
        if (dataLen + 2 > data.length) {
            Log.e(TAG, "校验不通过");
            return false;
        }
        for (int i = 0; i < dataLen - 2; i++) {
            checkSum += data[i + 4];
        }
        if (checkSum != data[3]) {
            Log.e(TAG, "校验不通过");
            return false;
        }
        return true;
    }

    @Override
    public void stopCheck() {
        // The callback is cleared first, so the IDLE message queued by closeBLEConnect reaches no
        // listener unless a new callback is set before it is handled. Removing handler messages
        // also drops the scan timeout and any frame messages not yet parsed.
        checkCallback = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getBluetoothAdapter().stopLeScan(leScanCallback);
        closeBLEConnect();
    }

    /**
     * Closes and drops the GATT client and forgets the device, so the next startCheck must scan
     * again instead of reusing it.
     */
    public synchronized void closeBLEConnect() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        mBluetoothDevice = null;
        // 发送空闲状态
        handler.sendMessage(handler.obtainMessage(MSG_STATUS_CHANGED, StatusEnum.IDLE));
    }

    private void sendStatusMsg(StatusEnum se) {
        handler.sendMessage(handler.obtainMessage(MSG_STATUS_CHANGED, se));
    }

    /**
     * High and low pressure travel in arg1 and arg2, and heart rate is boxed into obj, matching
     * the Integer cast in StatusHandler.
     */
    private void sendCheckResult(int highPressure, int lowPressure, int heartRate) {
        handler.sendMessage(handler.obtainMessage(MSG_CHECK_RESULT, highPressure, lowPressure, heartRate));
    }

    @Override
    public void setCheckCallback(@Nullable BloodPressureCallback bloodPressureCallback) {
        // May be null; status and result messages are then handled without notifying anyone.
        this.checkCallback = bloodPressureCallback;
    }

}
