/*
 * Stand-in for the Telpo thermal-service AIDL (vendor, not on Maven): readings of several areas of
 * the thermal picture (one temperature per asked rectangle, in the same order) and the ambient
 * temperature.
 */
package com.common.thermalimage;

import android.os.Parcel;
import android.os.Parcelable;

public class TemperatureBigData implements Parcelable {
    private float[] temperatures;
    private float envirTemperature;

    public TemperatureBigData(float[] temperatures, float envirTemperature) {
        this.temperatures = temperatures != null ? temperatures : new float[0];
        this.envirTemperature = envirTemperature;
    }

    protected TemperatureBigData(Parcel in) {
        temperatures = in.createFloatArray();
        envirTemperature = in.readFloat();
    }

    public float[] getTemperatures() {
        return temperatures;
    }

    public float getEnvirTemperature() {
        return envirTemperature;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(temperatures);
        dest.writeFloat(envirTemperature);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TemperatureBigData> CREATOR = new Creator<TemperatureBigData>() {
        @Override
        public TemperatureBigData createFromParcel(Parcel in) {
            return new TemperatureBigData(in);
        }

        @Override
        public TemperatureBigData[] newArray(int size) {
            return new TemperatureBigData[size];
        }
    };
}
