/*
 * Stand-in for the Telpo thermal-service AIDL (vendor, not on Maven): the whole temperature matrix
 * of the sensor (rows of values), as the service returns it.
 */
package com.common.thermalimage;

import android.os.Parcel;
import android.os.Parcelable;

public class LargePerspectiveData implements Parcelable {
    private final float[][] sourse;

    public LargePerspectiveData(float[][] sourse) {
        this.sourse = sourse != null ? sourse : new float[0][];
    }

    protected LargePerspectiveData(Parcel in) {
        int rows = in.readInt();
        sourse = new float[Math.max(rows, 0)][];
        for (int i = 0; i < sourse.length; i++) sourse[i] = in.createFloatArray();
    }

    /** The matrix (the name is the service's). */
    public float[][] getSourse() {
        return sourse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sourse.length);
        for (float[] row : sourse) dest.writeFloatArray(row);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LargePerspectiveData> CREATOR = new Creator<LargePerspectiveData>() {
        @Override
        public LargePerspectiveData createFromParcel(Parcel in) {
            return new LargePerspectiveData(in);
        }

        @Override
        public LargePerspectiveData[] newArray(int size) {
            return new LargePerspectiveData[size];
        }
    };
}
