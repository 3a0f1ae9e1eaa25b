/*
 * Body temperature standard of the driver's organization (a reading passes when min <= value <
 * max) and the temperature already recorded for this attendance, null while none is recorded.
 */
package cn.torvotra.vehiclecheck.bean;

import java.io.Serializable;

public class TemperatureBean implements Serializable {
    private double min;//合格下限
    private double max;//合格上限
    private Double temperatureNum;//已记录的体温

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public Double getTemperatureNum() {
        return temperatureNum;
    }

    public void setTemperatureNum(Double temperatureNum) {
        this.temperatureNum = temperatureNum;
    }
}
