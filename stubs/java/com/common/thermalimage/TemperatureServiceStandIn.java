/*
 * Stand-in for the vendor temperature service app (package com.telpo.temperatureservice, action
 * com.telpo.action.temperature; not on Maven, a separate app on the device): the binder such a
 * service returns from onBind. No sensor is behind it: every reading is the body temperature and
 * the environment temperature it was given (36.5 / 25.0 unless set), TP53 areas read the body
 * temperature each, the factor is kept, and a picture request also reports its reading to the
 * callback. Calibration answers success. Binding it is the host's job (on the JVM: a test).
 */
package com.common.thermalimage;

import android.graphics.Rect;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public class TemperatureServiceStandIn extends ITemperatureService.Stub {
    private volatile float body = 36.5f;
    private volatile float envir = 25.0f;
    private volatile float factor = 1.0f;

    public void setReading(float bodyTemperature, float envirTemperature) {
        body = bodyTemperature;
        envir = envirTemperature;
    }

    private TemperatureData read(HotImageCallback callback) throws RemoteException {
        TemperatureData data = new TemperatureData(body, envir);
        if (callback != null) callback.getTemperatureBimapData(new TemperatureBitmapData(null, body));
        return data;
    }

    @Override public void reset() { factor = 1.0f; }
    @Override public void catchLog() { }
    @Override public void calibrationTem_DAT(CalibrationCallBack callback) throws RemoteException { if (callback != null) callback.onSuccess(String.valueOf(body)); }
    @Override public void calibrationTem_DATfromGun(float temperature, CalibrationCallBack callback) throws RemoteException { if (callback != null) callback.onSuccess(String.valueOf(temperature)); }
    @Override public boolean setFactor(float f) { factor = f; return true; }
    @Override public String getFactor() { return String.valueOf(factor); }
    @Override public TemperatureData getDataAndBitmap(boolean saveBmp, HotImageCallback callback) throws RemoteException { return read(callback); }
    @Override public TemperatureData getDataAndBitmapByFix(float distance, boolean saveBmp, HotImageCallback callback) throws RemoteException { return read(callback); }
    @Override public TemperatureData getDataAndBitmap_fastMode_distance(boolean isDynamicFps, float distance, boolean saveBmp, HotImageCallback callback) throws RemoteException { return read(callback); }
    @Override public TemperatureData getDataAndBitmap_distance_frames(float distance, int frameAvgNumber, boolean saveBmp, HotImageCallback callback) throws RemoteException { return read(callback); }
    @Override public TemperatureData getDataAndBitmap_fastMode_distance_frames(boolean isDynamicFps, float distance, int frameAvgNumber, boolean saveBmp, HotImageCallback callback) throws RemoteException { return read(callback); }
    @Override public TemperatureData getDataAndBitmap_rect_distance_frames(Rect rect, float distance, int frameAvgNumber, HotImageCallback callback) throws RemoteException { return read(callback); }
    @Override public void getDataSourse(int type, HotImageDataCallback callback) { }
    @Override public void changeSampleTemRecord(float isAutoChangeSampleTemRecord) { }
    @Override public int[] getUsingModule() { return new int[]{0}; }
    @Override public void setTemScale(float temScale) { }
    @Override public void set90614EnvirTem(float envirTem) { envir = envirTem; }
    @Override public LargePerspectiveData getLargePerspectiveData() { return new LargePerspectiveData(new float[][]{{body}}); }
    @Override public DistanceInfo getDistanceInfo() { Map<String, String> m = new HashMap<>(); m.put("distance", "50"); return new DistanceInfo(m); }
    @Override public TemperatureBigData TP53getData(Rect[] rects) { return bigData(rects); }
    @Override public TemperatureBigData TP53getData_Distance(Rect[] rects, int areaRotateAngle) { return bigData(rects); }
    @Override public void getGuideData(GuideDataCallBack callback) { }
    @Override public void setGuideRect(Rect[] rects, int areaRotateAngle) { }
    @Override public void setGuideRectDistances(Rect[] rects, int[] distances) { }
    @Override public void stopGetGuideData() { }
    @Override public void releaseGuide() { }
    @Override public String getVendorCompensate(int operatrType) { return ""; }

    private TemperatureBigData bigData(Rect[] rects) {
        float[] t = new float[rects == null ? 0 : rects.length];
        java.util.Arrays.fill(t, body);
        return new TemperatureBigData(t, envir);
    }
}
