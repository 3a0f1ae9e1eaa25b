/*
 * Drives a Bluetooth LE thermometer: it scans for the device by address or name, connects over
 * GATT, turns on notifications, sends a mode-setting write and turns notified bytes into a
 * temperature. Scan results and GATT callbacks set shared fields (device, gatt, queue,
 * messageData, isReadyToCheck) and then post messages to one Handler. That Handler calls the
 * user's TemperatureCallback and also runs the mode-setting write and the data parsing. Callers
 * set a callback and optional address, then call startCheck; stopCheck tears everything down.
 */
package cn.torvotra.vehiclecheck.devices.yiguan;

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

/**
 * A single process-wide instance holds at most one device, one GATT connection and one callback at
 * a time.
 */
@SuppressLint("MissingPermission")
public class YiGuanTempDeviceManager implements TemperatureDeviceInterface {
    /**
     * Handler message codes: status and result messages go to the callback, while the other two
     * run the mode write and the parser on the handler thread.
     */
    private static final int MSG_STATUS_CHANGED = 1005;
    private static final int MSG_CHECK_RESULT = 1006;
    private static final int MSG_SEND_MODE_SETTING = 1007;
    private static final int MSG_DATA_DEAL = 1008;

    private static final String TAG="YiGuanTempDeviceManager";
    /**
     * Created on the first getInstance call and never cleared, so the Context from that first call
     * is the one kept for every later connectGatt.
     */
    private static YiGuanTempDeviceManager _instance=null;
    private Context mContext;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * After this many milliseconds with no matching device, the scan stops and CONNECTION_FAIL is
     * reported.
     */
    private long scanPeriod = 30 * 1000; // 扫描时长: 30秒
    private static boolean isDebug = true;
    private BluetoothDevice mBluetoothDevice;
    //服务uuid
    private final static UUID service_uuid = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    //写特征uuid
    private final static UUID write_characteristic_uuid = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    //通知特征uuid
    private final static UUID notify_characteristic_uuid = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private final static UUID notify_descriptor_uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * One reading is framed by DATA_START and DATA_END, and each 12-hex-char item inside is framed
     * by ITEM_START and ITEM_END; EMPTY_DATA in an item's value field marks no reading.
     */
    private static final String DATA_START = "aaa5a5a5a555";
    private static final String DATA_END = "aa5a5a5a5a55";
    private static final String ITEM_START = "aa";
    private static final String ITEM_END = "55";
    private static final String EMPTY_DATA = "0000";
    /**
     * When null or empty, scanning matches by device-name prefix instead of by address.
     */
    private String assignDeviceAddress = null;
    private BluetoothGatt mBluetoothGatt;
    private TemperatureCallback checkCallback;
    private Handler handler;
    /**
     * Pending outgoing chunks of at most 20 bytes, sent one per write; each write completion pulls
     * the next.
     */
    private LinkedList<byte[]> sendDataQueue;
    /**
     * Becomes true on the first notification and false on disconnect; connectDevice uses it to
     * choose between reconnecting and just resending the mode setting.
     */
    private boolean isReadyToCheck = false;

    public static YiGuanTempDeviceManager getInstance(Context mContext){
        if(_instance==null)
            _instance=new YiGuanTempDeviceManager(mContext);
        return _instance;
    }

    private YiGuanTempDeviceManager(Context mContext) {
        this.mContext=mContext;
        // A Handler built without a Looper binds to the calling thread's Looper, so the first
        // getInstance must run on a Looper thread; all callback calls then arrive on that thread.
        handler = new StatusHandler();
        // This only logs; construction goes ahead whether or not the adapter is enabled.
        if(getBluetoothAdapter() != null && !isEnabled()) {
            Log.e(TAG, "蓝牙设备已打开");
        }
    }

    /**
     * Fetched lazily and cached. It is null on hardware without Bluetooth, which startCheck
     * checks.
     */
    public BluetoothAdapter getBluetoothAdapter(){
        if (bluetoothAdapter == null) {
            bluetoothAdapter =  BluetoothAdapter.getDefaultAdapter();
        }
        return bluetoothAdapter;
    }

    @Override
    public void setRemoteDevice(String deviceAddress) {
        assignDeviceAddress = deviceAddress;
    }

    public boolean isEnabled() {
        return getBluetoothAdapter().isEnabled();
    }

