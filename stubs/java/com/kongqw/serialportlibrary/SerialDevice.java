/*
 * Stand-in for kongqw AndroidSerialPort (not served on Maven): the device side of a serial port.
 * There is no real serial hardware behind the stand-in; a device registered with
 * SerialPortManager.registerDevice(path, device) plays the peer at that path: it receives every
 * sendBytes and answers through Port.reply, which reaches the manager's data listener.
 */
package com.kongqw.serialportlibrary;

import java.io.File;

public interface SerialDevice {
    /** A manager opened the port at this device's path. */
    default void onOpen(Port port) {
    }

    /** Bytes the app wrote to the port. */
    void onReceive(byte[] bytes, Port port);

    /** The manager closed the port. */
    default void onClose(Port port) {
    }

    /** The open port as the device sees it. */
    interface Port {
        File getDevice();

        int getBaudRate();

        boolean isOpen();

        /** Sends bytes to the app: its OnSerialPortDataListener.onDataReceived gets them (on this thread). */
        void reply(byte[] bytes);
    }
}
