/*
 * Stand-in for the Telpo thermal-service SDK (vendor, not on Maven): receives the source data that
 * ThermalImageUtil.getDataSourse streams, or why it cannot.
 */
package com.common.thermalimage;

public interface HotImageDataListener {
    void thermalImage(HotImageData data);

    void onTemperatureFail(String reason);
}
