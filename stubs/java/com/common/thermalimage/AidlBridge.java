/*
 * Stand-in for the Telpo thermal-service AIDL (vendor, not on Maven): the marshalling shared by the
 * hand-written interfaces of this package. Transaction codes are the interface's methods in sorted
 * order (name + parameter types); arguments and results travel with Parcel.writeValue/readValue,
 * callback interfaces as their binders. A binder of this process is used directly (no proxy).
 */
package com.common.thermalimage;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class AidlBridge {
    private static final Map<Class<?>, List<Method>> METHODS = new ConcurrentHashMap<>();

    private AidlBridge() {
    }

    private static List<Method> methods(Class<?> iface) {
        return METHODS.computeIfAbsent(iface, c -> {
            List<Method> list = new ArrayList<>();
            for (Method m : c.getMethods()) {
                if (m.getDeclaringClass() != IInterface.class && !m.isDefault()
                        && !java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                    list.add(m);
                }
            }
            list.sort(Comparator.comparing(m -> m.getName() + Arrays.toString(m.getParameterTypes())));
            return list;
        });
    }

    @SuppressWarnings("unchecked")
    static <T extends IInterface> T asInterface(IBinder binder, Class<T> iface, String descriptor) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(descriptor);
        if (iface.isInstance(local)) return (T) local;
        return (T) Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "asBinder":
                    return binder;
                case "toString":
                    return iface.getSimpleName() + ".Proxy[" + binder + "]";
                case "hashCode":
                    return binder.hashCode();
                case "equals":
                    return proxy == args[0];
                default:
                    return transact(binder, iface, descriptor, method, args);
            }
        });
    }

    private static Object transact(IBinder binder, Class<?> iface, String descriptor, Method method, Object[] args)
            throws RemoteException {
        int code = IBinder.FIRST_CALL_TRANSACTION + methods(iface).indexOf(method);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            if (args != null) {
                for (Object arg : args) data.writeValue(toWire(arg));
            }
            binder.transact(code, data, reply, 0);
            reply.readException();
            if (method.getReturnType() == void.class) return null;
            return fromWire(reply.readValue(iface.getClassLoader()), method.getReturnType());
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** For Stub.onTransact: runs the call on target; false when the code is not one of iface's. */
    static boolean onTransact(Object target, Class<?> iface, String descriptor, int code, Parcel data, Parcel reply)
            throws RemoteException {
        List<Method> list = methods(iface);
        int index = code - IBinder.FIRST_CALL_TRANSACTION;
        if (index < 0 || index >= list.size()) return false;
        Method method = list.get(index);
        data.enforceInterface(descriptor);
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = fromWire(data.readValue(iface.getClassLoader()), types[i]);
        }
        Object result;
        try {
            result = method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RemoteException) throw (RemoteException) cause;
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        }
        if (reply != null) {
            reply.writeNoException();
            if (method.getReturnType() != void.class) reply.writeValue(toWire(result));
        }
        return true;
    }

    private static Object toWire(Object value) {
        if (value instanceof IInterface) return ((IInterface) value).asBinder();
        return value;
    }

    private static Object fromWire(Object value, Class<?> type) {
        if (value == null) return null;
        if (IInterface.class.isAssignableFrom(type) && value instanceof IBinder) {
            try {
                Class<?> stub = Class.forName(type.getName() + "$Stub", true, type.getClassLoader());
                return stub.getMethod("asInterface", IBinder.class).invoke(null, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no Stub for " + type, e);
            }
        }
        if (type.isArray() && value instanceof Parcelable[] && !type.isInstance(value)) {
            Parcelable[] array = (Parcelable[]) value;
            Object typed = java.lang.reflect.Array.newInstance(type.getComponentType(), array.length);
            for (int i = 0; i < array.length; i++) java.lang.reflect.Array.set(typed, i, array[i]);
            return typed;
        }
        return value;
    }
}
