/*
 * Holds blood pressure and heart-rate limits alongside the measured ssy, szy and heart values, as
 * a plain serializable holder whose getters and setters only read and write fields. The setters
 * never call notifyChange, so views bound to it see new values only when they re-read the bean.
 */
package cn.torvotra.vehiclecheck.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class BloodPressureBean extends BaseObservable implements Serializable {
    /**
     * The six limits are primitives, so an unset limit reads as 0.0 rather than null.
     */
    private double ssyMax;//高压上限
    private double ssyMin;//高压下限
    private double szyMax;//低压上限
    private double szyMin;//低压下限
    private double heartMax;//心率上限
    private double heartMin;//心率下限
    /**
     * The three readings are boxed Double, so null can mark a value not yet measured, unlike the
     * limits; callers that unbox them must check for null first.
     */
    private Double ssyNum;
    private Double szyNum;
    private Double heartNum;

    public double getSsyMax() {
        return ssyMax;
    }

    public void setSsyMax(double ssyMax) {
        this.ssyMax = ssyMax;
    }

    public double getSsyMin() {
        return ssyMin;
    }

    public void setSsyMin(double ssyMin) {
        this.ssyMin = ssyMin;
    }

    public double getSzyMax() {
        return szyMax;
    }

    public void setSzyMax(double szyMax) {
        this.szyMax = szyMax;
    }

    public double getSzyMin() {
        return szyMin;
    }

    public void setSzyMin(double szyMin) {
        this.szyMin = szyMin;
    }

    public double getHeartMax() {
        return heartMax;
    }

    public void setHeartMax(double heartMax) {
        this.heartMax = heartMax;
    }

    public double getHeartMin() {
        return heartMin;
    }

    public void setHeartMin(double heartMin) {
        this.heartMin = heartMin;
    }

    public Double getHeartNum() {
        return heartNum;
    }

    public void setHeartNum(Double heartNum) {
        this.heartNum = heartNum;
    }

    public Double getSsyNum() {
        return ssyNum;
    }

    public void setSsyNum(Double ssyNum) {
        this.ssyNum = ssyNum;
    }

    public Double getSzyNum() {
        return szyNum;
    }

    public void setSzyNum(Double szyNum) {
        this.szyNum = szyNum;
    }
}
