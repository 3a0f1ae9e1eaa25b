/*
 * Holds the Bluetooth name prefixes that decide which discovered devices count as alcohol,
 * temperature, blood-pressure or printer devices during scanning.
 */
package cn.torvotra.vehiclecheck.devices;

public class Const {
    //酒精设备的名字
    public static final String device_alcohol_name = "Deimos";
    public static final String ble_device_alcohol_name = "BlueBerry-X2101";
    //体温设备的名字
    public static final String device_jxb_name_prefix = "JXB_TTM";
    /**
     * Compared with startsWith rather than equals, so a full name that only begins with this text
     * still matches.
     */
    public static final String device_irt_name = "MEDXING-IRT";
    public static final String device_gyyt_name_prefix = "GYY-T";
    public static final String device_yiguan_name_prefix = "YiGuan";
    //血压设备的名字
    public static final String device_nibp_name = "MEDXING-NIBP";
    public static final String device_yuyue_blood_name_prefix = "Yuwell BP-";
    public static final String device_bpm1_name_prefix = "BP826";
    //打印机设备的名字
    public static final String device_printer_name_prefix = "Printer_";
}
