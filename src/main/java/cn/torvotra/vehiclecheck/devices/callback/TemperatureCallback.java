/*
 * Listener for a temperature check, which receives status changes and the measured temperature as
 * a float.
 */
package cn.torvotra.vehiclecheck.devices.callback;

import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;

public interface TemperatureCallback {
    void onStatusChanged(StatusEnum status);
    void onCheckSuccess(float temperature);
}
