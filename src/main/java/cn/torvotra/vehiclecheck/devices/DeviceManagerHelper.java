/*
 * Runs a Bluetooth LE scan that reports only devices whose advertised names fit the chosen
 * DeviceType, and remembers the picked device for each category in private shared preferences. The
 * caller first calls startLeScan with a type and callback. The shared leScanCallback checks each
 * result against the current deviceType through isScanDevice and forwards matches to the current
 * scanCallback. Both fields are swapped on every new scan. The stored name and address for each
 * category are written and read under fixed paired keys, so a saved pair survives restarts.
 */
package cn.torvotra.vehiclecheck.devices;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.torvotra.vehiclecheck.devices.enums.DeviceType;

/**
 * 负责蓝牙设备的扫描，以及保存设备的名称和地址。
 */
@SuppressLint("MissingPermission")
public class DeviceManagerHelper {
    private static final String PRE_FILE_NAME = "device_preference";
    private static final String TAG = "DeviceManagerHelper";
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Read by leScanCallback on every result; while null, isScanDevice rejects everything, so
     * nothing is reported.
     */
    private DeviceType deviceType = null;
    private SharedPreferences devicePreferences;
    private ScanCallback scanCallback = null;
    /**
     * One instance is reused, so stopLeScan can stop the same scan that startLeScan began.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (isScanDevice(deviceType, device.getName())) {
                if (scanCallback!=null)
                    scanCallback.onScanDevice(device);
            }
        }
    };

    /**
     * Only the preferences are opened here; the adapter is fetched lazily on first use.
     */
    public DeviceManagerHelper(Application application) {
        devicePreferences = application.getSharedPreferences(PRE_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null on hardware without Bluetooth; callers check before use.
     */
    public BluetoothAdapter getBluetoothAdapter() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return bluetoothAdapter;
    }

    /**
     * A no-argument Handler binds to the constructing thread's Looper, so this object must be
     * built on a thread that has one.
     */
    private Handler handler = new StatusHandler();
    /**
     * Stops any earlier scan before starting, so at most one scan uses leScanCallback at a time.
     */
    public void startLeScan(DeviceType deviceType, ScanCallback scanCallback) {
        this.deviceType = deviceType;
        stopLeScan();
        // Set after stopLeScan, so results from the new scan reach the new callback.
        this.scanCallback = scanCallback;
        if (getBluetoothAdapter() != null) {
            getBluetoothAdapter().startLeScan(leScanCallback);
        } else {
            Log.e(TAG, "startCheck: 设备不支持蓝牙");
        }
    }

    public void stopLeScan() {
        // Passing null clears every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        if (getBluetoothAdapter() != null) {
            getBluetoothAdapter().stopLeScan(leScanCallback);
        }
    }

    private class StatusHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Returns false for a null type or name, since unnamed devices can't be sorted. Types outside
     * these cases also give false. Example: "Printer_01" with PRINTER starts with "Printer_" and
     * gives true; the same name with ALCOHOL gives false.
     */
    private boolean isScanDevice(DeviceType type, String name) {
        if (type == null || name == null) {
            return false;
        }
        boolean isScan = false;
        switch (type) {
            case ALCOHOL: {
                isScan =  name.startsWith(Const.device_alcohol_name) || name.startsWith(Const.ble_device_alcohol_name);
            }break;
            case TEMPERATURE: {
                isScan =  name.startsWith(Const.device_jxb_name_prefix)
                        || name.startsWith(Const.device_irt_name)
                        || name.startsWith(Const.device_gyyt_name_prefix)
                        || name.startsWith(Const.device_yiguan_name_prefix);
            }break;
            case BLOOD_PRESSURE: {
                isScan =  name.startsWith(Const.device_nibp_name)
                        || name.startsWith(Const.device_yuyue_blood_name_prefix)
                        || name.startsWith(Const.device_bpm1_name_prefix);
            }break;
            case PRINTER: {
                isScan =  name.startsWith(Const.device_printer_name_prefix);
            }break;
        }
        return isScan;
    }

    public interface ScanCallback {
        void onScanDevice(BluetoothDevice device);
    }

    /**
     * Stores name and address together in one edit; apply writes asynchronously. Each save
     * replaces the previous alcohol device.
     */
    public void saveAlcoholDevice(BluetoothDevice device) {
        devicePreferences.edit().putString("alcohol_device_name", device.getName())
                .putString("alcohol_device_mac", device.getAddress()).apply();
    }

    /**
     * Returns null until a device has been saved, or if the saved device reported no name.
     */
    public String getAlcoholDeviceName() {
        return devicePreferences.getString("alcohol_device_name", null);
    }

    public String getAlcoholDeviceAddress() {
        return devicePreferences.getString("alcohol_device_mac", null);
    }

    /**
     * Same paired-key scheme as the alcohol device, under temperature keys.
     */
    public void saveTempDevice(BluetoothDevice device) {
        devicePreferences.edit().putString("temp_device_name", device.getName())
                .putString("temp_device_mac", device.getAddress()).apply();
    }

    public String getTempDeviceName() {
        return devicePreferences.getString("temp_device_name", null);
    }

    public String getTempDeviceAddress() {
        return devicePreferences.getString("temp_device_mac", null);
    }

    /**
     * Same paired-key scheme, used for the blood-pressure device.
     */
    public void saveNibpDevice(BluetoothDevice device) {
        devicePreferences.edit().putString("nibp_device_name", device.getName())
                .putString("nibp_device_mac", device.getAddress()).apply();
    }

    public String getNibpDeviceName() {
        return devicePreferences.getString("nibp_device_name", null);
    }

    public String getNibpDeviceAddress() {
        return devicePreferences.getString("nibp_device_mac", null);
    }

    /**
     * Same paired-key scheme for the printer; the address getter returns null until one is saved.
     */
    public void savePrinterDevice(BluetoothDevice device) {
        devicePreferences.edit().putString("printer_device_name", device.getName())
                .putString("printer_device_mac", device.getAddress()).apply();
    }

    public String getPrinterDeviceName() {
        return devicePreferences.getString("printer_device_name", null);
    }

    public String getPrinterDeviceAddress() {
        return devicePreferences.getString("printer_device_mac", null);
    }

}
