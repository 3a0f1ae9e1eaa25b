/*
 * Listener for an alcohol check, which receives status changes and the final measured alcohol
 * value.
 */
package cn.torvotra.vehiclecheck.devices.callback;

import cn.torvotra.vehiclecheck.devices.enums.StatusEnum;

public interface AlcoholCheckCallback {
    void onStatusChanged(StatusEnum status);
    void onCheckSuccess(int alcoholValue);
}
