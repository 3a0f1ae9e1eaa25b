/*
 * Stand-in for the Telpo thermal-service AIDL (vendor, not on Maven), hand-written in the
 * generated IInterface/Binder style: the result of a thermal picture request (picture with temperature, or why it failed).
 */
package com.common.thermalimage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HotImageCallback extends IInterface {
    void getTemperatureBimapData(TemperatureBitmapData temperatureBitmapData) throws RemoteException;

    void onTemperatureFail(String reason) throws RemoteException;

    abstract class Stub extends Binder implements HotImageCallback {
        private static final String DESCRIPTOR = "com.common.thermalimage.HotImageCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static HotImageCallback asInterface(IBinder obj) {
            return AidlBridge.asInterface(obj, HotImageCallback.class, DESCRIPTOR);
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
            return AidlBridge.onTransact(this, HotImageCallback.class, DESCRIPTOR, code, data, reply)
                    || super.onTransact(code, data, reply, flags);
        }
    }
}
