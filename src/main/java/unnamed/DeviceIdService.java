/*
 * Declares a Binder IPC contract of six calls that return device identifiers and two support
 * flags, with a server-side Stub and a client-side Proxy nested inside it. A caller holding a
 * Proxy writes the interface descriptor token into a request parcel and sends a numbered
 * transaction. The remote Stub's onTransact checks that token, calls the matching abstract method,
 * and writes a no-exception header followed by the result. Both sides must agree on codes 1 to 6
 * and on the order of values in each parcel, because nothing else ties a reply to its request.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the device id service, using the IDeviceidInterface descriptor.
 */
public interface DeviceIdService extends IInterface {

    /**
     * Server side: a concrete subclass supplies the six abstract methods, and incoming
     * transactions reach onTransact on a binder thread.
     */
    public static abstract class Stub extends Binder implements DeviceIdService {
        public static final int DEFAULT_FLAG;

        static {
            DEFAULT_FLAG = 0;
        }

        /**
         * Registering the descriptor with attachInterface lets a caller in the same process get
         * this object back from queryLocalInterface and call it directly, without going through a
         * Proxy.
         */
        public Stub() {
            String name = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
            attachInterface(this, name);
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String defaultInterface;
            // The framework's descriptor query is answered before the switch and without
            // enforceInterface, because that request carries no interface token.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                defaultInterface = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
                reply.writeString(defaultInterface);
                return true;
            }
            // Codes 1 to 6 map, in order, to getDeviceId, getSerialId, isIdSupported,
            // getIdForPackage, getIdForVendor and isIdLimited. Each case first calls
            // enforceInterface, which throws SecurityException when the request's leading token
            // differs from the descriptor.
            switch (code) {
                case 1: {
                    data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    String result = getDeviceId();
                    // The no-exception header has to come before the payload, because the Proxy
                    // calls readException before it reads the value.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 2: {
                    String serialId;
                    data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    serialId = getSerialId();
                    reply.writeNoException();
                    reply.writeString(serialId);
                    return true;
                }
                case 3: {
                    boolean supported;
                    data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    supported = isIdSupported();
                    reply.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false; the Proxy treats any
                    // nonzero value as true.
                    reply.writeInt(supported ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // One string is read from the request and dropped, and the method is then
                    // called with no arguments.
                    data.readString();
                    String packageId = getIdForPackage();
                    reply.writeNoException();
                    reply.writeString(packageId);
                    return true;
                }
                case 5: {
                    data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    data.readString();
                    String vendorId = getIdForVendor();
                    reply.writeNoException();
                    reply.writeString(vendorId);
                    return true;
                }
                case 6: {
                    data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    data.readString();
                    boolean limited = isIdLimited();
                    reply.writeNoException();
                    reply.writeInt(limited ? 1 : 0);
                    return true;
                }
                default: {
                    // Any other code falls back to Binder's own handling instead of being claimed
                    // here.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side: each method fills a fresh request with the token, makes a blocking call on
         * remote, and unpacks the reply in the order the Stub wrote it. The remote field must be
         * assigned before any call, since every method dereferences it.
         */
        public static final class Proxy implements DeviceIdService {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getDeviceId() throws RemoteException {
                String result;
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try {
                    String descriptor = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
                    in.writeInterfaceToken(descriptor);
                    // Flags 0 makes a two-way call that waits until the remote side has written
                    // its reply into out.
                    this.remote.transact(1, in, out, 0);
                    // readException rethrows an exception that the remote side reported in the
                    // reply header, so the result is only read after a normal reply.
                    out.readException();
                    result = out.readString();
                } finally {
                    out.recycle();
                    in.recycle();
                }
                return result;
            }

            @Override
            public final boolean isIdSupported() throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                // Starts false, so only a nonzero reply int turns it on: a reply of 1 yields true
                // and 0 leaves it false.
                boolean result = false;
                try {
                    String descriptor = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
                    in.writeInterfaceToken(descriptor);
                    this.remote.transact(3, in, out, 0);
                    out.readException();
                    int flag = out.readInt();
                    if (flag != 0) {
                        result = true;
                    }
                } finally {
                    out.recycle();
                    in.recycle();
                }
                return result;
            }

            @Override
            public final String getSerialId() throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try {
                    in.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(2, in, out, 0);
                    out.readException();
                    return out.readString();
                } finally {
                    out.recycle();
                    in.recycle();
                }
            }

            @Override
            public final String getIdForPackage() throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try {
                    in.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(4, in, out, 0);
                    out.readException();
                    return out.readString();
                } finally {
                    out.recycle();
                    in.recycle();
                }
            }

            @Override
            public final String getIdForVendor() throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try {
                    in.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(5, in, out, 0);
                    out.readException();
                    return out.readString();
                } finally {
                    out.recycle();
                    in.recycle();
                }
            }

            @Override
            public final boolean isIdLimited() throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try {
                    in.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(6, in, out, 0);
                    out.readException();
                    return out.readInt() != 0;
                } finally {
                    out.recycle();
                    in.recycle();
                }
            }
        }
    }

    /**
     * Each abstract method is implemented by a Stub subclass in the serving process and by Proxy
     * in the calling process, and any of them may throw RemoteException when the call crosses
     * processes.
     */
    abstract String getDeviceId() throws RemoteException;

    abstract String getIdForPackage() throws RemoteException;

    abstract String getIdForVendor() throws RemoteException;

    abstract String getSerialId() throws RemoteException;

    abstract boolean isIdLimited() throws RemoteException;

    abstract boolean isIdSupported() throws RemoteException;
}
