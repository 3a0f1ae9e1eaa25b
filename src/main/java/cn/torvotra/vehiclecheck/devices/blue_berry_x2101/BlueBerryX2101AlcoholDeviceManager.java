/*
 * Runs one breath-alcohol test over Bluetooth LE and reports progress to an AlcoholCheckCallback.
 * startCheck either reuses a cached device or scans for one, by address or advertised name, under
 * a timeout. The GATT callback then discovers services and enables notifications, and once the
 * descriptor write completes it sends the start command. Notification frames are checksummed and
 * parsed in messageHandler, which reports countdowns, the reading or errors and then tears the
 * link down. Bluetooth callbacks arrive on binder threads, so every status and result is posted to
 * StatusHandler, which delivers it on the Looper of the thread that created the singleton.
 */
package cn.torvotra.vehiclecheck.devices.blue_berry_x2101;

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
public class BlueBerryX2101AlcoholDeviceManager implements AlcoholDeviceInterface {


    private static final String TAG = "BlueBerry";
    /**
     * Message codes for StatusHandler: status changes carry a StatusEnum and results carry the
     * boxed reading in msg.obj.
     */
    private static final int MSG_STATUS_CHANGED = 1005;
    private static final int MSG_CHECK_RESULT = 1006;
    private static boolean isDebug = true;


    public static final UUID service_uuid = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    /**
     * Writes and notifications use the same characteristic, so commands and device replies share
     * one UUID.
     */
    public static final UUID write_characteristic_uuid = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    public static final UUID notify_characteristic_uuid = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    /**
     * Standard Client Characteristic Configuration descriptor; writing ENABLE_NOTIFICATION_VALUE
     * to it turns on notifications from the device.
     */
    public static final UUID notify_descriptor_uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Process-wide singleton; only the Context passed on the first getInstance call is ever kept.
     */
    private static BlueBerryX2101AlcoholDeviceManager _instance = null;

    private Context mContext;
    /**
     * Created with the no-argument Handler constructor, so it runs on the Looper of the thread
     * that first called getInstance, and that thread must have a Looper.
     */
    private Handler handler;
    /**
     * Last status posted by sendStatusMsg, used to drop repeats; the delayed IDLE from
     * closeBLEConnect bypasses it and leaves it unchanged.
     */
    private StatusEnum currentStatusEnum;


    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    private AlcoholCheckCallback checkCallback;
    /**
     * Scan timeout in milliseconds; when it expires the scan stops and CONNECTION_FAIL is
     * reported.
     */
    private long scanPeriod = 30000;
    private boolean isReadyToCheck = false;

    private BluetoothDevice mBluetoothDevice;

    private String assignDeviceAddress = null;
    /**
     * Mirrors the return value of startLeScan, so a scan is only stopped when one actually
     * started.
     */
    private boolean isScaning = false;


    private BlueBerryX2101AlcoholDeviceManager(Context context) {
        mContext = context;
        handler = new StatusHandler();
    }


    public static BlueBerryX2101AlcoholDeviceManager getInstance(Context context) {
        if (_instance == null) {
            _instance = new BlueBerryX2101AlcoholDeviceManager(context);
        }
        return _instance;
    }


