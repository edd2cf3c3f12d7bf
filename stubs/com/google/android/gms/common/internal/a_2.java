package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import G2.r_2;

import w.a0_2;

/**
 * Stand-in for Play services' GmsClient base under its R8 name; Play services itself is not
 * rebuilt, so nothing binds to it. Subclasses give e the minimum Play services version, n the
 * service interface for a binder, o the API features, r the interface descriptor, s the service
 * start action and v whether the client needs Play services' sign-in account.
 */
public abstract class a_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final a0_2 settings;
    public final r_2 connectionCallbacks;
    public final r_2 failedListener;

    protected a_2(Context context, Looper looper, int serviceId, a0_2 settings, r_2 connectionCallbacks, r_2 failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    public abstract int e();

    public abstract IInterface n(IBinder binder);

    public abstract E2.c_2[] o();

    public abstract String r();

    public abstract String s();

    public abstract boolean v();

    /** getService: the bound service; nothing binds here, so there is none and this throws. */
    public final IInterface q() {
        throw new IllegalStateException("Not connected to the service");
    }
}
