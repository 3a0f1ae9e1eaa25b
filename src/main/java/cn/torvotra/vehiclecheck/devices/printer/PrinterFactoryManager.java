/*
 * Bluetooth printer client over the classic serial port profile (RFCOMM, SPP UUID). Built with
 * Build().setContext().setMacAddress().build(); openPort connects on the ThreadPool and reports
 * CONN_STATE_CONNECTING, then CONN_STATE_CONNECTED or CONN_STATE_FAILED through printerCallback (on
 * the main thread). Once connected the command language is detected: a reply to the ESC/POS real
 * time status request (DLE EOT 2) means ESC, a reply to the TSC status request (ESC ! ?) means TSC,
 * and no reply to either leaves CPCL. sendDataImmediately writes the bytes built by a command
 * builder straight to the socket; a write failure closes the port and reports
 * CONN_STATE_DISCONNECT. connState is true only while the socket is connected.
 */
package cn.torvotra.vehiclecheck.devices.printer;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.Vector;

@SuppressLint("MissingPermission")
public class PrinterFactoryManager {
    private static final String TAG = "PrinterFactoryManager";

    public static final int CONN_STATE_DISCONNECT = 0x90;   //144 连接断开
    public static final int CONN_STATE_CONNECTING = 0x120;  //288 连接中
    public static final int CONN_STATE_FAILED = 0x240;      //576 连接失败
    public static final int CONN_STATE_CONNECTED = 0x480;   //1152 已连接

    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final byte[] ESC_STATUS_QUERY = {0x10, 0x04, 0x02};
    private static final byte[] TSC_STATUS_QUERY = {0x1B, 0x21, 0x3F};
    private static final long DETECT_TIMEOUT_MS = 1500;

    private Context context;
    private String macAddress;
    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;
    private volatile boolean connState = false;
    private volatile boolean connecting = false;
    private volatile PrinterCommand currentPrinterCommand = PrinterCommand.CPCL;
    private PrinterCallback printerCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PrinterFactoryManager(Build build) {
        this.context = build.context;
        this.macAddress = build.macAddress;
    }

    public Context getContext() {
        return context;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public boolean getConnState() {
        return connState;
    }

    public PrinterCommand getCurrentPrinterCommand() {
        return currentPrinterCommand;
    }

    public PrinterCallback getPrinterCallback() {
        return printerCallback;
    }

    public void setPrinterCallback(PrinterCallback printerCallback) {
        this.printerCallback = printerCallback;
    }

    /**
     * Connects to the printer at macAddress in the background; does nothing while connected or
     * while a connection attempt is running.
     */
    public void openPort() {
        if (connState || connecting) {
            return;
        }
        connecting = true;
        sendState(CONN_STATE_CONNECTING);
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                try {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    if (adapter == null || macAddress == null || !BluetoothAdapter.checkBluetoothAddress(macAddress)) {
                        throw new IOException("no bluetooth adapter or invalid address " + macAddress);
                    }
                    adapter.cancelDiscovery();
                    BluetoothDevice device = adapter.getRemoteDevice(macAddress);
                    BluetoothSocket s = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    s.connect();
                    socket = s;
                    inputStream = s.getInputStream();
                    outputStream = s.getOutputStream();
                    currentPrinterCommand = detectPrinterCommand();
                    connState = true;
                    connecting = false;
                    Log.d(TAG, "打印机已连接 " + macAddress + " " + currentPrinterCommand);
                    sendState(CONN_STATE_CONNECTED);
                } catch (Exception e) {
                    Log.e(TAG, "打印机连接失败 " + e.getMessage());
                    connecting = false;
                    closeQuietly();
                    sendState(CONN_STATE_FAILED);
                }
            }
        });
    }

    private PrinterCommand detectPrinterCommand() {
        if (query(ESC_STATUS_QUERY)) {
            return PrinterCommand.ESC;
        }
        if (query(TSC_STATUS_QUERY)) {
            return PrinterCommand.TSC;
        }
        return PrinterCommand.CPCL;
    }

    /**
     * Sends a status request and waits up to DETECT_TIMEOUT_MS for any reply byte.
     */
    private boolean query(byte[] request) {
        try {
            while (inputStream.available() > 0) {
                inputStream.skip(inputStream.available());
            }
            outputStream.write(request);
            outputStream.flush();
            long end = System.currentTimeMillis() + DETECT_TIMEOUT_MS;
            while (System.currentTimeMillis() < end) {
                if (inputStream.available() > 0) {
                    byte[] reply = new byte[inputStream.available()];
                    return inputStream.read(reply) > 0;
                }
                Thread.sleep(50);
            }
        } catch (Exception e) {
            Log.e(TAG, "query: " + e.getMessage());
        }
        return false;
    }

    /**
     * Writes the command bytes to the printer at once; false when not connected or on failure.
     */
    public boolean sendDataImmediately(Vector<Byte> data) {
        if (!connState || outputStream == null || data == null) {
            return false;
        }
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            Byte b = data.get(i);
            bytes[i] = b == null ? 0 : b;
        }
        try {
            outputStream.write(bytes);
            outputStream.flush();
            return true;
        } catch (IOException e) {
            Log.e(TAG, "发送数据失败 " + e.getMessage());
            closePort();
            return false;
        }
    }

    /**
     * Closes the connection and reports CONN_STATE_DISCONNECT when one was open.
     */
    public void closePort() {
        boolean wasConnected = connState;
        closeQuietly();
        if (wasConnected) {
            sendState(CONN_STATE_DISCONNECT);
        }
    }

    private void closeQuietly() {
        connState = false;
        try {
            if (inputStream != null) inputStream.close();
        } catch (IOException ignored) {
        }
        try {
            if (outputStream != null) outputStream.close();
        } catch (IOException ignored) {
        }
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        inputStream = null;
        outputStream = null;
        socket = null;
    }

    private void sendState(final int state) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (printerCallback != null) {
                    printerCallback.onStateChanged(state);
                }
            }
        });
    }

    public static final class Build {
        private Context context;
        private String macAddress;

        public Build setContext(Context context) {
            this.context = context;
            return this;
        }

        public Build setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        public PrinterFactoryManager build() {
            return new PrinterFactoryManager(this);
        }
    }
}
