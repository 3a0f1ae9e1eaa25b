/*
 * Listener for a blood pressure check, which receives status changes and the sbp, pr and dbp
 * results together.
 */
package cn.torvotra.vehiclecheck.devices.callback;

import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;

public interface BloodPressureCallback {
    void onStatusChanged(StatusEnum status);
    void onCheckSuccess(int sbp, int pr, int dbp);
}
