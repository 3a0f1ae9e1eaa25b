/*
 * Stand-in for the Telpo thermal-service AIDL (vendor, not on Maven), hand-written in the
 * generated IInterface/Binder style: the temperature service of the device (package
 * com.telpo.temperatureservice, action com.telpo.action.temperature). Nothing in this process
 * implements it; a test or simulator can bind one by extending Stub.
 */
package com.common.thermalimage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITemperatureService extends IInterface {
    void reset() throws RemoteException;

    void catchLog() throws RemoteException;

    void calibrationTem_DAT(CalibrationCallBack callback) throws RemoteException;

    void calibrationTem_DATfromGun(float temperature, CalibrationCallBack callback) throws RemoteException;

    boolean setFactor(float factor) throws RemoteException;

    String getFactor() throws RemoteException;

    TemperatureData getDataAndBitmap(boolean saveBmp, HotImageCallback callback) throws RemoteException;

    TemperatureData getDataAndBitmapByFix(float distance, boolean saveBmp, HotImageCallback callback) throws RemoteException;

    TemperatureData getDataAndBitmap_fastMode_distance(boolean isDynamicFps, float distance, boolean saveBmp, HotImageCallback callback) throws RemoteException;

    TemperatureData getDataAndBitmap_distance_frames(float distance, int frameAvgNumber, boolean saveBmp, HotImageCallback callback) throws RemoteException;

    TemperatureData getDataAndBitmap_fastMode_distance_frames(boolean isDynamicFps, float distance, int frameAvgNumber, boolean saveBmp, HotImageCallback callback) throws RemoteException;

    TemperatureData getDataAndBitmap_rect_distance_frames(android.graphics.Rect rect, float distance, int frameAvgNumber, HotImageCallback callback) throws RemoteException;

    void getDataSourse(int type, HotImageDataCallback callback) throws RemoteException;

    void changeSampleTemRecord(float isAutoChangeSampleTemRecord) throws RemoteException;

    int[] getUsingModule() throws RemoteException;

    void setTemScale(float temScale) throws RemoteException;

    void set90614EnvirTem(float envirTem) throws RemoteException;

    LargePerspectiveData getLargePerspectiveData() throws RemoteException;

    DistanceInfo getDistanceInfo() throws RemoteException;

    TemperatureBigData TP53getData(android.graphics.Rect[] rects) throws RemoteException;

    TemperatureBigData TP53getData_Distance(android.graphics.Rect[] rects, int areaRotateAngle) throws RemoteException;

    void getGuideData(GuideDataCallBack callback) throws RemoteException;

    void setGuideRect(android.graphics.Rect[] rects, int areaRotateAngle) throws RemoteException;

    void setGuideRectDistances(android.graphics.Rect[] rects, int[] distances) throws RemoteException;

    void stopGetGuideData() throws RemoteException;

    void releaseGuide() throws RemoteException;

    String getVendorCompensate(int operatrType) throws RemoteException;

    abstract class Stub extends Binder implements ITemperatureService {
        private static final String DESCRIPTOR = "com.common.thermalimage.ITemperatureService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITemperatureService asInterface(IBinder obj) {
            return AidlBridge.asInterface(obj, ITemperatureService.class, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return AidlBridge.onTransact(this, ITemperatureService.class, DESCRIPTOR, code, data, reply)
                    || super.onTransact(code, data, reply, flags);
        }
    }
}
