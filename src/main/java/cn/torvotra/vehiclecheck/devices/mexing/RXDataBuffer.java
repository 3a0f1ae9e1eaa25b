/*
 * First-in first-out byte buffer for data received from a Bluetooth device. Notifications are
 * appended with Push on the binder thread while the parser peeks with Read and consumes with Pop
 * on its handler thread, so every method is synchronized. Read and Pop on a position past the end
 * give 0.
 */
package cn.torvotra.vehiclecheck.devices.mexing;

public class RXDataBuffer {
    private byte[] buffer;
    private int head = 0;
    private int length = 0;

    public RXDataBuffer() {
        this(256);
    }

    public RXDataBuffer(int capacity) {
        buffer = new byte[Math.max(capacity, 16)];
    }

    /**
     * Appends all bytes of data; the buffer grows as needed. null adds nothing.
     */
    public synchronized void Push(byte[] data) {
        if (data == null) {
            return;
        }
        ensureCapacity(length + data.length);
        for (byte b : data) {
            buffer[(head + length) % buffer.length] = b;
            length++;
        }
    }

    /**
     * Removes and returns the oldest byte, or 0 when the buffer is empty.
     */
    public synchronized byte Pop() {
        if (length == 0) {
            return 0;
        }
        byte b = buffer[head];
        head = (head + 1) % buffer.length;
        length--;
        return b;
    }

    /**
     * Byte at index counted from the oldest one, without removing it; 0 when index is out of range.
     */
    public synchronized byte Read(int index) {
        if (index < 0 || index >= length) {
            return 0;
        }
        return buffer[(head + index) % buffer.length];
    }

    public synchronized int getLength() {
        return length;
    }

    public synchronized void clear() {
        head = 0;
        length = 0;
    }

    private void ensureCapacity(int needed) {
        if (needed <= buffer.length) {
            return;
        }
        int newSize = buffer.length;
        while (newSize < needed) {
            newSize *= 2;
        }
        byte[] newBuffer = new byte[newSize];
        for (int i = 0; i < length; i++) {
            newBuffer[i] = buffer[(head + i) % buffer.length];
        }
        buffer = newBuffer;
        head = 0;
    }
}
