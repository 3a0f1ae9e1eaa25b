/*
 * Drives a MEDXING infrared thermometer (Bluetooth name prefix Const.device_irt_name) through one
 * check over the link of MexingBleDeviceManager: the measure command is sent once the tester is
 * connected, and command 0x20 carries a reading in tenths of a degree, little-endian in the first
 * two payload bytes.
 */
package cn.torvotra.vehiclecheck.devices.mexing;

import android.content.Context;
import android.util.Log;

import org.jetbrains.annotations.Nullable;

import cn.torvotra.vehiclecheck.devices.Const;
import cn.torvotra.vehiclecheck.devices.callback.TemperatureCallback;
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;
import cn.torvotra.vehiclecheck.devices.interfaces.TemperatureDeviceInterface;
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;

public class TempDeviceManager extends MexingBleDeviceManager<TemperatureCallback> implements TemperatureDeviceInterface {
    //测温指令
    private static final String CMD_MEASURE = "f51102000000ff";

    private static TempDeviceManager _instance;

    public static TempDeviceManager getInstance(Context context) {
        if (_instance == null) {
            _instance = new TempDeviceManager(context);
        }
        return _instance;
    }

    private TempDeviceManager(Context context) {
        super(context, "TempDeviceManager", Const.device_irt_name, CMD_MEASURE, null, 0x20);
    }

    @Override
    public void setAmbientTemperature(@Nullable Float temp) {
        // The infrared thermometer compensates by itself; the ambient value is not used.
    }

    @Override
    protected Object readResult(byte[] data) {
        if ((data[2] & 0xFF) < 2) {
            return null;
        }
        float temperature = (float) ByteUtil.byte2int_l2m(new byte[]{data[3], data[4]}) / 10;
        Log.e(TAG, "你的温度是:" + temperature);
        return temperature;
    }

    @Override
    protected void onStatusChanged(TemperatureCallback callback, StatusEnum status) {
        callback.onStatusChanged(status);
    }

    @Override
    protected void onCheckSuccess(TemperatureCallback callback, Object result) {
        callback.onCheckSuccess((Float) result);
    }
}
