/*
 * Stand-in for the Telpo thermal-service AIDL (vendor, not on Maven), hand-written in the
 * generated IInterface/Binder style: readings of the guide rectangles the service pushes until stopGetGuideData.
 */
package com.common.thermalimage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GuideDataCallBack extends IInterface {
    void guideData(TemperatureBigData data) throws RemoteException;

    void onFail(String reason) throws RemoteException;

    abstract class Stub extends Binder implements GuideDataCallBack {
        private static final String DESCRIPTOR = "com.common.thermalimage.GuideDataCallBack";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static GuideDataCallBack asInterface(IBinder obj) {
            return AidlBridge.asInterface(obj, GuideDataCallBack.class, DESCRIPTOR);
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
            return AidlBridge.onTransact(this, GuideDataCallBack.class, DESCRIPTOR, code, data, reply)
                    || super.onTransact(code, data, reply, flags);
        }
    }
}
