/*
 * Listener for printer connection changes. The state is one of the PrinterFactoryManager
 * CONN_STATE_* codes (144 disconnected, 288 connecting, 576 failed, 1152 connected) and is
 * delivered on the main thread.
 */
package cn.torvotra.vehiclecheck.devices.printer;

public interface PrinterCallback {
    void onStateChanged(int state);
}
