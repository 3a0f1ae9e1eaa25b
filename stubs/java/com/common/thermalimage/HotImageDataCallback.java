/*
 * Stand-in for the Telpo thermal-service AIDL (vendor, not on Maven), hand-written in the
 * generated IInterface/Binder style: each frame of source data the service streams.
 */
package com.common.thermalimage;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HotImageDataCallback extends IInterface {
    void thermalImage(HotImageData data) throws RemoteException;

    abstract class Stub extends Binder implements HotImageDataCallback {
        private static final String DESCRIPTOR = "com.common.thermalimage.HotImageDataCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static HotImageDataCallback asInterface(IBinder obj) {
            return AidlBridge.asInterface(obj, HotImageDataCallback.class, DESCRIPTOR);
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
            return AidlBridge.onTransact(this, HotImageDataCallback.class, DESCRIPTOR, code, data, reply)
                    || super.onTransact(code, data, reply, flags);
        }
    }
}
