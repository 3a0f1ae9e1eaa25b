/*
 * Drives a Bluetooth LE breath-alcohol tester from scan to result and reports progress through an
 * AlcoholCheckCallback. startCheck either reuses the last device or scans for one that matches by
 * address or name, then opens a GATT connection. The GATT callback enables notifications, and
 * after the descriptor write it starts a request/reply exchange of hex frames built by BLECommand.
 * Incoming notifications are gathered into whole frames, and messageHandler decides the next
 * command from each reply. All callback delivery goes through StatusHandler, so the callback is
 * always invoked on the handler's thread, while GATT and scan events arrive on Bluetooth threads.
 */
package cn.torvotra.vehiclecheck.devices.alcohol;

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
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.torvotra.vehiclecheck.devices.callback.AlcoholCheckCallback;
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;
import cn.torvotra.vehiclecheck.devices.interfaces.AlcoholDeviceInterface;
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class AlcoholDeviceManager implements AlcoholDeviceInterface {
    private static final String TAG = "AlcoholDeviceManager";
    private static boolean isDebug = true;

    // Service Uuid
    public final static UUID service_uuid =
            UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");

    // 需要写入的Characteristic的Uuid
    public final static UUID write_characteristic_uuid =
            UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");

    // 接受通知的Characteristic的Uuid
    public final static UUID notify_characteristic_uuid =
            UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");

    // 开启接受监听的Descriptor的Uuid
    public final static UUID notify_descriptor_uuid =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");


    /**
     * Outgoing bytes already cut into chunks of at most 20 bytes; only the head chunk is written
     * at a time, and each write completion sends the next.
     */
    private LinkedList<byte[]> sendDataQueue;

    private Context mContext;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevice mBluetoothDevice;
    private BluetoothGatt mBluetoothGatt;
    private AlcoholCheckCallback checkCallback;
    /**
     * Created in the constructor with the no-argument Handler constructor, so it is bound to the
     * Looper of the thread that first calls getInstance; that thread needs a Looper.
     */
    private Handler handler;

    /**
     * 扫描超时时间，默认30秒
     */
    private long scanPeriod = 30 * 1000;
    /**
     * Set when the device acknowledges readiness, cleared on reconnect or on an unrecognised
     * reply; while true, connectDevice sends a status query on the existing GATT instead of
     * reconnecting.
     */
    private boolean isReadyToCheck = false;
    /**
     * When null or empty, scanning accepts devices by name instead of by address.
     */
    private String assignDeviceAddress = null;

    private boolean isScaning = false;


    private static AlcoholDeviceManager _instance = null;

    /**
     * Lazily creates the single instance without synchronisation; the Context given on the first
     * call is kept, and later contexts are ignored.
     */
    public static AlcoholDeviceManager getInstance(Context context) {
        if (_instance == null) {
            _instance = new AlcoholDeviceManager(context);
        }
        return _instance;
    }

    private AlcoholDeviceManager(Context context) {
        mContext = context;
        handler = new StatusHandler();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return bluetoothAdapter;
    }

    /**
     * Needs API 18 or later and the system BLE feature; both must hold.
     */
    public boolean isSupportBle() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && mContext.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isEnabled() {
        return getBluetoothAdapter().isEnabled();
    }

    private boolean isOpenGPS() {
        LocationManager locationManager
                = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    @Override
    public void setRemoteDevice(String deviceAddress) {
        assignDeviceAddress = deviceAddress;
    }

    /**
     * 注册检测结果回调接口
     */
    @Override
    public void setCheckCallback(AlcoholCheckCallback callback) {
        checkCallback = callback;
    }

    /**
     * With a device kept from an earlier run it connects at once; otherwise it arms a timeout and
     * starts scanning, and a match found by leScanCallback leads to delayConnectDevice.
     */
    @Override
    public void startCheck() {
        if (isDebug) {
            Log.e(TAG, "startCheck");
        }
        if (getBluetoothAdapter() != null) {
            sendStatusMsg(StatusEnum.CONNECTING);
            if (mBluetoothDevice != null) {
                Log.d(TAG, "蓝牙设备已存在，无需扫描");
                connectDevice();
            } else {
                // Fires after scanPeriod, 30 000 ms by default, unless stopLeScan clears the
                // handler first; a match found in time removes this runnable.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "扫描时间结束，停止扫描");
                        stopLeScan();
                        sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                    }
                }, scanPeriod);
                // startLeScan's return value records whether a scan is running, so stopLeScan
                // stops only a scan that actually started.
                isScaning = getBluetoothAdapter().startLeScan(leScanCallback) || isScaning;
            }
        } else {
            Log.e(TAG, "startCheck: 设备不支持蓝牙");
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
        }
    }

    /**
     * 扫描BLE蓝牙设备
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        // Called for every advertisement, possibly many times for one device; each match calls
        // delayConnectDevice, which stops the scan.
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            // 添加结果过滤
            if (assignDeviceAddress != null && assignDeviceAddress.length() > 0) {
                if (assignDeviceAddress.equals(device.getAddress())) {
                    delayConnectDevice(device);
                }
            } else if ("Deimos".equals(device.getName())) {
                delayConnectDevice(device);
            }
        }
    };

    /**
     * Besides stopping the scan, it drops every pending runnable and message on the handler, which
     * includes the scan timeout and any delayed status such as CHECKING.
     */
    public void stopLeScan() {
        try {
            if (isScaning) {
                getBluetoothAdapter().stopLeScan(leScanCallback);
                isScaning = false;
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Clears the callback before closeBLEConnect, so the IDLE message that close posts finds no
     * listener when the handler delivers it, unless a new callback is set first.
     */
    @Override
    public void stopCheck() {
        try {
            if (isScaning) {
                getBluetoothAdapter().stopLeScan(leScanCallback);
                isScaning = false;
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            e.printStackTrace();
        }
        handler.removeCallbacksAndMessages(null);
        checkCallback = null;
        closeBLEConnect();
    }

    /**
     * stopLeScan runs before the connect is posted, because it clears the handler and would
     * otherwise remove this 200 ms runnable as well.
     */
    private void delayConnectDevice(final BluetoothDevice device) {
        mBluetoothDevice = device;
        stopLeScan();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectDevice();
            }
        }, 200);
    }

    /**
     * Reuses an existing GATT object when there is one, and creates one with autoConnect false
     * otherwise; it reports CONNECTION_SUCCESS or CONNECTION_FAIL either way.
     */
    private boolean connectDevice() {
        boolean isSuccess = false;
        if (mBluetoothDevice == null) {
            Log.e(TAG, "连接设备device不能为空");
            return false;
        }
        if (mBluetoothGatt != null) {
            // A session that already reached the ready state skips reconnecting and queries status
            // directly with the stored addressDomain.
            if (!isReadyToCheck) {
                isSuccess = mBluetoothGatt.connect();
            } else {
                gotoCheckStatus();
                isSuccess = true;
            }
        } else {
            mBluetoothGatt = mBluetoothDevice.connectGatt(mContext, false, mGattCallback);
            if (mBluetoothGatt == null) {
                Log.e(TAG, "BluetoothGatt null.");
            } else if (mBluetoothGatt.connect()) {
                isSuccess = true;
                Log.e(TAG, "Connect succeed.");
            } else {
                Log.e(TAG, "Connect fail.");
            }
        }
        if (isSuccess) {
            sendStatusMsg(StatusEnum.CONNECTION_SUCCESS);
        } else {
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            // Dropping the device here makes the next startCheck scan again.
            mBluetoothDevice = null;
            if (mBluetoothGatt != null) {
                mBluetoothGatt.close();
            }
            mBluetoothGatt = null;
        }
        return isSuccess;
    }

    /**
     * Checks checkCallback when each message is handled, not when it is posted, so a callback
     * replaced or cleared in between decides who hears it.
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
                    checkCallback.onCheckSuccess((int) msg.obj);
                }
            }
        }
    }

    private static final int MSG_STATUS_CHANGED = 1005;
    private static final int MSG_CHECK_RESULT = 1006;

    /**
     * Runs on Bluetooth binder threads; status and result reach the caller only through the
     * handler.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        // messageBufferTemp collects the hex text of raw notifications, and messageBuffer holds
        // the frame being rebuilt from it; both are reset on every new connection.
        private StringBuffer messageBufferTemp = new StringBuffer();
        private StringBuffer messageBuffer = new StringBuffer();

        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // A fresh connection resets the send queue, both receive buffers and the ready flag,
            // so no data from an earlier session is carried over.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d(TAG, "onConnectionStateChange 设备连接上 开始扫描服务");
                sendDataQueue = new LinkedList<>();
                messageBufferTemp = new StringBuffer();
                messageBuffer = new StringBuffer();
                isReadyToCheck = false;
                gatt.discoverServices();//发现服务
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.d(TAG, "onConnectionStateChange 设备连接断开");
                // The callback first sees IDLE, posted by closeBLEConnect, then CONNECTION_FAIL.
                closeBLEConnect();
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "onServicesDiscovered GATT成功");
                if (isDebug) {
                    // 获取Gatt提供的服务信息。测试用
                    StringBuilder sb = new StringBuilder();
                    sb.append("获取Gatt提供的服务信息：\n");
                    List<BluetoothGattService> bluetoothGattServices = gatt.getServices();
                    if (bluetoothGattServices != null && bluetoothGattServices.size() > 0) {
                        for (BluetoothGattService gattService : bluetoothGattServices) {
                            sb.append("GattService UUID=" + gattService.getUuid().toString() + "\n");
                            List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = gattService.getCharacteristics();
                            if (bluetoothGattCharacteristics != null && bluetoothGattCharacteristics.size() > 0) {
                                for (BluetoothGattCharacteristic gattCharacteristic : bluetoothGattCharacteristics) {
                                    sb.append("    characteristic UUID=" + gattCharacteristic.getUuid().toString() + "\n");
                                    List<BluetoothGattDescriptor> bluetoothGattDescriptors = gattCharacteristic.getDescriptors();
                                    for (BluetoothGattDescriptor descriptor : bluetoothGattDescriptors) {
                                        sb.append("        descriptor UUID=" + descriptor.getUuid().toString() + "\n");
                                    }
                                }
                            }
                        }
                    }
                    Log.d(TAG, sb.toString());
                }
                // Notifications must be enabled both locally with setCharacteristicNotification
                // and on the device by writing ENABLE_NOTIFICATION_VALUE to the descriptor;
                // onDescriptorWrite then sends the first command.
                BluetoothGattService receiveService = gatt.getService(service_uuid);
                BluetoothGattCharacteristic receiveCharacteristic = receiveService == null ? null
                        : receiveService.getCharacteristic(notify_characteristic_uuid);
                BluetoothGattDescriptor descriptor = receiveCharacteristic == null ? null
                        : receiveCharacteristic.getDescriptor(notify_descriptor_uuid);
                if (descriptor == null) {
                    Log.e(TAG, "onServicesDiscovered notify descriptor not found");
                    closeBLEConnect();
                    sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                    return;
                }
                gatt.setCharacteristicNotification(receiveCharacteristic, true);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            } else {
                Log.e(TAG, "onServicesDiscovered status:" + status);
                closeBLEConnect();
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.e(TAG, "onCharacteristicRead data:" + ByteUtil.bytesToHexString(characteristic.getValue()));
        }

        /**
         * 数据接收包含了包头的校验
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Fragments add up across notifications until a whole frame is present; an early
            // return keeps messageBufferTemp for the next call.
            Log.e(TAG, "收到数据 onCharacteristicChanged data:" + ByteUtil.bytesToHexString(characteristic.getValue()));
            messageBufferTemp.append(ByteUtil.BinaryToHexString(characteristic.getValue()));
            int pre = 0;
            // Walks the hex text two characters at a time looking for the '68' start marker.
            for (int i = 0; i + 2 <= messageBufferTemp.length(); i++) {
                if ("68".equals(messageBufferTemp.substring(i, i + 2))) {
                    pre = i;
                }
                if (pre * 2 * 7 + 2 > messageBufferTemp.length()) {
                    continue;
                }
                if ("68".equals(messageBufferTemp.substring(pre * 2 * 7, pre * 2 * 7 + 2))) {
                    // The fixed header takes the first 18 hex characters: '68', a 12-character
                    // address, '68' and a control byte; the two length bytes at 18–22 must also be
                    // present.
                    if (pre * 2 > 18 || messageBufferTemp.length() < 22) {
                        continue;
                    }
                    messageBuffer.append(messageBufferTemp.substring(pre * 2, 18));
                    // The length field, low byte first (as in the commands sent, e.g. '0200'), is
                    // the number of data bytes that follow it.
                    int length = ByteUtil.byte2int_l2m(ByteUtil.hexStringToBytes(messageBufferTemp.substring(18, 22)));
                    // If the data, the checksum byte and the end byte have not all arrived, the
                    // partial frame is dropped and the raw text is kept for the next notification.
                    // For example, a length of 3 needs 24 + 6 = 30 characters before the checksum
                    // test and 32 to reach the end marker.
                    if (length < 0 || messageBufferTemp.length() < 24 + length * 2) {
                        messageBuffer = new StringBuffer();
                        return;
                    }
                    messageBuffer.append(messageBufferTemp.substring(18, 22 + length * 2));
                    // The checksum covers the header, the length and the data; both sides are
                    // upper-cased, so letter case does not affect the match.
                    String crc = BLECommand.computeCSNum(messageBuffer.toString()).toUpperCase();
                    if (!crc.equals(messageBufferTemp.substring(22 + length * 2, 24 + length * 2).toUpperCase())) {
                        messageBuffer = new StringBuffer();
                        messageBufferTemp.setLength(0);
                        return;
                    }
                    messageBuffer.append(crc);
                    if (messageBufferTemp.length() < 24 + length * 2 + 2) {
                        messageBuffer = new StringBuffer();
                        return;
                    }
                    String end = messageBufferTemp.substring(24 + length * 2, 24 + length * 2 + 2);
                    // Only a frame closed by '16' is passed on; any other byte at that place
                    // discards the buffered text.
                    if ("16".equals(end)) {
                        messageBuffer.append(end);
                        messageBufferTemp.delete(pre, messageBufferTemp.toString().length());

                        String msg = messageBuffer.toString();
                        messageBuffer = new StringBuffer();
                        messageHandler(msg);
                        return;
                    }
                    messageBuffer = new StringBuffer();
                    messageBufferTemp.setLength(0);
                    return;
                }
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (isDebug) {
                Log.e(TAG, "写入数据 onCharacteristicWrite------>" + ByteUtil.bytesToHexString(characteristic.getValue()) + " status = " + status);
            }
            // Passing null enqueues nothing and only writes the next queued chunk, so chunks go
            // out one per completed write.
            writeDataToGATT(null);
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Log.e(TAG, "开启监听成功 onDescriptorWrite");
            // The descriptor write is the point where notifications are on, so the address
            // exchange command starts the protocol only here.
            writeDataToGATT(BLECommand.createAddressCommand());
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            Log.e(TAG, "开启监听成功 onDescriptorRead");
        }

    };

    /**
     * Address taken from the most recent reply frame and reused in every command sent back to the
     * device.
     */
    private String addressDomain;

    /**
     * Returns the 12 hex characters after the leading '68' marker, or null when the frame is
     * shorter than 14 characters.
     */
    public String getAddressDomain(String data) {
        if (data == null || data.length() < 14) {
            return null;
        }
        return data.substring(2, 14);
    }

    /**
     * Each reply is matched by substring in a fixed order, and the first branch that matches
     * chooses the next command. The sequence is: address reply, then communication state, then
     * status query, then ready, then start check, then blow status, then result.
     */
    public void messageHandler(String msg) {
        Log.e(TAG, "收到的待处理数据 messageHandler msg:" + msg);
        msg = msg.toUpperCase();

        addressDomain = getAddressDomain(msg);
        if (msg.contains("6881080002FF")) {
            String sCmd = BLECommand.createConnectStatus(addressDomain);
            writeDataToGATT(sCmd);
        } else if (msg.contains("68840000")) {
            String sCmd = BLECommand.createStatusCommand(addressDomain);
            writeDataToGATT(sCmd);
        } else if (msg.contains("68810300019000")) {
            // Once the device reports ready, a later startCheck over the same GATT goes straight
            // to a status query.
            isReadyToCheck = true;
            String sCmd = BLECommand.createCheckCommand(addressDomain);
            writeDataToGATT(sCmd);
        } else if (msg.contains("688103000290") && msg.length() >= 28) {
            // In a frame such as '68' + address + '68' + '81' + '0300' + '02' + '90' + status, the
            // status byte sits at hex characters 26–28, after 2 + 12 + 2 + 2 + 4 + 2 + 2
            // characters.
            int status = ByteUtil.string2int(msg.substring(26, 28));
            switch (status) {
                case 0x00:
                    Log.e(TAG, "等待吹气 status=" + status);
                    // CHECKING reaches the callback after 2000 ms; a stopLeScan or stopCheck
                    // before then cancels it.
                    sendStatusMsgDelayed(StatusEnum.CHECKING, 2000);
                    break;
                case 0x01:
                    Log.e(TAG, "检测到开始吹气 status=" + status);
                    break;
                case 0x02:
                    Log.e(TAG, "检测到吹气结束 status=" + status);
                    break;
                case 0x03:
                    Log.e(TAG, "检测到吹气中断 status=" + status);
                    // An interrupted blow sends the start-check command again, so the device waits
                    // for a new attempt.
                    String sCmd = BLECommand.createCheckCommand(addressDomain);
                    writeDataToGATT(sCmd);
                    sendStatusMsg(StatusEnum.CHECK_INTERRUPT);
                    break;
                case 0x04:
                    Log.e(TAG, "检测到拒绝吹气 status=" + status);
                    sendStatusMsg(StatusEnum.CHECK_TIMEOUT);
                    // A refused blow ends the session, and the next startCheck scans again because
                    // closeBLEConnect clears the device.
                    closeBLEConnect();
                    break;
            }
        } else if (msg.contains("688104000390") && msg.length() >= 30) {
            // The reading is the two data bytes at hex characters 26–30 that follow the '03' '90'
            // field; the callback gets the value before CHECK_SUCCESS.
            String resultValue = msg.toUpperCase().substring(26, 30);
            int iResultValue = ByteUtil.string2int(resultValue);
            sendCheckResult(iResultValue);
            sendStatusMsg(StatusEnum.CHECK_SUCCESS);
            Log.e(TAG, "酒精检测数值：" + iResultValue);
        } else {
            // Any other frame reports CHECK_ERROR and clears the ready flag, so the next
            // connectDevice reconnects instead of querying.
            Log.e(TAG, "无法识别的返回数据：" + msg);
            sendStatusMsg(StatusEnum.CHECK_ERROR);
            isReadyToCheck = false;
        }
    }

    private void gotoCheckStatus() {
        String sCmd = BLECommand.createStatusCommand(addressDomain);
        writeDataToGATT(sCmd);
    }

    /**
     * 向 GATT Server 写入数据
     */
    public void writeDataToGATT(String sendMessage) {
        // Without an open GATT the message is dropped, not queued.
        if (mBluetoothGatt == null) {
            Log.e(TAG, "mBluetoothGatt is null");
            return;
        }
        if (sendDataQueue == null) {
            sendDataQueue = new LinkedList<>();
        }
        if (sendMessage != null && sendMessage.length() > 0) {
            // A new message is split into chunks of at most 20 bytes and added behind any chunks
            // still waiting.
            LinkedList<byte[]> data = splitByte(ByteUtil.hexStringToBytes(sendMessage));
            sendDataQueue.addAll(data);
        }
        // An empty queue means every chunk has been written, which ends the write chain started by
        // onCharacteristicWrite.
        if (sendDataQueue.peek() == null) {
            return;
        }

        BluetoothGattService gattService = mBluetoothGatt.getService(service_uuid);
        if (gattService != null) {
            BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(write_characteristic_uuid);
            // Only one chunk is taken per call; the next leaves the queue when the write callback
            // reports back.
            gattCharacteristic.setValue(sendDataQueue.poll());
            mBluetoothGatt.writeCharacteristic(gattCharacteristic);
        }
    }

    /**
     * Cuts the data into 20-byte pieces in order, with a shorter last piece when needed. For
     * example, 45 bytes give three chunks of 20, 20 and 5 bytes, 40 bytes give two chunks of 20,
     * and an empty array gives an empty list.
     */
    private static LinkedList<byte[]> splitByte(byte[] bData) {
        LinkedList<byte[]> linkedList = new LinkedList<>();
        int totalCount;
        if (bData.length % 20 == 0) {
            totalCount = bData.length / 20;
        } else {
            totalCount = Math.round((bData.length / 20) + 1);
        }
        if (totalCount > 0) {
            for (int i = 0; i < totalCount; i++) {
                int count;
                byte[] buffer;
                if (totalCount == 1 || i == totalCount - 1) {
                    if (bData.length % 20 == 0) {
                        count = 20;
                    } else {
                        count = bData.length % 20;
                    }
                    buffer = new byte[count];
                    System.arraycopy(bData, i * 20, buffer, 0, count);
                } else {
                    buffer = new byte[20];
                    System.arraycopy(bData, i * 20, buffer, 0, 20);
                }
                linkedList.offer(buffer);
            }
        }
        return linkedList;
    }

    /**
     * Closes and forgets the GATT and the device and posts IDLE; a later connect must start from a
     * scan.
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
     * Status changes are posted to the handler, so the callback never runs on a Bluetooth thread.
     */
    private void sendStatusMsg(StatusEnum status) {
        handler.sendMessage(handler.obtainMessage(MSG_STATUS_CHANGED, status));
    }

    /**
     * A delayed status can be cancelled by the handler clearing that stopLeScan and stopCheck
     * perform.
     */
    private void sendStatusMsgDelayed(StatusEnum status, long delayMillis) {
        handler.sendMessageDelayed(handler.obtainMessage(MSG_STATUS_CHANGED, status), delayMillis);
    }

    /**
     * The int is boxed into Message.obj and unboxed by StatusHandler for onCheckSuccess.
     */
    private void sendCheckResult(int result) {
        handler.sendMessage(handler.obtainMessage(MSG_CHECK_RESULT, result));
    }

}
