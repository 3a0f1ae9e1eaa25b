/*
 * Stand-in for the Telpo thermal-service AIDL (vendor, not on Maven): one frame of source data of
 * the thermal sensor (kind asked for, size, values row by row).
 */
package com.common.thermalimage;

import android.os.Parcel;
import android.os.Parcelable;

public class HotImageData implements Parcelable {
    private int type;
    private int width;
    private int height;
    private float[] data;

    public HotImageData(int type, int width, int height, float[] data) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.data = data != null ? data : new float[0];
    }

    protected HotImageData(Parcel in) {
        type = in.readInt();
        width = in.readInt();
        height = in.readInt();
        data = in.createFloatArray();
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float[] getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeFloatArray(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HotImageData> CREATOR = new Creator<HotImageData>() {
        @Override
        public HotImageData createFromParcel(Parcel in) {
            return new HotImageData(in);
        }

        @Override
        public HotImageData[] newArray(int size) {
            return new HotImageData[size];
        }
    };
}
