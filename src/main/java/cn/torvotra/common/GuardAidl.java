/*
 * Defines a one-method Binder interface, wakeUp, that one process can call in another. A Proxy
 * writes the interface token into a Parcel and sends transaction TRANSACTION_wakeUp through the
 * remote IBinder. The receiving Stub's onTransact checks the token, runs its own wakeUp and writes
 * an empty success reply. asInterface decides which side a caller gets: the local object when the
 * binder lives in the same process, otherwise a Proxy.
 */
package cn.torvotra.common;

public interface GuardAidl extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements GuardAidl {
        private static final java.lang.String DESCRIPTOR = "cn.torvotra.common.GuardAidl";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an cn.torvotra.common.GuardAidl interface, generating a proxy if needed.
         */
        public static GuardAidl asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface finds the object only when the stub was attached in this
            // process, as the constructor does, so local callers skip parceling entirely.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof GuardAidl) {
                return (GuardAidl) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_wakeUp: {
                    // enforceInterface rejects a parcel whose token differs from DESCRIPTOR, which
                    // matches the writeInterfaceToken call in Proxy.wakeUp. writeNoException then
                    // lets the caller's readException finish normally.
                    data.enforceInterface(descriptor);
                    this.wakeUp();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements GuardAidl {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void wakeUp() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call wait for the reply, and readException then rethrows
                    // any exception the remote side reported.
                    mRemote.transact(Stub.TRANSACTION_wakeUp, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Both parcels came from Parcel.obtain and are recycled even when the call
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final int TRANSACTION_wakeUp = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void wakeUp() throws android.os.RemoteException;
}
