/*
 * Finds a Bluetooth LE thermometer, connects to it over GATT, turns on notifications for one fixed
 * characteristic and turns each matching notification into a temperature reading for a
 * TemperatureCallback. startCheck either reuses a known device or scans until onLeScan picks one,
 * and then connectDevice opens the GATT link. The GATT callbacks discover services, queue the
 * characteristic and put incoming packets in a queue. All later work, and every call to the
 * listener, goes through one Handler, so status changes, results and packet parsing arrive in the
 * order they were posted. stopCheck or a disconnect closes the link and forgets the device, so the
 * next check scans again.
 */
package cn.torvotra.vehiclecheck.devices.gyy;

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

import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback;
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface;
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

@SuppressLint("MissingPermission")
public class GYYTempDeviceManager implements TemperatureDeviceInterface {
    private static final String TAG = "GYYTempDeviceManager";
    /**
     * Message codes for StatusHandler: status and result messages are passed to the listener, and
     * the other two run activeCharacteristic and dataRepack on the handler's thread.
     */
    private static final int MSG_STATUS_CHANGED = 1005;
    private static final int MSG_CHECK_RESULT = 1006;
    private static final int MSG_ACTIVE_CHARACTERISTIC = 1007;
    private static final int MSG_DATA_DEAL = 1008;
    private Context mContext;
    /**
     * When true, service discovery logs every service, characteristic and descriptor, and each
     * characteristic write is logged.
     */
    private static boolean isDebug = true;
    /** 体温仪的服务 uuid */
    private final static UUID service_uuid = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    /** 体温仪体温特征的 uuid */
    private final static UUID characteristic_uuid = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");
    /** Client characteristic configuration descriptor uuid */
    private final static UUID client_config_uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static GYYTempDeviceManager _instance;

    /**
     * Raw notification payloads waiting for dataRepack; the GATT callback fills it, and each
     * MSG_DATA_DEAL removes one entry.
     */
    private LinkedList<byte[]> recvMessageQueue;        //体温仪体温明文队列
    /**
     * Characteristics that still need notifications turned on; activeCharacteristic takes one per
     * step.
     */
    private LinkedList<BluetoothGattCharacteristic> characteristics;

    private BluetoothAdapter bluetoothAdapter;
    /**
     * Device chosen by the scan; while it is set, startCheck connects directly instead of
     * scanning. It is cleared on connect failure and in closeBLEConnect.
     */
    private BluetoothDevice mBluetoothDevice;
    private BluetoothGatt mBluetoothGatt;
    /**
     * If no device is picked within 60 000 ms, the scan stops and CONNECTION_FAIL is reported.
     */
    private long scanPeriod = 60*1000L;         //扫描时长
    /**
     * When non-empty, only the device with exactly this address is accepted; when null or empty,
     * any device whose name starts with GYY-T is accepted.
     */
    private String assignDeviceAddress = null;
    /**
     * When true, connectDevice treats an existing GATT link as usable and does not call connect()
     * on it again.
     */
    private boolean isReadyToCheck = false;

    /**
     * Later calls return the same instance and ignore their Context argument, so the Context from
     * the first call is the one kept.
     */
    public static GYYTempDeviceManager getInstance(Context context) {
        if (_instance == null) {
            _instance = new GYYTempDeviceManager(context);
        }
        return _instance;
    }

    private GYYTempDeviceManager(Context context) {
        this.mContext = context;
        // The Handler is created without a Looper argument, so it uses the Looper of the thread
        // running this constructor, and every listener callback runs on that thread.
        handler = new StatusHandler();

        recvMessageQueue = new LinkedList<>();
        characteristics = new LinkedList<>();

        if(getBluetoothAdapter() != null && !isEnabled()) {
            Log.e(TAG, "蓝牙设备已打开");
        }
    }

