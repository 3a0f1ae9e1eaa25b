/*
 * Stand-in for kongqw AndroidSerialPort (not served on Maven): opens a serial port by path and
 * exchanges bytes with it. The device side is pluggable: a static registry maps a device path to a
 * SerialDevice (registered by a test or a simulator). Without one, openSerialPort fails, calls
 * onFail(OPEN_FAIL) and returns false, as on a machine without that port. Data the device answers
 * reaches the data listener on the thread the device answers on.
 */
package com.kongqw.serialportlibrary;

import android.util.Log;

import com.kongqw.serialportlibrary.listener.OnOpenSerialPortListener;
import com.kongqw.serialportlibrary.listener.OnSerialPortDataListener;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SerialPortManager {
    private static final String TAG = "SerialPortManager";
    private static final Map<String, SerialDevice> DEVICES = new ConcurrentHashMap<>();

    /** Plugs a device in at the given path (e.g. "/dev/ttyS4"); replaces any earlier one. */
    public static void registerDevice(String path, SerialDevice device) {
        DEVICES.put(path, device);
    }

    public static void unregisterDevice(String path) {
        DEVICES.remove(path);
    }

    public static void clearDevices() {
        DEVICES.clear();
    }

    private OnOpenSerialPortListener mOnOpenSerialPortListener;
    private volatile OnSerialPortDataListener mOnSerialPortDataListener;
    private volatile OpenPort mPort;

    public SerialPortManager setOnOpenSerialPortListener(OnOpenSerialPortListener listener) {
        mOnOpenSerialPortListener = listener;
        return this;
    }

    public SerialPortManager setOnSerialPortDataListener(OnSerialPortDataListener listener) {
        mOnSerialPortDataListener = listener;
        return this;
    }

    public boolean openSerialPort(File device, int baudRate) {
        Log.i(TAG, "openSerialPort: " + device.getPath() + ", baudRate " + baudRate);
        SerialDevice peer = DEVICES.get(device.getPath());
        if (peer == null) peer = DEVICES.get(device.getAbsolutePath());
        if (peer == null) {
            Log.w(TAG, "no device at " + device.getPath());
            if (mOnOpenSerialPortListener != null) {
                mOnOpenSerialPortListener.onFail(device, OnOpenSerialPortListener.Status.OPEN_FAIL);
            }
            return false;
        }
        closeSerialPort();
        OpenPort port = new OpenPort(device, baudRate, peer);
        mPort = port;
        if (mOnOpenSerialPortListener != null) mOnOpenSerialPortListener.onSuccess(device);
        peer.onOpen(port);
        return true;
    }

    public void closeSerialPort() {
        OpenPort port = mPort;
        mPort = null;
        if (port != null) {
            port.open = false;
            port.peer.onClose(port);
        }
    }

    public boolean sendBytes(byte[] sendBytes) {
        OpenPort port = mPort;
        if (port == null || !port.open || sendBytes == null) return false;
        OnSerialPortDataListener listener = mOnSerialPortDataListener;
        if (listener != null) listener.onDataSent(sendBytes);
        port.peer.onReceive(sendBytes.clone(), port);
        return true;
    }

    private final class OpenPort implements SerialDevice.Port {
        final File device;
        final int baudRate;
        final SerialDevice peer;
        volatile boolean open = true;

        OpenPort(File device, int baudRate, SerialDevice peer) {
            this.device = device;
            this.baudRate = baudRate;
            this.peer = peer;
        }

        @Override
        public File getDevice() {
            return device;
        }

        @Override
        public int getBaudRate() {
            return baudRate;
        }

        @Override
        public boolean isOpen() {
            return open;
        }

        @Override
        public void reply(byte[] bytes) {
            OnSerialPortDataListener listener = mOnSerialPortDataListener;
            if (open && listener != null && bytes != null) listener.onDataReceived(bytes.clone());
        }
    }
}
