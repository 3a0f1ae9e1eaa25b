/*
 * Stand-in for the Telpo thermal-service AIDL (vendor, not on Maven): the distance settings of the
 * service as name/value pairs.
 */
package com.common.thermalimage;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class DistanceInfo implements Parcelable {
    private final Map<String, String> map;

    public DistanceInfo(Map<String, String> map) {
        this.map = map != null ? new HashMap<>(map) : new HashMap<>();
    }

    protected DistanceInfo(Parcel in) {
        map = new HashMap<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) map.put(in.readString(), in.readString());
    }

    public Map<String, String> getMap() {
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(map.size());
        for (Map.Entry<String, String> e : map.entrySet()) {
            dest.writeString(e.getKey());
            dest.writeString(e.getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DistanceInfo> CREATOR = new Creator<DistanceInfo>() {
        @Override
        public DistanceInfo createFromParcel(Parcel in) {
            return new DistanceInfo(in);
        }

        @Override
        public DistanceInfo[] newArray(int size) {
            return new DistanceInfo[size];
        }
    };
}
