/*
 * Stand-in for the Telpo thermal-service AIDL (vendor, not on Maven): a thermal picture with the
 * temperature read from it.
 */
package com.common.thermalimage;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class TemperatureBitmapData implements Parcelable {
    private Bitmap bitmap;
    private float temperature;

    public TemperatureBitmapData(Bitmap bitmap, float temperature) {
        this.bitmap = bitmap;
        this.temperature = temperature;
    }

    protected TemperatureBitmapData(Parcel in) {
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        temperature = in.readFloat();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public float getTemperature() {
        return temperature;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bitmap, flags);
        dest.writeFloat(temperature);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TemperatureBitmapData> CREATOR = new Creator<TemperatureBitmapData>() {
        @Override
        public TemperatureBitmapData createFromParcel(Parcel in) {
            return new TemperatureBitmapData(in);
        }

        @Override
        public TemperatureBitmapData[] newArray(int size) {
            return new TemperatureBitmapData[size];
        }
    };
}