    @Override
    public void startCheck() {
        if (getBluetoothAdapter() != null) {
            // CONNECTING is reported first on either path, so the callback always sees it first.
            // A device kept from an earlier scan is reused without scanning; closeBLEConnect and a
            // failed connect clear it.
            if (mBluetoothDevice != null) {
                sendStatusMsg(StatusEnum.CONNECTING);
                Log.d(TAG,"蓝牙设备已存在，无需扫描");
                connectDevice();
            } else {
                // Clears any pending timeout, delayed connect or undelivered status message before
                // a new timeout is armed.
                handler.removeCallbacksAndMessages(null);
                sendStatusMsg(StatusEnum.CONNECTING);
                // 实现定时器，当扫描预设周期时间内未发现且连接设备，则认为扫描失败
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG,"扫描时间结束，停止扫描");
                        stopLeDevice();
                        sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                    }
                }, scanPeriod);
                // Matches are handled in leScanCallback, which stops the scan and cancels this
                // timeout through stopLeDevice.
                getBluetoothAdapter().startLeScan(leScanCallback);
            }
        } else {
            Log.e(TAG, "startCheck: 设备不支持蓝牙");
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
        }
    }

    /**
     * Removing every handler message and callback here also cancels the scan timeout and any
     * delayed connect posted earlier.
     */
    public void stopLeDevice() {
        handler.removeCallbacksAndMessages(null);
        getBluetoothAdapter().stopLeScan(leScanCallback);
    }

    /**
     * Scan callbacks can fire again for the same or another match before the scan stops. Each call
     * runs stopLeDevice, which drops the previously posted connect, so only the newest device gets
     * connected.
     */
    private void delayConnectDevice(final BluetoothDevice device) {
        mBluetoothDevice = device;
        stopLeDevice();
        // 延迟200毫秒建立蓝牙连接
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connectDevice();
            }
        }, 200);
    }

    /**
     * 建立蓝牙连接
     * @return 是否连接成功
     */
    private boolean connectDevice() {
        // Returns true when a connect request was issued or the link is already ready, and reports
        // CONNECTION_SUCCESS at once. The real link state arrives later in
        // onConnectionStateChange.
        boolean result = false;
        if (mBluetoothDevice == null) {
            Log.e(TAG,"mBluetoothDevice is null");
            return false;
        }
        if (mBluetoothGatt != null) {
            // The GATT object exists but no data has come in yet, so this asks the same object to
            // reconnect.
            if (!isReadyToCheck){
                result = mBluetoothGatt.connect();
            }else{
                Log.d(TAG,"已建立蓝牙连接，无需再连接");
                // Already receiving data, so only the mode setting is resent; removing it first
                // stops a second copy from queuing.
                handler.removeMessages(MSG_SEND_MODE_SETTING);
                handler.sendEmptyMessage(MSG_SEND_MODE_SETTING);
                result = true;
            }
        } else {
            // autoConnect false gives a direct connection attempt; state changes arrive in
            // mGattCallback.
            mBluetoothGatt = mBluetoothDevice.connectGatt(mContext, false, mGattCallback);
            if (mBluetoothGatt == null) {
                Log.e(TAG, "BluetoothGatt null.");
            } else if (!mBluetoothGatt.connect()) {
                Log.e(TAG, "Connect fail.");
            } else {
                result = true;
                Log.e(TAG, "Connect succeed.");
            }
        }
        if(result){
            // 蓝牙连接建立成功
            sendStatusMsg(StatusEnum.CONNECTION_SUCCESS);
        } else{
            sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            // Both references are dropped on failure, so the next startCheck rescans and builds a
            // new GATT object.
            mBluetoothDevice = null;
            if (mBluetoothGatt != null) {
                mBluetoothGatt.close();
            }
            mBluetoothGatt = null;
        }
        return result;
    }
    //解析测温返回的体温数据
    public synchronized void dataRepack(){
        // Runs on the handler thread after each notification. It returns silently until
        // messageData holds both frame markers. It takes the first 12-hex-char item after
        // DATA_START and checks its item markers and that its value field is not EMPTY_DATA.
        if(messageData==null){
            return;
        }
        int startIndex= messageData.indexOf(DATA_START);
        int endIndex= messageData.indexOf(DATA_END, startIndex+DATA_START.length());
        if(startIndex<0||endIndex<=0){
            return;
        }
        //取出第一组数据，每组长度12
        String stub=messageData.substring(startIndex+DATA_START.length(), endIndex).substring(0,12);
        //分割是否有效，数据是否为空
        if(!(ITEM_START.equals(stub.substring(0,2)) && ITEM_END.equals(stub.substring(stub.length()-2))
                && !EMPTY_DATA.equals(stub.substring(2,4)))) {
            // An invalid or empty item drops its frame from messageData, so later notifications
            // keep appending after what followed it.
            messageData = messageData.substring(endIndex + DATA_END.length());
            return;
        }
        //亚观测温
        String data=stub.substring(4,6)+stub.substring(2,4);
        // The value field swaps the two hex bytes at 2–3 and 4–5. For example, item "aa6d01xxxx55"
        // gives data "016d".
        String checkStr=stub.substring(8,10)+stub.substring(6,8);
        int temperatureDec=ByteUtil.byte2int_m2l(ByteUtil.hexStringToBytes(data));
        // Only a positive value counts. messageData is cleared so that the next reading starts a
        // fresh buffer. The raw value is in tenths, so 365 becomes 36.5f.
        if(temperatureDec>0){
            messageData = null;
            sendCheckResult(temperatureDec / 10f);
            sendStatusMsg(StatusEnum.CHECK_SUCCESS);
        } else {
            messageData = messageData.substring(endIndex + DATA_END.length());
        }
    }


    /**
     * Passing a hex string queues its bytes in 20-byte chunks. Passing null only sends the next
     * queued chunk. Each call writes at most one chunk, and onCharacteristicWrite drives the rest.
     */
    public void writeDataToGATT(String str) {
        if (mBluetoothGatt == null) {
            Log.e(TAG,"mBluetoothGatt is null");
            return;
        }
        if(sendDataQueue == null){
            sendDataQueue = new LinkedList<>();
        }
        // The new chunks go behind any pending ones, so writes keep their order.
        if(str!=null&&str.length()>0){
            byte[] bytes= ByteUtil.hexStringToBytes(str);
            LinkedList<byte[]> data = splitByte(bytes);
            sendDataQueue.addAll(data);
        }
        // Returning here ends the write chain once the queue is empty.
        if(sendDataQueue.peek() == null){
            return;
        }
        BluetoothGattService service = mBluetoothGatt.getService(service_uuid);
        if (service == null) {
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic
                (write_characteristic_uuid);
        if (characteristic == null) {
            return;
        }
        // A chunk is removed from the queue before the write result is known, so a failed write is
        // not retried.
        characteristic.setValue(sendDataQueue.poll());
        mBluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * 根据字节最大长度截取字节数组返回列表
     * @param b 待截取的字节数组
     * @return 截取后的字节数组列表
     */
    private static LinkedList<byte[]> splitByte(byte[] b){
        // Cuts an array into 20-byte pieces in order, with the last piece holding the remainder.
        // For 45 bytes, subCount = 45/20+1 = 3, giving pieces of 20, 20 and 5. For 40 bytes it
        // gives two pieces of 20. For an empty array it gives an empty list.
        int byteMaxLength=20;
        LinkedList<byte[]> rs = new LinkedList<>();
        int subCount;
        if((b.length%byteMaxLength)==0){
            subCount = b.length/byteMaxLength;
        }else{
            // The integer division is already whole, so round leaves the value unchanged.
            subCount = Math.round((b.length/byteMaxLength)+1);
        }
        if(subCount>0){
            for(int i=0;i<subCount;i++){
                byte[] subByte ;
                // Only the last piece can be shorter than 20 bytes.
                if(subCount==1 || i==subCount-1){
                    int maxCount;
                    if((b.length%byteMaxLength)==0){
                        maxCount = byteMaxLength;
                    }else{
                        maxCount = b.length%byteMaxLength;
                    }
                    int start = i*byteMaxLength;
                    subByte = new byte[maxCount];
                    System.arraycopy(b,start,subByte,0,subByte.length);
                }else{
                    subByte = new byte[byteMaxLength];
                    System.arraycopy(b,i*byteMaxLength,subByte,0,subByte.length);
                }
                rs.offer(subByte);
            }
        }
        return rs;
    }

    /**
     * The hex string becomes a single byte written to the write characteristic.
     */
    private void sendModeSettingData() {
        String modeSettingData = "02";
        writeDataToGATT(modeSettingData);
    }

    @Override
    public void stopCheck() {
        // The callback is cleared first. The IDLE message posted by closeBLEConnect then reaches
        // no one, unless a new callback is set before the handler runs it.
        checkCallback = null;
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getBluetoothAdapter().stopLeScan(leScanCallback);
        closeBLEConnect();
    }

    // 定义设备扫描回调接口
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        // Runs on a Bluetooth thread, not the handler thread.
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // 指定了地址则按地址匹配，否则按名字匹配，匹配上就连接
            if(assignDeviceAddress != null && assignDeviceAddress.length() > 0) {
                // Address matching is exact and case-sensitive.
                if(assignDeviceAddress.equals(device.getAddress())) {
                    delayConnectDevice(device);
                }
            } else if (device.getName() != null && device.getName().startsWith("JXB_TTM")) {
                // With no address set, the first device whose name starts with this prefix is
                // taken.
                delayConnectDevice(device);
            }
        }
    };

    // 蓝牙连接过程中的主要操作(连接成功-连接失败-获取数据-设置选项等)回调
    private String messageData = null;
    /**
     * Runs on a Bluetooth binder thread. It talks to the caller only through handler messages,
     * while it directly changes shared fields that the handler thread also reads.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                            int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d(TAG, "onConnectionStateChange 设备连接上 开始扫描服务");
                // 连接上设备
                sendDataQueue = new LinkedList<>();
                // A new connection discards any half-received frame and, on the line above, any
                // queued writes.
                messageData = null;
                // Notifications and the mode write are set up only after discovery, in
                // onServicesDiscovered.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.d(TAG, "onConnectionStateChange 设备连接断开");
                // After the reset, the next connectDevice rebuilds rather than resends. The
                // callback gets IDLE from closeBLEConnect, then CONNECTION_FAIL.
                isReadyToCheck = false;
                // 断开设备
                closeBLEConnect();
                // 回调连接失败状态
                sendStatusMsg(StatusEnum.CONNECTION_FAIL);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Only on success are notifications enabled and the mode setting scheduled; on failure
            // the link is closed and CONNECTION_FAIL reported.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "onServicesDiscovered GATT成功");
                // Debug-only dump of every service, characteristic and descriptor UUID.
                if(isDebug){
                    StringBuilder sb = new StringBuilder();
                    sb.append("获取Gatt提供的服务信息：\n");
                    List<BluetoothGattService> gattServicesList = gatt.getServices();
                    if (gattServicesList != null && gattServicesList.size() > 0) {
                        // 循环所有的服务 GattService
                        for(BluetoothGattService gattService : gattServicesList) {
                            // -----------GattService------------
                            sb.append("GattService UUID=" + gattService.getUuid().toString() + "\n");
                            List<BluetoothGattCharacteristic> characteris = gattService.getCharacteristics();
                            if (characteris!=null && characteris.size()>0) {
                                // 循环所有的特征值 GattCharacteristic
                                for (BluetoothGattCharacteristic characteristic : characteris) {
                                    // ----GattCharacteristic----
                                    sb.append("    characteristic UUID=" + characteristic.getUuid().toString() + "\n");
                                    List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
                                    for (BluetoothGattDescriptor descriptor : descriptors) {
                                        sb.append("        descriptor UUID=" + descriptor.getUuid().toString() + "\n");
                                    }
                                }
                            }
                        }
                    }
                    Log.d(TAG, sb.toString());
                }

                // 将数据内容通过监听notify的特征进行获取
                //获取自己的服务，传入指定的uuid即可
                //获取指定的特征
                BluetoothGattService service = mBluetoothGatt.getService(service_uuid);
                BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic
                        (notify_characteristic_uuid);
                if (notify == null) {
                    Log.e(TAG, "onServicesDiscovered notify characteristic not found");
                    closeBLEConnect();
                    sendStatusMsg(StatusEnum.CONNECTION_FAIL);
                    return;
                }

                // The notify and write UUIDs are the same characteristic, so replies and commands
                // share it.
                mBluetoothGatt.setCharacteristicNotification(notify, true);

                List<BluetoothGattDescriptor> descriptors = notify.getDescriptors();
                for (BluetoothGattDescriptor descriptor : descriptors) {
                    // Only the client configuration descriptor takes the enable value.
                    if (!notify_descriptor_uuid.equals(descriptor.getUuid())) continue;
                    // A characteristic without the notify property gets the indication value in
                    // its descriptors instead.
                    if ((notify.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
                        descriptor.setValue(
                                BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    }
                    else {
                        descriptor.setValue(
                                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    }
                    gatt.writeDescriptor(descriptor);
                    break;
                }
                // The 100 ms delay is a fallback; onDescriptorWrite also schedules the mode write
                // once the descriptor write has completed. Removing first keeps only one pending.
                handler.removeMessages(MSG_SEND_MODE_SETTING);
                handler.sendEmptyMessageDelayed(MSG_SEND_MODE_SETTING,100);

            } else {
                Log.e(TAG, "onServicesDiscovered status:"+status);
                closeBLEConnect();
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
                                            final BluetoothGattCharacteristic characteristic) {

            // Packets arrive in pieces and are appended as hex into messageData until dataRepack
            // finds a full frame.
            Log.e(TAG, "收到数据 onCharacteristicChanged data:" + ByteUtil.bytesToHexString(characteristic.getValue()));

            //接收到一次数据后开始进入测温模式
            isReadyToCheck = true;
            // messageData is null on a fresh connection or after a parsed reading.
            synchronized (YiGuanTempDeviceManager.this) {
                if(messageData==null){
                    messageData = ByteUtil.bytesToHexString(characteristic.getValue());
                }else{
                    messageData += ByteUtil.bytesToHexString(characteristic.getValue());
                }
            }
            //解析出设备通知的数据
            handler.sendEmptyMessage(MSG_DATA_DEAL);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic, int status) {

            // The status is only logged; even a failed write moves on to the next chunk.
            if (isDebug) {
                Log.e(TAG, "写入数据 onCharacteristicWrite------>" + ByteUtil.bytesToHexString(characteristic.getValue()) + " "
                        + "status = " + status);
            }

            //接着发送队列中的下一包数据
            writeDataToGATT(null);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Log.e(TAG, "开启写监听成功 onDescriptorWrite");
            handler.removeMessages(MSG_SEND_MODE_SETTING);
            handler.sendEmptyMessage(MSG_SEND_MODE_SETTING);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            Log.e(TAG, "开启读监听成功 onDescriptorRead");
        }
    };

    /**
     * This also runs on the GATT thread after a disconnect. Releasing the GATT object and device
     * means the next check starts by scanning.
     */
    public synchronized void closeBLEConnect() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        // IDLE is posted even when there was nothing to close.
        mBluetoothDevice = null;
        // 回调状态: 测量结束，空闲状态
        handler.sendMessage(handler.obtainMessage(MSG_STATUS_CHANGED, StatusEnum.IDLE));
    }

    /**
     * Status changes go through the handler so that the callback runs on the handler's thread.
     */
    private void sendStatusMsg(StatusEnum code) {
        handler.sendMessage(handler.obtainMessage(MSG_STATUS_CHANGED, code));
    }

    /**
     * The float is boxed into msg.obj and unboxed as Float in handleMessage.
     */
    private void sendCheckResult(float result) {
        handler.sendMessage(handler.obtainMessage(MSG_CHECK_RESULT, result));
    }

    @Override
    public void setCheckCallback(TemperatureCallback callback) {
        checkCallback = callback;
    }

    /**
     * The ambient value is not used here; the call has no effect.
     */
    @Override
    public void setAmbientTemperature(@Nullable Float temperature) {

    }

    /**
     * 处理获取数据的 Handler
     */
    private class StatusHandler extends Handler {
        /**
         * Runs on the Looper thread the handler was created on. Status and result messages are
         * dropped when no callback is set. The mode-setting and parse messages run whether or not
         * a callback is set.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_STATUS_CHANGED) {
                if (checkCallback != null) {
                    StatusEnum code = (StatusEnum) msg.obj;
                    checkCallback.onStatusChanged(code);
                }
            } else if (msg.what == MSG_CHECK_RESULT) {
                if (checkCallback != null) {
                    checkCallback.onCheckSuccess((Float) msg.obj);
                }
            } else if (msg.what == MSG_SEND_MODE_SETTING){
                sendModeSettingData();
            } else if(msg.what == MSG_DATA_DEAL){
                dataRepack();
            }
        }
    }
}
