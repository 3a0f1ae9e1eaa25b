/*
 * Drives a MEDXING blood-pressure monitor (Bluetooth name prefix Const.device_nibp_name) through
 * one measurement over the link of MexingBleDeviceManager: the start command is sent once the
 * monitor is connected, and stopCheck sends the stop command before closing. Command 0x12 means the
 * cuff is inflating, 0x30 a result whose payload is systolic (2 bytes), diastolic (2 bytes), both
 * little-endian mmHg, and pulse (1 byte); 0x31 and any other command report CHECK_ERROR. The
 * BloodPressureCallback gets (systolic, diastolic, pulse).
 */
package cn.torvotra.vehiclecheck.devices.mexing;

import android.content.Context;
import android.util.Log;

import cn.torvotra.vehiclecheck.devices.Const;
import cn.torvotra.vehiclecheck.devices.callback.BloodPressureCallback;
import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;
import cn.torvotra.vehiclecheck.devices.interfaces.BloodPressureDeviceInterface;
import cn.torvotra.vehiclecheck.devices.utils.ByteUtil;

public class NIBPDeviceManager extends MexingBleDeviceManager<BloodPressureCallback> implements BloodPressureDeviceInterface {
    //开始测量指令
    private static final String CMD_MEASURE = "f51201000000ff";
    //停止测量指令
    private static final String CMD_STOP = "f51401000000ff";

    private static NIBPDeviceManager _instance;

    public static NIBPDeviceManager getInstance(Context context) {
        if (_instance == null) {
            _instance = new NIBPDeviceManager(context);
        }
        return _instance;
    }

    private NIBPDeviceManager(Context context) {
        super(context, "NIBPDeviceManager", Const.device_nibp_name, CMD_MEASURE, CMD_STOP, 0x30);
    }

    @Override
    protected Object readResult(byte[] data) {
        if ((data[2] & 0xFF) < 5) {
            return null;
        }
        int systolic = ByteUtil.byte2int_l2m(new byte[]{data[3], data[4]});
        int diastolic = ByteUtil.byte2int_l2m(new byte[]{data[5], data[6]});
        int pulse = data[7] & 0xFF;
        Log.e(TAG, "你的高压是:" + systolic + "低压是:" + diastolic + "心率是:" + pulse);
        return new int[]{systolic, diastolic, pulse};
    }

    @Override
    protected void onStatusChanged(BloodPressureCallback callback, StatusEnum status) {
        callback.onStatusChanged(status);
    }

    @Override
    protected void onCheckSuccess(BloodPressureCallback callback, Object result) {
        int[] values = (int[]) result;
        callback.onCheckSuccess(values[0], values[1], values[2]);
    }
}
