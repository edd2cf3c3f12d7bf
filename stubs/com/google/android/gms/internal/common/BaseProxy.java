package com.google.android.gms.internal.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Play services' base binder proxy (basement's own keeps its binder and descriptor
 * private): it holds the remote binder and the interface descriptor its calls are written under,
 * and sends a parcel to the remote service, waiting for its reply (transact) or not
 * (transactOneway). The Wallet proxies also give it a code that it only keeps. Play services itself
 * is not rebuilt.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public BaseProxy(IBinder remote, String descriptor) {
        this(remote, descriptor, 0);
    }

    public BaseProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** Sends data with code and reads the reply's exception; both parcels are recycled. */
    public void transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** Sends data with code without waiting; the parcel is recycled. */
    public void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
