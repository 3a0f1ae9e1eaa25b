/*
 * Builds hex-text command frames for the alcohol tester and computes the one-byte checksum used
 * both for sending and for checking received frames. Each builder places its headerCmd argument,
 * the address taken from a reply, between two '68' markers, then adds a control byte, a two-byte
 * length and the data. It then appends the checksum of everything so far and the end byte '16'.
 */
package cn.torvotra.vehiclecheck.devices.alcohol;

import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BLECommand {
    /**
     * 计算命令校验位
     */
    public static String computeCSNum(String cmd) {
        // The checksum is the sum of every byte of the frame text given, from the first '68'
        // through the data.
        byte[] bytes = ByteUtil.hexStringToBytes(cmd);
        int sum = 0;
        for (int i = 0; i < bytes.length; i++) {
            // Adding signed Java bytes and then keeping the low 8 bits gives the same result as an
            // unsigned sum modulo 256; for example, 0x68 + 0x99 = 0x101, which keeps 0x01.
            sum += bytes[i];
        }
        return ByteUtil.byte2String((byte) sum);
    }

    /**
     * The checksum is taken over the text exactly as passed in, before any later upper-casing.
     */
    private static String appendCSNum(String headerCmd) {
        return headerCmd + computeCSNum(headerCmd);
    }

    /**
     * 交换本机/从机地址
     */
    public static final String createAddressCommand() {
        // Sent first, after notifications are enabled, before any reply has supplied an address;
        // it uses this fixed header instead of headerCmd.
        String headerCmd = "689999999999996801020002FF";
        String cmdResult = appendCSNum(headerCmd.toUpperCase()) + "16";
        return cmdResult;
    }

    /**
     * 数据交换时格式
     */
    public static final String createTimeCommand(String headerCmd) {
        headerCmd = "68" + headerCmd + "68040800" + "01" + "FF";
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
        // Adds the current local time as twelve digits, yyMMddHHmmss, which is six bytes of data.
        String timeStr = sdf.format(new Date(System.currentTimeMillis()));
        headerCmd += timeStr;
        return (appendCSNum(headerCmd).toUpperCase() + "16");
    }

    /**
     * 定义参数值
     */
    public static final String createValueCommand(String headerCmd, String value) {
        headerCmd = "68" + headerCmd + "68040800" + "02" + "FF";
        headerCmd += value;
        String cmdResult = appendCSNum(headerCmd).toUpperCase() + "16";
        return cmdResult;
    }

    /**
     * 获取状态
     */
    public static final String createStatusCommand(String headerCmd) {
        // Status query with data '01' '90'; messageHandler sends it after a '68840000' reply, and
        // connectDevice sends it through gotoCheckStatus.
        headerCmd = "68" + headerCmd + "6801020001" + "90";
        String cmdResult = appendCSNum(headerCmd).toUpperCase() + "16";
        return cmdResult;
    }

    /**
     * 启动检测
     */
    public static final String createCheckCommand(String headerCmd) {
        headerCmd = "68" + headerCmd + "6801020002" + "90";
        String cmdResult = appendCSNum(headerCmd).toUpperCase() + "16";
        return cmdResult;
    }

    /**
     * 定义通讯状态
     */
    public static final String createConnectStatus(String headerCmd) {
        // Ends with the flag byte '01'; createUnconnectStatus builds the same frame with '00'.
        headerCmd = "68" + headerCmd + "68040300" + "04" + "FF" + "01";
        String cmdResult = appendCSNum(headerCmd).toUpperCase() + "16";
        return cmdResult;
    }

    /**
     * 定义通讯状态
     */
    public static final String createUnconnectStatus(String headerCmd) {
        headerCmd = "68" + headerCmd + "68040300" + "04" + "FF" + "00";
        String cmdResult = appendCSNum(headerCmd).toUpperCase() + "16";
        return cmdResult;
    }

    /**
     * 获取数据交换时间
     */
    public static final String createFirstTime(String headerCmd) {
        headerCmd = "68" + headerCmd + "6801020007" + "90";
        String cmdResult = appendCSNum(headerCmd).toUpperCase() + "16";
        return cmdResult;
    }

    /**
     * 定义通讯状态
     */
    public static final String createFlagCommand(String headerCmd, String value) {
        headerCmd = "68" + headerCmd + "68040300" + "03" + "FF" + value;
        String cmdResult = appendCSNum(headerCmd).toUpperCase() + "16";
        return cmdResult;
    }

    /**
     * 定义参数
     */
    public static final String createParamCommand(String headerCmd, String value) {
        headerCmd = "68" + headerCmd + "68040800" + "05" + "FF" + value;
        String cmdResult = appendCSNum(headerCmd).toUpperCase() + "16";
        return cmdResult;
    }

    /**
     * 检测数据
     */
    public static final String createCheckDataCommand(String headerCmd, String value) {
        headerCmd = "68" + headerCmd + "68010300" + "06" + "90" + value;
        String cmdResult = appendCSNum(headerCmd).toUpperCase() + "16";
        return cmdResult;
    }

    /**
     * 定义状态
     */
    public static final String createQueryCommand(String headerCmd) {
        headerCmd = "68" + headerCmd + "6801020004" + "90";
        String cmdResult = appendCSNum(headerCmd).toUpperCase() + "16";
        return cmdResult;
    }

    /**
     * 定义状态
     */
    public static final String createSwitchCommand(String headerCmd) {
        headerCmd = "68" + headerCmd + "6801020005" + "FF";
        String cmdResult = appendCSNum(headerCmd).toUpperCase() + "16";
        return cmdResult;
    }
}
