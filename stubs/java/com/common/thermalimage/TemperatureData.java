/*
 * Stand-in for the Telpo thermal-service AIDL (vendor, not on Maven): one temperature reading
 * (measured temperature and ambient temperature, in degrees Celsius).
 */
package com.common.thermalimage;

import android.os.Parcel;
import android.os.Parcelable;

public class TemperatureData implements Parcelable {
    private float temperature;
    private float envirTemperature;

    public TemperatureData(float temperature, float envirTemperature) {
        this.temperature = temperature;
        this.envirTemperature = envirTemperature;
    }

    protected TemperatureData(Parcel in) {
        temperature = in.readFloat();
        envirTemperature = in.readFloat();
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getEnvirTemperature() {
        return envirTemperature;
    }

    public void setEnvirTemperature(float envirTemperature) {
        this.envirTemperature = envirTemperature;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(temperature);
        dest.writeFloat(envirTemperature);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TemperatureData> CREATOR = new Creator<TemperatureData>() {
        @Override
        public TemperatureData createFromParcel(Parcel in) {
            return new TemperatureData(in);
        }

        @Override
        public TemperatureData[] newArray(int size) {
            return new TemperatureData[size];
        }
    };

    @Override
    public String toString() {
        return "TemperatureData{temperature=" + temperature + ", envirTemperature=" + envirTemperature + '}';
    }
}
