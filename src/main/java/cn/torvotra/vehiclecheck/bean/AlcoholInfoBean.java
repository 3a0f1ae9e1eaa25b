/*
 * Alcohol standard of the driver's organization (min..max, inclusive) and the reading already
 * recorded for this attendance, if any. drinkNum is null while nothing has been recorded;
 * drinkDriver 1 marks a self-rating and 0 a device reading.
 */
package cn.torvotra.vehiclecheck.bean;

import java.io.Serializable;

public class AlcoholInfoBean implements Serializable {
    private double min;//合格下限
    private double max;//合格上限
    private Double drinkNum;//已记录的检测值
    private Integer drinkDriver;//1:自评 0:设备检测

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

    public Double getDrinkNum() {
        return drinkNum;
    }

    public void setDrinkNum(Double drinkNum) {
        this.drinkNum = drinkNum;
    }

    public Integer getDrinkDriver() {
        return drinkDriver;
    }

    public void setDrinkDriver(Integer drinkDriver) {
        this.drinkDriver = drinkDriver;
    }
}
