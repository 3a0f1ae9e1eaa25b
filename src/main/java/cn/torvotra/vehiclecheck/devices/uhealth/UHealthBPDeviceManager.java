/*
 * Connects to a Bluetooth LE blood pressure monitor and turns its measurement notifications into
 * systolic, diastolic and pulse values for a BloodPressureCallback. startCheck either reuses a
 * device it already found or scans for one, matching by the address set through setRemoteDevice or
 * else by name prefix. After a match it stops the scan and connects 200 ms later. The GATT
 * callback discovers services and queues the measurement characteristic for notification. Each
 * incoming payload is queued and parsed on the handler thread. One StatusHandler orders all work
 * and all callback delivery, so setCheckCallback should be called before startCheck.
 */
package cn.torvotra.vehiclecheck.devices.uhealth;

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

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * Bluetooth permission lint checks are off for the whole class, so the scan, connect and GATT
 * calls depend on permissions being granted before startCheck runs.
 */
@SuppressLint("MissingPermission")
public class UHealthBPDeviceManager implements BloodPressureDeviceInterface {
    private static final String TAG = "UHealthBPDeviceManager";

    //define the callback sign
    private static final int MSG_STATUS_CHANGED = 1005;
    private static final int MSG_CHECK_RESULT = 1006;
    /**
     * These two codes carry no callback; they move characteristic activation and payload parsing
     * off the GATT binder thread onto the handler thread.
     */
    private static final int MSG_ACTIVE_CHARACTERISTIC = 1007;
    private static final int MSG_DATA_DEAL = 1008;

    /**
     * onServicesDiscovered looks up this service and then its measurement characteristic by these
     * UUIDs.
     */
    private static final UUID bp_service_uuid = UUID.fromString("00001810-0000-1000-8000-00805f9b34fb");
    private static final UUID bp_characteristic_uuid = UUID.fromString("00002a35-0000-1000-8000-00805f9b34fb");
    private static final UUID icp_characteristic_uuid = UUID.fromString("00002a36-0000-1000-8000-00805f9b34fb");
    private static final UUID cccd_uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Gates the full service and descriptor dump in onServicesDiscovered and the logging in
     * onCharacteristicWrite.
     */
    private static boolean isDebug = true;

    private static UHealthBPDeviceManager instance = null;

    /**
     * Lazy singleton: only the Context from the first call is stored, because later calls return
     * the existing instance and ignore their argument.
     */
    public static UHealthBPDeviceManager getInstance(Context mContext) {
        if (instance == null) {
            instance = new UHealthBPDeviceManager(mContext);
        }
        return instance;
    }

    private Context mContext;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Scan timeout in milliseconds, 60 * 1000 = 60000, i.e. one minute before startCheck's posted
     * runnable stops the scan.
     */
    private long scanPeriod = 60 * 1000;
    private Handler handler;

    private BluetoothDevice mBluetoothDevice;
    private BluetoothGatt mBluetoothGatt;
    /**
     * When non-null and non-empty, the scan matches only this exact address; null or an empty
     * string falls back to matching by name prefix.
     */
    private String assignDeviceAddress = null;
    /**
     * connectDevice reads this to choose between calling connect() again and reporting the
     * existing link as good; each new connection clears it.
     */
    private boolean isReadyToCheck = false;

    /**
     * Raw notification payloads, appended on the GATT thread and polled by dataRepack on the
     * handler thread; each payload posts one MSG_DATA_DEAL, so payloads are handled first in,
     * first out, one per message.
     */
    private LinkedList<byte[]> recvMessageQueue;
    /**
     * Characteristics still waiting for notifications to be enabled; activeCharacteristic takes
     * one per MSG_ACTIVE_CHARACTERISTIC.
     */
    private LinkedList<BluetoothGattCharacteristic> characteristics;

    /**
     * The Handler created here binds to the calling thread's Looper, so the first getInstance call
     * must run on a thread that has one; every callback is then delivered on that thread.
     */
    private UHealthBPDeviceManager(Context context) {
        this.mContext = context;
        handler = new StatusHandler();
        recvMessageQueue = new LinkedList<>();
        characteristics = new LinkedList<>();

        if (!isEnabled()) {
            Log.e(TAG, "蓝牙设备已打开");
        }
    }

