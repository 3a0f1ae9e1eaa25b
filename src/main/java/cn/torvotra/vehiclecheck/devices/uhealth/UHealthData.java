/*
 * Reads values out of a raw Bluetooth LE characteristic payload the way the GATT specification
 * lays them out (little-endian integers, IEEE-11073 16-bit SFLOAT and 32-bit FLOAT), for the
 * standard blood-pressure measurement parsed by UHealthBPDeviceManager. Format types are the
 * BluetoothGattCharacteristic FORMAT_* constants, whose low nibble is the value's byte count.
 * Unit flag (bit 0 of the measurement flags): UNIT_mmHg 0, UNIT_kPa 1.
 */
package cn.torvotra.vehiclecheck.devices.uhealth;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Calendar;

public class UHealthData {
    public static final int UNIT_mmHg = 0;
    public static final int UNIT_kPa = 1;

    private UHealthData() {
    }

    private static int getTypeLen(int formatType) {
        return formatType & 0xF;
    }

    private static int unsignedByteToInt(byte b) {
        return b & 0xFF;
    }

    private static int unsignedBytesToInt(byte b0, byte b1) {
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) << 8);
    }

    private static int unsignedBytesToInt(byte b0, byte b1, byte b2, byte b3) {
        return unsignedByteToInt(b0) + (unsignedByteToInt(b1) << 8)
                + (unsignedByteToInt(b2) << 16) + (unsignedByteToInt(b3) << 24);
    }

    /**
     * Sign-extends the lowest {@code size} bits of {@code unsigned}.
     */
    private static int unsignedToSigned(int unsigned, int size) {
        if ((unsigned & (1 << (size - 1))) != 0) {
            unsigned = -1 * ((1 << (size - 1)) - (unsigned & ((1 << (size - 1)) - 1)));
        }
        return unsigned;
    }

    /**
     * Integer of the given FORMAT_UINT8/16/32 or FORMAT_SINT8/16/32 at offset; null when the
     * payload is too short or the format is not an integer format.
     */
    public static Integer getIntValue(byte[] value, int formatType, int offset) {
        if (value == null || offset < 0 || offset + getTypeLen(formatType) > value.length) {
            return null;
        }
        switch (formatType) {
            case BluetoothGattCharacteristic.FORMAT_UINT8:
                return unsignedByteToInt(value[offset]);
            case BluetoothGattCharacteristic.FORMAT_UINT16:
                return unsignedBytesToInt(value[offset], value[offset + 1]);
            case BluetoothGattCharacteristic.FORMAT_UINT32:
                return unsignedBytesToInt(value[offset], value[offset + 1], value[offset + 2], value[offset + 3]);
            case BluetoothGattCharacteristic.FORMAT_SINT8:
                return unsignedToSigned(unsignedByteToInt(value[offset]), 8);
            case BluetoothGattCharacteristic.FORMAT_SINT16:
                return unsignedToSigned(unsignedBytesToInt(value[offset], value[offset + 1]), 16);
            case BluetoothGattCharacteristic.FORMAT_SINT32:
                return unsignedToSigned(unsignedBytesToInt(value[offset], value[offset + 1], value[offset + 2], value[offset + 3]), 32);
            default:
                return null;
        }
    }

    /**
     * Number of the given FORMAT_SFLOAT (4-bit signed exponent, 12-bit signed mantissa) or
     * FORMAT_FLOAT (8-bit exponent, 24-bit mantissa) at offset, mantissa * 10^exponent; null when
     * the payload is too short or the format is not a float format.
     */
    public static Float getFloatValue(byte[] value, int formatType, int offset) {
        if (value == null || offset < 0 || offset + getTypeLen(formatType) > value.length) {
            return null;
        }
        switch (formatType) {
            case BluetoothGattCharacteristic.FORMAT_SFLOAT: {
                int raw = unsignedBytesToInt(value[offset], value[offset + 1]);
                int mantissa = unsignedToSigned(raw & 0x0FFF, 12);
                int exponent = unsignedToSigned((raw >> 12) & 0x0F, 4);
                return (float) (mantissa * Math.pow(10, exponent));
            }
            case BluetoothGattCharacteristic.FORMAT_FLOAT: {
                int mantissa = unsignedToSigned(unsignedByteToInt(value[offset])
                        + (unsignedByteToInt(value[offset + 1]) << 8)
                        + (unsignedByteToInt(value[offset + 2]) << 16), 24);
                int exponent = unsignedToSigned(unsignedByteToInt(value[offset + 3]), 8);
                return (float) (mantissa * Math.pow(10, exponent));
            }
            default:
                return null;
        }
    }

    /**
     * Date-time field (year UINT16, month, day, hours, minutes, seconds) at offset; null when the
     * payload is too short.
     */
    public static Calendar readDateTime(byte[] value, int offset) {
        if (value == null || offset < 0 || offset + 7 > value.length) {
            return null;
        }
        int year = unsignedBytesToInt(value[offset], value[offset + 1]);
        int month = unsignedByteToInt(value[offset + 2]);
        int day = unsignedByteToInt(value[offset + 3]);
        int hours = unsignedByteToInt(value[offset + 4]);
        int minutes = unsignedByteToInt(value[offset + 5]);
        int seconds = unsignedByteToInt(value[offset + 6]);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Month 0 means "unknown" in the specification; Calendar months are zero-based.
        calendar.set(year, Math.max(month, 1) - 1, Math.max(day, 1), hours, minutes, seconds);
        return calendar;
    }
}
