/*
 * Builds the fixed hex command strings sent to the breath tester. Each string ends in a one-byte
 * checksum, the XOR of all its other bytes, and incoming frames are checked with the same routine.
 */
package cn.torvotra.vehiclecheck.devices.blue_berry_x2101;

import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;

/**
 * 蓝牙指令封装
 */
public class BLECommand {


    /**
     * 对指令各字节做异或，得到校验码
     */
    public static String computeCSNum(String order) {
        byte[] bytes = ByteUtil.hexStringToBytes(order);
        int CSNum = 0x00;
        // Example: for start_check the bytes 06 00 00 00 XOR to 0x06.
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            CSNum ^= b;
        }
        return ByteUtil.byte2String((byte) CSNum);
    }

    private static String appendCSNum(String order) {
        return order + computeCSNum(order);
    }


    public static final String start_check() {
        return appendCSNum("06000000");
    }

    public static final String stop_check() {
        return appendCSNum("06010000");
    }

    public static final String showCheckNumber() {
        return appendCSNum("11000000");
    }


}