    /**
     * Caches the default adapter on first use; getDefaultAdapter returns null when the hardware
     * has no Bluetooth, which is the case startCheck tests for.
     */
    public BluetoothAdapter getBluetoothAdapter() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return bluetoothAdapter;
    }

    @Override
    public void setRemoteDevice(String mac) {
        this.assignDeviceAddress = mac;
    }

    /**
     * determine if the system Bluetooth turned on
     *
     * @return true opened
     */
    public boolean isEnabled() {
        return getBluetoothAdapter() != null && getBluetoothAdapter().isEnabled();
    }


    /**
     * start device check and receive message from uHealth
     */
    @Override
    public void startCheck() {
        if (getBluetoothAdapter() != null) {
            //if BLE device instance already exist, un-necessary to research
            if (mBluetoothDevice != null) {
                Log.d(TAG, "蓝牙设备已存在，无需扫描");
                sendStatusMsg(StatusEnum.CONNECTING);
                connectDevice();
            } else {
                // Clears any earlier timeout and pending messages, so only one scan timeout is
                // ever pending.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //After delay stop Search
                        Log.e(TAG, "扫描时间结束，停止扫描");
                        stopLeDevice();
                        sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                    }
                }, scanPeriod);
                getBluetoothAdapter().startLeScan(leScanCallback);
                sendStatusMsg(StatusEnum.CONNECTING);
            }
        } else {
            Log.e(TAG, "startCheck: 设备不支持蓝牙");
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
        }
    }

    /**
     * stop the LE scan and drop pending handler messages
     */
    public void stopLeDevice() {
        // Removes every pending handler message, not only the scan timeout, so queued status,
        // result and parse messages are dropped too.
        handler.removeCallbacksAndMessages(null);
        getBluetoothAdapter().stopLeScan(leScanCallback);
    }

    /**
     * find the uHealth BP device, then connect it and wait for data
     */
    private BluetoothAdapter.LeScanCallback leScanCallback =
            new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice device, int rssi,
                                     byte[] scanRecord) {
                    Log.e(TAG, "device name:" + device.getName());
                    // A configured address takes priority; in that case the device name is never
                    // checked.
                    if (assignDeviceAddress != null && assignDeviceAddress.length() > 0) {
                        if (assignDeviceAddress.equals(device.getAddress())) {
                            delayConnectDevice(device);
                        }
                    } else {
                        //if the device name start with "Yuwell BP-"  mean the target device is matched
                        if (device.getName() != null && device.getName().startsWith("Yuwell BP-")) {
                            //first stop the research, then connect to the device
                            delayConnectDevice(device);
                        }
                    }

                }
            };

    /**
     * delay the connection after the device has been found.
     */
    private void delayConnectDevice(final BluetoothDevice btDevice) {
        // The device is stored first, and the delayed connect is posted only after stopLeDevice,
        // because stopLeDevice empties the handler queue and would otherwise remove the connect
        // runnable.
        this.mBluetoothDevice = btDevice;
        stopLeDevice();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectDevice();
            }
        }, 200);
    }

    /**
     * Connect to the GATT Server hosted by this device, once the connection
     * succeed and the profile discovered, start read the device data
     */
    private boolean connectDevice() {
        // Reuses an existing GATT object or creates one, reports CONNECTION_SUCCESS or
        // CONNECTION_FAIL, and on failure drops both the device and the GATT reference so the next
        // startCheck scans again.
        boolean connectSuccess = false;

        if (mBluetoothDevice == null) {
            Log.e(TAG, "mBluetoothDevice is null");
            return false;
        }
        //case1: the gatt object already exist, mean the connection already created
        //case2: the gatt object not exist, mean the connection is close and only waiting for the connection come
        if (mBluetoothGatt != null) {
            //well, so if the device is not ready to check, it means i need a new connection. therefore, call the gat object's connect methond.
            if (!isReadyToCheck) {
                connectSuccess = mBluetoothGatt.connect();
            } else {
                //the device still in connection, just tell the guy we are ok
                connectSuccess = true;
            }
        } else {
            //now gatt not exist, first create a gatt object
            mBluetoothGatt = mBluetoothDevice
                    .connectGatt(mContext, false, mGattCallback);
            if (mBluetoothGatt == null) {
                Log.e(TAG, "BluetoothGatt null.");
            } else {
                //inform the bluetooth manager to initialize the connection, if return true, means initial success.
                if (!mBluetoothGatt.connect()) {
                    Log.e(TAG, "Connect fail.");
                } else {
                    Log.e(TAG, "Connect succeed.");
                    connectSuccess = true;
                }
            }
        }

        if (connectSuccess) {
            sendStatusMsg(StatusEnum.CONNECTION_SUCCESS);
        } else {
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            mBluetoothDevice = null;
            if (mBluetoothGatt != null) {
                mBluetoothGatt.close();
            }
            mBluetoothGatt = null;
        }
        return connectSuccess;
    }

    /**
     * active the notification bp_characteristic for start data from bt module
     * if there are multi-characteristic, pair the reading with iteration
     */
    private void activeCharacteristic() {
        // Enables one characteristic per call. onDescriptorWrite posts the next
        // MSG_ACTIVE_CHARACTERISTIC, so GATT writes go one at a time, which Android's GATT client
        // needs; an empty queue makes pollFirst return null and ends the chain.
        BluetoothGattCharacteristic characteristic = characteristics.pollFirst();
        if (mBluetoothGatt != null && characteristic != null) {
            if (mBluetoothGatt.setCharacteristicNotification(characteristic,
                    true)) {
                List<BluetoothGattDescriptor> descriptors = characteristic
                        .getDescriptors();
                for (BluetoothGattDescriptor descriptor : descriptors) {
                    if (!cccd_uuid.equals(descriptor.getUuid())) {
                        continue;
                    }
                    // Uses indication when the notify bit is absent. For example, properties 0x20
                    // (indicate only) & PROPERTY_NOTIFY 0x10 gives 0, so ENABLE_INDICATION_VALUE
                    // is written; 0x10 gives a nonzero result and notification is used.
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                        descriptor
                                .setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    } else {
                        descriptor
                                .setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    }
                    mBluetoothGatt.writeDescriptor(descriptor);
                }
            }
        }
    }

    /**
     * Parse data received from uHealth BP
     */
    private void dataRepack() {
        // Parses one payload. Byte 0 holds flags, and bytes 1 to 6 hold three 2-byte SFLOATs, so 7
        // bytes is the minimum; shorter payloads are silently skipped.
        byte[] info;
        synchronized (recvMessageQueue) {
            info = recvMessageQueue.pollFirst();
        }
        if (info == null || info.length < 7) {
            return;
        }
        //get the flag byte
        int flag = UHealthData.getIntValue(info, BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        // Flag bits: bit 0 unit, bit 1 timestamp, bit 2 pulse, bit 3 the multiplePackage byte, bit
        // 4 measurement status.
        int unit = (flag & 1) == UHealthData.UNIT_mmHg ? UHealthData.UNIT_mmHg : UHealthData.UNIT_kPa;
        boolean timeStamp = (flag & 0x02) != 0;
        boolean pluseRate = (flag & 0x04) != 0;
        boolean multiplePackage = (flag & 0x08) != 0;
        boolean measurementStatus = (flag & 0x10) != 0;
        // Each optional field adds to the required length: 7 timestamp bytes, 2 pulse, 1
        // multiplePackage, 2 status. For example, flag 0x06 requires 7 + 7 + 2 = 16 bytes and puts
        // the pulse at offset 14.
        if (info.length < (7 + (timeStamp ? 7 : 0) + (pluseRate ? 2 : 0) + (multiplePackage ? 1 : 0) + (measurementStatus ? 2 : 0))) {
            return;
        }
        // Systolic, diastolic and mean pressure are at fixed offsets 1, 3 and 5; a reading in kPa
        // (unit bit 0 set) is converted, as results go on in mmHg.
        float systolic = UHealthData.getFloatValue(info, BluetoothGattCharacteristic.FORMAT_SFLOAT, 1);
        //Get the Diastolic value
        float diastolic = UHealthData.getFloatValue(info, BluetoothGattCharacteristic.FORMAT_SFLOAT, 3);
        //Get the Mean Arterial Pressure
        float meanArterialPressure = UHealthData.getFloatValue(info, BluetoothGattCharacteristic.FORMAT_SFLOAT, 5);
        if (unit == UHealthData.UNIT_kPa) {
            // 1 kPa = 7.50062 mmHg
            systolic *= 7.50062f;
            diastolic *= 7.50062f;
        }
        //Get the time stamp if present
        int offset = 7;
        // The timestamp is read in place, and offset moves past its 7 bytes so the pulse and later
        // fields are read from the right position.
        if (timeStamp) {
            UHealthData.readDateTime(info, 7);
            offset += 7;
        }
        //Get the pulse rate if present
        Float pulseRate = null;
        if (pluseRate) {
            pulseRate = UHealthData.getFloatValue(info, BluetoothGattCharacteristic.FORMAT_SFLOAT,
                    offset);
            offset += 2;
        }
        // This byte is read only to step offset past it to the status field.
        if (multiplePackage) {
            UHealthData.getIntValue(info, BluetoothGattCharacteristic.FORMAT_UINT8, offset);
            offset += 1;
        }
        if (measurementStatus) {
            int measureStatus = UHealthData.getIntValue(info, BluetoothGattCharacteristic.FORMAT_UINT16, offset).intValue();
        }

        Log.i(TAG, "你的高压是:" + systolic + "低压是:" + diastolic + "心率是:" + pulseRate);
        // The int casts truncate, so 120.7 becomes 120; with no pulse field present, 0 is sent.
        // The result is queued before CHECK_SUCCESS, and the handler keeps that order.
        sendCheckResult((int) systolic, (int) diastolic, pulseRate != null ? pulseRate.intValue() : 0);
        sendStatusMsg(StatusEnum.CHECK_SUCCESS);
    }

    /**
     * Once the measurement finished:
     * clear the callback, stop and clear the handler, stop scanning and
     * release the connection with BT
     */
    @Override
    public void stopCheck() {
        checkCallback = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getBluetoothAdapter().stopLeScan(leScanCallback);
        closeBLEConnect();
    }

    /**
     * release the resource, and clear the reference
     */
    public synchronized void closeBLEConnect() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        mBluetoothDevice = null;
        handler.sendMessage(handler.obtainMessage(MSG_STATUS_CHANGED, StatusEnum.IDLE));
    }

    /**
     * Runs on the Looper of the thread that built the manager. checkCallback is read when a
     * message is handled, not when it is queued, so setCheckCallback or stopCheck also affect
     * messages already waiting.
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
                    // arg1 is systolic, arg2 is diastolic, and obj is the boxed pulse rate built
                    // by sendCheckResult.
                    checkCallback.onCheckSuccess(msg.arg1, msg.arg2, (Integer) msg.obj);
                }
            } else if (msg.what == MSG_DATA_DEAL) {
                dataRepack();
            } else if (msg.what == MSG_ACTIVE_CHARACTERISTIC) {
                activeCharacteristic();
            }

        }
    }

    private void sendStatusMsg(StatusEnum statusEnum) {
        handler.sendMessage(handler.obtainMessage(MSG_STATUS_CHANGED, statusEnum));
    }

    /**
     * Packs the two pressures into the message's int args and boxes the pulse rate as obj.
     */
    private void sendCheckResult(int sbp, int dbp, int hrt) {
        handler.sendMessage(handler.obtainMessage(MSG_CHECK_RESULT, sbp, dbp, Integer.valueOf(hrt)));
    }

    private BloodPressureCallback checkCallback;

    @Override
    public void setCheckCallback(BloodPressureCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    /**
     * implement of the BluetoothGatt Callback
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        // Runs on a GATT binder thread. A new connection drops stale payloads and starts service
        // discovery; the status argument is not checked.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                            int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d(TAG, "onConnectionStateChange 设备连接上 开始扫描服务");
                synchronized (recvMessageQueue) {
                    recvMessageQueue.clear();
                }
                isReadyToCheck = false;
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Connection lost
                Log.d(TAG, "onConnectionStateChange 设备连接断开");
                // Because closeBLEConnect queues IDLE first, the callback sees IDLE and then
                // CONNECTION_FAIL.
                closeBLEConnect();
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Any status other than success is logged and reported as CONNECTION_FAIL.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "onServicesDiscovered GATT成功");
                if (isDebug) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("获取Gatt提供的服务信息：\n");
                    List<BluetoothGattService> gattServices = gatt.getServices();
                    if (gattServices != null && gattServices.size() > 0) {
                        for (BluetoothGattService gattService : gattServices) {
                            sb.append("GattService UUID=").append(gattService.getUuid().toString()).append("\n");
                            List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = gattService.getCharacteristics();
                            if (bluetoothGattCharacteristics != null && bluetoothGattCharacteristics.size() > 0) {
                                for (BluetoothGattCharacteristic characteristic : bluetoothGattCharacteristics) {
                                    sb.append("    characteristic UUID=").append(characteristic.getUuid().toString()).append("\n");
                                    List<BluetoothGattDescriptor> bluetoothGattDescriptors = characteristic.getDescriptors();
                                    for (BluetoothGattDescriptor descriptor : bluetoothGattDescriptors) {
                                        sb.append("        descriptor UUID=").append(descriptor.getUuid().toString()).append("\n");
                                    }
                                }
                            }
                        }
                    }
                    Log.d(TAG, sb.toString());
                }
                //at this stage, get the bloodpressure service
                BluetoothGattService service = mBluetoothGatt
                        .getService(bp_service_uuid);
                if (service == null) {
                    Log.e(TAG, "onServicesDiscovered: blood pressure service not found");
                    sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                    return;
                }
                // Clearing first ensures a rediscovery queues only the measurement characteristic,
                // and the posted message starts the activation chain in activeCharacteristic.
                characteristics.clear();

                //first put the bp data
                BluetoothGattCharacteristic bloodPressureData = service.getCharacteristic(bp_characteristic_uuid);
                characteristics.add(bloodPressureData);
                handler.sendEmptyMessage(MSG_ACTIVE_CHARACTERISTIC);

                Log.e(TAG, "设备连接成功");
                // These two are queued in order, so the callback sees CONNECTION_SUCCESS and then
                // CHECKING.
                sendStatusMsg(StatusEnum.CONNECTION_SUCCESS);
                sendStatusMsg(StatusEnum.CHECKING);
            } else {
                Log.e(TAG, "onServicesDiscovered status:"
                        + status);
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            Log.e(TAG, "onCharacteristicRead data:" + ByteUtil.bytesToHexString(characteristic.getValue()));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            Log.e(TAG, "收到数据 onCharacteristicChanged data:" + ByteUtil.bytesToHexString(characteristic.getValue()));
            byte[] value = characteristic.getValue();
            // The value is taken at callback time and queued; a matching MSG_DATA_DEAL is posted
            // for each payload, so none are parsed twice or skipped.
            synchronized (recvMessageQueue) {
                recvMessageQueue.add(value);
            }
            handler.sendEmptyMessage(MSG_DATA_DEAL);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            if (isDebug) {
                Log.e(TAG, "写入数据 onCharacteristicWrite------>"
                        + ByteUtil.bytesToHexString(characteristic.getValue()) + " status = " + status);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Log.i(TAG, "开启监听成功 onDescriptorWrite");
            // Moves on to the next queued characteristic whatever the write status was; this
            // continues the one-at-a-time chain started from onServicesDiscovered.
            handler.sendEmptyMessage(MSG_ACTIVE_CHARACTERISTIC);


        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt,
                                     BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            Log.i(TAG, "开启监听成功 onDescriptorRead");
        }
    };
}