    /**
     * Fetched once and then cached; getDefaultAdapter returns null on hardware without Bluetooth,
     * and startCheck tests for that.
     */
    public BluetoothAdapter getBluetoothAdapter(){
        if(bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return bluetoothAdapter;
    }

    @Override
    public void setRemoteDevice(String address) {
        assignDeviceAddress = address;
    }

    public boolean isEnabled() {
        return getBluetoothAdapter().isEnabled();
    }

    /**
     * Called for each advertisement seen during a scan; the first match stops the scan and
     * schedules a connection through delayConnectDevice.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback  = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.e(TAG, "device name:" + device.getName());
            if(assignDeviceAddress!= null && assignDeviceAddress.length()>0){
                if(assignDeviceAddress.equals(device.getAddress())){
                    delayConnectDevice(device);
                }
            }else{
                if(device.getName()!=null && device.getName().startsWith("GYY-T")){
                    delayConnectDevice(device);
                    return;
                }
            }
        }
    };

    @Override
    public void startCheck() {
        if(getBluetoothAdapter()!=null) {
            // A device found by an earlier scan is reused, so no scan is needed.
            if (mBluetoothDevice != null) {
                Log.d(TAG, "蓝牙设备已存在，无需扫描");
                sendStatusMsg(StatusEnum.CONNECTING);
                connectDevice();
            } else {
                // Clears any earlier timeout and queued messages so that only this scan's timeout
                // is pending; when scanPeriod ends, the timeout stops the scan and reports
                // CONNECTION_FAIL.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "扫描时间结束，停止扫描");
                        stopLeDevice();
                        sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                    }
                }, scanPeriod);
                getBluetoothAdapter().startLeScan(leScanCallback);
                sendStatusMsg(StatusEnum.CONNECTING);
            }
        }else{
            Log.e(TAG, "startCheck: 设备不支持蓝牙" );
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
        }
    }

    /**
     * Also removes the pending scan timeout, along with every other queued message, because they
     * all share one handler.
     */
    public void stopLeDevice() {
        handler.removeCallbacksAndMessages(null);
        getBluetoothAdapter().stopLeScan(leScanCallback);
    }

    /**
     * Remembers the device, stops the scan and its timeout, then connects 200 ms later on the
     * handler's thread.
     */
    private void delayConnectDevice(BluetoothDevice device) {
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
     * Reuses an existing BluetoothGatt by calling connect() on it, or creates a new one with
     * autoConnect false. CONNECTION_SUCCESS means only that the request was accepted; the link
     * itself is reported later by onConnectionStateChange. On failure the device and GATT
     * references are dropped, so the next startCheck scans again.
     */
    private boolean connectDevice() {
        boolean connect = false;
        if(mBluetoothDevice == null) {
            Log.e(TAG, "mBluetoothDevice is null");
            return connect;
        }
        if (mBluetoothGatt != null) {
            if(!isReadyToCheck) {
                connect = mBluetoothGatt.connect();
            }else {
                connect = true;
            }
        } else {
            mBluetoothGatt = mBluetoothDevice.connectGatt(mContext,false, mGattCallback);
            if (mBluetoothGatt == null) {
                Log.e(TAG, "BluetoothGatt null.");
            } else {
                if (!mBluetoothGatt.connect()) {
                    Log.e(TAG, "Connect fail.");
                }else{
                    Log.e(TAG, "Connect succeed.");
                    connect = true;
                }
            }
        }

        if(connect) {
            sendStatusMsg(StatusEnum.CONNECTION_SUCCESS);
        }else {
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            mBluetoothDevice = null;
            if (mBluetoothGatt != null) mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        return connect;
    }

    /**
     * Each callback either logs or posts a message, so the real work runs on the handler's thread
     * rather than inside the callback.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if(newState == BluetoothProfile.STATE_CONNECTED){              //连接成功
                Log.d(TAG, "onConnectionStateChange 设备连接上 开始扫描服务");
                // A fresh connection starts with no stale packets left from an earlier link.
                synchronized (recvMessageQueue) { recvMessageQueue.clear(); }
                isReadyToCheck = false;
                gatt.discoverServices();
            } else if(newState == BluetoothProfile.STATE_DISCONNECTED){    //连接断开
                Log.d(TAG, "onConnectionStateChange 设备连接断开");
                // closeBLEConnect posts IDLE first, so the listener sees IDLE followed by
                // CONNECTION_FAIL.
                closeBLEConnect();
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            }
        }
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "onServicesDiscovered GATT成功");
                if (isDebug) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("获取Gatt提供的服务信息：\n");
                    List<BluetoothGattService> services = gatt.getServices();
                    if(services!=null && services.size() > 0) {
                        for (BluetoothGattService service : services) {
                            stringBuilder.append("GattService UUID=" + service.getUuid().toString() + "\n");
                            List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                            if(characteristics!=null && characteristics.size() > 0) {
                                for (BluetoothGattCharacteristic characteristic : characteristics) {
                                    stringBuilder.append("    characteristic UUID=" + characteristic.getUuid().toString() + "\n");
                                    List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
                                    for (BluetoothGattDescriptor descriptor : descriptors) {
                                        stringBuilder.append("        descriptor UUID=" + descriptor.getUuid().toString() + "\n");
                                    }
                                }
                            }
                        }
                    }
                    Log.d(TAG, stringBuilder.toString());
                }

                // Only the characteristic with characteristic_uuid under service_uuid is queued.
                // If either is missing, the queue stays empty, activeCharacteristic does nothing
                // and no status is reported.
                BluetoothGattService service = mBluetoothGatt.getService(service_uuid);
                characteristics.clear();
                if (service != null) {
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristic_uuid);
                    if (characteristic != null) {
                        characteristics.add(characteristic);
                    }
                }

                // Starts the activation chain; each onDescriptorWrite posts the next step until
                // the queue is empty.
                handler.sendEmptyMessage(MSG_ACTIVE_CHARACTERISTIC);
            } else {
                Log.e(TAG, "onServicesDiscovered status:" + status);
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
            // Each packet is queued together with one MSG_DATA_DEAL, so dataRepack handles exactly
            // one packet per message, in arrival order.
            byte[] data = characteristic.getValue();
            synchronized (recvMessageQueue) { recvMessageQueue.add(data); }
            handler.sendEmptyMessage(MSG_DATA_DEAL);
        }
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if(isDebug) {
                Log.e(TAG, "写入数据 onCharacteristicWrite------>" + ByteUtil.bytesToHexString(characteristic.getValue()) + " status = " + status);
            }
        }
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Log.i(TAG, "开启监听成功 onDescriptorWrite");
            //继续开启队列中下一个特征的监听
            handler.sendEmptyMessage(MSG_ACTIVE_CHARACTERISTIC);

        }
        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            Log.i(TAG, "开启监听成功 onDescriptorRead");

        }


    };

    /**
     * pollFirst returns null once the queue is empty, and that ends the chain started by
     * onServicesDiscovered. setCharacteristicNotification turns on local delivery, and writing the
     * descriptor asks the thermometer to send updates.
     */
    private void activeCharacteristic() {
        BluetoothGattCharacteristic characteristic = characteristics.pollFirst();
        if (mBluetoothGatt != null && characteristic != null) {

            if(mBluetoothGatt.setCharacteristicNotification(characteristic, true)) {
                List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
                for (BluetoothGattDescriptor descriptor : descriptors) {
                    // Only the client configuration descriptor takes the enable value.
                    if (!client_config_uuid.equals(descriptor.getUuid())) continue;
                    // PROPERTY_NOTIFY is bit 0x10. A characteristic with properties 0x10 gets the
                    // notification value, and one with only 0x20 (indicate) gets the indication
                    // value.
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    } else {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    }
                    mBluetoothGatt.writeDescriptor(descriptor);
                    break;
                }
            }
        }
    }

    /**
     * Handles the oldest queued packet. Packets under 7 bytes are dropped, because the substrings
     * below read up to character 14 of the string form.
     */
    private void dataRepack() {
        byte[] embyData;
        synchronized (recvMessageQueue) { embyData = recvMessageQueue.pollFirst(); }
        if (embyData == null || embyData.length < 7) return;
        String strBinary = ByteUtil.BinaryToHexString(embyData);


        // A packet is accepted when it starts with the fixed prefix and has 33 at characters 8-9.
        // Characters 10-11 give the whole degrees and character 13 gives the tenth, with character
        // 12 skipped. For example, 44543431333605 gives 36.5.
        if(strBinary.startsWith("44543431") && strBinary.substring(8, 10).equals("33")) {
            String temp="";
            temp= strBinary.substring(10,12)+"."+strBinary.substring(13,14);
            Log.e(TAG, "你的体温是" +   temp);
            // The result is posted before CHECK_SUCCESS, so the listener gets onCheckSuccess
            // first; packets that don't match post nothing.
            sendCheckResult(Float.valueOf(temp));
            sendStatusMsg(StatusEnum.CHECK_SUCCESS);
        }


    }

    @Override
    public void stopCheck() {
        // Because the listener is cleared first, the IDLE posted by closeBLEConnect is dropped
        // unless a new listener is set before the handler processes it.
        checkCallback=null;
        // Removes the scan timeout and any unprocessed status, result, parse or activation
        // messages.
        if(handler!=null)handler.removeCallbacksAndMessages(null);
        getBluetoothAdapter().stopLeScan(leScanCallback);
        closeBLEConnect();
    }

    /**
     * close() releases the GATT client, so the next connectDevice must create a new one; clearing
     * mBluetoothDevice makes the next startCheck scan again.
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
        handler.sendMessage(handler.obtainMessage(MSG_STATUS_CHANGED, status));
    }

    private void sendCheckResult(float temperature) {
        handler.sendMessage(handler.obtainMessage(MSG_CHECK_RESULT, temperature));
    }

    /**
     * Runs every step on the handler's Looper thread; status and result messages are dropped while
     * no listener is set.
     */
    private class StatusHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_STATUS_CHANGED) {
                if (checkCallback != null) {
                    checkCallback.onStatusChanged((StatusEnum) msg.obj);
                }
            }else if (msg.what == MSG_CHECK_RESULT) {
                if (checkCallback != null) {
                    // The Float boxed by sendCheckResult is unboxed here.
                    checkCallback.onCheckSuccess((float) msg.obj);
                }
            }else if (msg.what == MSG_DATA_DEAL) {
                dataRepack();
            }else if (msg.what == MSG_ACTIVE_CHARACTERISTIC) {
                activeCharacteristic();
            }

        }
    }

    private Handler handler;
    private TemperatureCallback checkCallback;

    @Override
    public void setCheckCallback(@Nullable TemperatureCallback callback) {
        checkCallback = callback;
    }

    @Override
    public void setAmbientTemperature(@Nullable Float ambientTemperature) {

    }
}
