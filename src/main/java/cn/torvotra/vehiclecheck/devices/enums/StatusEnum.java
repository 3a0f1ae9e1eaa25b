/*
 * Stages of a device check: idle, the connection attempt and its outcome, then the measurement and
 * its outcome.
 */
package cn.torvotra.vehiclecheck.devices.enums;

public enum StatusEnum {
    IDLE,
    CONNECTING,
    CONNECTION_SUCCESS,
    CONNECTION_FAIL,
    CHECKING,
    CHECK_INTERRUPT,
    CHECK_SUCCESS,
    CHECK_ERROR,
    CHECK_TIMEOUT
}
