/*
 * Stand-in for kongqw AndroidSerialPort (not served on Maven): bytes read from and written to a port.
 */
package com.kongqw.serialportlibrary.listener;

public interface OnSerialPortDataListener {
    void onDataReceived(byte[] bytes);

    void onDataSent(byte[] bytes);
}