    public BluetoothAdapter getBluetoothAdapter() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return bluetoothAdapter;
    }


    /**
     * Both conditions must hold: API level 18 or later and the BLE system feature.
     */
    public boolean isSupportBle() {

        return Build.VERSION.SDK_INT >= 18 && mContext.getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_BLUETOOTH_LE);
    }


    public boolean isEnabled() {
        return getBluetoothAdapter().isEnabled();
    }

    private boolean isOpenGPS() {


        LocationManager locationManager
                = (LocationManager) this.mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    @Override
    public void setRemoteDevice(String deviceNum) {
        assignDeviceAddress = deviceNum;
    }

    @Override
    public void setCheckCallback(AlcoholCheckCallback callback) {
        this.checkCallback = callback;
    }


    /**
     * Starts a test. With a device already stored it connects directly; otherwise it arms the
     * timeout and starts scanning, and leScanCallback carries on from there.
     */
    @Override
    public void startCheck() {

        if (getBluetoothAdapter() == null) {
            Log.e(TAG, "startCheck: 设备不支持蓝牙");
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            return;
        }


        if (getBluetoothAdapter() != null) {
            Log.e(TAG, "蓝牙设备已存在，无需扫描");
            // Posted before connecting, so the status connectDevice reports is delivered after it.
            sendStatusMsg(StatusEnum.CONNECTING);
            // mBluetoothDevice is set by delayConnectDevice and cleared by every closeBLEConnect
            // and every failed connect.
            if (this.mBluetoothDevice != null) {
                connectDevice();

            } else {
                // The timeout runnable is posted before scanning starts; stopLeScan removes it
                // again once a match is found, because it clears all handler callbacks.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "扫描时间结束，停止扫描");
                        stopLeScan();
                        sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                    }
                }, scanPeriod);

                isScaning = getBluetoothAdapter().startLeScan(leScanCallback) || isScaning;
            }

        }


    }


    /**
     * Runs for every advertisement seen while scanning; the first device that matches the rule
     * below stops the scan and schedules a connection.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback
            = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, final int rssi, byte[] scanRecord) {


            // A non-empty address from setRemoteDevice takes priority; only when none is set is a
            // device chosen by comparing its advertised name with a fixed string.
            if (assignDeviceAddress != null && assignDeviceAddress.length() > 0) {

                if (assignDeviceAddress.equals(device.getAddress())) {
                    delayConnectDevice(device);
                    return;

                }
            } else {
                if ("Deimos".equals(device.getName())) {
                    delayConnectDevice(device);
                    return;
                }
            }




        }
    };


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

        // Clears every pending runnable and message on the handler, including the scan timeout and
        // any status not yet delivered.
        handler.removeCallbacksAndMessages(null);

    }


    /**
     * The callback is nulled before closeBLEConnect, so the delayed IDLE it posts reaches no one
     * unless a new callback is set within 500 ms.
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
     * Stores the match and stops scanning before posting the connect, because stopLeScan empties
     * the handler queue and would otherwise cancel this runnable.
     */
    private void delayConnectDevice(BluetoothDevice device) {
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
     * Returns true when a GATT link already exists or was requested; the real setup continues
     * asynchronously in mGattCallback.
     */
    private boolean connectDevice() {
        if (mBluetoothDevice == null) {
            Log.e(TAG, "连接设备device不能为空");
            return false;
        }

        boolean isConnected = false;

        // An existing GATT means the link is already up, so only the start command is resent
        // instead of connecting again.
        if (mBluetoothGatt != null) {
            Log.e(TAG, "连接设备deviceisReadyToCheck");

            gotoCheckStatus();

            isConnected = true;
        } else {

            // autoConnect false requests a direct connection; connect() is then called on the
            // returned handle, and its result decides success.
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
            // On failure both device and GATT are dropped, so the next startCheck scans afresh.
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            mBluetoothDevice = null;
            if (mBluetoothGatt != null) {
                mBluetoothGatt.close();
            }
            mBluetoothGatt = null;
        }

        return isConnected;
    }


    /**
     * Handles the link life-cycle in order: connect, service discovery, notification enable, then
     * the start command and incoming frames.
     */
    private final BluetoothGattCallback mGattCallback
            = new BluetoothGattCallback() {

        private StringBuffer messageBufferTemp = new StringBuffer();

        private StringBuffer messageBuffer = new StringBuffer();


        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.e(TAG, "onConnectionStateChange 设备连接上 开始扫描服务");

                // Each new connection starts with an empty send queue, so no packet left from an
                // earlier link is written.
                sendDataQueue = new LinkedList<>();
                messageBufferTemp = new StringBuffer();
                messageBuffer = new StringBuffer();
                isReadyToCheck = false;
                gatt.discoverServices();

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.e(TAG, "onConnectionStateChange 设备连接断开");
                // Closes the GATT, which also forgets the device and posts IDLE 500 ms later, and
                // reports CONNECTION_FAIL right away.
                closeBLEConnect();
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);

            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {

            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "onServicesDiscovered GATT成功");

                // Logs every service, characteristic and descriptor; this does not affect the
                // connection.
                if (isDebug) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("获取Gatt提供的服务信息：\n");
                    List<BluetoothGattService> serviceList = gatt.getServices();
                    if (serviceList != null && serviceList.size() > 0) {
                        for (BluetoothGattService service : serviceList) {
                            sb.append("GattService UUID=" + service.getUuid().toString() + "\n");
                            List<BluetoothGattCharacteristic> characteristicList = service.getCharacteristics();
                            if (characteristicList != null && characteristicList.size() > 0) {
                                for (BluetoothGattCharacteristic characteristic : characteristicList) {
                                    sb.append("    characteristic UUID=" + characteristic.getUuid().toString() + "\n");
                                    List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
                                    for (BluetoothGattDescriptor descriptor : descriptors) {
                                        sb.append("        descriptor UUID=" + descriptor.getUuid().toString() + "\n");
                                    }
                                }
                            }
                        }
                    }
                    Log.e(TAG, sb.toString());
                }

                // Enabling notifications takes two steps, the local setCharacteristicNotification
                // call and the descriptor write to the device; completion of that write in
                // onDescriptorWrite triggers the start command.
                BluetoothGattService target_service = gatt.getService(service_uuid);
                BluetoothGattCharacteristic target_chara = target_service == null ? null
                        : target_service.getCharacteristic(notify_characteristic_uuid);
                BluetoothGattDescriptor descriptor = target_chara == null ? null
                        : target_chara.getDescriptor(notify_descriptor_uuid);
                if (descriptor == null) {
                    Log.e(TAG, "onServicesDiscovered notify descriptor not found");
                    closeBLEConnect();
                    sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                    return;
                }
                gatt.setCharacteristicNotification(target_chara, true);


                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);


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

            Log.e(TAG, ByteUtil.BinaryToHexString(characteristic.getValue()));


            byte[] data = characteristic.getValue();

            // Dispatches on the first byte: 0x06 frames go to messageHandler, 0x11 resends the
            // start command, and 0x18, 0x0f and any other value do nothing.
            switch (data[0]) {

                case 0x06: {

                    messageHandler(data);

                }
                break;
                case 0x11: {

                    gotoCheckStatus();
                }
                break;
                case 0x18: {

                }
                break;
                case 0x0f: {

                }
                break;
                default:

            }
            return;

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.e(TAG, "写入数据 onCharacteristicWrite------>" + ByteUtil.bytesToHexString(characteristic.getValue()) + " status = " + status);

        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Log.e(TAG, "开启监听成功 onDescriptorWrite");
            // Sent once the descriptor write completes, whatever its status, so that the device's
            // replies can already arrive as notifications.
            writeDataToGATT(BLECommand.start_check());
        }


        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            Log.e(TAG, "开启监听成功 onDescriptorRead");

        }
    };


    /**
     * Handles a 0x06 frame: once the checksum matches, byte 2 selects the stage and byte 3 carries
     * its value.
     */
    private void messageHandler(byte[] bytes) {
        String string = ByteUtil.BinaryToHexString(bytes);
        Log.e(TAG, "处理接收到的消息 string=" + string);

        // Only a 10-character hex string is handled; any other length, or a checksum mismatch, is
        // dropped without a status change.
        if (string.length() == 10) {

            String commond = string.substring(0, 8);
            String codes = string.substring(8, 10);
            // Recomputes the XOR checksum of the first eight hex characters with
            // BLECommand.computeCSNum and compares it with the last two.
            String code = BLECommand.computeCSNum(commond);
            if (code.equals(codes)) {

                // Stage 0x00 is only logged; no status is sent.
                if (bytes[2] == 0X00) {

                    Log.e(TAG, "预热倒计时 time=" + ByteUtil.string2int(ByteUtil.byte2String(bytes[3])));


                } else if (bytes[2] == 0X01) {

                    Log.e(TAG, "吹气倒计时 time=" + ByteUtil.string2int(ByteUtil.byte2String(bytes[3])));

                    // Posted for every such frame, but sendStatusMsg forwards only the first,
                    // since later ones equal currentStatusEnum.
                    sendStatusMsg(StatusEnum.CHECKING);

                } else if (bytes[2] == 0X02) {

                    int alchol = ByteUtil.string2int(ByteUtil.byte2String(bytes[3]));
                    // A value of 255 counts as a failed test rather than a reading: CHECK_ERROR
                    // then CHECK_INTERRUPT are posted, and the link closes without the delayed
                    // IDLE, so CHECK_INTERRUPT stays the last status.
                    if (alchol == 255) {
                        Log.e(TAG, "吹气不足");
                        sendStatusMsg(StatusEnum.CHECK_ERROR);
                        sendStatusMsg(StatusEnum.CHECK_INTERRUPT);
                        closeBLEConnect(true);
                    } else {
                        Log.e(TAG, "酒精浓度=" + alchol);

                        // The reading is posted before CHECK_SUCCESS, so the callback gets
                        // onCheckSuccess first; closeBLEConnect then schedules IDLE 500 ms later.
                        sendCheckResult(alchol);

                        sendStatusMsg(StatusEnum.CHECK_SUCCESS);
                        closeBLEConnect();
                    }


                } else if (bytes[2] == 0X0F) {

                    Log.e(TAG, "关闭检测模块 status=" + bytes[2]);

                    // Stage 0x0F ends the test as CHECK_TIMEOUT and closes without the delayed
                    // IDLE.
                    sendStatusMsg(StatusEnum.CHECK_TIMEOUT);
                    closeBLEConnect(true);

                }


            }
        } else {
            return;
        }
    }


    /**
     * Resends the start command on an open link, the same as gotoCheckStatus.
     */
    public void checkAlcohol() {


        Log.e(TAG, "进入检查状态");

        writeDataToGATT(BLECommand.start_check());
    }


    private void gotoCheckStatus() {

        Log.e(TAG, "进入检查状态");

        writeDataToGATT(BLECommand.start_check());

    }


    /**
     * Converts a hex command to bytes, appends its packets of up to 20 bytes to sendDataQueue and
     * writes only the head packet; the rest stay queued for a later call. With no GATT it returns
     * before queueing anything.
     */
    public void writeDataToGATT(String hexStr) {


        if (mBluetoothGatt == null) {
            Log.e(TAG, "mBluetoothGatt is null");
            return;
        }
        if (sendDataQueue == null) {
            sendDataQueue = new LinkedList<>();
        }
        if (hexStr != null && hexStr.length() > 0) {
            byte[] sendBytes = ByteUtil.hexStringToBytes(hexStr);


            Log.e(TAG, ByteUtil.BinaryToHexString(sendBytes));


            LinkedList<byte[]> dataQueue = splitByte(sendBytes);
            sendDataQueue.addAll(dataQueue);
        }

        // A null or empty hexStr still sends the next queued packet, if there is one.
        if (sendDataQueue.peek() == null) {
            return;
        }
        BluetoothGattService gattService = mBluetoothGatt.getService(service_uuid);
        if (gattService != null) {
            BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(write_characteristic_uuid);
            // Polling happens only once the service is found, so a packet stays queued while the
            // service is missing.
            byte[] bytes = sendDataQueue.poll();

            Log.e(TAG, ByteUtil.BinaryToHexString(bytes));

            characteristic.setValue(bytes);
            mBluetoothGatt.writeCharacteristic(characteristic);
        }
    }


    /**
     * 按20字节一包拆分待发送数据
     */
    private static LinkedList<byte[]> splitByte(byte[] sendBytes) {
        LinkedList<byte[]> dataQueue = new LinkedList<>();
        int sendCount;
        // Packet count is the ceiling of length/20. Example: 25 bytes gives 25/20+1 = 2 packets of
        // 20 and 5 bytes; a 5-byte command gives one 5-byte packet; an empty array gives an empty
        // queue.
        if (sendBytes.length % 20 == 0) {
            sendCount = sendBytes.length / 20;
        } else {
            sendCount = Math.round(sendBytes.length / 20 + 1);
        }
        if (sendCount > 0) {
            for (int i = 0; i < sendCount; i++) {
                byte[] bytes;
                // Only the last packet may be shorter; its length is the remainder, or a full 20
                // when the length divides evenly.
                if (sendCount == 1 || i == (sendCount - 1)) {
                    int length;
                    if (sendBytes.length % 20 == 0) {
                        length = 20;
                    } else {
                        length = sendBytes.length % 20;
                    }
                    bytes = new byte[length];
                    System.arraycopy(sendBytes, i * 20, bytes, 0, length);
                } else {
                    bytes = new byte[20];
                    System.arraycopy(sendBytes, i * 20, bytes, 0, 20);
                }
                dataQueue.offer(bytes);
            }
        }
        return dataQueue;
    }


    /**
     * FIFO of outgoing packets; it is replaced with a new list on each STATE_CONNECTED.
     */
    private LinkedList<byte[]> sendDataQueue;


    /**
     * Queues and writes the stop command, then closes the GATT at once and forgets the device.
     * IDLE is posted 500 ms later straight to the handler, bypassing the duplicate check.
     */
    public synchronized void closeBLEConnect() {

        if (mBluetoothGatt != null) {

            writeDataToGATT(BLECommand.stop_check());

            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }

        mBluetoothDevice = null;
        handler.sendMessageDelayed(handler.obtainMessage(MSG_STATUS_CHANGED, StatusEnum.IDLE), 500);


    }


    /**
     * The same teardown without the delayed IDLE, so the status just posted stays the last one the
     * callback sees.
     */
    public synchronized void closeBLEConnect(boolean isResult) {

        if (mBluetoothGatt != null) {

            writeDataToGATT(BLECommand.stop_check());

            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }

        mBluetoothDevice = null;


    }

    /**
     * Drops a status equal to the last one sent, so repeated frames or callbacks notify only once;
     * all delivery goes through the handler.
     */
    private void sendStatusMsg(StatusEnum status) {
        Log.d(TAG, "currentStatusEnum:" + currentStatusEnum + ",status:" + status);
        if (currentStatusEnum != status) {
            currentStatusEnum = status;
            handler.sendMessage(handler.obtainMessage(MSG_STATUS_CHANGED, status));
        }
    }

    private void sendCheckResult(int result) {
        handler.sendMessage(handler.obtainMessage(MSG_CHECK_RESULT, result));
    }


    /**
     * Runs on the handler's Looper and checks checkCallback at delivery time, so messages still
     * queued after the callback is nulled are discarded.
     */
    private class StatusHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == MSG_STATUS_CHANGED) {
                StatusEnum status = (StatusEnum) msg.obj;
                if (BlueBerryX2101AlcoholDeviceManager.this.checkCallback != null) {
                    BlueBerryX2101AlcoholDeviceManager.this.checkCallback.onStatusChanged(status);
                }
            } else if (msg.what == MSG_CHECK_RESULT) {
                // sendCheckResult autoboxed the result to Integer; this cast unboxes it.
                int result = (int) msg.obj;
                if (BlueBerryX2101AlcoholDeviceManager.this.checkCallback != null) {
                    BlueBerryX2101AlcoholDeviceManager.this.checkCallback.onCheckSuccess(result);
                }
            }
        }
    }


}
