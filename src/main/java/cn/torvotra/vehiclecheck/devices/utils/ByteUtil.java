/*
 * Byte and hex-text helpers shared by the device managers. BinaryToHexString and byte2String give
 * upper-case hex (replies are matched against upper-case frames), bytesToHexString gives lower-case
 * hex (the YiGuan reply markers are lower case). hexStringToBytes accepts either case.
 * byte2int_m2l reads bytes most significant first (big-endian), byte2int_l2m least significant
 * first (little-endian); both treat every byte as unsigned.
 */
package cn.torvotra.vehiclecheck.devices.utils;

public class ByteUtil {
    private static final char[] HEX_UPPER = "0123456789ABCDEF".toCharArray();
    private static final char[] HEX_LOWER = "0123456789abcdef".toCharArray();

    private ByteUtil() {
    }

    private static String toHex(byte[] bytes, char[] digits) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(digits[(b >> 4) & 0x0F]).append(digits[b & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * 字节数组转大写十六进制字符串, e.g. {0x7E, 0x01} -> "7E01"; null gives "".
     */
    public static String BinaryToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        return toHex(bytes, HEX_UPPER);
    }

    /**
     * 字节数组转小写十六进制字符串, e.g. {0xAA, 0x05} -> "aa05"; null or empty gives null.
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return toHex(bytes, HEX_LOWER);
    }

    /**
     * 十六进制字符串转字节数组, e.g. "7e01" or "7E01" -> {0x7E, 0x01}. Spaces are ignored and an odd
     * length is read as if a leading 0 were present. null or empty gives null.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null) {
            return null;
        }
        String hex = hexString.replace(" ", "");
        if (hex.isEmpty()) {
            return null;
        }
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            bytes[i] = (byte) (((high & 0x0F) << 4) | (low & 0x0F));
        }
        return bytes;
    }

    /**
     * 单个字节转两位大写十六进制字符串, e.g. (byte) 0x0A -> "0A".
     */
    public static String byte2String(byte b) {
        return new String(new char[]{HEX_UPPER[(b >> 4) & 0x0F], HEX_UPPER[b & 0x0F]});
    }

    /**
     * 高位在前（大端）, e.g. {0x01, 0x6D} -> 365. null or empty gives 0.
     */
    public static int byte2int_m2l(byte[] bytes) {
        int value = 0;
        if (bytes == null) {
            return value;
        }
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /**
     * 低位在前（小端）, e.g. {0x6D, 0x01} -> 365. null or empty gives 0.
     */
    public static int byte2int_l2m(byte[] bytes) {
        int value = 0;
        if (bytes == null) {
            return value;
        }
        for (int i = bytes.length - 1; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /**
     * 十六进制字符串转整数, e.g. "0190" -> 400. null, empty or not hex gives 0.
     */
    public static int string2int(String hex) {
        if (hex == null) {
            return 0;
        }
        String s = hex.trim();
        if (s.isEmpty()) {
            return 0;
        }
        try {
            return (int) Long.parseLong(s, 16);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
