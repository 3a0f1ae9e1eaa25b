/*
 * Single callback that receives two card number strings, hexCardNo and finalCardNo, at once.
 */
package cn.torvotra.vehiclecheck.devices.callback;

public interface ICCardCallback {
    void callback(final String hexCardNo, final String finalCardNo);
}
